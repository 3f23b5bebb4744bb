/*
 * Builds request data and display values for medication screens: the body for a drug-interaction
 * check, a Medicaid check on the patient's insurances, a message naming medications that still
 * have references, and the filling of a recommended sig's display fields. The interaction body is
 * built from comma-terminated id strings made by four private helpers, three of which are switched
 * on by flags in the user preferences held by DashboardSingleton. The Medicaid check reads the
 * insurance list kept in ClinicaloverviewSingleton. It returns false when that list is null.
 */
package com.cyvimex.avalon.core.moduleUtil;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.insurance.detail.InsuredInfo;
import com.cyvimex.avalon.core.models.medication.DispenseInfo;
import com.cyvimex.avalon.core.models.medication.DoseUnitInfo;
import com.cyvimex.avalon.core.models.medication.GetMedicationDropDownsResult;
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult;
import com.cyvimex.avalon.core.models.medication.LowDoseInfo;
import com.cyvimex.avalon.core.models.medication.RouteInfo;
import com.cyvimex.avalon.core.models.medication.request.Allergies;
import com.cyvimex.avalon.core.models.medication.request.Diagnosis;
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest;
import com.cyvimex.avalon.core.models.medication.request.NewDrugData;
import com.cyvimex.avalon.core.models.medication.request.PCurrentDDID;
import com.cyvimex.avalon.core.models.medication.request.interaction.InteractionCoreRequestBody;
import com.cyvimex.avalon.core.models.preferences.response.Content;
import com.cyvimex.avalon.core.models.preferences.response.UserPreferencesResponse;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.singleton.DashboardSingleton;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.PatientUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


public final class MedicationUtil {
    /**
     * Appends each allergy as id$type followed by a comma, with a null part written as empty text;
     * allergies (12, A) and (7, null) give "12$A,7$,". A null list gives an empty string.
     */
    private final String getAllergyForMedication(ArrayList<Allergies> allergiesList) {
        String result = "";
        if (allergiesList != null) {
            for (Allergies allergies : allergiesList) {
                StringBuilder sb = new StringBuilder();
                sb.append(result);
                String mediSpanId = allergies.getMediSpanId();
                if (mediSpanId == null) {
                    mediSpanId = "";
                }
                sb.append(mediSpanId);
                sb.append('$');
                String mediSpanType = allergies.getMediSpanType();
                if (mediSpanType == null) {
                    mediSpanType = "";
                }
                sb.append(mediSpanType);
                sb.append(',');
                result = sb.toString();
            }
        }
        return result;
    }

    /**
     * Each ICD code is followed by a comma, so codes E11.9 and I10 give "E11.9,I10,". Java string
     * concatenation writes a null code as the text "null", while the other helpers write empty
     * text.
     */
    private final String getDxForMedication(ArrayList<Diagnosis> diagnosisList) {
        String result = "";
        if (diagnosisList != null) {
            for (Diagnosis diagnosis : diagnosisList) {
                result = result + diagnosis.getIcdCode() + ",";
            }
        }
        return result;
    }

    /**
     * Appends the DDID of each drug being prescribed, followed by a comma; a null DDID adds only
     * the comma, so ids 101 and null give "101,,".
     */
    private final String getMedicationBeingPrescribedList(ArrayList<NewDrugData> newDrugDataList) {
        String result = "";
        if (newDrugDataList != null) {
            for (NewDrugData newDrugData : newDrugDataList) {
                StringBuilder sb = new StringBuilder();
                sb.append(result);
                Object ddid = newDrugData.getDDID();
                if (ddid == null) {
                    ddid = "";
                }
                sb.append(ddid);
                sb.append(',');
                result = sb.toString();
            }
        }
        return result;
    }

    /**
     * Builds the same comma-terminated pattern from the ddid of each current medication; this
     * string becomes the already-prescribed part of the interaction body.
     */
    private final String getMedicationList(ArrayList<GetCurrentMedicationResult> medicationList) {
        String result = "";
        if (medicationList != null) {
            for (GetCurrentMedicationResult getCurrentMedicationResult : medicationList) {
                StringBuilder sb = new StringBuilder();
                sb.append(result);
                Object ddid = getCurrentMedicationResult.getDdid();
                if (ddid == null) {
                    ddid = "";
                }
                sb.append(ddid);
                sb.append(',');
                result = sb.toString();
            }
        }
        return result;
    }

