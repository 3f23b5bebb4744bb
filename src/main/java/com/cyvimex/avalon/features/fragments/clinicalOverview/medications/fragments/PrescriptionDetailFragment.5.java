package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.GetProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.ProviderLocationResult;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.MedicationSingleton;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.MedicationDetailAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;

/**
 * Prescription review screen. It collects the pharmacy, provider, supervising provider and
 * location through child screens and gets their picks back as fragment results.
 */
public final class PrescriptionDetailFragment extends BaseFragment implements
        OnItemClickListener, OnAppointmentCancelClick, OnClickListener, DialogActionListener, HyperLinkClickListener,
        OnBackListener {
    /**
     * Single holder for the factory method. The private constructor means no other Companion can
     * be made.
     */
    public static final Companion Companion = new Companion();
    private ImageView addMedication,error;
    private TextView tvPharmacy, tvPharmacyAddress, tvPharmPhone, tvProviderPhone,
        tvProvider, tvSupPrv, tvLocation, tvSupTitle, tvWeight, tvHeight, tvWeightTitle;
    private TextView tvHeightTitle, tvLocTitle, tvLocationTitle;
    private LinearLayout llDetail, llSupPrv, llPharmacist, llLocation, llDetailEdit;
    private LinearLayout llInteraction;

    private TextView tvPrescriptionPreview, tvDetail, tvDate, tvEligibility, tvName, tvDob,
        tvAddress, tvPhone, etPharmacy, etProvider, etSupPro, eLocation;
    private MedicationDetailAdapter medicationAdapter;

    private GetProviderLocationResult mLabOrderLocationResult;

    private GetERXProviderResult mERXProviderResult;
    private GetERXProviderResult mSupProviderResult;
    private ProviderLocationResult getProviderLocationResult;
    private ContentDetail getInteractionObjectResult=new ContentDetail();
    private TextView tvInteractionStatus;
    private LinearLayout llVitals,llPharmacyNote;
    private EditText etCommentsPharmacyNote;
    private ProgressBar pbInteraction,pbEligibility,mProgressBar;
    private TextView tvPharmacyNote;
    private AvalonPrimaryButton btnSave,btnEPrescribe;
    private AddEditMedicationRequest medicationRequest;
    private LinearLayout llPrescription;
    private RecyclerView rvMedication;
    private View mView;

    public static final class Companion {
        /**
         * Fields are set directly on the new instance rather than through an arguments Bundle.
         */
        public final PrescriptionDetailFragment newInstance(AddEditMedicationRequest request, boolean z,
                GetRefillRequestByTypeResult result, String title, MedicationInteractionRequest request1) {
            PrescriptionDetailFragment fragment = new PrescriptionDetailFragment();
            fragment.medicationRequest = request;
            fragment.isReplaceMedication = z;
            fragment.btnTitle = title;
            fragment.selectedItemData = result;
            fragment.medication = request1;
            // The request is also put in the shared MedicationSingleton. The "key" result handler
            // and the add-medication click later read it back from there, not from this field.
            MedicationSingleton.INSTANCE.setMedRequest(fragment.medicationRequest);
            return fragment;
        }

        private Companion() {}
    }

    /**
     * Registers one listener per request key on the parent manager, with this fragment as
     * lifecycle owner. Results arrive only while this fragment is at least STARTED, and the
     * listeners go away when it is destroyed. Setting a listener again for the same key replaces
     * the old one.
     */
    private void registerFragmentListener(){
     getParentFragmentManager().setFragmentResultListener("sigDetail",this,((s, bundle) -> {
         // The sender is identified only by the "bundleKey" string. A result without it, or with
         // an unlisted value, is ignored.
         String bundleKey=bundle.getString("bundleKey");
         if (bundleKey != null) {
             switch (bundleKey){
                 case "SigDetailFragment":
                     setTopBar();
                     enableDisableButtons();
                     break;
                 case "WebDetailFragment":
                     setTopBar();
                    break;
                 default:
                     break;
             }
         }
     }));
     getParentFragmentManager().setFragmentResultListener("key",this,((s, bundle) -> {
         String bundleKey=bundle.getString("bundleKey");
         if (bundleKey != null) {
             switch (bundleKey){
                 case "MedicationsDetailFragment":
                     setTopBar();
                     enableDisableButtons();
                     // The singleton's request must be re-read before setMedicationAdapter and
                     // setReplaceMedicationData. Otherwise they would show the list as it was
                     // before the detail screen edited it.
                     medicationRequest = MedicationSingleton.INSTANCE.getMedRequest();
                     setMedicationAdapter();
                     setReplaceMedicationData();
                     break;
                 default:
                     break;
             }
         }
     }));
     getParentFragmentManager().setFragmentResultListener("requestKey",this,((s, bundle) -> {
         String bundleKey=bundle.getString("bundleKey");
         if (bundleKey != null) {
             switch (bundleKey) {
                case "ProvidersListFragment":
                    // Unlike the pharmacy result, the provider and location results pull focus
                    // back to the root view before they are applied.
                    if (mView != null) {
                        mView.requestFocus();
                    }
                    getFragmentResultForProviderList(bundle);
                    enableDisableButtons();
                    break;
                case "PharmacyListingFragment":
                    getFragmentResultForPharmacyList(bundle);
                    enableDisableButtons();
                    break;
                case "LocationResult":
                    if (mView != null) {
                        mView.requestFocus();
                    }
                    getFragmentResultForLocationList(bundle);
                    break;
             }
         }
     }));
    }

    private void registerListener() {
        if (tvInteractionStatus != null) {
            tvInteractionStatus.setOnClickListener(v->{
                // The details screen opens only when the status text equals this exact literal.
                // Any code that sets the status must use the same wording, or the tap does
                // nothing.
                if (tvInteractionStatus != null && tvInteractionStatus.getText().equals("Interaction found."))
                    addFragmentUtil(MedicationWebviewFragment.Companion.newInstance(null, getInteractionObjectResult != null ? getInteractionObjectResult.getInteractionData() : null, R.string.title_interaction_details));
            });
        }
        // The fields are checked again inside each lambda because registerViews can set them back
        // to null.
        if(tvPhone!=null)
            tvPhone.setOnClickListener(v-> new PhoneNumberUtil().openPhoneDialer(String.valueOf(tvPhone != null ? tvPhone.getText() : null),requireContext()));
        if(tvPharmPhone!=null)
            tvPharmPhone.setOnClickListener(v-> new PhoneNumberUtil().openPhoneDialer(String.valueOf(tvPharmPhone != null ? tvPharmPhone.getText() : null),requireContext()));
        if(tvProviderPhone!=null)
            tvProviderPhone.setOnClickListener(v-> new PhoneNumberUtil().openPhoneDialer(String.valueOf(tvProviderPhone != null ? tvProviderPhone.getText() : null),requireContext()));
        if (addMedication != null)
            addMedication.setOnClickListener(v -> {
                // The adapter's current list is copied into the shared request before the search
                // screen opens, so that screen starts from the medicines already chosen. If the
                // singleton holds no request, nothing is copied.
                AddEditMedicationRequest medRequest = MedicationSingleton.INSTANCE.getMedRequest();
                if(medRequest!=null){
                    medRequest.setMedicationInfo(medicationAdapter != null ? medicationAdapter.getData() : null);
                }
                runGeneralFragmentActivity(SearchMedicationsFragment.Companion.getClass().getName());
            });
        if (etPharmacy != null)
            etPharmacy.setOnClickListener(v -> addFragmentUtil(PharmacyListingFragment.Companion.newInstance()));
        if (etProvider != null)
            etProvider.setOnClickListener(v -> addFragmentUtil(ProvidersPrescriptionListFragment.Companion.newInstance(mERXProviderResult, true, false, this)));
        if (etSupPro != null)
            etSupPro.setOnClickListener(v -> addFragmentUtil(ProvidersPrescriptionListFragment.Companion.newInstance(mSupProviderResult, false, true, this)));
        if (eLocation != null) {
            // The location picker gets both the full location result and the current selection, so
            // it can mark what is already chosen.
            eLocation.setOnClickListener(v -> addFragmentUtil(LocationListFragment.Companion.newInstance(mLabOrderLocationResult, getProviderLocationResult)));
        }
        if (tvDetail != null)
            tvDetail.setOnClickListener(v -> hideAndShowViews());
        if (tvEligibility != null)
            tvEligibility.setOnClickListener(v->runGeneralFragmentActivity(EligibilityDetailFragment.Companion.getClass().getName()));
    }

    /**
     * This must run after mView is assigned. If mView is null, every view field becomes null, and
     * the listeners and handlers then skip their work through their null checks.
     */
    private void registerViews() {
        tvDate = mView == null ? null : mView.findViewById(R.id.tvDate);
        tvEligibility = mView == null ? null : mView.findViewById(R.id.tvEligibility);
        tvName = mView == null ? null : mView.findViewById(R.id.tvName);
        tvDob = mView == null ? null : mView.findViewById(R.id.tvDob);
        tvAddress = mView == null ? null : mView.findViewById(R.id.tvAddress);
        tvPhone = mView == null ? null : mView.findViewById(R.id.tvPhone);
        etPharmacy = mView == null ? null : mView.findViewById(R.id.etPharmacy);
        etProvider = mView == null ? null : mView.findViewById(R.id.etProvider);
        etSupPro = mView == null ? null : mView.findViewById(R.id.etSupPro);
        eLocation=mView == null ? null : mView.findViewById(R.id.eLocation);
        tvPharmacy = mView == null ? null : mView.findViewById(R.id.tvPharmacy);
        tvPharmacyAddress = mView == null ? null : mView.findViewById(R.id.tvPharmacyAddress);
        tvPharmPhone = mView == null ? null : mView.findViewById(R.id.tvPharmPhone);
        tvProviderPhone = mView == null ? null : mView.findViewById(R.id.tvProviderPhone);
        tvProvider = mView == null ? null : mView.findViewById(R.id.tvProvider);
        tvSupPrv = mView == null ? null : mView.findViewById(R.id.tvSupPrv);
        tvSupTitle = mView == null ? null : mView.findViewById(R.id.tvSupTitle);
        tvLocation = mView == null ? null : mView.findViewById(R.id.tvLocation);
        tvLocTitle = mView == null ? null : mView.findViewById(R.id.tvLocTitle);
        tvPrescriptionPreview = mView == null ? null : mView.findViewById(R.id.tvPrescriptionPreview);
        tvDetail = mView == null ? null : mView.findViewById(R.id.tvDetail);
        tvWeightTitle = mView == null ? null : mView.findViewById(R.id.tvWeightTitle);
        tvWeight = mView == null ? null : mView.findViewById(R.id.tvWeight);
        tvHeightTitle = mView == null ? null : mView.findViewById(R.id.tvHeightTitle);
        tvHeight = mView == null ? null : mView.findViewById(R.id.tvHeight);
        tvLocationTitle = mView == null ? null : mView.findViewById(R.id.tvLocationTitle);
        llDetail = mView == null ? null : mView.findViewById(R.id.llDetail);
        llSupPrv = mView == null ? null : mView.findViewById(R.id.llSupPrv);
        llPharmacist = mView == null ? null : mView.findViewById(R.id.llPharmacist);
        llLocation = mView == null ? null : mView.findViewById(R.id.llLocation);
        llDetailEdit = mView == null ? null : mView.findViewById(R.id.llDetailEdit);
        llInteraction=mView == null ? null : mView.findViewById(R.id.llInteraction);
        llPharmacyNote=mView == null ? null : mView.findViewById(R.id.llPharmacyNote);
        tvPharmacyNote=mView == null ? null : mView.findViewById(R.id.tvPharmacyNote);
        etCommentsPharmacyNote=mView == null ? null : mView.findViewById(R.id.etCommentsPharmacyNote);
        llVitals=mView == null ? null : mView.findViewById(R.id.llVitals);
        tvInteractionStatus=mView == null ? null : mView.findViewById(R.id.tvInteractionStatus);
        addMedication=mView == null ? null : mView.findViewById(R.id.addMedication);
        error=mView==null ? null : mView.findViewById(R.id.error);
        pbInteraction=mView == null ? null : mView.findViewById(R.id.pbInteraction);
        pbEligibility=mView==null ? null : mView.findViewById(R.id.pbEligibility);
        mProgressBar =mView==null ? null : mView.findViewById(R.id.mProgressBar);
        btnSave=mView==null ? null : mView.findViewById(R.id.btnSave);
        btnEPrescribe=mView==null ? null : mView.findViewById(R.id.btnEPrescribe);
        llPrescription=mView==null ? null : mView.findViewById(R.id.llPrescription);
        rvMedication=mView==null ? null : mView.findViewById(R.id.rvMedication);
        // The view model is scoped to this fragment, so it outlives configuration changes of this
        // fragment but is not shared with the parent or the activity.
        setMRefillViewModel(new ViewModelProvider(this, getViewModelFactory()).get(RefillViewModel.class));
    }

}
