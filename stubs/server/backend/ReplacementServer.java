// Replacement of the app's backend for runs and tests on this machine: HTTP server on 127.0.0.1, routing by path, JSON envelope, settings.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReplacementServer {
    /** One plan of /noiseeraser/initV3; amount in fen. */
    public record Price(int id, String name, String discountDesc, int amount, String originalPriceDesc, int days) {
    }

    public boolean showAdvert = true;
    public boolean showDiscuss = true;
    public int freeTimes = 2;
    public int watchTimes = 2;
    public final List<Price> prices = new ArrayList<>(List.of(
            new Price(1, "月卡", "限时优惠", 1800, "原价¥30", 30),
            new Price(2, "季卡", "立省¥42", 4800, "原价¥90", 90),
            new Price(3, "年卡", "立省¥262", 9800, "原价¥360", 365)));

    interface Handler {
        Object handle(Map<String, String> form, HttpExchange exchange) throws Exception;
    }

    /** Thrown by a handler to answer with a non-zero errorCode. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> AGREEMENTS = Map.of(
            "/privacy.txt", "隐私政策\n\n本应用仅在本机处理您选择的音频和视频文件，不会收集与功能无关的个人信息。\n",
            "/user.txt", "用户协议\n\n使用本应用即表示您同意仅处理您有权使用的音频和视频内容。\n",
            "/pay.txt", "支付协议\n\n会员服务在支付成功后立即生效，有效期按所购套餐天数计算。\n");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private final Accounts accounts = new Accounts(this);
    private final Separator separator;

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        separator = new Separator(this);
        routes.put("GET /noiseeraser/app_info", (f, x) -> json("aBooleanAd", showAdvert, "aBoolean", showDiscuss));
        routes.put("GET /noiseeraser/times", (f, x) -> json("times", freeTimes, "videoTimes", watchTimes,
                "responseTimestamp", System.currentTimeMillis()));
        routes.put("POST /noiseeraser/qq_login", (f, x) -> accounts.qqLogin(f));
        routes.put("POST /noiseeraser/wx_login", (f, x) -> accounts.wxLogin(f));
        routes.put("POST /noiseeraser/vip_info", (f, x) -> accounts.vipInfo(f));
        routes.put("POST /noiseeraser/delete_member", (f, x) -> accounts.deleteMember(f));
        routes.put("GET /noiseeraser/initV3", (f, x) -> accounts.prices());
        routes.put("POST /noiseeraser/ali_pay", (f, x) -> accounts.aliPay(f));
        routes.put("POST /noiseeraser/wechat_pay", (f, x) -> accounts.wechatPay(f));
        routes.put("POST /noiseeraser/query_order", (f, x) -> accounts.queryOrder(f));
        routes.put("POST /test/mark_paid", (f, x) -> accounts.markPaid(f)); // called by tests only
        routes.put("POST /noiseeraser/feedback", (f, x) -> {
            if (f.getOrDefault("content", "").isEmpty()) throw new Fail(1, "内容为空");
            return null;
        });
        routes.put("POST /noiseeraser/separate", (f, x) -> separator.separate(x));
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    public static ReplacementServer start(int port) {
        try {
            ReplacementServer server = new ReplacementServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        separator.deleteFiles();
    }

    /** How many requests came to a path, e.g. /noiseeraser/wx_login. */
    public int calls(String path) {
        return calls.getOrDefault(path, 0);
    }

    public boolean hasMember(String memberId) {
        return accounts.hasMember(memberId);
    }

    public static void main(String[] args) {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend listening on " + server.baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            calls.merge(path, 1, Integer::sum);
            if (method.equals("GET") && AGREEMENTS.containsKey(path)) {
                send(exchange, 200, "text/plain; charset=utf-8", AGREEMENTS.get(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (method.equals("GET") && path.startsWith("/noiseeraser/files/")) {
                byte[] bytes = separator.read(path.substring("/noiseeraser/files/".length()));
                if (bytes == null) send(exchange, 404, null, null);
                else send(exchange, 200, "application/octet-stream", bytes);
                return;
            }
            Handler handler = routes.get(method + " " + path);
            if (handler == null) {
                send(exchange, 404, null, null);
                return;
            }
            Object data = null;
            int code = 0;
            String message = "";
            try {
                data = handler.handle(form(exchange), exchange);
            } catch (Fail fail) {
                code = fail.code;
                message = fail.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, null, null);
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("errorCode", code);
            envelope.put("errorMsg", message);
            envelope.put("data", data);
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A JSON object with its keys in the given order. */
    static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return object;
    }

    /** Query parameters plus, for url-encoded posts, the body's fields. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), form);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        }
        return form;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
