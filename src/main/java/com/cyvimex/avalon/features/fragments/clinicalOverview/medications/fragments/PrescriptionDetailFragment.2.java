package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.ProviderLocationrequest;
import com.cyvimex.avalon.core.models.medication.RefProviderData;
import com.cyvimex.avalon.core.models.medication.pharmacy.ContactInfo;
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult;
import com.cyvimex.avalon.core.models.medication.pharmacy.PharmacyAddressInfo;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.NewDrugData;
import com.cyvimex.avalon.core.models.medication.request.PCurrentDDID;
import com.cyvimex.avalon.core.models.medication.request.PatientData;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.moduleUtil.MedicationUtil;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.HyperLinkClickListener;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.StringUtils;
import unnamed.InterpolationMath;
import unnamed.StringBuilderAppender;
import unnamed.StringBuilderFinisher;
import unnamed.Intrinsics;

/**
 * Collects the pharmacy and the prescribing and supervising providers from picker results, runs
 * the drug interaction check and fills the add/edit medication request before it is sent.
 */
public final class PrescriptionDetailFragment extends BaseFragment implements OnItemClickListener, OnAppointmentCancelClick, OnClickListener, DialogActionListener, HyperLinkClickListener, OnBackListener {
    private TextView etPharmacy;
    private TextView etProvider;
    private TextView etSupPro;
    private LinearLayout llInteraction;
    private GetERXProviderResult mERXProviderResult;
    private MedicationViewModel mMedicationViewModel;
    private GetPreferredPharmacyResult mPharmacy;
    private SharedPreferencesHelper mSharedPreference;
    private GetERXProviderResult mSupProviderResult;
    private MedicationInteractionRequest medication;
    private AddEditMedicationRequest medicationRequest;
    private GetPatientDetailsByIdResult patientDetails;
    private ContentDetail getInteractionObjectResult = new ContentDetail(null, null, null, null, null, null, null, null, null, null, 1023, null);
    private String btnTitle = "";

    /**
     * mPharmacy is overwritten even when the bundle has no "SELECTED_PHARMACY", which clears the
     * stored choice while the text field keeps its old text. Views are re-evaluated either way.
     */
    private final void getFragmentResultForPharmacyList(Bundle bundle) {
        setTopBar();
        GetPreferredPharmacyResult getPreferredPharmacyResult = (GetPreferredPharmacyResult) bundle.getParcelable("SELECTED_PHARMACY");
        this.mPharmacy = getPreferredPharmacyResult;
        if (getPreferredPharmacyResult != null) {
            TextView textView = this.etPharmacy;
            if (textView != null) {
                textView.setText(getPreferredPharmacyResult.getPharmacyName());
            }
        }
        hideAndShowViews();
    }

    private final void getFragmentResultForProviderList(Bundle bundle) {
        setTopBar();
        // "flow" set means the supervising provider was picked, otherwise the prescribing provider
        if (bundle.getBoolean("flow")) {
            GetERXProviderResult getERXProviderResult = (GetERXProviderResult) bundle.getParcelable("ERXProviderResult");
            this.mSupProviderResult = getERXProviderResult;
            TextView textView = this.etSupPro;
            if (textView != null) {
                textView.setText(getERXProviderResult != null ? getERXProviderResult.getFormattedName() : null);
            }
        } else {
            GetERXProviderResult getERXProviderResult2 = (GetERXProviderResult) bundle.getParcelable("ERXProviderResult");
            this.mERXProviderResult = getERXProviderResult2;
            TextView textView2 = this.etProvider;
            if (textView2 != null) {
                textView2.setText(getERXProviderResult2 != null ? getERXProviderResult2.getFormattedName() : null);
            }
            // Only the prescribing provider triggers a location lookup. A null result still sends
            // a request whose provider fields are all null.
            getProviderLocation(this.mERXProviderResult);
        }
    }

