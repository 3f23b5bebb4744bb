/*
 * Inflates every generated view-binding class found in the compiled databinding output folder,
 * using a themed inflater, and fails if any layout is missing a view or has one of the wrong type.
 * The test lists the class files, loads each top-level binding by name and skips data-binding ones
 * (see includesDataBinding). It calls each remaining binding's static inflate through reflection.
 * Every failure is gathered first and reported in one assertion, so a single run shows all broken
 * layouts.
 */
package com.cyvimex.avalon.screens;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every screen and row the app inflates through a view-binding class: its layout inflates under
 * the app theme and holds each view, of the type, that the binding looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Layouts that refer to theme attributes resolve them against AppTheme rather than the
        // bare application context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // The parent only supplies layout params; with attachToRoot false nothing is added to it,
        // so one FrameLayout serves every binding.
        ViewGroup parent = new FrameLayout(app);
        // The path is relative to the working directory; if the folder is absent, list() returns
        // null and the loop throws.
        File dir = new File("target/classes/com/cyvimex/avalon/databinding");
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : dir.list()) {
            // Nested classes (a "$" in the name) and non-binding classes are skipped.
            if (!name.endsWith("Binding.class") || name.contains("$")) continue;
            Class<?> type = Class.forName("com.cyvimex.avalon.databinding." + name.replace(".class", ""));
            if (ViewDataBinding.class.isAssignableFrom(type) || includesDataBinding(type)) continue; // through DataBindingUtil
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // The method is static, so the receiver is null; errors thrown inside inflate
                // arrive wrapped in InvocationTargetException.
                inflate.invoke(null, inflater, parent, false);
                checked++;
            } catch (InvocationTargetException e) {
                // The cause carries the real error, such as a generated binding's report of a
                // missing required view.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against passing when no binding was inflated at all.
        assertTrue(checked > 0);
    }

    private static boolean includesDataBinding(Class<?> type) {
        // getFields returns only public fields, including inherited ones, which is where generated
        // bindings expose included layouts.
        for (java.lang.reflect.Field field : type.getFields()) {
            if (ViewDataBinding.class.isAssignableFrom(field.getType())) return true;
        }
        return false;
    }
}
