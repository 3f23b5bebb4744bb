/*
 * Holds clinical overview data for the current patient in static fields reached through INSTANCE:
 * coverage, medications, diagnoses, allergies, balance, care team, insurance, vitals, pharmacies,
 * lab and radiology preference, and prescribing and supervising providers. Callers store fetched
 * results through setters and read them back through getters. Several fields have two accessor
 * pairs (for example setPatientDxList and setMDiagnosesResult both replace mDiagnosesResult), so a
 * write through one name is seen through the other. Two methods turn the stored allergy and
 * diagnosis lists into the Allergies and Diagnosis models. A value stays until a setter replaces
 * it.
 */
package com.cyvimex.avalon.core.singleton;

import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PatientAllBalance;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.PreferredLabAndRadiology;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.models.medication.pharmacy.PreferredPharmacyListResponse;
import com.cyvimex.avalon.core.models.medication.provider.SupervisingProviderResponse;
import com.cyvimex.avalon.core.models.medication.request.Allergies;
import com.cyvimex.avalon.core.models.medication.request.Diagnosis;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacyItem;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClinicaloverviewSingleton {

    /**
     * Reached through getCoverage/setCoverage and getMCoverageResults/setMCoverageResults; both
     * pairs share this one field.
     */
    private static CoverageResponse mCoverageResults;
    /**
     * Shared by the MCurrentMedicationFiltered accessors and get/setPatientMedicationList.
     */
    private static ArrayList<GetCurrentMedicationResult> mCurrentMedicationFiltered;
    /**
     * Shared by the MDiagnosesResult and PatientDxList accessors; getDxListForMedication builds
     * Diagnosis objects from it.
     */
    private static ArrayList<GetPatientDiagnosesResult> mDiagnosesResult;
    /**
     * Shared by the MPatientAllergyList and PatientAllergyList accessors;
     * getAllergyListForMedication builds Allergies objects from it.
     */
    private static ArrayList<GetPatientAllergyListResult> mPatientAllergyList;
    private static PatientAllBalance mPatientBalance;
    /**
     * The only list field that starts non-null. It has a getter and no setter, so the care team
     * changes only through edits to the list that the getter returns.
     */
    private static ArrayList<OtherInfoResponse> mPatientCareTeam = new ArrayList<>();
    /**
     * Shared by the MPatientInsurance and PatientInsuranceList accessors.
     */
    private static ArrayList<GetInsurancesDetailedResult> mPatientInsurance;
    /**
     * Shared by the MPatientVitalList and PatientVitalList accessors.
     */
    private static ArrayList<GetPatientClinicalVitalListResult> mPatientVitalList;
    private static ArrayList<PatientPharmacyItem> mPharmacyList;
    private static PreferredLabAndRadiology mPreferredLabAndRadiology;
    private static PreferredPharmacyListResponse mPreferredPharmacyResults;
    /**
     * Set on its own through setPrimaryInsurance; nothing here links it to an entry of
     * mPatientInsurance.
     */
    private static GetInsurancesDetailedResult mPrimaryInsurance;
    /**
     * getErxProvider and getMProviderResults both read this field, and setErxProvider and
     * setMProviderResults both write it.
     */
    private static GetERXProviderListResult mProviderResults;
    private static SupervisingProviderResponse mSupProviderResults;
    /**
     * Every field is static, so INSTANCE only gives access: the data is process-wide and every
     * caller sees the same values.
     */
    public static final ClinicaloverviewSingleton INSTANCE = new ClinicaloverviewSingleton();

    private ClinicaloverviewSingleton() {
    }

    public final CoverageResponse getCoverage() {
        return mCoverageResults;
    }

    public final GetERXProviderListResult getErxProvider() {
        return mProviderResults;
    }

    public final CoverageResponse getMCoverageResults() {
        return mCoverageResults;
    }

    public final ArrayList<GetCurrentMedicationResult> getMCurrentMedicationFiltered() {
        return mCurrentMedicationFiltered;
    }

    public final ArrayList<GetPatientDiagnosesResult> getMDiagnosesResult() {
        return mDiagnosesResult;
    }

    public final ArrayList<GetPatientAllergyListResult> getMPatientAllergyList() {
        return mPatientAllergyList;
    }

    public final ArrayList<GetInsurancesDetailedResult> getMPatientInsurance() {
        return mPatientInsurance;
    }

    public final ArrayList<GetPatientClinicalVitalListResult> getMPatientVitalList() {
        return mPatientVitalList;
    }

    public final PreferredPharmacyListResponse getMPreferredPharmacyResults() {
        return mPreferredPharmacyResults;
    }

    public final GetERXProviderListResult getMProviderResults() {
        return mProviderResults;
    }

    public final SupervisingProviderResponse getMSupProviderResults() {
        return mSupProviderResults;
    }

    public final ArrayList<GetPatientAllergyListResult> getPatientAllergyList() {
        return mPatientAllergyList;
    }

    /**
     * Builds a new list on each call, with one Allergies per stored allergy result, in the same
     * order. Each one copies the allergy info, its id, and the MediSpan id and type. For example,
     * two stored entries give two Allergies. A null stored list gives an empty list rather than
     * null.
     */
    public final ArrayList<Allergies> getAllergyListForMedication() {
        ArrayList<Allergies> mAllergyListNew = new ArrayList<>();
        Iterable allergyList = mPatientAllergyList;
        if (allergyList != null) {
            for (final Object element : allergyList) {
                GetPatientAllergyListResult patientAllergiesResult = (GetPatientAllergyListResult) element;
                Allergies mAllergies = new Allergies();
                // A null entry is still kept and becomes an Allergies whose four fields are all
                // null.
                mAllergies.setAllergyInfo(patientAllergiesResult != null ? patientAllergiesResult.getAllergyInfo() : null);
                // The id comes from allergyInfo only when both the entry and its allergyInfo are
                // non-null; otherwise it is null.
                mAllergies.setId(patientAllergiesResult != null && patientAllergiesResult.getAllergyInfo() != null ? patientAllergiesResult.getAllergyInfo().getId() : null);
                mAllergies.setMediSpanId(patientAllergiesResult != null ? patientAllergiesResult.getMediSpanId() : null);
                mAllergies.setMediSpanType(patientAllergiesResult != null ? patientAllergiesResult.getMediSpanType() : null);
                mAllergyListNew.add(mAllergies);
            }
        }
        return mAllergyListNew;
    }

    public final PatientAllBalance getPatientBalance() {
        return mPatientBalance;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's add or remove changes the shared
     * care team for everyone.
     */
    public final ArrayList<OtherInfoResponse> getPatientCareTeam() {
        return mPatientCareTeam;
    }

    public final ArrayList<GetPatientDiagnosesResult> getPatientDxList() {
        return mDiagnosesResult;
    }

    /**
     * Same pattern as the allergy conversion. Each call makes a new list with one Diagnosis per
     * stored diagnosis, carrying the ICD-10 code, the ICD-10 diagnosis name as the description,
     * and the patient diagnosis id. A null stored list gives an empty list.
     */
    public final ArrayList<Diagnosis> getDxListForMedication() {
        ArrayList<Diagnosis> mDxListNew = new ArrayList<>();
        Iterable diagnosesList = mDiagnosesResult;
        if (diagnosesList != null) {
            for (final Object element : diagnosesList) {
                // Entries are not null-checked here, so every element of the stored list must be
                // non-null.
                GetPatientDiagnosesResult getPatientDiagnosesResult = (GetPatientDiagnosesResult) element;
                Diagnosis mDiagnosis = new Diagnosis();
                mDiagnosis.setIcdCode(getPatientDiagnosesResult.getICDCode10());
                mDiagnosis.setIcdDescription(getPatientDiagnosesResult.getDiagnosesName10());
                mDiagnosis.setPatientDiagnosisId(getPatientDiagnosesResult.getPatientDiagnosesId());
                mDxListNew.add(mDiagnosis);
            }
        }
        return mDxListNew;
    }

    public final ArrayList<GetInsurancesDetailedResult> getPatientInsuranceList() {
        return mPatientInsurance;
    }

    public final ArrayList<GetCurrentMedicationResult> getPatientMedicationList() {
        return mCurrentMedicationFiltered;
    }

    public final ArrayList<PatientPharmacyItem> getPatientPharmacyList() {
        return mPharmacyList;
    }

    public final ArrayList<GetPatientClinicalVitalListResult> getPatientVitalList() {
        return mPatientVitalList;
    }

    public final PreferredLabAndRadiology getPreferredLabAndRadiology() {
        return mPreferredLabAndRadiology;
    }

    public final PreferredPharmacyListResponse getPreferredPharmacy() {
        return mPreferredPharmacyResults;
    }

    public final GetInsurancesDetailedResult getPrimaryInsurance() {
        return mPrimaryInsurance;
    }

    public final SupervisingProviderResponse getSupProvider() {
        return mSupProviderResults;
    }

    /**
     * Accepts null, like setMCoverageResults, so either one can clear the coverage.
     */
    public final void setCoverage(CoverageResponse coverageResults) {
        mCoverageResults = coverageResults;
    }

    /**
     * Throws on a null argument. setMProviderResults writes the same field and accepts null, so
     * only that setter can clear it.
     */
    public final void setErxProvider(GetERXProviderListResult providerResults) {
        Intrinsics.checkNotNullParameter(providerResults, "providerResults");
        mProviderResults = providerResults;
    }

    public final void setMCoverageResults(CoverageResponse coverageResponse) {
        mCoverageResults = coverageResponse;
    }

    /**
     * Lists are stored by reference, so later changes to the caller's ArrayList show through every
     * getter that reads this field.
     */
    public final void setMCurrentMedicationFiltered(ArrayList<GetCurrentMedicationResult> arrayList) {
        mCurrentMedicationFiltered = arrayList;
    }

    public final void setMDiagnosesResult(ArrayList<GetPatientDiagnosesResult> arrayList) {
        mDiagnosesResult = arrayList;
    }

    public final void setMPatientAllergyList(ArrayList<GetPatientAllergyListResult> arrayList) {
        mPatientAllergyList = arrayList;
    }

    public final void setMPatientInsurance(ArrayList<GetInsurancesDetailedResult> arrayList) {
        mPatientInsurance = arrayList;
    }

    public final void setMPatientVitalList(ArrayList<GetPatientClinicalVitalListResult> arrayList) {
        mPatientVitalList = arrayList;
    }

    public final void setMPreferredPharmacyResults(PreferredPharmacyListResponse preferredPharmacyListResponse) {
        mPreferredPharmacyResults = preferredPharmacyListResponse;
    }

    public final void setMProviderResults(GetERXProviderListResult getERXProviderListResult) {
        mProviderResults = getERXProviderListResult;
    }

    public final void setMSupProviderResults(SupervisingProviderResponse supervisingProviderResponse) {
        mSupProviderResults = supervisingProviderResponse;
    }

    public final void setPatientAllergyList(ArrayList<GetPatientAllergyListResult> arrayList) {
        mPatientAllergyList = arrayList;
    }

    /**
     * Throws on null, and mPatientBalance has no other setter, so once set the balance can be
     * replaced but never cleared back to null.
     */
    public final void setPatientBalance(PatientAllBalance patientBalance) {
        Intrinsics.checkNotNullParameter(patientBalance, "patientBalance");
        mPatientBalance = patientBalance;
    }

    public final void setPatientDxList(ArrayList<GetPatientDiagnosesResult> arrayList) {
        mDiagnosesResult = arrayList;
    }

    public final void setPatientInsuranceList(ArrayList<GetInsurancesDetailedResult> arrayList) {
        mPatientInsurance = arrayList;
    }

    public final void setPatientMedicationList(ArrayList<GetCurrentMedicationResult> arrayList) {
        mCurrentMedicationFiltered = arrayList;
    }

    /**
     * mPharmacyList has only this setter and getPatientPharmacyList, with no second accessor pair.
     */
    public final void setPatientPharmacyList(ArrayList<PatientPharmacyItem> arrayList) {
        mPharmacyList = arrayList;
    }

    public final void setPatientVitalList(ArrayList<GetPatientClinicalVitalListResult> arrayList) {
        mPatientVitalList = arrayList;
    }

    public final void setPreferredLabAndRadiology(PreferredLabAndRadiology preferredLabAndRadiology) {
        mPreferredLabAndRadiology = preferredLabAndRadiology;
    }

    /**
     * Throws on null, while setMPreferredPharmacyResults writes the same field and accepts null.
     */
    public final void setPreferredPharmacy(PreferredPharmacyListResponse preferredPharmacyResults) {
        Intrinsics.checkNotNullParameter(preferredPharmacyResults, "preferredPharmacyResults");
        mPreferredPharmacyResults = preferredPharmacyResults;
    }

    /**
     * Accepts null, which clears the primary insurance.
     */
    public final void setPrimaryInsurance(GetInsurancesDetailedResult getInsurancesDetailedResult) {
        mPrimaryInsurance = getInsurancesDetailedResult;
    }

    /**
     * Throws on null; setMSupProviderResults shares mSupProviderResults and does allow clearing
     * it.
     */
    public final void setSupProvider(SupervisingProviderResponse providerResults) {
        Intrinsics.checkNotNullParameter(providerResults, "providerResults");
        mSupProviderResults = providerResults;
    }
}
