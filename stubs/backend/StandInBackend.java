// Stand-in for the shop's servers: a loopback HTTP server that answers each path with the data a test or run hands it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers a path with the envelope ApiClient parses ({"status":..,"msg":..,"data":"<json text>"}), or with a
 * bare body, and records every request it gets. {@link #start()} points the app at it through the system
 * property {@link #PROPERTY}, which {@link BackendRedirect} reads where the app builds its HTTP clients.
 */
public final class StandInBackend {
    public static final String PROPERTY = "gaia.backend";

    /** One request as the server got it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;

        Received(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    private static final class Answer {
        final int httpCode;
        final String body;
        final String authorization;

        Answer(int httpCode, String body, String authorization) {
            this.httpCode = httpCode;
            this.body = body;
            this.authorization = authorization;
        }
    }

    private final Map<String, Answer> answers = new HashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());
    private HttpServer server;

    /** Answers {@code path} with the envelope: status, msg and data (JSON text, sent as a string; null for none). */
    public synchronized StandInBackend answer(String path, int status, String msg, String dataJson) {
        return answerWithToken(path, status, msg, dataJson, null);
    }

    /** As {@link #answer}, and sends {@code authorization} as the response's Authorization header. */
    public synchronized StandInBackend answerWithToken(String path, int status, String msg, String dataJson, String authorization) {
        com.alibaba.fastjson.JSONObject envelope = new com.alibaba.fastjson.JSONObject(true);
        envelope.put("status", status);
        envelope.put("msg", msg);
        envelope.put("data", dataJson);
        answers.put(path, new Answer(200, envelope.toJSONString(), authorization));
        return this;
    }

    /** Answers {@code path} with {@code body} as it is (no envelope), with the given HTTP code. */
    public synchronized StandInBackend answerRaw(String path, int httpCode, String body) {
        answers.put(path, new Answer(httpCode, body, null));
        return this;
    }

    /**
     * Answers every path a sample file names: {"raw": {path: body}, "envelope": {path: {"status", "msg",
     * "data" (any JSON), "authorization"}}}.
     */
    public StandInBackend answerFrom(java.io.File sample) throws IOException {
        com.alibaba.fastjson.JSONObject all = com.alibaba.fastjson.JSON.parseObject(
                new String(java.nio.file.Files.readAllBytes(sample.toPath()), StandardCharsets.UTF_8));
        com.alibaba.fastjson.JSONObject raw = all.getJSONObject("raw");
        if (raw != null) {
            for (String path : raw.keySet()) {
                answerRaw(path, 200, raw.getString(path));
            }
        }
        com.alibaba.fastjson.JSONObject envelopes = all.getJSONObject("envelope");
        if (envelopes != null) {
            for (String path : envelopes.keySet()) {
                com.alibaba.fastjson.JSONObject e = envelopes.getJSONObject(path);
                Object data = e.get("data");
                answerWithToken(path, e.getIntValue("status"), e.getString("msg"),
                        data == null ? null : com.alibaba.fastjson.JSON.toJSONString(data), e.getString("authorization"));
            }
        }
        return this;
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The requests sent to {@code path}, oldest first. */
    public List<Received> received(String path) {
        List<Received> out = new ArrayList<>();
        for (Received r : received()) {
            if (r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    public StandInBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        System.clearProperty(PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        received.add(new Received(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(),
                new HashMap<>(exchange.getRequestHeaders()), body));
        Answer answer;
        synchronized (this) {
            answer = answers.get(path);
        }
        if (answer == null) {
            answer = new Answer(404, "", null);
        }
        if (answer.authorization != null) {
            exchange.getResponseHeaders().add("Authorization", answer.authorization);
        }
        byte[] out = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.httpCode, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
