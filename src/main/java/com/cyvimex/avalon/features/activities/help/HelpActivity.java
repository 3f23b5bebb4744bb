/*
 * Shows the help screen. onCreate inflates the view binding and installs its root as the content
 * view. It then sets up the embedded toolbar with the help title, a visible back arrow and a click
 * listener. A click on that arrow goes through onBackButtonClicked to onCreate$lambda$0, which
 * calls onBackPressed on this same activity, so the arrow acts like the system back key.
 */
package com.cyvimex.avalon.features.activities.help;

import android.os.Bundle;
import android.view.View;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.databinding.ActivityHelpBinding;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HelpActivity extends AppCompatActivity {
    /**
     * Set at the top of onCreate. Each later access first checks it for null and throws an
     * uninitialized-property exception if it is still unset.
     */
    private ActivityHelpBinding binding;

    // Entry point used by the toolbar's back button click listener
    public static void onBackButtonClicked(HelpActivity activity, View view) {
        onCreate$lambda$0(activity, view);
    }

    /**
     * Checks that the activity is non-null, then runs the normal back handling. When nothing else
     * takes the back event, that handling finishes this activity.
     */
    private static final void onCreate$lambda$0(HelpActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityHelpBinding.inflate(getLayoutInflater());
        // The content view is the binding root, so layoutToolbar below is the toolbar actually on
        // screen.
        setContentView(this.binding.getRoot());
        ActivityHelpBinding activityHelpBinding = this.binding;
        if (activityHelpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AvalonActionBar avalonActionBar = activityHelpBinding.layoutToolbar;
        // The title is read from a string resource, so it follows the device locale.
        String string = getResources().getString(R.string.title_activity_help);
        Intrinsics.checkNotNullExpressionValue(string, "this.resources.getString…ring.title_activity_help)");
        avalonActionBar.setTitle(string);
        ActivityHelpBinding activityHelpBinding2 = this.binding;
        if (activityHelpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityHelpBinding2.layoutToolbar.showBackButton();
        ActivityHelpBinding activityHelpBinding3 = this.binding;
        if (activityHelpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityHelpBinding3.layoutToolbar.setBackButton(R.drawable.back_arrow);
        ActivityHelpBinding activityHelpBinding4 = this.binding;
        if (activityHelpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The lambda captures this activity, so the listener keeps a reference to it for as long
        // as the toolbar holds the listener.
        activityHelpBinding4.layoutToolbar.setBackButtonClickListener(view -> onBackButtonClicked(this, view));
    }
}
