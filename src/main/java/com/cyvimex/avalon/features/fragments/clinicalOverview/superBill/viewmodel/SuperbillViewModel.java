/*
 * Loads, edits and saves a patient charge for the superbill screens by sending requests through
 * apiInterface on the io scheduler and posting each result, on the main thread, into one LiveData
 * per endpoint. Verifying a single CPT entry runs a chain instead: verify code, associated
 * modifiers, amount, then program list, each success handler starting the next request and the
 * last posting a VerifyCptModel to mSuperbillCpt. The chain reads location, provider and patient
 * ids from mSuperbillSingleton and the base URL and token from preferences, so a charge must be
 * loaded and initiatePreference must run first. The local add, update and validation methods work
 * on that same charge.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.core.api.ApiInterface;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllInsuranceRequest;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientBalanceModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientChargeModel;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.InsuranceDetailResponse;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.superbill.AddEditSuperbillResponse;
import com.cyvimex.avalon.core.models.superbill.CalculateCptAmountResponse;
import com.cyvimex.avalon.core.models.superbill.CalculateCptAmountResult;
import com.cyvimex.avalon.core.models.superbill.CptInfo;
import com.cyvimex.avalon.core.models.superbill.DefaultPlasnListResponse;
import com.cyvimex.avalon.core.models.superbill.GetAssociatedModifierResponse;
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult;
import com.cyvimex.avalon.core.models.superbill.GetProgramListResponse;
import com.cyvimex.avalon.core.models.superbill.Icd10DataContract;
import com.cyvimex.avalon.core.models.superbill.IcdInfo;
import com.cyvimex.avalon.core.models.superbill.Modifier;
import com.cyvimex.avalon.core.models.superbill.Procedure;
import com.cyvimex.avalon.core.models.superbill.Program;
import com.cyvimex.avalon.core.models.superbill.ReviewAddendumResponse;
import com.cyvimex.avalon.core.models.superbill.SaveAddendumResponse;
import com.cyvimex.avalon.core.models.superbill.SearchModifierResponse;
import com.cyvimex.avalon.core.models.superbill.SuperBillByIdResponse;
import com.cyvimex.avalon.core.models.superbill.SuperBillByNoteIdResponse;
import com.cyvimex.avalon.core.models.superbill.SuperBillLastVisitResponse;
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse;
import com.cyvimex.avalon.core.models.superbill.SuperbillProviderList;
import com.cyvimex.avalon.core.models.superbill.TemplateCommonResponse;
import com.cyvimex.avalon.core.models.superbill.TemplateDetailResponse;
import com.cyvimex.avalon.core.models.superbill.TemplateListResponse;
import com.cyvimex.avalon.core.models.superbill.VerifyCptModel;
import com.cyvimex.avalon.core.models.superbill.VerifyCptResponse;
import com.cyvimex.avalon.core.models.superbill.request.AddEditSuperBillRequest;
import com.cyvimex.avalon.core.models.superbill.request.CalculateCptAmountRequest;
import com.cyvimex.avalon.core.models.superbill.request.GetAssociatedModifiersRequest;
import com.cyvimex.avalon.core.models.superbill.request.GetCPTProgramListRequest;
import com.cyvimex.avalon.core.models.superbill.request.ReviewAddendumRequest;
import com.cyvimex.avalon.core.models.superbill.request.SaveAddendumRequest;
import com.cyvimex.avalon.core.models.superbill.request.SearchModifier;
import com.cyvimex.avalon.core.models.superbill.request.SuperbillTemplateDetailRequest;
import com.cyvimex.avalon.core.models.superbill.request.superbillDetailByNoteIdRequest;
import com.cyvimex.avalon.core.models.superbill.request.superbillLastVisistRequest;
import com.cyvimex.avalon.core.models.superbill.request.superbillTemplateListRequest;
import com.cyvimex.avalon.core.models.superbill.request.superbilldetailrequest;
import com.cyvimex.avalon.core.models.superbill.request.verifyCPTRequest;
import com.cyvimex.avalon.core.platform.BaseViewModel;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.platform.SingleLiveEvent;
import com.cyvimex.avalon.core.utils.PatientUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * ViewModel for the superbill screens. Each public service method sends one request and posts the
 * result into its own MutableLiveData. state carries LOADING, DONE and ERROR, and mThrowable carries
 * failures. mSuperbillSingleton holds the charge being edited. The add and update methods change
 * its lists in place without setting a new value, so its observers are not notified of those
 * changes.
 */
public final class SuperbillViewModel extends BaseViewModel {
	/**
	 * Every request in the class goes through this interface; each request method appends its own
	 * service path to the caller's base URL before calling it.
	 */
	private final ApiInterface apiInterface;
	private MutableLiveData mDefaultPlanResponse;
	/**
	 * Not created in the constructor: until getErrorService has run this stays null, and
	 * handleError then drops every failure it is given.
	 */
	private MutableLiveData mThrowable;
	/**
	 * Holds the subscriptions of the stand-alone requests. It is disposed only in onCleared, and a
	 * disposed CompositeDisposable disposes anything added to it later, so a request started after
	 * that delivers nothing.
	 */
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();
	private MutableLiveData mSuperbillListResponse;
	private MutableLiveData mSuperbillDetailResponse;
	private MutableLiveData mAddEditSuperbillResponse;
	private MutableLiveData mReviewAddendumResponse;
	private SingleLiveEvent<SaveAddendumResponse> mSaveAddendumResponse = null;
	/**
	 * Set only by initiatePreference; the chain steps after verification read the base URL and
	 * access token from it and throw Kotlin's uninitialized-property exception if it is still
	 * unset.
	 */
	private SharedPreferencesHelper mSharedPreference;
	/**
	 * handleChargeByIdResponse and handleChargeByNoteIdResponse replace its value with the
	 * server's charge, and initiateSingleton replaces it with an empty one. The verification chain
	 * reads location, provider and patient ids from it, and the diagnosis and procedure methods
	 * read and change its lists.
	 */
	private MutableLiveData mSuperbillSingleton;
	private MutableLiveData mSuperbillDetailNoteResponse;
	private MutableLiveData mSuperbillLastVisitResponse;
	private MutableLiveData mVerifyCptResponse;
	private MutableLiveData mGetAssociatedModifierResponse;
	private Context mContext;
	private MutableLiveData mGetProgramListResponse;
	private MutableLiveData mCalculateCptAmountResponse;
	/**
	 * Separate group for the CPT verification chain, so cancelVerificationProcess can stop that
	 * chain without touching the other requests; once disposed it disposes every later
	 * subscription until initVerificationProcess replaces it.
	 */
	private CompositeDisposable compositeDisposableCpt = new CompositeDisposable();
	private MutableLiveData mSearchModifier;
	private MutableLiveData mSuperbillTemplateList;
	private MutableLiveData mTemplateDetailResponse;
	private MutableLiveData mSuperbillProviderResponse;
	private MutableLiveData mGetLocationResultModel;
	private MutableLiveData mGetAllInsuranceResponseList;
	/**
	 * Receives the outcome of the verification chain as an Event holding a VerifyCptModel:
	 * verified TRUE after the program list step, FALSE when the verify call fails or returns no
	 * procedures.
	 */
	private MutableLiveData mSuperbillCpt;
	/**
	 * Changed through updateState with postValue. The stand-alone requests post LOADING before or
	 * on subscribing, except getAllInsurance and getPlanList, and each callback posts DONE or
	 * ERROR.
	 */
	private MutableLiveData state = new MutableLiveData();
	
