package unnamed;

import android.content.res.Resources;

import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets a button's title from a string resource; expression names the Kotlin expression a null
 * string would be reported under.
 */
public final class StringResourceBinder {
    private StringResourceBinder() {
    }

    public static void bindText(Resources resources, int id, String expression, AvalonPrimaryButton button) {
        String text = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        button.setTitle(text);
    }
}
