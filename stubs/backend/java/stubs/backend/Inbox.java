/*
 * Stand-in for the app's practice backend: the provider's inbox — lab and radiology results
 * (lists, details, attached documents, review and comment log, assignment), refill requests (accept, deny, match to
 * a patient), eRx activity (errors, resend) and the Surescripts message page.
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
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Inbox {
    private Inbox() {
    }

    /** The first value of key anywhere in the element (depth first), or null. */
    static String deep(JsonElement e, String key) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getKey().equalsIgnoreCase(key) && en.getValue().isJsonPrimitive()) return en.getValue().getAsString();
            }
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String v = deep(en.getValue(), key);
                if (v != null) return v;
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String v = deep(x, key);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** "Lab Results", "Lab", "Radiology Results" ... against the order type; blank or "All" take every type. */
    static boolean ofType(JsonObject x, String type) {
        if (blank(type) || type.toLowerCase().startsWith("all")) return true;
        return type.toLowerCase().startsWith(str(x, "OrderType").toLowerCase().substring(0, 3));
    }

    static List<JsonObject> newestFirst(List<JsonObject> list, String key) {
        list.sort(Comparator.comparing((JsonObject x) -> date(x, key), Comparator.nullsLast(Comparator.naturalOrder())).reversed());
        return list;
    }

    /** The signed-in provider's own items: ordered or prescribed by the user's provider, or assigned to the user. */
    static boolean mine(Api.Req r, JsonObject x) {
        return str(x, "ProviderId") != null && str(x, "ProviderId").equals(str(r.user(), "ProviderId"))
                || str(x, "AssignedToUserId") != null && str(x, "AssignedToUserId").equals(str(r.user(), "UserId"));
    }

    static JsonObject review(JsonObject user, String action, String comments) {
        return obj("Action", action, "Comments", comments, "Date", Store.iso(LocalDateTime.now()), "UserName", str(user, "UserName"),
                "FirstName", str(user, "FirstName"), "LastName", str(user, "LastName"));
    }

    static JsonArray reviews(JsonObject x) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray rs = x.getAsJsonArray("Reviews");
        if (rs != null) for (JsonElement r : rs) {
            LocalDateTime d = date(r, "Date");
            out.add(obj("Action", str(r, "Action"), "Comments", str(r, "Comments"), "postedReview", str(r, "Comments"),
                    "Date", net(d), "DateString", Views.dayTime(d), "FirstName", str(r, "FirstName"), "LastName", str(r, "LastName"),
                    "userName", str(r, "UserName"), "Title", str(r, "Action")));
        }
        return arr(out);
    }

    /** The chart documents attached to a result (AttachedDocIds), as the app's AttachDocument. */
    static JsonArray attached(Store db, JsonObject x) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray ids = x.getAsJsonArray("AttachedDocIds");
        if (ids != null) for (JsonElement id : ids) {
            JsonObject d = db.find("documents", "Id", id.getAsString());
            if (d != null) out.add(obj("Id", integer(d, "Id"), "Name", str(d, "Name"), "isActive", true));
        }
        return arr(out);
    }

    static void register(Api api) {
        Store db = api.store;
        Views views = new Views(db);

        // Results inbox: type, result-date range and paging.
        api.on("OrderResultManagement.svc/getOrderResultsv1", r -> {
            String type = r.string("searchParam", "OrderType");
            LocalDateTime from = date(r.string("pagerData", "From")), to = date(r.string("pagerData", "To"));
            List<JsonObject> list = newestFirst(db.where("results", x -> mine(r, x) && ofType(x, type) && Store.within(date(x, "ResultDate"), from, to)), "ResultDate");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : Schedule.page(list, r.string("pagerData", "PageNumber"), r.string("pagerData", "PageSize"))) out.add(views.result(x));
            return obj("GetOrderResultsv1Result", arr(out));
        });
        for (String[] t : new String[][]{{"GetPatientLabResults", "Lab"}, {"GetPatientRadiologyResults", "Radiology"}}) {
            api.on("OrderResultManagement.svc/" + t[0], r -> {
                String pid = r.string("searchParam", "PatientId");
                List<JsonElement> out = new ArrayList<>();
                for (JsonObject x : newestFirst(db.where("results", x -> str(x, "PatientId").equals(pid) && ofType(x, t[1])), "ResultDate")) {
                    out.add(views.result(x));
                }
                return obj(t[0] + "Result", arr(out));
            });
        }
        api.on("OrderResultManagement.svc/GetLabResultDetailbyIDv1", r -> {
            JsonObject x = db.find("results", "OrderID", r.string("orderResultParamDc", "OrderId"));
            // ResultDetailsFragment sends the order number in OrderId.
            if (x == null) x = db.find("results", "OrderNo", r.string("orderResultParamDc", "OrderId"));
            if (x == null) return Api.notFound("No such result.");
            JsonObject head = views.result(x);
            List<JsonElement> tests = new ArrayList<>();
            for (JsonElement t : x.getAsJsonArray("Tests")) {
                List<JsonElement> obs = new ArrayList<>();
                boolean critical = false;
                JsonArray os = t.getAsJsonObject().getAsJsonArray("Observations");
                if (os != null) for (JsonElement ob : os) {
                    String flag = str(ob, "Flag");
                    critical |= "Critical".equalsIgnoreCase(flag);
                    obs.add(obj("ObservationId", str(ob, "Code"), "ObservationName", str(ob, "Name"), "ObservationResult", str(ob, "Value"),
                            "UnitName", str(ob, "Unit"), "Range", str(ob, "Range"), "FlageName", blank(flag) ? "Normal" : flag,
                            "isCritical", "Critical".equalsIgnoreCase(flag) ? 1 : 0, "isAdvisory", "Abnormal".equalsIgnoreCase(flag) ? 1 : 0,
                            "ObservationComments", str(ob, "Comments"), "OrderDetailId", integer(t, "TestId")));
                }
                tests.add(obj("ResultId", integer(t, "TestId"), "ResultCode", str(t, "TestCode"), "ResultName", str(t, "TestName"),
                        "ResultDate", str(head, "ResultDate"), "Status", str(x, "Status"), "isResultCritical", critical,
                        "isElectronic", true, "isEditable", false, "ResultObservationDcList", arr(obs), "ResultAttachmentDcList", new JsonArray()));
            }
            JsonObject assigned = db.find("users", "UserId", str(x, "AssignedToUserId"));
            JsonObject dc = obj("OrderId", integer(x, "OrderID"), "OrderNo", str(x, "OrderNo"), "PatientId", integer(x, "PatientId"),
                    "LaboratoryId", integer(x, "LaboratoryId"), "LaboratoryName", str(x, "LaboratoryName"), "AccessionNo", str(x, "OrderNo"),
                    "OrderingProviderId", integer(x, "ProviderId"), "OrderingProviderName", str(head, "OrderingProviderName"),
                    "ResultDate", str(head, "ResultDate"), "ResultDateString", str(head, "ResultDateString"),
                    "ResultTime", Views.time(date(x, "ResultDate")), "StatusName", str(x, "Status"), "StatusId", 1,
                    "isAcknowledged", Store.bool(x, "IsAcknowledged"), "NoteId", integer(x, "NoteId"), "Reviews", reviews(x),
                    "AssignedToUsers", assigned == null ? new JsonArray() : arr(List.of(obj("Id", str(assigned, "UserId"),
                            "Name", Views.personName(assigned), "FormattedName", Views.personName(assigned), "IsActive", true))),
                    "AttachedDocs", attached(db, x), "ResultDcList", arr(tests), "Remarks", str(x, "Comments"));
            return obj("GetLabResultDetailbyIDv1Result", obj("PatientId", integer(x, "PatientId"), "labResultsDc", arr(List.of(dc))));
        });
        api.on("OrderResultManagement.svc/GetResultRadiologyDetailsByIdv1", r -> {
            JsonObject x = db.find("results", "OrderID", r.string("radiologyResultParamDc", "OrderId"));
            // ResultDetailsFragment sends the order number in OrderId.
            if (x == null) x = db.find("results", "OrderNo", r.string("radiologyResultParamDc", "OrderId"));
            if (x == null) return Api.notFound("No such result.");
            JsonObject head = views.result(x);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement t : x.getAsJsonArray("Tests")) {
                items.add(obj("OrderId", integer(x, "OrderID"), "OrderDetailId", integer(t, "TestId"), "RadiologyId", integer(t, "TestId"),
                        "RadiologyCode", str(t, "TestCode"), "RadiologyName", str(t, "TestName"), "Result", str(t, "Findings"),
                        "Status", str(x, "Status"), "Flag", Store.bool(x, "IsCritical") ? "Critical" : "Normal", "Urgency", "Routine",
                        "IsAcknowledged", Store.bool(x, "IsAcknowledged"), "PatientId", integer(x, "PatientId"), "Reviews", reviews(x),
                        "AssignedUsersList", new JsonArray(), "AttachedDocs", attached(db, x)));
            }
            return obj("GetResultRadiologyDetailsByIdv1Result", obj("OrderId", integer(x, "OrderID"), "OrderNo", str(x, "OrderNo"),
                    "PatientId", integer(x, "PatientId"), "PatientName", str(head, "PatientName"), "LaboratoryId", integer(x, "LaboratoryId"),
                    "LaboratoryName", str(x, "LaboratoryName"), "OrderingProviderId", integer(x, "ProviderId"),
                    "OrderingProviderName", str(head, "OrderingProviderName"), "RadiologyDate", str(head, "ResultDate"),
                    "RadiologyTime", Views.time(date(x, "ResultDate")), "Status", str(x, "Status"), "SoapText", str(x, "Comments"),
                    "isAcknowledged", Store.bool(x, "IsAcknowledged"), "NoteId", integer(x, "NoteId"), "RadiologyDCList", arr(items),
                    "AssignedUsersList", new JsonArray()));
        });
        // Reviewed / comment log; Acknowledged marks the result reviewed.
        api.on("OrderResultManagement.svc/AddResultLog", r -> {
            JsonObject x = db.find("results", "OrderID", r.string("resultParamDc", "OrderId"));
            // Lab comments and acknowledgements send the order number in OrderId.
            if (x == null) x = db.find("results", "OrderNo", r.string("resultParamDc", "OrderId"));
            if (x == null) return Api.notFound("No such result.");
            String ack = r.string("resultParamDc", "Acknowledged");
            boolean acknowledged = "1".equals(ack) || "true".equalsIgnoreCase(ack);
            synchronized (db) {
                if (acknowledged) x.addProperty("IsAcknowledged", true);
                if (!x.has("Reviews")) x.add("Reviews", new JsonArray());
                x.getAsJsonArray("Reviews").add(review(r.user(), acknowledged ? "Reviewed" : "Comment", r.string("resultParamDc", "Remarks")));
            }
            return obj("AddResultLogResult", "Success");
        });
        api.on("OrderResultManagement.svc/GetUserList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : db.list("users")) {
                out.add(obj("Id", integer(u, "UserId"), "Text", Views.personName(u), "LName", str(u, "LastName"), "Type", str(u, "RoleName"), "IsActive", true));
            }
            return obj("GetUserListResult", arr(out));
        });
        api.on("OrderResultManagement.svc/AddEditResultAssignment", r -> {
            JsonObject x = db.find("results", "OrderID", r.string("resultParamDc", "OrderId"));
            JsonObject to = db.find("users", "UserId", r.string("resultParamDc", "AssignedTo"));
            if (x == null || to == null) return Api.notFound("No such result or user.");
            synchronized (db) {
                x.addProperty("AssignedToUserId", integer(to, "UserId"));
                if (!x.has("Reviews")) x.add("Reviews", new JsonArray());
                String why = r.string("resultParamDc", "AssignmentReason", "Name");
                x.getAsJsonArray("Reviews").add(review(r.user(), "Assigned to " + Views.personName(to), blank(why) ? r.string("resultParamDc", "Remarks") : why));
            }
            return obj("AddEditResultAssignmentResult", true);
        });
        api.on("api/ResultAssignmentReasons", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("assignmentReasons")) out.add(obj("Id", integer(x, "Id"), "Text", str(x, "Name")));
            return arr(out);
        });

        // Refill requests (pending first) and eRx activity (ActivityType 2 = transmission errors).
        api.on("ERXManagement.svc/GetRefillRequestByType", r -> {
            String type = r.string("RefillRequestType");
            LocalDateTime from = date(r.string("pagerData", "From")), to = date(r.string("pagerData", "To"));
            List<JsonObject> list = newestFirst(db.where("rxRequests", x -> mine(r, x) && "Refill".equals(str(x, "Kind"))
                    && (blank(type) || "0".equals(type) ? "Pending".equals(str(x, "Status")) : type.equals(str(x, "ActivityType")))
                    && Store.within(date(x, "RequestDate"), from, to)), "RequestDate");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : Schedule.page(list, r.string("pagerData", "PageNumber"), r.string("pagerData", "PageSize"))) out.add(views.rx(x));
            return obj("GetRefillRequestByTypeResult", arr(out));
        });
        api.on("ERXManagement.svc/GetNewRxActivityListv2", r -> {
            String type = r.string("type");
            LocalDateTime from = date(r.string("pagerData", "From")), to = date(r.string("pagerData", "To"));
            List<JsonObject> list = newestFirst(db.where("rxRequests", x -> mine(r, x) && "NewRx".equals(str(x, "Kind"))
                    && (blank(type) || type.equals(str(x, "ActivityType"))) && Store.within(date(x, "RequestDate"), from, to)), "RequestDate");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : Schedule.page(list, r.string("pagerData", "PageNumber"), r.string("pagerData", "PageSize"))) out.add(views.rx(x));
            return obj("GetNewRxActivityListv2Result", arr(out));
        });
        // The Surescripts message page (eRx error "Message Details"): the message's drug, patient and error.
        api.open("SSMD/SSMessageDetail.aspx", r -> {
            JsonObject x = db.find("rxRequests", "SureScriptMessageID", r.param("MessageID"));
            if (x == null) return Api.notFound("No such message.");
            JsonObject p = db.find("patients", "PatientId", str(x, "PatientId"));
            String html = "<html><body><h3>Message " + str(x, "SureScriptMessageID") + "</h3><p>" + str(x, "Drug", "Name") + " "
                    + str(x, "Drug", "Strength") + "</p><p>" + (p == null ? "" : str(p, "FirstName") + " " + str(p, "LastName"))
                    + "</p><p>" + str(x, "SendStatus") + ": " + str(x, "Comments") + "</p></body></html>";
            return new Api.Reply(200, "text/html", html.replace("&", "&amp;"));
        });
        api.on("ERXManagement.svc/AccpetRefillRequest", r -> {
            JsonObject x = db.find("rxRequests", "RefillId", deep(r.json, "RefillId"));
            if (x == null || !"Pending".equals(str(x, "Status"))) return obj("AccpetRefillRequestResult", false);
            synchronized (db) {
                x.addProperty("Status", "Approved");
                String count = r.string("refillRequestInfo", "ApprovedCount");
                x.addProperty("ApprovedCount", blank(count) ? integer(x, "RequestCount") : Integer.parseInt(count.trim()));
                if (!blank(r.string("refillRequestInfo", "Comments"))) x.addProperty("Comments", r.string("refillRequestInfo", "Comments"));
                if ("Replace".equals(r.string("refillRequestInfo", "Status"))) { // the drug and refills the pharmacy gets instead
                    x.addProperty("ChangeName", r.string("refillRequestInfo", "ChangeName"));
                    x.addProperty("iChangeRefill", r.string("refillRequestInfo", "iChangeRefill"));
                }
                x.addProperty("ActionBy", str(r.user(), "UserName"));
            }
            return obj("AccpetRefillRequestResult", true);
        });
        api.on("ERXManagement.svc/RejectRefillRequest", r -> {
            JsonObject x = db.find("rxRequests", "RefillId", deep(r.json, "RefillId"));
            if (x == null || !"Pending".equals(str(x, "Status"))) return obj("RejectRefillRequestResult", false);
            synchronized (db) {
                x.addProperty("Status", "Denied");
                x.addProperty("ReasonCode", deep(r.json, "ReasonCode"));
                if (!blank(deep(r.json, "Comments"))) x.addProperty("Comments", deep(r.json, "Comments"));
                x.addProperty("ActionBy", str(r.user(), "UserName"));
            }
            return obj("RejectRefillRequestResult", true);
        });
        api.on("ERXManagement.svc/RejectReasonLookup", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("refillDenyReasons")) {
                out.add(obj("Id", str(x, "Code"), "Code", str(x, "Code"), "Description", str(x, "Name"), "IsActive", true, "Type", "RejectReason"));
            }
            return obj("RejectReasonLookupResult", arr(out));
        });
        api.on("ERXManagement.svc/AssociateRefillPatient", r -> {
            JsonObject x = db.find("rxRequests", "RefillId", r.string("refillRequestId"));
            JsonObject p = db.find("patients", "PatientId", r.string("patientId"));
            if (x == null || p == null) return obj("AssociateRefillPatientResult", false);
            synchronized (db) {
                x.addProperty("PatientId", integer(p, "PatientId"));
            }
            return obj("AssociateRefillPatientResult", true);
        });
        api.on("ERXManagement.svc/GetOverrideCommentsList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : db.list("overrideComments")) out.add(obj("Id", integer(x, "Id"), "Name", str(x, "Name"), "IsActive", true));
            return obj("GetOverrideCommentsListResult", arr(out));
        });
        // Resend failed prescriptions: selectedIds is a comma list of RefillIds of eRx errors.
        api.on("api/medications/Resend", r -> {
            int n = 0;
            for (String id : String.valueOf(r.string("selectedIds")).split("[,\\s]+")) {
                JsonObject x = db.find("rxRequests", "RefillId", id);
                if (x != null && "Error".equals(str(x, "SendStatus"))) synchronized (db) {
                    x.addProperty("SendStatus", "Sent");
                    x.addProperty("ActivityType", 1);
                    n++;
                }
            }
            return obj("Content", n + " prescription(s) resent", "Message", n > 0 ? "Success" : "Nothing to resend");
        });
    }
}
