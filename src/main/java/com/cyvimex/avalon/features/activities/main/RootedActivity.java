/*
 * As soon as the screen is created it shows a dialog that closes only through its OK button;
 * pressing OK opens the home screen and finishes this activity. SplashActivity opens this screen
 * when its root check reports a rooted device.
 */
package com.cyvimex.avalon.features.activities.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.cyvimex.avalon.R;

import androidx.appcompat.app.AppCompatActivity;

public final class RootedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rooted);
        showAlertDialogAndExitApp();
    }

    public final void showAlertDialogAndExitApp() {
        final android.app.AlertDialog alertDialog = (new android.app.AlertDialog.Builder(this)).create();
        // Not cancelable, so back presses and touches outside the dialog do not close it.
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Security Threat");
        alertDialog.setMessage("Your phone security appears to be compromised. Immediate app uninstallation is advised.");
        final RootedActivity activity = this;
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The MAIN action with the HOME category opens the home screen, and NEW_TASK lets
                // it start outside this activity's task.
                final Intent startMain = new Intent("android.intent.action.MAIN");
                startMain.addCategory("android.intent.category.HOME");
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(startMain);
                activity.finish();
            }
        });
        alertDialog.show();
    }
}
