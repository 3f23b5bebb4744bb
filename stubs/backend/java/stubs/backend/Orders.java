/*
 * Stand-in for the app's practice backend: lab and radiology orders — laboratories and radiology
 * centres, their locations, test lists (hot, master, custom), specimens, lookups, test details and
 * AOE questions, saving and signing orders, the order list, missing information on sign, the ABN
 * check and the requisition.
 */
package stubs.backend;

import static stubs.backend.Store.arr;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.date;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

final class Orders {
    private Orders() {
    }

    // ---- views ----

    /** A laboratory or radiology centre as GetLaboratoryResult / GetRadiologyLabResult. */
    static JsonObject lab(JsonObject l) {
        return obj("Id", integer(l, "Id"), "Name", str(l, "Name"), "Type", str(l, "Type"), "LabType", vendor(l),
                "BillType", str(l, "BillType"), "CodingSystem", str(l, "CodingSystem"), "AttachedDiagnosisType", "Test",
                "IsActive", true, "isSelected", false, "ShowCourtesyCopy", "Electronic".equals(str(l, "LabType")),
                "PSC", Store.bool(l, "PSC"), "bEnableMultipleAOEResponce", false, "Address", Views.address(l),
                "Contact", obj("OfficePhone", str(l, "Phone"), "Fax", str(l, "Fax"), "Email", null, "HomePhone", null, "MobilePhone", null, "OfficePhExt", null));
    }

    /** The app's lab type names the vendor ("Quest", "Lab Corp"; the ABN check is theirs); other labs keep the store's type. */
    static String vendor(JsonObject l) {
        String name = String.valueOf(str(l, "Name"));
        return name.startsWith("Quest") ? "Quest" : name.startsWith("LabCorp") ? "Lab Corp" : str(l, "LabType");
    }

    static JsonObject test(JsonObject t, Store db) {
        JsonObject spec = db.find("specimens", "SpecimenId", str(t, "SpecimenId"));
        return obj("TestId", str(t, "TestId"), "TestCode", str(t, "TestCode"), "TestName", str(t, "TestName"), "Category", str(t, "Category"),
                "SpecimenId", integer(t, "SpecimenId"), "SpecimenName", str(spec, "SpecimenName"), "CustomListName", str(t, "CustomList"),
                "bAOERequired", Store.bool(t, "AOE"), "Urgency", "Routine", "CollectedBy", null, "CollectionDate", null,
                "CollectionUnit", null, "CollectionVolume", null, "DiagnosisId", 0, "Diet", null, "FillerInstructions", null,
                "isDeleted", false, "OrderDetailID", 0, "PatientDiagnosisIDs", null, "PatientInstructions", null, "Storage", null,
                "ProcedureClass", str(t, "Category"), "isEdit", false);
    }

    static JsonObject radTest(JsonObject t) {
        return obj("ProcedureID", integer(t, "ProcedureID"), "CPTCode", str(t, "CPTCode"), "OrderName", str(t, "OrderName"),
                "Category", str(t, "Category"), "DiagnosisId", null, "DietName", null, "isDeleted", false, "MedicationString", null,
                "OrderDetailID", 0, "orderDetailsString", null, "OrderId", 0, "OrderInstructions", null, "PatientDiagnosisIDs", null,
                "PatientInstructions", null, "SoapText", null, "UrgencyName", null);
    }

    /** An AOE question in the app's words: a "Y/N" question of the store is a "Yes/No" list with its values. */
    static JsonObject aoe(JsonObject q, String answer, JsonObject order, String detailId) {
        boolean yn = "Y/N".equals(str(q, "QuestionType"));
        String type = yn ? "Yes/No" : str(q, "QuestionType");
        return obj("QuestionId", integer(q, "QuestionId"), "QuestionCode", str(q, "QuestionCode"), "Question", str(q, "Question"),
                "QuestionType", type, "Type", type, "data", yn ? obj("values", arr(List.of(obj("label", "Yes", "value", "Yes"), obj("label", "No", "value", "No")))) : null, "IsMandatory", Store.bool(q, "IsMandatory"),
                "isMandatory", Store.bool(q, "IsMandatory"), "label", str(q, "Question"), "key", str(q, "QuestionCode"),
                "type", "Y/N".equals(str(q, "QuestionType")) ? "radio" : "textfield", "input", true, "isActive", true,
                "DataLength", 100, "HL7Field", "OBX", "Answer", answer, "AnswerCode", answer,
                "OrderID", order == null ? null : str(order, "OrderID"), "OrderDetailID", detailId, "OrderDetailId", detailId,
                "CodeID", str(q, "TestCode"), "AskOnEntryId", str(q, "QuestionId"), "AskOnEntryID", str(q, "QuestionId"));
    }

