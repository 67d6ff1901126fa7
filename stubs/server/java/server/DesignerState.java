// Stands in for the designer API and token servers, which can't be had here: the in-memory state
// behind them (seeded from server/seed.json) and what each request reads from it or does to it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All state lives here and every entry point is synchronized, so requests apply one at a time.
 * Answers are JSON trees in the shape of the app's response classes; strings may hold "{base}",
 * which the server replaces with its base URL when it writes the answer.
 */
final class DesignerState {

    /** A non-2xx answer: HTTP status, error code and message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    record Upload(String filename, String contentType, byte[] data) {}

    private record Token(String account, long expiresAt) {}

    private record Sms(String phone, String code, long expiresAt) {}

    /** One sign-in identity (a seed account key) and, when it has one, its designer account. */
    private static final class Account {
        final String key;
        JsonObject account;
        JsonObject signUpAccount;
        final List<Designer> designers = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final List<JsonObject> invitations = new ArrayList<>();
        final Set<Long> seenNotices = new HashSet<>();
        final Map<String, JsonObject> pushTokens = new LinkedHashMap<>();

        Account(String key) {
            this.key = key;
        }
    }

    /** One designer profile (a designer in one shop) and what belongs to it. */
    private static final class Designer {
        final JsonObject profile;
        final List<JsonObject> reservations = new ArrayList<>();
        final List<JsonObject> breakTimes = new ArrayList<>();
        final List<JsonObject> holidays = new ArrayList<>();
        final List<JsonObject> reviews = new ArrayList<>();
        final List<JsonObject> styles = new ArrayList<>();

        Designer(JsonObject profile) {
            this.profile = profile;
        }

        long id() {
            return profile.get("id").getAsLong();
        }

        long shopId() {
            return profile.getAsJsonObject("shop").get("serviceShopId").getAsLong();
        }
    }

    static final String SIGN_IN_PREFIX = "signin-";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final Pattern RELATIVE =
            Pattern.compile("@day([+-]\\d+)?(?:T(\\d{2}:\\d{2}(?::\\d{2})?))?|@now([+-]\\d+)([mhd])");

    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final String offlineProvider;
    private final String breakTimeProvider;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<JsonObject> notices = new ArrayList<>();
    private final Map<Long, JsonObject> styleTags = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private Boolean forceUpdate;
    private long nextId = 100_000;

    DesignerState(InputStream seedStream) {
        if (seedStream == null) throw new IllegalArgumentException("No seed data");
        JsonObject raw = JsonParser.parseReader(new InputStreamReader(seedStream, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject providers = raw.getAsJsonObject("providers");
        seed = resolve(raw, LocalDateTime.now(), providers).getAsJsonObject();
        offlineProvider = providers.get("offline").getAsString();
        breakTimeProvider = providers.get("breakTime").getAsString();
        seed.getAsJsonArray("notices").forEach(n -> notices.add(n.getAsJsonObject()));
        seed.getAsJsonArray("styleTags").forEach(t -> styleTags.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject()));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("accounts").entrySet()) {
            JsonObject s = e.getValue().getAsJsonObject();
            Account a = new Account(e.getKey());
            a.account = objectOrNull(s.get("account"));
            a.signUpAccount = objectOrNull(s.get("signUpAccount"));
            if (a.signUpAccount == null && a.account != null) a.signUpAccount = a.account.deepCopy();
            if (s.has("seenNotices")) s.getAsJsonArray("seenNotices").forEach(id -> a.seenNotices.add(id.getAsLong()));
            if (s.has("designers")) s.getAsJsonArray("designers").forEach(d -> a.designers.add(loadDesigner(d.getAsJsonObject())));
            if (s.has("notifications")) s.getAsJsonArray("notifications").forEach(n -> a.notifications.add(n.getAsJsonObject()));
            if (s.has("invitations")) s.getAsJsonArray("invitations").forEach(i -> a.invitations.add(i.getAsJsonObject()));
            accounts.put(a.key, a);
        }
    }

    private static Designer loadDesigner(JsonObject s) {
        Designer d = new Designer(s.getAsJsonObject("profile"));
        addAll(s, "reservations", d.reservations);
        addAll(s, "holidays", d.holidays);
        addAll(s, "reviews", d.reviews);
        addAll(s, "styles", d.styles);
        addAll(s, "breakTimes", d.breakTimes);
        for (JsonObject b : d.breakTimes) {
            b.addProperty("startTime", time(b.get("startTime").getAsString()).format(TIME));
            b.addProperty("endTime", time(b.get("endTime").getAsString()).format(TIME));
            if (!b.has("active")) b.addProperty("active", true);
        }
        return d;
    }

    private static void addAll(JsonObject s, String name, List<JsonObject> to) {
        if (s.has(name)) s.getAsJsonArray(name).forEach(e -> to.add(e.getAsJsonObject()));
    }

