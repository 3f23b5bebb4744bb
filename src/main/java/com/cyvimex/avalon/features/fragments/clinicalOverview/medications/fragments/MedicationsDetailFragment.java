/*
 * Shows one medication's details (name, sig, start date, diagnoses, instructions, payer coverage,
 * drug-interaction status), then saves it or hands it on to the next screen. The factory stores
 * the caller's flags and medication. onViewCreated binds the activity-scoped MedicationViewModel,
 * registers the LiveData observers, fills the views and starts the coverage and interaction
 * requests. The save button goes through ifSigValidMakeRequest, which either builds a body into
 * MedicationSingleton and navigates, asks for an override comment when an interaction was flagged,
 * or posts the add/edit call. Child screens report back through fragment results on "sigDetail",
 * and the back-key listener on the root view is removed while a child is open and restored by
 * setTopBar.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest;
import com.cyvimex.avalon.core.models.medication.AddEditMedicationResponse;
import com.cyvimex.avalon.core.models.medication.AddEditPatientMedicationResult;
import com.cyvimex.avalon.core.models.medication.DiagnosisParcelable;
import com.cyvimex.avalon.core.models.medication.DoseUnitInfo;
import com.cyvimex.avalon.core.models.medication.DrugInfoResponse;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageRequest;
import com.cyvimex.avalon.core.models.medication.coverage.CoverageResponse;
import com.cyvimex.avalon.core.models.medication.coverage.GetCoveragesResult;
import com.cyvimex.avalon.core.models.medication.request.Diagnosis;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionRespons;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.OverrideCommentsListResult;
import com.cyvimex.avalon.core.moduleUtil.MedicationUtil;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.platform.Event;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.singleton.MedicationSingleton;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.DialogInterface;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.AssociatedDiagnosisAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.bottomsheet.OverrideCommentBottomSheet;
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Of the listener methods, only onSubmitListener does any work. It receives the override comment
 * chosen in the bottom sheet. The item-click and skip callbacks are empty.
 */
