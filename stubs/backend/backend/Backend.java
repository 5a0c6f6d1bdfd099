/*
 * Stand-in for the servers the app names (config.example, api.example, backend.example,
 * images.example and the article page), which can't be had here. One HttpServer on loopback
 * answers for all of them: start() points the JVM's HTTP proxy (http.proxyHost / http.proxyPort)
 * at it, so no address in the app changes. It answers from data.json beside this folder; the
 * start data's show_url and url come from the system properties "show_url" (default "0") and
 * "url".
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class Backend {
    private static final Path DIR = Paths.get("stubs", "backend");
    private final HttpServer server;
    private final JsonObject data;

    private Backend() throws IOException {
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(DIR.resolve("data.json")), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public static Backend start() throws IOException {
        return new Backend();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String action = params.getOrDefault("a", "");
        if (path.endsWith("/back/get_init_data.php")) {
            JsonObject init = new JsonObject();
            init.addProperty("show_url", System.getProperty("show_url", "0"));
            init.addProperty("url", System.getProperty("url", "http://backend.example/test2.html"));
            JsonObject reply = new JsonObject();
            reply.addProperty("rt_code", "1");
            reply.addProperty("data", Base64.getEncoder().encodeToString(init.toString().getBytes(StandardCharsets.UTF_8)));
            send(exchange, 200, "application/json", reply.toString());
        } else if (action.equals("jz")) {
            JsonArray jobs = new JsonArray();
            for (JsonElement job : data.getAsJsonArray("jobs")) {
                if (job.getAsJsonObject().get("type").getAsString().equals(params.get("type"))) {
                    jobs.add(job);
                }
            }
            send(exchange, 200, "application/json", list(jobs));
        } else if (action.equals("jiazai")) {
            JsonElement found = null;
            for (JsonElement job : data.getAsJsonArray("jobs")) {
                if (job.getAsJsonObject().get("id").getAsString().equals(params.get("id"))) {
                    found = job;
                }
            }
            send(exchange, 200, "application/json", found == null ? "{\"data\":null}" : list(found));
        } else if (action.equals("double_balls")) {
            send(exchange, 200, "application/json", list(data.getAsJsonObject("draws").get(params.get("id"))));
        } else if (data.getAsJsonObject("images").has(path)) {
            byte[] image = Files.readAllBytes(DIR.resolve(data.getAsJsonObject("images").get(path).getAsString()));
            send(exchange, 200, "image/png", image);
        } else {
            JsonElement page = data.getAsJsonObject("pages").get(query == null ? path : path + "?" + query);
            send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                    page == null ? "<html><body>404</body></html>" : page.getAsString());
        }
    }

    private static String list(JsonElement list) {
        JsonObject inner = new JsonObject();
        inner.add("list", list);
        JsonObject reply = new JsonObject();
        reply.add("data", inner);
        return reply.toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
