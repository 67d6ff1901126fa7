// Stands in for the designer API and token servers, which can't be had here: a small working HTTP
// server on the loopback with the designer API, the OAuth token endpoint and the image upload
// server, its state in memory (DesignerState), seeded from server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Paths, from the base URL "http://127.0.0.1:PORT/":
 * <ul>
 * <li>{@code designer-api/...}: the designer API (the app's apiBaseUrl and serverUrl are
 * BASE + "designer-api/"; its root-relative "/designer-api/..." paths land here too);</li>
 * <li>{@code designer-api/oauth/token}: the token endpoint (serverUrl + "oauth/token");</li>
 * <li>{@code up/hair-resv/}: uploads (the upload API's path is root-relative), answered with a key
 * and a file name; {@code dn/KEY/NAME} serves the upload back. The app builds that URL as
 * uploadBaseUrl + "/dn/KEY/NAME", so uploadBaseUrl is BASE without its trailing slash; with a
 * base ending in "upload/" the extra "upload/" and doubled slashes are ignored;</li>
 * <li>{@code img/WxH/RRGGBB.png}: plain images the seed's pictures point at;</li>
 * <li>{@code designer-api/pages/clauses/ID}, {@code designer-api/pages/notices/ID}: the clause
 * and notice pages that answers link to; {@code designer-api/pages/guides/ID}: the pages that the
 * remote config's URLs name;</li>
 * <li>{@code remote-config}: the remote config backend's fetch (GET), its values under "entries".</li>
 * </ul>
 * System properties: server.tokenSeconds (access token lifetime, 3600), server.forceUpdate
 * (answer the forced app version), server.smsSeconds (SMS code lifetime, from the seed),
 * server.log (print each request), server.port (for main only).
 */
public final class StandInServer {

    private static final String API = "designer-api/";
    private static final Pattern IMAGE = Pattern.compile("img/(\\d{1,4})x(\\d{1,4})/([0-9a-fA-F]{6})\\.png");

    private final byte[] seed;
    private volatile DesignerState state;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private volatile String baseUrl;
    private volatile java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(0);
    private final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private record Answer(int status, String type, byte[] body) {}

    /** A server whose state is loaded from the given seed (the JSON of server/seed.json). */
    public StandInServer(InputStream seed) {
        try (seed) {
            this.seed = seed.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        reset();
    }

    /** Drops what the app changed: the state is the seed's again (uploads and tokens too). */
    public void reset() {
        state = new DesignerState(new java.io.ByteArrayInputStream(seed));
        requests.clear();
    }

    /** The requests answered since the last reset, each as "METHOD /path?query". */
    public java.util.List<String> requests() {
        return java.util.List.copyOf(requests);
    }

    /** A server seeded from server/seed.json on the class path. */
    public StandInServer() {
        this(StandInServer.class.getResourceAsStream("/server/seed.json"));
    }

    /**
     * Starts on 127.0.0.1 at a port the OS picks (after a stop, the port it had, so the app's
     * settings still point at it) and returns the base URL "http://127.0.0.1:PORT/".
     */
    public String start() {
        return start(baseUrl == null ? 0 : java.net.URI.create(baseUrl).getPort());
    }

    synchronized String start(int port) {
        if (http != null) return baseUrl;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    /** "http://127.0.0.1:PORT/", once started. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The app's apiBaseUrl and serverUrl: BASE + "designer-api/". */
    public String apiBaseUrl() {
        return baseUrl + API;
    }

    /** The app's uploadBaseUrl: BASE without the trailing slash (the app appends "/dn/..."). */
    public String uploadBaseUrl() {
        return baseUrl.substring(0, baseUrl.length() - 1);
    }

    /** Where the remote config stand-in fetches its values: BASE + "remote-config". */
    public String remoteConfigUrl() {
        return baseUrl + "remote-config";
    }

    /** Where the token client posts: apiBaseUrl + "oauth/token". */
    public String tokenUrl() {
        return apiBaseUrl() + "oauth/token";
    }

    /** Answers the forced app version (true), the latest (false), or as the seed and property say (null). */
    public void setForceUpdate(Boolean force) {
        state.setForceUpdate(force);
    }

    /** Makes every access token issued so far expired, so the next call gets 401 and refreshes. */
    public void expireAccessTokens() {
        state.expireAccessTokens();
    }

    /** The last SMS code sent to a phone number (as given, or its digits), or null. */
    public String smsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    /**
     * While held, answers wait: a network answers no sooner than a new screen's first frame, and
     * the start driver holds them while Robolectric creates a screen and draws that frame.
     */
    public void hold(boolean on) {
        if (on) held = new java.util.concurrent.CountDownLatch(1);
        else held.countDown();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            held.await(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/").replaceAll("^/|/$", "");
        Answer answer;
        try {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            answer = route(ex, method, path, query, body);
        } catch (DesignerState.ApiError e) {
            answer = error(path, e);
            if (e.status == 401 && !isToken(path)) ex.getResponseHeaders().add("WWW-Authenticate", "Bearer realm=\"designer-api\"");
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = error(path, new DesignerState.ApiError(500, "INTERNAL_ERROR", String.valueOf(e)));
        }
        requests.add(method + " " + ex.getRequestURI());
        if (Boolean.getBoolean("server.log")) System.out.println("server: " + method + " " + ex.getRequestURI() + " -> " + answer.status());
        if (answer.body() == null) {
            ex.sendResponseHeaders(answer.status(), -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", answer.type());
            ex.sendResponseHeaders(answer.status(), answer.body().length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer.body());
            }
        }
        ex.close();
    }

    private Answer route(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body) {
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        if (path.startsWith("upload/")) path = path.substring("upload/".length());
        if (path.equals("up/hair-resv") && method.equals("POST")) {
            return json(200, upload(ex.getRequestHeaders().getFirst("Content-Type"), body));
        }
        if (path.startsWith("dn/") && method.equals("GET")) {
            String[] parts = path.split("/");
            DesignerState.Upload u = parts.length >= 2 ? state.download(parts[1]) : null;
            if (u == null) throw new DesignerState.ApiError(404, "UPLOAD_NOT_FOUND", "No such upload");
            return new Answer(200, u.contentType(), u.data());
        }
        Matcher image = IMAGE.matcher(path);
        if (image.matches() && method.equals("GET")) {
            return new Answer(200, "image/png", images.computeIfAbsent(path, p -> png(image)));
        }
        if (path.equals("remote-config") && method.equals("GET")) return json(200, state.remoteConfig());
        if (isToken(path)) {
            if (!method.equals("POST")) throw new DesignerState.ApiError(405, "invalid_request", "The token endpoint takes POST");
            Map<String, String> params = new LinkedHashMap<>(query);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            return json(200, state.token(params, authorization));
        }
        if (path.startsWith(API + "pages/") && method.equals("GET")) {
            String[] parts = path.substring((API + "pages/").length()).split("/");
            String[] page = parts.length == 2 && parts[1].matches("\\d{1,18}") ? state.page(parts[0], Long.parseLong(parts[1])) : null;
            if (page == null) throw new DesignerState.ApiError(404, "PAGE_NOT_FOUND", "No such page");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(page[0]) + "</title></head><body><h1>"
                    + escape(page[0]) + "</h1><p>" + escape(page[1]) + "</p></body></html>";
            return new Answer(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith(API)) {
            JsonElement parsed = null;
            if (body.length > 0) {
                try {
                    parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    throw new DesignerState.ApiError(400, "MALFORMED_JSON", "The body is not JSON");
                }
            }
            JsonElement result = state.api(method, path.substring(API.length()), query, parsed, authorization);
            // No answer value still gets 200: Retrofit turns a 204 into a null body, which a Unit
            // suspend function rejects.
            return result == null ? new Answer(200, null, null) : json(200, result);
        }
        throw new DesignerState.ApiError(404, "NOT_FOUND", "No such path: /" + path);
    }

    private static boolean isToken(String path) {
        return path.equals(API + "oauth/token") || path.equals("oauth/token");
    }

    /** Stores the first file part of a multipart/form-data body (the app sends it as "file_1"). */
    private JsonObject upload(String contentType, byte[] body) {
        Matcher b = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (b == null || !contentType.startsWith("multipart/form-data") || !b.find()) {
            throw new DesignerState.ApiError(400, "NOT_MULTIPART", "Uploads are multipart/form-data");
        }
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // Prefix a CRLF so the first delimiter looks like the others.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int headersEnd = indexOf(data, headerEnd, start);
            if (headersEnd < 0) break;
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(data, delimiter, headersEnd + 4);
            if (next < 0) break;
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(headers);
            if (name.find() && !name.group(1).isEmpty()) {
                Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                String partType = type.find() ? type.group(1) : "application/octet-stream";
                return state.upload(name.group(1), partType, Arrays.copyOfRange(data, headersEnd + 4, next));
            }
            at = next;
        }
        throw new DesignerState.ApiError(400, "NO_FILE", "The upload carries no file part");
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] png(Matcher spec) {
        int w = Math.max(1, Integer.parseInt(spec.group(1)));
        int h = Math.max(1, Integer.parseInt(spec.group(2)));
        Color color = new Color(Integer.parseInt(spec.group(3), 16));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(color.darker());
        g.fillRect(0, h * 2 / 3, w, h - h * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private Answer json(int status, JsonElement value) {
        String text = gson.toJson(value).replace("{base}", baseUrl);
        return new Answer(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The app's error body (status, code, message, developerMessage); OAuth's for the token endpoint. */
    private Answer error(String path, DesignerState.ApiError e) {
        JsonObject o = new JsonObject();
        if (isToken(path)) {
            o.addProperty("error", e.code);
            o.addProperty("error_description", e.getMessage());
        } else {
            o.addProperty("status", e.status);
            o.addProperty("code", e.code);
            o.addProperty("message", e.getMessage());
            o.addProperty("developerMessage", "/" + path);
        }
        return json(e.status, o);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Starts a server for manual use: seed file as the argument, or server/seed.json from the class path. */
    public static void main(String[] args) throws Exception {
        InputStream seed = args.length > 0 ? new FileInputStream(args[0]) : StandInServer.class.getResourceAsStream("/server/seed.json");
        StandInServer server = new StandInServer(seed);
        String base = server.start(Integer.getInteger("server.port", 0));
        System.out.println("Stand-in server: " + base);
        System.out.println("  apiBaseUrl, serverUrl: " + server.apiBaseUrl());
        System.out.println("  token endpoint:        " + server.tokenUrl());
        System.out.println("  uploadBaseUrl:         " + server.uploadBaseUrl());
        System.out.println("Sign-in tokens: signin-main, signin-unknown, signin-sleeping, signin-invited");
        Thread.currentThread().join();
    }
}
