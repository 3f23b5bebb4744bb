package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.core.utils.PhoneNumberUtil;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;
import java.util.Objects;
import unnamed.HtmlUtils;

/**
 * This class is responsible to show medication detail screen to the user.
 */
public final class PrescriptionDetailFragment extends BaseFragment implements OnItemClickListener,
        OnAppointmentCancelClick, OnClickListener, DialogActionListener, HyperLinkClickListener, OnBackListener {

    private LinearLayout llSupPrv, llDetail, llDetailEdit, llPharmacyNote, llLocation, llPharmacist;
    private AvalonPrimaryButton btnSave;
    private TextView tvDate, tvPrescriptionPreview, tvEligibility, tvPharmacy, tvPharmacyAddress, tvProviderPhone, tvPharmPhone, tvProvider, etSupPro, tvDetail, tvLocTitle, eLocation;
    private ImageView addMedication;
    private ProgressBar mProgressBar, pbEligibility;
    private GetERXProviderResult mERXProviderResult, mSupProviderResult;
    private MedicationViewModel mMedicationViewModel;
    private GetPreferredPharmacyResult mPharmacy;
    private GetRefillRequestByTypeResult selectedItemData;
    private AddEditMedicationRequest medicationRequest;
    private String btnTitle = "";
    private boolean isReplaceMedication;

    /**
     * Every field is read through null checks, so a missing item or missing nested info yields
     * null values instead of an exception. Views that are not bound are skipped.
     */
    private void setPharmacyData() {
        if (tvPharmacy != null) {
            tvPharmacy.setText(selectedItemData != null && selectedItemData.getPharmacyInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyName() : null);
        }
        if (tvPharmacyAddress != null) {
            tvPharmacyAddress.setText(
                    (selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getPharmacyAddressInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyAddressInfo().getAddress1() : null) + ", " +
                            (selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getPharmacyAddressInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyAddressInfo().getCity() : null) + ", " +
                            (selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getPharmacyAddressInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyAddressInfo().getState() : null) + ", " +
                            (selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getPharmacyAddressInfo() != null ? selectedItemData.getPharmacyInfo().getPharmacyAddressInfo().getZipCode() : null));
        }
        if (tvProvider != null) {
            tvProvider.setText(selectedItemData != null && selectedItemData.getProviderInfo() != null ? selectedItemData.getProviderInfo().getFormattedName() : null);
        }
        if (tvProviderPhone != null) {
            // The number is wrapped in <u> so it renders underlined. A null contact is still
            // passed to the formatter.
            tvProviderPhone.setText(HtmlUtils.fromHtml(
                    "<u>" + new PhoneNumberUtil().getFormattedNumber(
                            selectedItemData != null ? selectedItemData.getProviderContact() : null) + "</u>"));
        }
        // Pharmacy phone: home phone first, then mobile phone, else office phone
        if (tvPharmPhone != null) {
            // An empty string counts as missing for the home and mobile numbers. The office number
            // is used without that check.
            tvPharmPhone.setText((selectedItemData != null && selectedItemData.getPharmacyInfo() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo().getHomePhone() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo().getHomePhone().length() > 0) ?
                    HtmlUtils.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getContactInfo() != null ?
                            selectedItemData.getPharmacyInfo().getContactInfo().getHomePhone() : null) + "</u>") :
                    (selectedItemData != null && selectedItemData.getPharmacyInfo() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo().getMobilePhone() != null
                    && selectedItemData.getPharmacyInfo().getContactInfo().getMobilePhone().length() > 0) ?
                            HtmlUtils.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getContactInfo() != null ?
                            selectedItemData.getPharmacyInfo().getContactInfo().getMobilePhone() : null) + "</u>") :
                            HtmlUtils.fromHtml("<u>" + new PhoneNumberUtil().getFormattedNumber(selectedItemData != null && selectedItemData.getPharmacyInfo() != null && selectedItemData.getPharmacyInfo().getContactInfo() != null ?
                            selectedItemData.getPharmacyInfo().getContactInfo().getOfficePhone() : null) + "</u>"));
        }
    }

    /**
     * Patient and medication views are filled first. The location fields are always hidden here.
     */
    private void setPrescriptionData() {
        setPatientData();
        setMedicationAdapter();
        // The supervising-provider field is hidden only when no supervising providers are loaded:
        // the result is missing or the list is empty.
        if ((ClinicaloverviewSingleton.INSTANCE.getSupProvider() == null ||
                ClinicaloverviewSingleton.INSTANCE.getSupProvider().getGetSupervisingProvidersResult() == null ||
                ClinicaloverviewSingleton.INSTANCE.getSupProvider().getGetSupervisingProvidersResult().isEmpty()) && etSupPro != null)
            etSupPro.setVisibility(View.GONE);
        if (tvLocTitle != null)
            tvLocTitle.setVisibility(View.GONE);
        if (eLocation != null)
            eLocation.setVisibility(View.GONE);
        // The date is today's date in the user's localized format. If no format is available, the
        // text is cleared.
        if (tvDate != null) {
            UserSettingsUtils userSettingsUtils = new UserSettingsUtils();
            String dateFormat = userSettingsUtils.getLocalizedDateFormat();
            CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
            tvDate.setText(dateFormat != null ? calenderUtil.getCurrentDate(dateFormat) : null);
        }
    }

    /**
     * Each id falls back to 0 when no pharmacy or provider is chosen, so the request always
     * carries a number. Every step is skipped while medicationRequest is null.
     */
    private void setPrescriptionDetail() {
        if (medicationRequest != null)
            medicationRequest.setPharmacyInfo(new com.cyvimex.avalon.core.models.medication.PharmacyInfo(mPharmacy != null && mPharmacy.getPharmacyId() != null ? mPharmacy.getPharmacyId() : 0, null, null, null, 14, null));
        if (medicationRequest != null)
            medicationRequest.setProviderInfo(new ProviderInfo(mERXProviderResult != null && mERXProviderResult.getProviderIdE() != null ? mERXProviderResult.getProviderIdE() : 0, null, null, null, null, null, null, 126, null));
        if (medicationRequest != null)
            medicationRequest.setSuperVisingProviderId(mSupProviderResult != null && mSupProviderResult.getProviderIdE() != null ? mSupProviderResult.getProviderIdE() : 0);
        // The speciality comes from the eRX provider, not the supervising one, even when a
        // supervising provider is set.
        if (medicationRequest != null)
            medicationRequest.setProviderSpecialityId(mERXProviderResult != null && mERXProviderResult.getSpecialityIdE() != null ? mERXProviderResult.getSpecialityIdE() : 0);
    }

    private void setReplaceMedicationData() {
        // Replace, approve and deny flows show a read-only prescription
        if (isReplaceMedication || Objects.equals(btnTitle, "Approve") || Objects.equals(btnTitle, "Deny")) {
            if (tvDate != null)
                tvDate.setVisibility(View.GONE);
            if (btnSave != null)
                btnSave.setVisibility(View.GONE);
            if (llSupPrv != null)
                llSupPrv.setVisibility(View.GONE);
            if (llLocation != null)
                llLocation.setVisibility(View.GONE);
            if (llPharmacist != null)
                llPharmacist.setVisibility(View.GONE);
            if (llDetailEdit != null)
                llDetailEdit.setVisibility(View.GONE);
            if (tvEligibility != null)
                tvEligibility.setVisibility(View.GONE);
            if (addMedication != null)
                addMedication.setVisibility(View.GONE);
            if (tvPrescriptionPreview != null)
                tvPrescriptionPreview.setVisibility(View.GONE);
            if (llPharmacyNote != null)
                llPharmacyNote.setVisibility(View.VISIBLE);
            if (llDetail != null)
                llDetail.setVisibility(View.VISIBLE);
            // Disabling the view, removing its click handling and clearing its drawables together
            // stop the detail row from acting or looking like a picker in read-only mode.
            if (tvDetail != null)
                tvDetail.setEnabled(false);
            if (tvDetail != null)
                tvDetail.setClickable(false);
            if (pbEligibility != null)
                pbEligibility.setVisibility(View.GONE);
            if (tvDetail != null)
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Read-only mode still fills the flow data and the pharmacy and provider text, and
            // then attaches the text listeners.
            setFlowData();
            setPharmacyData();
            setTextChangeListener();
        } else {
            // In the editable flow, the eligibility label shows only when the user's eRX setting
            // is on.
            UserSettingsUtils userSettingsUtils = new UserSettingsUtils();
            boolean iseRXEnable = userSettingsUtils.iseRXEnable();
            if (iseRXEnable) {
                if (tvEligibility != null)
                    tvEligibility.setVisibility(View.VISIBLE);
            } else {
                if (tvEligibility != null)
                    tvEligibility.setVisibility(View.GONE);
            }
        }
    }

    private void setProgressObserver() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // This must run between onCreateView and onDestroyView, because getViewLifecycleOwner
        // throws outside that window.
        mMedicationViewModel.getState().observe(getViewLifecycleOwner(), state -> {
            if (mProgressBar != null) {
                // This runs before the null check, so a null state also hides the bar. Only
                // LOADING shows it.
                boolean isLoading = state == State.LOADING;
                mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
            if (state == null)
                return;
            // States not listed here keep the visibility set just above.
            switch (state) {
                case LOADING:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case DONE:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
            }
        });
    }

}
