/*
 * Asks for the subscriber policy number and whether the insured person is the user or someone
 * else, as one step of the insurance flow. Tapping the toolbar's Next text checks the field,
 * writes the answers into the insurance detail held by the hosting activity, and replaces this
 * fragment with the next step. Which step comes next depends on the checked radio button.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.InsuredInfo;
import com.cyvimex.avalon.core.platform.BaseFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PolicyNumberFragment extends BaseFragment {

    /**
     * Factory holder; newInstance builds the fragment with no arguments.
     */
    public static final Companion Companion = new Companion();

    private View mView;
    private EditText etPolicyNumber;
    private RadioGroup rgInsured;
    private RadioButton rbSelf, rbOther;

    public static final class Companion {

        private Companion() {}

        public final PolicyNumberFragment newInstance() {
            return new PolicyNumberFragment();
        }
    }



    @Override
    public int layoutId() {
        return R.layout.fragment_policy_number;
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view is made, so injected members are ready by onCreateView.
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        mView = inflater.inflate(layoutId(), container, false);
        // The policy number field is the view with id etSubscriber.
        etPolicyNumber = mView.findViewById(R.id.etSubscriber);
        rgInsured = mView.findViewById(R.id.rgInsured);
        rbSelf = mView.findViewById(R.id.rbSelf);
        rbOther = mView.findViewById(R.id.rbOther);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up only after the views exist, because its Next handler reads them.
        setTopBar();
    }


    private void setTopBar() {

        showToolBar(R.string.clinical_nav_title_Policy);
        getToolBar().hideBackButton();
        getToolBar().hideRightButton();
        getToolBar().hideRight1Button();
        getToolBar().hideLeftText();
        getToolBar().showRightText();
        getToolBar().setRightText("Next");

        getToolBar().setRightTextClickListener(v -> {
            // Only the length is checked, so text made only of spaces still passes.
            if (etPolicyNumber != null && etPolicyNumber.getText() != null && etPolicyNumber.getText().length()!=0) {
                GetInsurancesDetailedResult insuranceDetail = getGeneralFragmentActivity().getInsuranceDetail();

                // The policy number is saved even if no radio button is checked and the screen
                // does not move on.
                if(insuranceDetail != null)
                    insuranceDetail.setSubscriberPolicyNumber(etPolicyNumber.getText().toString());

                // getCheckedRadioButtonId returns -1 when nothing is checked; that matches neither
                // branch, so the user stays on this screen.
                Integer sessionId = rgInsured != null ? rgInsured.getCheckedRadioButtonId() : null;
                if (sessionId != null && sessionId == R.id.rbSelf) {
                    insuranceDetail = getGeneralFragmentActivity().getInsuranceDetail();
                    if(insuranceDetail != null)
                        insuranceDetail.setInsuredInfo(new InsuredInfo(null, null, "Self", "18", null,null));
                    replaceFragmentUtil(new CopayFragment());
                } else if (sessionId != null && sessionId == R.id.rbOther) {
                    insuranceDetail = getGeneralFragmentActivity().getInsuranceDetail();
                    if(insuranceDetail != null)
                        insuranceDetail.setInsuredInfo(new InsuredInfo(null, null, "Other Relationship", "G8", null,null));
                    replaceFragmentUtil(new InsuredPartyDetailFragment());
                }
            } else {
                if(etPolicyNumber!=null) {
                    // The error shows on the field itself and focus moves there, so the user sees
                    // what to fill in.
                    etPolicyNumber.setError("'Subscriber Policy Number' is required");
                    etPolicyNumber.requestFocus();
                }
            }
        });


    }
}
