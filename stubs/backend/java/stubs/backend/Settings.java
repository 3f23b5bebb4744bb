/*
 * Stand-in for the app's practice backend: the user's task notification settings, the patient's
 * signed consents, support (emergency) contacts and person relationships, and the uploads: the
 * AI scribe's ambient recording and the multipart document upload.
 */
package stubs.backend;

import static stubs.backend.Store.blank;
import static stubs.backend.Store.date;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class Settings {
    private Settings() {
    }

    static JsonObject contact(Store db, JsonObject c) {
        String first = str(c, "FirstName"), last = str(c, "LastName");
        return obj("Id", integer(c, "Id"), "PatientId", integer(c, "PatientId"), "MobilePhone", str(c, "MobilePhone"),
                "PersonRelationshipId", integer(c, "PersonRelationshipId"),
                "Name", obj("FirstName", first, "LastName", last, "MiddleName", str(c, "MiddleName"), "Title", null,
                        "FormattedName", (blank(last) ? "" : last + ", ") + (blank(first) ? "" : first)));
    }

    /** The notification settings record of the user named in the path (else the signed-in user). */
    static JsonObject notifications(Store db, Api.Req r) {
        JsonObject u = db.find("users", "UserName", r.group(1));
        if (u == null) u = r.user();
        JsonObject s = db.find("notificationSettings", "UserId", str(u, "UserId"));
        if (s == null) s = db.add("notificationSettings", obj("UserId", integer(u, "UserId"), "Type", "push", "Assignment", true, "Completion", true, "Remark", true));
        return s;
    }

    /**
     * The parts of a multipart/form-data body: name to value; a file part also gives name + ".filename"
     * and its bytes as name + ".bytes" (ISO-8859-1 text, one char per byte).
     */
    static Map<String, String> multipart(Api.Req r) {
        Map<String, String> parts = new HashMap<>();
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0 || r.raw == null) return parts;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                parts.put(name.group(1) + ".filename", file.group(1));
                parts.put(name.group(1) + ".bytes", value);
            } else {
                parts.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return parts;
    }

    static void register(Api api) {
        Store db = api.store;

        // ---- task notification settings (the path ends with the user name) ----
        api.on("api/Notification/settings/avalon/task/{user}", r -> {
            synchronized (db) {
                JsonObject s = notifications(db, r);
                if (!"POST".equalsIgnoreCase(r.method)) {
                    return obj("Assignment", Store.bool(s, "Assignment"), "Completion", Store.bool(s, "Completion"), "Remark", Store.bool(s, "Remark"));
                }
                for (String k : new String[]{"Assignment", "Completion", "Remark"}) {
                    if (!blank(r.string(k))) s.addProperty(k, Store.bool(r.json, k));
                }
                return new JsonObject();
            }
        });

        // ---- consents ----
        api.on("api/kiosk/patients/{id}/signedconsents", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : Inbox.newestFirst(db.where("signedConsents", s -> str(s, "PatientId").equals(r.group(1))), "SignedDate")) {
                JsonObject f = db.find("consentForms", "Id", str(s, "ConsentId"));
                out.add(obj("Id", integer(s, "ConsentId"), "Title", str(f, "Name"), "SignedDate", Views.dayTime(date(s, "SignedDate"))));
            }
            return out;
        });
        api.on("api/kiosk/patients/{id}/consents/{consent}", r -> {
            JsonObject f = db.find("consentForms", "Id", r.group(2));
            JsonObject p = db.find("patients", "PatientId", r.group(1));
            JsonArray out = new JsonArray();
            if (f == null || p == null) return out;
            JsonObject signed = db.where("signedConsents", s -> str(s, "PatientId").equals(r.group(1)) && str(s, "ConsentId").equals(r.group(2))).stream().findFirst().orElse(null);
            String doc = "<h2>" + str(f, "Name") + "</h2><p>" + str(f, "Text") + "</p><p>Patient: " + Views.personName(p) + "</p>"
                    + (signed == null ? "<p>Not signed.</p>" : "<p>Signed " + Views.dayTime(date(signed, "SignedDate")) + "</p>");
            out.add(obj("Id", integer(f, "Id"), "Heading", str(f, "Name"), "Description", null, "IsMandatory", Store.bool(f, "Mandatory"),
                    "IsAllAppointmentReasons", true, "AppointmentReasonIds", null, "ConsentDoc", doc,
                    "ClinicalDocument", obj("Id", integer(f, "Id"), "Name", str(f, "Name"), "Description", str(f, "Name"), "DocumentText", str(f, "Text"), "TemplateId", integer(f, "Id"))));
            return out;
        });

        // ---- support contacts ----
        api.on("api/Application/Resources/Person-Relationships", r -> db.coll("personRelationships").deepCopy());
        api.on("api/Avalon/Patients/{id}/Contacts/Support-Contact", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : db.where("supportContacts", c -> str(c, "PatientId").equals(r.group(1)))) out.add(contact(db, c));
            return out;
        });
        Api.Endpoint saveContact = r -> {
            JsonObject in = r.jsonObject();
            boolean add = r.path.toLowerCase().contains("add-support-contact");
            JsonObject c = add ? null : db.find("supportContacts", "Id", str(in, "Id"));
            if (!add && c == null) return Api.notFound("No such support contact.");
            if (add && db.find("patients", "PatientId", str(in, "PatientId")) == null) return Api.badRequest("invalid_contact", "No patient.");
            if (blank(str(in, "Name", "FirstName")) && blank(str(in, "Name", "LastName")) && (c == null)) return Api.badRequest("invalid_contact", "A name is needed.");
            synchronized (db) {
                if (c == null) c = db.add("supportContacts", obj("Id", db.nextId("supportContacts", "Id"), "PatientId", integer(in, "PatientId")));
                for (String k : new String[]{"FirstName", "LastName", "MiddleName"}) if (str(in, "Name", k) != null) c.addProperty(k, str(in, "Name", k));
                if (str(in, "MobilePhone") != null) c.addProperty("MobilePhone", str(in, "MobilePhone"));
                if (integer(in, "PersonRelationshipId") > 0) c.addProperty("PersonRelationshipId", integer(in, "PersonRelationshipId"));
            }
            return new JsonObject();
        };
        api.on("api/Kiosk/Patients/Contacts/Add-Support-Contact", saveContact);
        api.on("api/Kiosk/Patients/Contacts/Update-Support-Contact", saveContact);

        // ---- document upload (multipart: documentId, patientId, folderId, documentName, UserId, fileBytes) ----
        api.on("DocumentManagement.svc/AddEditDocumentInRespectiveFolder", r -> {
            Map<String, String> in = multipart(r);
            String bytes = in.get("fileBytes.bytes");
            String name = blank(in.get("documentName")) ? in.get("fileBytes.filename") : in.get("documentName");
            if (db.find("patients", "PatientId", in.get("patientId")) == null || db.find("folders", "Id", in.get("folderId")) == null || bytes == null || blank(name)) {
                return Api.badRequest("invalid_document", "Patient, folder and file are needed.");
            }
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            JsonObject d;
            synchronized (db) {
                d = blank(in.get("documentId")) || "0".equals(in.get("documentId")) ? null : db.find("documents", "Id", in.get("documentId"));
                if (d == null) d = db.add("documents", obj("Id", db.nextId("documents", "Id"), "PatientId", Integer.parseInt(in.get("patientId"))));
                d.addProperty("FolderId", Integer.parseInt(in.get("folderId")));
                d.addProperty("Name", name);
                d.addProperty("Extension", ext);
                d.addProperty("Date", Store.iso(LocalDateTime.now()));
                d.addProperty("UploadedBy", str(r.user(), "UserName"));
                d.addProperty("Size", bytes.length());
                d.addProperty("Text", name);
                d.addProperty("Data", Base64.getEncoder().encodeToString(bytes.getBytes(StandardCharsets.ISO_8859_1)));
            }
            String now = Store.net(LocalDateTime.now());
            return obj("FileId", integer(d, "Id"), "FileName", name, "FileType", ext, "CreatedDate", now, "UpdatedDate", now);
        });

        // ---- AI scribe: ambient recording upload ----
        api.on("Services/GPT/api/encounter/recording", r -> {
            JsonObject in = r.jsonObject();
            String audio = str(in, "audioRecording");
            JsonObject appt = db.find("appointments", "AppointmentId", str(in, "requestId"));
            if (blank(audio) || appt == null) return Api.badRequest("invalid_recording", "An appointment and a recording are needed.");
            int bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(audio).length;
            } catch (IllegalArgumentException e) {
                return Api.badRequest("invalid_recording", "The recording is not Base64.");
            }
            JsonObject rec;
            synchronized (db) {
                rec = db.add("recordings", obj("Id", db.nextId("recordings", "Id"), "AppointmentId", integer(appt, "AppointmentId"),
                        "PatientId", integer(appt, "PatientId"), "UserId", integer(r.user(), "UserId"), "Name", str(in, "audioRecordingName"),
                        "Extension", str(in, "extension"), "Bytes", bytes, "Seconds", integer(in, "recordingLength"),
                        "AreaPath", str(in, "areaPath"), "RequestType", str(in, "requestType"), "Received", Store.iso(LocalDateTime.now()),
                        "Status", "Queued", "TranscriptionId", "TR-" + str(appt, "AppointmentId") + "-" + db.nextId("recordings", "Id")));
            }
            return Store.element(str(rec, "TranscriptionId"));
        });
    }
}
