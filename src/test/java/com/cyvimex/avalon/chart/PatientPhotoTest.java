/*
 * Exercises the patient photo flow on the More tab in two variants: a camera capture for PatientId
 * 2006, and a gallery pick for 2007 after seeding a 120-pixel photo. Each test takes the intent
 * the app started for a result and plays the external app, either by writing a PNG to the camera's
 * output Uri or by handing back a FileProvider Uri. It then delivers RESULT_OK with Robolectric's
 * receiveResult. Every picture is a square PNG with its own side length, so one width read from
 * the shown bitmap and from the decoded Base64 Photo field tells which picture reached each place.
 */
package com.cyvimex.avalon.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.medications.ChartSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import stubs.backend.Store;

/**
 * On the chart's More tab, the header's avatar offers Camera and Gallery; the picture taken
 * or picked shows in the header's avatars and the stand-in stores it on the patient: InsertImage
 * for a patient without a photo, UpdateImage replacing the photo the header loaded.
 */
@RunWith(AppRunner.class)
public class PatientPhotoTest {

    @Test
    public void cameraPhotoIsShownAndUploaded() throws Exception {
        // The patient object is fetched before the chart opens; the test then reads its Photo
        // field directly to see what the upload wrote.
        JsonObject patient = AppHost.backend().store().find("patients", "PatientId", 2006);
        try {
            ClinicalOverviewActivity chart = chooseOnAvatar("Brennan", R.id.tvCamera);
            Intent started = shadowOf(chart).getNextStartedActivityForResult().intent;
            // The started intent wraps the camera request in EXTRA_INTENT; only that inner intent
            // carries the capture action and the output Uri.
            Intent camera = started.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The camera app writes its picture through the content Uri it was given.
            try (OutputStream out = chart.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                // 480 is used by no other picture here, so the two widths checked below identify
                // this capture.
                out.write(png(480));
            }
            // The result Intent is empty because, with EXTRA_OUTPUT set, a capture's picture is
            // read from the given Uri rather than from the result.
            shadowOf(chart).receiveResult(started, Activity.RESULT_OK, new Intent());
            ChartSteps.until(() -> Store.str(patient, "Photo") != null);

            assertEquals(480, shownWidth(chart, R.id.ivAvatar));
            assertEquals(480, storedWidth(patient));
        } finally {
            // Removing Photo under the store's lock restores the patient's photo-less state
            // without racing a store update.
            synchronized (AppHost.backend().store()) {
                patient.remove("Photo");
            }
        }
    }

    @Test
    public void galleryPhotoReplacesTheLoadedOne() throws Exception {
        JsonObject patient = AppHost.backend().store().find("patients", "PatientId", 2007);
        try {
            synchronized (AppHost.backend().store()) {
                // Seeded as Base64 of a 120-pixel PNG, the same encoding storedWidth decodes.
                patient.addProperty("Photo", Base64.getEncoder().encodeToString(png(120)));
            }
            ClinicalOverviewActivity chart = chooseOnAvatar("Kowalski", R.id.tvPhoto);
            // Seeing 120 here proves the header showed the stored photo before the gallery result,
            // so the later 400 is a replacement rather than a first insert.
            assertEquals("the header loads the stored photo", 120, shownWidth(chart, R.id.ivAvatar));
            Intent started = shadowOf(chart).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
            // The gallery hands back a content Uri of the picked picture.
            File picked = new File(chart.getCacheDir(), "picked.png");
            try (OutputStream out = new FileOutputStream(picked)) {
                out.write(png(400));
            }
            // getUriForFile throws unless this authority names a provider configured to serve the
            // cache directory where the file was written.
            Uri uri = FileProvider.getUriForFile(chart, "com.cyvimex.avalon.provider", picked);
            shadowOf(chart).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
            // Photo is already set to the 120 picture, so the wait is on the width changing to
            // 400, not on the field existing.
            ChartSteps.until(() -> storedWidth(patient) == 400);

            assertEquals(400, storedWidth(patient));
            assertEquals(400, shownWidth(chart, R.id.ivAvatar));
            // Both header images must show the new picture, not just the avatar that was tapped.
            assertEquals(400, shownWidth(chart, R.id.ivPatientImage));
        } finally {
            synchronized (AppHost.backend().store()) {
                patient.remove("Photo");
            }
        }
    }

    /** Opens the patient's chart (camera allowed; Android 15 grants no storage permission), the More tab, taps the avatar and the dialog's option. */
    private static ClinicalOverviewActivity chooseOnAvatar(String name, int option) throws Exception {
        ClinicalOverviewActivity chart = ChartSteps.openChart(name);
        shadowOf(chart.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        chart.findViewById(R.id.nav_more).performClick();
        ChartSteps.settle();
        chart.findViewById(R.id.clAvatar).performClick();
        ChartSteps.settle();
        // The chooser is the most recent dialog; its Camera or Gallery option is tapped by view
        // id.
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("image source dialog", chooser);
        chooser.findViewById(option).performClick();
        return chart;
    }

    /** A square PNG of the given side. */
    private static byte[] png(int side) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank RGB image is enough because only its dimensions are checked. ImageIO builds it
        // on the JVM without Android graphics.
        ImageIO.write(new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static int shownWidth(Activity chart, int id) {
        // The cast expects a BitmapDrawable; any other drawable throws ClassCastException and
        // fails the test.
        return ((BitmapDrawable) chart.<ImageView>findViewById(id).getDrawable()).getBitmap().getWidth();
    }

    private static int storedWidth(JsonObject patient) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(Store.str(patient, "Photo")))).getWidth();
        } catch (Exception e) {
            return -1;
        }
    }
}