    /** Copies the seed, turning relative dates into dates and provider names into wire names. */
    private static JsonElement resolve(JsonElement e, LocalDateTime now, JsonObject providers) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (f.getKey().equals("provider") && isString(v) && providers.has(v.getAsString())) {
                    o.add("provider", providers.get(v.getAsString()));
                } else {
                    o.add(f.getKey(), resolve(v, now, providers));
                }
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(v -> a.add(resolve(v, now, providers)));
            return a;
        }
        if (isString(e)) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                if (m.group(3) != null) {
                    ChronoUnit unit = switch (m.group(4)) {
                        case "m" -> ChronoUnit.MINUTES;
                        case "h" -> ChronoUnit.HOURS;
                        default -> ChronoUnit.DAYS;
                    };
                    return new JsonPrimitive(now.plus(Long.parseLong(m.group(3)), unit).withNano(0).format(DATE_TIME));
                }
                LocalDate day = now.toLocalDate().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
                return new JsonPrimitive(m.group(2) == null ? day.format(DATE) : day.atTime(LocalTime.parse(m.group(2))).format(DATE_TIME));
            }
        }
        return e.deepCopy();
    }

    // ---- controls for tests and manual use ----

    synchronized void setForceUpdate(Boolean force) {
        forceUpdate = force;
    }

    synchronized void expireAccessTokens() {
        accessTokens.replaceAll((k, t) -> new Token(t.account(), 0));
    }

    synchronized String lastSmsCode(String phone) {
        return lastSmsCodes.get(phone);
    }

    // ---- token endpoint ----

    /** The password grant (username = sign-in token) and the refresh grant. */
    synchronized JsonObject token(Map<String, String> p, String authorization) {
        // Only the Basic scheme is checked here; the client id and secret after it are never
        // verified, whereas an OAuth 2.0 token endpoint authenticates the client from them.
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            throw new ApiError(401, "invalid_client", "Client credentials are missing");
        }
        String account;
        switch (p.getOrDefault("grant_type", "")) {
            case "password" -> {
                account = signInAccount(p.get("username"));
                // Any non-blank password passes, since only the username's sign-in token is
                // matched against an account; an OAuth 2.0 password grant checks the password
                // against the user.
                if (account == null || blank(p.get("password"))) throw new ApiError(401, "invalid_grant", "Unknown sign-in token");
            }
            case "refresh_token" -> {
                String refresh = p.getOrDefault("refresh_token", "");
                account = refreshTokens.get(refresh);
                if (account == null) throw new ApiError(401, "invalid_grant", "Unknown refresh token");
                String signIn = p.get("access_token");
                if (signIn != null && signIn.startsWith(SIGN_IN_PREFIX) && !signIn.equals(SIGN_IN_PREFIX + account)) {
                    throw new ApiError(401, "invalid_grant", "The sign-in token names another account");
                }
                refreshTokens.remove(refresh);
            }
            default -> throw new ApiError(400, "unsupported_grant_type", "grant_type must be password or refresh_token");
        }
        long seconds = Long.getLong("server.tokenSeconds", 3600L);
        String access = newKey();
        String refresh = newKey();
        accessTokens.put(access, new Token(account, System.currentTimeMillis() + seconds * 1000));
        refreshTokens.put(refresh, account);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", seconds);
        o.addProperty("scope", "read write");
        return o;
    }

    private String signInAccount(String signInToken) {
        if (signInToken == null || !signInToken.startsWith(SIGN_IN_PREFIX)) return null;
        String key = signInToken.substring(SIGN_IN_PREFIX.length());
        return accounts.containsKey(key) ? key : null;
    }

    private Account caller(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new ApiError(401, "UNAUTHORIZED", "An access token is required");
        }
        String value = authorization.substring(7).trim();
        Token t = accessTokens.get(value);
        if (t == null) throw new ApiError(401, "INVALID_TOKEN", "Unknown access token");
        if (t.expiresAt() <= System.currentTimeMillis()) {
            accessTokens.remove(value);
            throw new ApiError(401, "TOKEN_EXPIRED", "The access token has expired");
        }
        return accounts.get(t.account());
    }

    // ---- uploads ----

    synchronized JsonObject upload(String filename, String contentType, byte[] data) {
        String key = newKey();
        uploads.put(key, new Upload(filename, contentType, data));
        JsonObject original = new JsonObject();
        original.addProperty("filename", filename);
        JsonObject info = new JsonObject();
        info.add("original", original);
        JsonObject o = new JsonObject();
        o.addProperty("access_key", key);
        o.add("info", info);
        return o;
    }

    synchronized Upload download(String key) {
        return uploads.get(key);
    }

    private String uploadUrl(String key) {
        Upload u = uploads.get(key);
        if (u == null) throw new ApiError(400, "UNKNOWN_UPLOAD", "No upload with key " + key);
        return "{base}dn/" + key + "/" + u.filename();
    }

    // ---- pages the answers link to (clauses, notices, the remote config's guides) ----

    /** Title and text of a clause, notice or guide, or null. */
    synchronized String[] page(String kind, long id) {
        List<JsonObject> from = new ArrayList<>();
        if (kind.equals("clauses")) seed.getAsJsonArray("serviceClauses").forEach(c -> from.add(c.getAsJsonObject()));
        if (kind.equals("notices")) from.addAll(notices);
        if (kind.equals("guides")) seed.getAsJsonArray("guides").forEach(g -> from.add(g.getAsJsonObject()));
        for (JsonObject o : from) {
            if (o.get("id").getAsLong() == id) return new String[] {o.get("title").getAsString(), o.get("content").getAsString()};
        }
        return null;
    }

    // ---- the remote config backend ----

    /** A fetch's answer, as the config backend gives it: every seeded value as text under "entries". */
    synchronized JsonObject remoteConfig() {
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("remoteConfig").entrySet()) {
            entries.addProperty(e.getKey(), isString(e.getValue()) ? e.getValue().getAsString() : e.getValue().toString());
        }
        JsonObject o = new JsonObject();
        o.add("entries", entries);
        o.addProperty("state", "UPDATE");
        return o;
    }

    // ---- the designer API ----

    /** Answers one designer API call; null means an empty body. path is relative to "designer-api/". */
    synchronized JsonElement api(String method, String path, Map<String, String> q, JsonElement body, String authorization) {
        Route r = new Route(method, path);
        // open to anyone
        if (r.is("GET", "v1/app-versions/latest")) return appVersion(q.getOrDefault("appType", ""));
        if (r.is("GET", "v2/service-clauses")) return clauses();
        if (r.is("GET", "v1/popup-events/in-service")) return popupEvent(q.getOrDefault("platform", ""));
        if (r.is("GET", "v1/ads")) return adBanner();
        if (r.is("GET", "v1/codes/menu-category")) return seed.get("menuCategories").deepCopy();
        if (r.is("GET", "v1/style-tags")) return styleTags(q.get("gender"), q.get("length"));
        if (r.is("PUT", "v1/phonenumber-certification/verification-code")) return sendSms(object(body));
        if (r.is("POST", "v1/phonenumber-certification/verify")) return verifySms(object(body));
        if (r.is("POST", "v1/signup")) return signUp(object(body), authorization);

        // signed in
        Account a = caller(authorization);
        if (r.is("GET", "v1/notices/status")) return bool("newNotice", notices.stream().anyMatch(n -> !a.seenNotices.contains(id(n))));
        if (r.is("GET", "v1/notices")) return noticePage(a, q);
        if (r.is("GET", "v1/notices/#")) {
            JsonObject n = find(notices, r.id(0), "NOTICE_NOT_FOUND");
            a.seenNotices.add(r.id(0));
            return notice(n);
        }

        // with a designer account
        if (a.account == null) throw new ApiError(403, "DESIGNER_ACCOUNT_NOT_FOUND", "This sign-in has no designer account");
        if (r.is("GET", "v1/accounts/me")) return a.account.deepCopy();
        if (r.is("PUT", "v1/accounts/me/settings")) return updateSettings(a, object(body));
        if (r.is("DELETE", "v1/accounts")) return deleteAccount(a);
        if (r.is("PUT", "v1/accounts/me/mobile")) return updateMobile(a, object(body));
        if (r.is("PUT", "v1/accounts/awake")) {
            a.account.addProperty("sleep", false);
            return null;
        }
        if (r.is("GET", "v1/designers/me")) {
            JsonArray out = new JsonArray();
            a.designers.forEach(d -> out.add(d.profile.deepCopy()));
            return out;
        }
        if (r.is("PUT", "v1/designers/#/profile")) return updateProfile(designer(a, r.id(0)), object(body));
        if (r.is("GET", "v1/designers/#/styles")) return stylePage(designer(a, r.id(0)), q);
        if (r.is("POST", "v1/designers/#/styles/bulk")) return createStyles(designer(a, r.id(0)), array(body));
        if (r.is("PUT", "v1/designers/#/styles")) return updateStyles(designer(a, r.id(0)), array(body));
        if (r.is("DELETE", "v1/designers/#/styles")) return deleteStyles(designer(a, r.id(0)), object(body));
        if (r.is("GET", "v1/designers/#/reservations")) return reservations(designer(a, r.id(0)), date(required(q, "date")));
        if (r.is("GET", "v1/designers/#/reservations/#")) return reservation(designer(a, r.id(0)), r.id(1), q.getOrDefault("provider", ""));
        if (r.is("PATCH", "v1/designers/#/reservations/#")) return changeReservation(designer(a, r.id(0)), r.id(1), object(body));
        if (r.is("POST", "v1/designers/#/offline-reservations")) return createOffline(designer(a, r.id(0)), object(body));
        if (r.is("PUT", "v1/designers/#/offline-reservations/#")) return updateOffline(designer(a, r.id(0)), r.id(1), object(body));
        if (r.is("DELETE", "v1/designers/#/offline-reservations/#")) return deleteOffline(designer(a, r.id(0)), r.id(1));
        if (r.is("GET", "v1/designers/#/breaktimes")) return breakTimes(designer(a, r.id(0)), date(required(q, "date")));
        if (r.is("POST", "v1/designers/#/breaktimes")) return saveBreakTime(designer(a, r.id(0)), null, object(body));
        if (r.is("PUT", "v1/designers/#/breaktimes/#")) return saveBreakTime(designer(a, r.id(0)), r.id(1), object(body));
        if (r.is("DELETE", "v1/designers/#/breaktimes/#")) {
            Designer d = designer(a, r.id(0));
            d.breakTimes.remove(find(d.breakTimes, r.id(1), "BREAKTIME_NOT_FOUND"));
            return null;
        }
        if (r.is("GET", "v1/designers/#/holiday")) {
            return holidays(designer(a, r.id(0)), date(required(q, "date")), intParam(q, "period", 7));
        }
        if (r.is("GET", "v1/shops/#/designers/#/reviews")) return reviewPage(a, r.id(0), r.id(1), q);
        if (r.is("POST", "v2/shops/#/reviews/#/replies")) return writeReply(a, r.id(0), r.id(1), object(body));
        if (r.is("PATCH", "v2/shops/#/reviews/#/replies/#")) return editReply(a, r.id(0), r.id(1), r.id(2), object(body));
        if (r.is("DELETE", "v2/shops/#/reviews/#/replies/#")) {
            JsonObject review = review(a, r.id(0), r.id(1));
            reply(review, r.id(2));
            review.add("reply", JsonNull.INSTANCE);
            return null;
        }
        if (r.is("POST", "v1/pushtokens")) {
            JsonObject b = object(body);
            required(b, "pushToken");
            required(b, "pushType");
            a.pushTokens.put(required(b, "deviceId"), b.deepCopy());
            return null;
        }
        if (r.is("DELETE", "v1/pushtokens")) {
            a.pushTokens.remove(required(object(body), "deviceId"));
            return null;
        }
        if (r.is("GET", "v1/notifications/badge/status")) {
            long count = a.notifications.stream().filter(n -> !n.get("badgeView").getAsBoolean()).count();
            JsonObject o = bool("newNotification", count > 0);
            o.addProperty("notificationCount", count);
            return o;
        }
        if (r.is("GET", "v1/notifications")) return notificationPage(a, q);
        if (r.is("PUT", "v1/notifications/view")) {
            Set<Long> ids = new HashSet<>();
            array(object(body).get("ids")).forEach(i -> ids.add(i.getAsLong()));
            for (JsonObject n : a.notifications) {
                if (ids.contains(id(n)) && !n.get("view").getAsBoolean()) {
                    n.addProperty("view", true);
                    n.addProperty("viewedAt", now());
                    n.addProperty("badgeView", true);
                }
            }
            return null;
        }
        if (r.is("PUT", "v1/notifications/badge/view")) {
            a.notifications.forEach(n -> n.addProperty("badgeView", true));
            return null;
        }
        if (r.is("GET", "v1/invitations/me")) {
            JsonArray out = new JsonArray();
            a.invitations.stream().filter(this::pending).forEach(i -> out.add(invitation(i)));
            return out;
        }
        if (r.is("POST", "v1/invitations/#/accept")) return acceptInvitation(a, r.id(0));
        if (r.is("PUT", "v1/invitations/#/reject")) {
            JsonObject i = openInvitation(a, r.id(0));
            i.addProperty("status", "REJECTED");
            i.addProperty("rejectedAt", now());
            return null;
        }
        throw new ApiError(404, "NOT_FOUND", "No endpoint " + method + " " + path);
    }

    // ---- app information ----

    private JsonObject appVersion(String appType) {
        JsonObject v = seed.getAsJsonObject("appVersions");
        boolean force = forceUpdate != null ? forceUpdate
                : Boolean.getBoolean("server.forceUpdate") || v.get("forceUpdate").getAsBoolean();
        JsonObject chosen = v.getAsJsonObject(force ? "forced" : "latest");
        JsonObject o = new JsonObject();
        o.addProperty("appType", appType);
        o.add("updateType", chosen.get("updateType"));
        o.add("version", chosen.get("version"));
        return o;
    }

    private JsonArray clauses() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("serviceClauses")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("content");
            c.addProperty("contentUrl", "{base}designer-api/pages/clauses/" + id(c));
            c.addProperty("hasContentUrl", true);
            out.add(c);
        }
        return out;
    }

    private JsonObject popupEvent(String platform) {
        String now = now();
        for (JsonElement e : seed.getAsJsonArray("popupEvents")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("active").getAsBoolean() && p.get("targetPlatform").getAsString().equalsIgnoreCase(platform) && within(p, now)) {
                JsonObject o = p.deepCopy();
                o.addProperty("exist", true);
                return o;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("exist", false);
        none.addProperty("active", false);
        none.addProperty("id", 0);
        none.addProperty("closingType", "NONE");
        none.addProperty("image", "");
        none.add("link", JsonNull.INSTANCE);
        none.addProperty("start", "");
        none.addProperty("end", "");
        none.addProperty("targetPlatform", platform);
        return none;
    }

    private JsonObject adBanner() {
        JsonObject b = seed.getAsJsonObject("adBanner").deepCopy();
        b.addProperty("exist", b.get("active").getAsBoolean() && within(b, now()));
        return b;
    }

    private static boolean within(JsonObject o, String now) {
        return o.get("start").getAsString().compareTo(now) <= 0 && o.get("end").getAsString().compareTo(now) >= 0;
    }

    private JsonArray styleTags(String gender, String length) {
        JsonArray out = new JsonArray();
        for (JsonObject t : styleTags.values()) {
            if ((gender == null || t.get("gender").getAsString().equalsIgnoreCase(gender))
                    && (length == null || t.get("hairLength").getAsString().equalsIgnoreCase(length))) {
                out.add(t.deepCopy());
            }
        }
        return out;
    }

    // ---- SMS verification, sign-up and the account ----

    private JsonObject sendSms(JsonObject b) {
        String given = required(b, "phoneNumber");
        String phone = phone(given);
        JsonObject cfg = seed.getAsJsonObject("sms");
        int length = cfg.get("codeLength").getAsInt();
        long seconds = Long.getLong("server.smsSeconds", cfg.get("seconds").getAsLong());
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        String key = newKey();
        smsCodes.put(key, new Sms(phone, code.toString(), System.currentTimeMillis() + seconds * 1000));
        lastSmsCodes.put(given, code.toString());
        lastSmsCodes.put(phone, code.toString());
        // No SMS is sent: the code is only printed here and kept for lastSmsCode, where a real
        // verification service would deliver it to the phone.
        System.out.println("SMS code for " + given + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("codeLength", length);
        return o;
    }

    private JsonObject verifySms(JsonObject b) {
        return bool("valid", smsMatches(b));
    }

    private boolean smsMatches(JsonObject b) {
        Sms s = smsCodes.get(required(b, "key"));
        return s != null && s.expiresAt() > System.currentTimeMillis()
                && s.phone().equals(phone(required(b, "phoneNumber"))) && s.code().equals(required(b, "code"));
    }

    /** Checks a verification that a sign-up or number change carries, for that number; returns its key. */
    private String checkSms(JsonElement verification, String mobile) {
        JsonObject v = object(verification);
        if (!smsMatches(v) || !phone(required(v, "phoneNumber")).equals(mobile)) {
            throw new ApiError(400, "INVALID_VERIFICATION", "The SMS verification is wrong or has expired");
        }
        return required(v, "key");
    }

    private JsonElement signUp(JsonObject b, String authorization) {
        // The body names the sign-in token under a provider-specific field; find it by its form.
        String signIn = null;
        for (Map.Entry<String, JsonElement> f : b.entrySet()) {
            if (isString(f.getValue()) && f.getValue().getAsString().startsWith(SIGN_IN_PREFIX)) signIn = f.getValue().getAsString();
        }
        String key = signInAccount(signIn);
        Account a = key != null ? accounts.get(key) : authorization != null ? caller(authorization) : null;
        if (a == null) throw new ApiError(401, "INVALID_SIGN_IN_TOKEN", "Unknown sign-in token");
        if (a.account != null) throw new ApiError(400, "ALREADY_SIGNED_UP", "This sign-in already has a designer account");
        String mobile = phone(required(b, "mobile"));
        String smsKey = checkSms(b.get("verificationRequest"), mobile);
        Set<Long> agreed = new HashSet<>();
        array(b.get("serviceClauseAgreements")).forEach(id -> agreed.add(id.getAsLong()));
        boolean eventNoti = false;
        for (JsonElement e : seed.getAsJsonArray("serviceClauses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("mandatory").getAsBoolean() && !agreed.contains(id(c))) {
                throw new ApiError(400, "MANDATORY_CLAUSE_NOT_AGREED", "Clause " + id(c) + " must be agreed to");
            }
            if (agreed.contains(id(c)) && c.get("type").getAsString().startsWith("EVENT_")) eventNoti = true;
        }
        JsonObject account = a.signUpAccount.deepCopy();
        account.addProperty("mobile", mobile);
        if (b.has("provider") && isString(b.get("provider"))) account.add("provider", b.get("provider"));
        account.addProperty("sleep", false);
        JsonObject settings = new JsonObject();
        settings.addProperty("reservationNoti", true);
        settings.addProperty("eventNoti", eventNoti);
        account.add("settings", settings);
        a.account = account;
        smsCodes.remove(smsKey);
        return null;
    }

    private JsonObject updateSettings(Account a, JsonObject b) {
        JsonObject settings = new JsonObject();
        settings.addProperty("reservationNoti", requiredBool(b, "reservationNoti"));
        settings.addProperty("eventNoti", requiredBool(b, "eventNoti"));
        a.account.add("settings", settings);
        return a.account.deepCopy();
    }

    private JsonObject updateMobile(Account a, JsonObject b) {
        String mobile = phone(required(b, "mobile"));
        smsCodes.remove(checkSms(b.get("verificationRequest"), mobile));
        a.account.addProperty("mobile", mobile);
        return a.account.deepCopy();
    }

    /** Withdrawal: the designer account and its designers go; the sign-in may sign up again. */
    private JsonElement deleteAccount(Account a) {
        a.signUpAccount = a.account;
        a.account = null;
        a.designers.clear();
        a.notifications.clear();
        a.pushTokens.clear();
        return null;
    }

    // ---- notices and notifications ----

    private JsonObject noticePage(Account a, Map<String, String> q) {
        List<JsonObject> all = new ArrayList<>(notices);
        all.sort(Comparator.comparing((JsonObject n) -> n.get("displayed").getAsString()).reversed());
        int page = intParam(q, "page", 0);
        int size = intParam(q, "size", 20);
        JsonArray content = new JsonArray();
        for (JsonObject n : page(all, page, size)) {
            content.add(notice(n));
            a.seenNotices.add(id(n));
        }
        JsonObject o = paged(content, all.size(), page, size);
        o.addProperty("size", size);
        return o;
    }

    private static JsonObject notice(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("url", "{base}designer-api/pages/notices/" + id(n));
        return o;
    }

    private JsonObject notificationPage(Account a, Map<String, String> q) {
        List<JsonObject> all = new ArrayList<>(a.notifications);
        all.sort(Comparator.comparing((JsonObject n) -> n.get("createdAt").getAsString()).reversed());
        int page = intParam(q, "page", 0);
        int size = intParam(q, "size", 20);
        JsonArray content = new JsonArray();
        for (JsonObject n : page(all, page, size)) {
            JsonObject o = n.deepCopy();
            JsonElement designerId = o.remove("designerId");
            Designer d = null;
            if (designerId != null && !designerId.isJsonNull()) {
                for (Designer x : a.designers) if (x.id() == designerId.getAsLong()) d = x;
            }
            o.add("designer", d == null ? JsonNull.INSTANCE : designerRef(d.profile));
            o.addProperty("createdAtDisplayText", ago(o.get("createdAt").getAsString()));
            content.add(o);
        }
        JsonObject o = paged(content, all.size(), page, size);
        o.addProperty("size", size);
        return o;
    }

    private static JsonObject designerRef(JsonObject profile) {
        JsonObject shop = profile.getAsJsonObject("shop");
        JsonObject o = new JsonObject();
        o.add("id", profile.get("id"));
        o.add("serviceStylerId", profile.get("serviceStylerId"));
        o.add("name", profile.get("nickName"));
        o.add("position", profile.get("displayLevel"));
        o.add("shopName", shop.get("name"));
        o.add("shopBranchName", shop.get("branchName"));
        o.add("url", profile.get("photoUrl"));
        return o;
    }

    // ---- invitations ----

    private boolean pending(JsonObject i) {
        return i.get("status").getAsString().equals("INVITED") && i.get("expiredAt").getAsString().compareTo(now()) > 0;
    }

    private static JsonObject invitation(JsonObject i) {
        JsonObject o = i.deepCopy();
        o.remove("profile");
        return o;
    }

    private JsonObject openInvitation(Account a, long id) {
        JsonObject i = find(a.invitations, id, "INVITATION_NOT_FOUND");
        if (!pending(i)) throw new ApiError(400, "INVITATION_NOT_PENDING", "The invitation is " + i.get("status").getAsString().toLowerCase(Locale.ROOT) + " or has expired");
        return i;
    }

    /** Accepting makes the invited designer profile in that shop the account's. */
    private JsonObject acceptInvitation(Account a, long id) {
        JsonObject i = openInvitation(a, id);
        JsonObject profile = i.getAsJsonObject("profile").deepCopy();
        if (!profile.has("shop")) profile.add("shop", i.get("shop").deepCopy());
        a.designers.add(new Designer(profile));
        i.addProperty("status", "ACCEPTED");
        i.addProperty("acceptedAt", now());
        return invitation(i);
    }

    // ---- designers: profile and styles ----

    private Designer designer(Account a, long id) {
        for (Designer d : a.designers) {
            if (d.id() == id || d.profile.get("serviceStylerId").getAsLong() == id) return d;
        }
        throw new ApiError(404, "DESIGNER_NOT_FOUND", "No designer " + id + " in this account");
    }

    private JsonElement updateProfile(Designer d, JsonObject b) {
        String nickName = required(b, "nickName");
        if (nickName.isBlank()) throw new ApiError(400, "INVALID_NICKNAME", "The nickname must not be blank");
        // The app sends the profile photo as the upload's URL (uploadBaseUrl + "/dn/KEY/NAME"), or a key.
        String photo = b.has("kageAccessKey") && !b.get("kageAccessKey").isJsonNull() ? uploadUrl(b.get("kageAccessKey").getAsString().replaceFirst("^.*/dn/([^/]+)/[^/]*$", "$1")) : null;
        int debutedOn = intOf(b, "debutedOn");
        if (debutedOn != 0 && (debutedOn < 1900 || debutedOn > LocalDate.now().getYear())) {
            throw new ApiError(400, "INVALID_DEBUT_YEAR", "debutedOn must be a year, or 0 when not set");
        }
        d.profile.addProperty("nickName", nickName);
        d.profile.addProperty("displayLevel", required(b, "displayLevel"));
        d.profile.addProperty("shortIntro", required(b, "shortIntro"));
        d.profile.addProperty("longIntro", required(b, "longIntro"));
        d.profile.addProperty("debutedOn", debutedOn);
        if (photo != null) d.profile.addProperty("photoUrl", photo);
        return null;
    }

    private JsonObject stylePage(Designer d, Map<String, String> q) {
        int page = intParam(q, "page", 0);
        int size = intParam(q, "size", 20);
        JsonArray content = new JsonArray();
        for (JsonObject s : page(d.styles, page, size)) content.add(style(s));
        JsonObject o = paged(content, d.styles.size(), page, size);
        o.addProperty("size", size);
        return o;
    }

    private JsonObject style(JsonObject s) {
        String original = s.get("original").getAsString();
        JsonObject thumbnails = new JsonObject();
        thumbnails.addProperty("1080", original);
        thumbnails.addProperty("750", original);
        thumbnails.addProperty("375x375", original);
        JsonArray tags = new JsonArray();
        s.getAsJsonArray("tagIds").forEach(id -> {
            JsonObject t = styleTags.get(id.getAsLong());
            if (t != null) tags.add(t.deepCopy());
        });
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        o.addProperty("original", original);
        o.add("thumbnails", thumbnails);
        o.add("stylingTip", s.get("stylingTip"));
        o.add("gender", s.get("gender"));
        o.add("hairLength", s.get("hairLength"));
        o.add("styleMasterTags", tags);
        return o;
    }

    /** Applies one style edit (tags, tip, and the image when a key is given) to a style record. */
    private void applyStyle(JsonObject style, JsonObject edit) {
        JsonArray tagIds = new JsonArray();
        JsonObject first = null;
        for (JsonElement id : array(edit.get("styleMasterTagIds"))) {
            JsonObject t = styleTags.get(id.getAsLong());
            if (t == null) throw new ApiError(400, "UNKNOWN_STYLE_TAG", "No style tag " + id);
            if (first == null) first = t;
            tagIds.add(id.getAsLong());
        }
        JsonElement key = edit.get("kageAccessKey");
        if (key != null && !key.isJsonNull()) style.addProperty("original", uploadUrl(key.getAsString()));
        if (!style.has("original")) throw new ApiError(400, "IMAGE_REQUIRED", "A new style needs an uploaded image");
        JsonElement tip = edit.get("stylingTip");
        style.add("stylingTip", tip == null || tip.isJsonNull() || tip.getAsString().isEmpty() ? JsonNull.INSTANCE : tip);
        style.add("tagIds", tagIds);
        if (first != null) {
            style.add("gender", first.get("gender"));
            style.add("hairLength", first.get("hairLength"));
        } else if (!style.has("gender")) {
            style.addProperty("gender", "FEMALE");
            style.addProperty("hairLength", "UNKNOWN");
        }
    }

    private JsonElement createStyles(Designer d, JsonArray edits) {
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : edits) {
            JsonObject style = new JsonObject();
            applyStyle(style, object(e));
            style.addProperty("id", nextId++);
            made.add(style);
        }
        d.styles.addAll(0, made);
        return null;
    }

    private JsonElement updateStyles(Designer d, JsonArray edits) {
        List<JsonObject> changed = new ArrayList<>();
        for (JsonElement e : edits) {
            JsonObject edit = object(e);
            JsonObject copy = find(d.styles, longOf(edit, "styleId"), "STYLE_NOT_FOUND").deepCopy();
            applyStyle(copy, edit);
            changed.add(copy);
        }
        for (JsonObject c : changed) d.styles.set(d.styles.indexOf(find(d.styles, id(c), "STYLE_NOT_FOUND")), c);
        return null;
    }

    private JsonElement deleteStyles(Designer d, JsonObject b) {
        Set<Long> ids = new HashSet<>();
        array(b.get("ids")).forEach(i -> ids.add(i.getAsLong()));
        d.styles.removeIf(s -> ids.contains(id(s)));
        return null;
    }

    // ---- reservations, break times, holidays ----

    private String effectiveStart(JsonObject r) {
        JsonElement revised = r.get("revisedTreatmentStart");
        return revised != null && !revised.isJsonNull() ? revised.getAsString() : r.get("treatmentStart").getAsString();
    }

    private JsonArray reservations(Designer d, LocalDate date) {
        String day = date.format(DATE);
        JsonArray out = new JsonArray();
        d.reservations.stream().filter(r -> effectiveStart(r).startsWith(day)).sorted(Comparator.comparing(this::effectiveStart))
                .forEach(r -> out.add(reservationItem(r)));
        return out;
    }

    private JsonObject reservationItem(JsonObject r) {
        String start = r.get("treatmentStart").getAsString();
        String end = r.get("treatmentEnd").getAsString();
        String revisedStart = effectiveStart(r);
        JsonElement re = r.get("revisedTreatmentEnd");
        String revisedEnd = re != null && !re.isJsonNull() ? re.getAsString() : end;
        JsonObject o = new JsonObject();
        o.add("id", r.get("id"));
        o.add("provider", r.get("provider"));
        o.addProperty("treatmentStart", start);
        o.addProperty("treatmentEnd", end);
        o.addProperty("revised", !revisedStart.equals(start) || !revisedEnd.equals(end));
        o.addProperty("revisedTreatmentStart", revisedStart);
        o.addProperty("revisedTreatmentEnd", revisedEnd);
        o.add("status", r.get("status"));
        o.addProperty("statusName", statusName(r.get("status").getAsString()));
        o.add("messageToStyler", r.has("messageToStyler") ? r.get("messageToStyler") : JsonNull.INSTANCE);
        o.addProperty("userName", stringOr(r, "userName", ""));
        o.addProperty("productName", stringOr(r, "productName", ""));
        return o;
    }

    private JsonObject reservationDetail(Designer d, JsonObject r) {
        JsonObject o = r.deepCopy();
        String status = r.get("status").getAsString();
        o.addProperty("statusName", statusName(status));
        JsonArray next = seed.getAsJsonObject("statusTransitions").getAsJsonArray(status);
        o.addProperty("statusChangeable", next != null && next.size() > 0);
        addDesignerFields(d, o);
        return o;
    }

    private static void addDesignerFields(Designer d, JsonObject o) {
        o.addProperty("serviceShopId", d.shopId());
        o.add("serviceStylerId", d.profile.get("serviceStylerId"));
        o.add("stylerNickName", d.profile.get("nickName"));
    }

    private String statusName(String status) {
        JsonElement name = seed.getAsJsonObject("statusNames").get(status);
        return name == null ? status : name.getAsString();
    }

    private JsonObject findReservation(Designer d, long id, String provider) {
        JsonObject r = find(d.reservations, id, "RESERVATION_NOT_FOUND");
        if (!provider.isEmpty() && !r.get("provider").getAsString().equals(provider)) {
            throw new ApiError(404, "RESERVATION_NOT_FOUND", "No " + provider + " reservation " + id);
        }
        return r;
    }

    private JsonObject reservation(Designer d, long id, String provider) {
        if (provider.equals(breakTimeProvider)) {
            JsonObject b = find(d.breakTimes, id, "BREAKTIME_NOT_FOUND");
            JsonObject o = new JsonObject();
            o.add("id", b.get("id"));
            o.addProperty("provider", breakTimeProvider);
            o.addProperty("treatmentStart", b.get("date").getAsString() + "T" + b.get("startTime").getAsString());
            o.addProperty("treatmentEnd", b.get("date").getAsString() + "T" + b.get("endTime").getAsString());
            o.addProperty("statusChangeable", false);
            addDesignerFields(d, o);
            return o;
        }
        return reservationDetail(d, findReservation(d, id, provider));
    }

    private JsonObject changeReservation(Designer d, long id, JsonObject b) {
        JsonObject r = findReservation(d, id, required(b, "provider"));
        String to = required(b, "status");
        String from = r.get("status").getAsString();
        JsonArray allowed = seed.getAsJsonObject("statusTransitions").getAsJsonArray(from);
        if (allowed == null || !allowed.contains(new JsonPrimitive(to))) {
            throw new ApiError(400, "STATUS_NOT_CHANGEABLE", "A " + from + " reservation cannot become " + to);
        }
        r.addProperty("status", to);
        return reservationDetail(d, r);
    }

    private void applyOffline(JsonObject r, JsonObject b) {
        LocalDate date = date(required(b, "treatmentDate"));
        LocalTime start = time(required(b, "startTime"));
        LocalTime end = time(required(b, "endTime"));
        if (!end.isAfter(start)) throw new ApiError(400, "INVALID_TIME_RANGE", "The end must come after the start");
        r.addProperty("treatmentStart", date.atTime(start).format(DATE_TIME));
        r.addProperty("treatmentEnd", date.atTime(end).format(DATE_TIME));
        r.remove("revisedTreatmentStart");
        r.remove("revisedTreatmentEnd");
        r.addProperty("userName", required(b, "userName"));
        r.addProperty("userPhoneNumber", stringOr(b, "phoneNumber", ""));
        r.addProperty("productName", stringOr(b, "menuName", ""));
        r.addProperty("messageToStyler", stringOr(b, "memo", ""));
        r.addProperty("provider", offlineProvider);
        if (!r.has("status")) r.addProperty("status", "OK");
    }

    private JsonElement createOffline(Designer d, JsonObject b) {
        JsonObject r = new JsonObject();
        applyOffline(r, b);
        r.addProperty("id", nextId++);
        d.reservations.add(r);
        return null;
    }

    private JsonElement updateOffline(Designer d, long id, JsonObject b) {
        JsonObject r = findReservation(d, id, offlineProvider);
        JsonObject copy = r.deepCopy();
        applyOffline(copy, b);
        copy.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        r.remove("revisedTreatmentStart");
        r.remove("revisedTreatmentEnd");
        return null;
    }

    private JsonElement deleteOffline(Designer d, long id) {
        d.reservations.remove(findReservation(d, id, offlineProvider));
        return null;
    }

    private JsonArray breakTimes(Designer d, LocalDate date) {
        String day = date.format(DATE);
        JsonArray out = new JsonArray();
        d.breakTimes.stream()
                .filter(b -> b.get("active").getAsBoolean() && b.get("date").getAsString().equals(day))
                .sorted(Comparator.comparing((JsonObject b) -> b.get("startTime").getAsString()))
                .forEach(b -> {
                    JsonObject o = new JsonObject();
                    o.add("id", b.get("id"));
                    o.addProperty("stylerId", d.id());
                    o.add("date", b.get("date"));
                    o.add("startTime", b.get("startTime"));
                    o.add("endTime", b.get("endTime"));
                    out.add(o);
                });
        return out;
    }

    private JsonElement saveBreakTime(Designer d, Long id, JsonObject b) {
        JsonObject t = id == null ? new JsonObject() : find(d.breakTimes, id, "BREAKTIME_NOT_FOUND");
        String day = date(required(b, "date")).format(DATE);
        LocalTime start = time(required(b, "startTime"));
        LocalTime end = time(required(b, "endTime"));
        boolean active = !b.has("active") || b.get("active").getAsBoolean();
        if (!end.isAfter(start)) throw new ApiError(400, "INVALID_TIME_RANGE", "The end must come after the start");
        if (active) {
            for (JsonObject o : d.breakTimes) {
                if (o != t && o.get("active").getAsBoolean() && o.get("date").getAsString().equals(day)
                        && time(o.get("startTime").getAsString()).isBefore(end) && time(o.get("endTime").getAsString()).isAfter(start)) {
                    throw new ApiError(400, "BREAKTIME_OVERLAP", "Another break time covers part of " + start + "-" + end);
                }
            }
        }
        t.addProperty("date", day);
        t.addProperty("startTime", start.format(TIME));
        t.addProperty("endTime", end.format(TIME));
        t.addProperty("active", active);
        if (id == null) {
            t.addProperty("id", nextId++);
            d.breakTimes.add(t);
        }
        return null;
    }

    /** The designer's and the shop's days off from the given day for the given number of days. */
    private JsonArray holidays(Designer d, LocalDate from, int period) {
        if (period < 1 || period > 366) throw new ApiError(400, "INVALID_PERIOD", "period must be 1 to 366 days");
        String first = from.format(DATE);
        String end = from.plusDays(period).format(DATE);
        JsonArray out = new JsonArray();
        d.holidays.stream()
                .filter(h -> h.get("date").getAsString().compareTo(first) >= 0 && h.get("date").getAsString().compareTo(end) < 0)
                .sorted(Comparator.comparing((JsonObject h) -> h.get("date").getAsString()))
                .forEach(h -> out.add(h.deepCopy()));
        return out;
    }

    // ---- reviews and replies ----

    private JsonObject reviewPage(Account a, long shopId, long designerId, Map<String, String> q) {
        Designer d = designer(a, designerId);
        if (d.shopId() != shopId) throw new ApiError(404, "DESIGNER_NOT_FOUND", "Designer " + designerId + " is not in shop " + shopId);
        List<JsonObject> all = new ArrayList<>(d.reviews);
        all.sort(Comparator.comparing((JsonObject r) -> r.get("writtenAt").getAsString()).reversed());
        int page = intParam(q, "page", 0);
        int size = intParam(q, "size", 20);
        JsonArray content = new JsonArray();
        for (JsonObject r : page(all, page, size)) {
            JsonObject o = r.deepCopy();
            o.addProperty("duration", ago(r.get("writtenAt").getAsString()));
            JsonElement reply = r.get("reply");
            if (reply != null && reply.isJsonObject()) {
                JsonObject rep = reply.getAsJsonObject().deepCopy();
                rep.addProperty("duration", ago(rep.get("writtenAt").getAsString()));
                o.add("reply", rep);
            }
            content.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", all.size());
        o.add("content", content);
        return o;
    }

    private JsonObject review(Account a, long shopId, long reviewId) {
        for (Designer d : a.designers) {
            if (d.shopId() != shopId) continue;
            for (JsonObject r : d.reviews) if (id(r) == reviewId) return r;
        }
        throw new ApiError(404, "REVIEW_NOT_FOUND", "No review " + reviewId + " in shop " + shopId);
    }

    private static JsonObject reply(JsonObject review, long replyId) {
        JsonElement reply = review.get("reply");
        if (reply == null || !reply.isJsonObject() || id(reply.getAsJsonObject()) != replyId) {
            throw new ApiError(404, "REPLY_NOT_FOUND", "No reply " + replyId + " on review " + id(review));
        }
        return reply.getAsJsonObject();
    }

    private static String replyComment(JsonObject b) {
        String comment = required(b, "comment");
        if (comment.isBlank()) throw new ApiError(400, "EMPTY_COMMENT", "The reply must not be empty");
        return comment;
    }

    private JsonObject writeReply(Account a, long shopId, long reviewId, JsonObject b) {
        JsonObject review = review(a, shopId, reviewId);
        JsonElement existing = review.get("reply");
        if (existing != null && existing.isJsonObject()) throw new ApiError(400, "REPLY_ALREADY_EXISTS", "The review already has a reply");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", nextId++);
        reply.addProperty("reviewId", reviewId);
        reply.addProperty("comment", replyComment(b));
        reply.addProperty("writtenAt", now());
        reply.addProperty("active", !b.has("active") || b.get("active").getAsBoolean());
        reply.add("author", b.has("author") ? b.get("author") : JsonNull.INSTANCE);
        review.add("reply", reply);
        JsonObject o = new JsonObject();
        o.add("id", reply.get("id"));
        return o;
    }

    private JsonElement editReply(Account a, long shopId, long reviewId, long replyId, JsonObject b) {
        JsonObject reply = reply(review(a, shopId, reviewId), replyId);
        reply.addProperty("comment", replyComment(b));
        if (b.has("author")) reply.add("author", b.get("author"));
        if (b.has("active")) reply.add("active", b.get("active"));
        return null;
    }

    // ---- helpers ----

    /** Text such as "3시간 전" (the seed's wording) for how long ago a "yyyy-MM-ddTHH:mm:ss" time was. */
    private String ago(String dateTime) {
        JsonObject words = seed.getAsJsonObject("relativeTime");
        long minutes = Duration.between(LocalDateTime.parse(dateTime, DATE_TIME), LocalDateTime.now()).toMinutes();
        if (minutes < 1) return words.get("now").getAsString();
        if (minutes < 60) return String.format(words.get("minutes").getAsString(), minutes);
        if (minutes < 24 * 60) return String.format(words.get("hours").getAsString(), minutes / 60);
        return String.format(words.get("days").getAsString(), minutes / (24 * 60));
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DATE_TIME);
    }

    private String newKey() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 0 || size < 1) throw new ApiError(400, "INVALID_PAGE", "page must be >= 0 and size >= 1");
        int from = (int) Math.min((long) page * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static JsonObject paged(JsonArray content, int total, int page, int size) {
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("totalCount", total);
        o.addProperty("hasNext", (long) (page + 1) * size < total);
        return o;
    }

    private static JsonObject find(List<JsonObject> list, long id, String code) {
        for (JsonObject o : list) if (id(o) == id) return o;
        throw new ApiError(404, code, "Nothing with id " + id);
    }

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    private static JsonObject bool(String name, boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static boolean isString(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static JsonObject objectOrNull(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonObject object(JsonElement e) {
        if (e == null || !e.isJsonObject()) throw new ApiError(400, "BAD_REQUEST", "A JSON object is required");
        return e.getAsJsonObject();
    }

    private static JsonArray array(JsonElement e) {
        if (e == null || !e.isJsonArray()) throw new ApiError(400, "BAD_REQUEST", "A JSON array is required");
        return e.getAsJsonArray();
    }

    private static String required(JsonObject o, String name) {
        JsonElement v = o.get(name);
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) throw new ApiError(400, "MISSING_FIELD", name + " is required");
        return v.getAsString();
    }

    private static String required(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null) throw new ApiError(400, "MISSING_PARAMETER", name + " is required");
        return v;
    }

    private static boolean requiredBool(JsonObject o, String name) {
        JsonElement v = o.get(name);
        if (v == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) throw new ApiError(400, "MISSING_FIELD", name + " must be true or false");
        return v.getAsBoolean();
    }

    private static long longOf(JsonObject o, String name) {
        try {
            return Long.parseLong(required(o, name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "INVALID_FIELD", name + " must be a number");
        }
    }

    private static int intOf(JsonObject o, String name) {
        return (int) longOf(o, name);
    }

    private static String stringOr(JsonObject o, String name, String fallback) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? fallback : v.getAsString();
    }

    private static int intParam(Map<String, String> q, String name, int fallback) {
        String v = q.get(name);
        if (v == null) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "INVALID_PARAMETER", name + " must be a number");
        }
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s, DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "INVALID_DATE", "Dates are yyyy-MM-dd, not " + s);
        }
    }

    private static LocalTime time(String s) {
        try {
            return LocalTime.parse(s.length() == 4 ? "0" + s : s);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "INVALID_TIME", "Times are HH:mm or HH:mm:ss, not " + s);
        }
    }

    /** Digits of a phone number: 10 or 11 of them, or 400. */
    private static String phone(String raw) {
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.length() < 10 || digits.length() > 11) throw new ApiError(400, "INVALID_PHONE_NUMBER", "Not a phone number: " + raw);
        return digits;
    }

    /** Matches a method and a path against patterns in which "#" stands for a number. */
    private static final class Route {
        private final String method;
        private final String[] segments;
        private long[] ids = new long[0];

        Route(String method, String path) {
            this.method = method;
            this.segments = path.isEmpty() ? new String[0] : path.split("/");
        }

        boolean is(String m, String pattern) {
            if (!method.equalsIgnoreCase(m)) return false;
            String[] p = pattern.split("/");
            if (p.length != segments.length) return false;
            long[] found = new long[p.length];
            int n = 0;
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("#")) {
                    try {
                        found[n++] = Long.parseLong(segments[i]);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                } else if (!p[i].equals(segments[i])) {
                    return false;
                }
            }
            ids = Arrays.copyOf(found, n);
            return true;
        }

        long id(int i) {
            return ids[i];
        }
    }
}
