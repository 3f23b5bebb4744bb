/*
 * Walks the forgot-password flow against the backend store. It goes from the user-name fragment to
 * the security-question fragment, where a wrong answer is refused before the right one passes, and
 * then to the reset fragment. It then checks the reset in three ways: the stored password changed,
 * the old password on a fresh login screen counts one refused attempt in shared preferences, and
 * AppHost.signIn with the new password reaches the main screen. The user's record is copied first
 * and restored in finally, because the reset changes shared backend data.
 */
package com.cyvimex.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.cyvimex.avalon.AppHost;
import com.cyvimex.avalon.AppRunner;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.login.AskUsernameFragment;
import com.cyvimex.avalon.features.activities.login.LoginActivity;
import com.cyvimex.avalon.features.activities.login.ResetPasswordFragment;
import com.cyvimex.avalon.features.activities.login.SecurityQuestionFragment;
import com.cyvimex.avalon.inbox.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

/**
 * Forgot password asks the user name, shows the user's security question from the stand-in,
 * checks the answer there and resets the password; the new password then signs in, the old one doesn't.
 */
@RunWith(AppRunner.class)
public class ForgotPasswordTest {

    @Test
    public void aRightAnswerResetsThePassword() throws Exception {
        Application app = AppHost.start();
        JsonObject user = AppHost.backend().store().find("users", "UserName", "mokafor");
        // find returns the live record (the await further down reads its Password field), so a
        // copy is needed to undo the reset.
        JsonObject before = Store.copy(user);
        try {
            LoginActivity login = AppHost.openLogin(app);
            login.findViewById(R.id.tvForgotPassword).performClick();
            View ask = LoginSteps.await(login, AskUsernameFragment.class).getView();
            LoginSteps.type(ask, R.id.etUsername, "mokafor");
            LoginSteps.tap(ask, R.id.btnNext);

            View question = LoginSteps.await(login, SecurityQuestionFragment.class).getView();
            TextView text = question.findViewById(R.id.tvQuestion);
            // The question text arrives from the backend after the fragment shows, so it is polled
            // rather than read at once.
            Ui.await("the question", () -> "In what city were you born?".equals(String.valueOf(text.getText())));
            LoginSteps.type(question, R.id.etAnswer, "Paris");
            LoginSteps.tap(question, R.id.btnVerification);
            // A wrong answer leaves the question fragment in place, so the same field is typed
            // into again.
            Ui.await("the refusal", () -> Ui.screen(login).contains("Answer is incorrect!"));
            LoginSteps.type(question, R.id.etAnswer, "Lagos");
            LoginSteps.tap(question, R.id.btnVerification);

            View reset = LoginSteps.await(login, ResetPasswordFragment.class).getView();
            // Nothing typed yet: no password-match message shows.
            assertEquals("", ((TextView) reset.findViewById(R.id.tvErrorPasswordsMatch)).getText().toString());
            LoginSteps.type(reset, R.id.etPassword, "Harbour#2025");
            LoginSteps.type(reset, R.id.etConfirmPassword, "Harbour#2025");
            LoginSteps.tap(reset, R.id.btnResetPassword);
            // Polls the live record until its Password no longer equals the old value; it does not
            // check how the new one is stored.
            Ui.await("the reset at the stand-in", () -> !"Northgate#2024".equals(Store.str(user, "Password")));

            // The old password is refused (a counted attempt), the new one signs in.
            LoginActivity again = AppHost.openLogin(app);
            ((EditText) again.findViewById(R.id.etUsername)).setText("mokafor");
            ((EditText) again.findViewById(R.id.etPassword)).setText("Northgate#2024");
            again.findViewById(R.id.cLBtnLogin).performClick();
            // A count of exactly 1 shows that the old password was refused, and that this run
            // started counting from zero.
            Ui.await("a refused attempt", () -> new SharedPreferencesHelper(app).getValueInt("ATTEMPTS") == 1);
            // The new password must reach a visible main-screen container.
            assertTrue(AppHost.signIn("mokafor", "Harbour#2025").get().findViewById(R.id.fragmentContainer).isShown());
        } finally {
            Ui.restore(user, before);
        }
    }
}
