/*
 * Part of the stand-in server (see StandInServer): the records it answers from, read from the
 * plain data file stubs/server/data.json, and the matching rule of its reads. Not the real backend.
 *
 * The data file is one JSON object: each key that starts with "/" is a path and holds the array of
 * its records; other keys are notes and are skipped. A string value "@today", "@today+N" or
 * "@today-N" is read as that day in the app's webinar date form yyyy-M-d, and "@today+N:PATTERN"
 * in the DateTimeFormatter pattern given, so that sample webinars, events and requests stay
 * around the day the server runs.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DataStore {

    /** The date form the webinar screens send: year-month-day without zero padding. */
    static final DateTimeFormatter WEBINAR_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");

    private static final Pattern TODAY = Pattern.compile("@today(?:([+-])(\\d+))?(?::(.+))?");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    private DataStore() {
    }

    static DataStore load(Path file) throws IOException {
        DataStore store = new DataStore();
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        }
        if (!root.isJsonObject()) {
            throw new IOException(file + ": the data file must hold one JSON object");
        }
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
            if (!entry.getKey().startsWith("/")) {
                continue;
            }
            if (!entry.getValue().isJsonArray()) {
                throw new IOException(file + ": " + entry.getKey() + " must hold an array of records");
            }
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    throw new IOException(file + ": " + entry.getKey() + " holds a record that is not an object");
                }
                records.add(resolveDates(element.getAsJsonObject()));
            }
            store.tables.put(entry.getKey(), records);
        }
        return store;
    }

    boolean has(String path) {
        return tables.containsKey(path);
    }

    /** The stored records of a path themselves (not copies), created empty when absent. */
    List<JsonObject> table(String path) {
        return tables.computeIfAbsent(path, p -> new ArrayList<>());
    }

    /**
     * The records of the path whose fields equal the body's fields of the same name. A body field
     * that no record of the path has does not filter, nor does one whose value is null or the text
     * "null" (what the app sends for a value it doesn't have); an empty body returns all. Copies
     * are returned, so a reply never shares state with the store.
     */
    List<JsonObject> select(String path, JsonObject body) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : matching(path, body)) {
            result.add(record.deepCopy());
        }
        return result;
    }

    /** Like select, but the stored records themselves, for writes that change them. */
    List<JsonObject> matching(String path, JsonObject body) {
        List<JsonObject> records = table(path);
        List<JsonObject> result = new ArrayList<>(records);
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getValue().isJsonPrimitive() || "null".equals(field.getValue().getAsString())
                    || !anyHas(records, field.getKey())) {
                continue;
            }
            result.removeIf(record -> !same(record.get(field.getKey()), field.getValue()));
        }
        return result;
    }

    /** The first stored record of the path whose field equals the value, or null. */
    JsonObject find(String path, String field, JsonElement value) {
        for (JsonObject record : table(path)) {
            if (same(record.get(field), value)) {
                return record;
            }
        }
        return null;
    }

    /** One more than the largest whole number in that field of the path's records (at least 1). */
    long nextId(String path, String field) {
        long max = 0;
        for (JsonObject record : table(path)) {
            BigDecimal number = number(record.get(field));
            if (number != null) {
                max = Math.max(max, number.longValue());
            }
        }
        return max + 1;
    }

    private static boolean anyHas(List<JsonObject> records, String key) {
        for (JsonObject record : records) {
            if (record.has(key)) {
                return true;
            }
        }
        return false;
    }

    /** Values are compared as text, and as numbers when both read as numbers ("82" = 82 = 82.0). */
    static boolean same(JsonElement a, JsonElement b) {
        String x = text(a);
        String y = text(b);
        if (x == null || y == null) {
            return false;
        }
        if (x.equals(y)) {
            return true;
        }
        BigDecimal m = number(a);
        BigDecimal n = number(b);
        return m != null && n != null && m.compareTo(n) == 0;
    }

    /** The text of a primitive value, or null for null, absent and structured values. */
    static String text(JsonElement e) {
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static BigDecimal number(JsonElement e) {
        String t = text(e);
        if (t == null) {
            return null;
        }
        try {
            return new BigDecimal(t.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** A webinar-style date (yyyy-M-d, also with padding), or null when it is not one. */
    static LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim(), WEBINAR_DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }

    private static JsonObject resolveDates(JsonObject record) {
        Set<Map.Entry<String, JsonElement>> entries = record.entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            String value = text(entry.getValue());
            if (value == null || !entry.getValue().getAsJsonPrimitive().isString()) {
                continue;
            }
            Matcher m = TODAY.matcher(value);
            if (m.matches()) {
                long days = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
                LocalDate day = "-".equals(m.group(1)) ? LocalDate.now().minusDays(days) : LocalDate.now().plusDays(days);
                DateTimeFormatter format = m.group(3) == null ? WEBINAR_DATE : DateTimeFormatter.ofPattern(m.group(3), Locale.ENGLISH);
                entry.setValue(new JsonPrimitive(day.format(format)));
            }
        }
        return record;
    }
}