public final class MedicationsDetailFragment extends BaseFragment
  implements OnItemClickListener, OnAppointmentCancelClick, OnClickListener {
  /**
   * Holds newInstance, the only place that sets the flags, medication and refill item before the
   * fragment is shown.
   */
  public static final Companion Companion = new Companion();

  /**
   * Obtained from the host activity's ViewModelProvider, so it is shared with other fragments of
   * that activity that ask for the same class. Every network call and every observed result goes
   * through it.
   */
  private MedicationViewModel mMedicationViewModel;

  /**
   * The inflated root. registerViews looks up every widget from it, and the back-key listener is
   * attached to it.
   */
  private View mView;

  private TextView medicationTitle;

  private TextView tvInteractionStatus;

  private TextView tvSig;

  private TextView tvDate;

  private ImageView error;

  private ProgressBar pbInteraction;

  private ProgressBar mProgressBar;

  private AvalonPrimaryButton btnSave;

  /**
   * True when the medication is being prescribed. Save then builds the body into
   * MedicationSingleton and navigates instead of posting directly. This flag also enables the
   * prescription section and coverage.
   */
  private boolean isFromPrescribeFlow;

  /**
   * In the prescribe flow, save pops back with a fragment result. The stored start date and PBM
   * member id are also shown instead of today's date and the first coverage.
   */
  private boolean isEditMedication;

  private LinearLayout llPrescription;

  private RecyclerView rvDiagnosis;

  private TextView addDiagnosis;

  private View view_procedure;

  private SharedPreferencesHelper mSharedPreference;

  private Spinner spCoverage;

  private GetPatientDetailsByIdResult patientDetails;

  /**
   * Coverage entries from the eligibility response. Entries without formulary text stay in the
   * list but get no spinner row, so spinner positions count only named entries.
   */
  private ArrayList<GetCoveragesResult> pmbList;

  /**
   * PBM member id of the selected coverage. It stays "0" until a coverage is chosen or matched,
   * and it is written into the medication by getMedicationBody.
   */
  private String pmbListId;

  private LinearLayout llCoverage;

  private LinearLayout llInteraction;

  private AssociatedDiagnosisAdapter mDiagnosisAdapter;

  private TextView etPharmacyIns;

  private TextView etPatientIns;

  /**
   * The medication being edited. getMedicationBody and openSigDetail change it in place, and a sig
   * result replaces it with the returned object.
   */
  private GetCurrentMedicationResult medicationRequest;

  /**
   * Interaction details parsed from the interaction response. Save reads its flag to decide
   * whether an override comment is needed, onSubmitListener fills in the chosen comment, and
   * getMedicationBody attaches it to the request.
   */
  private ContentDetail getInteractionObjectResult;

  /**
   * Chosen start time as epoch milliseconds in text form. CalenderUtil.getCureDate turns it into
   * the written, start and expiry dates.
   */
  private String mSelectedTime;

  /**
   * Chosen start time converted by CalenderUtil to the "yyyy-MM-dd h:mm:ss" zoned form, sent as
   * the start date string.
   */
  private String date;

  /**
   * Chosen start date in the user's localized date format, as shown in tvDate.
   */
  private String formattedDate;

  /**
   * Interaction request passed in by the caller. It is used for the interaction body and forwarded
   * to PrescriptionDetailFragment.
   */
  private MedicationInteractionRequest medication;

  /**
   * Refill request this medication answers, if any. The pharmacy, received medication, provider
   * and the three counts are copied from it on save.
   */
  private GetRefillRequestByTypeResult selectedItemData;

  /**
   * In the prescribe flow, save finishes the host activity with RESULT_OK instead of opening the
   * prescription detail screen.
   */
  private boolean isFromPrescriptionPad;

  /**
   * Save opens PrescriptionDetailFragment in "Replace" mode. This is checked before the prescribe
   * flag, so it wins when both are set.
   */
  private boolean isReplaceMedication;

  /**
   * An empty ContentDetail means the save path finds no interaction flag until a response arrives,
   * and a plain save goes straight to the add/edit call.
   */
  public MedicationsDetailFragment() {
    this.pmbList = new ArrayList<>();
    this.pmbListId = "0";
    this.getInteractionObjectResult = new ContentDetail();
  }

  /**
   * Called from onViewCreated after registerViews, so btnSave is already looked up. The button's
   * click runs ifSigValidMakeRequest.
   */
  private void btnAddOrder() {
    AvalonPrimaryButton avalonPrimaryButton = this.btnSave;
    if(avalonPrimaryButton != null) {
      avalonPrimaryButton.setTitle(requireContext().getString(R.string.title_save));
    }

    AvalonPrimaryButton saveButton = this.btnSave;
    if(saveButton != null) {
      saveButton.setOnButtonClickListener(view -> onSaveClicked(this, view));
    }
  }

  private static void onSaveClicked(MedicationsDetailFragment fragment, View view) {
    fragment.ifSigValidMakeRequest();
  }

  /**
   * The result is not returned. It arrives through the coverage LiveData watched in
   * observeEligibility. Without a base URL no request is made. Without patient details,
   * String.valueOf turns the missing id into the text "null".
   */
  private void getCoverageList() {
    LoggedInUser userInfo = this.getAndroidApplication().getLoggedInUser();
    GetPatientDetailsByIdResult details = this.patientDetails;
    CoverageRequest request = new CoverageRequest(userInfo.getDbName(),
      String.valueOf(details != null ? details.getPatientId() : null),
      userInfo.getPracticeId(), userInfo.getServerName(), userInfo.getUserId());
    String baseUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
    if(baseUrl != null) {
      this.mMedicationViewModel.getCoverageList(baseUrl, String.valueOf(this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN")), request);
    }
  }

  /**
   * Keeps the order of pmbList and skips entries whose formulary text is null. getNamedCoverage
   * and setSelectedCoverage count positions the same way. Example: [A "X", B null, C "Y"] gives
   * ["X", "Y"].
   */
  private ArrayList<String> getCoverageNames() {
    ArrayList<String> names = new ArrayList<>();
    ArrayList<GetCoveragesResult> coverages = this.pmbList;
    if(coverages != null) {
      for(GetCoveragesResult result : coverages) {
        String formularyText = result.getFormularyText();
        if(formularyText != null) {
          names.add(formularyText);
        }
      }
    }
    return names;
  }

  /**
   * Fills the medication in place from the view state, then fills the shared request held by
   * MedicationSingleton and returns that request. If the singleton holds no request, the
   * medication is still updated but null is returned. Callers in the prescribe flow store the
   * result back into the singleton, so each build starts from the last stored request.
   */
  private AddEditMedicationRequest getMedicationBody() {
    GetCurrentMedicationResult request = this.medicationRequest;
    if(request != null) {
      // Written, start and expiry dates all come from the same mSelectedTime, so the three are
      // always equal here.
      request.setWrittenDate(CalenderUtil.INSTANCE.getCureDate(this.mSelectedTime));
    }

    request = this.medicationRequest;
    if(request != null) {
      request.setStartDate(CalenderUtil.INSTANCE.getCureDate(this.mSelectedTime));
    }

    request = this.medicationRequest;
    if(request != null) {
      request.setExpiryDate(CalenderUtil.INSTANCE.getCureDate(this.mSelectedTime));
    }

    request = this.medicationRequest;
    if(request != null) {
      request.setStartDateString(this.date);
    }

    request = this.medicationRequest;
    if(request != null) {
      request.setFormattedStartDate(this.formattedDate);
    }

    request = this.medicationRequest;
    GetRecommendedSigResult sigInfo = request != null ? request.getSigInfo() : null;
    if(sigInfo != null) {
      // Marks the sig as edited on every save, whether or not the sig screen was opened.
      sigInfo.setEdited(Boolean.TRUE);
    }

    request = this.medicationRequest;
    if(request != null) {
      request.setPBMMemberID(this.pmbListId);
    }

    request = this.medicationRequest;
    if(request != null) {
      TextView pharmacyView = this.etPharmacyIns;
      // Reads whatever is currently typed in the instruction fields. A sig result restores these
      // fields from the returned medication before any later save.
      request.setPharmacyInstructions(String.valueOf(pharmacyView != null ? pharmacyView.getText() : null));
    }

    request = this.medicationRequest;
    if(request != null) {
      TextView patientView = this.etPatientIns;
      request.setPatientInstructions(String.valueOf(patientView != null ? patientView.getText() : null));
    }

    request = this.medicationRequest;
    sigInfo = request != null ? request.getSigInfo() : null;
    if(sigInfo != null) {
      // Any DoseUnitInfo already on the sig is replaced by a new, empty one.
      sigInfo.setDoseUnitInfo(new DoseUnitInfo());
    }

    request = this.medicationRequest;
    sigInfo = request != null ? request.getSigInfo() : null;
    if(sigInfo != null) {
      sigInfo.setDoseUnitInfo(new DoseUnitInfo());
    }

    // The refill-derived fields are always assigned. When no refill item was given, each one is
    // set to null, overwriting what the medication carried.
    request = this.medicationRequest;
    if(request != null) {
      GetRefillRequestByTypeResult selected = this.selectedItemData;
      request.setPharmacyInfo(selected != null ? selected.getPharmacyInfo() : null);
    }

    request = this.medicationRequest;
    if(request != null) {
      GetRefillRequestByTypeResult selected = this.selectedItemData;
      request.setReceivedMedicationInfo(selected != null ? selected.getReceivedMedicationInfo() : null);
    }

    request = this.medicationRequest;
    if(request != null) {
      GetRefillRequestByTypeResult selected = this.selectedItemData;
      request.setProviderInfo(selected != null ? selected.getProviderInfo() : null);
    }

    request = this.medicationRequest;
    if(request != null) {
      GetRefillRequestByTypeResult selected = this.selectedItemData;
      request.setApprovedCount(selected != null ? selected.getApprovedCount() : null);
    }

    request = this.medicationRequest;
    if(request != null) {
      GetRefillRequestByTypeResult selected = this.selectedItemData;
      request.setRequestCount(selected != null ? selected.getRequestCount() : null);
    }

    request = this.medicationRequest;
    if(request != null) {
      GetRefillRequestByTypeResult selected = this.selectedItemData;
      request.setOriginalCount(selected != null ? selected.getOriginalCount() : null);
    }

    // From here on, fields go onto the shared request rather than the medication. Every step is
    // skipped when the singleton has nothing stored.
    AddEditMedicationRequest medRequest = MedicationSingleton.INSTANCE.getMedRequest();
    if(medRequest != null) {
      medRequest.setInteraction(this.getInteractionObjectResult);
    }

    if(medRequest != null) {
      medRequest.setLoggedInUser(this.getAndroidApplication().getLoggedInUser());
    }

    if(medRequest != null) {
      GetPatientDetailsByIdResult details = this.patientDetails;
      medRequest.setPatientId(details != null ? details.getPatientId() : null);
    }

    if(medRequest != null) {
      // Prescription type is always "Current" for requests built here.
      medRequest.setPrescriptionType("Current");
    }

    if(medRequest != null) {
      medRequest.setMedicationInfo(this.getMedicationList(medRequest));
    }

    return medRequest;
  }

  /**
   * Runs when the medication title is tapped. It asks for drug info by the medication's DDID,
   * using the kiosk access token. The reply is handled by the drug-info observer, which opens a
   * web view. A missing base URL or token is passed as the text "null".
   */
  private void getMedicationInfo() {
    String baseUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
    String serviceUrl;
    if(baseUrl != null) {
      String lowerCaseUrl = baseUrl.toLowerCase();
      // Part of the base URL before the first "/charge"
      serviceUrl = lowerCaseUrl.split("/charge", -1)[0];
    } else {
      serviceUrl = null;
    }

    String authToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
    GetCurrentMedicationResult request = this.medicationRequest;
    this.mMedicationViewModel.getDrugInfo(String.valueOf(serviceUrl), String.valueOf(authToken),
      String.valueOf(request != null ? request.getDdid() : null));
  }

  /**
   * Sends the interaction request built by MedicationUtil from the caller's interaction request
   * plus the patient's date of birth and gender id. Both are null without patient details. The
   * reply is handled in observeInteractionResponse.
   */
  private void getMedicationInteraction() {
    String baseUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
    String serviceUrl;
    if(baseUrl != null) {
      String lowerCaseUrl = baseUrl.toLowerCase();
      // Part of the base URL before the first "/charge"
      serviceUrl = lowerCaseUrl.split("/charge", -1)[0];
    } else {
      serviceUrl = null;
    }

    String authToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK");
    MedicationUtil medicationUtil = new MedicationUtil();
    GetPatientDetailsByIdResult details = this.patientDetails;
    String dob = details != null ? details.getDob() : null;
    GetPatientDetailsByIdResult details1 = this.patientDetails;
    this.mMedicationViewModel.getMedicationInteraction(String.valueOf(serviceUrl), String.valueOf(authToken),
      medicationUtil.getInteractionBody(this.medication, dob, details1 != null ? details1.getGenderId() : null));
  }

  /**
   * Merges this medication into the request's list. Entries with the same id (without an id, the
   * same DDID) are replaced in place, and if none matches it is appended. Example: existing ids
   * [1, 2] with current id 2 give [1, current], and current id 3 gives [1, 2, current]. A null or empty list gives just
   * [current]. Because matching entries are replaced, building the body twice does not add the
   * medication twice.
   */
  private ArrayList<GetCurrentMedicationResult> getMedicationList(AddEditMedicationRequest request) {
    ArrayList<GetCurrentMedicationResult> medList = new ArrayList<>();
    Collection<GetCurrentMedicationResult> medicationInfo = request != null ? request.getMedicationInfo() : null;
    if(medicationInfo != null && !medicationInfo.isEmpty()) {
      if(request != null) {
        Collection<GetCurrentMedicationResult> existingMedications = request.getMedicationInfo();
        if(existingMedications != null) {
          boolean containAlreadyExistingMed = false;
          for(GetCurrentMedicationResult result : existingMedications) {
            GetCurrentMedicationResult current = this.medicationRequest;
            // Entries lacking an id (null, or 0 as new drugs come) match by drug, so a second new
            // drug is added beside the first while an edited one still replaces itself.
            Integer id = result.getId();
            if(id == null || id == 0 ? current != null && Objects.equals(result.getDdid(), current.getDdid())
              : Objects.equals(id, current != null ? current.getId() : null)) {
              GetCurrentMedicationResult replacement = this.medicationRequest;
              if(replacement != null) {
                medList.add(replacement);
                containAlreadyExistingMed = true;
              }
              continue;
            }
            medList.add(result);
          }

          if(containAlreadyExistingMed) {
            return medList;
          }
        }
      }

      GetCurrentMedicationResult current = this.medicationRequest;
      if(current != null) {
        medList.add(current);
      }
    } else {
      GetCurrentMedicationResult current = this.medicationRequest;
      if(current != null) {
        medList.add(current);
      }
    }

    return medList;
  }

  /**
   * Only reached when the interaction flag is "true". The list arrives through the comment
   * observer, which opens the override-comment bottom sheet. The choice comes back in
   * onSubmitListener, which then saves.
   */
  private void getOverrideCommentList() {
    LoggedInUserBody req = new LoggedInUserBody();
    req.setLoggedInUser(this.getAndroidApplication().getLoggedInUser());
    String baseUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
    if(baseUrl != null) {
      this.mMedicationViewModel.getOverrideComments(baseUrl, String.valueOf(this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN")), req);
    }
  }

  /**
   * Save requires a non-empty vDispense, a non-empty nDispense, days greater than zero and a
   * non-empty sig text. If any is missing or null, for example days 0, the "Sig Details are
   * missing." dialog is shown and nothing is sent. Past the checks, the replace flag is tested
   * first, then the prescribe flow, and only a plain save checks interactions.
   */
  private void ifSigValidMakeRequest() {
    GetCurrentMedicationResult request = this.medicationRequest;
    if(request != null) {
      GetRecommendedSigResult sigInfo = request.getSigInfo();
      if(sigInfo != null) {
        CharSequence vDispense = sigInfo.getVDispense();
        if(vDispense != null && vDispense.length() > 0) {
          request = this.medicationRequest;
          if(request != null) {
            sigInfo = request.getSigInfo();
            if(sigInfo != null) {
              CharSequence nDispense = sigInfo.getNDispense();
              if(nDispense != null && nDispense.length() > 0) {
                request = this.medicationRequest;
                if(request != null) {
                  Integer days = request.getDays();
                  if(days != null && days > 0) {
                    request = this.medicationRequest;
                    if(request != null) {
                      sigInfo = request.getSigInfo();
                      if(sigInfo != null) {
                        CharSequence sigText = sigInfo.getSigText();
                        if(sigText != null && sigText.length() > 0) {
                          // Replacement wins even when isFromPrescribeFlow is also set. It is
                          // handled after the prescribe branch only in layout.
                          if(!this.isReplaceMedication) {
                            if(this.isFromPrescribeFlow) {
                              // Every prescribe-flow branch first stores the built body in
                              // MedicationSingleton, so the screen popped back to, the finished
                              // activity's caller and the prescription detail all find the updated
                              // request there.
                              MedicationSingleton.INSTANCE.setMedRequest(this.getMedicationBody());
                              if(this.isEditMedication) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bundleKey", "MedicationsDetailFragment");
                                // Uses the same "key" result with bundleKey
                                // "MedicationsDetailFragment" as the back key does. The previous
                                // screen therefore gets the same signal whether the user saves or
                                // goes back.
                                this.getParentFragmentManager().setFragmentResult("key", bundle);
                                this.getParentFragmentManager().popBackStack();
                                return;
                              }

                              if(this.isFromPrescriptionPad) {
                                this.requireActivity().setResult(Activity.RESULT_OK);
                                this.requireActivity().finish();
                                return;
                              }

                              // The body is built a second time here from the just-stored request.
                              // Because matching entries are replaced, the medication still
                              // appears only once.
                              PrescriptionDetailFragment prescriptionFragment = PrescriptionDetailFragment.Companion
                                .newInstance(this.getMedicationBody(), false, null, "", this.medication);
                              this.replaceFragmentUtil(prescriptionFragment);
                              return;
                            }

                            ContentDetail interaction = this.getInteractionObjectResult;
                            String interactionFlag = null;
                            if(interaction != null) {
                              String flag = interaction.getInteractionflag();
                              if(flag != null) {
                                interactionFlag = flag.toLowerCase();
                              }
                            }

                            // Lowercasing means "TRUE" or "True" also leads to the
                            // override-comment step. Any other value, including null before a
                            // response arrives, saves directly.
                            if(Objects.equals(interactionFlag, "true")) {
                              this.getOverrideCommentList();
                              return;
                            }

                            this.makeSaveMedicationRequest();
                            return;
                          }

                          PrescriptionDetailFragment replaceFragment = PrescriptionDetailFragment.Companion
                            .newInstance(this.getMedicationBody(), true, this.selectedItemData, "Replace", this.medication);
                          this.replaceFragmentUtil(replaceFragment);
                          return;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    DialogInterface.INSTANCE.showMessage(this.requireContext(), "Missing Info!", "Sig Details are missing.");
  }

  /**
   * Handles results posted under "sigDetail" and dispatches on the "bundleKey" string. A missing
   * key or an unknown value is ignored. Each handled case calls setTopBar, which restores the
   * toolbar and the back-key listener removed when the child screen opened.
   */
  private void handleFragmentResult(String requestKey, Bundle bundle) {
    String resultKey = bundle.getString("bundleKey");
    if(resultKey == null) {
      return;
    }

    switch(resultKey) {
    case "DiagnoseResult":
      this.setTopBar();
      DiagnosisParcelable diagnosisData = bundle.getParcelable("SELECTED_DX");
      // Only a parcel with a non-null diagnosis list replaces the medication's diagnoses. An empty
      // list is applied and then hides the diagnosis list in setDiagnoseData.
      if((diagnosisData != null ? diagnosisData.getDiagnosisList() : null) != null) {
        GetCurrentMedicationResult current = this.medicationRequest;
        if(current != null) {
          current.setDiagnosisList(diagnosisData.getDiagnosisList());
        }

        this.setDiagnoseData();
      }
      break;
    case "WebDetailFragment":
      this.setTopBar();
      break;
    case "SigDetailFragment":
      this.setTopBar();
      // The returned medication replaces the field entirely. openSigDetail copied the typed
      // instructions into the medication before opening the sig screen, so they survive in the
      // object that comes back. setMedicationData then redraws everything, including the date
      // fields.
      this.medicationRequest = bundle.getParcelable("SELECTED_MED");
      this.setMedicationData();
      break;
    default:
      break;
    }
  }

  /**
   * The calendar was created when the picker opened, and set(year, month, day) keeps its time of
   * day. The chosen day therefore carries that hour and minute into all three stored forms. The
   * month is zero-based, as DatePicker reports it.
   */
  private static void applySelectedDate(Calendar cal, MedicationsDetailFragment fragment, DatePicker view, int year, int month, int dayOfMonth) {
    cal.set(year, month, dayOfMonth);
    SimpleDateFormat dateFormat = new SimpleDateFormat((new UserSettingsUtils()).getLocalizedDateFormat());
    TextView dateView = fragment.tvDate;
    if(dateView != null) {
      dateView.setText(dateFormat.format(cal.getTime()));
    }

    fragment.mSelectedTime = String.valueOf(cal.getTime().getTime());
    // The same instant is stored three ways: raw milliseconds for getCureDate, a zoned string for
    // the start date string, and localized text that also fills tvDate.
    fragment.date = CalenderUtil.INSTANCE.convertLocalDateToZoned(cal.getTimeInMillis(), "yyyy-MM-dd h:mm:ss", true);
    fragment.formattedDate = dateFormat.format(cal.getTime());
  }

  /**
   * Consumes only the ACTION_DOWN of the back key. It posts the "MedicationsDetailFragment" result
   * under "key" and pops this fragment. All other keys and the key-up event return false and pass
   * through.
   */
  private static boolean handleBackKeyPress(MedicationsDetailFragment fragment, View view, int keyCode, KeyEvent keyEvent) {
    if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
      Bundle bundle = new Bundle();
      bundle.putString("bundleKey", "MedicationsDetailFragment");
      fragment.getParentFragmentManager().setFragmentResult("key", bundle);
      fragment.getParentFragmentManager().popBackStack();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Called by the keyboard visibility listener. When the keyboard hides, onBackPressed runs again,
   * bringing focus back to the root view. A view's OnKeyListener only receives key events while
   * that view has focus.
   */
  private static Unit handleBackEnabled(MedicationsDetailFragment fragment, Boolean isVisible) {
    if(!isVisible) {
      fragment.onBackPressed();
    }

    return Unit.INSTANCE;
  }

  /**
   * LOADING shows the main progress bar. DONE, ERROR, any other state and null all hide it.
   */
  private static void updateLoadingState(MedicationsDetailFragment fragment, State state) {
    ProgressBar progressBar = fragment.mProgressBar;
    if(progressBar != null) {
      progressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
    }

    if(state == null) {
      return;
    }

    switch(state) {
    case LOADING:
      progressBar = fragment.mProgressBar;
      if(progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
      }
      break;
    case DONE:
      progressBar = fragment.mProgressBar;
      if(progressBar != null) {
        progressBar.setVisibility(View.GONE);
      }
      break;
    case ERROR:
      progressBar = fragment.mProgressBar;
      if(progressBar != null) {
        progressBar.setVisibility(View.GONE);
      }
      break;
    default:
      break;
    }
  }

  /**
   * Installed while a child fragment is on top. Returning false lets every key, including back, go
   * to the default handling instead of popping this fragment.
   */
  private static boolean ignoreKey(View v, int i, KeyEvent event) {
    return false;
  }

  /**
   * Opens the diagnosis search with the current diagnosis list. The selection comes back as the
   * "DiagnoseResult" fragment result. The back listener is removed first so that back closes the
   * child, not this fragment.
   */
  private static void launchDiagnosisSearch(MedicationsDetailFragment fragment, View it) {
    fragment.removeBackPressed();
    GetCurrentMedicationResult current = fragment.medicationRequest;
    AssociatedDiagnosisFragment diagnosisFragment = AssociatedDiagnosisFragment.Companion
      .newInstance(current != null ? current.getDiagnosisList() : null);
    fragment.addFragmentUtil(diagnosisFragment);
  }

  /**
   * Tapping the date field opens the date picker.
   */
  private static void onDateFieldClicked(MedicationsDetailFragment fragment, View it) {
    fragment.showDateTimePicker();
  }

  /**
   * Despite the name, it reacts to no back press itself. It makes the root view focusable, focuses
   * it and attaches handleBackKeyPress, so a later back key pops this fragment with a result.
   */
  private void onBackPressed() {
    View root = this.mView;
    if(root != null) {
      root.setFocusableInTouchMode(true);
    }

    root = this.mView;
    if(root != null) {
      root.requestFocus();
    }

    root = this.mView;
    if(root != null) {
      root.setOnKeyListener((view, keyCode, event) -> handleBackKeyPress(this, view, keyCode, event));
    }
  }

  /**
   * Date opens the picker, sig opens SigDetailFragment, the title fetches drug info, and the
   * interaction status opens the interaction details.
   */
  private void registerListener() {
    TextView dateView = this.tvDate;
    if(dateView != null) {
      dateView.setOnClickListener(view -> onDateFieldClicked(this, view));
    }

    TextView sigView = this.tvSig;
    if(sigView != null) {
      sigView.setOnClickListener(view -> openSigDetail(this, view));
    }

    TextView titleView = this.medicationTitle;
    if(titleView != null) {
      titleView.setOnClickListener(view -> fetchMedicationInfo(this, view));
    }

    TextView interactionView = this.tvInteractionStatus;
    if(interactionView != null) {
      interactionView.setOnClickListener(view -> openInteractionDetail(this, view));
    }
  }

  /**
   * Instructions and pharmacy info are copied into the medication before it is handed to the sig
   * screen. The sig result replaces the medication object, and without this copy, text typed here
   * would be lost.
   */
  private static void openSigDetail(MedicationsDetailFragment fragment, View it) {
    GetCurrentMedicationResult current = fragment.medicationRequest;
    if(current != null) {
      TextView patientView = fragment.etPatientIns;
      current.setPatientInstructions(String.valueOf(patientView != null ? patientView.getText() : null));
    }

    current = fragment.medicationRequest;
    if(current != null) {
      TextView pharmacyView = fragment.etPharmacyIns;
      current.setPharmacyInstructions(String.valueOf(pharmacyView != null ? pharmacyView.getText() : null));
    }

    current = fragment.medicationRequest;
    if(current != null) {
      GetRefillRequestByTypeResult selected = fragment.selectedItemData;
      current.setPharmacyInfo(selected != null ? selected.getPharmacyInfo() : null);
    }

    fragment.removeBackPressed();
    fragment.addFragmentUtil(SigDetailFragment.Companion.newInstance(fragment.medicationRequest, fragment.isReplaceMedication));
  }

  private static void fetchMedicationInfo(MedicationsDetailFragment fragment, View it) {
    fragment.getMedicationInfo();
  }

  /**
   * Does nothing unless the status text equals "Interaction found.", which
   * observeInteractionResponse sets when the flag is "true". In that case the interaction data of
   * the parsed result is shown in a web view.
   */
  private static void openInteractionDetail(MedicationsDetailFragment fragment, View it) {
    TextView interactionView = fragment.tvInteractionStatus;
    if(Objects.equals(interactionView != null ? interactionView.getText() : null, "Interaction found.")) {
      fragment.removeBackPressed();
      ContentDetail interaction = fragment.getInteractionObjectResult;
      MedicationWebviewFragment webviewFragment = MedicationWebviewFragment.Companion
        .newInstance(null, interaction != null ? interaction.getInteractionData() : null, R.string.Interaction_found);
      fragment.addFragmentUtil(webviewFragment);
    }
  }

  /**
   * Reads the event with peekContent, while the other observers here use getContentIfNotHandled.
   * The response content is a JSON string, which Gson parses into ContentDetail and stores for the
   * save path.
   */
  private void observeInteractionResponse() {
    LiveData<Event<InteractionRespons>> interactionResult = this.mMedicationViewModel.getMInteractionObjectResult();
    interactionResult.observe(this.getViewLifecycleOwner(), event -> {
      InteractionRespons respons = event.peekContent();
      if(respons != null) {
        ProgressBar progressBar = this.pbInteraction;
        if(progressBar != null) {
          progressBar.setVisibility(View.GONE);
        }

        ContentDetail dat = new Gson().fromJson(respons.getContent(), ContentDetail.class);
        this.setGetInteractionObjectResult(dat);
        String interactionFlag = dat.getInteractionflag();
        String flag = interactionFlag != null ? interactionFlag.toLowerCase() : null;

        // As on save, the flag is compared after lowercasing. The status text set here is the
        // exact text openInteractionDetail checks before opening details.
        if(Objects.equals(flag, "true")) {
          TextView statusView = this.tvInteractionStatus;
          if(statusView != null) {
            statusView.setText("Interaction found.");
          }

          statusView = this.tvInteractionStatus;
          if(statusView != null) {
            ViewKt.underline(statusView);
          }

          ImageView errorView = this.error;
          if(errorView != null) {
            errorView.setVisibility(View.VISIBLE);
          }

          statusView = this.tvInteractionStatus;
          if(statusView != null) {
            statusView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorRed));
          }
        } else {
          ImageView errorView = this.error;
          if(errorView != null) {
            errorView.setVisibility(View.GONE);
          }

          TextView statusView = this.tvInteractionStatus;
          if(statusView != null) {
            statusView.setText("No interaction found.");
          }

          statusView = this.tvInteractionStatus;
          if(statusView != null) {
            statusView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorGreen18));
          }
        }
      }
    });
  }

  /**
   * Each field stays null when mView is null or the layout lacks the id. Every later use
   * null-checks these views.
   */
  private void registerViews() {
    this.medicationTitle = this.mView != null ? this.mView.findViewById(R.id.medicationTitle) : null;
    this.tvInteractionStatus = this.mView != null ? this.mView.findViewById(R.id.tvInteractionStatus) : null;
    this.tvSig = this.mView != null ? this.mView.findViewById(R.id.tvSig) : null;
    this.tvDate = this.mView != null ? this.mView.findViewById(R.id.tvDate) : null;
    this.error = this.mView != null ? this.mView.findViewById(R.id.error) : null;
    this.pbInteraction = this.mView != null ? this.mView.findViewById(R.id.pbInteraction) : null;
    this.mProgressBar = this.mView != null ? this.mView.findViewById(R.id.mProgressBar) : null;
    this.btnSave = this.mView != null ? this.mView.findViewById(R.id.btnSave) : null;
    this.llPrescription = this.mView != null ? this.mView.findViewById(R.id.llPrescription) : null;
    this.rvDiagnosis = this.mView != null ? this.mView.findViewById(R.id.rvDiagnosis) : null;
    this.spCoverage = this.mView != null ? this.mView.findViewById(R.id.spCoverage) : null;
    this.llCoverage = this.mView != null ? this.mView.findViewById(R.id.llCoverage) : null;
    this.llInteraction = this.mView != null ? this.mView.findViewById(R.id.llInteraction) : null;
    this.view_procedure = this.mView != null ? this.mView.findViewById(R.id.view_procedure) : null;
    this.addDiagnosis = this.mView != null ? this.mView.findViewById(R.id.addDiagnosis) : null;
    this.etPharmacyIns = this.mView != null ? this.mView.findViewById(R.id.etPharmacyIns) : null;
    this.etPatientIns = this.mView != null ? this.mView.findViewById(R.id.etPatientIns) : null;
  }

  /**
   * Posts the body built by getMedicationBody. The reply is handled by the add/edit observer in
   * observeMedicationInteraction. Without a base URL nothing is sent.
   */
  private void makeSaveMedicationRequest() {
    String baseUrl = this.mSharedPreference.getValueString("KEY_BASE_URL");
    if(baseUrl != null) {
      String authToken = this.mSharedPreference.getValueString("KEY_ACCESS_TOKEN");
      this.mMedicationViewModel.addEditMedication(baseUrl, String.valueOf(authToken), this.getMedicationBody());
    }
  }

  /**
   * A fresh response is cached in ClinicaloverviewSingleton. Every delivery, including an
   * already-handled event, rebuilds the spinner from the cache. A null or empty coverage list
   * hides the coverage section.
   */
  private void observeEligibility() {
    LiveData<Event<CoverageResponse>> coverageResponse = this.mMedicationViewModel.getMCoverageResponse();
    if(coverageResponse != null) {
      coverageResponse.observe(this.getViewLifecycleOwner(), event -> {
        CoverageResponse response = event.getContentIfNotHandled();
        ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
        if(response != null) {
          singleton.setCoverage(response);
        }
        CoverageResponse coverage = singleton.getCoverage();
        this.pmbList = coverage != null ? coverage.getGetCoveragesResult() : null;
        if(this.pmbList != null && !this.pmbList.isEmpty()) {
          LinearLayout coverageLayout = this.llCoverage;
          if(coverageLayout != null) {
            coverageLayout.setVisibility(View.VISIBLE);
          }

          this.setPayerSpinner(this.getCoverageNames());
        } else {
          LinearLayout coverageLayout = this.llCoverage;
          if(coverageLayout != null) {
            coverageLayout.setVisibility(View.GONE);
          }
        }
      });
    }
  }

  /**
   * Registers three observers. Drug info opens a web view. The add/edit reply finishes the host
   * activity on success. The override-comment list opens the bottom sheet.
   */
  private void observeMedicationInteraction() {
    LiveData<Event<DrugInfoResponse>> drugInfo = this.mMedicationViewModel.getMDrugInfo();
    if(drugInfo != null) {
      drugInfo.observe(this.getViewLifecycleOwner(), event -> {
        DrugInfoResponse dat = event.getContentIfNotHandled();
        if(dat != null) {
          // Only a message exactly equal to "Success" counts. Any other message, including null,
          // shows the "Drug Info not found" dialog.
          if(Objects.equals(dat.getMessage(), "Success")) {
            String content = dat.getContent();
            if(content != null) {
              MedicationWebviewFragment webviewFragment = MedicationWebviewFragment.Companion
                .newInstance(content, null, R.string.title_drug_details);
              if(webviewFragment != null) {
                this.removeBackPressed();
                this.addFragmentUtil(webviewFragment);
              }
            }
          } else {
            DialogInterface.INSTANCE.showMessage(this.requireContext(), "Missing Info", "Drug Info not found");
          }
        }
      });
    }

    LiveData<Event<AddEditMedicationResponse>> addEditResponse = this.mMedicationViewModel.getAddEditResponse();
    if(addEditResponse != null) {
      addEditResponse.observe(this.getViewLifecycleOwner(), event -> {
        AddEditMedicationResponse dat = event.getContentIfNotHandled();
        Fragment fragment = this;
        if(dat != null) {
          AddEditPatientMedicationResult savedResult = dat.getAddEditPatientMedicationResult();
          if(savedResult != null) {
            List<GetCurrentMedicationResult> savedMedications = savedResult.getMedicationInfo();
            if(savedMedications != null && !savedMedications.isEmpty()) {
              AddEditPatientMedicationResult savedResult1 = dat.getAddEditPatientMedicationResult();
              if(savedResult1 != null) {
                List<GetCurrentMedicationResult> savedMedications1 = savedResult1.getMedicationInfo();
                if(savedMedications1 != null) {
                  // Success is judged by the first returned medication alone. An id above zero
                  // finishes the activity, and an id of 0, a null id or an empty list falls
                  // through to the error dialog.
                  GetCurrentMedicationResult savedMedication = savedMedications1.get(0);
                  if(savedMedication != null) {
                    Integer savedId = savedMedication.getId();
                    if(savedId != null && savedId > 0) {
                      fragment.requireActivity().finish();
                      return;
                    }
                  }
                }
              }
            }
          }

          DialogInterface.INSTANCE.showMessage(fragment.requireContext(), "Something went wrong", "Sig Details are missing.");
        }
      });
    }

    LiveData<Event<OverrideCommentsListResult>> commentResponse = this.mMedicationViewModel.getMCommentResponse();
    if(commentResponse != null) {
      commentResponse.observe(this.getViewLifecycleOwner(), event -> {
        OverrideCommentsListResult dat = event.getContentIfNotHandled();
        if(dat != null) {
          // The sheet calls back into this fragment. Because it cannot be cancelled, it closes
          // only through its own actions. onSkipListener is empty, so skipping saves nothing.
          OverrideCommentBottomSheet bottomSheet = new OverrideCommentBottomSheet(this, dat);
          bottomSheet.setCancelable(false);
          bottomSheet.show(this.getParentFragmentManager(), "CANCEL_APPT_SHEET_TAG");
        }
      });
    }
  }

  /**
   * For a service error, the main progress bar is hidden, and the throwable's message is shown, or
   * a generic one when that message is null or empty. The state is then set to DONE, so the
   * loading observer also hides the bar. Any exception here is caught and printed.
   */
  private void observeServicesError() {
    LiveData<Throwable> errorService = this.mMedicationViewModel.getErrorService();
    errorService.observe(this.getViewLifecycleOwner(), throwable -> {
      try {
        throwable.toString();
        ProgressBar progressBar = this.mProgressBar;
        if(progressBar != null) {
          progressBar.setVisibility(View.INVISIBLE);
        }

        String message = throwable.getMessage();
        if(message != null && message.length() > 0) {
          this.notify$app_release(throwable.getMessage());
        } else {
          this.notify$app_release(this.getString(R.string.something_went_wrong_message));
        }

        this.mMedicationViewModel.updateState(State.DONE);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    });
  }

  /**
   * Replaces the back handler with ignoreKey. It is called before each child fragment is added,
   * and setTopBar puts the back handler back when that child's result arrives.
   */
  private void removeBackPressed() {
    View root = this.mView;
    if(root != null) {
      root.setOnKeyListener((view, keyCode, event) -> ignoreKey(view, keyCode, event));
    }
  }

  /**
   * Uses the cached coverage list when it is non-empty. Otherwise it requests coverage, whose
   * reply reaches observeEligibility. onViewCreated registers that observer before calling this
   * method.
   */
  private void setCoverageData() {
    ClinicaloverviewSingleton singleton = ClinicaloverviewSingleton.INSTANCE;
    if(singleton.getCoverage() != null) {
      CoverageResponse coverage = singleton.getCoverage();
      ArrayList<GetCoveragesResult> coverages = coverage != null ? coverage.getGetCoveragesResult() : null;
      if(coverages != null && !coverages.isEmpty()) {
        CoverageResponse coverage1 = singleton.getCoverage();
        this.pmbList = coverage1 != null ? coverage1.getGetCoveragesResult() : null;
        LinearLayout coverageLayout = this.llCoverage;
        if(coverageLayout != null) {
          coverageLayout.setVisibility(View.VISIBLE);
        }

        this.setPayerSpinner(this.getCoverageNames());
        return;
      }
    }

    this.getCoverageList();
  }

  /**
   * An empty or null diagnosis list hides the list and its divider. A non-empty one is given to
   * the adapter, which exists only after setResultsAdapter has run in the prescribe or replace
   * flow.
   */
  private void setDiagnoseData() {
    GetCurrentMedicationResult current = this.medicationRequest;
    ArrayList<Diagnosis> diagnosisList = current != null ? current.getDiagnosisList() : null;
    if(diagnosisList != null && !diagnosisList.isEmpty()) {
      RecyclerView diagnosisView = this.rvDiagnosis;
      if(diagnosisView != null) {
        diagnosisView.setVisibility(View.VISIBLE);
      }

      View procedureView = this.view_procedure;
      if(procedureView != null) {
        procedureView.setVisibility(View.VISIBLE);
      }

      current = this.medicationRequest;
      if(current != null) {
        ArrayList<Diagnosis> results = current.getDiagnosisList();
        if(results != null) {
          AssociatedDiagnosisAdapter adapter = this.mDiagnosisAdapter;
          if(adapter != null) {
            adapter.setResults(results);
          }
        }
      }
    } else {
      RecyclerView diagnosisView = this.rvDiagnosis;
      if(diagnosisView != null) {
        diagnosisView.setVisibility(View.GONE);
      }

      View procedureView = this.view_procedure;
      if(procedureView != null) {
        procedureView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Fills the views from medicationRequest and sets the three date fields. It also runs again
   * after a sig result, so the date is recomputed each time.
   */
  private void setMedicationData() {
    TextView titleView = this.medicationTitle;
    if(titleView != null) {
      GetCurrentMedicationResult current = this.medicationRequest;
      // A null name shows as "null" in the title, because the string concatenation writes null
      // that way.
      titleView.setText((current != null ? current.getName() : null) + " " + requireContext().getString(R.string.info_icon));
    }

    TextView sigView = this.tvSig;
    if(sigView != null) {
      GetCurrentMedicationResult current = this.medicationRequest;
      GetRecommendedSigResult sigInfo = current != null ? current.getSigInfo() : null;
      sigView.setText(sigInfo != null ? sigInfo.getSigText() : null);
    }

    GetCurrentMedicationResult current = this.medicationRequest;
    if(this.isEditMedication && (current != null ? current.getStartDate() : null) != null) {
      TextView dateView = this.tvDate;
      if(dateView != null) {
        GetCurrentMedicationResult current1 = this.medicationRequest;
        dateView.setText(current1 != null ? current1.getFormattedStartDate() : null);
      }
    } else {
      TextView dateView = this.tvDate;
      if(dateView != null) {
        String localizedDateFormat = (new UserSettingsUtils()).getLocalizedDateFormat();
        dateView.setText(localizedDateFormat != null ? CalenderUtil.INSTANCE.getCurrentDate(localizedDateFormat) : null);
      }
    }

    current = this.medicationRequest;
    // When editing a medication that has a start date, the stored date is used. The millisecond
    // text from CalenderUtil is kept as-is in mSelectedTime. If that text is not a number, the
    // zoned date falls back to the current time, while mSelectedTime keeps the text. In every
    // other case, all three date fields are set to now.
    if(this.isEditMedication && (current != null ? current.getStartDate() : null) != null) {
      CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
      GetCurrentMedicationResult current1 = this.medicationRequest;
      String millisFromDate = calenderUtil.getMillisFromDate(current1 != null ? current1.getStartDate() : null);
      this.mSelectedTime = millisFromDate;
      Long parsedMillis = null;
      if(millisFromDate != null) {
        try {
          parsedMillis = Long.parseLong(millisFromDate);
        } catch (NumberFormatException exception) {
          parsedMillis = null;
        }
      }

      long selectedMillis = parsedMillis != null ? parsedMillis : Calendar.getInstance().getTimeInMillis();
      this.date = calenderUtil.convertLocalDateToZoned(selectedMillis, "yyyy-MM-dd h:mm:ss", true);
      GetCurrentMedicationResult current2 = this.medicationRequest;
      this.formattedDate = current2 != null ? current2.getFormattedStartDate() : null;
    } else {
      this.mSelectedTime = String.valueOf(Calendar.getInstance().getTime().getTime());
      CalenderUtil calenderUtil = CalenderUtil.INSTANCE;
      this.date = calenderUtil.convertLocalDateToZoned(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd h:mm:ss", true);
      String localizedDateFormat = (new UserSettingsUtils()).getLocalizedDateFormat();
      this.formattedDate = localizedDateFormat != null ? calenderUtil.getCurrentDate(localizedDateFormat) : null;
    }

    // The diagnosis list and the instruction fields are filled only in the prescribe and replace
    // flows, the same flows in which setPrescriptionFlow shows that section.
    if(this.isFromPrescribeFlow || this.isReplaceMedication) {
      this.setResultsAdapter();
      this.setDiagnoseData();
      TextView patientView = this.etPatientIns;
      if(patientView != null) {
        GetCurrentMedicationResult current1 = this.medicationRequest;
        patientView.setText(current1 != null ? current1.getPatientInstructions() : null);
      }

      TextView pharmacyView = this.etPharmacyIns;
      if(pharmacyView != null) {
        GetCurrentMedicationResult current1 = this.medicationRequest;
        pharmacyView.setText(current1 != null ? current1.getPharmacyInstructions() : null);
      }
    }
  }

  /**
   * Fills the spinner through setSpinnerItem, then maps each selected position back to a coverage.
   * A null member id, or no coverage at that position, gives "0". setSelectedCoverage then
   * preselects the stored coverage in edit mode.
   */
  private void setPayerSpinner(ArrayList<String> names) {
    Spinner spinner = this.spCoverage;
    if(spinner != null) {
      this.setSpinnerItem(spinner, names);
    }

    Spinner coverageSpinner = this.spCoverage;
    if(coverageSpinner != null) {
      coverageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          GetCoveragesResult selected;
          if(pmbList != null) {
            // Position counts only coverages with formulary text, as getCoverageNames does.
            // A missing PBM member id falls back to "0".
            selected = getNamedCoverage(position);
          } else {
            selected = null;
          }

          String val = "0";
          if(selected != null) {
            val = selected.getPBMMemberID();
            if(val == null) {
              val = "0";
            }
          }

          pmbListId = val;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
      });
    }

    this.setSelectedCoverage();
  }

  /**
   * Returns the coverage at the given position among entries that have formulary text, or null
   * past the end. Example: for [A "X", B null, C "Y"], position 1 returns C.
   */
  private GetCoveragesResult getNamedCoverage(int position) {
    int i = 0;
    for(GetCoveragesResult result : this.pmbList) {
      if(result.getFormularyText() != null) {
        if(i == position) {
          return result;
        }
        i++;
      }
    }
    return null;
  }

  /**
   * Outside the prescribe and replace flows the prescription section is hidden and the
   * add-diagnosis tap stays unset.
   */
  private void setPrescriptionFlow() {
    if(!this.isFromPrescribeFlow && !this.isReplaceMedication) {
      LinearLayout prescriptionLayout = this.llPrescription;
      if(prescriptionLayout != null) {
        prescriptionLayout.setVisibility(View.GONE);
      }
    } else {
      LinearLayout prescriptionLayout = this.llPrescription;
      if(prescriptionLayout != null) {
        prescriptionLayout.setVisibility(View.VISIBLE);
      }

      TextView addDiagnosisView = this.addDiagnosis;
      if(addDiagnosisView != null) {
        addDiagnosisView.setOnClickListener(view -> launchDiagnosisSearch(this, view));
      }
    }
  }

  /**
   * Creates a new adapter on every call. setMedicationData runs again after each sig result, so
   * the diagnosis list gets a fresh adapter each time.
   */
  private void setResultsAdapter() {
    RecyclerView diagnosisView = this.rvDiagnosis;
    if(diagnosisView != null) {
      diagnosisView.setLayoutManager(new LinearLayoutManager(diagnosisView.getContext()));
      diagnosisView.setAdapter(this.mDiagnosisAdapter = new AssociatedDiagnosisAdapter(this.requireContext(), this, true));
    }
  }

  /**
   * Only in edit mode. It selects the spinner row whose coverage has the medication's PBM member
   * id and copies that id into pmbListId. The index counts only named coverages, matching the
   * spinner rows. If several match, the last one stays selected.
   */
  private void setSelectedCoverage() {
    if(this.isEditMedication) {
      ArrayList<GetCoveragesResult> coverages = this.pmbList;
      if(coverages != null) {
        int i = 0;
        for(GetCoveragesResult coveragesResult : coverages) {
          if(coveragesResult.getFormularyText() == null) {
            continue;
          }
          GetCurrentMedicationResult current = this.medicationRequest;
          if(Objects.equals(coveragesResult.getPBMMemberID(), current != null ? current.getPBMMemberID() : null)) {
            Spinner spinner = this.spCoverage;
            if(spinner != null) {
              spinner.setSelection(i);
            }

            String pmbMemberId = coveragesResult.getPBMMemberID();
            this.pmbListId = pmbMemberId != null ? pmbMemberId : "0";
          }
          i++;
        }
      }
    }
  }

  /**
   * Restores this screen's toolbar and back-key listener. It runs at view creation and after each
   * child result, because opening a child removes the listener.
   */
  private void setTopBar() {
    this.showToolBar(R.string.medication_details);
    this.getToolBar().hideRightButton();
    this.getToolBar().hideRight1Button();
    this.getToolBar().hideBackButton();
    this.getToolBar().hideBackButton();
    this.getToolBar().hideRightText();
    this.getToolBar().hideLeftText();
    this.onBackPressed();
  }

  /**
   * The picker always opens on today's date, not on the date chosen before. The chosen day goes
   * through applySelectedDate.
   */
  private void showDateTimePicker() {
    Calendar today = Calendar.getInstance();
    Calendar dateObj = Calendar.getInstance();
    DatePickerDialog datePickerDialog = new DatePickerDialog(this.requireContext(),
      (picker, year, month, dayOfMonth) -> applySelectedDate(dateObj, this, picker, year, month, dayOfMonth),
      today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    Calendar calendar = Calendar.getInstance();
    calendar.set(1851, 1, 1);
    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
    Calendar maxCalendar = Calendar.getInstance();
    maxCalendar.set(2048, 12, 31);
    long maxDate = maxCalendar.getTimeInMillis();
    datePickerDialog.getDatePicker().setMaxDate(maxDate);
    datePickerDialog.show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_medication_detail;
  }

  @Override
  public BaseFragment fragment() {
    return this;
  }

  /**
   * Injection comes first, since the view model factory is used later in onViewCreated.
   * registerViews must run before setTopBar, which attaches the key listener to mView.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.getAppComponent().inject(this);
    this.mView = inflater.inflate(this.layoutId(), container, false);
    this.registerViews();
    this.setTopBar();
    return this.mView;
  }

  @Override
  public void onItemClick(int position, View view, Object any) {
  }

  @Override
  public void onItemClick(Object item) {
  }

  @Override
  public void onItemClick(Object item, int position) {
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onSkipListener(Object any) {
  }

  /**
   * Receives the comment picked in the bottom sheet and stores its id, as text, and its name on
   * the interaction object. getMedicationBody attaches that object to the request, and the save
   * follows immediately.
   */
  @Override
  public void onSubmitListener(Object any) {
    GetOverrideCommentsListResult override = (GetOverrideCommentsListResult)any;
    ContentDetail interaction = this.getInteractionObjectResult;
    if(interaction != null) {
      interaction.setOverrideCommentID(String.valueOf(override.getId()));
    }

    interaction = this.getInteractionObjectResult;
    if(interaction != null) {
      interaction.setOverrideComments(override.getName());
    }

    this.makeSaveMedicationRequest();
  }

  /**
   * The order matters. The view model, preferences and patient details are set up before the
   * observers, and the observers before the coverage and interaction requests they answer. The
   * listeners are attached last.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity activity = this.requireActivity();
    this.mMedicationViewModel = new ViewModelProvider(activity, this.getViewModelFactory())
      .get(MedicationViewModel.class);
    this.mSharedPreference = new SharedPreferencesHelper(this.requireContext());
    PatientProfile currentPatient = this.getGeneralFragmentActivity().getCurrentPatient();
    this.patientDetails = currentPatient != null ? currentPatient.getGetPatientDetailsByIdResult() : null;
    this.setPrescriptionFlow();
    this.observeServicesError();
    this.observeMedicationInteraction();
    this.observeInteractionResponse();
    this.observeEligibility();
    this.setMedicationData();
    LinearLayout layout;
    // Coverage is loaded only in the prescribe and replace flows. Otherwise the section stays
    // hidden and no coverage request is sent.
    if(!this.isFromPrescribeFlow && !this.isReplaceMedication) {
      layout = this.llCoverage;
      if(layout != null) {
        layout.setVisibility(View.GONE);
      }
    } else {
      this.setCoverageData();
    }

    // The interaction check runs only when the user setting enables it. pbInteraction is hidden
    // when the response arrives.
    if((new UserSettingsUtils()).isInteractionEnable()) {
      layout = this.llInteraction;
      if(layout != null) {
        layout.setVisibility(View.VISIBLE);
      }

      this.getMedicationInteraction();
    } else {
      layout = this.llInteraction;
      if(layout != null) {
        layout.setVisibility(View.GONE);
      }
    }

    this.registerListener();
    this.btnAddOrder();
    FragmentActivity hostActivity = this.requireActivity();
    KeyboardVisibilityEvent.setEventListener(hostActivity, this.getViewLifecycleOwner(),
      isVisible -> handleBackEnabled(this, isVisible));
    this.mMedicationViewModel.getLoadingState()
      .observe(this.getViewLifecycleOwner(), state -> updateLoadingState(this, state));
    // Listens for child results under "sigDetail", scoped to this fragment's lifecycle.
    this.getParentFragmentManager().setFragmentResultListener("sigDetail", this, this::handleFragmentResult);
  }

  public static final MedicationsDetailFragment newInstance(MedicationInteractionRequest medicationInteractionRequest, boolean isFromPrescribeFlow, GetCurrentMedicationResult request, boolean isFromPrescriptionPad, boolean isEditMedication, boolean isReplaceMedication, GetRefillRequestByTypeResult selectedData) {
    return Companion.newInstance(medicationInteractionRequest, isFromPrescribeFlow, request, isFromPrescriptionPad, isEditMedication, isReplaceMedication, selectedData);
  }

  public final ContentDetail getGetInteractionObjectResult() {
    return this.getInteractionObjectResult;
  }

  /**
   * Called by the interaction observer with each parsed result.
   */
  public final void setGetInteractionObjectResult(ContentDetail getInteractionObjectResult) {
    this.getInteractionObjectResult = getInteractionObjectResult;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Sets everything onViewCreated reads. Nothing goes through an arguments Bundle. The
     * medication is stored as request.clone(), or null when no request is given.
     */
    public final MedicationsDetailFragment newInstance(MedicationInteractionRequest medicationInteractionRequest, boolean isFromPrescribeFlow, GetCurrentMedicationResult request, boolean isFromPrescriptionPad, boolean isEditMedication, boolean isReplaceMedication, GetRefillRequestByTypeResult selectedData) {
      MedicationsDetailFragment fragment = new MedicationsDetailFragment();
      fragment.isFromPrescribeFlow = isFromPrescribeFlow;
      fragment.medicationRequest = request != null ? request.clone() : null;
      fragment.medication = medicationInteractionRequest;
      fragment.isFromPrescriptionPad = isFromPrescriptionPad;
      fragment.isEditMedication = isEditMedication;
      fragment.isReplaceMedication = isReplaceMedication;
      fragment.selectedItemData = selectedData;
      return fragment;
    }
  }
}
