/*
 * Connects a refill fragment to its view models: it reads request inputs from the fragment, sends
 * the requests, and writes the responses back into fragment fields, the adapter and
 * ClinicaloverviewSingleton. The constructor registers every LiveData observer against the
 * fragment's view lifecycle owner, and callApisAndObservers later sends requests for current
 * medications with diagnoses, follow-up refill requests, clinical vitals and insurance. When the
 * allergy list arrives, the code either builds and sends a drug interaction request from the
 * medication, diagnosis, allergy and patient data the fragment holds at that moment, or, if
 * interaction checks are off, updates the adapter directly. The base URL and tokens are read from
 * shared preferences on each call, and a missing value is sent as the text "null".
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments;

import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllInsuranceRequest;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalsBody;
import com.cyvimex.avalon.core.models.insurance.detail.InsuranceDetailResponse;
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData;
import com.cyvimex.avalon.core.models.medication.request.Allergies;
import com.cyvimex.avalon.core.models.medication.request.Diagnosis;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.NewDrugData;
import com.cyvimex.avalon.core.models.medication.request.PCurrentDDID;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionRespons;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.refillRequests.request.AllergyInfo;
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody;
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData;
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillsFollowUpRequestBody;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel;
import com.cyvimex.avalon.core.moduleUtil.MedicationUtil;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Holds no state of its own apart from the fragment, which is both where request inputs are read
 * and where responses are stored, so a body built here reflects whatever the fragment holds at
 * build time.
 */
public final class ApiObjects {
    /**
     * Every getter and setter used below goes through this fragment, including its view models,
     * shared preferences and adapter.
     */
    private final RefillFragment refillFragment;

    /**
     * Observers are registered here, so this must be created while the fragment's view exists.
     * getViewLifecycleOwner throws before the view is created and after it is destroyed.
     */
    public ApiObjects(RefillFragment refillFragment) {
        Intrinsics.checkNotNullParameter(refillFragment, "refillFragment");
        this.refillFragment = refillFragment;
        // Observers are attached here, before callApisAndObservers can send anything, so no
        // response can arrive before its observer exists.
        observeApiModels();
    }

    /**
     * Sends four independent requests. Their responses come back only through the observers
     * registered in observeApiModels, never as return values. String.valueOf turns a missing
     * preference into the literal text "null" rather than throwing.
     */
    private final void callAPIs() {
        String valueString = refillFragment.getMSharedPreference().getValueString("KEY_BASE_URL");
        String accessToken = refillFragment.getMSharedPreference().getValueString("KEY_ACCESS_TOKEN");
        RefillViewModel mRefillViewModel = refillFragment.getMRefillViewModel();
        // The current medication call also carries the diagnoses body, built with status "2". Both
        // the body builders read the patient id from the fragment's refill request object.
        mRefillViewModel.getCurrentMedication(String.valueOf(valueString), String.valueOf(accessToken), getCurrentMedicationBody(), getPatientDiagnosesBody("2"));
        mRefillViewModel.getFollowUpRequests(String.valueOf(valueString), String.valueOf(accessToken), getFollowUpRequestBody());
        getPatientClinicalVitalList();
        getInsuranceList();
    }

    /**
     * Turns the stored allergy model into the interaction request's allergy entries and returns an
     * empty list when the model or its list is null. A null element is not skipped: it still adds
     * an Allergies entry whose info, id and MediSpan fields are all null, so the output always has
     * as many entries as the input.
     */
    private final ArrayList<Allergies> getAllergiesList() {
        ArrayList<Allergies> arrayList = new ArrayList<Allergies>();
        GetPatientAllergyListv1Result mPatientAllergyListResultModel = refillFragment.getMPatientAllergyListResultModel();
        Iterable allergyList;
        if (mPatientAllergyListResultModel != null) {
            allergyList = mPatientAllergyListResultModel.getAllergyList();
        } else {
            allergyList = null;
        }
        if (allergyList != null) {
            for (GetPatientAllergyListResult next : (Iterable<GetPatientAllergyListResult>) allergyList) {
                Allergies allergies = new Allergies();
                allergies.setAllergyInfo(next != null ? next.getAllergyInfo() : null);
                AllergyInfo allergyInfo;
                Integer id;
                // The id is taken from the nested allergy info and is null when either the element
                // or its info is missing.
                if (next != null && (allergyInfo = next.getAllergyInfo()) != null) {
                    id = allergyInfo.getId();
                } else {
                    id = null;
                }
                allergies.setId(id);
                allergies.setMediSpanId(next != null ? next.getMediSpanId() : null);
                allergies.setMediSpanType(next != null ? next.getMediSpanType() : null);
                arrayList.add(allergies);
            }
        }
        return arrayList;
    }

