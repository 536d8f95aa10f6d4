package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** In-memory collections of JSON objects by name; each object gets a numeric "id" when stored. */
public class Store {
    private final Map<String, List<JsonObject>> cols = new HashMap<>();
    private final Map<String, Long> nextId = new HashMap<>();

    /** Adds every array of a seed file {"collection":[{...}], ...} to its collection. */
    public synchronized void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            for (JsonElement o : e.getValue().getAsJsonArray()) insert(e.getKey(), o.getAsJsonObject());
    }

    public synchronized List<JsonObject> all(String col) {
        return cols.computeIfAbsent(col, k -> new ArrayList<>());
    }

    /** Stores o (an id is assigned when it has none, createTime stamped when absent). */
    public synchronized JsonObject insert(String col, JsonObject o) {
        long next = nextId.getOrDefault(col, 1L);
        if (!o.has("id") || o.get("id").getAsString().isEmpty()) o.addProperty("id", next);
        nextId.put(col, Math.max(next, o.get("id").getAsLong() + 1));
        if (!o.has("createTime")) o.addProperty("createTime", now());
        all(col).add(o);
        return o;
    }

    public synchronized JsonObject find(String col, Object id) {
        return first(col, o -> o.has("id") && o.get("id").getAsString().equals(String.valueOf(id)));
    }

    public synchronized JsonObject first(String col, Predicate<JsonObject> p) {
        for (JsonObject o : all(col)) if (p.test(o)) return o;
        return null;
    }

    public synchronized List<JsonObject> where(String col, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(col)) if (p.test(o)) out.add(o);
        return out;
    }

    public synchronized boolean remove(String col, Object id) {
        return all(col).remove(find(col, id));
    }

    /** Copies every field of from into to (updateTime stamped). */
    public synchronized JsonObject merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (!e.getKey().equals("id")) to.add(e.getKey(), e.getValue());
        to.addProperty("updateTime", now());
        return to;
    }

    /** The string value of a field, "" when missing or null (arrays/objects as JSON). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
