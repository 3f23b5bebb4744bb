package com.cyvimex.avalon.features.activities.profile;

import android.os.Bundle;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;

import com.cyvimex.avalon.core.platform.BaseActivity;

/**
 * ProfileActivity displays the user's profile information and allows navigation back.
 */
public final class ProfileActivity extends BaseActivity {

    /**
     * Called when the activity is first created. Sets up the layout and toolbar.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *     previously being shut down then this Bundle contains the data it most
     *     recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        AvalonActionBar avToolbar = findViewById(R.id.layout_toolbar);

        // The title comes from string resources rather than fixed text, so it follows the device
        // locale.
        avToolbar.setTitle(this.getResources().getString(R.string.title_activity_profile));
        avToolbar.showBackButton();
        avToolbar.setBackButton(R.drawable.back_arrow);
        // The toolbar back arrow calls onBackPressed, so it does the same thing as the system back
        // button.
        avToolbar.setBackButtonClickListener(v -> {
            onBackPressed();
        });
    }
}
