/*
 * Sends form-encoded POST requests to the configured server and turns the JSON reply into plain
 * Java maps and lists. post runs request on a shared thread pool and reports to the listener from
 * that worker thread, so listeners must switch threads themselves before touching views. request
 * reads the server address anew on each call, writes the body and fails on any status but 200.
 * toJava converts the parsed JSON recursively.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the app's server at the address held in the SERVER_URL setting. Each call runs on a
 * worker thread; every reply reaches success as a HashMap (objects HashMap, arrays ArrayList,
 * whole numbers Long), whatever its code. fail gets a map holding "msg" when no reply could be had.
 */
public class BaseService {
    public static final String SERVER_URL = "SERVER_URL";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8090";
    /**
     * A cached pool: each post gets an idle thread or a new one, so several requests can run at
     * once.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** The application, set by each getInstance. */
    protected Context context;

    protected void post(final String path, final Map<String, Object> params, final OnLoadListener<HashMap> listener) {
        EXECUTOR.execute(() -> {
            HashMap reply;
            try {
                reply = request(path, params);
            } catch (Exception e) {
                HashMap error = new HashMap();
                error.put("msg", e instanceof ServerError ? e.getMessage() : "网络连接失败,请稍后重试");
                listener.fail(error);
                return;
            }
            // success is called outside the try, so an exception thrown by a listener is not
            // reported to it again as fail.
            listener.success(reply);
        });
    }

    private HashMap request(String path, Map<String, Object> params) throws Exception {
        // Read on every request, so a new address saved in settings applies to the next call; with
        // nothing saved, the default is used.
        String server = String.valueOf(SharedPreferencesUtils.get(context, SERVER_URL, DEFAULT_SERVER_URL));
        // The address and path are joined without a separator; each path passed by the services
        // starts with "/".
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        StringBuilder body = new StringBuilder();
        // Null params send an empty body, still as POST. Each key and value is URL-encoded as
        // UTF-8, values through String.valueOf. For example, {type=pay, hidden=1} gives
        // "type=pay&hidden=1", in the map's iteration order.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        int status = connection.getResponseCode();
        // Only 200 counts: a 500, for example, fails with "服务器错误(500)" and the body is not read.
        if (status != HttpURLConnection.HTTP_OK) {
            throw new ServerError("服务器错误(" + status + ")");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        // The whole body is read before parsing. A top-level array or plain value makes
        // getAsJsonObject throw, which post reports as the generic failure.
        return (HashMap) toJava(JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject());
    }

    /**
     * An IOException subtype, so post can tell status failures apart from other errors and show
     * their message.
     */
    private static class ServerError extends IOException {
        ServerError(String message) {
            super(message);
        }
    }

    /**
     * Objects become HashMap and arrays ArrayList, recursively. A JSON null becomes a null value,
     * so its key stays in the map.
     */
    static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            // The number type is chosen by its text: 5 gives Long 5 and -12 gives Long -12, while
            // 5.0 and 1e3 give Double 5.0 and 1000.0.
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }
        return primitive.getAsString();
    }
}
