/*
 * Displays a session-expired screen whose only way forward is its Login button, which calls the
 * inherited logOut, while the back key is ignored. onCreate must inflate the layout before looking
 * up btnLogin, and it injects dependencies through the main app component.
 */
package com.cyvimex.avalon.features.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.platform.BaseActivity;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.LoginActivity;

public final class SessionExpiredActivity extends BaseActivity {
    private AvalonPrimaryButton btnLogin;

    private static void onLoginClick(SessionExpiredActivity activity, View it) {
        activity.logOut();
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so back
     * cannot return to them.
     */
    private final void openLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.session_expired_alert);
        this.getAppComponentMain().inject(this);
        final View view = this.findViewById(R.id.btnLogin);
        this.btnLogin = (AvalonPrimaryButton) view;
        this.btnLogin.showButton();
        final AvalonPrimaryButton btnLogin = this.btnLogin;
        btnLogin.setTitle("Login");
        final AvalonPrimaryButton btnLogin2 =  this.btnLogin;
        btnLogin2.setOnButtonClickListener(button -> onLoginClick(this, button));
    }
}
