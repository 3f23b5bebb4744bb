/*
 * Binds the session_expired_alert layout, whose LinearLayout root holds a login button (btnLogin)
 * and a text view (tvExp). inflate builds the tree and passes it to bind, which looks up both ids,
 * btnLogin first. If either is not found, bind throws a NullPointerException naming the first
 * missing one instead of returning a partial binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class SessionExpiredAlertBinding implements ViewBinding {
    @NonNull
    public final AvalonPrimaryButton btnLogin;
    @NonNull
    public final TextView tvExp;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind with both views already found.
     */
    private SessionExpiredAlertBinding(@NonNull LinearLayout rootView,
            @NonNull AvalonPrimaryButton btnLogin, @NonNull TextView tvExp) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.tvExp = tvExp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionExpiredAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SessionExpiredAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true the view is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.session_expired_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionExpiredAlertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnLogin;
            AvalonPrimaryButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.tvExp;
            TextView tvExp = ViewBindings.findChildViewById(rootView, id);
            if (tvExp == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new SessionExpiredAlertBinding((LinearLayout) rootView, btnLogin, tvExp);
        }
        // id still holds whichever lookup failed, since it is set just before each search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