    /**
     * Fills allergies, conditions and prescribed medications only when their preference flag is
     * exactly Boolean.TRUE. A missing preference, missing content, or a false or null flag sends
     * an empty string instead. Conditions depend on the duplicate-therapeutic permission flag. The
     * fields for page, ICD version, drugs being prescribed, current DDID and severity are set
     * whatever the flags are. A null request gives empty lists and a null current DDID.
     */
    public final InteractionCoreRequestBody getInteractionBody(MedicationInteractionRequest medicationInteractionRequest, String dateOfBirth, Integer genderId) {
        InteractionCoreRequestBody interactionCoreRequestBody = new InteractionCoreRequestBody();
        UserPreferencesResponse userPreference = DashboardSingleton.INSTANCE.getUserPreference();
        Content content = userPreference != null ? userPreference.getContent() : null;
        // Intrinsics.areEqual compares without throwing on null, so a null flag counts as off.
        if (content == null || !Intrinsics.areEqual(content.getEnableDrugToAllergy(), Boolean.TRUE)) {
            interactionCoreRequestBody.setCurrentAllergies("");
        } else {
            interactionCoreRequestBody.setCurrentAllergies(getAllergyForMedication(medicationInteractionRequest != null ? medicationInteractionRequest.getAllergiesList() : null));
        }
        if (content == null || !Intrinsics.areEqual(content.getEnableDuplicateTherapeuticPermission(), Boolean.TRUE)) {
            interactionCoreRequestBody.setCurrentConditions("");
        } else {
            interactionCoreRequestBody.setCurrentConditions(getDxForMedication(medicationInteractionRequest != null ? medicationInteractionRequest.getDiagnosisList() : null));
        }
        if (content == null || !Intrinsics.areEqual(content.getEnableDrugToMedical(), Boolean.TRUE)) {
            interactionCoreRequestBody.setMedicationsAlreadyPrescribed("");
        } else {
            interactionCoreRequestBody.setMedicationsAlreadyPrescribed(getMedicationList(medicationInteractionRequest != null ? medicationInteractionRequest.getCurrentDrugData() : null));
        }
        interactionCoreRequestBody.setFromPage("PrescriptionPad");
        interactionCoreRequestBody.setDateOfBirth(CalenderUtil.INSTANCE.parseFromDotNetToDate(dateOfBirth, "yyyy-MM-dd'T'hh:mm:ss"));
        interactionCoreRequestBody.setGender(PatientUtil.INSTANCE.getPatientGender(genderId));
        interactionCoreRequestBody.setIcdVersion("ICD10");
        interactionCoreRequestBody.setMedicationBeingPrescribed(getMedicationBeingPrescribedList(medicationInteractionRequest != null ? medicationInteractionRequest.getNewDrugData() : null));
        PCurrentDDID pCurrentDDID = medicationInteractionRequest != null ? medicationInteractionRequest.getPCurrentDDID() : null;
        // The current DDID is null when the request or its PCurrentDDID is null.
        interactionCoreRequestBody.setPCurrentDDID(pCurrentDDID != null ? pCurrentDDID.getDDID() : null);
        // String.valueOf turns a missing content or severity level into the text "null", not an
        // empty string.
        interactionCoreRequestBody.setSeverityLevel(String.valueOf(content != null ? content.getSeverityLevel() : null));
        return interactionCoreRequestBody;
    }

    /**
     * Collects insurances whose code equals "mc" after lower-casing and returns true when at least
     * one matched. Codes MC and BC give true. A null code info or a null code never matches.
     */
    public final boolean isMedicadeInsurance() {
        Iterable patientInsuranceList = ClinicaloverviewSingleton.INSTANCE.getPatientInsuranceList();
        Collection medicaidInsurances = null;
        if (patientInsuranceList != null) {
            medicaidInsurances = new ArrayList();
            for (Object next : patientInsuranceList) {
                InsuredInfo insuranceCodeInfo = ((GetInsurancesDetailedResult) next).getInsuranceCodeInfo();
                String code;
                String lowerCode = null;
                if (insuranceCodeInfo != null && (code = insuranceCodeInfo.getCode()) != null) {
                    lowerCode = code.toLowerCase();
                }
                if (Intrinsics.areEqual(lowerCode, "mc")) {
                    medicaidInsurances.add(next);
                }
            }
        }
        return medicaidInsurances != null ? !medicaidInsurances.isEmpty() : false;
    }

