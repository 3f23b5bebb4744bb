/*
 * Stand-in for the app's practice backend: the in-memory store it serves from, loaded from
 * stubs/backend/data.json at start, plus the JSON and date helpers the handlers share.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A JSON document of named collections (arrays of objects) and single objects. Dates in the data
 * file are written relative to the day of loading: "$d+1 09:30" is tomorrow at 09:30, "$d-9000"
 * is 9000 days ago at midnight; they are kept as ISO local date-times ("2024-05-01T09:30:00").
 * All access goes through the synchronized methods, so handlers on several threads see one state.
 */
public final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern REL = Pattern.compile("^\\$d([+-]\\d+)(?: (\\d{1,2}):(\\d{2}))?$");
    private final JsonObject db;

    public Store(Path file) throws Exception {
        db = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        expand(db);
    }

    // ---- collections ----

    public synchronized JsonArray coll(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public synchronized JsonObject one(String name) {
        if (!db.has(name)) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    public synchronized List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) out.add(e.getAsJsonObject());
        return out;
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) if (p.test(o)) out.add(o);
        return out;
    }

    /** The first record whose key equals value (compared as text); null when none. */
    public synchronized JsonObject find(String name, String key, Object value) {
        if (value == null) return null;
        String v = value instanceof JsonElement ? str((JsonElement) value) : String.valueOf(value);
        for (JsonObject o : list(name)) if (v.equalsIgnoreCase(str(o, key))) return o;
        return null;
    }

    public synchronized int nextId(String name, String key) {
        int max = 0;
        for (JsonObject o : list(name)) max = Math.max(max, integer(o, key));
        return max + 1;
    }

    public synchronized JsonObject add(String name, JsonObject record) {
        coll(name).add(record);
        return record;
    }

    public synchronized boolean remove(String name, JsonObject record) {
        return coll(name).remove(record);
    }

    // ---- JSON helpers ----

    /** Builds an object from key, value pairs; values may be JsonElements, strings, numbers, booleans or null. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], element(kv[i + 1]));
        return o;
    }

    public static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(element(x));
        return a;
    }

    public static JsonElement element(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Map || v instanceof List) return GSON.toJsonTree(v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Follows a path of object keys (case-insensitive) and returns the element, or null. */
    public static JsonElement at(JsonElement e, String... path) {
        for (String k : path) {
            if (e == null || !e.isJsonObject()) return null;
            JsonElement next = null;
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getKey().equalsIgnoreCase(k)) { next = en.getValue(); break; }
            }
            e = next;
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    public static String str(JsonElement e, String... path) {
        JsonElement v = at(e, path);
        if (v == null) return null;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    public static double num(JsonElement e, String... path) {
        String s = str(e, path);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static int integer(JsonElement e, String... path) {
        return (int) num(e, path);
    }

    public static boolean bool(JsonElement e, String... path) {
        String s = str(e, path);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    public static boolean blank(String s) {
        return s == null || s.isBlank() || s.equals("null");
    }

    public static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Copies the non-null entries of from into to, replacing what is there. */
    public static JsonObject merge(JsonObject to, JsonObject from) {
        if (from != null) for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getValue().isJsonNull()) to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    // ---- dates ----

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern NET = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");
    private static final Pattern YMD = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?");
    private static final Pattern MDY = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})(?:[ T]+(\\d{1,2}):(\\d{2})(?::(\\d{2}))?\\s*([AaPp][Mm])?)?");

    /** Reads the date forms the app sends: /Date(ms+zone)/, yyyy-MM-dd[ HH:mm[:ss]...], M/d/yyyy [h:mm [AM]], epoch ms. */
    public static LocalDateTime date(String s) {
        if (blank(s)) return null;
        s = s.trim();
        Matcher m = NET.matcher(s);
        if (m.find()) return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(m.group(1))), ZoneId.systemDefault());
        m = YMD.matcher(s);
        if (m.find()) return LocalDateTime.of(toInt(m.group(1)), toInt(m.group(2)), toInt(m.group(3)), toInt(m.group(4)), toInt(m.group(5)), toInt(m.group(6)));
        m = MDY.matcher(s);
        if (m.find()) {
            int h = toInt(m.group(4));
            if (m.group(7) != null) h = h % 12 + (m.group(7).equalsIgnoreCase("pm") ? 12 : 0);
            return LocalDateTime.of(toInt(m.group(3)), toInt(m.group(1)), toInt(m.group(2)), h, toInt(m.group(5)), toInt(m.group(6)));
        }
        if (s.matches("\\d{10,}")) return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(s)), ZoneId.systemDefault());
        return null;
    }

    public static LocalDateTime date(JsonElement e, String... path) {
        return date(str(e, path));
    }

    private static int toInt(String s) {
        return s == null ? 0 : Integer.parseInt(s);
    }

    public static String iso(LocalDateTime t) {
        return t == null ? null : ISO.format(t);
    }

    /** WCF JSON date, the form the .svc services use: /Date(1714550400000+0000)/. */
    public static String net(LocalDateTime t) {
        return t == null ? null : "/Date(" + t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + "+0000)/";
    }

    /**
     * A birth date as the practice's services send it: midnight of the day in the practice zone
     * (GMT-5), /Date(1714626000000-0500)/; the app reads these dates in that zone.
     */
    public static String netDay(LocalDateTime t) {
        return t == null ? null : "/Date(" + t.toLocalDate().atStartOfDay(ZoneOffset.ofHours(-5)).toInstant().toEpochMilli() + "-0500)/";
    }

    public static String fmt(LocalDateTime t, String pattern) {
        return t == null ? null : DateTimeFormatter.ofPattern(pattern, Locale.US).format(t);
    }

    public static boolean within(LocalDateTime t, LocalDateTime from, LocalDateTime to) {
        return t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    private static void expand(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String x = relative(v.getAsString());
                    if (x != null) en.setValue(new JsonPrimitive(x));
                } else expand(v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                JsonElement v = a.get(k);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String x = relative(v.getAsString());
                    if (x != null) a.set(k, new JsonPrimitive(x));
                } else expand(v);
            }
        }
    }

    private static String relative(String s) {
        Matcher m = REL.matcher(s);
        if (!m.matches()) return null;
        LocalDate d = LocalDate.now().plusDays(Long.parseLong(m.group(1)));
        return iso(d.atTime(toInt(m.group(2)), toInt(m.group(3))));
    }
}
