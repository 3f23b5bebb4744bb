/*
 * Shows a bottom sheet of reasons for rejecting one patient allergy, with the allergy's name in
 * the title. Tapping a reason sends that reason's localized string and the allergy result to an
 * OnSimpleItemClick and then closes the sheet; Cancel only closes it. The allergy result is stored
 * in the instance-state Bundle. When the no-argument constructor recreates the sheet, onCreate
 * restores the allergy result from that Bundle and takes the target fragment as the listener.
 * onCreateView must run before onViewCreated, because the view fields it sets are used there to
 * attach the click handlers.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.refillRequests.request.AllergyInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult;
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick;

import java.util.Arrays;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class AllergiesBottomSheet extends BottomSheetDialogFragment {

    /**
     * Only the two-argument constructor sets this directly; after recreation it stays null unless
     * onCreate finds an OnSimpleItemClick target fragment.
     */
    private OnSimpleItemClick onClickListener;
    private GetPatientAllergyListResult mPatientAllergyListResult;
    private View mView;
    private TextView tvRejectAllergyTitle;
    private TextView tvResolved;
    private TextView tvInactive;
    private TextView tvErroneous;
    private TextView tvOther;
    private TextView tvCancel;

    /**
     * The Bundle key under which the allergy result is saved and restored.
     */
    private static final String KEY_ALLERGY = "allergy";

    private static void onViewCreated$lambda$0(final AllergiesBottomSheet this$0, final View view) {
        // The receiver gets the localized resource text, not a fixed code, so any comparison it
        // makes must use the same string resource.
        this$0.onClickListener.onItemClick(this$0.getString(R.string.title_resolved), this$0.mPatientAllergyListResult);
        this$0.dismiss();
    }

    private static void onViewCreated$lambda$1(final AllergiesBottomSheet this$0, final View view) {
        this$0.onClickListener.onItemClick(this$0.getString(R.string.title_inactive), this$0.mPatientAllergyListResult);
        this$0.dismiss();
    }

    private static void onViewCreated$lambda$2(final AllergiesBottomSheet this$0, final View view) {
        this$0.onClickListener.onItemClick(this$0.getString(R.string.title_erroneous), this$0.mPatientAllergyListResult);
        this$0.dismiss();
    }

    private static void onViewCreated$lambda$3(final AllergiesBottomSheet this$0, final View view) {
        this$0.onClickListener.onItemClick(this$0.getString(R.string.title_others), this$0.mPatientAllergyListResult);
        this$0.dismiss();
    }

    /**
     * Cancel dismisses without calling the listener, so no reason is reported.
     */
    private static void onViewCreated$lambda$4(final AllergiesBottomSheet this$0, final View view) {
        this$0.dismiss();
    }

    /**
     * Used when the sheet is recreated from saved state; the fields start null and onCreate fills
     * them.
     */
    public AllergiesBottomSheet() {
        super();
    }

    public AllergiesBottomSheet(final OnSimpleItemClick onClickListener, final GetPatientAllergyListResult mPatientAllergyListResult) {
        super();
        this.onClickListener = onClickListener;
        this.mPatientAllergyListResult = mPatientAllergyListResult;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onClickListener instanceof Fragment) {
            this.setTargetFragment((Fragment)onClickListener, 0);
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras, so view models made with the default factory get no extra creation
        // arguments from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the sheet is being recreated, so the saved allergy result
        // replaces whatever the constructor set.
        if (bundle != null) {
            this.mPatientAllergyListResult = bundle.getParcelable(KEY_ALLERGY);
        }
        // The listener from the constructor takes priority; the target fragment is used only as a
        // fallback.
        if (this.onClickListener == null && this.getTargetFragment() instanceof OnSimpleItemClick) {
            this.onClickListener = (OnSimpleItemClick)this.getTargetFragment();
        }
        // The style is set in onCreate so that it is in place when the dialog is built later.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the allergy result so the restore in onCreate can bring it back after recreation.
        bundle.putParcelable(KEY_ALLERGY, this.mPatientAllergyListResult);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.layout_allergies_action_statuses, viewGroup, false);
        this.mView = inflate;
        this.tvRejectAllergyTitle = (TextView)inflate.findViewById(R.id.tvRejectAllergyTitle);
        this.tvResolved = (TextView)this.mView.findViewById(R.id.tvResolved);
        this.tvInactive = (TextView)this.mView.findViewById(R.id.tvInactive);
        this.tvErroneous = (TextView)this.mView.findViewById(R.id.tvErroneous);
        this.tvOther = (TextView)this.mView.findViewById(R.id.tvOther);
        this.tvCancel = (TextView)this.mView.findViewById(R.id.tvCancel);
        return this.mView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // mPatientAllergyListResult must be non-null here, or this call throws; it comes from the
        // constructor or from the restored Bundle.
        final AllergyInfo allergyInfo = this.mPatientAllergyListResult.getAllergyInfo();
        String name;
        if (allergyInfo != null) {
            name = allergyInfo.getName();
        }
        else {
            name = null;
        }
        final String string = this.getResources().getString(R.string.message_reject_reasons);
        // The single name fills the format argument of message_reject_reasons; a null name is
        // printed as the text "null" by String.format.
        final String format = String.format(string, Arrays.copyOf(new Object[] { name }, 1));
        this.tvRejectAllergyTitle.setText((CharSequence)format);
        final View tvResolved = this.tvResolved;
        // Each of the four reason rows has its own handler that sends a different title string;
        // all four handlers then dismiss the sheet.
        tvResolved.setOnClickListener(v -> onViewCreated$lambda$0(this, v));
        final View tvInactive = this.tvInactive;
        tvInactive.setOnClickListener(v -> onViewCreated$lambda$1(this, v));
        final View tvErroneous = this.tvErroneous;
        tvErroneous.setOnClickListener(v -> onViewCreated$lambda$2(this, v));
        final View tvOther = this.tvOther;
        tvOther.setOnClickListener(v -> onViewCreated$lambda$3(this, v));
        final View tvCancel = this.tvCancel;
        tvCancel.setOnClickListener(v -> onViewCreated$lambda$4(this, v));
    }
}