    /** An order as OrdersListResponseItem (the /api/Avalon/GetLabOrderHeaders list). */
    static JsonObject header(Store db, Views views, JsonObject x) {
        JsonObject p = db.find("patients", "PatientId", str(x, "PatientId"));
        JsonObject lab = db.find("laboratories", "Id", str(x, "LaboratoryId"));
        JsonObject prov = db.find("providers", "Id", str(x, "ProviderId"));
        JsonObject user = db.find("users", "UserId", str(x, "UserId"));
        JsonObject loc = db.find("labLocations", "Id", str(x, "LocationId"));
        LocalDateTime when = date(x, "OrderDate"), mod = date(x, "Modified"), signed = date(x, "SignedDate");
        List<JsonElement> details = new ArrayList<>();
        int n = 0;
        for (JsonElement t : x.getAsJsonArray("Tests")) {
            JsonObject d = Store.copy(t.getAsJsonObject());
            if (!d.has("OrderDetailID")) d.addProperty("OrderDetailID", String.valueOf(integer(x, "OrderID") * 10 + ++n));
            if (!d.has("AOEs")) d.add("AOEs", new JsonArray());
            detailView(db, d, "Radiology".equals(str(x, "Kind")));
            details.add(d);
        }
        boolean rad = "Radiology".equals(str(x, "Kind"));
        return obj("iOrderID", integer(x, "OrderID"), "vOrderNo", str(x, "OrderNo"), "vLabOrderNo", str(x, "OrderNo"), "iPatID", integer(x, "PatientId"),
                "iLaboratoryID", integer(x, "LaboratoryId"), "vLaboratoryName", str(lab, "Name"), "vLabType", str(lab, "LabType"),
                "vLabCodingSystem", str(lab, "CodingSystem"), "iType", rad ? 2 : 1, "vOrderType", str(x, "Kind"), "vStatus", str(x, "Status"),
                "vBillType", str(x, "BillType"), "iPrvID", integer(x, "ProviderId"), "iOPrvID", integer(x, "ProviderId"),
                "vOName", prov == null ? null : Views.personName(prov), "vPName", p == null ? null : Views.personName(p),
                "vUName", user == null ? null : Views.personName(user), "iUserID", integer(x, "UserId"), "iModifyUserID", integer(x, "UserId"),
                "iSignedByUserID", Store.bool(x, "Signed") ? integer(x, "UserId") : 0, "iLocID", integer(x, "LocationId"),
                "LocationName", str(loc, "Text"), "iInsID", integer(x, "InsuranceId"), "iPlanID", 0, "iInsIDS", 0, "iInsIDT", 0,
                "iPlanIDS", 0, "iPlanIDT", 0, "iCaseID", 0, "iComponentID", 0, "iReportID", 0, "iSpecimenPrinter", 0,
                "iOrderDetailId", details.isEmpty() ? 0 : integer(details.get(0), "OrderDetailID"),
                "dOrderDate", Store.iso(when), "dDate", Store.iso(when), "dCreateDate", Store.iso(when), "dModifyDate", Store.iso(mod),
                "dSignDateTime", Store.iso(signed), "formattedOrderDate", Views.dayTime(when), "formattedCreateDate", Views.dayTime(when),
                "formattedModifyDate", Views.dayTime(mod), "formattedSignDate", Views.dayTime(signed),
                "PatientAccountNumber", str(p, "AccountNo"), "PatientDOB", Views.day(date(p, "DOB")), "PatientGender", str(p, "Gender"),
                "vReportComments", str(x, "Comments"), "bPSC", Store.bool(x, "PSC"), "bQuestPSC", Store.bool(x, "PSC"),
                "bElectronic", "Electronic".equals(str(lab, "LabType")), "bExternal", false, "bInactive", false, "bHeaderStat", false,
                "bABNRequired", false, "bABNResponse", false, "bOrderMissingInfo", false, "bPatientFlag", Store.bool(x, "Confidential"),
                "bHL7_Submission", false, "bQuest", str(lab, "Name") != null && str(lab, "Name").startsWith("Quest"),
                "CourtsyCopyType", str(x, "CourtesyCopyType"), "CourtesyNumber", str(x, "CourtesyNumber"), "AlternativeDoctor", str(x, "AlternativeDoctor"),
                "orderDetails", arr(details), "OrderAssignments", new JsonArray(), "OrderAddendums", new JsonArray(), "isEdit", !Store.bool(x, "Signed"));
    }

    /** Adds the app's names for a saved test (the OrderDetail of an order header: vCode, iCodeID, TestDiagnoses...). */
    static void detailView(Store db, JsonObject d, boolean rad) {
        // The app sends a picked specimen's name as SpecimenID (CreateOrderFragment); seeded tests hold its id.
        JsonObject spec = db.find("specimens", "SpecimenId", str(d, "SpecimenID"));
        if (spec == null) spec = db.find("specimens", "SpecimenName", str(d, "SpecimenID"));
        JsonObject t = rad ? db.find("radiologyTests", "ProcedureID", str(d, "TestID")) : db.find("labTests", "TestId", str(d, "TestID"));
        d.addProperty("vCode", str(d, "TestCode"));
        d.addProperty(rad ? "iPrcID" : "iCodeID", integer(d, "TestID"));
        d.addProperty("iOrderDetailId", integer(d, "OrderDetailID"));
        d.addProperty("vSpecimen", str(spec, "SpecimenName"));
        d.addProperty("vUrgency", str(d, "Urgency"));
        d.addProperty("vDiet", str(d, "Diet"));
        d.addProperty("vPatientInstructions", str(d, "PatientInstructions"));
        d.addProperty("vComments", str(d, "TestInstructions"));
        d.addProperty("vCollectedBy", str(d, "CollectedBy"));
        d.addProperty("vCollectionUnit", str(d, "Unit"));
        d.addProperty("Category", str(t, "Category"));
        d.addProperty("ProcedureClass", str(t, "Category"));
        List<JsonElement> dx = new ArrayList<>();
        JsonElement given = Store.at(d, "Diagnosis");
        if (given != null && given.isJsonArray()) for (JsonElement g : given.getAsJsonArray()) {
            String name = String.valueOf(str(g, "DiagnosisName")).trim(), id = blank(str(g, "PatientDiagnosisId")) ? str(g, "DiagnosisId") : str(g, "PatientDiagnosisId");
            int cut = name.indexOf(' ');
            dx.add(obj("PatientDiagnosesId", id, "PatientDiagnosisID", blank(id) ? 0 : Integer.parseInt(id.trim()), "OrderDetailID", integer(d, "OrderDetailID"),
                    "ICD10Code", cut < 0 ? name : name.substring(0, cut), "ICD10Description", cut < 0 ? "" : name.substring(cut + 1),
                    "ICD10DescID", 0, "Comments", null, "DiagnosisDate", null, "DiagnosisDateUTC", null));
        }
        d.add("TestDiagnoses", arr(dx));
    }

