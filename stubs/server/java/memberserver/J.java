/*
 * Stands in for the member server the app talks to (the real one can't be had here).
 * J: small helpers for reading and building Gson JSON trees.
 */
package memberserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class J {
    static final Gson GSON = new Gson();

    private J() {
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** String value, empty string when missing. */
    static String str(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? "" : v;
    }

    static long l(JsonObject o, String k) {
        try {
            return has(o, k) ? o.get(k).getAsLong() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean();
    }

    /** Boolean that may be absent (null). */
    static Boolean ob(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsBoolean() : null;
    }

    static JsonObject o(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    /** The array under k, created and attached when missing. */
    static JsonArray a(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (has(o, k) && o.get(k).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(k)) if (!e.isJsonNull()) out.add(e.getAsString());
        }
        return out;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (has(o, k) && o.get(k).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Map) return GSON.toJsonTree(v);
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String k, Object v) {
        if (v == null) o.remove(k);
        else o.add(k, el(v));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    /** Deep copy without the server-only keys (those starting with "_"). */
    static JsonObject view(JsonObject rec) {
        if (rec == null) return null;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            out.add(e.getKey(), viewEl(e.getValue()));
        }
        return out;
    }

    private static JsonElement viewEl(JsonElement e) {
        if (e.isJsonObject()) return view(e.getAsJsonObject());
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(viewEl(x));
            return a;
        }
        return e;
    }

    /** Case-insensitive "contains" of a keyword in any of the given fields. */
    static boolean matches(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim().toLowerCase();
        for (String key : keys) if (str(o, key).toLowerCase().contains(k)) return true;
        return false;
    }
}
