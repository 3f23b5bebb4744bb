/*
 * Stand-in for the app's practice backend: superbills (charge capture) — the patient's charge
 * list, one charge by id or by note, saving and signing, addenda and their review, procedure (CPT)
 * search and verification, fees, programs, modifiers, templates and the last visit's codes.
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
import java.util.List;

final class Superbill {
    private Superbill() {
    }

    // ---- views ----

    static JsonObject modifier(JsonObject m) {
        return m == null ? null : obj("ModifierId", integer(m, "ModifierId"), "ModifierCode", str(m, "ModifierCode"), "Description", str(m, "Description"));
    }

    static JsonObject program(JsonObject p) {
        return p == null ? null : obj("ProgramId", integer(p, "ProgramId"), "ProgramCode", str(p, "ProgramCode"), "ProgramName", str(p, "ProgramName"));
    }

    static List<JsonElement> programs(Store db, JsonObject cpt) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray ids = cpt == null ? null : cpt.getAsJsonArray("Programs");
        if (ids != null) for (JsonElement id : ids) out.add(program(db.find("programs", "ProgramId", id)));
        return out;
    }

    /** A CPT code as Procedure, with the given modifier codes (null: the code's own modifiers). */
    static JsonObject procedure(Store db, JsonObject cpt, JsonArray modifierCodes) {
        List<JsonElement> mods = new ArrayList<>();
        JsonArray codes = modifierCodes != null ? modifierCodes : cpt.getAsJsonArray("Modifiers");
        if (codes != null) for (JsonElement c : codes) {
            JsonObject m = db.find("modifiers", "ModifierCode", c);
            if (m != null) mods.add(modifier(m));
        }
        LocalDateTime from = LocalDateTime.now().minusYears(1).withDayOfYear(1).toLocalDate().atStartOfDay();
        return obj("ProcedureId", integer(cpt, "ProcedureId"), "ProcedureCode", str(cpt, "Code"), "ProcedureDescription", str(cpt, "Description"),
                "ProcedureShortName", str(cpt, "Description"), "Fee", Store.num(cpt, "Fee"), "BaseUnit", integer(cpt, "BaseUnit"),
                "CPTUnits", Store.num(cpt, "BaseUnit"), "Active", true, "RevenueCode", null, "NDC", null, "Modifiers", arr(mods),
                "ProgramList", arr(programs(db, cpt)), "EffectiveFrom", net(from), "EffectiveFromString", Views.day(from),
                "FormattedEffectiveFromString", Views.day(from), "EffectiveTo", null, "EffectiveToString", null, "FormattedEffectiveToString", null);
    }

    /** A stored charge line ({Code, Units, Modifiers, DxPointer, ProgramId}) as CptInfo. */
    static JsonObject cptInfo(Store db, JsonObject line, int order) {
        JsonObject cpt = db.find("cptMaster", "Code", str(line, "Code"));
        if (cpt == null) cpt = obj("ProcedureId", 0, "Code", str(line, "Code"), "Description", str(line, "Description"), "Fee", 0, "BaseUnit", 1);
        double units = Store.num(line, "Units") > 0 ? Store.num(line, "Units") : 1;
        JsonObject prog = db.find("programs", "ProgramId", blank(str(line, "ProgramId")) ? "1" : str(line, "ProgramId"));
        return obj("Order", order, "ChargeType", 1, "Quantity", units, "Unit", units, "CPTUnits", units, "DefaultUnits", Store.num(cpt, "BaseUnit"),
                "DxPointer", line.has("DxPointer") ? line.get("DxPointer").deepCopy() : new JsonArray(),
                "Procedure", fee(procedure(db, cpt, line.has("Modifiers") ? line.getAsJsonArray("Modifiers") : new JsonArray()),
                        Store.num(line, "Fee") > 0 ? Store.num(line, "Fee") : Store.num(cpt, "Fee") * units),
                "Program", program(prog), "FormattedEffectiveFromString", null, "FormattedEffectiveToString", null);
    }

    /** The app's procedure fee is the line's amount (fee per unit times units, or the amount typed). */
    static JsonObject fee(JsonObject procedure, double amount) {
        procedure.addProperty("Fee", amount);
        return procedure;
    }

    /** A stored diagnosis (an ICD code, or {Code, Description}) as IcdInfo. */
    static JsonObject icdInfo(Store db, JsonElement e, int order) {
        String code = e.isJsonPrimitive() ? e.getAsString() : str(e, "Code");
        JsonObject m = db.find("icdMaster", "Code", code);
        if (m == null) m = obj("Code", code, "Description", e.isJsonPrimitive() ? code : str(e, "Description"));
        JsonObject i = Chart.icd(m, db.list("icdMaster").indexOf(m) + 1); // its id, as SearchICDv1 gives it: a bill's ICDs are told apart by it
        i.addProperty("IcdOrder", order);
        i.getAsJsonObject("icd10DataContract").addProperty("IcdOrder", order); // the order the diagnosis list shows and picks by
        return i;
    }

    static JsonObject addendum(JsonObject a) {
        LocalDateTime t = date(a, "Date");
        JsonObject review = a.getAsJsonObject("Review");
        return obj("AddendumId", integer(a, "AddendumId"), "EsuperbillId", integer(a, "EsuperbillId"), "Addendum", str(a, "Text"),
                "AppendBy", str(a, "By"), "AppendUserId", integer(a, "UserId"), "AppendDate", net(t), "FormattedAppendDate", Views.day(t),
                "AppendTime", Views.time(t), "AppendTimeString", Views.time(t), "bReview", review != null, "Review", review);
    }

    static String status(JsonObject c) {
        return "Charged".equals(str(c, "Status")) ? "Charged" : Store.bool(c, "Signed") ? "Signed" : "Draft";
    }

    /** A charge as GetPatientChargeResult / GetPatientChargeByIdResult. */
    static JsonObject charge(Store db, Views views, JsonObject c) {
        LocalDateTime enc = date(c, "EncounterDate"), created = date(c, "Created"), signed = date(c, "SignedDate");
        List<JsonElement> cpts = new ArrayList<>(), icds = new ArrayList<>(), adds = new ArrayList<>();
        int n = 0;
        for (JsonElement l : c.getAsJsonArray("Cpts")) cpts.add(cptInfo(db, l.getAsJsonObject(), ++n));
        n = 0;
        for (JsonElement i : c.getAsJsonArray("Icds")) icds.add(icdInfo(db, i, ++n));
        JsonArray addenda = c.getAsJsonArray("Addenda");
        if (addenda != null) for (JsonElement a : addenda) adds.add(addendum(a.getAsJsonObject()));
        JsonObject prov = db.find("providers", "Id", str(c, "ProviderId"));
        JsonObject appt = db.find("appointments", "AppointmentId", str(c, "AppointmentId"));
        JsonObject reason = appt == null ? null : db.find("appointmentReasons", "Id", str(appt, "ReasonId"));
        JsonObject signer = db.find("users", "UserId", str(c, "SignUserId"));
        return obj("ChargeCaptureId", integer(c, "ChargeCaptureId"), "eSuperBillID", integer(c, "ChargeCaptureId"), "PatientId", integer(c, "PatientId"),
                "AppointmentId", integer(c, "AppointmentId"), "VisitId", integer(c, "AppointmentId"), "NoteID", integer(c, "NoteId"),
                "NoteDesc", integer(c, "NoteId") > 0 ? "Progress Note" : null, "ESuperbillStatus", status(c), "IsSigned", Store.bool(c, "Signed"),
                "IsNoteSigned", Store.bool(c, "Signed"), "SignText", str(c, "SignText"), "SignUserID", str(c, "SignUserId"),
                "SignedDate", net(signed), "SignedDateString", signed == null ? null : Store.fmt(signed, "yyyy-MM-dd HH:mm:ss"),
                "EncounterDate", net(enc), "EncounterDateString", Store.fmt(enc, "yyyy-MM-dd HH:mm:ss"), "FormattedEncounterDate", Views.day(enc),
                "CreateDate", net(created), "CreateDateString", Views.dayTime(created), "TimeStamp", net(date(c, "Modified") == null ? created : date(c, "Modified")),
                "Timestamp", null, "Comment", str(c, "Comment"), "bChargeComment", !blank(str(c, "Comment")),
                "PrimaryIcdCode", icds.isEmpty() ? null : str(icds.get(0), "IcdCode"), "IsConnectSuperbillToAppointment", appt != null,
                "IsDuplicateAppointment", false, "IsDuplicateSuperbill", false, "LocationInfo", views.location(str(c, "LocationId")),
                "ProviderInfo", views.provider(str(c, "ProviderId")), "PrvFirstName", str(prov, "FirstName"), "PrvLastName", str(prov, "LastName"),
                "visitReasonInfo", reason == null ? null : obj("Id", integer(reason, "Id"), "Name", str(reason, "Name"), "IsActive", true),
                "SignedByName", signer == null ? null : Views.personName(signer),
                "CptInfo", arr(cpts), "IcdInfo", arr(icds), "AddendumList", arr(adds));
    }

    static List<JsonObject> ofPatient(Store db, String pid) {
        return Inbox.newestFirst(db.where("charges", c -> str(c, "PatientId").equals(pid)), "EncounterDate");
    }

    static JsonObject template(Store db, JsonObject t) {
        List<JsonElement> cpts = new ArrayList<>(), icds = new ArrayList<>();
        int n = 0;
        for (JsonElement c : t.getAsJsonArray("Cpts")) cpts.add(cptInfo(db, obj("Code", c.getAsString(), "Units", 1, "DxPointer", arr(List.of(1))), ++n));
        n = 0;
        for (JsonElement i : t.getAsJsonArray("Icds")) icds.add(icdInfo(db, i, ++n));
        return obj("TemplateId", integer(t, "TemplateId"), "templateDesc", str(t, "Name"), "ProviderId", integer(t, "ProviderId"),
                "TimeStamp", net(LocalDateTime.now()), "CptInfo", arr(cpts), "IcdInfo", arr(icds));
    }

    static List<JsonElement> searchCpt(Store db, String text) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : db.where("cptMaster", c -> Practice.matches(text, str(c, "Code"), str(c, "Description")))) out.add(procedure(db, c, null));
        return out;
    }

    static void register(Api api) {
        Store db = api.store;
        Views views = new Views(db);

        api.on("ChargeCaptureManagement.svc/GetPatientChargeListv1", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : Schedule.page(ofPatient(db, r.string("patientId")), r.string("page", "PageNumber"), r.string("page", "PageSize"))) out.add(charge(db, views, c));
            return obj("GetPatientChargeListv1Result", arr(out));
        });
        api.on("ChargeCaptureManagement.svc/GetPatientChargeById", r -> {
            JsonObject c = db.find("charges", "ChargeCaptureId", r.string("patientChargeDataContract", "ChargeCaptureId"));
            return c == null ? Api.notFound("No such superbill.") : obj("GetPatientChargeByIdResult", charge(db, views, c));
        });
        api.on("ChargeCaptureManagement.svc/GetESuperBillDetailByNoteID", r -> {
            String note = r.string("NoteID", "NoteID");
            JsonObject c = blank(note) || "0".equals(note) ? null : db.find("charges", "NoteId", note);
            return obj("GetESuperBillDetailByNoteIDResult", c == null ? null : charge(db, views, c));
        });
        api.on("ChargeCaptureManagement.svc/AddEditPatientCharge", r -> {
            JsonObject in = r.jsonObject().getAsJsonObject("patientChargeDataContract");
            if (in == null || db.find("patients", "PatientId", str(in, "PatientId")) == null) return Api.badRequest("invalid_superbill", "No patient.");
            JsonArray cptIn = Store.at(in, "CptInfo") instanceof JsonArray ? in.getAsJsonArray("CptInfo") : new JsonArray();
            JsonArray icdIn = Store.at(in, "IcdInfo") instanceof JsonArray ? in.getAsJsonArray("IcdInfo") : new JsonArray();
            JsonObject c = integer(in, "ChargeCaptureId") > 0 ? db.find("charges", "ChargeCaptureId", str(in, "ChargeCaptureId")) : null;
            if (c != null && !"Draft".equals(status(c))) return Api.badRequest("superbill_signed", "A signed superbill can only take an addendum.");
            JsonObject appt = db.find("appointments", "AppointmentId", str(in, "AppointmentId"));
            synchronized (db) {
                if (c == null) c = db.add("charges", obj("ChargeCaptureId", Math.max(3001, db.nextId("charges", "ChargeCaptureId")), "PatientId", integer(in, "PatientId"),
                        "Created", Store.iso(LocalDateTime.now()), "Addenda", new JsonArray(), "Signed", false, "Status", "Draft"));
                LocalDateTime enc = date(in, "EncounterDateString");
                if (enc == null) enc = date(in, "EncounterDate");
                if (enc == null && appt != null) enc = date(appt, "Start");
                if (enc != null || !c.has("EncounterDate")) c.addProperty("EncounterDate", Store.iso(enc == null ? LocalDateTime.now() : enc));
                String prov = str(in, "ProviderInfo", "Id");
                c.addProperty("ProviderId", !blank(prov) && !"0".equals(prov) ? Integer.parseInt(prov) : appt != null ? integer(appt, "ProviderId") : integer(r.user(), "ProviderId"));
                String loc = str(in, "LocationInfo", "Id");
                c.addProperty("LocationId", !blank(loc) && !"0".equals(loc) ? Integer.parseInt(loc) : appt != null ? integer(appt, "LocationId") : integer(r.user(), "LocationId"));
                c.addProperty("NoteId", integer(in, "NoteID"));
                c.addProperty("Comment", str(in, "Comment"));
                c.addProperty("PrimaryIcdCode", str(in, "PrimaryIcdCode")); // kept as sent, for the tests to read
                if (appt != null) {
                    c.addProperty("AppointmentId", integer(appt, "AppointmentId"));
                    appt.addProperty("SuperBillId", integer(c, "ChargeCaptureId"));
                }
                JsonArray cpts = new JsonArray();
                for (JsonElement e : cptIn) {
                    String code = str(e, "Procedure", "ProcedureCode");
                    if (blank(code)) continue;
                    JsonArray mods = new JsonArray();
                    JsonElement ms = Store.at(e, "Procedure", "Modifiers");
                    if (ms != null && ms.isJsonArray()) for (JsonElement m : ms.getAsJsonArray()) if (!blank(str(m, "ModifierCode"))) mods.add(str(m, "ModifierCode"));
                    double units = Store.num(e, "Unit") > 0 ? Store.num(e, "Unit") : Store.num(e, "Quantity") > 0 ? Store.num(e, "Quantity") : 1;
                    cpts.add(obj("Code", code, "Description", str(e, "Procedure", "ProcedureDescription"), "Units", units, "Fee", Store.num(e, "Procedure", "Fee"), "Modifiers", mods,
                            "DxPointer", Store.at(e, "DxPointer") == null ? new JsonArray() : e.getAsJsonObject().get("DxPointer").deepCopy(),
                            "ProgramId", blank(str(e, "Program", "ProgramId")) ? 1 : integer(e, "Program", "ProgramId")));
                }
                JsonArray icds = new JsonArray();
                for (JsonElement e : icdIn) {
                    String code = blank(str(e, "IcdCode")) ? str(e, "icd10DataContract", "IcdCode") : str(e, "IcdCode");
                    if (!blank(code)) icds.add(obj("Code", code, "Description", blank(str(e, "Description")) ? str(e, "IcdShortName") : str(e, "Description")));
                }
                c.add("Cpts", cpts);
                c.add("Icds", icds);
                c.addProperty("Modified", Store.iso(LocalDateTime.now()));
                if (Store.bool(in, "IsSigned")) {
                    if (cpts.size() == 0 || icds.size() == 0) return Api.badRequest("invalid_superbill", "A procedure and a diagnosis are needed to sign.");
                    c.addProperty("Signed", true);
                    c.addProperty("Status", "Signed");
                    c.addProperty("SignedDate", Store.iso(LocalDateTime.now()));
                    c.addProperty("SignUserId", integer(r.user(), "UserId"));
                    c.addProperty("SignText", "Signed by " + Views.personName(r.user()));
                }
            }
            return obj("AddEditPatientChargeResult", charge(db, views, c));
        });
        api.on("ChargeCaptureManagement.svc/SaveAddendum", r -> {
            JsonObject c = db.find("charges", "ChargeCaptureId", r.string("addendumData", "EsuperbillId"));
            String text = r.string("addendumData", "Addendum");
            if (c == null || blank(text)) return Api.badRequest("invalid_addendum", "Superbill and text are needed.");
            List<JsonElement> out = new ArrayList<>();
            synchronized (db) {
                if (!c.has("Addenda")) c.add("Addenda", new JsonArray());
                int id = 1;
                for (JsonObject s : db.list("charges")) if (s.has("Addenda")) for (JsonElement a : s.getAsJsonArray("Addenda")) id = Math.max(id, integer(a, "AddendumId") + 1);
                c.getAsJsonArray("Addenda").add(obj("AddendumId", id, "EsuperbillId", integer(c, "ChargeCaptureId"), "Text", text,
                        "By", Views.personName(r.user()), "UserId", integer(r.user(), "UserId"), "Date", Store.iso(LocalDateTime.now())));
                for (JsonElement a : c.getAsJsonArray("Addenda")) out.add(addendum(a.getAsJsonObject()));
            }
            return obj("SaveAddendumResult", arr(out));
        });
        api.on("ChargeCaptureManagement.svc/ReviewAddendum", r -> {
            JsonObject c = db.find("charges", "ChargeCaptureId", r.string("addendumData", "EsuperbillId"));
            if (c == null || !c.has("Addenda")) return Api.notFound("No such superbill.");
            List<JsonElement> out = new ArrayList<>();
            synchronized (db) {
                for (JsonElement a : c.getAsJsonArray("Addenda")) {
                    if (str(a, "AddendumId").equals(r.string("addendumData", "AddendumId"))) {
                        LocalDateTime now = LocalDateTime.now(); // stored in the names the app's superbill Review reads
                        a.getAsJsonObject().add("Review", obj("ReviewUserId", integer(r.user(), "UserId"), "ReviewedBy", Views.personName(r.user()),
                                "ReviewDate", net(now), "FormattedReviewDate", Views.day(now), "ReviewTime", Views.time(now), "ReviewTimeString", Views.time(now)));
                    }
                    out.add(addendum(a.getAsJsonObject()));
                }
            }
            return obj("ReviewAddendumResult", arr(out));
        });

        // ---- procedures, fees, programs, modifiers ----
        api.on("ChargeCaptureManagement.svc/SearchCPT", r -> obj("SearchCptResult", arr(searchCpt(db, r.string("searchString")))));
        api.on("ChargeCaptureManagement.svc/VerifyCPTCode", r -> {
            JsonObject c = db.find("cptMaster", "Code", r.string("cptCode") == null ? null : r.string("cptCode").trim());
            return obj("VerifyCPTCodeResult", c == null ? new JsonArray() : arr(List.of(procedure(db, c, null))));
        });
        api.on("ChargeCaptureManagement.svc/getCPTProgramList", r -> {
            JsonObject c = db.find("cptMaster", "Code", r.string("cptCode"));
            return obj("GetCPTProgramListResult", arr(c == null ? List.of(program(db.find("programs", "ProgramId", 1))) : programs(db, c)));
        });
        api.on("ChargeCaptureManagement.svc/GetAssociatedModifiers", r -> {
            JsonObject c = db.find("cptMaster", "ProcedureId", r.string("procedureId"));
            JsonArray mods = c == null ? null : c.getAsJsonArray("Modifiers");
            if (mods == null || mods.size() == 0) return obj("GetAssociatedModifiersResult", null);
            // The codes and descriptions as lists, each item followed by a comma ("26,TC,"), as the app splits them.
            StringBuilder codes = new StringBuilder(), names = new StringBuilder();
            for (JsonElement code : mods) {
                JsonObject m = db.find("modifiers", "ModifierCode", code.getAsString());
                codes.append(code.getAsString()).append(',');
                names.append(m == null ? "" : str(m, "Description").replace(",", "")).append(',');
            }
            return obj("GetAssociatedModifiersResult", obj("ModifierId", 0, "ModifierCode", codes.toString(), "Description", names.toString()));
        });
        api.on("ChargeCaptureManagement.svc/SearchModifier", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : db.where("modifiers", m -> Practice.matches(r.string("searchString"), str(m, "ModifierCode"), str(m, "Description")))) out.add(modifier(m));
            return obj("SearchModifierResult", arr(out));
        });
        // The fee: the code's fee times the units; a professional or technical component pays part.
        api.on("ChargeCaptureManagement.svc/CalculateCptAmount", r -> {
            JsonObject c = blank(r.string("cptCode")) ? db.find("cptMaster", "ProcedureId", r.string("cptId")) : db.find("cptMaster", "Code", r.string("cptCode"));
            if (c == null) return obj("CalculateCptAmountResult", null);
            String mod = r.string("Modifier");
            double pct = "26".equals(mod) ? 40 : "TC".equalsIgnoreCase(mod) ? 60 : 100;
            JsonObject prog = db.find("programs", "ProgramId", blank(r.string("programId")) || "0".equals(r.string("programId")) ? "1" : r.string("programId"));
            double fee = Store.num(c, "Fee");
            return obj("CalculateCptAmountResult", obj("Cpt", obj("CptCode", str(c, "Code"), "CptShortName", str(c, "Description"), "Description", str(c, "Description")),
                    "CptAmount", fee * pct / 100 * Math.max(1, integer(c, "BaseUnit")), "Fee", (int) fee, "CustomFee", 0, "PayPercentage", (int) pct,
                    "MaxAmountByPlan", (int) fee, "Units", integer(c, "BaseUnit"), "Unit", integer(c, "BaseUnit"), "Quantity", 1, "Order", 1,
                    "CptDetailId", integer(c, "ProcedureId"), "ProgramId", integer(prog, "ProgramId"), "ProgramName", str(prog, "ProgramName"),
                    "ProgramList", arr(programs(db, c)), "ModifierInfo", modifier(db.find("modifiers", "ModifierCode", mod)),
                    "DXPointer", new JsonArray(), "FeeScheduleName", "Practice standard", "BaseUnit", integer(c, "BaseUnit")));
        });

        // ---- templates and last visit ----
        api.on("ChargeCaptureManagement.svc/GetTemplateDetailList", r -> {
            String prov = r.string("providerId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : db.where("superbillTemplates", t -> integer(t, "ProviderId") == 0 || blank(prov) || "0".equals(prov) || str(t, "ProviderId").equals(prov))) {
                out.add(template(db, t));
            }
            return obj("GetTemplateDetailListResult", arr(out));
        });
        api.on("ChargeCaptureManagement.svc/GetTemplateDetail", r -> {
            JsonObject t = db.find("superbillTemplates", "TemplateId", r.string("templateId"));
            return obj("GetTemplateDetailResult", t == null ? new JsonArray() : arr(List.of(template(db, t))));
        });
        api.on("ChargeCaptureManagement.svc/GetEsuperbillLastVisit", r -> {
            List<JsonObject> list = ofPatient(db, r.string("patientId"));
            if (list.isEmpty()) return obj("GetEsuperbillLastVisitResult", obj("PatientId", integer(r.json, "patientId"), "CptInfo", new JsonArray(), "IcdInfo", new JsonArray()));
            JsonObject last = charge(db, views, list.get(0));
            return obj("GetEsuperbillLastVisitResult", obj("PatientId", integer(last, "PatientId"), "CptInfo", last.get("CptInfo"), "IcdInfo", last.get("IcdInfo")));
        });
    }
}
