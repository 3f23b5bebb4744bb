package com.cyvimex.avalon.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.test.core.app.ApplicationProvider;

import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.utils.views.TopSheetBehavior;
import com.scanlibrary.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/** Event, TopSheetBehavior and the scan and image-editor stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscStandInsTest {

    @Test
    public void eventHandsItsContentOutOnce() {
        Event<String> event = new Event<>("reply");
        assertEquals("reply", event.peekContent());
        assertEquals("reply", event.getContentIfNotHandled());
        assertNull(event.getContentIfNotHandled());
        assertEquals("reply", event.peekContent());
    }

    @Test
    public void topSheetSlidesDownWhenExpandedAndUpWhenCollapsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        FrameLayout sheet = new FrameLayout(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(400, 300);
        params.setBehavior(new TopSheetBehavior<FrameLayout>());
        parent.addView(sheet, params);
        activity.setContentView(parent, new android.view.ViewGroup.LayoutParams(400, 800));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);

        TopSheetBehavior<FrameLayout> behavior = TopSheetBehavior.from(sheet);
        assertEquals(TopSheetBehavior.STATE_COLLAPSED, behavior.getState());
        assertEquals(-300, sheet.getTop());

        List<Integer> states = new ArrayList<>();
        List<Boolean> opening = new ArrayList<>();
        behavior.setTopSheetCallback(new TopSheetBehavior.TopSheetCallback() {
            @Override
            public void onStateChanged(View topSheet, int newState) {
                states.add(newState);
            }

            @Override
            public void onSlide(View topSheet, float slideOffset, Boolean isOpening) {
                opening.add(isOpening);
            }
        });
        behavior.setState(TopSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0, sheet.getTop());
        assertEquals(TopSheetBehavior.STATE_EXPANDED, behavior.getState());
        assertTrue(states.contains(TopSheetBehavior.STATE_SETTLING));
        assertTrue(opening.contains(Boolean.TRUE));

        behavior.setState(TopSheetBehavior.STATE_COLLAPSED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(-300, sheet.getTop());
        assertEquals(Integer.valueOf(TopSheetBehavior.STATE_COLLAPSED), states.get(states.size() - 1));
        assertTrue(opening.contains(Boolean.FALSE));
    }

    @Test
    public void scanActivityReturnsThePickedImageAsAContentUri() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File picked = new File(app.getCacheDir(), "picked.png");
        writePng(picked, 40, 20, Color.BLUE);

        Intent start = new Intent(app, ScanActivity.class).putExtra("selectContent", 5);
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, start).setup();
        ScanActivity activity = controller.get();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri scanned = shadowOf(activity).getResultIntent().getExtras().getParcelable("scannedResult");
        assertNotNull(scanned);
        assertEquals("content", scanned.getScheme());
        // The Uri names the saved scan in the cache folder (FileProvider's "cache_files" root).
        assertEquals("com.cyvimex.avalon.provider", scanned.getAuthority());
        File saved = new File(app.getCacheDir(), scanned.getLastPathSegment());
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertEquals(40, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
    }

    @Test
    public void editorRotatesAndWritesTheOutputPath() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File image = new File(app.getCacheDir(), "doc.png");
        writePng(image, 60, 30, Color.GREEN);
        Intent start = new Intent(app, EditImageActivity.class)
                .putExtra("rotate_feature", true)
                .putExtra("source_path", image.getAbsolutePath())
                .putExtra("output_path", image.getAbsolutePath());
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class, start).setup().get();

        clickButton(activity.getWindow().getDecorView(), "Rotate");
        clickButton(activity.getWindow().getDecorView(), "Save");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("is_image_edited", false));
        assertEquals(image.getAbsolutePath(), result.getStringExtra("output_path"));
        Bitmap saved = BitmapFactory.decodeFile(image.getAbsolutePath());
        assertEquals(30, saved.getWidth());
        assertEquals(60, saved.getHeight());
    }

    @Test
    public void editorSaveWithoutChangesReportsNotEdited() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File image = new File(app.getCacheDir(), "same.png");
        writePng(image, 10, 10, Color.RED);
        Intent start = new Intent(app, EditImageActivity.class)
                .putExtra("source_path", image.getAbsolutePath())
                .putExtra("output_path", image.getAbsolutePath());
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class, start).setup().get();
        clickButton(activity.getWindow().getDecorView(), "Save");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("is_image_edited", true));
    }

    private static void writePng(File file, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static boolean clickButton(View view, String text) {
        if (view instanceof android.widget.Button && text.contentEquals(((android.widget.Button) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickButton(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
