/*
 * Collects the order details that a MissingInfoResponse reports as missing, in a bottom-sheet
 * dialog, and hands the entered values to an OnAppointmentCancelClick callback. onCreateView
 * inflates the layout and finds the views. onViewCreated wires the buttons and runs setData, which
 * sets each section's visibility from the entries' basic entity and DB field names. Saving runs
 * checkIfValidData over the visible fields; if it passes, setDataToRequestBody fills the entries
 * with typed text and ids from OrdersSingleton, the callback receives the request, and the sheet
 * closes. The response and patient id survive recreation through the saved-state Bundle.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.orders.AddMissingInfoRequest;
import com.cyvimex.avalon.core.models.orders.Content;
import com.cyvimex.avalon.core.models.orders.MissingInfoResponse;
import com.cyvimex.avalon.core.singleton.OrdersSingleton;
import com.cyvimex.avalon.core.utils.PatientUtil;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class MissingInfoBottomSheet extends BottomSheetDialogFragment {
    /**
     * Receives the finished request on save. It is set by the constructor or, after recreation,
     * taken from the target fragment in onCreate, and onSaveClick relies on it being set.
     */
    private OnAppointmentCancelClick onAppointmentCancelClick;
    private String patientId;
    /**
     * Source of every Content entry the sheet shows and submits. When it is null, setData hides
     * the patient, insurance and lab sections and the request holds no entries.
     */
    private MissingInfoResponse missingInfoResponse;
    /**
     * Row and section containers; the visibility that setData gives them decides which inputs
     * checkIfValidData requires.
     */
    private LinearLayout llPatient, llCity, llAddress, llZip, llSId, llSCarrier, llState, llPCarrier, llTCarrier, llInsurance, llPId, llTId, llLab, llNpi;
    /**
     * Inputs whose text checkIfValidData tests and setDataToRequestBody copies into the matching
     * entries.
     */
    private EditText etCity, etZip, etAddress, etPId, etSId, etTId, etPCarrier, etState, etSCarrier, etTCarrier, etNpi;
    /**
     * Acts as the save button: registerListener sets its title to the save string and routes its
     * clicks to onSaveClick.
     */
    private AvalonPrimaryButton btnSearch;
    /**
     * Both close the sheet without validating and without calling the callback.
     */
    private LinearLayout btnCancel, llCross;
    /**
     * Root view from onCreateView; registerViews looks up every view inside it.
     */
    private View mView;

    /**
     * Bundle keys that onSaveInstanceState writes and onCreate reads back for the response JSON
     * and the patient id.
     */
    private static final String KEY_MISSING_INFO = "missingInfo";
    private static final String KEY_PATIENT_ID = "patientId";

    /**
     * Supplies no creation extras, so view models created with this fragment as owner get none of
     * the default extras, such as the fragment's arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Used when the framework recreates the fragment; the fields then stay null until onCreate
     * restores them from the saved Bundle and the target fragment.
     */
    public MissingInfoBottomSheet() {
    }

    /**
     * Normal entry point: stores the callback, the response to render, and the patient id that
     * patient entries receive as entity id on save.
     */
    public MissingInfoBottomSheet(
            OnAppointmentCancelClick onAppointmentCancelClick, MissingInfoResponse missingInfoResponse,String patientId
    ) {
        this.onAppointmentCancelClick = onAppointmentCancelClick;
        this.missingInfoResponse = missingInfoResponse;
        this.patientId = patientId;
        // The fragment that shows the sheet is kept as its target, so a recreated sheet reports to it again.
        if (onAppointmentCancelClick instanceof Fragment) {
            setTargetFragment((Fragment) onAppointmentCancelClick, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores state before any view exists, so that setData in onViewCreated sees the
        // response again after recreation.
        if (savedInstanceState != null) {
            // The response is not Parcelable; it travels as the JSON it came in.
            missingInfoResponse = new Gson().fromJson(savedInstanceState.getString(KEY_MISSING_INFO), MissingInfoResponse.class);
            patientId = savedInstanceState.getString(KEY_PATIENT_ID);
        }
        // Only consulted when no callback was passed in, as after recreation through the no-arg
        // constructor; the target must implement OnAppointmentCancelClick, or the callback stays
        // null.
        if (onAppointmentCancelClick == null && getTargetFragment() instanceof OnAppointmentCancelClick) {
            onAppointmentCancelClick = (OnAppointmentCancelClick) getTargetFragment();
        }
        // setStyle takes effect only if it is called before the dialog is built, which happens
        // after onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes the response as JSON text; a null response becomes the JSON literal null,
        // which onCreate reads back as null.
        outState.putString(KEY_MISSING_INFO, new Gson().toJson(missingInfoResponse));
        outState.putString(KEY_PATIENT_ID, patientId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_missing_info, container, false);
        // mView must be assigned before registerViews runs, because every lookup there goes
        // through it.
        mView = view;
        registerViews();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has found the views; registerListener and setData both skip any
        // view that was not found.
        registerListener();
        setData();
    }

    /**
     * Checks only rows that are VISIBLE, so hidden rows are never required. It sets an error on
     * every failing field before returning instead of stopping at the first, so all problems show
     * at once, and returns true only when no visible field failed.
     */
    private boolean checkIfValidData() {
        boolean isValidate = true;
        if (llAddress != null && llAddress.getVisibility() == View.VISIBLE &&
                etAddress != null && etAddress.getText().length() == 0
        ) {
            etAddress.setError("Required");
            isValidate = false;
        }
        if (llCity != null && llCity.getVisibility() == View.VISIBLE && etCity != null && etCity.getText().length() == 0) {
            etCity.setError("Required");
            isValidate = false;
        }
        if (llState != null && llState.getVisibility() == View.VISIBLE && etState != null && etState.getText().length() == 0) {
            etState.setError("Required");
            isValidate = false;
        }
        // Zip gets two checks: empty text gives Required, and otherwise PatientUtil.isZipCodeValid
        // decides, so non-empty text can still fail as an invalid zip code.
        if (llZip != null && llZip.getVisibility() == View.VISIBLE && etZip != null && etZip.getText().length() == 0) {
            etZip.setError("Required");
            isValidate = false;
        } else if (llZip != null && llZip.getVisibility() == View.VISIBLE && etZip != null) {
            if (!PatientUtil.INSTANCE.isZipCodeValid(etZip)) {
                etZip.setError("Invalid Zip code");
                isValidate = false;
            }
        }
        if (llPId != null && llPId.getVisibility() == View.VISIBLE && etPId != null && etPId.getText().length() == 0) {
            etPId.setError("Required");
            isValidate = false;
        }
        if (llPCarrier != null && llPCarrier.getVisibility() == View.VISIBLE && etPCarrier != null && etPCarrier.getText().length() == 0) {
            etPCarrier.setError("Required");
            isValidate = false;
        }
        if (llSId != null && llSId.getVisibility() == View.VISIBLE && etSId != null && etSId.getText().length() == 0) {
            etSId.setError("Required");
            isValidate = false;
        }
        if (llSCarrier != null && llSCarrier.getVisibility() == View.VISIBLE && etSCarrier != null && etSCarrier.getText().length() == 0) {
            etSCarrier.setError("Required");
            isValidate = false;
        }
        if (llTId != null && llTId.getVisibility() == View.VISIBLE && etTId != null && etTId.getText().length() == 0) {
            etTId.setError("Required");
            isValidate = false;
        }
        if (llTCarrier != null && llTCarrier.getVisibility() == View.VISIBLE && etTCarrier != null && etTCarrier.getText().length() == 0) {
            etTCarrier.setError("Required");
            isValidate = false;
        }

        if (llNpi != null && llNpi.getVisibility() == View.VISIBLE && etNpi != null && etNpi.getText().length() == 0) {
            etNpi.setError("Required");
            isValidate = false;
        }

        return isValidate;
    }

    /**
     * Splits the entries by basic entity name into insurance ID entries ("Insured Party Plan") and
     * carrier entries ("CARRIERCODE"). When both lists are empty or missing, it hides the
     * insurance section; otherwise it shows the section and reveals the rows the entries name.
     * Rows are only ever made visible here, never hidden, so rows with no entry keep the
     * visibility the layout gives them.
     */
    private void setInsuranceData() {
        ArrayList<Content> insuranceContent = null, carrierContent = null;
        if (missingInfoResponse != null && missingInfoResponse.getContent() != null) {
            insuranceContent = new ArrayList<>();
            Iterator iterator = missingInfoResponse.getContent().iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Content item = (Content) element;
                // Intrinsics.areEqual is a null-safe equals, so the match is exact and
                // case-sensitive, and entries with a null name simply do not match.
                if (Intrinsics.areEqual(item.getBasicEntityName(), "Insured Party Plan")) {
                    insuranceContent.add(item);
                }
            }
        } else {
            insuranceContent = null;
        }

        if (missingInfoResponse != null && missingInfoResponse.getContent() != null) {
            carrierContent = new ArrayList<>();
            Iterator iterator = missingInfoResponse.getContent().iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Content item = (Content) element;
                if (Intrinsics.areEqual(item.getBasicEntityName(), "CARRIERCODE")) {
                    carrierContent.add(item);
                }
            }
        }

        // Example: a response whose only entry is a CARRIERCODE entry named SECONDARYCARRIER shows
        // llInsurance and llSCarrier and leaves the ID rows untouched.
        if ((insuranceContent == null || insuranceContent.isEmpty()) &&
                (carrierContent == null || carrierContent.isEmpty())) {
            if (llInsurance != null) {
                llInsurance.setVisibility(View.GONE);
            }
        } else {
            if (llInsurance != null) {
                llInsurance.setVisibility(View.VISIBLE);
            }
            if (insuranceContent != null) {
                for (Content content : insuranceContent) {
                    // An ID row needs both its tier (Primary, Secondary or Tertiary) as the
                    // extended entity name and "ID No" as the DB field name.
                    if (Intrinsics.areEqual(content.getExtendedEntityName(), "Primary") &&
                            Intrinsics.areEqual(content.getDBFieldName(), "ID No")
                    ) {
                        if (llPId != null) {
                            llPId.setVisibility(View.VISIBLE);
                        }
                    }
                    if (Intrinsics.areEqual(content.getExtendedEntityName(), "Secondary") &&
                            Intrinsics.areEqual(content.getDBFieldName(), "ID No")
                    ) {
                        if (llSId != null) {
                            llSId.setVisibility(View.VISIBLE);
                        }
                    }
                    if (Intrinsics.areEqual(content.getExtendedEntityName(), "Tertiary") && Intrinsics.areEqual(content.getDBFieldName(), "ID No")
                    ) {
                        if (llTId != null) {
                            llTId.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            if (carrierContent != null) {
                for (Content content : carrierContent) {
                    // Carrier rows are matched on the DB field name alone; the extended entity
                    // name is not read here.
                    if (Intrinsics.areEqual(content.getDBFieldName(), "PRIMARYCARRIER")) {
                        if (llPCarrier != null) {
                            llPCarrier.setVisibility(View.VISIBLE);
                        }
                    }
                    if (Intrinsics.areEqual(content.getDBFieldName(), "SECONDARYCARRIER")) {
                        if (llSCarrier != null) {
                            llSCarrier.setVisibility(View.VISIBLE);
                        }
                    }
                    if (Intrinsics.areEqual(content.getDBFieldName(), "TERTIARYCARRIER")) {
                        if (llTCarrier != null) {
                            llTCarrier.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the lab section and the NPI row together when any entry's DB field name equals "npi"
     * ignoring case, whatever its basic entity name; otherwise it hides both. Example: entries
     * named "NPI" or "Npi" both count.
     */
    private void setLabData() {
        Collection labContent = null;
        if (missingInfoResponse != null && missingInfoResponse.getContent() != null) {
            labContent = new ArrayList();
            Iterator iterator = missingInfoResponse.getContent().iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Content item = (Content) element;
                if (StringsKt.equals(item.getDBFieldName(), "npi", true)) {
                    labContent.add(element);
                }
            }
        } else {
            labContent = null;
        }

        if (labContent == null || labContent.isEmpty()) {
            if (llLab != null) {
                llLab.setVisibility(View.GONE);
            }
            if (llNpi != null) {
                llNpi.setVisibility(View.GONE);
            }
        } else {
            if (llLab != null) {
                llLab.setVisibility(View.VISIBLE);
            }
            if (llNpi != null) {
                llNpi.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reveals the address, city, state and zip rows for entries whose DB field name matches
     * exactly; other names are ignored, and no row is hidden here.
     */
    private void setPatientData(List<Content> patientContent) {
        for (Content content : patientContent) {
            if (Intrinsics.areEqual(content.getDBFieldName(), "Address1")) {
                if (llAddress != null) {
                    llAddress.setVisibility(View.VISIBLE);
                }
            }
            if (Intrinsics.areEqual(content.getDBFieldName(), "City")) {
                if (llCity != null) {
                    llCity.setVisibility(View.VISIBLE);
                }
            }
            if (Intrinsics.areEqual(content.getDBFieldName(), "State")) {
                if (llState != null) {
                    llState.setVisibility(View.VISIBLE);
                }
            }
            if (Intrinsics.areEqual(content.getDBFieldName(), "Zip")) {
                if (llZip != null) {
                    llZip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Collects the entries whose basic entity name is "Patient" and shows or hides the patient
     * section by whether any exist. It then runs the insurance and lab steps, each of which
     * filters the full response on its own.
     */
    private void setData() {
        List<Content> patientContent = null;
        if (missingInfoResponse != null && missingInfoResponse.getContent() != null) {
            patientContent = new ArrayList();
            Iterator iterator = missingInfoResponse.getContent().iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Content item = (Content) element;
                if (Intrinsics.areEqual(item.getBasicEntityName(), "Patient")) {
                    patientContent.add(item);
                }
            }
        }

        if (patientContent != null && !patientContent.isEmpty()) {
            if (llPatient != null) {
                llPatient.setVisibility(View.VISIBLE);
            }
            setPatientData(patientContent);
        } else {
            if (llPatient != null) {
                llPatient.setVisibility(View.GONE);
            }
        }

        setInsuranceData();
        setLabData();
    }

    /**
     * Static so that the click lambdas can pass the sheet in. Invalid input leaves the sheet open
     * with its field errors shown; valid input builds the request, hands it to the callback, and
     * only then dismisses.
     */
    public static void onSaveClick(MissingInfoBottomSheet sheet, View view) {
        if (sheet.checkIfValidData()) {
            sheet.onAppointmentCancelClick.onSubmitListener(sheet.setDataToRequestBody());
            sheet.dismiss();
        }
    }

    /**
     * Closes without validating or calling the callback; onCrossClick does the same for the cross
     * control.
     */
    public static void onCancelClick(MissingInfoBottomSheet sheet, View view) {
        sheet.dismiss();
    }

    /**
     * Hands out a new filter each call; that filter keeps only uppercase A to Z.
     */
    private InputFilter getEditTextFilter() {
        return new AlphaNumericInputFilter();
    }

    /**
     * Shaped like InputFilter.filter so that it can serve as a method reference in
     * allowOnlyAlphaNumericCharacters. It removes every character outside A to Z from the whole of
     * s and always returns a String, never null. Example: "a1BC-" gives "BC".
     */
    public static CharSequence filterAlphaNumeric(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern pattern = Pattern.compile("[^A-Z]");
        String replacement = "";
        String string = pattern.matcher(s).replaceAll(replacement);
        return string;
    }

    public static void onCrossClick(MissingInfoBottomSheet sheet, View view) {
        sheet.dismiss();
    }

    /**
     * Gives the save button its title and connects each control to its static handler; controls
     * the layout lacks are skipped.
     */
    private void registerListener() {
        if (btnSearch != null) {
            btnSearch.setTitle(getResources().getString(R.string.save));
        }
        if (btnSearch != null) {
            btnSearch.setOnButtonClickListener(view -> onSaveClick(this, view));
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(view -> onCancelClick(this, view));
        }
        if (llCross != null) {
            llCross.setOnClickListener(view -> onCrossClick(this, view));
        }
    }

    /**
     * Builds the submit payload from every entry in the response, in order. Each matched entry
     * gets a server field name where needed, an entity id (patient id, payer id, insurance address
     * id or provider id) and the text of its input. Entries with a null or unknown DB field name
     * are added without changes.
     */
    private AddMissingInfoRequest setDataToRequestBody() {
        ArrayList<Content> contents = new ArrayList<>();
        if (missingInfoResponse != null && missingInfoResponse.getContent() != null) {
            for (Content content : missingInfoResponse.getContent()) {
                String dbFieldName = content.getDBFieldName();
                if (dbFieldName != null) {
                    // Apart from the npi mapping, a name must match a case exactly, including
                    // letter case.
                    switch (StringsKt.equals(dbFieldName, "npi", true) ? "NPI" : dbFieldName) {
                        // Patient fields are renamed with a V prefix and carry the patient id.
                        // Example: Address1 becomes VADDRESS1, with entity id patientId and the
                        // address text as its value.
                        case "Address1": {
                            content.setDBFieldName("VADDRESS1");
                            content.setEntityId(patientId);
                            content.setValue(String.valueOf(etAddress != null ? etAddress.getText() : null));
                            break;
                        }

                        case "City": {
                            content.setDBFieldName("VCITY");
                            content.setEntityId(patientId);
                            content.setValue(String.valueOf(etCity != null ? etCity.getText() : null));
                            break;
                        }

                        case "State": {
                            content.setDBFieldName("VSTATE");
                            content.setEntityId(patientId);
                            content.setValue(String.valueOf(etState != null ? etState.getText() : null));
                            break;
                        }

                        case "Zip": {
                            content.setDBFieldName("VZIPCODE");
                            content.setEntityId(patientId);
                            content.setValue(String.valueOf(etZip != null ? etZip.getText() : null));
                            break;
                        }

                        // ID entries keep their DB field name. The tier in the extended entity
                        // name selects which OrdersSingleton insurance result supplies the ids and
                        // which input supplies the value; a null or other tier leaves the entry
                        // unchanged.
                        case "ID No": {
                            String extendedEntityName = content.getExtendedEntityName();
                            if (extendedEntityName != null) {
                                switch (extendedEntityName) {
                                    case "Primary": {
                                        // Entity id and plan id both get the payer id as text, or
                                        // the text "null" when there is no primary result or
                                        // payer; the insurance id then stays a real null.
                                        content.setEntityId(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesPrimaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getPayer().getPayerId() : null));
                                        content.setPlanID(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesPrimaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getPayer().getPayerId() : null));
                                        content.setInsID(OrdersSingleton.INSTANCE.getInsurancesPrimaryResult() != null ? OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getPatientInsuranceId() : null);
                                        content.setValue(String.valueOf(etPId != null ? etPId.getText() : null));
                                        break;
                                    }

                                    case "Secondary": {
                                        content.setEntityId(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesSecondaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getPayer().getPayerId() : null));
                                        content.setPlanID(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesSecondaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getPayer().getPayerId() : null));
                                        content.setInsID(OrdersSingleton.INSTANCE.getInsurancesSecondaryResult() != null ? OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getPatientInsuranceId() : null);
                                        content.setValue(String.valueOf(etSId != null ? etSId.getText() : null));
                                        break;
                                    }

                                    case "Tertiary": {
                                        content.setEntityId(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesTertiaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getPayer().getPayerId() : null));
                                        content.setPlanID(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesTertiaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getPayer().getPayerId() : null));
                                        content.setInsID(OrdersSingleton.INSTANCE.getInsurancesTertiaryResult() != null ? OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getPatientInsuranceId() : null);
                                        content.setValue(String.valueOf(etTId != null ? etTId.getText() : null));
                                        break;
                                    }

                                    default:
                                        break;
                                }
                            }

                            break;
                        }

                        case "PRIMARYCARRIER": {
                            // Entity id falls back to "0" when no insurance address id is known
                            content.setEntityId(OrdersSingleton.INSTANCE.getInsurancesPrimaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getAddress() != null && OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getAddress().getAddressId() != null ? OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getAddress().getAddressId() : "0");
                            // Plan and insurance ids come from the same primary result as in the
                            // ID No case; only the entity id differs, being the insurance address
                            // id rather than the payer id.
                            content.setPlanID(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesPrimaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getPayer().getPayerId() : null));
                            content.setInsID(OrdersSingleton.INSTANCE.getInsurancesPrimaryResult() != null ? OrdersSingleton.INSTANCE.getInsurancesPrimaryResult().getPatientInsuranceId() : null);
                            content.setValue(String.valueOf(etPCarrier != null ? etPCarrier.getText() : null));
                            break;
                        }

                        // Same shape as the primary carrier case, using the secondary insurance
                        // result and the secondary carrier input.
                        case "SECONDARYCARRIER": {
                            content.setEntityId(OrdersSingleton.INSTANCE.getInsurancesSecondaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getAddress() != null && OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getAddress().getAddressId() != null ? OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getAddress().getAddressId() : "0");
                            content.setPlanID(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesSecondaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getPayer().getPayerId() : null));
                            content.setInsID(OrdersSingleton.INSTANCE.getInsurancesSecondaryResult() != null ? OrdersSingleton.INSTANCE.getInsurancesSecondaryResult().getPatientInsuranceId() : null);
                            content.setValue(String.valueOf(etSCarrier != null ? etSCarrier.getText() : null));
                            break;
                        }

                        case "TERTIARYCARRIER": {
                            content.setEntityId(OrdersSingleton.INSTANCE.getInsurancesTertiaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getAddress() != null && OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getAddress().getAddressId() != null ? OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getAddress().getAddressId() : "0");
                            content.setPlanID(String.valueOf(OrdersSingleton.INSTANCE.getInsurancesTertiaryResult() != null && OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getPayer() != null ? OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getPayer().getPayerId() : null));
                            content.setInsID(OrdersSingleton.INSTANCE.getInsurancesTertiaryResult() != null ? OrdersSingleton.INSTANCE.getInsurancesTertiaryResult().getPatientInsuranceId() : null);
                            content.setValue(String.valueOf(etTCarrier != null ? etTCarrier.getText() : null));
                            break;
                        }

                        // Matches "NPI" in any case, as setLabData does, then renames it to "vNPI". The
                        // entity id is the provider id, or the text "null" when there is no
                        // provider result.
                        case "NPI": {
                            content.setDBFieldName("vNPI");
                            content.setEntityId(String.valueOf(OrdersSingleton.INSTANCE.getProviderByUSerIDResult() != null ? OrdersSingleton.INSTANCE.getProviderByUSerIDResult().getProviderIdE() : null));
                            content.setValue(String.valueOf(etNpi != null ? etNpi.getText() : null));
                            break;
                        }
                        default:
                            break;
                    }
                }

                // Added whether or not a case matched, so the request holds as many entries as the
                // response lists.
                contents.add(content);
            }
        }
        // Filled with addAll from the list built above, so the request keeps the entries in
        // response order.
        AddMissingInfoRequest request = new AddMissingInfoRequest();
        request.addAll(contents);
        return request;
    }

    /**
     * Must run after mView is set. Any id the layout lacks yields null, which the later code
     * tolerates through its null checks.
     */
    private void registerViews() {
        llPatient = mView.findViewById(R.id.llPatient);
        llAddress = mView.findViewById(R.id.llAddress);
        llCity = mView.findViewById(R.id.llCity);
        llZip = mView.findViewById(R.id.llZip);
        etCity = mView.findViewById(R.id.etCity);
        etZip = mView.findViewById(R.id.etZip);
        etPId = mView.findViewById(R.id.etPId);
        etSId = mView.findViewById(R.id.etSId);
        etTId = mView.findViewById(R.id.etTId);
        etPCarrier = mView.findViewById(R.id.etPCarrier);
        llSId = mView.findViewById(R.id.llSId);
        llSCarrier = mView.findViewById(R.id.llSCarrier);
        llState = mView.findViewById(R.id.llState);
        llPCarrier = mView.findViewById(R.id.llPCarrier);
        llTCarrier = mView.findViewById(R.id.llTCarrier);
        llInsurance = mView.findViewById(R.id.llInsurance);
        llPId = mView.findViewById(R.id.llPId);
        etState = mView.findViewById(R.id.etState);
        etSCarrier = mView.findViewById(R.id.etSCarrier);
        etTCarrier = mView.findViewById(R.id.etTCarrier);
        llTId = mView.findViewById(R.id.llTId);
        llLab = mView.findViewById(R.id.llLab);
        llNpi = mView.findViewById(R.id.llNpi);
        llCross = mView.findViewById(R.id.llCross);
        btnSearch = mView.findViewById(R.id.btnSearch);
        etAddress = mView.findViewById(R.id.etAddress);
        etNpi = mView.findViewById(R.id.etNpi);
        btnCancel = mView.findViewById(R.id.btnCancel);
        // The state input accepts only uppercase A to Z, at most two characters. Example: typing
        // "ny" inserts nothing, "NY" is kept, and a third letter is cut by the LengthFilter.
        if (etState != null) {
            etState.setFilters(new InputFilter[]{getEditTextFilter(), new InputFilter.LengthFilter(2)});
        }
    }

    /**
     * Appends filterAlphaNumeric and then AllCaps behind the field's current filters, keeping the
     * filters already set.
     */
    public final void allowOnlyAlphaNumericCharacters(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        Collection startFilters = (Collection) Arrays.asList(new InputFilter[]{MissingInfoBottomSheet::filterAlphaNumeric, new InputFilter.AllCaps()});
        int length = filters.length;
        // Existing filters first, then the new ones appended after them
        Object[] resultArray = Arrays.copyOf(filters, startFilters.size() + length);
        Iterator iterator = startFilters.iterator();

        while (iterator.hasNext()) {
            // length starts at the old filter count, so with two existing filters the new ones
            // land at indexes 2 and 3 of the four-slot array.
            resultArray[length] = iterator.next();
            length++;
        }

        // Arrays.copyOf keeps the runtime type of the InputFilter[] it copied, so this cast holds.
        editText.setFilters((InputFilter[]) resultArray);
    }
}