    /**
     * Builds the current drug list for the interaction check. It keeps only medications whose
     * status equals "Active" exactly, so the match is case sensitive, and copies only their DDID
     * into fresh objects. For example, statuses Active, Inactive and Active with DDIDs 10, 11 and
     * 12 give two entries with DDIDs 10 and 12. A null model or null result list gives an empty
     * list. Elements are dereferenced without a check, so the list must not contain null entries.
     */
    private final ArrayList<GetCurrentMedicationResult> getCurrentDrugDataList() {
        ArrayList<GetCurrentMedicationResult> arrayList = new ArrayList<GetCurrentMedicationResult>();
        GetCurrentMedicationResultModel mCurrentMedicationResultModel = refillFragment.getMCurrentMedicationResultModel();
        Object list = null;
        Iterable<GetCurrentMedicationResult> getCurrentMedicationResult;
        Iterator<GetCurrentMedicationResult> iterator;
        ArrayList<Object> list2;
        if (mCurrentMedicationResultModel != null) {
            getCurrentMedicationResult = mCurrentMedicationResultModel.getGetCurrentMedicationResult();
        } else {
            getCurrentMedicationResult = null;
        }
        if (getCurrentMedicationResult != null) {
            iterator = getCurrentMedicationResult.iterator();
        } else {
            iterator = null;
        }
        Iterator<GetCurrentMedicationResult> iterator2;
        if (iterator != null) {
            iterator2 = iterator;
            // Only active medications take part in the interaction check
            Collection activeMedications = new ArrayList<>();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                // Intrinsics.areEqual handles a null status, which simply fails the match.
                if (Intrinsics.areEqual(((GetCurrentMedicationResult) element).getStatus(), "Active")) {
                    activeMedications.add(element);
                }
            }
            list2 = (ArrayList<Object>)((List)activeMedications);
        } else {
            list2 = null;
        }
        if (list2 != null) {
            list = list2;
            for (GetCurrentMedicationResult next : (ArrayList<GetCurrentMedicationResult>) list) {
                // Only the DDID of each current drug is sent
                GetCurrentMedicationResult currentDrug = new GetCurrentMedicationResult();
                currentDrug.setDdid(next.getDdid());
                arrayList.add(currentDrug);
            }
        }
        return arrayList;
    }

    /**
     * Request body for the current medication call, with medication type 2. The page number and
     * page size are both "0" and are sent as given. The patient id comes from the refill request's
     * patientInfo and is null when either is missing.
     */
    private final CurrentMedicationBody getCurrentMedicationBody() {
        CurrentMedicationBody currentMedicationBody = new CurrentMedicationBody();
        currentMedicationBody.setLoggedInUser(refillFragment.getAndroidApplication().getLoggedInUser());
        currentMedicationBody.setMedicationType(2);
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        Integer patientId;
        GetPatientDetailsByIdResult patientInfo;
        if (mRefillRequestByTypeResultObject != null && (patientInfo = mRefillRequestByTypeResultObject.getPatientInfo()) != null) {
            patientId = patientInfo.getPatientId();
        } else {
            patientId = null;
        }
        currentMedicationBody.setPatientId(patientId);
        PagerData pagerData = new PagerData();
        pagerData.setPageNumber("0");
        pagerData.setPageSize("0");
        currentMedicationBody.setPagerData(pagerData);
        return currentMedicationBody;
    }

    /**
     * Maps each stored diagnosis to an ICD-10 code and description pair and returns an empty list
     * when nothing is stored. Elements must be non-null, since they are dereferenced directly.
     */
    private final ArrayList<Diagnosis> getDiagnosisList() {
        ArrayList<Diagnosis> arrayList = new ArrayList<Diagnosis>();
        PatientDiagnosesResultModel mPatientDiagnosesResult = refillFragment.getMPatientDiagnosesResult();
        Iterable diagnosesList;
        if (mPatientDiagnosesResult != null) {
            diagnosesList = mPatientDiagnosesResult.getGetPatientDiagnosesResult();
        } else {
            diagnosesList = null;
        }
        if (diagnosesList != null) {
            for (GetPatientDiagnosesResult next : (Iterable<GetPatientDiagnosesResult>) diagnosesList) {
                Diagnosis diagnosis = new Diagnosis();
                diagnosis.setIcdCode(next.getICDCode10());
                diagnosis.setIcdDescription(next.getDiagnosesName10());
                arrayList.add(diagnosis);
            }
        }
        return arrayList;
    }

    /**
     * Follow-up request body: page 1 of up to 100 results, refill request type "3". Unlike the
     * other builders, the patient id is read from getPatientID on the refill request object itself
     * rather than from its patientInfo.
     */
    private final RefillsFollowUpRequestBody getFollowUpRequestBody() {
        RefillsFollowUpRequestBody followUpRequestBody = new RefillsFollowUpRequestBody();
        PagerData pagerData = new PagerData();
        pagerData.setPageNumber("1");
        pagerData.setPageSize("100");
        followUpRequestBody.setPagerData(pagerData);
        followUpRequestBody.setRefillRequestType("3");
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        followUpRequestBody.setPatientId(mRefillRequestByTypeResultObject != null ? mRefillRequestByTypeResultObject.getPatientID() : null);
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject2 = refillFragment.getMRefillRequestByTypeResultObject();
        // The provider id field is filled from the refill request's getRefillId value, and is null
        // when no refill request object is set.
        followUpRequestBody.setProviderId(mRefillRequestByTypeResultObject2 != null ? mRefillRequestByTypeResultObject2.getRefillId() : null);
        followUpRequestBody.setLoggedInUser(refillFragment.getAndroidApplication().getLoggedInUser());
        return followUpRequestBody;
    }

    /**
     * Requests page 1 with up to 50 insurance entries, with the default flag false. The result
     * reaches ClinicaloverviewSingleton through observeInsuranceList.
     */
    private final void getInsuranceList() {
        PagerData pagerData = new PagerData();
        pagerData.setPageNumber("1");
        pagerData.setPageSize("50");
        AllInsuranceRequest allInsuranceRequest = new AllInsuranceRequest();
        allInsuranceRequest.setLoggedInUser(refillFragment.getAndroidApplication().getLoggedInUser());
        allInsuranceRequest.setPagerData(pagerData);
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        Integer patientId;
        GetPatientDetailsByIdResult patientInfo;
        if (mRefillRequestByTypeResultObject != null && (patientInfo = mRefillRequestByTypeResultObject.getPatientInfo()) != null) {
            patientId = patientInfo.getPatientId();
        } else {
            patientId = null;
        }
        // A missing patient id becomes the string "null" here, because String.valueOf is applied
        // to the null Integer.
        allInsuranceRequest.setPatientId(String.valueOf(patientId));
        allInsuranceRequest.setDefault(Boolean.FALSE);
        String valueString = refillFragment.getMSharedPreference().getValueString("KEY_BASE_URL");
        String accessToken = refillFragment.getMSharedPreference().getValueString("KEY_ACCESS_TOKEN");
        refillFragment.getMInsuranceViewModel().getAllInsuranceService(String.valueOf(valueString), String.valueOf(accessToken), allInsuranceRequest);
    }

    /**
     * Sends the interaction check and uses the kiosk access token instead of the regular one. The
     * base URL is lowercased in full and cut before the first "/charge". For example, "X/Charge/Y"
     * becomes "x/charge/y" and then "x". A URL without "/charge" is kept whole but still
     * lowercased. The response arrives through observeInteractionObjectResult.
     */
    private final void getInteractionObjectApi() {
        String valueString = refillFragment.getMSharedPreference().getValueString("KEY_BASE_URL");
        String s;
        // The interaction service lives at the part of the base URL before "/charge"
        if (valueString != null) {
            String lowerCaseUrl = valueString.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCaseUrl, "this as java.lang.String).toLowerCase()");
            // The limit of 0 means no limit on the split, so element 0 is always the text before
            // the first match, or the whole string when there is no match.
            s = StringsKt.split(lowerCaseUrl, new String[]{"/charge"}, false, 0).get(0);
        } else {
            s = null;
        }
        String kioskToken = refillFragment.getMSharedPreference().getValueString("KEY_ACCESS_TOKEN_KIOSK");
        MedicationViewModel mMedicationViewModel = refillFragment.getMMedicationViewModel();
        MedicationUtil medicationUtil = new MedicationUtil();
        MedicationInteractionRequest interactionObjectBody = getInteractionObjectBody();
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        String dob;
        GetPatientDetailsByIdResult patientInfo;
        Integer genderId;
        // Date of birth and gender id are each null when the refill request or its patientInfo is
        // missing, and they are passed on as null.
        if (mRefillRequestByTypeResultObject != null && (patientInfo = mRefillRequestByTypeResultObject.getPatientInfo()) != null) {
            dob = patientInfo.getDob();
        } else {
            dob = null;
        }
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject2 = refillFragment.getMRefillRequestByTypeResultObject();
        GetPatientDetailsByIdResult patientInfo2;
        if (mRefillRequestByTypeResultObject2 != null
                && (patientInfo2 = mRefillRequestByTypeResultObject2.getPatientInfo()) != null) {
            genderId = patientInfo2.getGenderId();
        } else {
            genderId = null;
        }
        // MedicationUtil.getInteractionBody receives the assembled body together with the date of
        // birth and gender id, and its result is what gets sent.
        mMedicationViewModel.getMedicationInteraction(String.valueOf(s), String.valueOf(kioskToken), medicationUtil.getInteractionBody(interactionObjectBody, dob, genderId));
    }

    /**
     * Assembles the interaction request from the fragment's current state. Medications and
     * diagnoses that have not arrived yet show up as empty lists rather than as errors.
     */
    private final MedicationInteractionRequest getInteractionObjectBody() {
        MedicationInteractionRequest medicationRequest = new MedicationInteractionRequest();
        medicationRequest.setLoggedInUser(refillFragment.getAndroidApplication().getLoggedInUser());
        medicationRequest.setCurrentDrugData(this.getCurrentDrugDataList());
        medicationRequest.setDiagnosisList(this.getDiagnosisList());
        medicationRequest.setAllergiesList(this.getAllergiesList());
        // The new drug and the current DDID both come from the refill request's received
        // medication, so they carry the same DDID.
        medicationRequest.setNewDrugData(this.getNewDrugData());
        medicationRequest.setPCurrentDDID(this.getPCurrentDDID());
        medicationRequest.setPatientData(this.getPatientData());
        return medicationRequest;
    }

    /**
     * Always returns a list with exactly one entry. Its DDID is null when there is no refill
     * request or no received medication.
     */
    private final ArrayList<NewDrugData> getNewDrugData() {
        ArrayList<NewDrugData> arrayList = new ArrayList<>();
        NewDrugData newDrugData = new NewDrugData();
        Integer ddid = null;
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        if (mRefillRequestByTypeResultObject != null) {
            GetCurrentMedicationResult receivedMedicationInfo = mRefillRequestByTypeResultObject.getReceivedMedicationInfo();
            if (receivedMedicationInfo != null) {
                ddid = receivedMedicationInfo.getDdid();
            }
        }
        newDrugData.setDDID(ddid);
        arrayList.add(newDrugData);
        return arrayList;
    }

    /**
     * Single DDID object for the received medication, mirroring getNewDrugData, with a null DDID
     * under the same conditions.
     */
    private final PCurrentDDID getPCurrentDDID() {
        Integer ddid = null;
        PCurrentDDID pCurrentDDID = new PCurrentDDID();
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        if (mRefillRequestByTypeResultObject != null) {
            GetCurrentMedicationResult receivedMedicationInfo = mRefillRequestByTypeResultObject.getReceivedMedicationInfo();
            if (receivedMedicationInfo != null) {
                ddid = receivedMedicationInfo.getDdid();
            }
        }
        pCurrentDDID.setDDID(ddid);
        return pCurrentDDID;
    }

    private final void getPatientClinicalVitalList() {
        String valueString = refillFragment.getMSharedPreference().getValueString("KEY_BASE_URL");
        String accessToken = refillFragment.getMSharedPreference().getValueString("KEY_ACCESS_TOKEN");
        refillFragment.getMClinicalViewModel().getPatientClinicalVitalListService(String.valueOf(valueString), String.valueOf(accessToken), getPatientClinicalVitalsBody());
    }

    /**
     * Vitals request: page 1 of 10 results, signed false. The patient id is sent as a string, so
     * it becomes "null" when no patient info is present.
     */
    private final PatientClinicalVitalsBody getPatientClinicalVitalsBody() {
        PatientData patientData = new PatientData();
        Integer patientId = null;
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        if (mRefillRequestByTypeResultObject != null) {
            GetPatientDetailsByIdResult patientInfo = mRefillRequestByTypeResultObject.getPatientInfo();
            if (patientInfo != null) {
                patientId = patientInfo.getPatientId();
            }
        }
        patientData.setPatientId(String.valueOf(patientId));
        patientData.setSigned(Boolean.FALSE);
        PagerData pagerData = new PagerData();
        pagerData.setPageNumber("1");
        pagerData.setPageSize("10");
        PatientClinicalVitalsBody patientClinicalVitalsBody = new PatientClinicalVitalsBody();
        patientClinicalVitalsBody.setLoggedInUser(refillFragment.getAndroidApplication().getLoggedInUser());
        patientClinicalVitalsBody.setPatientData(patientData);
        patientClinicalVitalsBody.setPagerData(pagerData);
        return patientClinicalVitalsBody;
    }

    /**
     * Written fully qualified because the refillRequests PatientData imported above has the same
     * simple name. Here the id stays an Integer and may be null.
     */
    private final com.cyvimex.avalon.core.models.medication.request.PatientData getPatientData() {
        com.cyvimex.avalon.core.models.medication.request.PatientData patientData = new com.cyvimex.avalon.core.models.medication.request.PatientData();
        Integer patientId = null;
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        if (mRefillRequestByTypeResultObject != null) {
            GetPatientDetailsByIdResult patientInfo = mRefillRequestByTypeResultObject.getPatientInfo();
            if (patientInfo != null) {
                patientId = patientInfo.getPatientId();
            }
        }
        patientData.setPatientId(patientId);
        return patientData;
    }

    /**
     * The status is passed through unchanged; callAPIs uses "2".
     */
    private final PatientDiagnosesBody getPatientDiagnosesBody(final String status) {
        PatientDiagnosesBody patientDiagnosesBody = new PatientDiagnosesBody();
        patientDiagnosesBody.setStatus(status);
        patientDiagnosesBody.setLoggedInUser(refillFragment.getAndroidApplication().getLoggedInUser());
        GetRefillRequestByTypeResult mRefillRequestByTypeResultObject = refillFragment.getMRefillRequestByTypeResultObject();
        Integer patientId;
        GetPatientDetailsByIdResult patientInfo;
        if (mRefillRequestByTypeResultObject != null && (patientInfo = mRefillRequestByTypeResultObject.getPatientInfo()) != null) {
            patientId = patientInfo.getPatientId();
        } else {
            patientId = null;
        }
        patientDiagnosesBody.setPatientId(patientId);
        return patientDiagnosesBody;
    }

    /**
     * All observers are bound to the same view lifecycle owner, so they stop together when the
     * view is destroyed. Each call to this method adds another set of observers.
     */
    private final void observeApiModels() {
        observeCurrentMedicationResult();
        observePatientDiagnosesResultModel();
        observeGetPatientAllergyListResult();
        observeInteractionObjectResult();
        observerRefillFollowUpResponse();
        observeInsuranceList();
        observePatientClinicalVitalList();
        observeServicesError();
    }

    /**
     * Stores the latest current medication model on the fragment. getCurrentDrugDataList and the
     * adapter update read it from there later.
     */
    private final void observeCurrentMedicationResult() {
        LiveData mCurrentMedicationResult = refillFragment.getMRefillViewModel().getMCurrentMedicationResult();
        LifecycleOwner viewLifecycleOwner = refillFragment.getViewLifecycleOwner();
        // Each local class adapts a one-argument function for FunctionObserver. The Object
        // overload casts the value, calls the typed invoke and returns Unit.
        final class CurrentMedicationObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                invoke((GetCurrentMedicationResultModel) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(GetCurrentMedicationResultModel it) {
                ApiObjects.this.refillFragment.setMCurrentMedicationResultModel(it);
            }

            public CurrentMedicationObserver() {
                super(1);
            }
        }
        // Registration uses the view lifecycle owner, so updates are delivered only while the
        // fragment's view exists.
        mCurrentMedicationResult.observe(viewLifecycleOwner, new FunctionObserver(new CurrentMedicationObserver()));
    }

    private final void observeGetPatientAllergyListResult() {
        LiveData mGetPatientAllergyListResult = refillFragment.getMRefillViewModel().getMGetPatientAllergyListResult();
        LifecycleOwner viewLifecycleOwner = refillFragment.getViewLifecycleOwner();
        final class AllergyListObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                invoke((GetPatientAllergyListv1Result) p1);
                return Unit.INSTANCE;
            }

            /**
             * The response is dereferenced without a check, so this assumes the LiveData never
             * emits null. The model is stored before getInteractionObjectApi runs because
             * getAllergiesList reads it back from the fragment to build the request body.
             */
            public final void invoke(GetPatientAllergyListv1Result response) {
                ApiObjects.this.refillFragment.setMPatientAllergyListResultModel(response);
                ClinicaloverviewSingleton.INSTANCE.setPatientAllergyList(response.getAllergyList());
                // This setting picks the path. If it is on, the adapter is updated later by the
                // interaction observer. If it is off, the update happens here with the interaction
                // flag false.
                if (new UserSettingsUtils().isInteractionEnable()) {
                    ApiObjects.this.getInteractionObjectApi();
                } else {
                    // Without interaction checks the adapter is updated right away
                    ApiObjects.this.refillFragment.setMInteractionObjectResultModel(null);
                    ApiObjects.this.refillFragment.getMRefillRequestAdapter().setInteractionObject(ApiObjects.this
                            .refillFragment.getMInteractionObjectResultModel(),
                            ApiObjects.this.refillFragment.getPosition(), ApiObjects.this.refillFragment.getMPatientDiagnosesResult(),
                            ApiObjects.this.refillFragment.getMPatientAllergyListResultModel(), ApiObjects.this.refillFragment.getMCurrentMedicationResultModel(),
                            false);
                    // Sets the view model state to DONE only after the adapter has received the
                    // data.
                    ApiObjects.this.refillFragment.getMRefillViewModel().updateState(State.DONE);
                }
            }

            public AllergyListObserver() {
                super(1);
            }
        }
        mGetPatientAllergyListResult.observe(viewLifecycleOwner, new FunctionObserver(new AllergyListObserver()));
    }

    private final void observeInsuranceList() {
        LiveData mGetAllInsuranceResponseList = refillFragment.getMInsuranceViewModel().getMGetAllInsuranceResponseList();
        // Observation is skipped entirely when the view model returns no LiveData, so insurance
        // results are then never stored.
        if (mGetAllInsuranceResponseList != null) {
            LifecycleOwner viewLifecycleOwner = refillFragment.getViewLifecycleOwner();
            final class InsuranceListObserver extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    invoke((InsuranceDetailResponse) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * Replaces the singleton's insurance list with the detailed list from each
                 * response.
                 */
                public final void invoke(InsuranceDetailResponse response) {
                    ClinicaloverviewSingleton.INSTANCE.setPatientInsuranceList(response.getGetInsurancesDetailedListResult());
                }

                public InsuranceListObserver() {
                    super(1);
                }
            }
            mGetAllInsuranceResponseList.observe(viewLifecycleOwner, new FunctionObserver(new InsuranceListObserver()));
        }
    }

    /**
     * Handles the interaction response. The adapter gets the parsed result along with the stored
     * diagnoses, allergies and current medications, for the fragment's current position.
     */
    private final void observeInteractionObjectResult() {
        final class InteractionObjectObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                invoke((Event) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Event event) {
                // A null from getContentIfNotHandled leads to a null JSON string. Gson then
                // returns null for it, so the fragment stores a null interaction result and the
                // adapter is still updated with the flag true.
                InteractionRespons interactionRespons = (InteractionRespons)event.getContentIfNotHandled();
                // The response content is a JSON string that is parsed into ContentDetail.
                ContentDetail contentDetail = new Gson().fromJson(interactionRespons != null ? interactionRespons.getContent() : null, ContentDetail.class);
                ApiObjects.this.refillFragment.setMInteractionObjectResultModel(contentDetail);
                ApiObjects.this.refillFragment.getMRefillRequestAdapter().setInteractionObject(ApiObjects.this
                                .refillFragment.getMInteractionObjectResultModel(),
                        ApiObjects.this.refillFragment.getPosition(), ApiObjects.this.refillFragment.getMPatientDiagnosesResult(),
                        ApiObjects.this.refillFragment.getMPatientAllergyListResultModel(), ApiObjects.this.refillFragment.getMCurrentMedicationResultModel(),
                        true);
                // State DONE is set on this success path regardless of whether parsing produced a
                // value.
                ApiObjects.this.refillFragment.getMRefillViewModel().updateState(State.DONE);
            }

            public InteractionObjectObserver() {
                super(1);
            }
        }
        InteractionObjectObserver interactionObserver = new InteractionObjectObserver();
        refillFragment.getMMedicationViewModel().getMInteractionObjectResult().observe(refillFragment.getViewLifecycleOwner(), new FunctionObserver(interactionObserver));
    }

    private final void observePatientClinicalVitalList() {
        LiveData mPatientClinicalVitalList = refillFragment.getMRefillViewModel().getMPatientClinicalVitalList();
        // As with insurance, no observer is attached when the LiveData is null.
        if (mPatientClinicalVitalList != null) {
            LifecycleOwner viewLifecycleOwner = refillFragment.getViewLifecycleOwner();
            final class ClinicalVitalObserver extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    invoke((PatientClinicalVitalListResult) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * A null result clears the singleton's vital list instead of leaving the old one
                 * in place.
                 */
                public final void invoke(PatientClinicalVitalListResult result) {
                    ClinicaloverviewSingleton clinicaloverviewSingleton = ClinicaloverviewSingleton.INSTANCE;
                    clinicaloverviewSingleton.setPatientVitalList(result != null ? result.getGetPatientClinicalVitalListResult() : null);
                }

                public ClinicalVitalObserver() {
                    super(1);
                }
            }
            mPatientClinicalVitalList.observe(viewLifecycleOwner, new FunctionObserver(new ClinicalVitalObserver()));
        }
    }

    private final void observePatientDiagnosesResultModel() {
        LiveData mPatientDiagnosesResultModel = refillFragment.getMRefillViewModel().getMPatientDiagnosesResultModel();
        LifecycleOwner viewLifecycleOwner = refillFragment.getViewLifecycleOwner();
        final class DiagnosesObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                invoke((PatientDiagnosesResultModel) p1);
                return Unit.INSTANCE;
            }

            /**
             * The fragment always stores the response, but the singleton's diagnosis list is
             * replaced only when the list is non-null, so a null list keeps the previous singleton
             * value. A null response would fail on the dereference below.
             */
            public final void invoke(PatientDiagnosesResultModel response) {
                ApiObjects.this.refillFragment.setMPatientDiagnosesResult(response);
                ArrayList<GetPatientDiagnosesResult> getPatientDiagnosesResult = response.getGetPatientDiagnosesResult();
                if (getPatientDiagnosesResult != null) {
                    ClinicaloverviewSingleton.INSTANCE.setPatientDxList(getPatientDiagnosesResult);
                }
            }

            public DiagnosesObserver() {
                super(1);
            }
        }
        mPatientDiagnosesResultModel.observe(viewLifecycleOwner, new FunctionObserver(new DiagnosesObserver()));
    }

    private final void observeServicesError() {
        LiveData errorService = refillFragment.getMRefillViewModel().getErrorService();
        LifecycleOwner viewLifecycleOwner = refillFragment.getViewLifecycleOwner();
        final class ServicesErrorObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            /**
             * Shows the throwable's message to the user through the fragment. Any exception raised
             * while doing so is caught and printed, so it does not escape the observer.
             */
            public final void invoke(Throwable it) {
                try {
                    it.toString();
                    CharSequence message = it.getMessage();
                    // A missing or empty message is replaced with the generic error text, so the
                    // user always sees something.
                    if (message != null && message.length() > 0) {
                        BaseFragment baseFragment = ApiObjects.this.refillFragment;
                        String errorMessage = it.getMessage();
                        // This check cannot fail, because the message was just tested for being
                        // non-null and non-empty.
                        Intrinsics.checkNotNull(errorMessage);
                        baseFragment.notify$app_release(errorMessage);
                    } else {
                        BaseFragment baseFragment = ApiObjects.this.refillFragment;
                        String fallbackMessage = ApiObjects.this.refillFragment.getString(R.string.something_went_wrong_message);
                        Intrinsics.checkNotNullExpressionValue(fallbackMessage, "refillFragment.getString\u2026thing_went_wrong_message)");
                        baseFragment.notify$app_release(fallbackMessage);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public ServicesErrorObserver() {
                super(1);
            }
        }
        ServicesErrorObserver errorObserver = new ServicesErrorObserver();
        // Bound to the fragment's view, like the other observers, so each view's ApiObjects has one.
        errorService.observe(viewLifecycleOwner, new FunctionObserver(errorObserver));
        // Because nothing runs for these errors, a failed interaction request never calls
        // updateState. State DONE is set only by the success paths above.
        LiveData interactionErrorService = refillFragment.getMRefillViewModel().getInteractionErrorService();
        // Interaction service errors are deliberately ignored
        final class InteractionErrorIgnorer extends Lambda implements Function1 {
            public final void invoke(Throwable throwable) {
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public InteractionErrorIgnorer() {
                super(1);
            }
        }
        interactionErrorService.observe(viewLifecycleOwner, new FunctionObserver(new InteractionErrorIgnorer()));
    }

    private final void observerRefillFollowUpResponse() {
        LiveData mRefillFollowUpRequest = refillFragment.getMRefillViewModel().getMRefillFollowUpRequest();
        LifecycleOwner viewLifecycleOwner = refillFragment.getViewLifecycleOwner();
        final class FollowUpObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                invoke((Event) p1);
                return Unit.INSTANCE;
            }

            /**
             * Updates the adapter only for a non-null, non-empty follow-up list. A null event
             * content, null list or empty list leaves the adapter unchanged.
             */
            public final void invoke(Event event) {
                GetRefillRequestByTypeResultModel getRefillRequestByTypeResultModel = (GetRefillRequestByTypeResultModel)event.getContentIfNotHandled();
                if (getRefillRequestByTypeResultModel != null && getRefillRequestByTypeResultModel.getGetRefillRequestByTypeResult() != null) {
                    ArrayList<GetRefillRequestByTypeResult> getRefillRequestByTypeResult = getRefillRequestByTypeResultModel.getGetRefillRequestByTypeResult();
                    Integer intValue;
                    if (getRefillRequestByTypeResult != null) {
                        intValue = getRefillRequestByTypeResult.size();
                    } else {
                        intValue = null;
                    }
                    // Cannot fail here, since the list was already checked for null on the
                    // enclosing condition.
                    Intrinsics.checkNotNull(intValue);
                    if (intValue > 0) {
                        // The list is applied at the fragment's current position, read at the
                        // moment the response arrives.
                        ApiObjects.this.refillFragment.getMRefillRequestAdapter().setFollowUpRequests(getRefillRequestByTypeResultModel.getGetRefillRequestByTypeResult(), ApiObjects.this.refillFragment.getPosition());
                    }
                }
            }

            public FollowUpObserver() {
                super(1);
            }
        }
        mRefillFollowUpRequest.observe(viewLifecycleOwner, new FunctionObserver(new FollowUpObserver()));
    }

    /**
     * Public entry point. It only sends the requests, because the observers were already attached
     * by the constructor. Calling it again sends the requests again without adding observers.
     */
    public final void callApisAndObservers() {
        this.callAPIs();
    }
}
