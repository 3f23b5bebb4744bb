/*
 * Stand-in for the app's practice backend: sign-in, tokens, password recovery, the hub
 * (practice lookup, app version, device logging, feedback, user agreement), push-device
 * registration and the small outside hosts (public IP lookup, log sink).
 */
package stubs.backend;

import static stubs.backend.Store.blank;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Login {
    private Login() {
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app sends the SHA-256 hex of what was typed; the data file holds the plain password (or, after a reset, the hash). */
    static boolean passwordOk(JsonObject user, String given) {
        String stored = str(user, "Password");
        return user != null && !blank(given) && stored != null && (given.equals(stored) || given.equalsIgnoreCase(sha256(stored)));
    }

    static void register(Api api) {
        Store db = api.store;
        Views views = new Views(db);
        Map<String, Long> verified = new ConcurrentHashMap<>();
        Map<String, JsonObject> exchange = new ConcurrentHashMap<>();

        // Practice lookup by user name: every practice the user belongs to (the data file has one).
        api.open("PracticeUserData.svc/GetPracticeDetails", r -> {
            JsonObject user = db.find("users", "UserName", r.string("UserName"));
            JsonArray out = new JsonArray();
            if (user != null) {
                JsonObject pr = db.one("practice");
                out.add(obj("UserId", integer(user, "UserId"), "UserName", str(user, "UserName"), "PracticeId", integer(pr, "PracticeId"),
                        "PracticeName", str(pr, "PracticeName"), "DataBaseName", str(pr, "DataBaseName"), "DbServerName", str(pr, "DbServerName"),
                        "ServiceEndPoint", api.publicBase + "/ChargeCapture/Services", "ApplicationEndPoint", api.publicBase + "/Charge",
                        "IsLoggerEnabled", false, "CompatibilityMessage", "", "LastUpdatedOn", Store.net(LocalDateTime.now()),
                        "NativeCameraComponentEnabled", "true", "NativeDocumentComponentEnabled", "true",
                        "NativePictureComponentEnabled", "true", "accessToken", null, "Token", null));
            }
            return obj("GetPracticeDetailsResult", out);
        });

        // Practice services token: password grant checks user name and password; refresh grant trades the refresh token.
        api.open("AvalonCloud/token.aspx", r -> {
            if ("refresh_token".equalsIgnoreCase(r.param("grant_type"))) {
                Api.Session s = api.refresh(r.param("refresh_token"), "svc");
                return s == null ? Api.badRequest("invalid_grant", "The refresh token is not valid.") : api.tokenReply(s);
            }
            JsonObject user = db.find("users", "UserName", r.param("UserName"));
            if (user == null || !passwordOk(user, r.param("Password"))) {
                return Api.badRequest("invalid_grant", "The user name or password is incorrect.");
            }
            return api.tokenReply(api.issue(user, "svc"));
        });

        // OAuth portal (identity/login/auth hosts): password grant for a user of the practice, or refresh.
        api.open("AuthPortal/oauth/token", r -> {
            if ("refresh_token".equalsIgnoreCase(r.param("grant_type"))) {
                Api.Session s = api.refresh(r.param("refresh_token"), "core");
                return s == null ? Api.badRequest("invalid_grant", "The refresh token is not valid.") : api.tokenReply(s);
            }
            String name = blank(r.param("username")) ? r.param("cyvimexUserName") : r.param("username");
            JsonObject user = db.find("users", "UserName", name);
            // The app sends an empty password here and proves it at /api/Account/Authenticate.
            if (user == null || (!blank(r.param("password")) && !passwordOk(user, r.param("password")))) {
                return Api.badRequest("invalid_grant", "The user name or password is incorrect.");
            }
            return api.tokenReply(api.issue(user, "core"));
        });

        // The signed-in user's profile; the user name and password must match the token's user.
        api.on("AvalonCloudManagement.svc/AuthenticateUser", r -> {
            String name = r.string("userDataContract", "UserName"), pass = r.string("userDataContract", "Password");
            if (!str(r.user(), "UserName").equalsIgnoreCase(String.valueOf(name)) || !passwordOk(r.user(), pass)) {
                return Api.badRequest("invalid_grant", "The user name or password is incorrect.");
            }
            return obj("AuthenticateUserResult", views.profile(r.user()));
        });

        api.on("api/Account/Authenticate", r -> {
            JsonObject user = r.user();
            if (!str(user, "UserName").equalsIgnoreCase(String.valueOf(r.string("UserName"))) || !passwordOk(user, r.string("Password"))) {
                return Api.badRequest("invalid_grant", "The user name or password is incorrect.");
            }
            JsonObject pr = db.one("practice"), loc = views.location(str(user, "LocationId"));
            return obj("Id", integer(user, "UserId"), "UserId", integer(user, "UserId"), "UserName", str(user, "UserName"),
                    "PracticeId", integer(pr, "PracticeId"), "PracticeName", str(pr, "PracticeName"), "Database", str(pr, "DataBaseName"),
                    "ServerName", str(pr, "DbServerName"), "LocationId", integer(loc, "Id"), "LocationName", str(loc, "Name"),
                    "RoleName", str(user, "RoleName"), "UserRole", str(user, "RoleName"), "GUID", r.session.token,
                    "StartTime", Store.iso(LocalDateTime.now()), "EndTime", Store.iso(LocalDateTime.now().plusSeconds(api.ttlSeconds)),
                    "IsSupportUser", false, "CioskEnabled", false, "DbCredentialsLevel", "Practice", "ElectronicClaimId", "");
        });

        // JWT for the AI scribe: an exchange token (plain text), traded for an access token.
        api.on("api/Account/authentication/exchangetoken/common/get", r -> {
            String t = api.newToken();
            exchange.put(t, r.user());
            return t;
        });
        api.open("Services/Administration/api/Authentication/exchangetoken/trade", r -> {
            JsonObject user = r.param("exchangeToken") == null ? null : exchange.remove(r.param("exchangeToken"));
            return user == null ? Api.badRequest("invalid_grant", "The exchange token is not valid.") : api.tokenReply(api.issue(user, "jwt"));
        });

        // Push devices.
        api.on("api/Notification/device", r -> {
            JsonObject d = Store.merge(obj("UserName", str(r.user(), "UserName")), r.jsonObject());
            db.where("devices", x -> str(x, "DeviceToken") != null && str(x, "DeviceToken").equals(str(d, "DeviceToken")))
                    .forEach(x -> db.remove("devices", x));
            db.add("devices", d);
            return new JsonObject();
        });
        api.open("api/Notification/Device/Remove", r -> {
            String id = r.json != null && r.json.isJsonPrimitive() ? r.json.getAsString() : r.body;
            db.where("devices", x -> id.equals(str(x, "DeviceToken")) || id.equals(str(x, "DeviceName"))).forEach(x -> db.remove("devices", x));
            return new JsonObject();
        });

        // Password recovery: question, answer (the app sends only the first word), reset (after a right answer).
        api.open("UserManagement.svc/GetUserSecretQuestion", r -> {
            JsonObject user = db.find("users", "UserName", r.string("userDataContract", "UserName"));
            if (user == null) return Api.badRequest("invalid_user", "Unknown user.");
            return obj("GetUserSecretQuestionResult", obj("UserId", integer(user, "UserId"), "UserName", str(user, "UserName"),
                    "SecurityQuestionId", integer(user, "SecurityQuestionId"), "SecurityQuestion", str(user, "SecurityQuestion"),
                    "PracticeId", integer(db.one("practice"), "PracticeId"), "UserStatus", 1, "isFirstLogin", false,
                    "LoginFailedReason", 0));
        });
        api.open("UserManagement.svc/VerifyUserSecretQuestion", r -> {
            JsonObject user = db.find("users", "UserName", r.string("userDataContract", "UserName"));
            String answer = r.string("userDataContract", "SecurityAnswer"), stored = str(user, "SecurityAnswer");
            boolean ok = user != null && answer != null && stored != null
                    && (answer.trim().equalsIgnoreCase(stored.trim()) || answer.trim().equalsIgnoreCase(stored.trim().split(" ")[0]));
            if (ok) verified.put(str(user, "UserName").toLowerCase(), System.currentTimeMillis());
            return obj("VerifyUserSecretQuestionResult", ok);
        });
        api.open("UserManagement.svc/ResetPassword", r -> {
            JsonObject user = db.find("users", "UserName", r.string("userDataContract", "UserName"));
            String pass = r.string("userDataContract", "Password");
            Long when = user == null ? null : verified.remove(str(user, "UserName").toLowerCase());
            boolean ok = when != null && System.currentTimeMillis() - when < 30 * 60_000L && !blank(pass);
            if (ok) synchronized (db) {
                user.addProperty("Password", pass);
            }
            return obj("ResetPasswordResult", ok);
        });

        // Hub.
        api.open("PracticeUserData.svc/GetAppLiveVersion", r -> obj("GetAppLiveVersionResult", db.one("appVersion")));
        api.open("PracticeUserData.svc/SaveDeviceLogging", r -> {
            db.add("deviceLogs", Store.merge(obj("Received", Store.iso(LocalDateTime.now())), r.jsonObject()));
            return new JsonObject();
        });
        api.open("PracticeUserData.svc/InsertAvalonUserFeedback", r -> {
            JsonObject f = Store.merge(obj("FeedbackId", db.nextId("feedback", "FeedbackId"), "Received", Store.iso(LocalDateTime.now())), r.jsonObject());
            db.add("feedback", f);
            return obj("InsertAvalonUserFeedbackResult", true);
        });
        api.open("PracticeUserData.svc/InsertUserAgreement", r -> {
            JsonObject f = Store.merge(obj("AgreementId", db.nextId("agreements", "AgreementId"), "Received", Store.iso(LocalDateTime.now())), r.jsonObject());
            db.add("agreements", f);
            return obj("InsertUserAgreementResult", 1);
        });

        // Outside host: the log sink (Elastic _doc). The public IP lookup is the root path (see Api).
        api.open("avalon-app-logs/_doc", r -> {
            int id = db.nextId("appLogs", "_id");
            db.add("appLogs", Store.merge(obj("_id", id), r.jsonObject()));
            return obj("_index", "avalon-app-logs", "_id", String.valueOf(id), "result", "created");
        });
    }
}
