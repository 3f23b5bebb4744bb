/*
 * Asks for the insured party's first and last names and records them on the insurance record held
 * by the host activity. The toolbar's Next text runs onNextClicked. If both names are filled in,
 * it stores a new InsuredPartyInfo and moves on to CopayFragment; otherwise it marks each empty
 * field with an error. The views are looked up in onCreateView and the toolbar is set up in
 * onViewCreated, so both must run before Next can be tapped.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment;

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.InsuredPartyInfo;
import com.cyvimex.avalon.core.platform.BaseFragment;

public final class InsuredPartyDetailFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
   
    private EditText etFname;
    
    private EditText etLname;
   
    private View mView;

    
    /**
     * Sets up the same toolbar as the copay screen, where only the Next text stays active.
     */
    private final void setTopBar() {
        showToolBar(R.string.clinical_nav_title_Policy);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().showRightText();
        getToolBar().setRightText("Next");
        getToolBar().setRightTextClickListener(view -> onNextClicked(this, view));
    }

    
    /**
     * Both fields must be non-empty before anything is stored. The early return after navigation
     * skips the error checks below.
     */
    public static void onNextClicked(InsuredPartyDetailFragment insuredPartyDetailFragment, View view) {
        if (insuredPartyDetailFragment.etFname != null) {
            CharSequence text = insuredPartyDetailFragment.etFname.getText();
            if (text != null && text.length() > 0 && insuredPartyDetailFragment.etLname != null) {
                CharSequence lastName = insuredPartyDetailFragment.etLname.getText();
                if (lastName != null && lastName.length() > 0) {
                    GetInsurancesDetailedResult insuranceDetail = insuredPartyDetailFragment.getGeneralFragmentActivity().getInsuranceDetail();
                    if (insuranceDetail != null) {
                        // Only the two names come from input. Every other argument is a fixed
                        // literal, zero or a new default-constructed object, and the whole insured
                        // party value on the record is replaced.
                        insuranceDetail.setInsuredPartyInfo(new InsuredPartyInfo(new Address(), "/Date(0+0000)/", String.valueOf(insuredPartyDetailFragment.etFname != null ? insuredPartyDetailFragment.etFname.getText() : null), "", new ProviderInfo(), String.valueOf(insuredPartyDetailFragment.etLname != null ? insuredPartyDetailFragment.etLname.getText() : null), 0, new ProviderInfo(), ""));
                    }
                    // Moves on to CopayFragment even if the activity has no insurance record to
                    // update.
                    insuredPartyDetailFragment.replaceFragmentUtil(new CopayFragment());
                    return;
                }
            }
        }
        // The two fields are checked independently, so both can show errors at once. For example,
        // first name "Ann" with an empty last name marks only the last name.
        EditText editText = insuredPartyDetailFragment.etFname;
        CharSequence firstName = editText != null ? editText.getText() : null;
        if (firstName == null || firstName.length() == 0) {
            TextView textView = insuredPartyDetailFragment.etFname;
            if (textView != null) {
                textView.setError("'First Name' is required");
            }
        }
        EditText lastNameField = insuredPartyDetailFragment.etLname;
        CharSequence lastName = lastNameField != null ? lastNameField.getText() : null;
        if (lastName == null || lastName.length() == 0) {
            TextView lastNameView = insuredPartyDetailFragment.etLname;
            if (lastNameView != null) {
                lastNameView.setError("'Last Name' is required");
            }
        }
    }

    /**
     * newInstance builds the fragment with no arguments; the record it edits comes from the host
     * activity.
     */
    public static final class Companion {
        private Companion() {
        }

        
        public final InsuredPartyDetailFragment newInstance() {
            return new InsuredPartyDetailFragment();
        }
    }

    /**
     * Returns empty creation extras, as CopayFragment does.
     */
    @Override 
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injects this fragment's dependencies before its view is built.
        getAppComponent().inject(this);
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.mView = layoutInflater.inflate(R.layout.fragment_insured_detail, viewGroup, false);
        this.etFname = (EditText) this.mView.findViewById(R.id.etFirstName);
        this.etLname = (EditText) this.mView.findViewById(R.id.etLastName);
        return this.mView;
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setTopBar();
    }

    @Override 
    public BaseFragment fragment() {
        return this;
    }

    @Override 
    public int layoutId() {
        return R.layout.fragment_insured_detail;
    }
}