	/**
	 * Creates every result LiveData except mThrowable, which getErrorService creates on demand.
	 * mSuperbillSingleton starts with no value, and mSharedPreference stays unset until
	 * initiatePreference runs.
	 */
	public SuperbillViewModel(ApiInterface apiInterface) {
		super();
		Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
		this.apiInterface = apiInterface;
		mDefaultPlanResponse = new MutableLiveData();
		mSuperbillListResponse = new MutableLiveData();
		mSuperbillDetailResponse = new MutableLiveData();
		mAddEditSuperbillResponse = new MutableLiveData();
		mReviewAddendumResponse = new MutableLiveData();
		mSaveAddendumResponse = new SingleLiveEvent<>();
		mSuperbillSingleton = new MutableLiveData();
		mSuperbillDetailNoteResponse = new MutableLiveData();
		mSuperbillLastVisitResponse = new MutableLiveData();
		mVerifyCptResponse = new MutableLiveData();
		mGetAssociatedModifierResponse = new MutableLiveData();
		mGetProgramListResponse = new MutableLiveData();
		mCalculateCptAmountResponse = new MutableLiveData();
		mSearchModifier = new MutableLiveData();
		mSuperbillTemplateList = new MutableLiveData();
		mTemplateDetailResponse = new MutableLiveData();
		mSuperbillProviderResponse = new MutableLiveData();
		mGetLocationResultModel = new MutableLiveData();
		mGetAllInsuranceResponseList = new MutableLiveData();
		mSuperbillCpt = new MutableLiveData();
		state = new MutableLiveData();
	}


	
	/**
	 * Amount step of the verification chain, reached from handleModifiersResponse. A charge type
	 * of 2, which handleCptVerificationResponse sets when the verified fee is above zero, skips
	 * the amount request and goes straight to the program list, so the verified fee stays on the
	 * procedure. Any other charge type, including null, builds a CalculateCptAmountRequest from
	 * the CPT and the loaded charge and sends it on the verification group.
	 */
	private void calculateCptAmount(LoggedInUser loggedInUser, String mPlanId, final CptInfo selectedCpt) {
		if (selectedCpt.getChargeType() != null && selectedCpt.getChargeType() == 2) {
			getCptProgramList(loggedInUser, mPlanId, selectedCpt);
		} else {
			CalculateCptAmountRequest cptAmountRequest = new CalculateCptAmountRequest();
			cptAmountRequest.setLoggedInUser(loggedInUser);
			Procedure procedure = selectedCpt.getProcedure();
			cptAmountRequest.setCptCode(procedure != null ? procedure.getProcedureCode() : null);
			Procedure procedureForId = selectedCpt.getProcedure();
			// String.valueOf turns a missing id into the text "null" rather than a null field; for
			// example a procedure id of 812 is sent as "812" and a CPT with no procedure sends
			// "null". The location and provider ids below follow the same rule.
			cptAmountRequest.setCptId(String.valueOf(procedureForId != null ? procedureForId.getProcedureId() : null));
			Integer id = null;
			MutableLiveData mSuperbillSingleton = this.mSuperbillSingleton;
			if (mSuperbillSingleton != null) {
				GetPatientChargeByIdResult value = (GetPatientChargeByIdResult) mSuperbillSingleton.getValue();
				if (value != null) {
					LocationInfo locationInfo = value.getLocationInfo();
					id = locationInfo != null ? locationInfo.getId() : null;
				}
			}
			// With no singleton value or no location info on the loaded charge, the request
			// carries "null" as its location id.
			cptAmountRequest.setLocationId(String.valueOf(id));
			String providerId = null;
			MutableLiveData mSuperbillSingleton2 = this.mSuperbillSingleton;
			if (mSuperbillSingleton2 != null) {
				GetPatientChargeByIdResult value = (GetPatientChargeByIdResult) mSuperbillSingleton2.getValue();
				if (value != null) {
					OtherInfoResponse providerInfo = value.getProviderInfo();
					providerId = providerInfo != null ? providerInfo.getId() : null;
				}
			}
			cptAmountRequest.setProviderId(String.valueOf(providerId));
			String patientId = null;
			MutableLiveData mSuperbillSingleton3 = this.mSuperbillSingleton;
			if (mSuperbillSingleton3 != null) {
				GetPatientChargeByIdResult value = (GetPatientChargeByIdResult) mSuperbillSingleton3.getValue();
				if (value != null) {
					Integer patientId2 = value.getPatientId();
					patientId = patientId2 != null ? patientId2.toString() : null;
				}
			}
			// Unlike the ids above, the patient id is set without String.valueOf, so a charge
			// without a patient id leaves this field null instead of "null".
			cptAmountRequest.setPatientId(patientId);
			// A CPT with no program sends program id "0", and a program whose id is null sends
			// "null". addProcedure gives new entries a program with id 0, so those send "0" as
			// well.
			if (selectedCpt.getProgram() != null) {
				Program program = selectedCpt.getProgram();
				cptAmountRequest.setProgramId(String.valueOf(program != null ? program.getProgramId() : null));
			} else {
				cptAmountRequest.setProgramId("0");
			}
			Procedure procedureForModifiers = selectedCpt.getProcedure();
			ArrayList<Modifier> modifiers;
			cptAmountRequest.setModifier(procedureForModifiers != null && (modifiers = procedureForModifiers.getModifiers()) != null ? PatientUtil.INSTANCE.getModifierFormattedList(modifiers) : null);
			// Both preference reads need initiatePreference to have run; otherwise the exception
			// is thrown here, inside the previous step's success callback on the main thread.
			SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
			if (sharedPreferencesHelper == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
				throw null;
			}
			String string = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
			SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
			if (sharedPreferencesHelper2 != null) {
				// Passing mPlanId and the same CptInfo along lets the amount handler change this
				// entry's fee and then start the program list step with it.
				calculateCptAmountService(String.valueOf(string), String.valueOf(sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN")), cptAmountRequest, mPlanId, selectedCpt);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
				throw null;
			}
		}
	}
	
	/**
	 * Stand-alone amount request: posts LOADING, then DONE or ERROR, and puts the response into
	 * mCalculateCptAmountResponse without changing any CPT entry.
	 */
	private void calculateCptAmountRequest(final String baseUrl, final String authToken, CalculateCptAmountRequest request) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		// subscribeOn runs the network call on the io scheduler, while observeOn delivers the
		// result on the main thread. The handlers need the main thread because they call setValue.
		// Every request method in the class uses the same scheduling.
		Single observable = apiInterface.calculateCptAmount(baseUrl + "/Billing/ChargeCaptureManagement.svc/CalculateCptAmount", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleCptAmountResponse((CalculateCptAmountResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Chain variant: no LOADING is posted, the subscription joins compositeDisposableCpt so
	 * cancelVerificationProcess can stop it, and success continues with the four-argument
	 * handleCptAmountResponse.
	 */
	private void calculateCptAmountRequest(final String baseUrl, final String authToken, CalculateCptAmountRequest request, final String mPlanId, final CptInfo selectedCpt) {
		CompositeDisposable compositeDisposableCpt = this.compositeDisposableCpt;
		Single observable = apiInterface.calculateCptAmount(baseUrl + "/Billing/ChargeCaptureManagement.svc/CalculateCptAmount", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			// The logged-in user is taken back out of the request so that the program list step
			// can build its own request for the same user.
			handleCptAmountResponse((CalculateCptAmountResponse) it, request.getLoggedInUser(), mPlanId, selectedCpt);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposableCpt.add(subscriber);
	}
	
	/**
	 * Linear scan comparing diagnosis ids, where a missing icd info or data contract counts as a
	 * null id. Two null ids compare equal, so an item without an id is reported as present
	 * whenever the list already holds another item without one.
	 */
	private boolean checkIfItemAlreadyExist(ArrayList<TemplateCommonResponse> items, IcdInfo icdInfo) {
		boolean found;
		boolean areEqual;
		Iterator<TemplateCommonResponse> it = items.iterator();
		while (true) {
			if (!it.hasNext()) {
				found = false;
				break;
			}
			IcdInfo itemIcdInfo = it.next().getIcdInfo();
			Integer diagnosisId = null;
			Icd10DataContract itemIcd10DataContract;
			Integer itemDiagnosisId = (itemIcdInfo == null || (itemIcd10DataContract = itemIcdInfo.getIcd10DataContract()) == null) ? null : itemIcd10DataContract.getDiagnosisId();
			if (icdInfo != null) {
				Icd10DataContract icd10DataContract = icdInfo.getIcd10DataContract();
				if (icd10DataContract != null) {
					diagnosisId = icd10DataContract.getDiagnosisId();
				}
			}
			areEqual = Intrinsics.areEqual(itemDiagnosisId, diagnosisId);
			if (areEqual) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	/**
	 * Sends the insurance list request without posting LOADING or DONE; only a failure changes the
	 * state, to ERROR. No locale settings are added to this request.
	 */
	private void getAllInsurance(String baseUrl, String authToken, AllInsuranceRequest request) {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getAllInsurance(baseUrl + "/Insurance/InsuranceManagement.svc/GetPatientDefaultPlanList", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> handleInsuranceListResponse((InsuranceDetailResponse) it), error -> {
					updateState(State.ERROR);
					handleError((Throwable) error);
				});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Stand-alone modifier lookup; the response is wrapped in an Event and posted to
	 * mGetAssociatedModifierResponse, and no CPT entry is changed.
	 */
	private void getAssociatedModifierRequest(final String baseUrl, final String authToken, GetAssociatedModifiersRequest request) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getAssociatedModifier(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetAssociatedModifiers", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleAssociatedModifierResponse((GetAssociatedModifierResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Chain variant on compositeDisposableCpt; its success handler rewrites the CPT's modifiers
	 * and then moves on to the amount step.
	 */
	private void getAssociatedModifierRequest(final String baseUrl, final String authToken, GetAssociatedModifiersRequest request, final String mPlanId, final CptInfo selectedCpt) {
		CompositeDisposable compositeDisposableCpt = this.compositeDisposableCpt;
		Single observable = apiInterface.getAssociatedModifier(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetAssociatedModifiers", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleModifiersResponse((GetAssociatedModifierResponse) it, request.getLoggedInUser(), mPlanId, selectedCpt);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposableCpt.add(subscriber);
	}
	
	/**
	 * Modifier step of the chain, called only after a verification that returned at least one
	 * procedure. It builds the request from the plan id and the procedure id and reads the base
	 * URL and token from preferences.
	 */
	private void getAssociatedModifiers(LoggedInUser loggedInUser, String mPlanId, CptInfo selectedCpt) {
		GetAssociatedModifiersRequest modifier = new GetAssociatedModifiersRequest();
		modifier.setLoggedInUser(loggedInUser);
		// An empty plan id is sent as "0"; for example "" becomes "0" while "14" is sent
		// unchanged. mPlanId is not null here, because verifyCptRequestService checks it before
		// the chain starts.
		if (Intrinsics.areEqual(mPlanId, "")) {
			modifier.setPlanId("0");
		} else {
			modifier.setPlanId(mPlanId);
		}
		Procedure procedure = selectedCpt.getProcedure();
		// A CPT without a procedure sends the text "null" as its procedure id.
		modifier.setProcedureId(String.valueOf(procedure != null ? procedure.getProcedureId() : null));
		SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
		if (sharedPreferencesHelper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
			throw null;
		}
		String string = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
		SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
		if (sharedPreferencesHelper2 != null) {
			getAssociatedModifierService(String.valueOf(string), String.valueOf(sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN")), modifier, mPlanId, selectedCpt);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
			throw null;
		}
	}
	
	/**
	 * Replaces the CPT's program with the first entry in allProgramList whose program id equals
	 * the current program's id, so the CPT ends up holding the server's program object. With no
	 * match the program is left as it was. If the CPT has no program at all, an entry with a null
	 * id matches.
	 */
	private void getCPTProgramCode(ArrayList<Program> allProgramList, CptInfo selectedCpt) {
		boolean areEqual;
		Iterator<Program> it = allProgramList.iterator();
		while (true) {
			if (it.hasNext()) {
				Program next = it.next();
				Integer planId = next.getProgramId();
				Program program = selectedCpt.getProgram();
				areEqual = Intrinsics.areEqual(planId, program != null ? program.getProgramId() : null);
				if (areEqual) {
					selectedCpt.setProgram(next);
					break;
				}
			} else {
				break;
			}
		}
	}
	
	/**
	 * Sends the charge list request; the response is posted as it arrived, without an Event
	 * wrapper, to mSuperbillListResponse.
	 */
	private void getChargeList(final String baseUrl, final String authToken, GetPatientChargeModel patientProfileRequest) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getPatientChargeList(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetPatientChargeListv1", authToken, patientProfileRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleChargeListResponse((SuperBillListResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Loads one charge by id; handleChargeByIdResponse then replaces the value of
	 * mSuperbillSingleton with the charge.
	 */
	private void getChargeListById(final String baseUrl, final String authToken, superbilldetailrequest chargebyid) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getPatientChargeListById(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetPatientChargeById", authToken, chargebyid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleChargeByIdResponse((SuperBillByIdResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Loads the charge linked to a note; handleChargeByNoteIdResponse then replaces the value of
	 * mSuperbillSingleton with it.
	 */
	private void getChargeListByNoteId(final String baseUrl, final String authToken, superbillDetailByNoteIdRequest chargebyid) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getPatientChargeListByNoteId(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetESuperBillDetailByNoteID", authToken, chargebyid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleChargeByNoteIdResponse((SuperBillByNoteIdResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Program list step, the last request of the chain. It is reached either from
	 * calculateCptAmount for charge type 2 or from handleCptAmountResponse once the amount has
	 * come back. The request carries the CPT code and the location id of the loaded charge.
	 */
	private void getCptProgramList(LoggedInUser loggedInUser, String mPlanId, CptInfo selectedCpt) {
		GetCPTProgramListRequest programList = new GetCPTProgramListRequest();
		programList.setLoggedInUser(loggedInUser);
		Procedure procedure = selectedCpt.getProcedure();
		programList.setCptCode(procedure != null ? procedure.getProcedureCode() : null);
		Integer id = null;
		MutableLiveData mSuperbillSingleton = this.mSuperbillSingleton;
		if (mSuperbillSingleton != null) {
			GetPatientChargeByIdResult value = (GetPatientChargeByIdResult) mSuperbillSingleton.getValue();
			if (value != null) {
				LocationInfo locationInfo = value.getLocationInfo();
				id = locationInfo != null ? locationInfo.getId() : null;
			}
		}
		// No loaded charge or no location info gives the text "null" here, as in
		// calculateCptAmount.
		programList.setLocationId(String.valueOf(id));
		SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreference;
		if (sharedPreferencesHelper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
			throw null;
		}
		String string = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
		SharedPreferencesHelper sharedPreferencesHelper2 = this.mSharedPreference;
		if (sharedPreferencesHelper2 != null) {
			// The same mPlanId and CptInfo travel on so that the final handler can update the
			// program and report the entry.
			getProgramListService(String.valueOf(string), String.valueOf(sharedPreferencesHelper2.getValueString("KEY_ACCESS_TOKEN")), programList, mPlanId, selectedCpt);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
			throw null;
		}
	}
	
	/**
	 * Requests the practice locations and posts them, wrapped in an Event, to
	 * mGetLocationResultModel.
	 */
	private void getLocationService(String baseUrl, final String authToken, LoggedInUserModel loggedInUserModel) {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single source = apiInterface.getLocation(baseUrl + "/Practice/PracticeManagement.svc/GetLocation", authToken, loggedInUserModel)
		            .observeOn(AndroidSchedulers.mainThread())
		            .subscribeOn(Schedulers.io());
		// Loading is shown on subscribe and cleared once the call has finished.
		Single withLoading = source.doOnSubscribe(it -> updateState(State.LOADING));
		Single observable = withLoading;
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleLocationServiceResponse((GetLocationResultModel) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}

	/**
	 * Default plan request: no LOADING is posted, but success posts DONE and the response, without
	 * an Event wrapper, to mDefaultPlanResponse.
	 */
	private void getPlanList(String baseUrl, final String authToken, GetPatientBalanceModel patientProfileRequest) {
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getDefaultPlanList(baseUrl + "/Insurance/InsuranceManagement.svc/GetPatientDefaultPlanList", authToken, patientProfileRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handlePlanResponse((DefaultPlasnListResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Stand-alone program list request; the response goes to mGetProgramListResponse and no CPT
	 * entry is changed.
	 */
	private void getProgramListRequest(String baseUrl, final String authToken, GetCPTProgramListRequest request) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getProgramList(baseUrl + "/Billing/ChargeCaptureManagement.svc/getCPTProgramList", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleProgramListResponse((GetProgramListResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Chain variant on compositeDisposableCpt; its handler matches the program and posts the final
	 * verified result.
	 */
	private void getProgramListRequest(String baseUrl, final String authToken, GetCPTProgramListRequest request, final String mPlanId, final CptInfo selectedCpt) {
		CompositeDisposable compositeDisposableCpt = this.compositeDisposableCpt;
		Single observable = apiInterface.getProgramList(baseUrl + "/Billing/ChargeCaptureManagement.svc/getCPTProgramList", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleProgramListResponse((GetProgramListResponse) it, mPlanId, selectedCpt);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposableCpt.add(subscriber);
	}
	
	/**
	 * Modifier search; the response is wrapped in an Event and posted to mSearchModifier.
	 */
	private void getSearchModifier(String baseUrl, final String authToken, SearchModifier searchModifier) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.searchModifier(baseUrl + "/Billing/ChargeCaptureManagement.svc/SearchModifier", authToken, searchModifier).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			  updateState(State.DONE);
			  handleSearchModifierResponse((SearchModifierResponse) it);
		  }, error -> {
			  updateState(State.ERROR);
			  handleError((Throwable) error);
		  });
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Fetches the last-visit superbill data and posts it, wrapped in an Event, to
	 * mSuperbillLastVisitResponse.
	 */
	private void getSuperbillLAstVisit(String baseUrl, final String authToken, superbillLastVisistRequest lastVisit) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getSuperbillLastVisit(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetEsuperbillLastVisit", authToken, lastVisit).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleLastVisitResponse((SuperBillLastVisitResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Fetches one template's details and posts them, wrapped in an Event, to
	 * mTemplateDetailResponse.
	 */
	private void getTemplateDetail(String baseUrl, final String authToken, SuperbillTemplateDetailRequest lastVisit) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getTemplateDetail(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetTemplateDetail", authToken, lastVisit).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			  updateState(State.DONE);
			  handleTemplateDetailResponse((TemplateDetailResponse) it);
		  }, error -> {
			  updateState(State.ERROR);
			  handleError((Throwable) error);
		  });
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Fetches the list of templates and posts it, wrapped in an Event, to mSuperbillTemplateList.
	 */
	private void getTemplateList(String baseUrl, final String authToken, superbillTemplateListRequest lastVisit) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getTemplateList(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetTemplateDetailList",  authToken, lastVisit).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			  updateState(State.DONE);
			  handleTemplateResponse((TemplateListResponse) it);
		  }, error -> {
			  updateState(State.ERROR);
			  handleError((Throwable) error);
		  });
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Posts the save result without an Event wrapper. Like the other handlers, it skips posting
	 * when a setter has replaced the LiveData with null, so the result is then dropped.
	 */
	private void handleAddEditResponse(final AddEditSuperbillResponse response) {
		MutableLiveData liveResult = this.mAddEditSuperbillResponse;
		if (liveResult != null) {
			liveResult.setValue(response);
		}
	}
	
	private void handleAssociatedModifierResponse(GetAssociatedModifierResponse it) {
		MutableLiveData liveResult = this.mGetAssociatedModifierResponse;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(it));
		}
	}

	/**
	 * Posts the provider list. This overload is picked by argument type from
	 * superbillProviderList, so a provider result never touches mSuperbillSingleton.
	 */
	private void handleChargeByIdResponse(SuperbillProviderList list) {
		MutableLiveData liveResult = this.mSuperbillProviderResponse;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(list));
		}
	}

	/**
	 * Prepares a loaded charge before publishing it: sorts its diagnoses in place with
	 * IcdOrderByIdComparator, copies each procedure's quantity into its unit field, and then sets
	 * the charge and the detail event.
	 */
	private void handleChargeByIdResponse(final SuperBillByIdResponse it) {
		ArrayList<IcdInfo> arrayList;
		GetPatientChargeByIdResult chargeForDiagnoses = it.getGetPatientChargeByIdResult();
		if (!(chargeForDiagnoses == null || (arrayList = chargeForDiagnoses.getIcdInfo()) == null)) {
			CollectionsKt.sortWith(arrayList, new IcdOrderByIdComparator());
		}
		GetPatientChargeByIdResult chargeForProcedures = it.getGetPatientChargeByIdResult();
		ArrayList<CptInfo> cptInfos;
		if (!(chargeForProcedures == null || (cptInfos = chargeForProcedures.getCptInfo()) == null)) {
			// For example, an entry whose quantity is 3 ends up with a unit of 3; each entry in
			// the list is changed in place.
			for (CptInfo cptInfo : cptInfos) {
				cptInfo.setUnit(cptInfo.getQuantity());
			}
		}
		// The singleton is set before the detail event, and setValue notifies active observers
		// before it returns, so an observer of mSuperbillDetailResponse that reads
		// getMSuperbillSingleton already sees the new charge.
		MutableLiveData liveResult = this.mSuperbillSingleton;
		if (liveResult != null) {
			liveResult.setValue(it.getGetPatientChargeByIdResult());
		}

		MutableLiveData detailLiveResult = this.mSuperbillDetailResponse;
		if (detailLiveResult != null) {
			detailLiveResult.setValue(new Event<>(it));
		}
	}
	
	/**
	 * Same steps as the by-id handler, except that it sorts with IcdOrderByNoteIdComparator and
	 * leaves the unit fields of the procedures unchanged.
	 */
	private void handleChargeByNoteIdResponse(final SuperBillByNoteIdResponse it) {
		GetPatientChargeByIdResult chargeForDiagnoses = it.getGetPatientChargeByIdResult();
		ArrayList<IcdInfo> icdInfo;
		if (chargeForDiagnoses != null && (icdInfo = chargeForDiagnoses.getIcdInfo()) != null) {
			CollectionsKt.sortWith(icdInfo, new IcdOrderByNoteIdComparator());
		}
		// Set before the note event for the same reason as in the by-id handler: observers of the
		// note event read the new charge.
		MutableLiveData liveResult = this.mSuperbillSingleton;
		if (liveResult != null) {
			liveResult.setValue(it.getGetPatientChargeByIdResult());
		}
		MutableLiveData detailNoteLiveResult = this.mSuperbillDetailNoteResponse;
		if (detailNoteLiveResult != null) {
			detailNoteLiveResult.setValue(new Event<>(it));
		}
	}
	
	private void handleChargeListResponse(final SuperBillListResponse it) {
		MutableLiveData liveResult = this.mSuperbillListResponse;
		if (liveResult != null) {
			liveResult.setValue(it);
		}
	}
	
	/**
	 * Stand-alone amount handler: wraps the response in an Event for mCalculateCptAmountResponse
	 * and changes no CPT entry.
	 */
	private void handleCptAmountResponse(CalculateCptAmountResponse response) {
		MutableLiveData liveResult = this.mCalculateCptAmountResponse;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(response));
		}
	}
	
	/**
	 * Amount step of the chain: copies the returned amount into the procedure's fee, then requests
	 * the program list.
	 */
	private void handleCptAmountResponse(CalculateCptAmountResponse it, LoggedInUser loggedInUser, String mPlanId, CptInfo selectedCpt) {
		CalculateCptAmountResult entry = it.getCalculateCptAmountResult();
		// A missing result or amount keeps the procedure's earlier fee; for example a returned
		// amount of 120.5 replaces a fee of 100.0, while a null amount leaves 100.0 in place.
		if ((entry != null ? entry.getCptAmount() : null) != null) {
			CalculateCptAmountResult entryValue = it.getCalculateCptAmountResult();
			Double cptAmount = entryValue != null ? entryValue.getCptAmount() : null;
			Procedure procedure = selectedCpt.getProcedure();
			if (procedure != null) {
				procedure.setFee(cptAmount);
			}
		}
		// Called whether or not an amount came back, so the chain reaches its program list step
		// either way.
		getCptProgramList(loggedInUser, mPlanId, selectedCpt);
	}
	
	/**
	 * First handler of the chain, and only the first procedure of the result is read. A non-empty
	 * result sets the charge type, may set the CPT units and then starts the modifier step. An
	 * empty or missing result ends the chain at once by posting verified FALSE.
	 */
	private void handleCptVerificationResponse(VerifyCptResponse response, LoggedInUser loggedInUser, String mPlanId, CptInfo selectedCpt) {
		ArrayList<Procedure> verifyCPTCodeResult = response.getVerifyCPTCodeResult();
		if (verifyCPTCodeResult != null && !verifyCPTCodeResult.isEmpty()) {
			Double cptUnits = null;
			ArrayList<Procedure> results = response.getVerifyCPTCodeResult();
			Procedure procedure;
			// A null first element is treated the same as a missing fee and leads to charge type
			// 1.
			Double fee = results != null && (procedure = results.get(0)) != null ? procedure.getFee() : null;
			if (fee != null) {
				ArrayList<Procedure> results2 = response.getVerifyCPTCodeResult();
				Procedure procedure2;
				Double verifiedFee = results2 != null && (procedure2 = results2.get(0)) != null ? procedure2.getFee() : null;
				Intrinsics.checkNotNull(verifiedFee);
				// Example: a fee of 45.0 gives charge type 2 and copies 45.0 onto the procedure,
				// which later makes calculateCptAmount skip the amount request. A fee of 0.0, a
				// negative fee or no fee gives charge type 1, and the amount step then requests
				// the fee.
				if (verifiedFee.doubleValue() > 0.0d) {
					selectedCpt.setChargeType(2);
					Procedure selectedProcedure = selectedCpt.getProcedure();
					if (selectedProcedure != null) {
						ArrayList<Procedure> results3 = response.getVerifyCPTCodeResult();
						Procedure procedure4;
						selectedProcedure.setFee(results3 != null && (procedure4 = results3.get(0)) != null ? procedure4.getFee() : null);
					}
				} else {
					selectedCpt.setChargeType(1);
				}
			} else {
				selectedCpt.setChargeType(1);
			}
			ArrayList<Procedure> results4 = response.getVerifyCPTCodeResult();
			Procedure procedure5;
			// Units are copied only when above zero; for example 2.0 sets the CPT units to 2.0,
			// while 0.0 or null leaves whatever units the CPT already had.
			Double cPTUnits = results4 != null && (procedure5 = results4.get(0)) != null ? procedure5.getCPTUnits() : null;
			if (cPTUnits != null) {
				ArrayList<Procedure> results5 = response.getVerifyCPTCodeResult();
				Procedure procedure6;
				Double cPTUnits2;
				double unitsValue = results5 != null && (procedure6 = results5.get(0)) != null && (cPTUnits2 = procedure6.getCPTUnits()) != null ? cPTUnits2 : 0.0d;
				if (unitsValue > 0.0d) {
					ArrayList<Procedure> results6 = response.getVerifyCPTCodeResult();
					if (results6 != null) {
						Procedure procedure7 = results6.get(0);
						if (procedure7 != null) {
							cptUnits = procedure7.getCPTUnits();
						}
					}
					selectedCpt.setCPTUnits(cptUnits);
				}
			}
			// The chain continues only on this branch, passing the same user, plan id and CptInfo
			// to the modifier step.
			getAssociatedModifiers(loggedInUser, mPlanId, selectedCpt);
		} else {
			// Same outcome as throwCptErrorResponse, but reached when the call succeeded and
			// returned no procedures; no state or error value is posted.
			VerifyCptModel verifyCptModel = new VerifyCptModel();
			verifyCptModel.setVerified(Boolean.FALSE);
			verifyCptModel.setCptInfo(selectedCpt);
			MutableLiveData liveResult = this.mSuperbillCpt;
			if (liveResult != null) {
				liveResult.setValue(new Event<>(verifyCptModel));
			}
		}
	}

	/**
	 * Stores the failure for observers of getErrorService; while mThrowable is still null, nothing
	 * is recorded.
	 */
	private void handleError(Throwable e) {
		e.toString();
		MutableLiveData liveResult = this.mThrowable;
		if (liveResult != null) {
			liveResult.setValue(e);
		}
	}

	/**
	 * Records the number of insurances on the response before posting it; a response without a
	 * list keeps the list size it arrived with.
	 */
	private void handleInsuranceListResponse(InsuranceDetailResponse response) {
		if (response.getGetInsurancesDetailedListResult() != null) {
			ArrayList<GetInsurancesDetailedResult> insurances = response.getGetInsurancesDetailedListResult();
			Intrinsics.checkNotNull(insurances);
			response.setListSize(insurances.size());
		}
		MutableLiveData liveResult = this.mGetAllInsuranceResponseList;
		if (liveResult != null) {
			liveResult.setValue(response);
		}
	}

	private void handleLastVisitResponse(SuperBillLastVisitResponse response) {
		MutableLiveData liveResult = this.mSuperbillLastVisitResponse;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(response));
		}
	}

	private void handleLocationServiceResponse(GetLocationResultModel model) {
		MutableLiveData liveResult = this.mGetLocationResultModel;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(model));
		}
	}

	/**
	 * Modifier step of the chain. A non-empty modifier code replaces the procedure's modifiers
	 * with ones built from the comma-separated codes and descriptions, while a null or empty code
	 * keeps the existing modifiers. The amount step follows in both cases.
	 */
	private void handleModifiersResponse(GetAssociatedModifierResponse response, LoggedInUser loggedInUser, String mPlanId, CptInfo selectedCpt) {
		Modifier associatedModifiers = response.getGetAssociatedModifiersResult();
		String modifierCode = associatedModifiers != null ? associatedModifiers.getModifierCode() : null;
		if (modifierCode != null && modifierCode.length() != 0) {
			ArrayList<Modifier> modifiers = new ArrayList<>();
			String modifierCodes;
			// Codes and descriptions are split on commas and matched by position, so the n-th code
			// is paired with the n-th description.
			List<String> codes = associatedModifiers != null && (modifierCodes = associatedModifiers.getModifierCode()) != null
					? StringsKt.split(modifierCodes, new String[]{","}, false, 0) : null;
			String descriptions;
			List<String> descriptionList = associatedModifiers != null && (descriptions = associatedModifiers.getDescription()) != null
					? StringsKt.split(descriptions, new String[]{","}, false, 0) : null;
			if (codes != null) {
				int i = 0;
				for (String code : codes) {
					int nextIndex = i + 1;
					// Index overflow guard; the counter only becomes negative after more than
					// Integer.MAX_VALUE entries.
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					// The last entry of the split codes is not turned into a modifier.
					if (i != codes.size() - 1) {
						// Example: codes "X,Y,Z" with descriptions "a,b,c" give modifiers X/a and
						// Y/b, each built with 0 and TRUE, and a single code "X" gives an empty
						// list. If descriptions has fewer pieces than the codes that are kept, get
						// throws IndexOutOfBoundsException.
						modifiers.add(new Modifier(descriptionList != null ? descriptionList.get(i) : null, code, Integer.valueOf(0), Boolean.TRUE));
					}
					i = nextIndex;
				}
			}
			// The new list replaces the procedure's modifiers even when it ended up empty.
			Procedure procedure = selectedCpt.getProcedure();
			if (procedure != null) {
				procedure.setModifiers(modifiers);
			}
		}
		// The amount step reads the modifiers just set, when it sends a request, to fill the
		// request's modifier field.
		calculateCptAmount(loggedInUser, mPlanId, selectedCpt);
	}

	private void handlePlanResponse(DefaultPlasnListResponse response) {
		MutableLiveData liveResult = this.mDefaultPlanResponse;
		if (liveResult != null) {
			liveResult.setValue(response);
		}
	}

	/**
	 * Final step of the chain: when a program list came back, the matching program is swapped in,
	 * and the CPT is then reported as verified TRUE whether or not any program matched.
	 */
	private void handleProgramListResponse(GetProgramListResponse response, String mPlanId, CptInfo selectedCpt) {
		ArrayList<Program> programs = response.getGetCPTProgramListResult();
		if (programs != null) {
			getCPTProgramCode(programs, selectedCpt);
		}
		VerifyCptModel verifyCptModel = new VerifyCptModel();
		verifyCptModel.setVerified(Boolean.TRUE);
		verifyCptModel.setCptInfo(selectedCpt);
		MutableLiveData liveResult = this.mSuperbillCpt;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(verifyCptModel));
		}
	}

	private void handleProgramListResponse(GetProgramListResponse response) {
		MutableLiveData liveResult = this.mGetProgramListResponse;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(response));
		}
	}

	private void handleReviewAddendum(ReviewAddendumResponse response) {
		MutableLiveData liveResult = this.mReviewAddendumResponse;
		if (liveResult != null) {
			liveResult.setValue(response);
		}
	}

	private void handleSaveAddendum(SaveAddendumResponse response) {
		SingleLiveEvent<SaveAddendumResponse> singleLiveEvent = this.mSaveAddendumResponse;
		if (singleLiveEvent != null) {
			singleLiveEvent.setValue(response);
		}
	}

	private void handleSearchModifierResponse(SearchModifierResponse response) {
		MutableLiveData liveResult = this.mSearchModifier;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(response));
		}
	}

	private void handleTemplateDetailResponse(TemplateDetailResponse response) {
		MutableLiveData liveResult = this.mTemplateDetailResponse;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(response));
		}
	}

	private void handleTemplateResponse(TemplateListResponse response) {
		MutableLiveData liveResult = this.mSuperbillTemplateList;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(response));
		}
	}

	private void handleVerifyResponse(VerifyCptResponse response) {
		MutableLiveData liveResult = this.mVerifyCptResponse;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(response));
		}
	}

