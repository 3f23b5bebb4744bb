package com.cyvimex.avalon.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 11: the support form hands its message to a mail app; with none installed, a toast says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupportEmailTest {

    @Test
    public void supportMessageGoesToAMailApp() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        new PhoneNumberUtil().openSupportEmail(app, "Cannot sign in");
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:", sent.getDataString());
        assertArrayEquals(new String[]{"help@vendor.example", "team@vendor.example"},
                sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Avalon Login Support Request", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Cannot sign in", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAMailAppAToastIsShown() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(app.getApplication()).checkActivities(true);
        new PhoneNumberUtil().openSupportEmail(app, "Cannot sign in");
        assertEquals(app.getString(R.string.no_email_app_found), ShadowToast.getTextOfLatestToast());
    }
}
