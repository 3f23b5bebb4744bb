/*
 * Checks the support-contact path from the login screen. fillForm taps Contact, asserts the sheet
 * lists two options, and picks the second one. Robolectric only records the started form activity,
 * so fillForm builds it by hand from the captured intent. It then fills in name, email, reason and
 * message and taps Submit. Each test reads what Submit did: either the next started activity is a
 * SENDTO mail intent whose body is built from the fields, or, with activity checking on, a toast
 * that no mail app was found.
 */
package com.cyvimex.avalon.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.bottomSheets.BottomSheetDialogUtil;
import com.cyvimex.avalon.features.activities.contactSupport.ContactSupportActivity;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** "Contact" on the login screen, as a provider, opens the support form, which hands what was typed to a mail app. */
@RunWith(AppRunner.class)
public class ContactSupportTest {

    /** From the start: Contact, "Provider", the form filled in, Submit. */
    private static ContactSupportActivity fillForm(Application app) throws Exception {
        LoginActivity login = AppHost.openLogin(app);
        login.findViewById(R.id.tvContact).performClick();
        BottomSheetDialogUtil sheet = LoginSteps.await(login, BottomSheetDialogUtil.class);
        RecyclerView options = sheet.getView().findViewById(R.id.rvOptions);
        assertEquals("[Patient, Provider]", Ui.rows(options, R.id.tvOption).toString());
        // Index 1 is the "Provider" row, as the assertion just above proved.
        options.getChildAt(1).findViewById(R.id.clHeaderItemLayout).performClick();
        Ui.idle();
        // Robolectric does not launch started activities; the intent is taken from the shadow and
        // checked before the form is built from it.
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactSupportActivity.class.getName(), form.getComponent().getClassName());
        ContactSupportActivity support = Robolectric.buildActivity(ContactSupportActivity.class, form).setup().get();
        Ui.idle();
        // The decor view is the root so type and tap can find fields anywhere in the window.
        View root = support.getWindow().getDecorView();
        LoginSteps.type(root, R.id.etContactName, "Dana Whitfield");
        LoginSteps.type(root, R.id.etContactEmail, "dana.whitfield@riverside.example");
        // Picking "Login problem": Robolectric's Spinner.setSelection calls the listener without the
        // row view Android passes, so the listener gets the call as Android makes it after a layout.
        Ui.screen(support);
        Spinner reason = support.findViewById(R.id.etContactTime);
        // Position 2 (passed as both position and id) is the row whose text reaches the body as
        // "Login problem", as the first test's body assertion shows.
        reason.getOnItemSelectedListener().onItemSelected(reason, reason.getSelectedView(), 2, 2);
        Ui.idle();
        LoginSteps.type(root, R.id.etContactMessage, "The schedule does not load for Tuesday.");
        LoginSteps.tap(root, R.id.btnSubmit);
        return support;
    }

    @Test
    public void providerFormSendsAMailWithWhatWasTyped() throws Exception {
        Application app = AppHost.start();
        ContactSupportActivity support = fillForm(app);
        // fillForm already consumed the form's own start intent, so the next started activity is
        // whatever Submit launched.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:", sent.getDataString());
        assertArrayEquals(new String[]{"help@vendor.example", "team@vendor.example"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Avalon Login Support Request", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = sent.getStringExtra(Intent.EXTRA_TEXT);
        // Each field reaches the body as "Label : value" on its own line. Name and email come
        // first, and reason and message follow later.
        assertTrue(body, body.startsWith("Full Name : Dana Whitfield\nEmail : dana.whitfield@riverside.example\n"));
        assertTrue(body, body.contains("Contact Reason : Login problem\nMessage : The schedule does not load for Tuesday.\n"));
        // A successful hand-off also finishes the form.
        assertTrue(support.isFinishing());
    }

    @Test
    public void withoutAMailAppAToastSaysSo() throws Exception {
        Application app = AppHost.start();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents no
        // activity resolves. The mail intent then fails, and the app answers with the toast
        // asserted below.
        shadowOf(app).checkActivities(true);
        fillForm(app);
        assertEquals(app.getString(R.string.no_email_app_found), ShadowToast.getTextOfLatestToast());
    }
}