	/**
	 * Fetches the providers; success calls the handleChargeByIdResponse overload that takes a
	 * SuperbillProviderList.
	 */
	private void superbillProviderList(String baseUrl, final String authToken, LoggedInUserModel user) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.getSuperBillProviderList(baseUrl + "/Billing/ChargeCaptureManagement.svc/GetSuperbillProviderList", authToken, user).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleChargeByIdResponse((SuperbillProviderList) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}

	/**
	 * Error path of the verify step: posts verified FALSE with the CPT unchanged. Unlike the later
	 * chain steps, it neither posts ERROR nor fills mThrowable.
	 */
	private void throwCptErrorResponse(CptInfo selectedCpt) {
		VerifyCptModel verifyCptModel = new VerifyCptModel();
		verifyCptModel.setVerified(Boolean.FALSE);
		verifyCptModel.setCptInfo(selectedCpt);
		MutableLiveData liveResult = this.mSuperbillCpt;
		if (liveResult != null) {
			liveResult.setValue(new Event<>(verifyCptModel));
		}
	}
	
	/**
	 * Stand-alone verification: posts LOADING, then puts the response, wrapped in an Event, into
	 * mVerifyCptResponse; nothing in the loaded charge changes.
	 */
	private void verifyCptRequest(String baseUrl, final String authToken, verifyCPTRequest request, LoggedInUser loggedInUserModel) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.verifyCptCode(baseUrl + "/Billing/ChargeCaptureManagement.svc/VerifyCPTCode", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleVerifyResponse((VerifyCptResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Start of the chain on compositeDisposableCpt. No LOADING is posted, and a failure goes to
	 * throwCptErrorResponse rather than handleError.
	 */
	private void verifyCptRequest(String baseUrl, final String authToken, verifyCPTRequest request, LoggedInUser loggedInUserModel, final String mPlanId, final CptInfo selectedCpt) {
		CompositeDisposable compositeDisposableCpt = this.compositeDisposableCpt;
		Single observable = apiInterface.verifyCptCode(baseUrl + "/Billing/ChargeCaptureManagement.svc/VerifyCPTCode", authToken, request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> handleCptVerificationResponse((VerifyCptResponse) it, loggedInUserModel, mPlanId, selectedCpt), error -> throwCptErrorResponse(selectedCpt));
		compositeDisposableCpt.add(subscriber);
	}
	

	
	/**
	 * Adds a diagnosis unless one with the same diagnosis id is already present, then renumbers
	 * the list through updateDiagnoseList. It returns false only for a duplicate; with no loaded
	 * charge or no diagnosis list nothing is added and it still returns true. There is no count
	 * limit here; isDiagnosisValid checks the limit separately.
	 */
	public final boolean addDiagnosis(IcdInfo icdInfo) {
		Intrinsics.checkNotNullParameter(icdInfo, "icdInfo");
		MutableLiveData liveResult = this.mSuperbillSingleton;
		ArrayList<IcdInfo> currentList = null;
		if (liveResult != null) {
			GetPatientChargeByIdResult getPatientChargeByIdResult = (GetPatientChargeByIdResult) liveResult.getValue();
			if (getPatientChargeByIdResult != null) {
				ArrayList<IcdInfo> existing = getPatientChargeByIdResult.getIcdInfo();
				if (existing != null) {
					boolean alreadyAdded = false;
					for (IcdInfo next : existing) {
						Icd10DataContract icd10DataContract = next.getIcd10DataContract();
						Integer diagnosisId = icd10DataContract != null ? icd10DataContract.getDiagnosisId() : null;
						Icd10DataContract addedDataContract = icdInfo.getIcd10DataContract();
						// Null ids compare equal, so a diagnosis without an id is rejected when
						// the list already holds one without an id.
						if (Intrinsics.areEqual(diagnosisId, addedDataContract != null ? addedDataContract.getDiagnosisId() : null)) {
							alreadyAdded = true;
							break;
						}
					}
					if (alreadyAdded) {
						return false;
					}
				}
			}
		}
		MutableLiveData liveResult2 = this.mSuperbillSingleton;
		if (liveResult2 != null) {
			GetPatientChargeByIdResult getPatientChargeByIdResult = (GetPatientChargeByIdResult) liveResult2.getValue();
			if (getPatientChargeByIdResult != null) {
				ArrayList<IcdInfo> icdInfoList = getPatientChargeByIdResult.getIcdInfo();
				if (icdInfoList != null) {
					icdInfoList.add(icdInfo);
				}
			}
		}
		MutableLiveData liveResult3 = this.mSuperbillSingleton;
		if (liveResult3 != null) {
			GetPatientChargeByIdResult getPatientChargeByIdResult = (GetPatientChargeByIdResult) liveResult3.getValue();
			if (getPatientChargeByIdResult != null) {
				currentList = getPatientChargeByIdResult.getIcdInfo();
			}
		}
		// The list is renumbered from 1 after the append, so a diagnosis added to a list of 4 gets
		// order 5.
		updateDiagnoseList(currentList);
		return true;
	}
	
	/**
	 * Attaches the user's locale settings to the request and sends the add or edit; the response
	 * goes to mAddEditSuperbillResponse, which is recreated here if a setter cleared it.
	 */
	public final void addEditSuperbillRequest(final String baseUrl, final String authToken, final AddEditSuperBillRequest chargebyid) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(chargebyid, "chargebyid");
		if (this.mAddEditSuperbillResponse == null) {
			this.mAddEditSuperbillResponse = new MutableLiveData();
		}
		chargebyid.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		addEditSuperbill(baseUrl, authToken, chargebyid);
	}
	
	private void addEditSuperbill(final String baseUrl, String authToken, AddEditSuperBillRequest chargebyid) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.addEditSuperbill(baseUrl + "/Billing/ChargeCaptureManagement.svc/AddEditPatientCharge", authToken, chargebyid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			  updateState(State.DONE);
			  handleAddEditResponse((AddEditSuperbillResponse) it);
		  }, error -> {
			  updateState(State.ERROR);
			  handleError((Throwable) error);
		  });
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Appends a procedure when the charge has fewer than 99 entries and none with the same
	 * procedure id; it returns true only when the entry was appended.
	 */
	public final boolean addProcedure(CptInfo cptInfo) {
		Intrinsics.checkNotNullParameter(cptInfo, "cptInfo");
		MutableLiveData liveResult = this.mSuperbillSingleton;
		GetPatientChargeByIdResult getPatientChargeByIdResult;
		ArrayList<CptInfo> cptInfoList;
		Integer count;
		if (liveResult != null && (getPatientChargeByIdResult = (GetPatientChargeByIdResult) liveResult.getValue()) != null && (cptInfoList = getPatientChargeByIdResult.getCptInfo()) != null) {
			count = cptInfoList.size();
		} else {
			count = null;
		}
		// With no loaded charge or no procedure list, count is null and checkNotNull throws a
		// NullPointerException, so a charge with a procedure list must be present before this is
		// called.
		Intrinsics.checkNotNull(count);
		int i = count;
		boolean added = false;
		// Example: with 98 entries a 99th is appended, and 99 still passes isProcedureValid; at 99
		// entries the call returns false without looking for duplicates.
		if (i < 99) {
			MutableLiveData liveResult2 = this.mSuperbillSingleton;
			if (liveResult2 != null) {
				GetPatientChargeByIdResult charge = (GetPatientChargeByIdResult) liveResult2.getValue();
				if (charge != null) {
					ArrayList<CptInfo> existing = charge.getCptInfo();
					if (existing != null) {
						boolean alreadyAdded = false;
						for (CptInfo next : existing) {
							Procedure procedure = next.getProcedure();
							Integer procedureId = procedure != null ? procedure.getProcedureId() : null;
							Procedure addedProcedure = cptInfo.getProcedure();
							// Procedure ids are compared with null counting as equal, so a second
							// entry without a procedure id is rejected as a duplicate.
							if (Intrinsics.areEqual(procedureId, addedProcedure != null ? addedProcedure.getProcedureId() : null)) {
								alreadyAdded = true;
								break;
							}
						}
						if (alreadyAdded) {
							return false;
						}
					}
				}
			}
			// Each appended entry gets a new program with id 0 and FALSE, replacing any program it
			// came with.
			cptInfo.setProgram(new Program(null, Integer.valueOf(0), null, Boolean.FALSE));
			MutableLiveData liveResult3 = this.mSuperbillSingleton;
			if (liveResult3 != null) {
				GetPatientChargeByIdResult charge = (GetPatientChargeByIdResult) liveResult3.getValue();
				if (charge != null) {
					ArrayList<CptInfo> cptInfos = charge.getCptInfo();
					if (cptInfos != null) {
						cptInfos.add(cptInfo);
					}
				}
			}
			added = true;
		}
		return added;
	}
	
	
	
	/**
	 * Stand-alone amount calculation; unlike the chain overload it posts LOADING and reports
	 * through mCalculateCptAmountResponse, recreating that LiveData if it was cleared.
	 */
	public final void calculateCptAmountService(String baseUrl, String authToken, CalculateCptAmountRequest cptAmountRequest) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(cptAmountRequest, "cptAmountRequest");
		if (this.mCalculateCptAmountResponse == null) {
			this.mCalculateCptAmountResponse = new MutableLiveData();
		}
		calculateCptAmountRequest(baseUrl, authToken, cptAmountRequest);
	}
	
