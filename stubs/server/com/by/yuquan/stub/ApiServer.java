package com.by.yuquan.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's backend, which can't be had here: Java's built-in HTTP server on a free
 * loopback port, holding one user's data in memory, seeded from data.json. Each endpoint the
 * app's services call does its work on that data and replies {"code":0,"msg":"…","data":…};
 * a bad request gets a non-zero code and a Chinese msg. "{host}" in a reply becomes this server's
 * address; /static/ serves the files beside data.json.
 */
public class ApiServer {
    public static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** The user's data, as read from data.json: objects are maps, arrays lists. */
    public final Map<String, Object> data;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final HttpServer server;

    public ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/data.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, Object>>() {
                    }.getType());
        }
        route("/api/config/adInfo", p -> ok(data.get("ad")));
        route("/api/config/getConfig", p -> ok(data.get("config")));
        EquityRoutes.install(this);
        FansRoutes.install(this);
        GoodsRoutes.install(this);
        SettingRoutes.install(this);
        ProfitRoutes.install(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds or replaces the endpoint at path. */
    public void route(String path, Function<Map<String, String>, Object> endpoint) {
        routes.put(path, endpoint);
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", "成功");
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> error(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try (InputStream in = exchange.getRequestBody()) {
            Map<String, String> params = parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Function<Map<String, String>, Object> endpoint = routes.get(path);
            InputStream file = path.startsWith("/static/") ? ApiServer.class.getResourceAsStream(path) : null;
            if (file != null) {
                body = file.readAllBytes();
                file.close();
                type = path.endsWith(".html") ? "text/html; charset=utf-8" : "image/png";
            } else if (endpoint == null) {
                status = 404;
                body = GSON.toJson(error(404, "接口不存在")).getBytes(StandardCharsets.UTF_8);
            } else {
                Object reply;
                synchronized (this) {
                    reply = endpoint.apply(params);
                }
                body = GSON.toJson(reply).replace("{host}", url()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            body = GSON.toJson(error(500, "服务器内部错误")).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
