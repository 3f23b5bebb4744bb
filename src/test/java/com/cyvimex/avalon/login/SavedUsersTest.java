/*
 * Tests the stored-user list that LoginPersistentFragment shows after a sign-in and log-out.
 * savedUsers clears stored users so the list holds exactly one row, signs in and out, and checks
 * that row's name and practice. One test taps the row and expects LoginFragment with the user name
 * filled in. The other works through removal mode: marking a row, Cancel clearing the mark, Remove
 * with nothing marked deleting nothing, and Remove with the row marked deleting the user, after
 * which the login form takes over.
 */
package com.cyvimex.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.login.LoginFragment;
import com.cyvimex.avalon.features.activities.login.LoginPersistentFragment;
import com.cyvimex.avalon.features.activities.login.bottomsheets.RemoveUsersBottomSheet;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * After a sign-in and log-out the login screen lists the stored user (LoginPersistentFragment,
 * the login graph's start); a tap puts the user into the login form, and Remove User deletes it.
 */
@RunWith(AppRunner.class)
public class SavedUsersTest {

    /** Signs in as schen on a fresh device, logs out, and returns the login screen listing schen. */
    private static LoginActivity savedUsers(Application app) throws Exception {
        // Clears users stored by earlier tests in this JVM, so the single-row assertions below
        // hold.
        LoginSteps.freshDevice(app);
        LoginActivity login = LoginSteps.signInAndOut(app);
        RecyclerView list = LoginSteps.await(login, LoginPersistentFragment.class).getView().findViewById(R.id.rvPersistUsers);
        assertEquals("[Chen, Sarah]", Ui.rows(list, R.id.tvUsername).toString());
        assertEquals("[Riverside Family Medicine]", Ui.rows(list, R.id.tvPracticeName).toString());
        return login;
    }

    @Test
    public void aStoredUserIsPickedIntoTheLoginForm() throws Exception {
        Application app = AppHost.start();
        LoginActivity login = savedUsers(app);
        ((RecyclerView) login.findViewById(R.id.rvPersistUsers)).getChildAt(0).performClick();
        LoginFragment form = LoginSteps.await(login, LoginFragment.class);
        // The form receives the stored user name, not the name shown in the list.
        assertEquals("schen", ((EditText) form.getView().findViewById(R.id.etUsername)).getText().toString());
    }

    @Test
    public void removeUserDeletesTheStoredUser() throws Exception {
        Application app = AppHost.start();
        LoginActivity login = savedUsers(app);
        RecyclerView list = login.findViewById(R.id.rvPersistUsers);
        login.findViewById(R.id.tvRemoveUser).performClick();
        Ui.rows(list, R.id.tvUsername);
        list.getChildAt(0).performClick();
        Ui.rows(list, R.id.tvUsername);
        // The view holder for adapter position 0 gives the row as bound after the click.
        ImageView mark = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemovedIcon);
        // Constant states are compared because each getDrawable call returns a separate instance.
        assertEquals("marked at once", login.getDrawable(R.drawable.checked_icon).getConstantState(), mark.getDrawable().getConstantState());
        login.findViewById(R.id.tvCancel).performClick(); // Cancel leaves removal mode: no marks
        Ui.rows(list, R.id.tvUsername);
        // After Cancel, the mark icon is hidden entirely rather than showing an unchecked state.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemovedIcon).getVisibility());
        login.findViewById(R.id.tvRemoveUser).performClick();
        login.findViewById(R.id.tvRemove).performClick();
        LoginSteps.await(login, RemoveUsersBottomSheet.class).getView().findViewById(R.id.btnRemove).performClick();
        // Confirming removal with no row marked must leave the user stored.
        assertNotNull("the cancelled mark removes nothing", LoginSteps.storedUser(app, "schen"));
        Ui.rows(list, R.id.tvUsername);
        // Marks the row again, this time without cancelling, so the confirmation deletes it.
        list.getChildAt(0).performClick();
        login.findViewById(R.id.tvRemove).performClick();
        RemoveUsersBottomSheet sheet = LoginSteps.await(login, RemoveUsersBottomSheet.class);
        sheet.getView().findViewById(R.id.btnRemove).performClick();
        // With no stored user left, the login form shows.
        LoginSteps.await(login, LoginFragment.class);
        assertNull(LoginSteps.storedUser(app, "schen"));
    }
}
