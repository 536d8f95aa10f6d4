package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: the fields of its query string, form body (x-www-form-urlencoded), JSON body
 * (top-level fields) and multipart body, in one map; uploaded files; the signed-in user.
 */
public class Req {
    public final String method, path;
    public final byte[] body;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** multipart files: field name -> bytes (fileNames: field name -> file name), the last under a name */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    /** every multipart file in order, several under one name kept */
    public final List<Upload> uploads = new ArrayList<>();
    /** every value of each field in order (params holds the last) */
    private final Map<String, List<String>> lists = new LinkedHashMap<>();

    public static class Upload {
        public final String name, fileName;
        public final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
    /** the parsed JSON body, or null */
    public JsonElement json;
    /** the user whose token the request carries, or null */
    public JsonObject user;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        body = readAll(ex.getRequestBody());
        form(ex.getRequestURI().getRawQuery());
        String raw = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = raw.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("x-www-form-urlencoded")) form(text);
        else if (type.contains("multipart/")) multipart(raw.substring(type.indexOf("boundary=") + 9));
        else if (type.contains("json") && !text.trim().isEmpty()) {
            json = new JsonParser().parse(text);
            if (json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                    put(e.getKey(), Store.str(json.getAsJsonObject(), e.getKey()));
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token != null && !params.containsKey("token")) put("token", token);
    }

    private void put(String name, String value) {
        params.put(name, value);
        lists.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    /** Every value sent under a repeated field name, in order (empty if none). */
    public List<String> list(String name) {
        return lists.getOrDefault(name, new ArrayList<>());
    }

    /** Every file sent under a name, in order. */
    public List<Upload> uploads(String name) {
        List<Upload> out = new ArrayList<>();
        for (Upload u : uploads) if (u.name.equals(name)) out.add(u);
        return out;
    }

    public String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int num(String name, int def) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The request's fields as an object to store: the JSON body, else the fields without token. */
    public JsonObject fields() {
        if (json != null && json.isJsonObject()) return json.getAsJsonObject().deepCopy();
        JsonObject o = new JsonObject();
        params.forEach((k, v) -> { if (!k.equals("token")) o.addProperty(k, v); });
        return o;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            put(URLDecoder.decode(k, StandardCharsets.UTF_8).trim(), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits the body at "--boundary"; each part's headers name the field and maybe a file. */
    private void multipart(String boundary) {
        boundary = boundary.split(";")[0].replace("\"", "").trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) { files.put(name, content); fileNames.put(name, file); uploads.add(new Upload(name, file, content)); }
            else if (name != null) put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