    /**
     * Patient ID, drugs, allergies, current medications, diagnoses and logged-in user are gathered
     * fresh on each call. Allergies, medications and diagnoses come from the shared clinical
     * overview singleton, so they reflect whatever it holds at call time.
     */
    private final MedicationInteractionRequest getInteractionBody() {
        MedicationInteractionRequest medication = new MedicationInteractionRequest(null, null, null, null, null, null, null, 127, null);
        GetPatientDetailsByIdResult getPatientDetailsByIdResult = this.patientDetails;
        // A missing patient still yields PatientData, holding a null ID.
        medication.setPatientData(new PatientData(getPatientDetailsByIdResult != null ? getPatientDetailsByIdResult.getPatientId() : null));
        medication.setNewDrugData(getNewDrugDataList());
        // getNewDrugDataList rebuilds the list from medicationRequest on every call. The current
        // DDID is the first medication's DDID and stays unset when there are no medications.
        if (getNewDrugDataList().size() > 0) {
            medication.setPCurrentDDID(new PCurrentDDID(getNewDrugDataList().get(0).getDDID()));
        }
        ClinicaloverviewSingleton clinicaloverviewSingleton = ClinicaloverviewSingleton.INSTANCE;
        medication.setAllergiesList(clinicaloverviewSingleton.getAllergyListForMedication());
        medication.setCurrentDrugData(clinicaloverviewSingleton.getPatientMedicationList());
        medication.setDiagnosisList(clinicaloverviewSingleton.getDxListForMedication());
        medication.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        if (this.medication == null) {
            this.medication = new MedicationInteractionRequest(null, null, null, null, null, null, null, 127, null);
        }
        this.medication = medication;
        return medication;
    }

    /**
     * Fills the shared medicationRequest in place and does nothing to it when it is null. Provider
     * note ID and prescription ID are forced to 0 on every call. setPrescriptionDetail and
     * updateSigData still run when the request is null.
     */
    private final void getMedicationBody(String prescriptionType) {
        AddEditMedicationRequest addEditMedicationRequest = this.medicationRequest;
        if (addEditMedicationRequest != null) {
            ContentDetail contentDetail = this.getInteractionObjectResult;
            // Falls back to an empty ContentDetail, so the saved request never carries a null
            // interaction even if the field has been set to null.
            if (contentDetail == null) {
                contentDetail = new ContentDetail(null, null, null, null, null, null, null, null, null, null, 1023, null);
            }
            addEditMedicationRequest.setInteraction(contentDetail);
        }
        AddEditMedicationRequest addEditMedicationRequest2 = this.medicationRequest;
        if (addEditMedicationRequest2 != null) {
            addEditMedicationRequest2.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        }
        AddEditMedicationRequest addEditMedicationRequest3 = this.medicationRequest;
        if (addEditMedicationRequest3 != null) {
            GetPatientDetailsByIdResult getPatientDetailsByIdResult = this.patientDetails;
            addEditMedicationRequest3.setPatientId(getPatientDetailsByIdResult != null ? getPatientDetailsByIdResult.getPatientId() : null);
        }
        AddEditMedicationRequest addEditMedicationRequest4 = this.medicationRequest;
        if (addEditMedicationRequest4 != null) {
            addEditMedicationRequest4.setProviderNoteID(0);
        }
        AddEditMedicationRequest addEditMedicationRequest5 = this.medicationRequest;
        if (addEditMedicationRequest5 != null) {
            addEditMedicationRequest5.setPrescriptionType(prescriptionType);
        }
        AddEditMedicationRequest addEditMedicationRequest6 = this.medicationRequest;
        if (addEditMedicationRequest6 != null) {
            addEditMedicationRequest6.setPrescriptionID(0);
        }
        setPrescriptionDetail();
        updateSigData();
    }

