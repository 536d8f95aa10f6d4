package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import stubserver.routes.ActivityRoutes;
import stubserver.routes.CustomerRoutes;
import stubserver.routes.FinanceRoutes;
import stubserver.routes.LoginRoutes;
import stubserver.routes.ShellRoutes;
import stubserver.routes.MessageRoutes;
import stubserver.routes.ScheduleRoutes;
import stubserver.routes.StoreRoutes;

/**
 * The stand-in for the app's servers (not app code): JDK HttpServer on a free loopback port, an
 * in-memory Store seeded from stubs/data, routes by path (any host: the app's HttpManager keeps
 * path and query). Answers {"code":..,"msg":..,"data":..}; a request without a known token gets
 * SIGNED_OUT unless its route is open. OSS uploads (PUT) are kept by path and served by GET.
 * The OSS SDK 2.9.5 sends an IP endpoint's objects as "PUT //key", which HttpServer refuses; an
 * OSS client that uses this server as HTTP proxy (endpoint http://oss.example) sends
 * "PUT http://oss.example/key", stored as "/key".
 */
public class StubServer {
    /** Route sets, one per part of the app: a part adds its class here, one line. */
    static final Routes[] ROUTES = {
            new LoginRoutes(),
            new stubserver.routes.ReportRoutes(),
            new ShellRoutes(),
            new MessageRoutes(),
            new CustomerRoutes(),
            new ActivityRoutes(),
            new FinanceRoutes(),
            new ScheduleRoutes(),
            new StoreRoutes(),
    };
    public static final int OK = 200;
    /** http.Constant.CODE: the code that sends the app back to login. */
    public static final int SIGNED_OUT = com.zalvetro.crm.http.Constant.CODE;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StubServer instance;
    public final Store store = new Store();
    private final Map<String, Routes.Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Object> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    /** Starts the server once per JVM (class loader) and returns it. */
    public static synchronized StubServer start() throws Exception {
        if (instance == null) {
            StubServer s = new StubServer();
            for (Routes r : ROUTES) {
                String part = r.getClass().getSimpleName().replace("Routes", "").toLowerCase();
                InputStream in = StubServer.class.getResourceAsStream("/" + part + ".json");
                if (in != null)
                    s.store.load(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                r.register(s);
            }
            // The build reserves a free port and names it in crm.server before the app starts.
            String setting = System.getProperty("crm.server", "");
            int port = setting.isEmpty() ? 0 : java.net.URI.create(setting).getPort();
            try {
                s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException taken) { // a test sandbox with other settings has its own server
                s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            }
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newCachedThreadPool(run -> {
                Thread t = new Thread(run, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.http.start();
            instance = s;
        }
        System.setProperty("crm.server", instance.url());
        return instance;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** A route that needs a signed-in user (r.user). */
    public void on(String path, Routes.Handler h) {
        if (routes.put(path, h) != null) throw new IllegalStateException("route registered twice: " + path);
    }

    /** A route that needs no token (login, SMS code, register, password reset). */
    public void open(String path, Routes.Handler h) {
        on(path, h);
        open.add(path);
    }

    public static JsonObject ok(Object data) {
        return answer(OK, "成功", data);
    }

    public static JsonObject fail(int code, String msg) {
        return answer(code, msg, null);
    }

    public static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    // ---- sessions and SMS codes ----

    /** Signs a user in: a new token that later requests carry. */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    /** A new random 6-digit code for this phone (what the SMS would carry). */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to phone (tests read it as the user would from the SMS). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when code is the one last sent to phone; a matched code is used up. */
    public synchronized boolean useSmsCode(String phone, String code) {
        boolean ok = code != null && !code.isEmpty() && code.equals(smsCodes.get(phone));
        if (ok) smsCodes.remove(phone);
        return ok;
    }

    // ---- generic routes over a named collection ----

    /** Stores the request's fields (userId of the signed-in user when absent); data = the record. */
    public void save(String path, String col) {
        on(path, r -> {
            JsonObject o = r.fields();
            if (!o.has("userId")) o.add("userId", r.user.get("id"));
            return answer(OK, "保存成功", store.insert(col, o));
        });
    }

    /** Changes the record named by the request's "id" with the request's other fields. */
    public void update(String path, String col) {
        on(path, r -> {
            JsonObject o = store.find(col, r.get("id"));
            return o == null ? fail(500, "记录不存在") : answer(OK, "修改成功", store.merge(o, r.fields()));
        });
    }

    /** Removes the record named by the request's "id". */
    public void delete(String path, String col) {
        on(path, r -> store.remove(col, r.get("id")) ? answer(OK, "删除成功", null) : fail(500, "记录不存在"));
    }

    /** data = the record named by the request's "id". */
    public void detail(String path, String col) {
        on(path, r -> {
            JsonObject o = store.find(col, r.get("id"));
            return o == null ? fail(500, "记录不存在") : ok(o);
        });
    }

    /** data = a page (page, limit) of the records whose fields eq equal the request's, when given. */
    public void list(String path, String col, String... eq) {
        on(path, r -> ok(page(r, filter(col, r, eq))));
    }

    /** data = how many records match, as list() filters. */
    public void count(String path, String col, String... eq) {
        on(path, r -> ok(filter(col, r, eq).size()));
    }

    /** The records of col whose fields eq equal the request's non-empty fields of the same name. */
    public List<JsonObject> filter(String col, Req r, String... eq) {
        return store.where(col, o -> {
            for (String f : eq) if (!r.get(f).isEmpty() && !r.get(f).equals(Store.str(o, f))) return false;
            return true;
        });
    }

    /** The request's page of list: "page" from 1, "limit" rows (10 when not given). */
    public static <T> List<T> page(Req r, List<T> list) {
        int limit = r.num("limit", 10), from = Math.max(0, (r.num("page", 1) - 1) * limit);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size())));
    }

    /** Keeps bytes and returns the URL that serves them back. */
    public synchronized String putFile(String path, byte[] bytes) {
        files.put(path, bytes);
        return url() + path;
    }

    public synchronized byte[] file(String path) {
        if (files.containsKey(path)) return files.get(path);
        for (Map.Entry<String, byte[]> e : files.entrySet()) if (e.getKey().endsWith(path)) return e.getValue();
        return null;
    }

    // ---- dispatch ----

    /** The route of a path: the same path, else one the path ends with (a base URL's prefix). */
    private String route(String path) {
        if (routes.containsKey(path)) return path;
        for (String p : routes.keySet()) if (path.endsWith(p)) return p;
        return null;
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            if (r.method.equals("PUT")) { // OSS PutObject
                putFile(r.path, r.body);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(r.body)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, new byte[0], null);
                return;
            }
            String route = route(r.path);
            if (route == null) {
                byte[] f = file(r.path);
                if (f != null) { send(ex, 200, f, "application/octet-stream"); return; }
                System.err.println("stub server: no route for " + r.method + " " + r.path);
                send(ex, 404, fail(404, "no route " + r.path).toString().getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Object answer;
            synchronized (this) {
                Object uid = tokens.get(r.get("token"));
                r.user = uid == null ? null : store.find("users", uid);
                answer = r.user == null && !open.contains(route)
                        ? fail(SIGNED_OUT, "登录已失效，请重新登录") : routes.get(route).handle(r);
            }
            send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, String.valueOf(t).getBytes(StandardCharsets.UTF_8), "text/plain");
            } catch (Exception ignored) {
            }
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws Exception {
        if (type != null) ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }
}