    /**
     * Splits the status list on commas. For each entry equal to -1 or -2, it adds a numbered line
     * with the name of the medication at the same position. Status "0,-1,-2" with names A, B, C
     * gives false with "1 - B\n2 - C\n" and the reference notice. With no flagged entries it gives
     * true and an empty string. A null status list also gives true.
     */
    public final Pair<Boolean, String> isMedicationDeleted(String statusList, ArrayList<GetCurrentMedicationResult> medicationList) {
        List parts = statusList != null ? StringsKt.split(statusList, new String[]{","}, false, 0) : null;
        String message = "";
        if (parts != null) {
            int number = 1;
            int index = 0;
            for (Object next : parts) {
                int nextIndex = index + 1;
                // The index only goes negative after passing Integer.MAX_VALUE, and then the else
                // branch throws.
                if (index >= 0) {
                    // Entries marked "-1" or "-2" still have references
                    if (Intrinsics.areEqual(parts.get(index), "-1") || Intrinsics.areEqual(parts.get(index), "-2")) {
                        GetCurrentMedicationResult medication;
                        String name;
                        // medicationList must hold an entry at every flagged position or get
                        // throws. A null list, medication or name gives an empty name, so the line
                        // still counts.
                        if (medicationList == null || (medication = medicationList.get(index)) == null || (name = medication.getName()) == null) {
                            name = "";
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(message);
                        // number counts only flagged entries, so lines run 1, 2, … whatever their
                        // positions in the list.
                        sb.append(number);
                        sb.append(" - ");
                        sb.append(name);
                        sb.append('\n');
                        message = sb.toString();
                        number++;
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        if (!Intrinsics.areEqual(message, "")) {
            return new Pair<>(Boolean.FALSE, message + "Reference(s) exists for this medication.");
        }
        return new Pair<>(Boolean.TRUE, "");
    }

    /**
     * Fills the numeric and display fields of a recommended sig in place from its nested info
     * objects and returns the same instance. A null sigResult skips every step and comes back as
     * null. Null days and refill counts become 0.
     */
    public final GetRecommendedSigResult parseDataToSigDetail(GetRecommendedSigResult sigResult, Integer days, Integer refillCount) {
        if (sigResult != null) {
            sigResult.setDays(days != null ? days.intValue() : 0);
        }
        if (sigResult != null) {
            sigResult.setRefillCount(refillCount != null ? refillCount.intValue() : 0);
        }
        if (sigResult != null) {
            sigResult.setSigText(sigResult.getSigText());
        }
        if (sigResult != null) {
            DoseUnitInfo doseUnitInfo = sigResult.getDoseUnitInfo();
            sigResult.setVDose(doseUnitInfo != null ? doseUnitInfo.getName() : null);
        }
        if (sigResult != null) {
            // A null dose becomes 0.0, so nDose reads "0.0"; any other dose uses its own toString.
            Object dose = sigResult.getDose();
            if (dose == null) {
                dose = Double.valueOf(0.0d);
            }
            sigResult.setNDose(dose.toString());
        }
        if (sigResult != null) {
            // The dose is replaced by the same string form nDose got, so both fields hold equal
            // text afterwards.
            Object dose = sigResult.getDose();
            if (dose == null) {
                dose = Double.valueOf(0.0d);
            }
            sigResult.setDose(dose.toString());
        }
        if (sigResult != null) {
            DispenseInfo dispenseInfo = sigResult.getDispenseInfo();
            String id;
            Double doubleOrNull;
            double d = 0.0d;
            // The dispense id is parsed as a double, and anything missing or non-numeric leaves
            // 0.0. Id "30" gives nDispense "30.0", and "abc" gives "0.0".
            if (dispenseInfo != null && (id = dispenseInfo.getId()) != null && (doubleOrNull = StringsKt.toDoubleOrNull(id)) != null) {
                d = doubleOrNull.doubleValue();
            }
            sigResult.setNDispense(String.valueOf(d));
        }
        if (sigResult != null) {
            DispenseInfo dispenseInfo = sigResult.getDispenseInfo();
            sigResult.setVDispense(dispenseInfo != null ? dispenseInfo.getDescription() : null);
        }
        if (sigResult != null) {
            GetMedicationDropDownsResult frequencyInfo = sigResult.getFrequencyInfo();
            sigResult.setFrequency(frequencyInfo != null ? frequencyInfo.getDescription() : null);
        }
        if (sigResult != null) {
            RouteInfo routeInfo = sigResult.getRouteInfo();
            sigResult.setRoute(routeInfo != null ? routeInfo.getName() : null);
        }
        if (sigResult != null) {
            sigResult.setSigId(sigResult.getSigId());
        }
        if (sigResult != null) {
            Double doseQuantity = sigResult.getDoseQuantity();
            // A missing dose quantity counts as 0.0, so quantity 2 gives the text "2.0". That text
            // and the dose unit go into a new LowDoseInfo with a false flag.
            String doseQuantityText = String.valueOf(doseQuantity != null ? doseQuantity.doubleValue() : 0.0d);
            String doseUnit = sigResult.getDoseUnit();
            sigResult.setLowDoseInfo(new LowDoseInfo(null, null, doseUnit, doseQuantityText, Boolean.FALSE, null));
        }
        return sigResult;
    }
}