    private final void getMedicationInteraction() {
        // Only a non-"Deny" title runs the interaction check, and only when the user setting
        // enables it. With the setting off, or in the deny flow, the interaction panel is hidden;
        // only the deny flow then goes on to checkDenyCase.
        if (!Intrinsics.areEqual(this.btnTitle, "Deny")) {
            if (new UserSettingsUtils().isInteractionEnable()) {
                // mSharedPreference and mMedicationViewModel must be set before this runs,
                // otherwise the access throws.
                SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
                if (sharedPreferencesHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
                String valueString = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
                // the interaction service lives at the base URL without its "/charge" suffix
                String baseUrl = valueString != null ? (String) StringUtils.split(valueString.toLowerCase(), new String[]{"/charge"}).get(0) : null;
                SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
                if (sharedPreferencesHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                    throw null;
                }
                // This call uses the kiosk token, while the override comments and provider
                // location calls in this class read "KEY_ACCESS_TOKEN".
                String valueString2 = sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN_KIOSK");
                MedicationViewModel medicationViewModel = this.mMedicationViewModel;
                if (medicationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMedicationViewModel");
                    throw null;
                }
                // String.valueOf turns a missing base URL or token into the text "null", so the
                // view model always gets non-null strings and a missing preference is not caught
                // here.
                String valueOf = String.valueOf(baseUrl);
                String valueOf2 = String.valueOf(valueString2);
                MedicationUtil medicationUtil = new MedicationUtil();
                // getInteractionBody also stores the request it builds in this.medication, so each
                // check replaces the previous request instead of adding to it.
                MedicationInteractionRequest interactionBody = getInteractionBody();
                GetPatientDetailsByIdResult getPatientDetailsByIdResult = this.patientDetails;
                String dob = getPatientDetailsByIdResult != null ? getPatientDetailsByIdResult.getDob() : null;
                GetPatientDetailsByIdResult getPatientDetailsByIdResult2 = this.patientDetails;
                medicationViewModel.getMedicationInteraction(valueOf, valueOf2, medicationUtil.getInteractionBody(interactionBody, dob, getPatientDetailsByIdResult2 != null ? getPatientDetailsByIdResult2.getGenderId() : null));
                return;
            }
            LinearLayout linearLayout = this.llInteraction;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
                return;
            }
            return;
        }
        LinearLayout linearLayout2 = this.llInteraction;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(8);
        }
        checkDenyCase();
    }

    /**
     * Builds a one-element list carrying just the given DDID.
     */
    private final ArrayList<NewDrugData> getNewDrugData(Integer ddid) {
        ArrayList<NewDrugData> arrayList = new ArrayList<>();
        NewDrugData newDrugData = new NewDrugData(null, 1, null);
        newDrugData.setDDID(ddid);
        arrayList.add(newDrugData);
        return arrayList;
    }

    /**
     * Gives an empty list when there is no request or no medication info. Otherwise there is one
     * entry per medication, in iteration order, carrying only its DDID.
     */
    private final ArrayList<NewDrugData> getNewDrugDataList() {
        ArrayList<NewDrugData> arrayList = new ArrayList<>();
        AddEditMedicationRequest addEditMedicationRequest = this.medicationRequest;
        if (addEditMedicationRequest != null) {
            Iterable medicationInfo = addEditMedicationRequest.getMedicationInfo();
            if (medicationInfo != null) {
                Iterator it2 = medicationInfo.iterator();
                while (it2.hasNext()) {
                    NewDrugData newDrugData = new NewDrugData(null, 1, null);
                    newDrugData.setDDID(((GetCurrentMedicationResult) it2.next()).getDdid());
                    arrayList.add(newDrugData);
                }
            }
        }
        return arrayList;
    }

    private final void getOverrideCommentList() {
        LoggedInUserBody loggedInUserBody = new LoggedInUserBody(null, 1, null);
        loggedInUserBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
        if (sharedPreferencesHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
            throw null;
        }
        // Without a stored base URL no request is made at all. A missing token is still sent, as
        // "null".
        String valueString = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
        if (valueString != null) {
            SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
            if (sharedPreferencesHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
                throw null;
            }
            String valueString2 = sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN");
            MedicationViewModel medicationViewModel = this.mMedicationViewModel;
            if (medicationViewModel != null) {
                medicationViewModel.getOverrideComments(valueString, String.valueOf(valueString2), loggedInUserBody);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMedicationViewModel");
                throw null;
            }
        }
    }

    /**
     * Builds the street line followed by city, state and zip, each used only when non-empty. For
     * example, "12 Main St", "Springfield", "IL" and "62701" give "12 Main St Springfield, IL,
     * 62701". A missing patient or address gives "".
     */
    private final String getPatientAddress() {
        String streetLine;
        GetPatientDetailsByIdResult getPatientDetailsByIdResult = this.patientDetails;
        Address address = getPatientDetailsByIdResult != null ? getPatientDetailsByIdResult.getAddress() : null;
        String address1 = address != null ? address.getAddress1() : null;
        String str = "";
        if (address1 == null || address1.length() == 0) {
            streetLine = "";
        } else {
            GetPatientDetailsByIdResult getPatientDetailsByIdResult2 = this.patientDetails;
            Address address2 = getPatientDetailsByIdResult2 != null ? getPatientDetailsByIdResult2.getAddress() : null;
            streetLine = InterpolationMath.concat("", address2 != null ? address2.getAddress1() : null);
        }
        GetPatientDetailsByIdResult getPatientDetailsByIdResult3 = this.patientDetails;
        Address address3 = getPatientDetailsByIdResult3 != null ? getPatientDetailsByIdResult3.getAddress() : null;
        String city = address3 != null ? address3.getCity() : null;
        GetPatientDetailsByIdResult getPatientDetailsByIdResult4 = this.patientDetails;
        Address address4 = getPatientDetailsByIdResult4 != null ? getPatientDetailsByIdResult4.getAddress() : null;
        String state = address4 != null ? address4.getState() : null;
        GetPatientDetailsByIdResult getPatientDetailsByIdResult5 = this.patientDetails;
        Address address5 = getPatientDetailsByIdResult5 != null ? getPatientDetailsByIdResult5.getAddress() : null;
        String zipCode = address5 != null ? address5.getZipCode() : null;
        // City leads with a space separating it from the street line. State and zip follow it,
        // each prefixed with ", ".
        if (city != null && city.length() != 0) {
            str = InterpolationMath.concat(" ", city);
            if (state != null && state.length() != 0) {
                str = StringBuilderAppender.concat(str, ", ", state);
            }
            if (zipCode != null && zipCode.length() != 0) {
                str = StringBuilderAppender.concat(str, ", ", zipCode);
            }
        } else if (state != null && state.length() != 0) {
            str = InterpolationMath.concat("", state);
            if (zipCode != null && zipCode.length() != 0) {
                str = StringBuilderAppender.concat(str, ", ", zipCode);
            }
        } else if (zipCode != null && zipCode.length() != 0) {
            str = InterpolationMath.concat("", zipCode);
        }
        return StringBuilderFinisher.concat(streetLine, str);
    }

    /**
     * A null pharmacy or missing address info gives "". Each part is added only when non-empty,
     * and the result is returned as soon as the zip code is empty.
     */
    private final String getPharmacyAddress(GetPreferredPharmacyResult mPharmacy) {
        PharmacyAddressInfo pharmacyAddressInfo3 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String address1 = pharmacyAddressInfo3 != null ? pharmacyAddressInfo3.getAddress1() : null;
        String str = "";
        if (!(address1 == null || address1.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo4 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = String.valueOf(pharmacyAddressInfo4 != null ? pharmacyAddressInfo4.getAddress1() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo5 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String address2 = pharmacyAddressInfo5 != null ? pharmacyAddressInfo5.getAddress2() : null;
        if (!(address2 == null || address2.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo6 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = InterpolationMath.concat(" ,", pharmacyAddressInfo6 != null ? pharmacyAddressInfo6.getAddress2() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo7 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String city = pharmacyAddressInfo7 != null ? pharmacyAddressInfo7.getCity() : null;
        if (!(city == null || city.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = StringBuilderAppender.concat(str, ", ", pharmacyAddressInfo != null ? pharmacyAddressInfo.getCity() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo8 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String state = pharmacyAddressInfo8 != null ? pharmacyAddressInfo8.getState() : null;
        if (!(state == null || state.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo2 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = StringBuilderAppender.concat(str, ", ", pharmacyAddressInfo2 != null ? pharmacyAddressInfo2.getState() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo10 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String stateAgain = pharmacyAddressInfo10 != null ? pharmacyAddressInfo10.getState() : null;
        if (!(stateAgain == null || stateAgain.length() == 0)) {
            PharmacyAddressInfo pharmacyAddressInfo11 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
            str = StringBuilderAppender.concat(str, ", ", pharmacyAddressInfo11 != null ? pharmacyAddressInfo11.getCity() : null);
        }
        PharmacyAddressInfo pharmacyAddressInfo9 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        String zipCode = pharmacyAddressInfo9 != null ? pharmacyAddressInfo9.getZipCode() : null;
        if (zipCode == null || zipCode.length() == 0) {
            return str;
        }
        PharmacyAddressInfo pharmacyAddressInfo12 = mPharmacy != null ? mPharmacy.getPharmacyAddressInfo() : null;
        return StringBuilderAppender.concat(str, ", ", pharmacyAddressInfo12 != null ? pharmacyAddressInfo12.getZipCode() : null);
    }

    /**
     * Phone priority is mobile, then home, then office. Mobile and home are used only when
     * non-empty, but office is returned as is, even null or empty. A null pharmacy or contact info
     * gives null.
     */
    private final String getPhoneString(GetPreferredPharmacyResult mPharmacy) {
        ContactInfo contactInfo;
        ContactInfo contactInfo2;
        ContactInfo contactInfo3;
        ContactInfo contactInfo4 = mPharmacy != null ? mPharmacy.getContactInfo() : null;
        String mobilePhone = contactInfo4 != null ? contactInfo4.getMobilePhone() : null;
        if (!(mobilePhone == null || mobilePhone.length() == 0)) {
            if (mPharmacy != null) {
                contactInfo3 = mPharmacy.getContactInfo();
                if (contactInfo3 != null) {
                    return contactInfo3.getMobilePhone();
                }
                return null;
            }
            return null;
        }
        ContactInfo contactInfo5 = mPharmacy != null ? mPharmacy.getContactInfo() : null;
        String homePhone = contactInfo5 != null ? contactInfo5.getHomePhone() : null;
        if (!(homePhone == null || homePhone.length() == 0)) {
            if (mPharmacy != null) {
                contactInfo2 = mPharmacy.getContactInfo();
                if (contactInfo2 != null) {
                    return contactInfo2.getHomePhone();
                }
                return null;
            }
            return null;
        } else if (mPharmacy != null) {
            contactInfo = mPharmacy.getContactInfo();
            if (contactInfo != null) {
                return contactInfo.getOfficePhone();
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Unlike getOverrideCommentList, this does not skip the call when the base URL is missing. A
     * null URL or token is sent as the text "null".
     */
    private final void getProviderLocation(GetERXProviderResult mERXProviderResult) {
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
        if (sharedPreferencesHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
            throw null;
        }
        String valueString = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
        SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
        if (sharedPreferencesHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
            throw null;
        }
        String valueString2 = sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN");
        MedicationViewModel medicationViewModel = this.mMedicationViewModel;
        if (medicationViewModel != null) {
            medicationViewModel.getProviderLocation(String.valueOf(valueString), String.valueOf(valueString2), getProviderLocationRequest(mERXProviderResult));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMedicationViewModel");
            throw null;
        }
    }

    /**
     * The logged-in user is always set. Every provider field is copied from the result and stays
     * null when the result is null.
     */
    private final ProviderLocationrequest getProviderLocationRequest(GetERXProviderResult mERXProviderResult) {
        ProviderLocationrequest providerLocationrequest = new ProviderLocationrequest(null, null, null, 7, null);
        providerLocationrequest.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        RefProviderData refProviderData = new RefProviderData(null, null, null, null, null, null, null, null, null, null, 1023, null);
        String str = null;
        refProviderData.setFirstName(mERXProviderResult != null ? mERXProviderResult.getFirstName() : null);
        refProviderData.setActive(mERXProviderResult != null ? mERXProviderResult.isActive() : null);
        refProviderData.setNewRx(mERXProviderResult != null ? mERXProviderResult.isNewRx() : null);
        refProviderData.setLastName(mERXProviderResult != null ? mERXProviderResult.getLastNameE() : null);
        refProviderData.setLocationInfo(mERXProviderResult != null ? mERXProviderResult.getLocationInfoE() : null);
        refProviderData.setPhone(mERXProviderResult != null ? mERXProviderResult.getPhoneE() : null);
        refProviderData.setProviderId(mERXProviderResult != null ? mERXProviderResult.getProviderIdE() : null);
        refProviderData.setReasonInfo(mERXProviderResult != null ? mERXProviderResult.getReasonInfoE() : null);
        refProviderData.setResourceInfo(mERXProviderResult != null ? mERXProviderResult.getResourceInfoE() : null);
        if (mERXProviderResult != null) {
            str = mERXProviderResult.getSurescriptIdE();
        }
        refProviderData.setSurescriptId(str);
        providerLocationrequest.setRefProviderData(refProviderData);
        return providerLocationrequest;
    }

}