    static List<JsonObject> labsOfType(Store db, String type) {
        return db.where("laboratories", l -> type.equals(str(l, "Type")));
    }

    /** Tests of a lab (blank lab: all) whose name or code contains the search text. */
    static List<JsonObject> tests(Store db, String coll, String labId, String text, String nameKey, String codeKey) {
        return db.where(coll, t -> (blank(labId) || "0".equals(labId) || str(t, "LaboratoryId").equals(labId))
                && Practice.matches(text, str(t, nameKey), str(t, codeKey)));
    }

    static JsonObject inOrder(Store db, String id) {
        return blank(id) || "0".equals(id) ? null : db.find("orders", "OrderID", id);
    }

    static Object update(Store db, String id, Function<JsonObject, Object> save) {
        JsonObject x = blank(id) ? null : db.find("orders", "OrderNo", id);
        if (x == null) x = inOrder(db, id);
        return x == null ? Api.badRequest("order_not_found", "There is no order " + id + ".") : save.apply(x);
    }

    static void register(Api api) {
        Store db = api.store;
        Views views = new Views(db);

        // ---- labs, locations, lookups ----
        api.on("OrderResultManagement.svc/GetLaboratoryList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : labsOfType(db, "Lab")) out.add(lab(l));
            return obj("GetLaboratoryListResult", arr(out));
        });
        api.on("OrderResultManagement.svc/GetRadiologyLabList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : labsOfType(db, "Radiology")) out.add(lab(l));
            return obj("GetRadiologyLabListResult", arr(out));
        });
        api.on("OrderResultManagement.svc/GetLabOrderLocationsList", r -> {
            String labId = r.string("laboratoryId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : db.where("labLocations", l -> blank(labId) || str(l, "LaboratoryId").equals(labId))) {
                out.add(obj("Id", integer(l, "Id"), "Code", str(l, "Code"), "Text", str(l, "Text"), "CategoryId", integer(l, "LaboratoryId"),
                        "ClientId", "RFM" + integer(db.one("practice"), "PracticeId"), "LName", str(db.find("laboratories", "Id", str(l, "LaboratoryId")), "Name"),
                        "Type", null, "IsActive", true, "isSelected", false, "isEdited", false));
            }
            return obj("GetLabOrderLocationsListResult", arr(out));
        });
        api.on("OrderResultManagement.svc/GetSpecimenList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject s : db.list("specimens")) out.add(obj("SpecimenId", str(s, "SpecimenId"), "SpecimenName", str(s, "SpecimenName"), "IsSelected", false));
            return obj("GetSpecimenListResult", arr(out));
        });
        api.on("OrderResultManagement.svc/GetLabOrderLookup", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject s : db.list("labOrderLookup")) out.add(Store.merge(obj("IsActive", true, "isSelected", false, "CodingSystem", null), s));
            return obj("GetLabOrderLookupResult", arr(out));
        });

        // ---- test lists ----
        for (String[] s : new String[][]{{"GetLabTestHotList", "GetLabTestHotListResult"}, {"GetLabTestMasterList", "GetLabTestMasterListResult"}}) {
            api.on("OrderResultManagement.svc/" + s[0], r -> {
                List<JsonElement> out = new ArrayList<>();
                for (JsonObject t : tests(db, "labTests", r.string("LaboratoryId"), r.string("TestName"), "TestName", "TestCode")) {
                    if (s[0].contains("Hot") && !Store.bool(t, "Hot")) continue;
                    out.add(test(t, db));
                }
                return obj(s[1], arr(out));
            });
        }
        api.on("OrderResultManagement.svc/GetLabTestCustomList", r -> {
            List<JsonObject> all = tests(db, "labTests", r.string("laboratoryId"), r.string("TestName"), "TestName", "TestCode");
            List<String> names = new ArrayList<>();
            for (JsonObject t : all) if (!blank(str(t, "CustomList")) && !names.contains(str(t, "CustomList"))) names.add(str(t, "CustomList"));
            List<JsonElement> out = new ArrayList<>();
            for (String name : names) {
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject t : all) if (name.equals(str(t, "CustomList"))) list.add(test(t, db));
                out.add(obj("CustomListName", name, "LabtestDc", arr(list)));
            }
            return obj("GetLabTestCustomListResult", arr(out));
        });
        for (String[] s : new String[][]{{"GetRadiologyHotList", "GetRadiologyHotListResult"}, {"GetRadiologyMasterList", "GetRadiologyMasterListResult"}}) {
            api.on("OrderResultManagement.svc/" + s[0], r -> {
                List<JsonElement> out = new ArrayList<>();
                String labId = r.string("orderResultParamDc", "LaboratoryId");
                for (JsonObject t : tests(db, "radiologyTests", labId, r.string("orderResultParamDc", "TestName"), "OrderName", "CPTCode")) {
                    if (s[0].contains("Hot") && !Store.bool(t, "Hot")) continue;
                    out.add(radTest(t));
                }
                return obj(s[1], arr(out));
            });
        }
        api.on("OrderResultManagement.svc/GetRadiologyOrderCustomList", r -> {
            List<JsonObject> all = tests(db, "radiologyTests", r.string("laboratoryId"), null, "OrderName", "CPTCode");
            List<String> names = new ArrayList<>();
            for (JsonObject t : all) if (!blank(str(t, "CustomList")) && !names.contains(str(t, "CustomList"))) names.add(str(t, "CustomList"));
            List<JsonElement> out = new ArrayList<>();
            for (String name : names) {
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject t : all) if (name.equals(str(t, "CustomList"))) list.add(radTest(t));
                out.add(obj("CustomListName", name, "RadiologyOrderTestDC", arr(list)));
            }
            return obj("GetRadiologyOrderCustomListResult", arr(out));
        });

        // ---- test details and AOE questions ----
        // The app sends .../{labId}/{Base64 of the lab name}/{Base64 of the test code}/{orderId}; the
        // Base64 texts end with a line break (%0A) and may hold '/', so the path is split by hand.
        for (String spec : new String[]{"api/LabCodes/GetLabCodeDetails", "api/RadiologyCode/GetRadiologyCodeDetails"}) {
            api.onRest(spec, r -> {
                String[] seg = codePath(r.path, spec);
                if (seg == null) return Api.notFound("No test code in " + r.path);
                return codeDetails(db, seg[0], seg[2], seg[3]);
            });
        }
        api.on("api/Avalon/GetAOEDetailsByOrderId/{order}/{detail}", r -> {
            JsonObject order = inOrder(db, r.group(1));
            JsonArray out = new JsonArray();
            if (order == null) return out;
            for (JsonElement t : order.getAsJsonArray("Tests")) {
                JsonArray aoes = t.getAsJsonObject().getAsJsonArray("AOEs");
                if (aoes == null) continue;
                String detail = str(t, "OrderDetailID");
                if (!blank(r.group(2)) && !"0".equals(r.group(2)) && detail != null && !detail.equals(r.group(2))) continue;
                for (JsonElement a : aoes) {
                    JsonObject q = db.find("aoeQuestions", "QuestionId", blank(str(a, "QuestionId")) ? str(a, "AskOnEntryId") : str(a, "QuestionId"));
                    out.add(q == null ? a.deepCopy() : aoe(q, str(a, "Answer"), order, detail));
                }
            }
            return out;
        });

        // ---- saving and listing orders ----
        api.on("api/SaveOrder", r -> saveLab(db, r, null));
        // The app sends the order's vOrderNo as its id: the number of a listed order, or the id that signing it answered.
        // An update names an order the store has; it never makes one.
        api.on("api/UpdateLabOrder", r -> update(db, r.string("OrderID"), x -> saveLab(db, r, x)));
        api.on("api/RadiologyOrder/SaveOrder", r -> saveRadiology(db, r, null));
        api.on("api/RadiologyOrder/UpdateRadiologyOrder", r -> update(db, r.string("OrderId"), x -> saveRadiology(db, r, x)));
        // vStatus "Pending" (what the app asks) takes the orders still waiting for a result: drafts and signed.
        api.on("api/Avalon/GetLabOrderHeaders", r -> {
            String pid = r.string("iPatId"), status = r.string("vStatus");
            List<JsonObject> list = db.where("orders", x -> (blank(pid) || "0".equals(pid) || str(x, "PatientId").equals(pid))
                    && (blank(status) || status.equalsIgnoreCase("All") || status.equalsIgnoreCase(str(x, "Status"))
                    || status.equalsIgnoreCase("Pending") && !String.valueOf(str(x, "Status")).matches("(?i)Resulted|Completed|Cancell?ed")));
            String by = blank(r.string("vSortBy")) ? "OrderDate" : r.string("vSortBy");
            Comparator<JsonObject> c = by.toLowerCase().contains("lab") ? Comparator.comparing(x -> String.valueOf(str(db.find("laboratories", "Id", str(x, "LaboratoryId")), "Name")))
                    : by.toLowerCase().contains("status") ? Comparator.comparing(x -> String.valueOf(str(x, "Status")))
                    : Comparator.comparing(x -> date(x, "OrderDate"), Comparator.nullsFirst(Comparator.naturalOrder()));
            list.sort("asc".equalsIgnoreCase(r.string("vSortIn")) ? c : c.reversed());
            JsonArray out = new JsonArray();
            for (JsonObject x : list) out.add(header(db, views, x));
            return out;
        });

        // ---- sign checks and forms ----
        api.on("api/OrderResult/GetMissingInfoOnSign", r -> obj("Content", arr(missing(db, r.jsonObject())), "Message", "Success"));
        api.on("api/OrderResult/AddMissingInfo", r -> {
            int n = 0;
            if (r.json != null && r.json.isJsonArray()) for (JsonElement e : r.json.getAsJsonArray()) {
                String value = str(e, "Value"), field = str(e, "DBFieldName");
                if (blank(value) || blank(field)) continue;
                // The app's names for the fields it fills in.
                field = switch (field) {
                    case "VADDRESS1" -> "Address1";
                    case "VCITY" -> "City";
                    case "VSTATE" -> "State";
                    case "VZIPCODE" -> "Zip";
                    case "ID No" -> "PatientPolicyNumber";
                    default -> field;
                };
                synchronized (db) {
                    if ("Patient".equalsIgnoreCase(str(e, "BasicEntityName"))) {
                        JsonObject p = db.find("patients", "PatientId", str(e, "EntityId"));
                        if (p != null) {
                            p.addProperty(field, value);
                            n++;
                        }
                    } else if ("Insured Party Plan".equalsIgnoreCase(str(e, "BasicEntityName")) || "Insurance".equalsIgnoreCase(str(e, "BasicEntityName"))) {
                        JsonObject i = db.find("insurances", "PatientInsuranceId", str(e, "InsID"));
                        if (i != null) {
                            i.addProperty(field, value);
                            n++;
                        }
                    }
                }
            }
            return obj("Content", new JsonArray(), "Message", n + " value(s) saved");
        });
        api.on("api/OrderResult/GetABN", r -> {
            List<String> dx = new ArrayList<>();
            JsonElement d = Store.at(r.json, "DiagnosisCodes");
            if (d != null && d.isJsonArray()) for (JsonElement e : d.getAsJsonArray()) dx.add(e.getAsString().trim().toUpperCase());
            JsonElement tc = Store.at(r.json, "TestCodes");
            JsonObject payer = null;
            JsonObject ins = db.find("insurances", "PatientInsuranceId", r.string("PrimaryInsuranceID"));
            if (ins != null) payer = db.find("payers", "PayerId", str(ins, "PayerId"));
            boolean medicare = payer != null && Store.bool(payer, "IsMedicare");
            List<JsonElement> tests = new ArrayList<>();
            double cost = 0;
            boolean required = false;
            if (tc != null && tc.isJsonArray()) for (JsonElement e : tc.getAsJsonArray()) {
                JsonObject rule = db.find("abnTests", "TestCode", e.getAsString());
                if (rule == null) continue;
                boolean covered = false;
                for (JsonElement c : rule.getAsJsonArray("CoveredDiagnoses")) covered |= dx.contains(c.getAsString());
                if (covered || !medicare) continue;
                required = true;
                cost += Store.num(rule, "Price");
                JsonObject t = db.find("labTests", "TestCode", e.getAsString());
                tests.add(obj("testCodeField", e.getAsString(), "testDescField", str(t, "TestName"), "testPriceField", integer(rule, "Price"),
                        "medicareNotPayReasonField", "Medicare does not pay for this test for the diagnoses given.", "freqCptsField", null,
                        "medNecCptsField", new JsonArray(), "ruoDescField", null, "ruoDescNotFoundField", false, "ruoIndicatorField", false,
                        "ruoPriceField", 0, "ruoPriceNotFoundField", false, "PropertyChanged", null));
            }
            String text = required ? "Advance Beneficiary Notice: Medicare may not pay for " + tests.size() + " test(s). Estimated cost $" + String.format("%.2f", cost) + "." : null;
            return obj("AbnRequirements", required, "IsConnectionError", false, "ConnectionErrorText", null,
                    "abnResponse", obj("isABNRequiredField", required, "estCostField", cost * 100, "estCostFieldSpecified", required, // in cents, as the app reads it
                            "abnContentsField", text == null ? null : Base64.getEncoder().encodeToString(Chart.file(obj("Text", text, "Extension", "pdf"))),
                            "contentTypeField", "application/pdf", "outputTypeField", "PDF", "abnTestField", arr(tests),
                            "invalidDiagnosisCodesField", new JsonArray(), "nonSpecificDiagnosisCodesField", null, "businessErrorField", null,
                            "messageField", new JsonArray(), "PropertyChanged", null));
        });
        api.on("api/v2/LabOrder/{lab}/{order}", r -> {
            JsonObject x = inOrder(db, r.group(2));
            if (x == null) return obj("Message", "No such order.", "ReportAttachment", null);
            JsonObject p = db.find("patients", "PatientId", str(x, "PatientId"));
            StringBuilder text = new StringBuilder("Requisition " + str(x, "OrderNo") + " - " + str(db.find("laboratories", "Id", str(x, "LaboratoryId")), "Name")
                    + " - Patient " + (p == null ? "" : Views.personName(p)) + " - Tests:");
            for (JsonElement t : x.getAsJsonArray("Tests")) text.append(' ').append(str(t, "TestCode")).append(' ').append(str(t, "TestName")).append(';');
            return obj("Message", "Success", "ReportAttachment", Base64.getEncoder().encodeToString(Chart.file(obj("Text", text.toString(), "Extension", "pdf"))));
        });
    }

    /** Splits the rest of a code-details path into lab id, lab name, test code and order id (texts decoded). */
    static String[] codePath(String rawPath, String spec) {
        int at = rawPath.toLowerCase().indexOf(spec.toLowerCase() + "/");
        if (at < 0) return null;
        String rest = java.net.URLDecoder.decode(rawPath.substring(at + spec.length() + 1).replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
        int first = rest.indexOf('/'), last = rest.lastIndexOf('/');
        if (first < 0 || last <= first) return null;
        String middle = rest.substring(first + 1, last);
        int cut = middle.indexOf("\n/");
        if (cut < 0) cut = middle.lastIndexOf('/');
        if (cut < 0) return null;
        String name = middle.substring(0, cut), code = middle.substring(middle.charAt(cut) == '\n' ? cut + 2 : cut + 1);
        return new String[]{rest.substring(0, first), unbase64(name), unbase64(code), rest.substring(last + 1)};
    }

    static String unbase64(String s) {
        String t = s.trim();
        try {
            return new String(Base64.getMimeDecoder().decode(t), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return t;
        }
    }

    /** The test's details and AOE questions (answers from the order when it has them), as AOEResponse. */
    static Object codeDetails(Store db, String labId, String code, String orderId) {
        JsonObject t = null, rt = null;
        for (JsonObject x : db.where("labTests", x -> str(x, "TestCode").equalsIgnoreCase(code) && str(x, "LaboratoryId").equals(labId))) t = x;
        for (JsonObject x : db.where("radiologyTests", x -> str(x, "CPTCode").equalsIgnoreCase(code) && str(x, "LaboratoryId").equals(labId))) rt = x;
        if (t == null && rt == null) return obj("Content", null, "Message", "No such test code.");
        JsonObject order = inOrder(db, orderId);
        List<JsonElement> qs = new ArrayList<>();
        boolean mandatory = false;
        for (JsonObject q : db.where("aoeQuestions", q -> str(q, "TestCode").equalsIgnoreCase(code))) {
            qs.add(aoe(q, answer(order, code, str(q, "QuestionId")), order, null));
            mandatory |= Store.bool(q, "IsMandatory");
        }
        JsonObject spec = t == null ? null : db.find("specimens", "SpecimenId", str(t, "SpecimenId"));
        return obj("Content", obj("AOEQuestions", arr(qs), "HasAOEs", !qs.isEmpty(), "HasMandatoryAOEs", mandatory, "HasHIVs", false,
                "SpecimenType", str(spec, "SpecimenName"), "PatientInstructions", t != null && "Chemistry".equals(str(t, "Category")) ? "Fast for 10-12 hours before the draw." : null,
                "CollectedBy", null, "Diet", null, "FormID", 0, "FormIoJson", null, "FormIoName", null, "IFormIOId", 0,
                "IType", rt != null ? 2 : 1, "IsConfidential", false, "IsFormIoMandatory", false, "IsFormMandatory", mandatory,
                "IsPrePostTestFormMandatory", false, "OrderSetID", 0), "Message", "Success");
    }

    static String answer(JsonObject order, String code, String questionId) {
        if (order == null) return null;
        for (JsonElement t : order.getAsJsonArray("Tests")) {
            if (!code.equalsIgnoreCase(str(t, "TestCode")) || t.getAsJsonObject().getAsJsonArray("AOEs") == null) continue;
            for (JsonElement a : t.getAsJsonObject().getAsJsonArray("AOEs")) {
                if (questionId.equals(str(a, "QuestionId")) || questionId.equals(str(a, "AskOnEntryId"))) return str(a, "Answer");
            }
        }
        return null;
    }

    /** Patient and insurance fields an electronic lab needs before an order is signed. */
    static List<JsonElement> missing(Store db, JsonObject in) {
        List<JsonElement> out = new ArrayList<>();
        JsonObject p = db.find("patients", "PatientId", str(in, "PatientID"));
        if (p == null) return out;
        int serial = 0;
        // The patient fields the app's missing-info sheet asks for (it answers them as VADDRESS1, VCITY, VSTATE, VZIPCODE).
        for (String[] f : new String[][]{{"Address1", "Address"}, {"City", "City"}, {"State", "State"}, {"Zip", "Zip code"}}) {
            if (!blank(str(p, f[0]))) continue;
            out.add(obj("SerialNo", ++serial, "BasicEntityName", "Patient", "ExtendedEntityName", f[1], "DBTableName", "Patient", "DBFieldName", f[0],
                    "EntityId", str(p, "PatientId"), "LabID", str(in, "LaboratoryID"), "PracticeID", integer(db.one("practice"), "PracticeId"),
                    "InsID", 0, "PlanID", null, "PlanInfo", null, "Value", null));
        }
        if ("Insurance".equalsIgnoreCase(str(in, "BillType"))) {
            JsonObject ins = db.find("insurances", "PatientInsuranceId", str(in, "PrimaryInsuranceID"));
            if (ins == null) {
                out.add(obj("SerialNo", ++serial, "BasicEntityName", "Insurance", "ExtendedEntityName", "Primary insurance", "DBTableName", "PatientInsurance",
                        "DBFieldName", "PatientInsuranceId", "EntityId", str(p, "PatientId"), "LabID", str(in, "LaboratoryID"),
                        "PracticeID", integer(db.one("practice"), "PracticeId"), "InsID", 0, "PlanID", null, "PlanInfo", null, "Value", null));
            } else if (blank(str(ins, "PatientPolicyNumber"))) {
                out.add(obj("SerialNo", ++serial, "BasicEntityName", "Insured Party Plan", "ExtendedEntityName", "Primary", "DBTableName", "PatientInsurance",
                        "DBFieldName", "ID No", "EntityId", str(p, "PatientId"), "LabID", str(in, "LaboratoryID"),
                        "PracticeID", integer(db.one("practice"), "PracticeId"), "InsID", integer(ins, "PatientInsuranceId"), "PlanID", null, "PlanInfo", null, "Value", null));
            }
        }
        return out;
    }

    /** Writes the common header fields of an order; a new order gets an id and a number. */
    static JsonObject upsert(Store db, Api.Req r, JsonObject x, String kind, String pid, String labId) {
        if (x == null) {
            int id = Math.max(9100, db.nextId("orders", "OrderID"));
            x = db.add("orders", obj("OrderID", id, "OrderNo", "RFM-" + id, "Kind", kind, "OrderDate", Store.iso(LocalDateTime.now())));
        }
        x.addProperty("PatientId", Integer.parseInt(pid));
        x.addProperty("LaboratoryId", Integer.parseInt(labId));
        x.addProperty("UserId", integer(r.user(), "UserId"));
        x.addProperty("Modified", Store.iso(LocalDateTime.now()));
        return x;
    }

    static Object saveLab(Store db, Api.Req r, JsonObject x) {
        JsonObject in = r.jsonObject();
        String pid = str(in, "PatientID"), labId = str(in, "LaboratoryID");
        if (db.find("patients", "PatientId", pid) == null || db.find("laboratories", "Id", labId) == null) return Api.badRequest("invalid_order", "Patient and laboratory are needed.");
        if (x != null && Store.bool(x, "Signed")) return Api.badRequest("order_signed", "A signed order cannot be changed.");
        JsonArray details = in.has("OrderDetails") && in.get("OrderDetails").isJsonArray() ? in.getAsJsonArray("OrderDetails") : new JsonArray();
        if (details.size() == 0) return Api.badRequest("invalid_order", "At least one test is needed.");
        boolean sign = Store.bool(in, "isSigned") || "Signed".equalsIgnoreCase(str(in, "Status"));
        synchronized (db) {
            x = upsert(db, r, x, "Lab", pid, labId);
            JsonArray tests = new JsonArray();
            int n = 0;
            for (JsonElement e : details) {
                JsonObject d = Store.copy(e.getAsJsonObject());
                if (blank(str(d, "OrderDetailID")) || "0".equals(str(d, "OrderDetailID"))) d.addProperty("OrderDetailID", String.valueOf(integer(x, "OrderID") * 10 + ++n));
                else n++;
                JsonElement dxs = Store.at(d, "Diagnosis");
                if (dxs != null && dxs.isJsonArray()) for (JsonElement g : dxs.getAsJsonArray()) g.getAsJsonObject().addProperty("DiagnosisName", codedName(db, g));
                tests.add(d);
            }
            x.add("Tests", tests);
            x.addProperty("ProviderId", blank(str(in, "ProviderID")) ? integer(r.user(), "ProviderId") : integer(in, "ProviderID"));
            x.addProperty("LocationId", integer(in, "LocationID"));
            x.addProperty("BillType", blank(str(in, "BillType")) ? "Insurance" : str(in, "BillType"));
            x.addProperty("InsuranceId", integer(in, "PrimaryInsurance"));
            x.addProperty("Comments", str(in, "ReportComments"));
            x.addProperty("PSC", Store.bool(in, "IsPSC"));
            x.addProperty("Confidential", Store.bool(in, "bPatientConfidential"));
            for (String k : new String[]{"CourtsyCopyType", "CourtesyNumber", "AlternativeDoctor"}) x.addProperty(k.replace("Courtsy", "Courtesy"), str(in, k));
            x.addProperty("OrderTime", str(in, "OrderTime"));
            x.addProperty("Signed", sign);
            x.addProperty("Status", sign ? "Signed" : "Draft");
            if (sign) x.addProperty("SignedDate", Store.iso(LocalDateTime.now()));
        }
        return obj("Content", obj("OrderID", integer(x, "OrderID"), "OrderNo", str(x, "OrderNo"), "LaboratoryID", integer(x, "LaboratoryId")),
                "Message", "Success");
    }

    /** A test's diagnosis as stored, "code name" (the app sends the name alone): the code is the patient's diagnosis's. */
    static String codedName(Store db, JsonElement d) {
        JsonObject known = db.find("diagnoses", "Id", str(d, "PatientDiagnosisId"));
        return ((known == null ? "" : str(known, "Code")) + " " + str(d, "DiagnosisName")).trim();
    }

    static Object saveRadiology(Store db, Api.Req r, JsonObject x) {
        JsonObject in = r.jsonObject();
        String pid = str(in, "PatientId"), labId = str(in, "RadiologyId");
        if (db.find("patients", "PatientId", pid) == null || db.find("laboratories", "Id", labId) == null) return Api.badRequest("invalid_order", "Patient and radiology centre are needed.");
        if (x != null && Store.bool(x, "Signed")) return Api.badRequest("order_signed", "A signed order cannot be changed.");
        JsonArray codes = in.has("TestCodes") && in.get("TestCodes").isJsonArray() ? in.getAsJsonArray("TestCodes") : new JsonArray();
        if (codes.size() == 0) return Api.badRequest("invalid_order", "At least one test is needed.");
        boolean sign = Store.bool(in, "isSigned") || "Signed".equalsIgnoreCase(str(in, "Status"));
        List<JsonElement> outCodes = new ArrayList<>();
        synchronized (db) {
            x = upsert(db, r, x, "Radiology", pid, labId);
            JsonArray tests = new JsonArray();
            int n = 0;
            for (JsonElement e : codes) {
                JsonObject t = db.find("radiologyTests", "ProcedureID", str(e, "TestId"));
                String detail = String.valueOf(integer(x, "OrderID") * 10 + ++n);
                List<JsonElement> dx = new ArrayList<>();
                JsonElement dxs = Store.at(e, "OrderResultTestCodeDx");
                if (dxs != null && dxs.isJsonArray()) for (JsonElement d : dxs.getAsJsonArray())
                    dx.add(obj("DiagnosisId", str(d, "PatientDiagnosisId"), "DiagnosisName", codedName(db, d)));
                tests.add(obj("TestID", str(e, "TestId"), "TestCode", str(t, "CPTCode"), "TestName", str(t, "OrderName"), "OrderDetailID", detail,
                        "Urgency", blank(str(e, "Urgency")) ? (Store.bool(e, "STAT") ? "STAT" : "Routine") : str(e, "Urgency"),
                        "TestInstructions", blank(str(e, "TestInstructions")) ? str(e, "OrderInstructions") : str(e, "TestInstructions"),
                        "Diagnosis", arr(dx), "AOEs", Store.at(e, "AOEs") == null ? new JsonArray() : e.getAsJsonObject().get("AOEs").deepCopy()));
                outCodes.add(obj("TestId", integer(e, "TestId"), "OrderId", integer(x, "OrderID"), "OrderResultDetailId", Integer.parseInt(detail),
                        "LabCodeID", integer(e, "TestId"), "OrderCodeId", integer(e, "TestId"), "OrderCode", str(t, "CPTCode"), "OrderCodeName", str(t, "OrderName"),
                        "Urgency", str(e, "Urgency"), "STAT", Store.bool(e, "STAT"), "OrderInstructions", str(e, "OrderInstructions"),
                        "TestInstructions", str(e, "TestInstructions"), "PatientId", Integer.parseInt(pid), "UserId", integer(r.user(), "UserId"),
                        "OrderResultTestCodeDx", dxs == null ? new JsonArray() : dxs.deepCopy(), "AOEs", new JsonArray(), "CodingSystem", 1, "Status", 1,
                        "ComponentId", 0, "Diet", str(e, "Diet"), "Method", null, "SOAPText", null, "SelectedDiagnosisCodes", null));
            }
            x.add("Tests", tests);
            x.addProperty("ProviderId", blank(str(in, "ProviderId")) ? integer(r.user(), "ProviderId") : integer(in, "ProviderId"));
            x.addProperty("LocationId", integer(in, "RadiologyLocationId"));
            x.addProperty("BillType", blank(str(in, "BillType")) ? "Insurance" : str(in, "BillType"));
            x.addProperty("InsuranceId", integer(in, "PrimaryInsuranceId"));
            x.addProperty("Comments", str(in, "ReportComments"));
            x.addProperty("Signed", sign);
            x.addProperty("Status", sign ? "Signed" : "Draft");
            if (sign) x.addProperty("SignedDate", Store.iso(LocalDateTime.now()));
        }
        LocalDateTime when = date(x, "OrderDate");
        return obj("Content", obj("OrderId", integer(x, "OrderID"), "OrderNo", str(x, "OrderNo"), "RadiologyId", integer(x, "LaboratoryId"),
                "RadiologyLocationId", integer(x, "LocationId"), "PatientId", integer(x, "PatientId"), "ProviderId", integer(x, "ProviderId"),
                "PracticeId", integer(db.one("practice"), "PracticeId"), "LocationID", integer(in, "LocationID"), "BillType", str(x, "BillType"),
                "CodingSystem", 1, "CreatedByUserId", integer(r.user(), "UserId"), "CreatedDateTime", Store.iso(when), "CreatedDateTimeUTC", Store.iso(when),
                "OrderDateTime", Store.iso(when), "OrderDateTimeUTC", Store.iso(when), "isSigned", sign, "Status", str(x, "Status"),
                "SignedByUserId", sign ? integer(r.user(), "UserId") : 0, "SignedDateTime", Store.iso(date(x, "SignedDate")),
                "SignedDateTimeUTC", Store.iso(date(x, "SignedDate")), "ReportComments", str(x, "Comments"), "OrderResultType", 2,
                "PrimaryInsuranceId", integer(x, "InsuranceId"), "PrimaryPlanID", integer(in, "PrimaryPlanID"), "SecondaryInsuranceId", integer(in, "SecondaryInsuranceId"),
                "SecondaryPlanId", integer(in, "SecondaryPlanId"), "TertiaryInsuranceId", integer(in, "TertiaryInsuranceId"), "TertiaryPlanId", integer(in, "TertiaryPlanId"),
                "HasMissingInfo", !missing(db, obj("PatientID", pid, "BillType", str(x, "BillType"), "PrimaryInsuranceID", str(x, "InsuranceId"))).isEmpty(),
                "HeaderSTAT", false, "IsElectronic", false, "IsExternal", false, "IsQuestPSC", false, "CaseId", 0, "OrderSetId", 0, "ProviderNoteId", 0,
                "ErrorMsg", null, "Navigation", null, "OrderResultAssignments", null, "SOAPText", null, "TestCodes", arr(outCodes)),
                "Message", "Success");
    }
}