	/**
	 * Disposes the verification group, so pending chain requests deliver nothing. A disposed
	 * CompositeDisposable also disposes anything added afterwards, so initVerificationProcess must
	 * run before the next chain starts.
	 */
	public final void cancelVerificationProcess() {
		this.compositeDisposableCpt.dispose();
	}
	
	/**
	 * No locale settings are attached to this request; the response is posted through
	 * handleInsuranceListResponse.
	 */
	public final void getAllInsuranceService(String baseUrl, String authToken, AllInsuranceRequest allAppointmentsRequest) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(allAppointmentsRequest, "allAppointmentsRequest");
		if (this.mGetAllInsuranceResponseList == null) {
			this.mGetAllInsuranceResponseList = new MutableLiveData();
		}
		getAllInsurance(baseUrl, authToken, allAppointmentsRequest);
	}
	
	/**
	 * Stand-alone modifier lookup; the chain uses the five-argument overload instead.
	 */
	public final void getAssociatedModifierService(String baseUrl, String authToken, GetAssociatedModifiersRequest modifier) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		if (this.mGetAssociatedModifierResponse == null) {
			this.mGetAssociatedModifierResponse = new MutableLiveData();
		}
		getAssociatedModifierRequest(baseUrl, authToken, modifier);
	}
	
	/**
	 * No locale settings are attached; the response is posted as it arrived to
	 * mDefaultPlanResponse.
	 */
	public final void getDefaultPlanList(String baseUrl, String authToken, GetPatientBalanceModel patientProfileRequest) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(patientProfileRequest, "patientProfileRequest");
		if (this.mDefaultPlanResponse == null) {
			this.mDefaultPlanResponse = new MutableLiveData();
		}
		getPlanList(baseUrl, authToken, patientProfileRequest);
	}
	
	/**
	 * Creates the error LiveData on the first call; failures that happened before that call were
	 * not kept.
	 */
	public final LiveData<Throwable> getErrorService() {
		if (this.mThrowable == null) {
			this.mThrowable = new MutableLiveData();
		}
		MutableLiveData liveResult = this.mThrowable;
		Intrinsics.checkNotNull(liveResult);
		return liveResult;
	}
	
	/**
	 * Adds the locale settings to the caller's user model, changing that object, and then fetches
	 * the locations.
	 */
	public final void getLocation(String baseUrl, String authToken, LoggedInUserModel loggedInUserModel) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(loggedInUserModel, "loggedInUserModel");
		if (this.mGetLocationResultModel == null) {
			this.mGetLocationResultModel = new MutableLiveData();
		}
		loggedInUserModel.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		getLocationService(baseUrl, authToken, loggedInUserModel);
	}
	
	/**
	 * Each getter returns the current field, which is null after its setter was given null until a
	 * service method recreates it.
	 */
	public final MutableLiveData<AddEditSuperbillResponse> getMAddEditSuperbillResponse() {
		return this.mAddEditSuperbillResponse;
	}

	/**
	 * Observers registered on the old instance receive nothing further. With null, the handler
	 * drops results until the matching service method creates a new instance; the setters below
	 * behave the same way, except mSuperbillCpt and mSuperbillSingleton, which no method
	 * recreates.
	 */
	public final void setMAddEditSuperbillResponse(MutableLiveData liveResult) {
		this.mAddEditSuperbillResponse = liveResult;
	}

	public final MutableLiveData<Event<CalculateCptAmountResponse>> getMCalculateCptAmountResponse() {
		return this.mCalculateCptAmountResponse;
	}

	public final void setMCalculateCptAmountResponse(MutableLiveData liveResult) {
		this.mCalculateCptAmountResponse = liveResult;
	}

	public final MutableLiveData<DefaultPlasnListResponse> getMDefaultPlanResponse() {
		return this.mDefaultPlanResponse;
	}

	public final void setMDefaultPlanResponse(MutableLiveData liveResult) {
		this.mDefaultPlanResponse = liveResult;
	}

	public final MutableLiveData<InsuranceDetailResponse> getMGetAllInsuranceResponseList() {
		return this.mGetAllInsuranceResponseList;
	}

	public final void setMGetAllInsuranceResponseList(MutableLiveData liveResult) {
		this.mGetAllInsuranceResponseList = liveResult;
	}

	public final MutableLiveData<Event<GetAssociatedModifierResponse>> getMGetAssociatedModifierResponse() {
		return this.mGetAssociatedModifierResponse;
	}

	public final void setMGetAssociatedModifierResponse(MutableLiveData liveResult) {
		this.mGetAssociatedModifierResponse = liveResult;
	}

	public final MutableLiveData<Event<GetLocationResultModel>> getMGetLocationResultModel() {
		return this.mGetLocationResultModel;
	}

	public final void setMGetLocationResultModel(MutableLiveData liveResult) {
		this.mGetLocationResultModel = liveResult;
	}

	public final MutableLiveData<Event<GetProgramListResponse>> getMGetProgramListResponse() {
		return this.mGetProgramListResponse;
	}

	public final void setMGetProgramListResponse(MutableLiveData liveResult) {
		this.mGetProgramListResponse = liveResult;
	}

	public final MutableLiveData<ReviewAddendumResponse> getMReviewAddendumResponse() {
		return this.mReviewAddendumResponse;
	}

	public final void setMReviewAddendumResponse(MutableLiveData liveResult) {
		this.mReviewAddendumResponse = liveResult;
	}

	public final MutableLiveData<Event<SearchModifierResponse>> getMSearchModifier() {
		return this.mSearchModifier;
	}

	public final void setMSearchModifier(MutableLiveData liveResult) {
		this.mSearchModifier = liveResult;
	}

	public final MutableLiveData<Event<VerifyCptModel>> getMSuperbillCpt() {
		return this.mSuperbillCpt;
	}

	/**
	 * No method recreates this LiveData, so after a null the chain's verified and not-verified
	 * results are dropped.
	 */
	public final void setMSuperbillCpt(MutableLiveData liveResult) {
		this.mSuperbillCpt = liveResult;
	}

	public final MutableLiveData<Event<SuperBillByNoteIdResponse>> getMSuperbillDetailNoteResponse() {
		return this.mSuperbillDetailNoteResponse;
	}

	public final void setMSuperbillDetailNoteResponse(MutableLiveData liveResult) {
		this.mSuperbillDetailNoteResponse = liveResult;
	}

	public final MutableLiveData<Event<SuperBillByIdResponse>> getMSuperbillDetailResponse() {
		return this.mSuperbillDetailResponse;
	}

	public final void setMSuperbillDetailResponse(MutableLiveData liveResult) {
		this.mSuperbillDetailResponse = liveResult;
	}

	public final MutableLiveData<Event<SuperBillLastVisitResponse>> getMSuperbillLastVisitResponse() {
		return this.mSuperbillLastVisitResponse;
	}

	public final void setMSuperbillLastVisitResponse(MutableLiveData liveResult) {
		this.mSuperbillLastVisitResponse = liveResult;
	}

	public final MutableLiveData<SuperBillListResponse> getMSuperbillListResponse() {
		return this.mSuperbillListResponse;
	}

	public final void setMSuperbillListResponse(MutableLiveData liveResult) {
		this.mSuperbillListResponse = liveResult;
	}

	public final MutableLiveData<Event<SuperbillProviderList>> getMSuperbillProviderResponse() {
		return this.mSuperbillProviderResponse;
	}

	public final void setMSuperbillProviderResponse(MutableLiveData liveResult) {
		this.mSuperbillProviderResponse = liveResult;
	}

	public final MutableLiveData<GetPatientChargeByIdResult> getMSuperbillSingleton() {
		return this.mSuperbillSingleton;
	}

	/**
	 * With a null LiveData, addProcedure throws, addDiagnosis adds nothing but returns true, both
	 * validity checks return true and the chain sends "null" ids.
	 */
	public final void setMSuperbillSingleton(MutableLiveData liveResult) {
		this.mSuperbillSingleton = liveResult;
	}

	public final MutableLiveData<Event<TemplateListResponse>> getMSuperbillTemplateList() {
		return this.mSuperbillTemplateList;
	}

	public final void setMSuperbillTemplateList(MutableLiveData liveResult) {
		this.mSuperbillTemplateList = liveResult;
	}

	public final MutableLiveData<Event<TemplateDetailResponse>> getMTemplateDetailResponse() {
		return this.mTemplateDetailResponse;
	}

	public final void setMTemplateDetailResponse(MutableLiveData liveResult) {
		this.mTemplateDetailResponse = liveResult;
	}

	public final MutableLiveData<Event<VerifyCptResponse>> getMVerifyCptResponse() {
		return this.mVerifyCptResponse;
	}

	public final void setMVerifyCptResponse(MutableLiveData liveResult) {
		this.mVerifyCptResponse = liveResult;
	}

	/**
	 * Attaches locale settings to the request and loads the charge list into
	 * mSuperbillListResponse.
	 */
	public final void getPatientChargeList(final String baseUrl, final String authToken, GetPatientChargeModel patientProfileRequest) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(patientProfileRequest, "patientProfileRequest");
		if (this.mSuperbillListResponse == null) {
			this.mSuperbillListResponse = new MutableLiveData();
		}
		patientProfileRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		getChargeList(baseUrl, authToken, patientProfileRequest);
	}
	
	/**
	 * Attaches locale settings and loads one charge; the response replaces the value of
	 * mSuperbillSingleton, so edits made to the previous charge object are no longer reached
	 * through it.
	 */
	public final void getPatientChargeListById(final String baseUrl, final String authToken, superbilldetailrequest chargebyid) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(chargebyid, "chargebyid");
		if (this.mSuperbillDetailResponse == null) {
			this.mSuperbillDetailResponse = new MutableLiveData();
		}
		chargebyid.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		getChargeListById(baseUrl, authToken, chargebyid);
	}
	
	/**
	 * Attaches locale settings and loads the charge for a note; like the by-id load, it replaces
	 * the value of mSuperbillSingleton.
	 */
	public final void getPatientChargeListByNoteId(final String baseUrl, final String authToken, superbillDetailByNoteIdRequest chargebyid) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(chargebyid, "chargebyid");
		if (this.mSuperbillDetailNoteResponse == null) {
			this.mSuperbillDetailNoteResponse = new MutableLiveData();
		}
		chargebyid.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		getChargeListByNoteId(baseUrl, authToken, chargebyid);
	}
	
	/**
	 * Stand-alone program list request without locale settings; the chain uses the five-argument
	 * overload instead.
	 */
	public final void getProgramListService(String baseUrl, String authToken, GetCPTProgramListRequest programList) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(programList, "programList");
		if (this.mGetProgramListResponse == null) {
			this.mGetProgramListResponse = new MutableLiveData();
		}
		getProgramListRequest(baseUrl, authToken, programList);
	}
	
	/**
	 * Returns the same object as getStateLiveData, typed as mutable.
	 */
	public final MutableLiveData<State> getState() {
		return this.state;
	}
	
	/**
	 * Attaches locale settings and requests the last-visit data for mSuperbillLastVisitResponse.
	 */
	public final void getSuperbillLAstVisitRequest(final String baseUrl, final String authToken, superbillLastVisistRequest lastVisit) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(lastVisit, "lastVisit");
		if (this.mSuperbillLastVisitResponse == null) {
			this.mSuperbillLastVisitResponse = new MutableLiveData();
		}
		lastVisit.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		getSuperbillLAstVisit(baseUrl, authToken, lastVisit);
	}
	
	/**
	 * Attaches locale settings to the user model and requests the provider list.
	 */
	public final void getSuperbillProviderList(final String baseUrl, final String authToken, LoggedInUserModel user) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(user, "user");
		if (this.mSuperbillProviderResponse == null) {
			this.mSuperbillProviderResponse = new MutableLiveData();
		}
		user.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		superbillProviderList(baseUrl, authToken, user);
	}
	
	/**
	 * Attaches locale settings and requests one template's details.
	 */
	public final void getTemplateDetailResponse(final String baseUrl, final String authToken, SuperbillTemplateDetailRequest lastVisit) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(lastVisit, "lastVisit");
		if (this.mTemplateDetailResponse == null) {
			this.mTemplateDetailResponse = new MutableLiveData();
		}
		lastVisit.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		getTemplateDetail(baseUrl, authToken, lastVisit);
	}
	
	/**
	 * Unlike the template detail request, the template list request gets no locale settings.
	 */
	public final void getTemplateListResponse(final String baseUrl, final String authToken, superbillTemplateListRequest lastVisit) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(lastVisit, "lastVisit");
		if (this.mSuperbillTemplateList == null) {
			this.mSuperbillTemplateList = new MutableLiveData();
		}
		getTemplateList(baseUrl, authToken, lastVisit);
	}
	
	/**
	 * Starts a fresh verification group. It does not dispose the previous one, so a chain still
	 * running there continues and is no longer reached by cancelVerificationProcess or onCleared.
	 */
	public final void initVerificationProcess() {
		this.compositeDisposableCpt = new CompositeDisposable();
	}
	
	/**
	 * Must run before a chain passes its verify step, because getAssociatedModifiers,
	 * calculateCptAmount and getCptProgramList read the base URL and token through this helper;
	 * calling again replaces the helper.
	 */
	public final void initiatePreference(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.mSharedPreference = new SharedPreferencesHelper(context);
	}
	
	/**
	 * Gives mSuperbillSingleton a new empty charge, replacing any loaded one, so the local edit
	 * methods have an object to work on.
	 */
	public final void initiateSingleton() {
		MutableLiveData liveResult = this.mSuperbillSingleton;
		if (liveResult != null) {
			liveResult.setValue(new GetPatientChargeByIdResult());
		}
	}
	
	/**
	 * Returns true when no charge is loaded or when it holds 12 diagnoses or fewer; for example 12
	 * passes and 13 fails. A loaded charge without a diagnosis list makes checkNotNull throw a
	 * NullPointerException.
	 */
	public final boolean isDiagnosisValid() {
		GetPatientChargeByIdResult getPatientChargeByIdResult;
		ArrayList<IcdInfo> icdInfo;
		MutableLiveData liveResult = this.mSuperbillSingleton;
		Integer num = null;
		if ((liveResult != null ? (GetPatientChargeByIdResult) liveResult.getValue() : null) == null) {
			return true;
		}
		MutableLiveData liveResult2 = this.mSuperbillSingleton;
		if (!(liveResult2 == null || (getPatientChargeByIdResult = (GetPatientChargeByIdResult) liveResult2.getValue()) == null || (icdInfo = getPatientChargeByIdResult.getIcdInfo()) == null)) {
			num = icdInfo.size();
		}
		Intrinsics.checkNotNull(num);
		if (num.intValue() <= 12) {
			return true;
		}
		return false;
	}
	
	/**
	 * Same rule for procedures with a limit of 99, which matches addProcedure stopping at 99
	 * entries; a loaded charge without a procedure list also throws.
	 */
	public final boolean isProcedureValid() {
		GetPatientChargeByIdResult getPatientChargeByIdResult;
		ArrayList<CptInfo> cptInfo;
		MutableLiveData liveResult = this.mSuperbillSingleton;
		Integer num = null;
		if ((liveResult != null ? (GetPatientChargeByIdResult) liveResult.getValue() : null) == null) {
			return true;
		}
		MutableLiveData liveResult2 = this.mSuperbillSingleton;
		if (!(liveResult2 == null || (getPatientChargeByIdResult = (GetPatientChargeByIdResult) liveResult2.getValue()) == null || (cptInfo = getPatientChargeByIdResult.getCptInfo()) == null)) {
			num = cptInfo.size();
		}
		Intrinsics.checkNotNull(num);
		if (num.intValue() <= 99) {
			return true;
		}
		return false;
	}
	
	@Override
	public void onCleared() {
		// Both groups are disposed here, so a verification chain still in progress ends as well.
		this.compositeDisposable.dispose();
		this.compositeDisposableCpt.dispose();
		super.onCleared();
	}
	
	/**
	 * Attaches locale settings and sends the addendum review; the response goes, without an Event
	 * wrapper, to mReviewAddendumResponse.
	 */
	public final void reviewAddendumRequest(final String baseUrl, final String authToken, ReviewAddendumRequest reviewAddendumRequest) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(reviewAddendumRequest, "reviewAddendumRequest");
		if (this.mReviewAddendumResponse == null) {
			this.mReviewAddendumResponse = new MutableLiveData();
		}
		reviewAddendumRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		reviewAddendum(baseUrl, authToken, reviewAddendumRequest);
	}
	
	/**
	 * Posts LOADING, then DONE with the response or ERROR with the failure.
	 */
	private void reviewAddendum(String baseUrl, final String authToken, ReviewAddendumRequest reviewAddendumRequest) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.reviewAddendum(baseUrl + "/Billing/ChargeCaptureManagement.svc/ReviewAddendum", authToken, reviewAddendumRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			  updateState(State.DONE);
			  handleReviewAddendum((ReviewAddendumResponse) it);
		  }, error -> {
			  updateState(State.ERROR);
			  handleError((Throwable) error);
		  });
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * Attaches locale settings and sends the addendum; the response goes to a SingleLiveEvent,
	 * recreated here if a setter cleared it.
	 */
	public final void saveAddendumRequest(final String baseUrl, final String authToken, SaveAddendumRequest saveAddendumRequest) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(saveAddendumRequest, "saveAddendumRequest");
		if (this.mSaveAddendumResponse == null) {
			this.mSaveAddendumResponse = new SingleLiveEvent<>();
		}
		saveAddendumRequest.setLocalizationSettings(new UserSettingsUtils().getUserLocaleSettings());
		saveAddendum(baseUrl, authToken, saveAddendumRequest);
	}
	
	/**
	 * Posts LOADING, then DONE with the response or ERROR with the failure.
	 */
	private void saveAddendum(String baseUrl, final String authToken, SaveAddendumRequest saveAddendumRequest) {
		updateState(State.LOADING);
		CompositeDisposable compositeDisposable = this.compositeDisposable;
		Single observable = apiInterface.saveAddendum(baseUrl + "/Billing/ChargeCaptureManagement.svc/SaveAddendum", authToken, saveAddendumRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
		Disposable subscriber = observable.subscribe(it -> {
			updateState(State.DONE);
			handleSaveAddendum((SaveAddendumResponse) it);
		}, error -> {
			updateState(State.ERROR);
			handleError((Throwable) error);
		});
		compositeDisposable.add(subscriber);
	}
	
	/**
	 * No locale settings are attached; the response is posted through
	 * handleSearchModifierResponse.
	 */
	public final void searchModifierService(String baseUrl, String authToken, SearchModifier searchModifier) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(searchModifier, "searchModifier");
		if (this.mSearchModifier == null) {
			this.mSearchModifier = new MutableLiveData();
		}
		getSearchModifier(baseUrl, authToken, searchModifier);
	}
	
	/**
	 * With null, handleSaveAddendum drops results until saveAddendumRequest creates a new
	 * SingleLiveEvent.
	 */
	public final void setMSaveAddendumResponse(SingleLiveEvent<SaveAddendumResponse> singleLiveEvent) {
		this.mSaveAddendumResponse = singleLiveEvent;
	}

	public final SingleLiveEvent<SaveAddendumResponse> getMSaveAddendumResponse() {
		return this.mSaveAddendumResponse;
	}

	public final Context getMContext() {
		return this.mContext;
	}

	/**
	 * Rejects a null context, while setMContext accepts one; getMContext returns whichever was
	 * stored last.
	 */
	public final void setContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.mContext = context;
	}

	public final void setMContext(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * Builds the pick list for choosing diagnoses. Every input item is first unselected. Unless
	 * clearExisting is set, the current diagnoses come first as new entries; input items follow
	 * when their diagnosis id is not already present, which also drops repeats within icd. Any
	 * entry whose id matches a current diagnosis is then marked selected, even when clearExisting
	 * is set.
	 */
	public final ArrayList<TemplateCommonResponse> setSelectedItems(ArrayList<TemplateCommonResponse> icd, boolean clearExisting, GetPatientChargeByIdResult currentDiagnoseList) {
		Intrinsics.checkNotNullParameter(icd, "icd");
		Iterable<IcdInfo> iterable;
		ArrayList<TemplateCommonResponse> arrayList = new ArrayList<>();
		for (TemplateCommonResponse item : icd) {
			item.setSelected(false);
		}
		if (!clearExisting && currentDiagnoseList != null && (iterable = currentDiagnoseList.getIcdInfo()) != null) {
			for (IcdInfo info : iterable) {
				// These entries are new objects, so the current diagnoses appear in the result
				// even when icd does not contain them.
				arrayList.add(new TemplateCommonResponse(null, info, Boolean.TRUE, true));
			}
		}
		// Example: current ids 3 and 5, icd ids 5 and 8, clearExisting false gives entries 3, 5
		// and 8, where 5 is the current diagnosis and the icd copy is skipped. With clearExisting
		// true it gives 5 and 8, and 5 is then marked selected.
		for (TemplateCommonResponse item : icd) {
			if (!checkIfItemAlreadyExist(arrayList, item.getIcdInfo())) {
				arrayList.add(item);
			}
		}
		ArrayList<IcdInfo> selectedIcdInfo;
		// The nested loop compares every current diagnosis with every entry, so its cost grows
		// with the product of the two sizes.
		if (currentDiagnoseList != null && (selectedIcdInfo = currentDiagnoseList.getIcdInfo()) != null) {
			for (IcdInfo icdInfo : selectedIcdInfo) {
				for (TemplateCommonResponse templateCommonResponse : arrayList) {
					Icd10DataContract icd10DataContract = icdInfo.getIcd10DataContract();
					Integer num = null;
					Integer diagnosisId = icd10DataContract != null ? icd10DataContract.getDiagnosisId() : null;
					IcdInfo itemIcdInfo = templateCommonResponse.getIcdInfo();
					Icd10DataContract itemIcd10DataContract = itemIcdInfo != null ? itemIcdInfo.getIcd10DataContract() : null;
					if (itemIcd10DataContract != null) {
						num = itemIcd10DataContract.getDiagnosisId();
					}
					if (Intrinsics.areEqual(diagnosisId, num)) {
						templateCommonResponse.setSelected(true);
					}
				}
			}
		}
		return arrayList;
	}

	/**
	 * Replaces the state LiveData; observers of the old one no longer see LOADING, DONE or ERROR.
	 */
	public final void setState(MutableLiveData liveResult) {
		Intrinsics.checkNotNullParameter(liveResult, "<set-?>");
		this.state = liveResult;
	}

	/**
	 * Gives each diagnosis and its data contract an order starting at 1, in list order, then
	 * stores the list on the loaded charge. Example: three diagnoses get orders 1, 2 and 3. A null
	 * list is stored as null, which clears the charge's diagnoses.
	 */
	public final void updateDiagnoseList(ArrayList<IcdInfo> currentDiagnoseList) {
		GetPatientChargeByIdResult getPatientChargeByIdResult = null;
		if (currentDiagnoseList != null) {
			Iterator<IcdInfo> it = currentDiagnoseList.iterator();
			int i = 0;
			while (it.hasNext()) {
				IcdInfo icdInfo = it.next();
				int order = i + 1;
				// Index overflow guard; the counter only becomes negative after more than
				// Integer.MAX_VALUE entries.
				if (i < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				Icd10DataContract icd10DataContract = icdInfo.getIcd10DataContract();
				if (icd10DataContract != null) {
					icd10DataContract.setIcdOrder(order);
				}
				icdInfo.setIcdOrder(order);
				i = order;
			}
		}
		MutableLiveData liveResult = this.mSuperbillSingleton;
		if (liveResult != null) {
			if (liveResult != null) {
				getPatientChargeByIdResult = (GetPatientChargeByIdResult) liveResult.getValue();
			}
			if (getPatientChargeByIdResult != null) {
				getPatientChargeByIdResult.setIcdInfo(currentDiagnoseList);
			}
		}
	}
	
	/**
	 * Replaces the entry whose procedure id matches the given CPT, with null ids counting as
	 * equal. Returns false when nothing matches or no charge is loaded.
	 */
	public final boolean updateProcedure(CptInfo cptInfo) {
		Intrinsics.checkNotNullParameter(cptInfo, "cptInfo");
		MutableLiveData liveResult = this.mSuperbillSingleton;
		boolean updated = false;
		GetPatientChargeByIdResult getPatientChargeByIdResult;
		ArrayList<CptInfo> cptInfoList;
		int index = -1;
		if (liveResult != null && (getPatientChargeByIdResult = (GetPatientChargeByIdResult) liveResult.getValue()) != null && (cptInfoList = getPatientChargeByIdResult.getCptInfo()) != null) {
			int i = 0;
			for (CptInfo next : cptInfoList) {
				int nextIndex = i + 1;
				if (i < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				Procedure procedure = next.getProcedure();
				Integer procedureId = procedure != null ? procedure.getProcedureId() : null;
				Procedure updatedProcedure = cptInfo.getProcedure();
				// The loop does not stop at a match, so when several entries share the id, the
				// last one is the one replaced.
				if (Intrinsics.areEqual(procedureId, updatedProcedure != null ? updatedProcedure.getProcedureId() : null)) {
					index = i;
				}
				i = nextIndex;
			}
		}
		if (index != -1) {
			MutableLiveData liveResult2 = this.mSuperbillSingleton;
			if (liveResult2 != null) {
				GetPatientChargeByIdResult charge = (GetPatientChargeByIdResult) liveResult2.getValue();
				if (charge != null) {
					ArrayList<CptInfo> cptInfos = charge.getCptInfo();
					if (cptInfos != null) {
						cptInfos.set(index, cptInfo);
					}
				}
			}
			updated = true;
		}
		return updated;
	}
	
	/**
	 * Uses postValue so it can be called from any thread. LiveData keeps only the latest pending
	 * value, so two posts made before the main thread runs deliver just the second.
	 */
	public final void updateState(State newState) {
		Intrinsics.checkNotNullParameter(newState, "state");
		this.state.postValue(newState);
	}
	
	/**
	 * If a setter has cleared the result, it is recreated here as a SingleLiveEvent rather than a
	 * plain MutableLiveData.
	 */
	public final void verifyCptRequestService(String baseUrl, String authToken, verifyCPTRequest cptRequest) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(cptRequest, "cptRequest");
		if (this.mVerifyCptResponse == null) {
			this.mVerifyCptResponse = new SingleLiveEvent<>();
		}
		verifyCptRequest(baseUrl, authToken, cptRequest, cptRequest.getLoggedInUser());
	}
	
	/**
	 * Returns the same object as getState, typed read-only for observers.
	 */
	public final LiveData<State> getStateLiveData() {
		return this.state;
	}
	
	/**
	 * Entry point of the verification chain; the outcome arrives on getMSuperbillCpt. Call
	 * initVerificationProcess first if cancelVerificationProcess has run, and initiatePreference
	 * before the chain passes its verify step.
	 */
	public final void verifyCptRequestService(String baseUrl, String authToken, verifyCPTRequest cptRequest, String mPlanId, CptInfo selectedCpt) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(cptRequest, "cptRequest");
		Intrinsics.checkNotNullParameter(mPlanId, "planId");
		Intrinsics.checkNotNullParameter(selectedCpt, "selectedCpt");
		verifyCptRequest(baseUrl, authToken, cptRequest, cptRequest.getLoggedInUser(), mPlanId, selectedCpt);
	}
	
	/**
	 * Chain overload, called from calculateCptAmount: checks its arguments and sends the request
	 * on the verification group without recreating any LiveData.
	 */
	public final void calculateCptAmountService(String baseUrl, String authToken, CalculateCptAmountRequest cptAmountRequest, String mPlanId, CptInfo selectedCpt) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(cptAmountRequest, "cptAmountRequest");
		Intrinsics.checkNotNullParameter(mPlanId, "planId");
		Intrinsics.checkNotNullParameter(selectedCpt, "selectedCpt");
		calculateCptAmountRequest(baseUrl, authToken, cptAmountRequest, mPlanId, selectedCpt);
	}
	
	/**
	 * Chain overload, called from getAssociatedModifiers with the plan id and CPT it was given.
	 */
	public final void getAssociatedModifierService(String baseUrl, String authToken, GetAssociatedModifiersRequest modifier, String mPlanId, CptInfo selectedCpt) {
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(mPlanId, "planId");
		Intrinsics.checkNotNullParameter(selectedCpt, "selectedCpt");
		getAssociatedModifierRequest(baseUrl, authToken, modifier, mPlanId, selectedCpt);
	}
	
	/**
	 * Chain overload, called from getCptProgramList; its result leads to the final verified post.
	 */
	public final void getProgramListService(String baseUrl, String authToken, GetCPTProgramListRequest programList, String mPlanId, CptInfo selectedCpt) {
		
		Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
		Intrinsics.checkNotNullParameter(authToken, "authToken");
		Intrinsics.checkNotNullParameter(programList, "programList");
		Intrinsics.checkNotNullParameter(mPlanId, "planId");
		Intrinsics.checkNotNullParameter(selectedCpt, "selectedCpt");
		getProgramListRequest(baseUrl, authToken, programList, mPlanId, selectedCpt);
	}
}
