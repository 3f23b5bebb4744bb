/*
 * Stand-in for the app's practice backend: the patient chart — allergies, diagnoses, vitals,
 * histories, provider notes and cases, medications, documents and photos — and the user's tasks.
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

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Chart {
    private Chart() {
    }

    static String pid(Api.Req r) {
        String p = Inbox.deep(r.json, "patientId");
        return blank(p) ? r.param("patientId") : p;
    }

    static List<JsonObject> ofPatient(Store db, String coll, String pid) {
        return db.where(coll, x -> str(x, "PatientId").equals(pid));
    }

    // ---- views ----

    static JsonObject allergy(JsonObject a) {
        LocalDateTime on = date(a, "OnSet");
        return obj("Id", integer(a, "Id"), "AllergyName", str(a, "Name"), "AllergyCode", str(a, "AllergyId"), "AllergyType", str(a, "Type"),
                "AllergyInfo", obj("Id", integer(a, "AllergyId"), "Name", str(a, "Name"), "IsActive", "Active".equals(str(a, "Status"))),
                "Reaction", str(a, "Reaction"), "ReactionName", str(a, "Reaction"), "Severity", obj("Id", str(a, "Severity"), "Name", str(a, "Severity")),
                "OnSet", net(on), "OnSetDate", net(on), "OnSetString", Views.day(on), "Comments", str(a, "Comments"), "Status", str(a, "Status"),
                "Value", "Active".equals(str(a, "Status")), "AllergiesExist", true, "Bdenies", false, "IsOther", false, "MediSpanId", str(a, "AllergyId"));
    }

    static JsonObject masterAllergy(JsonObject m, boolean custom) {
        return obj("Id", integer(m, "Id"), "AllergyName", str(m, "Name"), "AllergyCode", str(m, "Code"), "AllergyType", str(m, "Type"),
                "MediSpanId", str(m, "Code"), "MediSpanType", str(m, "Type"), "IsOther", false,
                "AllergyInfo", obj("Id", integer(m, "Id"), "Name", str(m, "Name"), "AllergyTypeString", str(m, "Type"), "IsCustom", custom));
    }

    static JsonObject diagnosis(JsonObject d) {
        LocalDateTime mod = date(d, "Modified");
        return obj("PatientDiagnosesId", str(d, "Id"), "Id", integer(d, "Id"), "DiagnosesName", str(d, "Description"),
                "DiagnosesName10", str(d, "Description"), "ICDCode10", str(d, "Code"), "ICDCode", str(d, "Code"), "IcdCode", str(d, "Code"),
                "ICDdesc", str(d, "Description"), "ICDdesc10", str(d, "Description"), "ShortName", str(d, "Description"), "ListDescription", str(d, "Description"),
                "Status", str(d, "Status"), "StatusString", str(d, "Status"), "Chronic", String.valueOf(Store.bool(d, "Chronic")),
                "OnsetDate", net(date(d, "OnsetDate")), "ModifyDate", net(mod), "FormattedModifyDate", Views.day(mod), "ReasonComments", str(d, "Comments"));
    }

    static JsonObject icd(JsonObject m, int i) {
        return obj("IcdCode", str(m, "Code"), "Description", str(m, "Description"), "IcdShortName", str(m, "Description"),
                "DiagnosisId", i, "DiscriptionId", i, "IcdOrder", i, "isPFT", i <= 8,
                "icd10DataContract", obj("IcdCode", str(m, "Code"), "Description", str(m, "Description"), "DiagnosisId", i, "DescriptionId", i));
    }

    static JsonObject vitalValue(Object value, String name, String lo, String hi) {
        return obj("Value", value == null ? null : String.valueOf(value), "VitalInfo", obj("Id", 1, "Name", name, "IsActive", true),
                "VitalLowerRange", lo, "VitalUpperRange", hi);
    }

    static JsonObject vital(JsonObject v) {
        LocalDateTime t = date(v, "Date");
        double inches = Store.num(v, "HeightFt") * 12 + Store.num(v, "HeightIn"), lbs = Store.num(v, "WeightLbs");
        String bmi = inches > 0 ? String.format("%.1f", 703 * lbs / (inches * inches)) : null;
        return obj("PatientVitalId", str(v, "Id"), "PatientId", integer(v, "PatientId"), "VitalDate", net(t), "UpdateDate", net(t),
                "FormattedVitalDate", Views.day(t), "FormattedVitalTime", Views.time(t), "FormattedUpdateDate", Views.day(t), "Unit", 1,
                "HeightInFeetInfo", vitalValue(str(v, "HeightFt"), "Height (ft)", null, null),
                "HeightInInchesInfo", vitalValue(str(v, "HeightIn"), "Height (in)", null, null),
                "WeightInLBSInfo", vitalValue(str(v, "WeightLbs"), "Weight (lbs)", null, null), "WeightInOZInfo", vitalValue("0", "Weight (oz)", null, null),
                "SystolicBloodPressureInfo", vitalValue(str(v, "Systolic"), "Systolic", "90", "130"),
                "DiastolicBloodPressureInfo", vitalValue(str(v, "Diastolic"), "Diastolic", "60", "85"),
                "PulseRateInfo", vitalValue(str(v, "Pulse"), "Pulse", "60", "100"), "RespirationInfo", vitalValue(str(v, "Respiration"), "Respiration", "12", "20"),
                "TemperatureInfo", vitalValue(str(v, "TempF"), "Temperature", "97", "99.5"), "BMIInfo", vitalValue(bmi, "BMI", "18.5", "24.9"),
                "Temp_C", str(v, "TempF") == null ? null : String.format("%.1f", (Store.num(v, "TempF") - 32) * 5 / 9),
                "Weight_KG", String.format("%.1f", lbs * 0.4536), "Height_CM", String.format("%.1f", inches * 2.54),
                "OxygenationInfo", obj("Saturation", str(v, "SpO2"), "SPO2", str(v, "SpO2"), "SOA2Unit", "%"));
    }

    static JsonObject note(Views views, Store db, JsonObject n) {
        LocalDateTime t = date(n, "Date");
        JsonObject appt = db.find("appointments", "AppointmentId", str(n, "AppointmentId"));
        String text = String.valueOf(str(n, "Text"));
        // The addenda come apart from the note's text, in AppendText.
        List<String> added = new ArrayList<>();
        JsonArray appends = n.getAsJsonArray("Appends");
        if (appends != null) for (JsonElement a : appends) added.add("Addendum: " + a.getAsString());
        return obj("NoteId", integer(n, "NoteId"), "PatientId", integer(n, "PatientId"), "AppointmentId", integer(n, "AppointmentId"),
                "ProviderId", integer(n, "ProviderId"), "ProviderName", str(views.provider(str(n, "ProviderId")), "FormattedName"),
                "LocationId", integer(n, "LocationId"), "LocationInfo", views.location(str(n, "LocationId")), "CaseId", str(n, "CaseId"),
                "CaseName", str(db.find("cases", "Id", str(n, "CaseId")), "Name"), "VisitReason", str(n, "Reason"), "ReasonId", str(n, "ReasonId"),
                "DsDate", net(t), "DsDateString", Views.dayTime(t), "FormattedDate", Views.day(t), "FormattedTime", Views.time(t),
                "FormattedDateTime", Views.dayTime(t), "FacilityDateString", Views.day(t), "FacilityTimeString", Views.time(t),
                "FacilityDateTimeString", Views.dayTime(t), "IsSigned", Store.bool(n, "Signed"), "SignOffText", str(n, "SignOffText"),
                "SignedDate", net(date(n, "SignedDate")), "SignedDateString", Views.dayTime(date(n, "SignedDate")),
                "AppendText", added.isEmpty() ? null : String.join("<br/>", added),
                "NoteDetail", text, "NoteSoapTextDetail", text, "PlainNoteSoapText", text,
                "NoteType", "Progress Note", "NoteTypeName", "Progress Note", "TemplateName", "SOAP", "eSuperBillID", 0,
                "appointment", appt == null ? null : views.appointment(appt));
    }

    static JsonObject task(Store db, JsonObject t) {
        JsonObject by = db.find("users", "UserId", str(t, "AssignedBy"));
        List<JsonElement> to = new ArrayList<>(), pats = new ArrayList<>();
        for (JsonElement u : t.getAsJsonArray("AssignedTo")) to.add(person(db.find("users", "UserId", u.getAsString())));
        for (JsonElement p : t.getAsJsonArray("Patients")) {
            JsonObject x = db.find("patients", "PatientId", p.getAsString());
            if (x != null) pats.add(obj("Id", integer(x, "PatientId"), "FirstName", str(x, "FirstName"), "LastName", str(x, "LastName"),
                    "FormattedName", Views.personName(x), "AccountNumber", str(x, "AccountNo"), "DateOfBirth", Store.iso(date(x, "DOB")),
                    "FormattedDateofBirth", Views.day(date(x, "DOB")), "Gender", str(x, "Gender"), "AssignmentType", "Patient"));
        }
        LocalDateTime s = date(t, "StartDate"), e = date(t, "EndDate");
        JsonObject typ = db.find("taskTypes", "Name", str(t, "Type"));
        // The assignment choices in the form the app reads them (MySelf/Specify, None/Specify), from whom and what the task is assigned to.
        String users = to.isEmpty() ? "MySelf" : "Specify", patients = pats.isEmpty() ? "None" : "Specify";
        return obj("TaskId", integer(t, "TaskId"), "Title", str(t, "Title"), "Description", str(t, "Description"), "Priority", str(t, "Priority"),
                "Status", str(t, "Status"), "TaskStatus", str(t, "Status"), "Type", str(t, "Type"), "TaskType", typ == null ? 0 : integer(typ, "Id"),
                "StartDate", Store.iso(s), "StartDateTime", Store.iso(s), "StartDateTimeLocal", Store.iso(s), "FormattedStartDate", Views.day(s),
                "FormattedStartDateTime", Views.dayTime(s), "EndDateTime", Store.iso(e), "EndDateTimeLocal", Store.iso(e), "FormattedEndDateTime", Views.dayTime(e),
                "IsCompleted", "Completed".equals(taskCategory(t)), "ReadStatus", Store.bool(t, "ReadStatus"), "IsGroupTask", false,
                "AssignedBy", person(by), "AssignedTo", arr(to), "AssignedUsers", t.get("AssignedTo"), "AssignedPatients", t.get("Patients"),
                "AssignedDateTime", str(t, "Created"), "FinalRemarks", str(t, "FinalRemarks"), "UserId", integer(t, "AssignedBy"),
                "PracticeId", integer(db.one("practice"), "PracticeId"), "Remarks", remarks(t), "RoutingDetails", t.get("Routing"),
                "UsersAssignmentPreference", users, "PatientsAssignmentPreference", patients,
                "UserAssignmentDetails", obj("AssignedUsers", t.get("AssignedTo"), "AssignedUsersDetails", arr(to), "UsersAssignmentPreference", users),
                "PatientAssignmentDetails", obj("AssignedPatients", t.get("Patients"), "AssignedPatientsDetails", arr(pats), "PatientsAssignmentPreference", patients));
    }

    /** A task's status in the words TaskUtil matches, by the number TaskUtil.getStatusId gives it. */
    static final String[] TASK_STATUSES = {"InProgress", "NotStarted", "Complete", "CompleteAndHide", "Other"};

    /** The My Tasks category (CategoryInfo key) of a task's status: Complete and CompleteAndHide count as Completed. */
    static String taskCategory(JsonObject t) {
        String st = str(t, "Status");
        return st.startsWith("Complete") ? "Completed" : st.matches("InProgress|NotStarted") ? st : "Other";
    }

    static JsonObject person(JsonObject u) {
        if (u == null) return null;
        return obj("Id", integer(u, "UserId"), "FirstName", str(u, "FirstName"), "LastName", str(u, "LastName"), "FormattedName", Views.personName(u),
                "IsActive", true, "IsSupportUser", false, "LocationId", integer(u, "LocationId"), "AssignmentType", "User");
    }

    static JsonArray remarks(JsonObject t) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement r : t.getAsJsonArray("Remarks")) {
            LocalDateTime d = date(r, "AddedOn");
            out.add(obj("AddedBy", str(r, "AddedBy"), "AddedOn", Store.iso(d), "AddedOnUTC", Store.iso(d), "FormattedAddedOn", Views.dayTime(d), "Remarks", str(r, "Remarks")));
        }
        return arr(out);
    }

    /** The file's bytes: a one-page PDF or a PNG made from the document's text. */
    static byte[] file(JsonObject d) throws Exception {
        if (!blank(str(d, "Data"))) return Base64.getDecoder().decode(str(d, "Data"));
        String text = String.valueOf(str(d, "Text")).replaceAll("[()\\\\]", "");
        if ("pdf".equalsIgnoreCase(str(d, "Extension"))) {
            String stream = "BT /F1 14 Tf 72 720 Td (" + text + ") Tj ET";
            String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objs.length; i++) {
                offsets.add(pdf.length());
                pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
            pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        }
        BufferedImage img = new BufferedImage(400, 250, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 400, 250);
        g.setColor(Color.DARK_GRAY);
        g.drawString(text, 20, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg".equalsIgnoreCase(str(d, "Extension")) ? "jpg" : "png", out);
        return out.toByteArray();
    }

    static void register(Api api) {
        Store db = api.store;
        Views views = new Views(db);

        // ---- allergies ----
        api.on("AllergyManagement.svc/GetPatientAllergyListv1", r -> {
            String st = r.string("status");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : ofPatient(db, "allergies", pid(r))) {
                boolean active = "Active".equals(str(a, "Status"));
                if ("1".equals(st) && !active || "0".equals(st) && active) continue;
                out.add(allergy(a));
            }
            JsonObject p = db.find("patients", "PatientId", pid(r));
            return obj("GetPatientAllergyListv1Result", obj("AllergyList", arr(out), "nkdaStatus", Store.bool(p, "NKDA")));
        });
        api.on("AllergyManagement.svc/UpdateNKDAStatus", r -> {
            JsonObject p = db.find("patients", "PatientId", pid(r));
            boolean on = "1".equals(r.string("status")) || "true".equalsIgnoreCase(r.string("status"));
            boolean hasActive = !db.where("allergies", a -> str(a, "PatientId").equals(pid(r)) && "Active".equals(str(a, "Status"))).isEmpty();
            if (p == null || on && hasActive) return obj("UpdateNKDAStatusResult", false);
            synchronized (db) {
                p.addProperty("NKDA", on);
            }
            return obj("UpdateNKDAStatusResult", true);
        });
        api.on("AllergyManagement.svc/GetAllergiesHotList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : db.where("allergyMaster", m -> Store.bool(m, "Hot"))) out.add(masterAllergy(m, false));
            return obj("GetAllergiesHotListResult", arr(out));
        });
        api.on("AllergyManagement.svc/GetPracticeAllergiesCustomList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : db.list("customAllergies")) out.add(masterAllergy(m, true));
            return obj("GetPracticeAllergiesCustomListResult", arr(List.of(obj("ListId", 1, "ListName", "Practice allergies",
                    "Description", "Custom allergies of the practice", "Count", out.size(), "UserId", integer(r.user(), "UserId"), "AllergyList", arr(out)))));
        });
        api.on("AllergyManagement.svc/SearchAllergies", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : db.list("allergyMaster")) if (Practice.matches(r.string("allergyName"), str(m, "Name"))) out.add(masterAllergy(m, false));
            for (JsonObject m : db.list("customAllergies")) if (Practice.matches(r.string("allergyName"), str(m, "Name"))) out.add(masterAllergy(m, true));
            return obj("SearchAllergiesResult", arr(out));
        });
        api.on("AllergyManagement.svc/GetAllergyReactions", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("allergyReactions")) {
                out.add(obj("MenifestationId", str(x, "Id"), "MenifestationName", str(x, "Name"), "MenifestationType", str(x, "Type"),
                        "PracticeId", integer(db.one("practice"), "PracticeId")));
            }
            return obj("GetAllergyReactionsResult", arr(out));
        });
        api.on("AllergyManagement.svc/AddPatientAllergies", r -> {
            String pid = pid(r);
            JsonObject p = db.find("patients", "PatientId", pid);
            JsonElement list = Store.at(r.json, "allergies");
            if (p == null || list == null || !list.isJsonArray()) return obj("AddPatientAllergiesResult", false);
            synchronized (db) {
                for (JsonElement e : list.getAsJsonArray()) {
                    String name = blank(str(e, "AllergyName")) ? str(e, "AllergyInfo", "Name") : str(e, "AllergyName");
                    String sev = blank(str(e, "Severity", "Name")) ? str(e, "Severity", "Id") : str(e, "Severity", "Name");
                    LocalDateTime on = date(e, "OnSetDate");
                    db.add("allergies", obj("Id", db.nextId("allergies", "Id"), "PatientId", Integer.parseInt(pid),
                            "AllergyId", str(e, "AllergyInfo", "Id"), "Name", name, "Type", blank(str(e, "AllergyType")) ? str(e, "AllergyInfo", "AllergyTypeString") : str(e, "AllergyType"),
                            "Reaction", blank(str(e, "ReactionName")) ? str(e, "Reaction") : str(e, "ReactionName"), "Severity", sev,
                            "Status", "Active", "OnSet", Store.iso(on == null ? date(e, "OnSet") : on), "Comments", str(e, "Comments")));
                }
                p.addProperty("NKDA", false);
            }
            return obj("AddPatientAllergiesResult", true);
        });
        api.on("ProviderNotesManagement.svc/updateallergystatus", r -> {
            int status = integer(r.json, "allergyStatus", "AllergyStatus");
            int n = 0;
            for (String id : String.valueOf(r.string("allergyStatus", "AllergyIds")).split("[,\\s]+")) {
                JsonObject a = db.find("allergies", "Id", id);
                if (a == null) continue;
                synchronized (db) {
                    // The app's codes (ClinicalOverviewListFragment): 1 inactive, 2 erroneous, 3 other (inactive with a reason), 4 resolved.
                    a.addProperty("Status", status == 4 ? "Resolved" : status == 2 ? "Erroneous" : status == 1 || status == 3 ? "Inactive" : "Active");
                    if (!blank(r.string("allergyStatus", "OtherComments"))) a.addProperty("Comments", r.string("allergyStatus", "OtherComments"));
                }
                n++;
            }
            return obj("UpdateAllergyStatusResult", n > 0);
        });

        // ---- diagnoses ----
        api.on("ProviderNotesManagement.svc/GetPatientDiagnoses", r -> {
            String st = r.string("status");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject d : ofPatient(db, "diagnoses", pid(r))) {
                boolean active = "Active".equals(str(d, "Status"));
                if (("1".equals(st) || "Active".equalsIgnoreCase(st)) && !active || ("0".equals(st) || "Inactive".equalsIgnoreCase(st)) && active) continue;
                out.add(diagnosis(d));
            }
            return obj("GetPatientDiagnosesResult", arr(out));
        });
        api.on("ProviderNotesManagement.svc/AddEditPatientDiagnosis", r -> {
            String pid = r.string("saveDiagnosesList", "PatientId");
            JsonElement list = Store.at(r.json, "saveDiagnosesList", "DiagnosisDetailsList");
            if (db.find("patients", "PatientId", pid) == null || list == null) return Api.badRequest("invalid_diagnosis", "Patient and diagnoses are needed.");
            synchronized (db) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject d = db.find("diagnoses", "Id", str(e, "PatientDiagnosesId"));
                    String code = blank(str(e, "ICDCode10")) ? str(e, "DiagnosesID10") : str(e, "ICDCode10");
                    String desc = blank(str(e, "DiagnosesName10")) ? str(e, "DiagnosesName") : str(e, "DiagnosesName10");
                    if (d == null) {
                        d = db.add("diagnoses", obj("Id", db.nextId("diagnoses", "Id"), "PatientId", Integer.parseInt(pid), "Status", "Active",
                                "OnsetDate", Store.iso(LocalDateTime.now())));
                    }
                    if (!blank(code)) d.addProperty("Code", code);
                    if (!blank(desc)) d.addProperty("Description", desc);
                    if (!blank(str(e, "Chronic"))) d.addProperty("Chronic", Store.bool(e, "Chronic"));
                    // The app sends "active"; the store keeps "Active" / "Inactive" as its lists filter on.
                    if (!blank(str(e, "StatusString"))) d.addProperty("Status", "active".equalsIgnoreCase(str(e, "StatusString")) ? "Active" : "Inactive");
                    if (str(e, "ReasonComments") != null) d.addProperty("Comments", str(e, "ReasonComments"));
                    d.addProperty("Modified", Store.iso(LocalDateTime.now()));
                }
            }
            return obj("AddEditPatientDiagnosisResult", true);
        });
        api.on("ProviderNotesManagement.svc/ChangePatientDiagnosisStatus", r -> {
            JsonObject d = db.find("diagnoses", "Id", r.string("patientDiagnosisId"));
            if (d == null) return Api.notFound("No such diagnosis.");
            boolean active = Store.bool(r.json, "status");
            synchronized (db) {
                d.addProperty("Status", active ? "Active" : "Inactive");
                d.addProperty("Comments", blank(r.string("comments")) ? r.string("reason") : r.string("comments"));
                d.addProperty("Modified", Store.iso(LocalDateTime.now()));
            }
            return obj("ChangePatientDiagnosisStatusResult", obj("Id", integer(d, "Id"), "IsActive", active, "Name", str(d, "Status")));
        });
        for (String[] s : new String[][]{{"SearchICDv1", "SearchIcdv1Result"}, {"SearchPFT", "SearchPFTResult"}}) {
            api.on("ChargeCaptureManagement.svc/" + s[0], r -> {
                List<JsonObject> all = db.list("icdMaster");
                List<JsonElement> out = new ArrayList<>();
                for (int i = 0; i < all.size(); i++) {
                    JsonObject m = all.get(i);
                    if ((s[0].equals("SearchPFT") ? i < 8 : true) && Practice.matches(r.string("searchString"), str(m, "Code"), str(m, "Description"))) out.add(icd(m, i + 1));
                }
                return obj(s[1], arr(out));
            });
        }

        // ---- vitals ----
        api.on("ClinicalReviewHistoryManagement.svc/GetPatientClinicalVitalList", r -> {
            List<JsonObject> list = Inbox.newestFirst(ofPatient(db, "vitals", r.string("patientData", "PatientId")), "Date");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : Schedule.page(list, r.string("pagerData", "PageNumber"), r.string("pagerData", "PageSize"))) out.add(vital(x));
            return obj("GetPatientClinicalVitalListResult", arr(out));
        });
        api.on("ProviderNotesManagement.svc/GetPatientVitalRanges", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("vitalRanges")) {
                out.add(obj("VitalSignName", str(x, "VitalName"), "VitalSignLowValue", Store.num(x, "LowerRange"), "VitalSignHighValue", Store.num(x, "UpperRange")));
            }
            return obj("GetPatientVitalRangesResult", arr(out));
        });
        api.on("ProviderNotesManagement.svc/AddEditVitalSigns", r -> {
            JsonObject c = r.jsonObject().getAsJsonObject("vitalComponent");
            if (c == null || db.find("patients", "PatientId", str(c, "PatientId")) == null) return Api.badRequest("invalid_vitals", "No patient.");
            LocalDateTime t = blank(str(c, "VsTime")) ? date(c, "VsDate") : date(str(c, "VsDate") + " " + str(c, "VsTime"));
            if (t == null) t = LocalDateTime.now();
            JsonObject x = db.find("vitals", "Id", str(c, "CompRecId"));
            synchronized (db) {
                if (x == null) x = db.add("vitals", obj("Id", db.nextId("vitals", "Id"), "PatientId", integer(c, "PatientId")));
                x.addProperty("Date", Store.iso(t));
                for (String[] k : new String[][]{{"Height_ft", "HeightFt"}, {"Height_inch", "HeightIn"}, {"Weight_lbs", "WeightLbs"}, {"Weight", "WeightLbs"}}) {
                    if (!blank(str(c, k[0]))) x.addProperty(k[1], str(c, k[0]));
                }
                JsonElement bp = Store.at(c, "BloodPressureDC"), pulse = Store.at(c, "PulseDC"), resp = Store.at(c, "RespirationDC"), temp = Store.at(c, "TemperatureDC");
                if (bp != null && bp.getAsJsonArray().size() > 0) {
                    x.addProperty("Systolic", str(bp.getAsJsonArray().get(0), "Systolic"));
                    x.addProperty("Diastolic", str(bp.getAsJsonArray().get(0), "Diastolic"));
                }
                if (pulse != null && pulse.getAsJsonArray().size() > 0) x.addProperty("Pulse", str(pulse.getAsJsonArray().get(0), "Value"));
                if (resp != null && resp.getAsJsonArray().size() > 0) x.addProperty("Respiration", str(resp.getAsJsonArray().get(0), "Value"));
                if (temp != null && temp.getAsJsonArray().size() > 0) x.addProperty("TempF", str(temp.getAsJsonArray().get(0), "Value"));
                if (!blank(str(c, "OxygenationDC", "Saturation"))) x.addProperty("SpO2", str(c, "OxygenationDC", "Saturation"));
                x.addProperty("Signed", true);
            }
            return obj("AddEditVitalSignsResult", obj("CompRecId", integer(x, "Id"), "ComponentName", "Vital Signs", "IsEdited", true, "IsDeleted", false,
                    "SoapText", "BP " + str(x, "Systolic") + "/" + str(x, "Diastolic") + ", P " + str(x, "Pulse")));
        });

        // ---- histories ----
        api.on("ProviderNotesManagement.svc/GetHistoriesCount", r -> {
            Map<String, Integer> c = new LinkedHashMap<>();
            for (String k : new String[]{"Birth", "Family", "Medical", "OBGYN", "Precaution", "Social", "Surgery"}) c.put(k, 0);
            for (JsonObject h : ofPatient(db, "histories", pid(r))) c.merge(str(h, "Type"), 1, Integer::sum);
            return obj("GetHistoriesCountResult", Store.element(c));
        });
        api.on("ClinicalReviewHistoryManagement.svc/GetPatientHistory", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject h : ofPatient(db, "histories", r.string("patientData", "PatientId"))) {
                out.add(obj("PatientId", integer(h, "PatientId"), "HistoryType", str(h, "Type"), "HistoryDetail", historyText(h),
                        "CreatedDate", net(date(h, "Date")), "UpdatedDate", net(date(h, "Date"))));
            }
            return obj("GetPatientHistoryResult", arr(out));
        });
        for (String[] s : new String[][]{{"GetPatientMedicalHistory", "Medical"}, {"GetPatientFamilyHistoryDetail", "Family"},
                {"GetPatientSocialHistoryDetail", "Social"}, {"GetPatientSurgeryHistoryDetail", "Surgery"}, {"GetPatientBirthHistory", "Birth"}}) {
            api.on("ProviderNotesManagement.svc/" + s[0], r -> {
                List<JsonElement> items = new ArrayList<>();
                List<String> text = new ArrayList<>();
                for (JsonObject h : ofPatient(db, "histories", pid(r))) {
                    if (!s[1].equals(str(h, "Type"))) continue;
                    text.add(historyText(h));
                    items.add(obj("DiseaseID", integer(h, "Id"), "DiseaseName", str(h, "Name"), "Comments", str(h, "Comments"),
                            "DiseaseDetailFromDate", Views.day(date(h, "Date")), "Relation", str(h, "Relation"), "Value", str(h, "Value"), "isDenied", false,
                            // The detail fields the store doesn't keep come as the backend sends unset ones: "" and 0.
                            "DiseaseDetailDescription", str(h, "Comments"), "DiseaseDetailStatus", "", "DiseaseDetailToDate", "", "DiseaseDetailOnset", "",
                            "DiseaseDetailDurationFrequency", 0, "DiseaseDetailDuration", "", "DiseaseDetailPattern", "", "DiseaseDetailSeverity", "",
                            "DiseaseDetailLocation", "", "DiseaseDetailCourse", "", "DiseaseDetailRadiation", "", "DiseaseDetailAggravatedBy", "",
                            "DiseaseDetailRelievedBy", "", "DiseaseDetailAssociatedFeatures", ""));
                }
                return obj(s[0] + "Result", obj("PatientId", Integer.parseInt(pid(r)), "SoapText", String.join("; ", text), "IsUnremarkable", items.isEmpty(),
                        "DiseaseInfo", arr(items), "HistoryList", arr(items), "PatientInfo", views.patientById(pid(r))));
            });
        }

        // ---- notes and cases ----
        api.on("ClinicalReviewHistoryManagement.svc/GetPatientClinicalNotesv1", r -> {
            List<JsonObject> list = Inbox.newestFirst(ofPatient(db, "notes", r.string("patientData", "PatientId")), "Date");
            // IsSigned, when sent, keeps only the notes in that state (the chart's card asks for drafts).
            String signed = r.string("patientData", "IsSigned");
            if (!blank(signed)) list.removeIf(n -> Store.bool(n, "Signed") != Boolean.parseBoolean(signed));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : Schedule.page(list, r.string("pagerData", "PageNumber"), r.string("pagerData", "PageSize"))) {
                JsonObject x = note(views, db, n);
                out.add(obj("NoteId", str(n, "NoteId"), "PatientId", integer(n, "PatientId"), "CaseId", integer(n, "CaseId"), "Date", str(x, "DsDate"),
                        "DateString", str(x, "DsDateString"), "FormattedDate", str(x, "FormattedDate"), "FormattedTime", str(x, "FormattedTime"),
                        "FormattedDateTime", str(x, "FormattedDateTime"), "IsSigned", Store.bool(n, "Signed"), "NoteDetail", str(x, "NoteDetail"),
                        "NoteType", "Progress Note", "ProviderName", str(x, "ProviderName"), "VisitReason", str(n, "Reason"),
                        "ChiefComplaint", str(n, "Reason"), "SignOffReason", str(n, "SignOffText")));
            }
            return obj("GetPatientClinicalNotesv1Result", arr(out));
        });
        api.on("ProviderNotesManagement.svc/GetPatientClinicalNoteById", r -> {
            JsonObject n = db.find("notes", "NoteId", Inbox.deep(r.json, "NoteId"));
            return n == null ? Api.notFound("No such note.") : obj("GetPatientClinicalNoteByIdResult", note(views, db, n), "signOffReason", str(n, "SignOffText"));
        });
        api.on("ProviderNotesManagement.svc/SavePatientClinicalNote", r -> {
            JsonObject in = r.jsonObject().getAsJsonObject("ClinicalNote");
            if (in == null) return Api.badRequest("invalid_note", "No note.");
            JsonObject n = integer(in, "NoteId") > 0 ? db.find("notes", "NoteId", str(in, "NoteId")) : null;
            JsonObject appt = db.find("appointments", "AppointmentId", blank(str(in, "AppointmentId")) ? str(in, "appointment", "AppointmentId") : str(in, "AppointmentId"));
            String pid = blank(str(in, "PatientId")) ? str(appt, "PatientId") : str(in, "PatientId");
            if (n == null && db.find("patients", "PatientId", pid) == null) return Api.badRequest("invalid_note", "No patient.");
            synchronized (db) {
                if (n == null) {
                    n = db.add("notes", obj("NoteId", db.nextId("notes", "NoteId"), "PatientId", Integer.parseInt(pid), "Date", Store.iso(LocalDateTime.now()),
                            "Signed", false, "Appends", new JsonArray(), "SignedBy", null));
                }
                if (Store.bool(n, "Signed")) return Api.badRequest("note_signed", "A signed note can only be appended.");
                String prov = integer(in, "ProviderId") > 0 ? str(in, "ProviderId") : appt != null ? str(appt, "ProviderId") : str(r.user(), "ProviderId");
                n.addProperty("ProviderId", Integer.parseInt(prov));
                n.addProperty("LocationId", integer(in, "LocationId") > 0 ? integer(in, "LocationId") : appt != null ? integer(appt, "LocationId") : integer(r.user(), "LocationId"));
                if (appt != null) {
                    n.addProperty("AppointmentId", integer(appt, "AppointmentId"));
                    appt.addProperty("NoteId", integer(n, "NoteId"));
                }
                n.addProperty("CaseId", blank(str(in, "CaseId")) ? "1" : str(in, "CaseId"));
                if (!blank(str(in, "VisitReason"))) n.addProperty("Reason", str(in, "VisitReason"));
                if (!blank(str(in, "ReasonId"))) n.addProperty("ReasonId", str(in, "ReasonId"));
                String text = blank(str(in, "PlainNoteSoapText")) ? (blank(str(in, "NoteSoapTextDetail")) ? str(in, "NoteDetail") : str(in, "NoteSoapTextDetail")) : str(in, "PlainNoteSoapText");
                if (!blank(text)) n.addProperty("Text", text);
                else if (!n.has("Text")) n.addProperty("Text", "Visit for " + str(n, "Reason") + ".");
            }
            return obj("SavePatientClinicalNoteResult", note(views, db, n));
        });
        // The note time in the user's and the location's zones (both use the server's clock zone here).
        api.on("ProviderNotesManagement.svc/GetLocalizedNoteTime", r -> {
            JsonObject appt = db.find("appointments", "AppointmentId", r.string("AppointmentId"));
            LocalDateTime t = date(r.string("NoteDateTime"));
            if (t == null) t = appt == null ? LocalDateTime.now() : date(appt, "Start");
            String off = java.time.ZoneId.systemDefault().getRules().getOffset(t).getId().replace("Z", "+00:00");
            return obj("GetLocalizedNoteTimeResult", obj("UserDateTime", net(t), "UserDateString", Views.day(t), "UserTimeString", Views.time(t),
                    "UserDateTimeString", Views.dayTime(t), "UserOffset", off, "LocationDateTime", net(t), "LocationDateString", Views.day(t),
                    "LocationTimeString", Views.time(t), "LocationDateTimeString", Views.dayTime(t), "LocationOffset", off));
        });
        api.on("ProviderNotesManagement.svc/GetSignOffReasons", r -> obj("GetSignOffReasonsResult", db.coll("signOffReasons")));
        api.on("ProviderNotesManagement.svc/UpdateSignOffText", r -> {
            JsonObject n = db.find("notes", "NoteId", r.string("signOffText", "NoteId"));
            if (n == null) return obj("UpdateSignOffTextResult", 0);
            synchronized (db) {
                n.addProperty("Signed", true);
                n.addProperty("SignedBy", str(r.user(), "UserName"));
                n.addProperty("SignedDate", Store.iso(LocalDateTime.now()));
                n.addProperty("SignOffText", blank(r.string("signOffText", "Text")) ? r.string("signOffText", "FormattedText") : r.string("signOffText", "Text"));
            }
            return obj("UpdateSignOffTextResult", integer(n, "NoteId"));
        });
        api.on("ProviderNotesManagement.svc/UpdateAppendText", r -> {
            JsonObject n = db.find("notes", "NoteId", r.string("appendText", "NoteId"));
            String text = blank(r.string("appendText", "Text")) ? r.string("appendText", "PlainSoapText") : r.string("appendText", "Text");
            if (n == null || blank(text)) return obj("UpdateAppendTextResult", 0);
            synchronized (db) {
                if (!n.has("Appends")) n.add("Appends", new JsonArray());
                n.getAsJsonArray("Appends").add(text + " (" + str(r.user(), "UserName") + ", " + Views.dayTime(LocalDateTime.now()) + ")");
            }
            return obj("UpdateAppendTextResult", integer(n, "NoteId"));
        });
        api.on("ProviderNotesManagement.svc/GetProviderCases", r -> {
            String pid = pid(r);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : db.where("cases", c -> integer(c, "PatientId") == 0 || str(c, "PatientId").equals(pid))) {
                out.add(obj("Id", integer(c, "Id"), "CaseId", integer(c, "Id"), "Name", str(c, "Name"), "CaseName", str(c, "Name"), "IsActive", true));
            }
            return obj("GetProviderCasesResult", arr(out));
        });
        api.on("ProviderNotesManagement.svc/AddPatientCase", r -> {
            String name = Inbox.deep(r.json, "Name");
            if (blank(name)) name = Inbox.deep(r.json, "CaseName");
            if (blank(name)) return Api.badRequest("invalid_case", "A case name is needed.");
            String pid = pid(r);
            JsonObject c = db.add("cases", obj("Id", db.nextId("cases", "Id"), "Name", name, "PatientId", blank(pid) ? 0 : Integer.parseInt(pid), "IsActive", true,
                    "StartDate", Inbox.deep(r.json, "StartDate")));
            return obj("AddPatientCaseResult", obj("Id", integer(c, "Id"), "CaseId", integer(c, "Id"), "Name", name, "IsActive", true));
        });
        api.on("ProviderNotesManagement.svc/GetAllDeliverStatement", r -> obj("GetAllDeliverStatementResult", db.coll("deliverStatements")));

        // ---- medications ----
        api.on("ERXManagement.svc/GetCurrentMedication", r -> {
            String type = r.string("medicationType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : ofPatient(db, "medications", pid(r))) {
                boolean active = "Active".equals(str(m, "Status"));
                if (("1".equals(type) || blank(type)) && !active || "0".equals(type) && active) continue;
                list.add(m);
            }
            // The page MedicationListingFragment asks for in pagerData (all rows when it sends none).
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : Schedule.page(list, r.string("pagerData", "PageNumber"), r.string("pagerData", "PageSize"))) out.add(views.medication(m));
            return obj("GetCurrentMedicationResult", arr(out));
        });
        for (String[] s : new String[][]{{"GetMedicationHotList", "GetMedicationHotListResult"}, {"GetMedicationMasterList", "GetMedicationMasterListResult"}}) {
            api.on("ERXManagement.svc/" + s[0], r -> {
                List<JsonElement> out = new ArrayList<>();
                for (JsonObject d : db.list("drugMaster")) {
                    if (s[0].contains("Hot") && !Store.bool(d, "Hot") || !Practice.matches(r.string("searchString"), str(d, "Name"), str(d, "GenericName"))) continue;
                    out.add(views.medication(Store.merge(obj("Id", 0, "Quantity", "30", "Days", 30, "Refills", 0, "Dose", "1", "Route", "Oral",
                            "Sig", "Take 1 " + str(d, "Strength").replaceAll(".* ", "") + " " + str(d, "Frequency").toLowerCase()), d)));
                }
                return obj(s[1], arr(out));
            });
        }
        // Add, edit or prescribe: prescriptions are also sent as eRx messages.
        api.on("ERXManagement.svc/AddEditPatientMedication", r -> {
            String pid = pid(r);
            JsonElement list = Store.at(r.json, "medicationInfo");
            if (db.find("patients", "PatientId", pid) == null || list == null) return Api.badRequest("invalid_medication", "Patient and medication are needed.");
            List<JsonElement> out = new ArrayList<>();
            // "Current" records a medication the patient takes; other types (Prescribe, ePrescribe) send it.
            boolean prescribe = !blank(r.string("PrescriptionType")) ? !"Current".equalsIgnoreCase(r.string("PrescriptionType")) : integer(r.json, "pharmacyInfo", "PharmacyId") > 0;
            synchronized (db) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject m = db.find("medications", "Id", str(e, "PatientMedicationId"));
                    if (m == null) m = db.add("medications", obj("Id", db.nextId("medications", "Id"), "PatientId", Integer.parseInt(pid), "Status", "Active",
                            "StartDate", Store.iso(LocalDateTime.now())));
                    for (String[] k : new String[][]{{"Name", "Name"}, {"GenericName", "GenericName"}, {"Strength", "Strength"}, {"Ndc", "Ndc"},
                            {"DDID", "DDID"}, {"PatientInstructions", "PatientInstructions"}, {"PharmacyInstructions", "PharmacyInstructions"}, {"days", "Days"}, {"refill", "Refills"}}) {
                        if (!blank(str(e, k[0]))) m.addProperty(k[1], str(e, k[0]));
                    }
                    if (!blank(str(e, "SigInfo", "SigText"))) m.addProperty("Sig", str(e, "SigInfo", "SigText"));
                    if (!blank(str(e, "SigInfo", "nDispense"))) m.addProperty("Quantity", str(e, "SigInfo", "nDispense"));
                    if (!blank(str(e, "IsChronic"))) m.addProperty("IsChronic", Store.bool(e, "IsChronic"));
                    // An interaction the prescriber overrode keeps the override comment.
                    if (!blank(r.string("Interaction", "OverrideComments"))) m.addProperty("OverrideComments", r.string("Interaction", "OverrideComments"));
                    LocalDateTime start = date(e, "StartDate");
                    if (start != null) m.addProperty("StartDate", Store.iso(start));
                    m.addProperty("ProviderId", blank(r.string("providerInfo", "Id")) ? integer(r.user(), "ProviderId") : integer(r.json, "providerInfo", "Id"));
                    if (!blank(r.string("pharmacyInfo", "PharmacyId"))) m.addProperty("PharmacyId", integer(r.json, "pharmacyInfo", "PharmacyId"));
                    if (prescribe) {
                        JsonObject drug = Store.copy(m);
                        for (String k : new String[]{"Id", "PatientId", "Status", "ProviderId", "PharmacyId"}) drug.remove(k);
                        db.add("rxRequests", obj("RefillId", db.nextId("rxRequests", "RefillId"), "Kind", "NewRx", "PatientId", Integer.parseInt(pid),
                                "ProviderId", integer(m, "ProviderId"), "PharmacyId", integer(m, "PharmacyId"), "Drug", drug,
                                "RequestDate", Store.iso(LocalDateTime.now()), "Status", "Sent", "SendStatus", "Sent", "ActivityType", 1,
                                "MessageID", "" + (880100 + db.nextId("rxRequests", "RefillId")), "RequestCount", 1, "ApprovedCount", 1));
                    }
                    out.add(views.medication(m));
                }
            }
            return obj("AddEditPatientMedicationResult", obj("PatientId", Integer.parseInt(pid), "MedicationInfo", arr(out), "CreateDate", net(LocalDateTime.now())));
        });
        api.on("ProviderNotesManagement.svc/DiscontinueMedications", r -> {
            int n = 0;
            JsonElement list = Store.at(r.json, "saveMedicationList", "PNMedicationsList");
            if (list != null) for (JsonElement e : list.getAsJsonArray()) {
                String id = blank(str(e, "PatientMedicationId")) || "0".equals(str(e, "PatientMedicationId")) ? str(e, "Id") : str(e, "PatientMedicationId");
                JsonObject m = db.find("medications", "Id", id);
                if (m == null) continue;
                synchronized (db) {
                    m.addProperty("Status", "Discontinued");
                    m.addProperty("EndDate", Store.iso(LocalDateTime.now()));
                    m.addProperty("DiscontinueReason", r.string("saveMedicationList", "Reason"));
                }
                n++;
            }
            return obj("DiscontinueMedicationsResult", n);
        });
        api.on("api/medications/Delete", r -> {
            int n = 0;
            for (String id : String.valueOf(r.string("selectedIds")).split("[,\\s]+")) {
                JsonObject m = db.find("medications", "Id", id);
                if (m != null && str(m, "PatientId").equals(r.string("patientId")) && db.remove("medications", m)) n++;
            }
            return obj("Content", n + " medication(s) deleted", "Message", n > 0 ? "Success" : "Nothing deleted");
        });

        api.on("ERXManagement.svc/SearchPharmacy", r -> {
            JsonElement q = Store.at(r.json, "pharmacyInfo");
            List<JsonObject> hits = db.where("pharmacies", p -> Practice.matches(str(q, "PharmacyName"), str(p, "PharmacyName"))
                    && Practice.matches(str(q, "PharmacyAddressInfo", "City"), str(p, "City"))
                    && Practice.matches(str(q, "PharmacyAddressInfo", "ZipCode"), str(p, "Zip")) && Practice.matches(str(q, "NCPDPID"), str(p, "NCPDPID")));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : Schedule.page(hits, r.string("pagerData", "PageNumber"), r.string("pagerData", "PageSize"))) out.add(Views.pharmacy(p));
            return obj("SearchPharmacyResult", arr(out));
        });

        // ---- documents and photos ----
        api.on("DocumentManagement.svc/GetPatientFilesWithCompleteFolderStructure", r -> {
            String pid = pid(r);
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject f : db.list("folders")) {
                List<JsonElement> files = new ArrayList<>();
                LocalDateTime first = null, last = null;
                for (JsonObject d : db.where("documents", d -> str(d, "PatientId").equals(pid) && str(d, "FolderId").equals(str(f, "Id")))) {
                    LocalDateTime t = date(d, "Date");
                    if (first == null || t.isBefore(first)) first = t;
                    if (last == null || t.isAfter(last)) last = t;
                    files.add(obj("FileId", integer(d, "Id"), "FileName", str(d, "Name"), "FileType", str(d, "Extension"), "CreatedDate", net(t),
                            "UpdatedDate", net(t), "FormattedCreatedDate", Views.day(t), "FormattedCreatedTime", Views.time(t),
                            "FormattedUpdatedDate", Views.day(t), "FormattedUpdatedTime", Views.time(t), "parentId", integer(f, "Id"), "IsSystemFolder", false));
                }
                // A folder's dates are those of its oldest and newest file (an empty folder's: the start day).
                if (first == null) first = last = LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0);
                out.put(str(f, "Id"), obj("FolderId", integer(f, "Id"), "FolderName", str(f, "Name"), "IsSystemFolder", false, "bAllowAccess", true,
                        "FolderCreatedDate", net(first), "FolderUpdatedDate", net(last), "FormattedFolderCreatedDate", Views.day(first),
                        "FormattedFolderCreatedTime", Views.time(first), "FormattedFolderUpdatedDate", Views.day(last), "FormattedFolderUpdatedTime", Views.time(last),
                        "TotalFiles", files.size(), "TotalSubFolders", 0, "FolderFileList", arr(files), "SubFolderList", new JsonArray(), "ColorCode", "#1E88E5"));
            }
            // A folder whose ParentId is another folder's id is answered inside that folder's SubFolderList, in SubFolder's names.
            for (JsonObject f : db.list("folders")) {
                JsonObject parent = out.get(str(f, "ParentId")), e = parent == null ? null : out.remove(str(f, "Id"));
                if (e == null) continue;
                parent.getAsJsonArray("SubFolderList").add(obj("SubFolderId", e.get("FolderId"), "SubFolderName", e.get("FolderName"),
                        "SubFolderColorCode", e.get("ColorCode"), "SubFolderCreatedDate", e.get("FolderCreatedDate"), "SubFolderUpdatedDate", e.get("FolderUpdatedDate"),
                        "FomattedSubFolderCreatedDate", e.get("FormattedFolderCreatedDate"), "FomattedSubFolderCreatedTime", e.get("FormattedFolderCreatedTime"),
                        "FomattedSubFolderUpdatedDate", e.get("FormattedFolderUpdatedDate"), "FomattedSubFolderUpdatedTime", e.get("FormattedFolderUpdatedTime"),
                        "TotalFiles", e.get("TotalFiles"), "SubFolderFileList", e.get("FolderFileList")));
                parent.addProperty("TotalSubFolders", parent.getAsJsonArray("SubFolderList").size());
            }
            return obj("GetPatientFilesWithCompleteFolderStructureResult", arr(out.values()));
        });
        api.on("DocumentManagement.svc/GetDocumentById", r -> {
            JsonObject d = db.find("documents", "Id", r.string("documentId"));
            return d == null ? Api.notFound("No such document.") : obj("GetDocumentByIdResult", Base64.getEncoder().encodeToString(file(d)),
                    "fileName", str(d, "Name"), "fileExtension", str(d, "Extension"), "fileId", integer(d, "Id"));
        });
        api.on("DocumentManagement.svc/GetDocumentThumbNailById", r -> {
            JsonObject d = db.find("documents", "Id", Inbox.deep(r.json, "documentId"));
            return d == null ? Api.notFound("No such document.") : obj("GetDocumentThumbnailByIdResult",
                    Base64.getEncoder().encodeToString(file(Store.merge(Store.copy(d), obj("Extension", "png", "Data",
                            String.valueOf(str(d, "Extension")).matches("(?i)png|jpe?g") ? str(d, "Data") : "")))));
        });
        api.on("DocumentManagement.svc/GetImage", r -> {
            String pid = Inbox.deep(r.json, "SelectedPatientID");
            if (blank(pid)) pid = Inbox.deep(r.json, "PatientID");
            JsonObject p = db.find("patients", "PatientId", pid);
            String img = p == null ? null : str(p, "Photo");
            return obj("GetImageResult", img == null ? null : obj("PatientID", integer(p, "PatientId"), "ImageBytesArrayString", img,
                    "ImageName", "photo.jpg", "ImageTypeString", "Patient", "EntityTypeString", "Patient", "Id", integer(p, "PatientId")));
        });
        Api.Endpoint saveImage = r -> {
            JsonObject p = db.find("patients", "PatientId", r.string("imageDetails", "PatientID"));
            String img = r.string("imageDetails", "ImageBytesArrayString");
            if (p == null || blank(img)) return Api.badRequest("invalid_image", "Patient and image are needed.");
            synchronized (db) {
                p.addProperty("Photo", img);
            }
            return obj("InsertImageResult", obj("PatientID", integer(p, "PatientId"), "ImageName", r.string("imageDetails", "ImageName"), "Id", integer(p, "PatientId")));
        };
        api.on("DocumentManagement.svc/InsertImage", saveImage);
        api.on("DocumentManagement.svc/UpdateImage", saveImage);

        // ---- tasks ----
        api.on("api/Task/User/AssignedToMe/CategoryInfo", r -> {
            Map<String, Integer> c = new LinkedHashMap<>();
            for (String k : new String[]{"All", "Completed", "HighPriority", "InProgress", "NotStarted", "Other", "Scheduled", "Today"}) c.put(k, 0);
            String uid = str(r.user(), "UserId");
            for (JsonObject t : db.where("tasks", t -> t.getAsJsonArray("AssignedTo").toString().matches(".*\\b" + uid + "\\b.*"))) {
                c.merge("All", 1, Integer::sum);
                c.merge(taskCategory(t), 1, Integer::sum);
                if ("High".equals(str(t, "Priority")) && !"Completed".equals(taskCategory(t))) c.merge("HighPriority", 1, Integer::sum);
                if (date(t, "StartDate").toLocalDate().equals(LocalDateTime.now().toLocalDate())) c.merge("Today", 1, Integer::sum);
                if (date(t, "StartDate").isAfter(LocalDateTime.now())) c.merge("Scheduled", 1, Integer::sum);
            }
            return obj("Content", Store.element(c), "Message", "Success");
        });
        api.on("api/Avalon/Task/User/AssignedByMe", r -> {
            List<JsonObject> list = Inbox.newestFirst(db.where("tasks", t -> str(t, "AssignedBy").equals(str(r.user(), "UserId"))), "StartDate");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : Schedule.page(list, r.param("PageNumber"), r.param("PageSize"))) out.add(task(db, t));
            return obj("Content", arr(out), "Message", "Success", "TotalCount", list.size());
        });
        // The tasks the user assigned, of one status ("All" for every one), as MyTasksFragment asks.
        api.on("api/Avalon/Task/User/AssignedByMe/{type}", r -> {
            String type = r.group(1);
            List<JsonObject> list = Inbox.newestFirst(db.where("tasks", t -> str(t, "AssignedBy").equals(str(r.user(), "UserId"))
                    && (type.equalsIgnoreCase("all") || taskCategory(t).equalsIgnoreCase(type))), "StartDate");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : Schedule.page(list, r.param("PageNumber"), r.param("PageSize"))) out.add(task(db, t));
            return obj("Content", arr(out), "Message", "Success", "TotalCount", list.size());
        });
        // One category of the tasks assigned to the user, as counted by CategoryInfo above.
        api.on("api/Avalon/Task/User/AssignedToMe/{category}", r -> {
            String uid = str(r.user(), "UserId"), cat = r.group(1);
            LocalDateTime now = LocalDateTime.now();
            List<JsonObject> list = Inbox.newestFirst(db.where("tasks", t -> {
                if (!t.getAsJsonArray("AssignedTo").toString().matches(".*\\b" + uid + "\\b.*")) return false;
                switch (cat) {
                    case "all": return true;
                    case "highpriority": return "High".equals(str(t, "Priority")) && !"Completed".equals(taskCategory(t));
                    case "today": return date(t, "StartDate").toLocalDate().equals(now.toLocalDate());
                    case "scheduled": return date(t, "StartDate").isAfter(now);
                    default: return taskCategory(t).equalsIgnoreCase(cat);
                }
            }), "StartDate");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : Schedule.page(list, r.param("PageNumber"), r.param("PageSize"))) out.add(task(db, t));
            return obj("Content", arr(out), "Message", "Success", "TotalCount", list.size());
        });
        api.on("api/Task/TaskType/Types", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : db.list("taskTypes")) out.add(obj("TaskTypeId", integer(t, "Id"), "TaskType", str(t, "Name"), "IsActive", true));
            return obj("Content", arr(out), "Message", "Success");
        });
        api.on("api/Avalon/Task/{id}/Extended", r -> {
            JsonObject t = db.find("tasks", "TaskId", r.group(1));
            if (t == null) return Api.notFound("No such task.");
            synchronized (db) {
                if (t.getAsJsonArray("AssignedTo").toString().contains(str(r.user(), "UserId"))) t.addProperty("ReadStatus", true);
            }
            return obj("Content", task(db, t), "Message", "Success");
        });
        api.on("api/Avalon/Task/{id}/Remarks", r -> {
            JsonObject t = db.find("tasks", "TaskId", r.group(1));
            return t == null ? Api.notFound("No such task.") : obj("Content", remarks(t), "Message", "Success");
        });
        api.on("api/Task/{id}/Remarks", r -> {
            JsonObject t = db.find("tasks", "TaskId", r.group(1));
            if (t == null || blank(r.string("Remarks"))) return obj("Content", false, "Message", "No remark");
            synchronized (db) {
                t.getAsJsonArray("Remarks").add(obj("AddedBy", Views.personName(r.user()), "AddedOn", Store.iso(LocalDateTime.now()), "Remarks", r.string("Remarks")));
            }
            return obj("Content", true, "Message", "Success");
        });
        api.on("api/Task/{id}/Route", r -> {
            JsonObject t = db.find("tasks", "TaskId", r.group(1));
            JsonObject to = db.find("users", "UserId", Inbox.deep(r.json, "RoutedToUserId"));
            if (t == null || to == null) return Api.notFound("No such task or user.");
            synchronized (db) {
                t.getAsJsonArray("Routing").add(obj("RouteDate", Store.iso(LocalDateTime.now()), "RoutedByUserId", str(r.user(), "UserId"),
                        "RoutedByUserFullName", Views.personName(r.user()), "RoutedToUserId", integer(to, "UserId"), "RoutedToUserFullName", Views.personName(to), "Status", "Routed"));
                t.add("AssignedTo", arr(List.of(integer(to, "UserId"))));
            }
            return obj("Content", str(t, "TaskId"), "Message", "Success");
        });
        Api.Endpoint saveTask = r -> {
            JsonObject in = r.jsonObject().has("taskDetail") ? r.jsonObject().getAsJsonObject("taskDetail") : r.jsonObject();
            String id = r.groups.length > 1 ? r.group(1) : null;
            JsonObject t = id == null ? null : db.find("tasks", "TaskId", id);
            if (id != null && t == null) return Api.notFound("No such task.");
            if (t == null && blank(str(in, "Title"))) return Api.badRequest("invalid_task", "A title is needed.");
            synchronized (db) {
                if (t == null) t = db.add("tasks", obj("TaskId", db.nextId("tasks", "TaskId"), "AssignedBy", integer(r.user(), "UserId"),
                        "AssignedTo", arr(List.of(integer(r.user(), "UserId"))), "Patients", new JsonArray(), "Remarks", new JsonArray(), "Routing", new JsonArray(),
                        "Status", "NotStarted", "Priority", "Normal", "Type", "Other", "Created", Store.iso(LocalDateTime.now()),
                        "StartDate", Store.iso(LocalDateTime.now()), "ReadStatus", false));
                for (String k : new String[]{"Title", "Description", "Priority", "Status", "FinalRemarks"}) if (!blank(str(in, k))) t.addProperty(k, str(in, k));
                // TaskDetailsFragment sends the status as its number (TaskUtil.getStatusId); stored as the word TaskUtil.getStatusValue gives for it.
                if (str(t, "Status").matches("[0-4]")) t.addProperty("Status", TASK_STATUSES[Integer.parseInt(str(t, "Status"))]);
                // and the priority as its number (setPriority: 1 high, 2 medium, 3 low); stored as the word setTaskPriority reads.
                if (str(t, "Priority").matches("[1-3]")) t.addProperty("Priority", new String[]{"High", "Normal", "Low"}[Integer.parseInt(str(t, "Priority")) - 1]);
                if (!blank(str(in, "StartDateTime"))) t.addProperty("StartDate", Store.iso(date(in, "StartDateTime")));
                if (!blank(str(in, "EndDateTime"))) t.addProperty("EndDate", Store.iso(date(in, "EndDateTime")));
                JsonObject typ = db.find("taskTypes", "Id", str(in, "TaskType"));
                if (typ != null) t.addProperty("Type", str(typ, "Name"));
                if (Store.at(in, "AssignedUsers") instanceof JsonArray && in.getAsJsonArray("AssignedUsers").size() > 0) t.add("AssignedTo", in.get("AssignedUsers").deepCopy());
                if (Store.at(in, "AssignedPatients") instanceof JsonArray) t.add("Patients", in.get("AssignedPatients").deepCopy());
                assignments(t, Store.at(r.json, "assignmentInfo") == null ? r.json : Store.at(r.json, "assignmentInfo"));
            }
            return obj("Content", str(t, "TaskId"), "Message", "Success");
        };
        api.on("api/Task/UpdateTaskInfo/{id}", saveTask);
        api.on("api/Task/UpdateAssignTaskInfo/{id}", r -> saveTask.call(r) instanceof JsonObject saved && str(saved, "Content") != null);
        api.on("api/Task/UpdatePatientAssignment/{id}", saveTask);
        api.on("api/Task/UpdateAssignment/user/{id}", saveTask);
        api.on("api/Task/{id}", saveTask);
        api.on("api/Task", saveTask);
        api.on("api/Avalon/Task/UserRole/GetLocationBasedUserRolesList/{loc}/{exclude}", r -> usersList(db));
        api.on("api/Avalon/Task/UserRole/GetLocationBasedUserRolesList/{loc}", r -> usersList(db));
    }

    static JsonObject usersList(Store db) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : db.list("users")) {
            out.add(obj("Id", integer(u, "UserId"), "DisplayName", Views.personName(u), "IsRole", false, "IsSupportUser", false,
                    "LocationId", integer(u, "LocationId"), "AssociatedRoleName", str(u, "RoleName"),
                    "Name", obj("FirstName", str(u, "FirstName"), "LastName", str(u, "LastName"))));
        }
        return obj("Content", arr(out), "Message", "Success");
    }

    /** AddAssignment / RemoveAssignment lists: EnumIdType "User" or "Patient" with an AssignmentId. */
    static void assignments(JsonObject t, JsonElement info) {
        for (String op : new String[]{"AddAssignment", "RemoveAssignment"}) {
            JsonElement list = Store.at(info, op);
            if (list == null || !list.isJsonArray()) continue;
            for (JsonElement a : list.getAsJsonArray()) {
                String key = String.valueOf(str(a, "EnumIdType")).toLowerCase().startsWith("p") ? "Patients" : "AssignedTo";
                JsonArray target = t.getAsJsonArray(key);
                String id = str(a, "AssignmentId");
                if (blank(id)) continue;
                JsonArray next = new JsonArray();
                for (JsonElement e : target) if (!e.getAsString().equals(id)) next.add(e);
                if (op.startsWith("Add")) next.add(Integer.parseInt(id));
                t.add(key, next);
            }
        }
    }

    static String historyText(JsonObject h) {
        StringBuilder sb = new StringBuilder(String.valueOf(str(h, "Name")));
        if (!blank(str(h, "Relation"))) sb.append(" (").append(str(h, "Relation")).append(")");
        if (!blank(str(h, "Value"))) sb.append(": ").append(str(h, "Value"));
        if (date(h, "Date") != null) sb.append(", ").append(Views.day(date(h, "Date")));
        if (!blank(str(h, "Comments"))) sb.append(" - ").append(str(h, "Comments"));
        return sb.toString();
    }
}
