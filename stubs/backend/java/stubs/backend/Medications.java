/*
 * Stand-in for the app's practice backend: prescribing helpers — formulary coverage, pharmacy
 * benefit (PBM) eligibility, insurance eligibility (EDI) inquiries, the patient's preferred
 * pharmacies and labs, recommended and saved sigs, drug education and drug interaction checks.
 */
package stubs.backend;

import static stubs.backend.Store.arr;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.date;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.net;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Medications {
    private Medications() {
    }

    // ---- views ----

    /** A pharmacy as the kiosk Pharmacy model. */
    static JsonObject kioskPharmacy(JsonObject p) {
        return obj("Id", integer(p, "PharmacyId"), "Name", str(p, "PharmacyName"), "Phone", str(p, "Phone"), "FaxNumber", str(p, "Fax"),
                "NCPDPID", str(p, "NCPDPID"), "NPI", str(p, "NPI"), "StoreNumber", str(p, "StoreNumber"), "isActive", true, "SureScript", true,
                "isRetailPharmacy", "Retail".equals(str(p, "Type")), "isMailOrderPharmacy", "Mail".equals(str(p, "Type")),
                "is24HourPharmacy", Store.bool(p, "Is24Hours"), "isRxNew", true, "isRxRefill", true, "isRxCancel", true, "isRxChange", true,
                "isRxEligibility", true, "isRxHistory", true, "isRxFill", false, "isControlledSubstance", false, "isLongTermCarePharmacy", false,
                "isSpecialtyPharmacy", false, "FaxPharmacy", false, "Interface", false, "isEnableCCD", false, "isPrescriberMedicationReconciliation", false,
                "Default", false, "TotalRec", 0, "TotalPage", 0, "ActiveStartTime", "00:00",
                "Address", obj("Id", integer(p, "AddressId"), "Address1", str(p, "Address1"), "Address2", null, "City", str(p, "City"),
                        "State", str(p, "State"), "ZipCode", str(p, "Zip"), "CountryCode", "US", "DirectAddress", null));
    }

    static JsonObject patientPharmacy(Store db, JsonObject pp) {
        JsonObject p = db.find("pharmacies", "PharmacyId", str(pp, "PharmacyId"));
        return obj("PatientPharmacyId", integer(pp, "PatientPharmacyId"), "PatientId", integer(pp, "PatientId"), "IsDefault", Store.bool(pp, "IsDefault"),
                "Pharmacy", p == null ? null : Store.merge(kioskPharmacy(p), obj("Default", Store.bool(pp, "IsDefault"))));
    }

    /** A laboratory as the Lab / Radiology of the patient's preferences. */
    static JsonObject preferredLab(Store db, String id) {
        JsonObject l = blank(id) ? null : db.find("laboratories", "Id", id);
        if (l == null) return null;
        return obj("LaboratoryId", integer(l, "Id"), "LaboratoryName", str(l, "Name"), "IsActive", true, "IsPreferredLab", true,
                "PracticeId", integer(db.one("practice"), "PracticeId"), "BillType", str(l, "BillType"), "CodingSystem", str(l, "CodingSystem"),
                "LabType", str(l, "LabType"), "Type", str(l, "Type"), "Phone", obj("Number", str(l, "Phone"), "Type", 1),
                "Address", obj("Id", integer(l, "AddressId"), "Address1", str(l, "Address1"), "Address2", "", "City", str(l, "City"), "State", str(l, "State"),
                        "ZipCode", str(l, "Zip"), "CountryCode", "US", "County", null, "DirectAddress", null));
    }

    static JsonObject sig(Store db, JsonObject s) {
        JsonObject route = db.find("medicationDropDowns", "Description", str(s, "Route"));
        return obj("SigId", integer(s, "SigId"), "SigText", str(s, "SigText"), "MedicationId", str(s, "MedicationId"),
                "Dose", str(s, "DoseQuantity"), "nDose", str(s, "DoseQuantity"), "vDose", str(s, "DoseUnit"), "DoseQuantity", Store.num(s, "DoseQuantity"),
                "DoseUnit", str(s, "DoseUnit"), "DoseUnitInfo", obj("Id", 1.0, "Name", str(s, "DoseUnit"), "Title", str(s, "DoseUnit"), "IsActive", true),
                "Route", str(s, "Route"), "RouteInfo", obj("Id", route == null ? 1 : integer(route, "Id"), "Name", str(s, "Route"), "Title", str(s, "Route"), "IsActive", true),
                "Frequency", str(s, "Frequency"), "FrequencyInfo", obj("Id", str(s, "Frequency"), "Code", str(s, "Frequency"), "Description", str(s, "Frequency"),
                        "Type", "Frequency", "CodingSystem", null, "IsActive", true),
                "nDispense", str(s, "DispenseQuantity"), "vDispense", str(s, "DispenseUnit"), "DispenseQuantity", Store.num(s, "DispenseQuantity"), "DispenseUnit", str(s, "DispenseUnit"),
                "DispenseInfo", obj("Id", "1", "Code", str(s, "DispenseUnit"), "Description", str(s, "DispenseUnit"), "Type", "Dispense", "CodingSystem", null, "IsActive", true),
                "DurationQuantity", Store.num(s, "Days"), "days", integer(s, "Days"), "RefillCount", integer(s, "Refills"), "IsDAW", false, "isEdited", false,
                "LowDoseInfo", null, "LowDoseFromInfo", null, "HighDoseFromInfo", null);
    }

    static JsonObject coverageOf(Store db, String pid) {
        return db.find("coverages", "PatientId", pid);
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String x : s.split("[,;|\\s]+")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    /** Interactions between the new drugs and each other, the current drugs and the allergies. */
    static List<JsonObject> interactions(Store db, List<String> fresh, List<String> current, List<String> allergyCodes) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> all = new LinkedHashSet<>(fresh);
        all.addAll(current);
        for (JsonObject i : db.list("drugInteractions")) {
            JsonArray ids = i.getAsJsonArray("DDIDs");
            String a = ids.get(0).getAsString(), b = ids.get(1).getAsString();
            if ((fresh.contains(a) && all.contains(b)) || (fresh.contains(b) && all.contains(a))) out.add(i);
        }
        for (JsonObject i : db.list("drugAllergies")) {
            if (fresh.contains(str(i, "DDID")) && allergyCodes.contains(str(i, "AllergyCode"))) {
                out.add(obj("Severity", 1, "Heading", "Drug - allergy: " + str(db.find("drugMaster", "DDID", str(i, "DDID")), "Name"), "Text", str(i, "Text")));
            }
        }
        return out;
    }

    static void register(Api api) {
        Store db = api.store;

        // ---- formulary coverage and PBM eligibility ----
        api.on("InteropFormularyService.svc/Rest/GetCoverages", r -> {
            JsonObject c = coverageOf(db, r.string("patientId"));
            if (c == null) return obj("GetCoveragesResult", new JsonArray());
            LocalDateTime when = LocalDateTime.now().withHour(7).withMinute(0).withSecond(0).withNano(0);
            return obj("GetCoveragesResult", arr(List.of(obj("PBMMemberID", str(c, "PBMMemberID"), "FormularyID", str(c, "FormularyID"),
                    "FormularyId", str(c, "FormularyID"), "FormularyText", str(c, "PBMName") + " formulary " + str(c, "FormularyID"),
                    "CopayID", str(c, "CopayID"), "AlternativeID", str(c, "AlternativeID"), "CoverageID", str(c, "CoverageID"), "GroupID", str(c, "GroupID"),
                    "PlanID", str(c, "FormularyID"), "EntityIdentifier", "PBM", "IdentificationCode", str(c, "PBMName"), "SubscriberID", str(c, "PBMMemberID"),
                    "RequestDate", net(when), "ResponseID", "RSP" + str(c, "PatientId")))));
        });
        api.on("EligibilityManagement.svc/GetPMBList", r -> {
            JsonObject c = coverageOf(db, r.string("patientId"));
            if (c == null) return obj("GetPMBListResult", new JsonArray());
            LocalDateTime when = LocalDateTime.now().withHour(7).withMinute(0).withSecond(0).withNano(0);
            return obj("GetPMBListResult", arr(List.of(obj("Id", 1, "Name", str(c, "PBMName"), "RequestDate", Views.dayTime(when),
                    "RequestId", integer(c, "PatientId") * 10 + 1, "ResponseId", integer(c, "PatientId") * 10 + 2, "SourceLevelId", integer(c, "SourceLevelId")))));
        });
        api.on("EligibilityManagement.svc/GetSureScriptEligibilityResponse", r -> {
            JsonObject c = coverageOf(db, r.string("patientId"));
            JsonObject p = db.find("patients", "PatientId", r.string("patientId"));
            if (c == null || p == null) return obj("GetSureScriptEligibilityResponseResult", null);
            LocalDateTime dob = date(p, "DOB");
            List<JsonElement> benefits = new ArrayList<>();
            int n = 0;
            JsonObject formulary = c.getAsJsonObject("Formulary");
            for (String ddid : formulary.keySet()) {
                JsonObject d = db.find("drugMaster", "DDID", ddid);
                benefits.add(obj("BenefitDetailId", ++n, "BenefitDescription", str(d, "Name") + " " + str(d, "Strength"), "CoverageDescription", formulary.get(ddid).getAsString(),
                        "CoverageLevelDescription", "Individual", "InsuranceTypeCode", "PBM", "InsuranceTypeDescription", "Pharmacy benefit", "InsuranceTypeId", "1",
                        "ServiceTypeDescription", "Pharmacy", "Amount", null, "Quantity", null, "BenefitDates", new JsonArray(), "BenefitDetailMessages", new JsonArray(),
                        "BenefitAdditionalIdentifications", new JsonArray(), "BenefitRelatedEntities", new JsonArray(), "BenefitAdditionalInfo", new JsonArray(),
                        "BenefitSrvcDeliveries", new JsonArray(), "Timeperiodcode", 0));
            }
            return obj("GetSureScriptEligibilityResponseResult", obj("FirstName", str(p, "FirstName"), "LastName", str(p, "LastName"), "MiddleName", str(p, "MiddleName"),
                    "Suffix", null, "DOB", Views.day(dob), "Age", String.valueOf(Views.age(dob)), "Gender", str(p, "Gender"),
                    "Address", str(p, "Address1") + ", " + str(p, "City") + ", " + str(p, "State") + " " + str(p, "Zip"),
                    "PlanName", str(c, "PBMName"), "PolicyNumber", str(c, "PBMMemberID"), "GroupNo", str(c, "GroupID"), "PatientDescription", "Subscriber",
                    "RequestId", integer(r.json, "requestId"), "ResponseDate", Views.dayTime(LocalDateTime.now()), "Responsetype", "Active",
                    "RejectionReasons", new JsonArray(), "RejectionDisplayMessage", null, "SubscriberBenefitDetails", arr(benefits),
                    "SubScriberUniqueBenefitGroups", arr(List.of("Pharmacy")), "DependantBenefitDetails", new JsonArray(), "DependantUniqueBenefitGroups", new JsonArray()));
        });

        // ---- insurance eligibility (EDI 270/271) ----
        api.on("EligibilityManagement.svc/GetEnquiryDetail", r -> {
            JsonObject ins = db.find("insurances", "PatientInsuranceId", r.string("eligibilityData", "Iinsid"));
            JsonObject payer = ins == null ? null : db.find("payers", "PayerId", str(ins, "PayerId"));
            JsonObject loc = db.find("locations", "Id", r.string("eligibilityData", "LocID"));
            JsonObject prov = db.find("providers", "Id", str(r.user(), "ProviderId"));
            if (ins == null) return obj("GetEnquiryDetailResult", obj("ErrorDetail", "No such insurance.", "ErrorReasons", arr(List.of("No such insurance."))));
            return obj("GetEnquiryDetailResult", obj("PatID", integer(ins, "PatientId"), "Iinsid", integer(ins, "PatientInsuranceId"), "iinsid", str(ins, "PatientInsuranceId"),
                    "PlanID", integer(ins, "PayerId"), "PayerName", str(payer, "PayerName"), "LocID", loc == null ? str(r.user(), "LocationId") : str(loc, "Id"),
                    "LocationID", loc == null ? integer(r.user(), "LocationId") : integer(loc, "Id"), "NPI", str(prov, "Npi"), "PlaceOfServiceID", "11",
                    "DOSstartLimit", Store.fmt(LocalDateTime.now(), "d MMM, yyyy"), "ApptID", 0, "pracID", integer(db.one("practice"), "PracticeId"),
                    "DBName", str(db.one("practice"), "DataBaseName"), "UserID", integer(r.user(), "UserId"), "ResponseID", 0, "ResponseId", 0,
                    "isRedirect", false, "ErrorDetail", null, "ErrorReasons", new JsonArray()));
        });
        api.on("EligibilityManagement.svc/DoEligibilityInquiry", r -> {
            JsonObject in = r.jsonObject().getAsJsonObject("eligibilityData");
            JsonObject ins = in == null ? null : db.find("insurances", "PatientInsuranceId", blank(str(in, "Iinsid")) ? str(in, "iinsid") : str(in, "Iinsid"));
            JsonObject payer = ins == null ? null : db.find("payers", "PayerId", str(ins, "PayerId"));
            JsonObject p = ins == null ? null : db.find("patients", "PatientId", str(ins, "PatientId"));
            JsonObject resp;
            boolean active = ins != null && Store.bool(ins, "IsActive") && !"Inactive".equalsIgnoreCase(str(ins, "eligibilityStatus"));
            if (!active) {
                // A reason's follow-up goes under "ErrorReasonList", the key the app's ErrorReasonList reads it from.
                resp = obj("Error", arr(List.of(obj("Error", ins == null ? "Subscriber not found" : "Coverage not active",
                        "ErrorReasonList", arr(List.of(obj("ErrorReasonDescription", ins == null ? "Invalid/Missing Subscriber/Insured ID" : "Coverage terminated",
                                "ErrorReasonList", "Please correct and resubmit"))), "ExtensionData", null))),
                        "BenefitList", new JsonArray(), "Dependent", new JsonArray(), "Summary", null, "ExtensionData", null);
            } else {
                List<JsonElement> copay = new ArrayList<>(), deductible = new ArrayList<>(), activeCov = new ArrayList<>();
                for (JsonObject b : db.list("eligibilityBenefits")) {
                    String line = str(b, "Service") + ": " + str(b, "Type") + " $" + str(b, "Amount") + (Store.bool(b, "InNetwork") ? " (in network)" : "");
                    if ("Co-payment".equals(str(b, "Type"))) copay.add(Store.element("Office visit".equals(str(b, "Service")) && !blank(str(ins, "Copay")) ? str(b, "Service") + ": Co-payment $" + str(ins, "Copay") : line));
                    else if ("Deductible".equals(str(b, "Type"))) deductible.add(Store.element(line));
                    activeCov.add(Store.element(str(b, "Service") + ": " + str(b, "Coverage")));
                }
                resp = obj("Error", arr(List.of(obj("Error", null, "ErrorReasonList", new JsonArray(), "ExtensionData", null))),
                        "BenefitList", arr(activeCov), "Dependent", new JsonArray(), "ExtensionData", null,
                        "Summary", obj("ActiveCoverage", arr(activeCov), "Copayment", arr(copay), "Deductible", arr(deductible), "InActive", new JsonArray(),
                                "NonCovered", new JsonArray(), "EligibilityDate", Views.day(LocalDateTime.now()), "GroupNo", str(ins, "GroupNumber"),
                                "PolicyNo", str(ins, "PatientPolicyNumber"), "SubscriberPlanName", str(payer, "PayerName"),
                                "PatientName", p == null ? null : Views.personName(p), "PatientDescription", "Subscriber", "NPI", null, "PCP", null, "PCPContact", null, "ExtensionData", null));
            }
            synchronized (db) {
                db.add("eligibilityRequests", obj("Id", db.nextId("eligibilityRequests", "Id"), "PatientInsuranceId", ins == null ? null : str(ins, "PatientInsuranceId"),
                        "UserId", integer(r.user(), "UserId"), "Date", Store.iso(LocalDateTime.now()), "Active", active,
                        "PlaceOfServiceID", in == null ? null : str(in, "PlaceOfServiceID"), "ServiceDate", in == null ? null : str(in, "DOSstartLimit")));
                if (ins != null) ins.addProperty("eligibilityStatus", active ? "Active" : "Inactive");
            }
            return obj("DoEligibilityInquiryResult", obj("Response", Store.GSON.toJson(resp)));
        });

        // ---- preferred pharmacies ----
        api.on("api/Kiosk/Application/Resources/Pharmacies", r -> {
            String zip = r.string("ZipCode"), name = r.string("Name");
            JsonArray out = new JsonArray();
            List<JsonObject> hits = db.where("pharmacies", p -> Practice.matches(name, str(p, "PharmacyName")) && (blank(zip) || String.valueOf(str(p, "Zip")).startsWith(zip.trim())));
            for (JsonObject p : hits) out.add(Store.merge(kioskPharmacy(p), obj("TotalRec", hits.size(), "TotalPage", 1)));
            return out;
        });
        api.on("api/Kiosk/Patients/{id}/Preferences/Pharmacies", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject pp : db.where("patientPharmacies", pp -> str(pp, "PatientId").equals(r.group(1)))) out.add(patientPharmacy(db, pp));
            return out;
        });
        api.on("api/Kiosk/Patients/Preferences/Add-Pharmacy", r -> {
            String pid = r.string("PatientId"), phid = r.string("Pharmacy", "Id");
            if (db.find("patients", "PatientId", pid) == null || db.find("pharmacies", "PharmacyId", phid) == null) return Api.badRequest("invalid_pharmacy", "Patient and pharmacy are needed.");
            JsonObject pp;
            synchronized (db) {
                boolean def = integer(r.json, "IsDefault") == 1 || Store.bool(r.json, "IsDefault") || db.where("patientPharmacies", x -> str(x, "PatientId").equals(pid)).isEmpty();
                pp = db.where("patientPharmacies", x -> str(x, "PatientId").equals(pid) && str(x, "PharmacyId").equals(phid)).stream().findFirst().orElse(null);
                if (pp == null) pp = db.add("patientPharmacies", obj("PatientPharmacyId", db.nextId("patientPharmacies", "PatientPharmacyId"),
                        "PatientId", Integer.parseInt(pid), "PharmacyId", Integer.parseInt(phid), "IsDefault", false));
                if (def) {
                    for (JsonObject x : db.where("patientPharmacies", x -> str(x, "PatientId").equals(pid))) x.addProperty("IsDefault", false);
                    pp.addProperty("IsDefault", true);
                }
            }
            return patientPharmacy(db, pp);
        });
        api.on("api/Kiosk/Patients/Preferences/Remove-Pharmacy/{id}", r -> {
            JsonObject pp = db.find("patientPharmacies", "PatientPharmacyId", r.group(1));
            if (pp == null) return Api.notFound("No such patient pharmacy.");
            db.remove("patientPharmacies", pp);
            return new JsonObject();
        });
        api.on("ERXManagement.svc/GetPreferredPharmacyList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject pp : db.where("patientPharmacies", pp -> str(pp, "PatientId").equals(r.string("patientId")))) {
                JsonObject p = Views.pharmacy(db.find("pharmacies", "PharmacyId", str(pp, "PharmacyId")));
                if (p != null) out.add(Store.merge(p, obj("IsDefault", Store.bool(pp, "IsDefault"), "IsPatientPreferredPharmacy", true, "IsPreffered", true)));
            }
            return obj("GetPreferredPharmacyListResult", arr(out));
        });

        // ---- preferred lab and radiology ----
        api.on("api/Kiosk/Patients/{id}/Preferences", r -> {
            JsonObject pref = db.find("labPreferences", "PatientId", r.group(1));
            return obj("PatientId", Integer.parseInt(r.group(1)), "Lab", pref == null ? null : preferredLab(db, str(pref, "LabId")),
                    "Radiology", pref == null ? null : preferredLab(db, str(pref, "RadiologyId")));
        });
        api.on("api/kiosk/patients/setPreferences", r -> {
            String pid = r.string("PatientId");
            if (db.find("patients", "PatientId", pid) == null) return Api.badRequest("invalid_preferences", "No patient.");
            synchronized (db) {
                JsonObject pref = db.find("labPreferences", "PatientId", pid);
                if (pref == null) pref = db.add("labPreferences", obj("PatientId", Integer.parseInt(pid), "LabId", null, "RadiologyId", null));
                if (Store.at(r.json, "Lab") != null) pref.add("LabId", Store.element(Store.bool(r.json, "Lab", "IsActive") || blank(r.string("Lab", "IsActive")) ? r.string("Lab", "LaboratoryId") : null));
                if (Store.at(r.json, "Radiology") != null) pref.add("RadiologyId", Store.element(Store.bool(r.json, "Radiology", "IsActive") || blank(r.string("Radiology", "IsActive")) ? r.string("Radiology", "LaboratoryId") : null));
            }
            return new JsonObject();
        });

        // ---- the patient's prescriptions (new prescriptions sent as eRx messages), newest first ----
        api.on("api/Avalon/Patients/prescriptions/{id}", r -> {
            List<JsonObject> list = Inbox.newestFirst(db.where("rxRequests", x -> str(x, "PatientId").equals(r.group(1)) && "NewRx".equals(str(x, "Kind"))), "RequestDate");
            int size = blank(r.param("PageSize")) ? 0 : Integer.parseInt(r.param("PageSize").trim());
            JsonArray out = new JsonArray();
            for (JsonObject x : Schedule.page(list, r.param("PageNumber"), r.param("PageSize"))) {
                JsonObject ph = db.find("pharmacies", "PharmacyId", str(x, "PharmacyId"));
                JsonObject prov = db.find("providers", "Id", str(x, "ProviderId"));
                JsonObject drug = x.getAsJsonObject("Drug");
                LocalDateTime when = date(x, "RequestDate");
                out.add(obj("IPRSID", integer(x, "RefillId"), "IPatid", integer(x, "PatientId"), "IPrvID", integer(x, "ProviderId"),
                        "IPhrID", integer(x, "PharmacyId"), "iPharmID", integer(x, "PharmacyId"), "IPracID", integer(db.one("practice"), "PracticeId"),
                        "IUSERID", 0, "ICASEID", 0, "IPlanID", 0, "iPaPrvid", 0, "iSupPrvID", 0, "iPrvLocationID", 0, "iReportID", 0, "iTitleType", 0,
                        "NoOfNotesAttached", 0, "DDate", Store.iso(when), "dPrescribeDate", Store.iso(when), "dLastSurescriptUpdate", Store.iso(when),
                        "FormattedPrescribeDate", Views.dayTime(when), "VSTATUS", "Error".equals(str(x, "SendStatus")) ? "Error" : str(x, "Status"),
                        "vPrescribeType", "eRx", "VSoapText", drug == null ? null : str(drug, "Name") + " " + str(drug, "Strength") + " - " + str(drug, "Sig"),
                        "VComments", str(x, "Comments"), "VDEA", null, "PhrName", str(ph, "PharmacyName"), "PhrAddress1", str(ph, "Address1"),
                        "PhrAddress2", null, "PhrCity", str(ph, "City"), "PhrState", str(ph, "State"), "PhrZip", str(ph, "Zip"), "PhrPhone", str(ph, "Phone"),
                        "PhrFax", str(ph, "Fax"), "PrvName", prov == null ? null : str(prov, "FirstName") + " " + str(prov, "LastName"),
                        "PrvFName", str(prov, "FirstName"), "PrvLName", str(prov, "LastName"), "FormattedPrvName", prov == null ? null : Views.personName(prov),
                        "UVFNAME", str(r.user(), "FirstName"), "UVLNAME", str(r.user(), "LastName"), "FormattedUserName", Views.personName(r.user()),
                        "TotalRec", list.size(), "TotalPage", size <= 0 ? 1 : (list.size() + size - 1) / size));
            }
            return out;
        });

        // ---- sigs ----
        api.on("api/medications/sigs", r -> {
            String ddid = r.string("DdId"), med = r.string("MedicationId");
            JsonObject m = blank(med) || "0".equals(med) ? null : db.find("medications", "Id", med);
            String drug = !blank(ddid) && !"0".equals(ddid) ? ddid : m == null ? null : str(m, "DDID");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject s : db.where("sigs", s -> drug != null && drug.equals(str(s, "DDID")) || !blank(med) && !"0".equals(med) && med.equals(str(s, "MedicationId")))) {
                out.add(sig(db, s));
            }
            return obj("Content", arr(out), "Message", out.isEmpty() ? "No sigs found" : "Success");
        });
        api.on("api/medications/SaveSig", r -> {
            JsonObject in = r.jsonObject();
            if (blank(str(in, "SigText"))) return Api.badRequest("invalid_sig", "The sig text is needed.");
            String med = str(in, "MedicationId");
            JsonObject m = blank(med) ? null : db.find("medications", "Id", med);
            JsonObject d = m == null && !blank(med) ? db.find("drugMaster", "DDID", med) : null;
            JsonObject s;
            synchronized (db) {
                s = integer(in, "SigId") > 0 ? db.find("sigs", "SigId", str(in, "SigId")) : null;
                if (s == null) s = db.add("sigs", obj("SigId", db.nextId("sigs", "SigId")));
                s.addProperty("MedicationId", med);
                s.add("DDID", Store.element(m != null ? str(m, "DDID") : d != null ? str(d, "DDID") : null));
                s.addProperty("SigText", str(in, "SigText"));
                s.addProperty("DoseQuantity", Store.num(in, "DoseQuantity"));
                for (String k : new String[]{"DoseUnit", "Route", "Frequency", "DispenseUnit"}) s.addProperty(k, str(in, k));
                s.addProperty("DispenseQuantity", Store.num(in, "DispenseQuantity"));
                s.addProperty("Days", integer(in, "DurationQuantity"));
                s.addProperty("Refills", 0);
                s.addProperty("SavedBy", str(r.user(), "UserId"));
            }
            return obj("Content", integer(s, "SigId"), "Message", "Success");
        });

        // ---- drug education and interactions ----
        // The app loads the answer's Content as a URL (MedicationWebviewFragment): the address of the drug's page below.
        api.on("api/medications/PatientEducation/{ddid}", r -> {
            JsonObject e = db.find("drugEducation", "DDID", r.group(1));
            if (e == null) return obj("Content", null, "Message", "No drug information found");
            return obj("Content", api.publicBase + "/api/medications/PatientEducation/" + str(e, "DDID") + "/Page", "Message", "Success");
        });
        // The page the web view opens, without the app's token.
        api.open("api/medications/PatientEducation/{ddid}/Page", r -> {
            JsonObject e = db.find("drugEducation", "DDID", r.group(1));
            JsonObject d = db.find("drugMaster", "DDID", r.group(1));
            if (e == null) return Api.notFound("No drug information found");
            return new Api.Reply(200, "text/html", "<html><body><h3>" + (d == null ? "" : str(d, "Name") + " " + str(d, "Strength"))
                    + "</h3><p>" + str(e, "Text") + "</p></body></html>");
        });
        api.on("api/medications/Interaction", r -> {
            JsonObject in = r.jsonObject();
            List<String> fresh = new ArrayList<>(), current = new ArrayList<>(), allergies = new ArrayList<>();
            if (in.has("newDrugData") || in.has("currentDrugData") || in.has("patientData")) {
                // the refill screen's InteractionObjectBody
                for (String k : new String[]{"newDrugData", "currentDrugData"}) {
                    JsonElement list = Store.at(in, k);
                    if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) if (!blank(str(e, "DDID"))) (k.startsWith("new") ? fresh : current).add(str(e, "DDID"));
                }
                if (!blank(r.string("pCurrentDDID", "DDID"))) fresh.add(r.string("pCurrentDDID", "DDID"));
                JsonElement al = Store.at(in, "allergiesList");
                if (al != null && al.isJsonArray()) for (JsonElement e : al.getAsJsonArray()) if (!blank(str(e, "MediSpanId"))) allergies.add(str(e, "MediSpanId"));
                String pid = r.string("patientData", "PatientId");
                if (current.isEmpty() && !blank(pid)) for (JsonObject m : Chart.ofPatient(db, "medications", pid)) if ("Active".equals(str(m, "Status"))) current.add(str(m, "DDID"));
                if (allergies.isEmpty() && !blank(pid)) for (JsonObject a : Chart.ofPatient(db, "allergies", pid)) if ("Active".equals(str(a, "Status"))) {
                    JsonObject am = db.find("allergyMaster", "Id", str(a, "AllergyId"));
                    if (am != null) allergies.add(str(am, "Code"));
                }
            } else {
                fresh.addAll(split(str(in, "MedicationBeingPrescribed")));
                if (!blank(str(in, "pCurrentDDID")) && !fresh.contains(str(in, "pCurrentDDID"))) fresh.add(str(in, "pCurrentDDID"));
                current.addAll(split(str(in, "MedicationsAlreadyPrescribed")));
                allergies.addAll(split(str(in, "CurrentAllergies")));
            }
            fresh.removeIf(x -> "0".equals(x));
            List<JsonObject> found = interactions(db, fresh, current, allergies);
            int level = blank(r.string("SeverityLevel")) || "null".equals(r.string("SeverityLevel")) ? 3 : Math.max(1, integer(in, "SeverityLevel"));
            found.removeIf(i -> integer(i, "Severity") > level);
            StringBuilder html = new StringBuilder();
            int worst = 0;
            for (JsonObject i : found) {
                html.append("<p><b>").append(str(i, "Heading")).append("</b> (severity ").append(integer(i, "Severity")).append(")<br/>").append(str(i, "Text")).append("</p>");
                worst = worst == 0 ? integer(i, "Severity") : Math.min(worst, integer(i, "Severity"));
            }
            String text = found.isEmpty() ? null : html.toString();
            String heading = found.isEmpty() ? null : found.size() == 1 ? str(found.get(0), "Heading") : found.size() + " interactions found";
            // Content is the interaction detail as a JSON string (the medication screens parse it as ContentDetail).
            return obj("Content", Store.GSON.toJson(obj("Interactionflag", String.valueOf(!found.isEmpty()), "InteractionData", text, "InteractionHeading", heading,
                            "OverrideCommentID", null, "OverrideComments", null)),
                    "Message", found.isEmpty() ? "No interactions found" : found.size() + " interaction(s) found",
                    "GetInteractionObjectResult", obj("Interactionflag", !found.isEmpty(), "InteractionData", text,
                            "InteractionHeading", heading,
                            "InteractionResponseServerity", worst, "OverrideCommentID", 0, "OverrideComments", null));
        });
    }
}
