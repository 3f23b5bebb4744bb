/*
 * Stand-in for the app's practice backend: turns the store's records into the JSON shapes the
 * app's model classes read (keys as in their SerializedName annotations).
 */
package stubs.backend;

import static stubs.backend.Store.arr;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.date;
import static stubs.backend.Store.fmt;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.net;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Views {
    private final Store db;

    Views(Store db) {
        this.db = db;
    }

    static String day(LocalDateTime t) {
        return fmt(t, "MM/dd/yyyy");
    }

    static String time(LocalDateTime t) {
        return fmt(t, "hh:mm a");
    }

    static String dayTime(LocalDateTime t) {
        return fmt(t, "MM/dd/yyyy hh:mm a");
    }

    // ---- practice ----

    JsonObject location(Object id) {
        JsonObject l = db.find("locations", "Id", id);
        if (l == null) return obj("Id", 0, "IsActive", true, "Name", "");
        String name = str(l, "Name");
        return obj("Id", integer(l, "Id"), "Name", name, "IsActive", true, "TimeZone", str(l, "TimeZone"),
                "FormattedName", name, "Title", name);
    }

    static String personName(JsonObject p) {
        return str(p, "LastName") + ", " + str(p, "FirstName");
    }

    /** A provider as the app's ProviderInfo / OtherInfoResponse. */
    JsonObject provider(Object id) {
        JsonObject p = db.find("providers", "Id", id);
        if (p == null) return obj("Id", 0, "Name", "", "FormattedName", "", "IsActive", true);
        return obj("Id", integer(p, "Id"), "Name", str(p, "FirstName") + " " + str(p, "LastName"),
                "FormattedName", personName(p), "FirstName", str(p, "FirstName"), "LastName", str(p, "LastName"),
                "Title", str(p, "Title"), "IsActive", true, "ResourceProviderId", integer(p, "Id"), "label", personName(p));
    }

    JsonObject resource(Object id) {
        JsonObject r = db.find("resources", "Id", id);
        if (r == null) return obj("Id", 0, "Name", "", "FormattedName", "", "IsActive", true);
        return obj("Id", integer(r, "Id"), "Name", str(r, "Name"), "FormattedName", str(r, "Name"), "Title", str(r, "Name"),
                "IsActive", true, "ResourceProviderId", integer(r, "Id"));
    }

    /** A provider as LinkedProvider / GetActiveLinkedProviderResult / GetProviderResourceListByLocationIdResult. */
    JsonObject providerFull(JsonObject p) {
        JsonObject user = db.find("users", "ProviderId", str(p, "Id"));
        JsonArray locs = p.getAsJsonArray("LocationIds");
        return obj("ProviderId", integer(p, "Id"), "ResourceProviderId", integer(p, "Id"), "Type", "Provider",
                "FirstName", str(p, "FirstName"), "LastName", str(p, "LastName"),
                "FullName", str(p, "FirstName") + " " + str(p, "LastName"), "FormattedName", personName(p),
                "Title", str(p, "Title"), "Npi", str(p, "Npi"), "Email", str(p, "Email"), "Phone", str(p, "Phone"),
                "IsActive", true, "IsNewRx", true, "IsIdProofing", true, "SpecialityId", integer(p, "SpecialityId"),
                "SurescriptId", str(p, "SurescriptId"), "PracticeId", integer(db.one("practice"), "PracticeId"),
                "UserId", user == null ? null : str(user, "UserId"), "UserName", user == null ? null : str(user, "UserName"),
                "LocationInfo", location(locs != null && locs.size() > 0 ? locs.get(0).getAsString() : null),
                "AddressInfo", address(p), "ResourceInfo", obj("Id", 0, "IsActive", true));
    }

    JsonObject resourceFull(JsonObject r) {
        JsonArray locs = r.getAsJsonArray("LocationIds");
        return obj("ProviderId", integer(r, "Id"), "ResourceProviderId", integer(r, "Id"), "Type", "Resource",
                "FirstName", str(r, "Name"), "LastName", "", "FullName", str(r, "Name"), "FormattedName", str(r, "Name"),
                "IsActive", true, "PracticeId", integer(db.one("practice"), "PracticeId"),
                "LocationInfo", location(locs != null && locs.size() > 0 ? locs.get(0).getAsString() : null),
                "ResourceInfo", resource(str(r, "Id")));
    }

    static JsonObject address(JsonObject p) {
        return obj("Address1", str(p, "Address1"), "Address2", str(p, "Address2"), "City", str(p, "City"),
                "State", str(p, "State"), "ZipCode", str(p, "Zip"), "AddressId", integer(p, "AddressId"),
                "Id", integer(p, "AddressId"), "IsTenantAddress", false);
    }

    static JsonObject contact(JsonObject p) {
        return obj("HomePhone", str(p, "HomePhone"), "MobilePhone", str(p, "MobilePhone"), "OfficePhone", str(p, "OfficePhone"),
                "Email", str(p, "Email"), "Fax", null, "OfficePhExt", null);
    }

    JsonObject lookup(String coll, Object id) {
        JsonObject x = db.find(coll, "Id", id);
        return x == null ? null : obj("Id", integer(x, "Id"), "Name", str(x, "Name"), "IsActive", true, "FormattedName", str(x, "Name"));
    }

    // ---- users ----

    JsonArray rights(JsonObject user) {
        List<JsonElement> out = new ArrayList<>();
        JsonObject rights = user.getAsJsonObject("Rights");
        int id = 1;
        if (rights != null) for (Map.Entry<String, JsonElement> e : rights.entrySet()) {
            out.add(obj("Id", id++, "RightDesc", e.getKey(), "Value", e.getValue().getAsInt(), "isEnforcePermission", false,
                    "roleName", str(user, "RoleName"), "userType", str(user, "RoleName")));
        }
        return arr(out);
    }

    /** UserProfileModel / GetUserRightsResult: the signed-in user with the practice and rights. */
    JsonObject profile(JsonObject user) {
        JsonObject pr = db.one("practice");
        return obj("UserId", integer(user, "UserId"), "UserName", str(user, "UserName"), "FirstName", str(user, "FirstName"),
                "LastName", str(user, "LastName"), "FormattedUserName", personName(user), "Email", str(user, "Email"),
                "PracticeId", integer(pr, "PracticeId"), "PracticeName", str(pr, "PracticeName"),
                "DatabaseName", str(pr, "DataBaseName"), "ServerName", str(pr, "DbServerName"), "PracticeState", str(pr, "State"),
                "SpecialtyName", str(user, "SpecialtyName"), "SecurityQuestionId", integer(user, "SecurityQuestionId"),
                "SecurityQuestion", str(user, "SecurityQuestion"), "UserStatus", 1, "isFirstLogin", false, "LoginFailedReason", 0,
                "CreateDate", net(date(user, "CreateDate")), "UserTime", net(LocalDateTime.now()),
                "LocationInfo", location(str(user, "LocationId")), "UserRoleRightsDc", rights(user));
    }

    // ---- patients ----

    static int age(LocalDateTime dob) {
        return dob == null ? 0 : Period.between(dob.toLocalDate(), LocalDate.now()).getYears();
    }

    JsonObject patient(JsonObject p) {
        LocalDateTime dob = date(p, "DOB");
        JsonObject lang = lookup("languages", str(p, "LanguageId")), race = lookup("races", str(p, "RaceId"));
        return obj("PatientId", integer(p, "PatientId"), "AccountNo", str(p, "AccountNo"), "ChartNumber", str(p, "AccountNo"),
                "FirstName", str(p, "FirstName"), "LastName", str(p, "LastName"), "MiddleName", str(p, "MiddleName"),
                "FormattedName", personName(p), "DOB", Store.netDay(dob), "DOBString", day(dob), "FormattedDOB", day(dob),
                "PatientAge", age(dob), "GenderId", integer(p, "GenderId"), "GenderDesc", str(p, "Gender"),
                "MobilePhone", str(p, "MobilePhone"), "OfficePhone", str(p, "OfficePhone"), "SSN", str(p, "SSN"),
                "MaritalStatus", str(p, "MaritalStatus"), "IsActive", !"false".equals(str(p, "IsActive")), "Comments", str(p, "Comments"),
                "Contact", contact(p), "Address", address(p), "LocationInfo", location(str(p, "LocationId")),
                "ProviderInfo", provider(str(p, "ProviderId")), "PrimaryCareProviderInfo", provider(str(p, "ProviderId")),
                "RenderingProviderInfo", provider(str(p, "ProviderId")), "ResourceInfo", null,
                "LanguageInfo", lang == null ? new JsonArray() : arr(List.of(lang)),
                "RaceInfo", race == null ? new JsonArray() : arr(List.of(race)),
                "EthnicityInfo", lookup("ethnicities", str(p, "EthnicityId")), "PreferedContactType", 1,
                "PreferedNumber", str(p, "MobilePhone"), "IsPregnant", false, "IsRxConsentEnable", true, "PatientFlag", false,
                "Error", false, "AutoGenerate", false, "IsForcefullRegistration", false, "ImageData", null,
                "RegisterDateString", day(date(p, "RegisterDate")), "TimeStamp", net(date(p, "RegisterDate")));
    }

    JsonObject patientById(Object id) {
        JsonObject p = db.find("patients", "PatientId", id);
        return p == null ? null : patient(p);
    }

    // ---- appointments ----

    JsonObject statusInfo(String name) {
        JsonObject s = db.find("appointmentStatuses", "Name", name);
        return obj("Id", s == null ? 0 : integer(s, "Id"), "Name", name, "FormattedName", name, "Title", name, "IsActive", true);
    }

    /** An appointment as GetPatientAppointmentList (also the base of AddEditAppointmentResult_). */
    JsonObject appointment(JsonObject a) {
        JsonObject p = db.find("patients", "PatientId", str(a, "PatientId"));
        if (p == null) p = new JsonObject();
        LocalDateTime start = date(a, "Start"), dob = date(p, "DOB");
        JsonObject reason = db.find("appointmentReasons", "Id", str(a, "ReasonId"));
        JsonObject prov = provider(str(a, "ProviderId")), res = resource(str(a, "ResourceId")), loc = location(str(a, "LocationId"));
        JsonObject provRec = db.find("providers", "Id", str(a, "ProviderId"));
        int noteId = integer(a, "NoteId");
        return obj("AppointmentId", str(a, "AppointmentId"), "PatientId", str(a, "PatientId"), "AccountNo", str(p, "AccountNo"),
                "PatientName", personName(p), "FormattedPatientName", personName(p), "Dob", Store.netDay(dob), "FormattedDob", day(dob),
                "PatientAge", age(dob), "GenderInfo", obj("Id", integer(p, "GenderId"), "Name", str(p, "Gender"), "IsActive", true),
                "CellNo", str(p, "MobilePhone"), "HomePhone", str(p, "HomePhone"), "Email", str(p, "Email"),
                "Address", str(p, "Address1"), "City", str(p, "City"), "State", str(p, "State"), "ZipCode", str(p, "Zip"),
                "AppointmentDateTime", net(start), "AppointmentStartDate", net(start), "AppointmentDateString", day(start),
                "FormattedAppointmentDateTime", dayTime(start), "FormattedAppointmentDate", day(start),
                "FormattedAppointmentTime", time(start), "FormattedAppointmentStartDate", dayTime(start),
                "FormattedUserApptDate", day(start), "FormattedUserApptTime", time(start), "FormattedUserApptDateTime", dayTime(start),
                "AppointmentDuration", integer(a, "Duration"), "SlotDuration", integer(a, "Duration"),
                "AppointmentStatusInfo", statusInfo(str(a, "Status")), "Comments", str(a, "Comments"),
                "CancelReasonId", integer(a, "CancelReasonId"), "CaseId", integer(a, "CaseId"), "WaitingPriority", integer(a, "WaitingPriority"),
                "NoteId", noteId, "IsNoteActive", noteId > 0, "SuperBillId", integer(a, "SuperBillId"),
                "IsSuperBillExists", integer(a, "SuperBillId") > 0, "IsCardiology", false, "BookingRejectReason", null,
                "LocationInfo", arr(List.of(loc)), "LocationInfoDC", loc, "locationId", integer(a, "LocationId"),
                "LocationName", str(loc, "Name"), "LocationTimeZone", str(loc, "TimeZone"),
                "ProviderInfo", arr(List.of(prov)), "ProviderInfoDC", prov, "providerId", integer(a, "ProviderId"),
                "ProviderTitle", str(prov, "Title"), "ResourceInfo", arr(List.of(res)), "ResourceInfoDC", res,
                "ResourceId", integer(a, "ResourceId"), "LinkedProvider", provRec == null ? null : providerFull(provRec),
                "VisitReasonInfo", reason == null ? null : obj("Id", integer(reason, "Id"), "Name", str(reason, "Name"), "IsActive", true),
                "PracticeInfoDC", obj("Id", integer(db.one("practice"), "PracticeId"), "IsActive", true, "Name", str(db.one("practice"), "PracticeName")),
                "ModifiedDate", net(date(a, "Modified")), "TimeStamp", net(date(a, "Modified")), "PlanId", 0, "ImageId", 0);
    }

    // ---- medications, pharmacies, eRx messages ----

    /** A medication (also the drug of an eRx message) as GetCurrentMedicationResult / MedicationInfo. */
    JsonObject medication(JsonObject m) {
        LocalDateTime start = date(m, "StartDate");
        String sig = str(m, "Sig");
        // The dispense unit is the strength's last word ("500 mg tablet": Tablet), as the drug list's sigs take it.
        String unit = str(m, "Strength") == null ? null : str(m, "Strength").replaceAll(".* ", "");
        unit = unit == null || unit.isEmpty() ? unit : Character.toUpperCase(unit.charAt(0)) + unit.substring(1);
        return obj("Id", integer(m, "Id"), "PatientMedicationId", integer(m, "Id"), "PrescriptionId", integer(m, "PrescriptionId"),
                "Name", str(m, "Name"), "GenericName", str(m, "GenericName"), "Strength", str(m, "Strength"),
                "DDID", integer(m, "DDID"), "Ndc", str(m, "Ndc"), "Status", str(m, "Status"), "Action", str(m, "Status"), "IsChronic", Store.bool(m, "IsChronic"),
                "IsControlledSubstance", false, "ControlledSubstanceCode", "0", "IsCoded", true, "IsCustom", false, "IsDAW", false, "IsSampleDispensed", false,
                "StartDate", net(start), "FormattedStartDate", day(start), "StartDateString", day(start), "WrittenDate", net(start),
                "ExpiryDate", net(date(m, "EndDate")), "days", integer(m, "Days"), "refill", integer(m, "Refills"),
                "PatientInstructions", str(m, "PatientInstructions"), "PharmacyInstructions", str(m, "PharmacyInstructions"),
                "MedicationFor", str(m, "MedicationFor"), "ListName", str(m, "Name"), "ListDescription", str(m, "Strength"),
                "DiagnosesNamesCodeInfo", str(m, "Diagnosis"),
                "SigInfo", obj("SigText", sig, "Dose", str(m, "Dose"), "days", integer(m, "Days"), "nDispense", str(m, "Quantity"),
                        "vDispense", unit, "nDuration", str(m, "Days"), "SigType", "Standard",
                        // The app takes the quantity (nDispense) from DispenseInfo's Id and the unit (vDispense) from its Description.
                        "DispenseInfo", obj("Id", str(m, "Quantity"), "Code", unit, "Description", unit, "Type", "Dispense", "CodingSystem", null, "IsActive", true),
                        "FrequencyInfo", obj("Id", "1", "Description", str(m, "Frequency"), "Code", str(m, "Frequency"), "IsActive", true),
                        "RouteInfo", obj("Id", "1", "Name", str(m, "Route"), "IsActive", true)),
                "ProviderInfo", provider(str(m, "ProviderId")),
                "PharmacyInfo", pharmacy(db.find("pharmacies", "PharmacyId", str(m, "PharmacyId"))));
    }

    static JsonObject pharmacy(JsonObject p) {
        if (p == null) return null;
        return obj("PharmacyId", integer(p, "PharmacyId"), "PharmacyName", str(p, "PharmacyName"), "NCPDPID", str(p, "NCPDPID"),
                "NPI", str(p, "NPI"), "StoreNumber", str(p, "StoreNumber"), "PharmacyAddressInfo", address(p),
                "ContactInfo", obj("OfficePhone", str(p, "Phone"), "Fax", str(p, "Fax"), "Email", null, "HomePhone", null, "MobilePhone", null),
                "IsRetailPharmacy", "Retail".equals(str(p, "Type")), "IsMailOrderPharmacy", "Mail".equals(str(p, "Type")),
                "Is24HoursPharmacy", Store.bool(p, "Is24Hours"), "IsNewRx", true, "IsRefill", true, "IsCancel", true,
                "IsChange", true, "IsEligible", true, "IsPreffered", false, "PharmacyType", 1, "vServiceLevel", "NewRx,Refill");
    }

    /** A refill request or eRx message as GetRefillRequestByTypeResult / GetNewRxActivityListv2Result. */
    JsonObject rx(JsonObject x) {
        JsonObject pat = patientById(str(x, "PatientId"));
        JsonObject drug = x.getAsJsonObject("Drug");
        JsonObject base = obj("PatientId", str(x, "PatientId"), "ProviderId", str(x, "ProviderId"), "PharmacyId", str(x, "PharmacyId"), "Status", str(x, "Status"));
        JsonObject med = drug == null ? null : medication(Store.merge(Store.copy(base), drug));
        // The drug the pharmacy asks for, where it differs from the prescribed Drug.
        JsonObject asked = x.getAsJsonObject("RequestedDrug");
        JsonObject requested = asked == null ? med : medication(Store.merge(base, asked));
        LocalDateTime when = date(x, "RequestDate");
        JsonObject pharm = pharmacy(db.find("pharmacies", "PharmacyId", str(x, "PharmacyId")));
        return obj("RefillId", integer(x, "RefillId"), "MessageID", str(x, "MessageID"), "SureScriptMessageID", str(x, "SureScriptMessageID"),
                "PatientID", integer(x, "PatientId"), "PatientInfo", pat,
                // A request the pharmacy sent for a patient not matched yet carries the pharmacy's patient data.
                "ReceivedPatientInfo", pat != null || !x.has("ReceivedPatient") ? pat : x.get("ReceivedPatient"), "DOB", pat == null ? null : str(pat, "DOB"),
                "FormattedDOB", pat == null ? null : str(pat, "FormattedDOB"),
                "ProviderInfo", provider(str(x, "ProviderId")), "ReceivedProviderInfo", provider(str(x, "ProviderId")),
                "ProviderContact", str(db.find("providers", "Id", str(x, "ProviderId")), "Phone"),
                "MedicationInfo", med, "ReceivedMedicationInfo", requested, "PharmacyInfo", pharm, "ReceivedPharmacyInfo", pharm,
                "RefillRequestDate", net(when), "FormattedRefillRequestDate", dayTime(when), "Status", str(x, "Status"),
                "SendStatus", str(x, "SendStatus"), "Comments", str(x, "Comments"), "CommentsText", str(x, "Comments"),
                "MessageType", str(x, "Kind"), "RequestCount", integer(x, "RequestCount"), "OriginalCount", integer(x, "RequestCount"),
                // A request with a Surescripts message id came through Surescripts.
                "OriginOfRequest", blank(str(x, "SureScriptMessageID")) ? null : "SureScripts",
                "ApprovedCount", integer(x, "ApprovedCount"), "CurrentCount", integer(x, "RequestCount"),
                "EnumRefillRequestType", integer(x, "ActivityType"), "DeniedNewRxToFollow", false, "isFilled", false,
                "Interactions", null, "ReasonCode", str(x, "ReasonCode"));
    }

    // ---- results ----

    /** A lab or radiology order with results, as GetOrderResultsv1Result / GetPatientLabResultsResult. */
    JsonObject result(JsonObject x) {
        JsonObject p = db.find("patients", "PatientId", str(x, "PatientId"));
        if (p == null) p = new JsonObject();
        LocalDateTime dob = date(p, "DOB"), res = date(x, "ResultDate"), ord = date(x, "OrderDate");
        JsonArray tests = x.getAsJsonArray("Tests");
        List<String> names = new ArrayList<>();
        List<JsonElement> labTests = new ArrayList<>();
        if (tests != null) for (JsonElement t : tests) {
            names.add(str(t, "TestName"));
            labTests.add(obj("TestId", str(t, "TestId"), "TestCode", str(t, "TestCode"), "TestName", str(t, "TestName"),
                    "OrderDetailID", integer(t, "TestId"), "Urgency", "Routine", "isDeleted", false));
        }
        JsonObject prov = provider(str(x, "ProviderId"));
        JsonArray reviews = x.getAsJsonArray("Reviews");
        return obj("OrderID", integer(x, "OrderID"), "OrderNo", str(x, "OrderNo"), "OrderType", str(x, "OrderType"),
                "ResultsType", str(x, "OrderType"), "LabResultType", "Received", "PatientId", integer(p, "PatientId"),
                "PatientName", personName(p), "PatientAccountNo", str(p, "AccountNo"), "PatientDOB", day(dob), "PatientAge", age(dob),
                "Age", String.valueOf(age(dob)), "Gender", str(p, "Gender"), "PatientGender", integer(p, "GenderId"),
                "PatientContact", contact(p), "LaboratoryId", str(x, "LaboratoryId"), "LaboratoryName", str(x, "LaboratoryName"),
                "OrderingProviderId", str(x, "ProviderId"), "OrderingProviderName", str(prov, "FormattedName"),
                "OrderDate", net(ord), "OrderDateString", dayTime(ord), "LabDate", net(ord), "LabTime", time(ord),
                "ResultDate", net(res), "ResultDateString", dayTime(res), "SignDate", net(res), "SignDateString", dayTime(res),
                "CreateDate", net(ord), "ModifyDate", net(res), "IsCritical", Store.bool(x, "IsCritical"), "IsAdvisory", Store.bool(x, "IsAdvisory"),
                "IsAcknowledged", Store.bool(x, "IsAcknowledged"), "IsResultAcknowledged", Store.bool(x, "IsAcknowledged"),
                "IsReviewed", reviews != null && reviews.size() > 0, "ReviewCount", reviews == null ? 0 : reviews.size(),
                "TestCount", names.size(), "TestNameList", String.join(", ", names), "LabTestDc", arr(labTests),
                "OrderStatus", str(x, "Status"), "StatusName", str(x, "Status"), "AssignedToUserID", integer(x, "AssignedToUserId"),
                "AssignedUsersCount", integer(x, "AssignedToUserId") > 0 ? 1 : 0, "AttachedFilesCount", Inbox.attached(db, x).size(),
                "LabComments", str(x, "Comments"), "LocationId", str(x, "LocationId"), "HasMissingInfo", false, "IsPSC", false,
                "NoteId", integer(x, "NoteId"));
    }
}
