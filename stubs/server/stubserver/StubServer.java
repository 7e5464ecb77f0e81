// Stands in for the app service (getAppConfig, getAppVersion) and the VOD API, which can't be had: serves both from a data file on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    public static final int PAGE_SIZE = 12;

    private final HttpServer server;
    private final JsonObject data;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();

    private StubServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer stub = new StubServer(server, data);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public int port() { return server.getAddress().getPort(); }

    public String videoBaseUrl() { return self() + "/newapp/video/"; }

    public String apiUrl() { return self() + "/api.php/provide/vod/"; }

    public void stop() { server.stop(0); }

    public List<String> requests() {
        synchronized (requests) { return new ArrayList<>(requests); }
    }

    private String self() { return "http://127.0.0.1:" + port(); }

    private void handle(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestURI().toString());
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String method = ex.getRequestMethod();
        String body = null;
        int code = 200;
        try {
            if (path.equals("/newapp/video/getAppConfig") && method.equals("POST")) {
                int status = data.has("configStatus") ? data.get("configStatus").getAsInt() : 200;
                // Every ${self} in the config becomes this server's own base URL, so addresses the
                // real service would give now lead back to the loopback server.
                String config = gson.toJson(data.get("config")).replace("${self}", self());
                body = "{\"status\":" + status + ",\"result\":" + config + "}";
            } else if (path.equals("/newapp/video/getAppVersion") && method.equals("POST")) {
                JsonObject versions = data.getAsJsonObject("versions");
                String name = query.get("appName");
                boolean found = name != null && versions.has(name);
                String result = found ? gson.toJson(versions.get(name)) : "null";
                body = "{\"status\":" + (found ? 200 : 404) + ",\"result\":" + result + "}";
            } else if (path.equals("/api.php/provide/vod/") || path.equals("/api.php/provide/vod")) {
                body = gson.toJson(vod(query));
            }
        } catch (RuntimeException e) {
            code = 400;
            body = "{\"error\":" + gson.toJson(String.valueOf(e)) + "}";
        }
        if (body == null) {
            code = 404;
            body = "{\"error\":\"not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Filters the dramas by ids, or by type t and keyword wd, and cuts out page pg. */
    private JsonObject vod(Map<String, String> query) {
        // The ac and h parameters are never read, so list and detail requests get the same full
        // entries and nothing is filtered by age; the public vod API of this shape returns fewer
        // fields for ac=list and keeps only entries updated within h hours.
        List<String> ids = query.containsKey("ids") ? Arrays.asList(query.get("ids").split(",")) : null;
        String t = query.get("t");
        String wd = query.get("wd");
        List<JsonElement> matched = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("vod")) {
            JsonObject m = e.getAsJsonObject();
            if (ids != null) {
                if (ids.contains(m.get("vod_id").getAsString())) matched.add(m);
                continue;
            }
            if (t != null && !t.isEmpty() && m.get("type_id").getAsInt() != Integer.parseInt(t)) continue;
            if (wd != null && !m.get("vod_name").getAsString().contains(wd)) continue;
            matched.add(m);
        }
        int page = query.containsKey("pg") ? Integer.parseInt(query.get("pg")) : 1;
        int total = matched.size();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < total && i < page * PAGE_SIZE; i++) {
            list.add(matched.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 1);
        out.addProperty("msg", "数据列表");
        out.addProperty("page", page);
        out.addProperty("pagecount", (total + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("limit", PAGE_SIZE);
        out.addProperty("total", total);
        out.add("list", list);
        return out;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("videoBaseUrl " + stub.videoBaseUrl());
        System.out.println("apiUrl " + stub.apiUrl());
    }
}
