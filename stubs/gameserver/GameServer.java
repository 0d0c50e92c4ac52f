/*
 * Stand-in for the game's server, which can't be had here: an HTTP server on this machine's
 * loopback (the JDK's com.sun.net.httpserver) that answers the endpoints the SDK calls, in the
 * SDK's envelope ({"status","code","message","data","requestVerb","responseTime"}), with the data
 * its callers read. The answers are computed from the requests: it keeps in memory the accounts and
 * guests created, their tokens, roles, tickets, orders, serial numbers and data-store entries. The
 * remote config, agreement, banner and questionnaire files and the web pages are the files beside
 * this one (cdn/, web/, data/); "${HOST}" in them becomes this server's address. Mail and SMS are
 * printed instead of sent. It checks no signatures.
 */
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public class GameServer {
    /**
     * Codes for a refusal's envelope: a refused request still gets HTTP 200, with status 0 and the
     * code; answer also refuses an unknown path with 404 in that field.
     */
    public static final int CODE_ERROR = 1001;
    public static final int CODE_TOKEN_EXPIRED = 1006;
    public static final int CODE_GUEST_FREEZE = 1007;
    /** Lifetimes of the tokens, in seconds from the login's reply time, as the SDK counts them. */
    public static final int ACCESS_TOKEN_SECONDS = 2 * 60 * 60;
    public static final int REFRESH_TOKEN_SECONDS = 30 * 24 * 60 * 60;
    public static final int CODE_SECONDS = 15 * 60;
    /** Follow-up asks a question allows, and the wait between two questions. */
    public static final int ASKS_PER_QUESTION = 3;
    public static final int ASK_WAIT_SECONDS = 10 * 60;

    private final File dir;
    private final HttpServer http;
    private final Random random = new Random();

    /**
     * All state below lives only in this object's memory and is touched under its lock: answer
     * runs in synchronized(this), and the public hooks are synchronized.
     */
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Guest> guests = new LinkedHashMap<>();
    /**
     * Keyed by each session's current access token; every login adds a session and leaves older
     * ones valid, and refresh re-keys one under its new token.
     */
    private final Map<String, Session> sessions = new HashMap<>();
    /** Per player: roles, orders, serial numbers, gift bags, questionnaire logs. */
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, JsonObject> dataStore = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Verify codes sent, by the address they went to. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    /** The devices checked in after logins: the player, the device ids and the attribution sent. */
    private final List<String> checkIns = new ArrayList<>();
    /**
     * One counter for uids, guest ids, order ids, question ids, upload names and paidOrder's
     * purchase tokens, so none of them share a number.
     */
    private int nextId = 100001;
    private boolean offline;

    private GameServer(File dir) throws IOException {
        this.dir = dir;
        // Port 0 binds any free port, which url() reads back; a cached pool runs the requests, so
        // several may be handled at once.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Starts a server on a free loopback port with the files of stubs/gameserver, and points the
     * SDK's gh.host setting at it.
     */
    public static GameServer start() throws IOException {
        GameServer server = new GameServer(new File(System.getProperty("gameserver.dir", "stubs/gameserver")));
        server.http.start();
        System.setProperty("gh.host", server.url());
        return server;
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Lets every access token expire, as time would. */
    public synchronized void expireAccessTokens() {
        for (Session session : sessions.values()) {
            session.accessExpires = 0;
        }
    }

    /** While set, no request gets an answer, as when the network is down: the connection drops. */
    public synchronized void offline(boolean offline) {
        this.offline = offline;
    }

    /** Lets every refresh token expire too, as a month would: the next refresh is refused. */
    public synchronized void expireRefreshTokens() {
        for (Session session : sessions.values()) {
            session.accessExpires = 0;
            session.refreshExpires = 0;
        }
    }

    /** How many requests a path has had (answered ones). */
    public synchronized int count(String path) {
        return counts.getOrDefault(path, 0);
    }

    /**
     * An order the player paid earlier (on another device, say), kept as payment/google keeps one;
     * the player needs a session. Returns the order id.
     */
    public synchronized String paidOrder(String player, String productId, String serverCode, String roleId, String roleName) throws Exception {
        Request r = new Request();
        // Takes a token of any session of that player; with none, access_token stays empty and
        // googlePayment's session check refuses with CODE_TOKEN_EXPIRED.
        sessions.forEach((token, session) -> {
            if (session.player.equals(player)) r.params.put("access_token", token);
        });
        r.params.put("inapp_product_id", productId);
        r.params.put("inapp_purchase_data", "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"t" + newId() + "\",\"orderId\":\"GPA." + newId() + "\"}");
        r.params.put("server_code", serverCode);
        r.params.put("role_id", roleId);
        r.params.put("role_name", roleName);
        return googlePayment(r).getAsString();
    }

    /** The device check-ins the server has kept, oldest first. */
    public synchronized List<String> checkIns() {
        return new ArrayList<>(checkIns);
    }

    /** The last verify code sent to an email address or to zone + cellphone, or a new guest id's password. */
    public synchronized String lastCode(String to) {
        return codes.get(to);
    }

    // ---------------------------------------------------------------- state

    static class Member {
        String uid, username, password, email = "", zone = "", cellphone = "", source, uniqueId;
        boolean resetPassword, authenticated;
        long created = now(), lastLogin;
    }

    static class Guest {
        String guestId, password, playerId;
        long created = System.currentTimeMillis(), lastLogin;
        boolean frozen;
    }

    /**
     * player is the uid, or "guest:" plus the guest id, and keys players; start is the login time,
     * which refresh never moves.
     */
    static class Session {
        String player, uid, guestId, access, refresh;
        long start, accessExpires, refreshExpires;
    }

    static class Player {
        final Map<String, JsonObject> roles = new LinkedHashMap<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> serials = new ArrayList<>();
        final Map<String, JsonObject> giftBags = new HashMap<>();
        final Map<String, JsonObject> questionnaires = new HashMap<>();
        int unseenSerials;
    }

    /**
     * status 1 is waiting and 9 closed; replies hold the player's asks (reply_type 0) and staff
     * answers (1); a staff answer sets staffUnread and fetching the question clears it.
     */
    static class Ticket {
        JsonObject fields = new JsonObject();
        final List<JsonObject> replies = new ArrayList<>();
        String player;
        boolean staffUnread;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private Player player(String key) {
        return players.computeIfAbsent(key, k -> new Player());
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private String randomText(String chars, int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(chars.charAt(random.nextInt(chars.length())));
        }
        return text.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** A request's parameters without their wg_ prefix, and its uploaded files. */
    static class Request {
        String method, path;
        /**
         * Query parameters go in first, then body form fields, which replace any of the same name.
         */
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        Map<String, List<String>> headers;

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = read(exchange);
            synchronized (this) {
                if (offline) {
                    // The request has been read but gets no reply, so the client sees the
                    // connection drop.
                    exchange.close();
                    return;
                }
                counts.merge(request.path, 1, Integer::sum);
            }
            if (request.path.startsWith("cdn/") || request.path.startsWith("web/") || request.path.startsWith("uploads/")) {
                serveFile(exchange, request);
                return;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("requestVerb", request.method);
            reply.addProperty("responseTime", now());
            try {
                JsonElement data;
                synchronized (this) {
                    data = answer(request);
                }
                reply.addProperty("status", 1);
                reply.addProperty("code", 0);
                reply.addProperty("message", "ok");
                reply.add("data", data);
            } catch (Refusal refusal) {
                reply.addProperty("status", 0);
                reply.addProperty("code", refusal.code);
                reply.addProperty("message", refusal.getMessage());
            }
            send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        boolean head = exchange.getRequestMethod().equals("HEAD");
        // Length -1 tells HttpServer there is no body, as HEAD needs; an empty body gets 0, which
        // HttpServer sends chunked.
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        request.headers = exchange.getRequestHeaders();
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), request);
        }
        return request;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key.startsWith("wg_") ? key.substring(3) : key, value);
        }
    }

    /** Form fields of a multipart body go to params, files to files by their file names. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        // ISO-8859-1 maps each byte to one char and back, so splitting on the boundary keeps file
        // bytes exact; text fields are then decoded again as UTF-8.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            // Drops the CRLF that ends each part before the next boundary; the max keeps the range
            // valid for content shorter than that.
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                request.files.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                request.params.put(name.startsWith("wg_") ? name.substring(3) : name,
                        new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        // The space or semicolon before the name stops "name" from matching inside filename=;
        // start then skips that character, the name, = and the quote (name.length() + 3).
        int start = head.indexOf(" " + name + "=\"");
        if (start < 0) {
            start = head.indexOf(";" + name + "=\"");
        }
        if (start < 0) {
            return null;
        }
        start += name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    /**
     * cdn/x is the file cdn/x.json, web/x is web/x.html (a name with an extension is served as it is),
     * with this server's address in place of ${HOST} and the file's time as last-modified.
     * web/auto-login sends a player with a live token on to wg_redirect_url; on to "authenticated"
     * (the authentication page's link), it marks the member authenticated first.
     */
    private void serveFile(HttpExchange exchange, Request request) throws IOException {
        if (request.path.startsWith("uploads/")) {
            byte[] upload;
            synchronized (this) {
                upload = uploads.get(request.path.substring("uploads/".length()));
            }
            send(exchange, upload == null ? 404 : 200, "image/png", upload == null ? new byte[0] : upload);
            return;
        }
        // Without a live token in X-GAME-HOURS-AUTH or without a redirect_url, the request falls
        // through to web/auto-login.html.
        if (request.path.equals("web/auto-login")) {
            String token = exchange.getRequestHeaders().getFirst("X-GAME-HOURS-AUTH");
            boolean live;
            synchronized (this) {
                Session session = token == null ? null : sessions.get(token);
                live = session != null && session.accessExpires > now();
                if (live && session.uid != null && request.get("redirect_url").equals("authenticated")) {
                    members.get(session.uid).authenticated = true;
                }
            }
            if (live && !request.get("redirect_url").isEmpty()) {
                exchange.getResponseHeaders().set("Location", request.get("redirect_url"));
                send(exchange, 302, "text/html", new byte[0]);
                return;
            }
        }
        String name = request.path.contains(".") ? request.path : request.path + (request.path.startsWith("cdn/") ? ".json" : ".html");
        File file = new File(dir, name);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        exchange.getResponseHeaders().set("Last-Modified", format.format(new Date(file.lastModified())));
        if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            return;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("${HOST}", url());
        send(exchange, 200, name.endsWith(".json") ? "application/json" : "text/html", text.getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement dataFile(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "data/" + name + ".json").toPath()), StandardCharsets.UTF_8)
                .replace("${HOST}", url()));
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement answer(Request r) throws Exception {
        switch (r.path) {
            // accounts
            case "guest/create": return createGuest();
            case "guest/login": return guestLogin(r);
            case "guest/register": return guestRegister(r);
            case "guest/bind-account": return bindGuest(r);
            case "guest/freeze": return freezeGuest(r);
            case "platform/login": return memberLogin(r);
            case "platform/register": return register(r);
            case "platform/refresh-token": return refresh(r);
            case "third-party/register": return thirdPartyLogin(r);
            case "third-party/bind-account": return bindThirdParty(r);
            case "member/get-profile": return profile(r);
            case "member/change-password": return changePassword(r);
            case "member/forgot-password": return forgotPassword(r);
            case "member/forgot-account": return forgotAccount(r);
            case "member/bind-email": return bindEmail(r);
            case "member/bind-cellphone": return bindCellphone(r);
            case "mail/send": return sendMail(r);
            case "sms/send": return sendSms(r);
            case "sms/get-zone-list": return dataFile("zones");
            case "agreement/log":
                System.out.println("game server: " + session(r).player + " accepted agreement version " + r.get("agreement_version"));
                return text("ok");
            case "guest/check-in-device-id":
            case "member/check-in-device-id":
                checkIns.add(session(r).player + " " + r.get("device_id") + " " + r.get("adjust_attribution"));
                return text("ok");
            case "data-store/save": return saveData(r);
            case "data-store/get": return getData(r);
            // roles and logs
            case "guest/get-server-code":
            case "member/get-server-code": return serverCode(r);
            case "guest/set-role":
            case "member/set-role": return setRole(r);
            case "guest/delete-role":
            case "member/delete-role": return deleteRole(r);
            case "log/write-play-game-log": return playLog(r);
            // pay
            case "payment/google": return googlePayment(r);
            case "payment/get-list": return payments(r);
            // customer service
            case "game/get-non-login-user-servers": return dataFile("servers");
            case "service/get-categories": return dataFile("categories");
            case "service/get-un-end-count": return openCount(r);
            case "service/create": return createTicket(r, session(r).player);
            case "service/non-login-user-create": return createTicket(r, null);
            case "service/ask": return ask(r);
            case "service/get-list": return ticketList(r);
            case "service/get": return ticket(r);
            case "service/send-satisfaction": return satisfaction(r);
            case "platform/upload": return upload(r);
            case "message/get-list": return messages(r);
            // rewards
            case "sn/get-list": return serials(r);
            case "gift-bag/get-received-gift-bag": return giftBag(r);
            case "questionnaire/create": return createQuestionnaire(r);
            case "questionnaire/answer": return answerQuestionnaire(r);
            default: throw new Refusal(404, "unknown endpoint " + r.path);
        }
    }

    private static JsonElement text(String text) {
        return new JsonPrimitive(text);
    }

    /** The player of the request's access token; an unknown or expired one is refused. */
    private Session session(Request r) throws Refusal {
        Session session = sessions.get(r.get("access_token"));
        // Refused at the exact second of expiry too; expireAccessTokens sets 0, so every later
        // check refuses.
        if (session == null || session.accessExpires <= now()) {
            throw new Refusal(CODE_TOKEN_EXPIRED, "access token expired");
        }
        return session;
    }

    private Member member(Request r) throws Refusal {
        Session session = session(r);
        if (session.uid == null) {
            throw new Refusal(CODE_ERROR, "guests have no member account");
        }
        return members.get(session.uid);
    }

    private JsonObject login(String uid, String guestId, boolean firstLogin, long lastLogin) {
        Session session = new Session();
        session.uid = uid;
        session.guestId = guestId;
        session.player = uid != null ? uid : "guest:" + guestId;
        session.start = now();
        session.access = randomText("abcdef0123456789", 32);
        session.refresh = randomText("abcdef0123456789", 32);
        session.accessExpires = session.start + ACCESS_TOKEN_SECONDS;
        session.refreshExpires = session.start + REFRESH_TOKEN_SECONDS;
        sessions.put(session.access, session);
        Player player = player(session.player);
        JsonObject data = new JsonObject();
        if (uid != null) {
            Member member = members.get(uid);
            data.addProperty("platform_uid", uid);
            data.addProperty("username", member.username == null ? "" : member.username);
            data.addProperty("is_reseted_password", member.resetPassword);
            data.addProperty("created", String.valueOf(member.created));
        } else {
            data.addProperty("guest_id", guestId);
            data.addProperty("created", String.valueOf(guests.get(guestId).created));
        }
        data.addProperty("accessToken", session.access);
        data.addProperty("refreshToken", session.refresh);
        data.addProperty("accessTokenExpired", ACCESS_TOKEN_SECONDS);
        data.addProperty("refreshTokenExpired", REFRESH_TOKEN_SECONDS);
        data.addProperty("played_game", !player.roles.isEmpty());
        data.addProperty("first_login", firstLogin);
        data.addProperty("is_vip", false);
        data.addProperty("last_login_time", lastLogin);
        data.addProperty("modified", now());
        // the birthday gift bag waits for a member who has a role and has not opened it yet
        data.addProperty("wake_up_gift_bag_popover", uid != null && !player.roles.isEmpty() && !player.giftBags.containsKey("1") ? "1" : "0");
        return data;
    }

    private JsonElement createGuest() {
        Guest guest = new Guest();
        // digits, as the guest login dialog takes; a "9" before them keeps them apart from members' uids
        guest.guestId = "9" + newId();
        // Six letters without i, l or o, then six digits from 2 to 9; the plain password also goes
        // to codes, where lastCode reads it.
        guest.password = randomText("abcdefghjkmnpqrstuvwxyz", 6) + randomText("23456789", 6);
        guests.put(guest.guestId, guest);
        codes.put(guest.guestId, guest.password);
        JsonObject data = new JsonObject();
        data.addProperty("guest_id", guest.guestId);
        data.addProperty("password", guest.password);
        data.addProperty("created", String.valueOf(guest.created));
        return data;
    }

    private JsonElement guestLogin(Request r) throws Refusal {
        Guest guest = guests.get(r.get("guest_id"));
        if (guest == null || !md5(guest.password).equals(r.get("password"))) {
            throw new Refusal(CODE_ERROR, "wrong guest account or password");
        }
        if (guest.frozen) {
            throw new Refusal(CODE_GUEST_FREEZE, "this guest account is frozen");
        }
        long last = guest.lastLogin;
        guest.lastLogin = now();
        return login(null, guest.guestId, last == 0, last);
    }

    /** A Google Play player's guest: the same player gets the same guest, with a new password when asked. */
    private JsonElement guestRegister(Request r) throws Refusal {
        JsonObject auth;
        try {
            auth = JsonParser.parseString(r.get("auth_data")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(CODE_ERROR, "bad auth_data");
        }
        String playerId = auth.has("playerId") ? auth.get("playerId").getAsString() : "";
        if (playerId.isEmpty() || !auth.has("authCode")) {
            throw new Refusal(CODE_ERROR, "bad auth_data");
        }
        Guest guest = null;
        for (Guest g : guests.values()) {
            if (playerId.equals(g.playerId)) {
                guest = g;
            }
        }
        boolean created = guest == null;
        if (created) {
            guest = new Guest();
            guest.guestId = "9" + newId();
            guest.playerId = playerId;
            guests.put(guest.guestId, guest);
        }
        if (guest.frozen) {
            throw new Refusal(CODE_GUEST_FREEZE, "this guest account is frozen");
        }
        // A new password when asked or when the guest has none yet; codes is not updated here.
        if ("1".equals(r.get("generate_password")) || guest.password == null) {
            guest.password = randomText("abcdefghjkmnpqrstuvwxyz", 6) + randomText("23456789", 6);
        }
        long last = guest.lastLogin;
        guest.lastLogin = now();
        JsonObject data = login(null, guest.guestId, created, last);
        data.addProperty("password", guest.password);
        return data;
    }

    private Member checkPassword(Request r) throws Refusal {
        Member member = memberByName(r.get("username"));
        if (member == null || !member.password.equals(r.get("password"))) {
            throw new Refusal(CODE_ERROR, "wrong account or password");
        }
        return member;
    }

    private Member memberByName(String username) {
        for (Member member : members.values()) {
            if (username.equalsIgnoreCase(member.username)) {
                return member;
            }
        }
        return null;
    }

    /** The guest's data moves to the member it is bound to, and the guest is frozen. */
    private JsonElement bindGuest(Request r) throws Refusal {
        Session session = session(r);
        if (session.guestId == null) {
            throw new Refusal(CODE_ERROR, "only a guest can be bound");
        }
        Member member = checkPassword(r);
        // Roles, orders and serials move; the guest's gift bags and questionnaire logs go with the
        // removed Player, and its sessions stay as they are.
        Player from = players.remove(session.player);
        if (from != null) {
            Player to = player(member.uid);
            to.roles.putAll(from.roles);
            to.orders.addAll(from.orders);
            to.serials.addAll(from.serials);
        }
        long last = member.lastLogin;
        member.lastLogin = now();
        return login(member.uid, null, false, last);
    }

    private JsonElement freezeGuest(Request r) throws Refusal {
        // Removing the session ends that token; the frozen flag then makes guest/login and
        // guest/register refuse with CODE_GUEST_FREEZE.
        Session session = sessions.remove(r.get("access_token"));
        if (session == null || session.guestId == null) {
            throw new Refusal(CODE_ERROR, "not a guest token");
        }
        guests.get(session.guestId).frozen = true;
        return text("ok");
    }

    private JsonElement memberLogin(Request r) throws Refusal {
        Member member = checkPassword(r);
        long last = member.lastLogin;
        member.lastLogin = now();
        return login(member.uid, null, last == 0, last);
    }

    private JsonElement register(Request r) throws Refusal {
        String username = r.get("username");
        if (username.isEmpty() || r.get("password").isEmpty()) {
            throw new Refusal(CODE_ERROR, "account or password missing");
        }
        if (memberByName(username) != null) {
            throw new Refusal(CODE_ERROR, "this account is taken");
        }
        Member member = new Member();
        member.uid = newId();
        member.username = username;
        member.password = r.get("password");
        member.email = r.get("email");
        members.put(member.uid, member);
        JsonObject data = new JsonObject();
        data.addProperty("platform_uid", member.uid);
        data.addProperty("username", username);
        return data;
    }

    /** New tokens for the session; their lifetimes count from its login, as the SDK counts them. */
    private JsonElement refresh(Request r) throws Refusal {
        Session old = null;
        for (Session session : sessions.values()) {
            if (session.refresh.equals(r.get("refresh_token"))) {
                old = session;
            }
        }
        if (old == null || old.refreshExpires <= now()) {
            throw new Refusal(CODE_ERROR, "refresh token expired");
        }
        sessions.remove(old.access);
        old.access = randomText("abcdef0123456789", 32);
        old.refresh = randomText("abcdef0123456789", 32);
        // Only the access lifetime moves: logged in at t=1000 and refreshed at t=5000, access
        // expires at 12200, reported as 11200 from start; the refresh expiry stays start plus 30
        // days.
        old.accessExpires = now() + ACCESS_TOKEN_SECONDS;
        sessions.put(old.access, old);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", old.access);
        data.addProperty("refreshToken", old.refresh);
        data.addProperty("accessTokenExpired", old.accessExpires - old.start);
        data.addProperty("refreshTokenExpired", old.refreshExpires - old.start);
        return data;
    }

    private JsonElement thirdPartyLogin(Request r) throws Refusal {
        String source = r.get("source");
        String uniqueId = r.get("unique_id");
        if (source.isEmpty() || uniqueId.isEmpty()) {
            throw new Refusal(CODE_ERROR, "source or unique_id missing");
        }
        Member member = null;
        for (Member m : members.values()) {
            // The same source and unique_id always reach the same member; a new pair makes one
            // with no username or password until bind-account.
            if (source.equals(m.source) && uniqueId.equals(m.uniqueId)) {
                member = m;
            }
        }
        if (member == null) {
            member = new Member();
            member.uid = newId();
            member.source = source;
            member.uniqueId = uniqueId;
            member.email = r.get("email");
            members.put(member.uid, member);
        }
        long last = member.lastLogin;
        member.lastLogin = now();
        return login(member.uid, null, last == 0, last);
    }

    private JsonElement bindThirdParty(Request r) throws Refusal {
        Member member = member(r);
        if (member.username != null) {
            throw new Refusal(CODE_ERROR, "this player already has an account");
        }
        if (memberByName(r.get("username")) != null) {
            throw new Refusal(CODE_ERROR, "this account is taken");
        }
        member.username = r.get("username");
        member.password = r.get("password");
        if (!r.get("email").isEmpty()) {
            member.email = r.get("email");
        }
        return text("ok");
    }

    private static String mask(String text, int keepStart, int keepEnd) {
        if (text.length() <= keepStart + keepEnd) {
            return text;
        }
        return text.substring(0, keepStart) + "****" + text.substring(text.length() - keepEnd);
    }

    private JsonElement profile(Request r) throws Refusal {
        Member member = member(r);
        Player player = player(member.uid);
        JsonObject data = new JsonObject();
        data.addProperty("email", member.email);
        data.addProperty("cellphone", member.cellphone);
        data.addProperty("zone", member.zone);
        data.addProperty("username", member.username == null ? "" : member.username);
        data.addProperty("has_username", member.username != null);
        // Level is 1 plus one per 5 orders (7 orders: 2); grade is "1" after any order.
        data.addProperty("level", String.valueOf(1 + player.orders.size() / 5));
        data.addProperty("grade", player.orders.isEmpty() ? "0" : "1");
        data.addProperty("email_bound", !member.email.isEmpty());
        data.addProperty("cellphone_bound", !member.cellphone.isEmpty());
        int at = member.email.indexOf('@');
        data.addProperty("masked_email", at < 0 ? member.email : mask(member.email.substring(0, at), 2, 0) + member.email.substring(at));
        data.addProperty("masked_email_alt", at < 0 ? member.email : mask(member.email.substring(0, at), 1, 1) + member.email.substring(at));
        data.addProperty("masked_cellphone", mask(member.cellphone, 2, 2));
        data.addProperty("masked_cellphone_alt", mask(member.cellphone, 0, 3));
        data.addProperty("authentication", member.authenticated);
        return data;
    }

    private JsonElement changePassword(Request r) throws Refusal {
        Member member = member(r);
        if (member.password == null || !member.password.equals(r.get("old_password"))) {
            throw new Refusal(CODE_ERROR, "wrong password");
        }
        if (r.get("new_password").isEmpty()) {
            throw new Refusal(CODE_ERROR, "new password missing");
        }
        member.password = r.get("new_password");
        member.resetPassword = true;
        return text("ok");
    }

    private Member memberByContact(String emailOrCellphone) {
        for (Member member : members.values()) {
            // An empty contact matches nobody; an email matches ignoring case, a phone with or
            // without its zone; the first member in creation order wins.
            if (!emailOrCellphone.isEmpty() && (emailOrCellphone.equalsIgnoreCase(member.email)
                    || emailOrCellphone.equals(member.cellphone) || emailOrCellphone.equals(member.zone + member.cellphone))) {
                return member;
            }
        }
        return null;
    }

    /** A new password goes to the account's own email or phone. */
    private JsonElement forgotPassword(Request r) throws Refusal {
        Member member = memberByName(r.get("username"));
        if (member == null || member != memberByContact(r.get("email_or_cellphone"))) {
            throw new Refusal(CODE_ERROR, "no account with this email or phone");
        }
        String password = randomText("abcdefghjkmnpqrstuvwxyz", 5) + randomText("23456789", 5);
        // Kept as the MD5 of the printed password, and checkPassword compares as sent, so a login
        // must send that MD5.
        member.password = md5(password);
        member.resetPassword = false;
        System.out.println("game server: to " + r.get("email_or_cellphone") + ": the new password of " + member.username + " is " + password);
        return text("ok");
    }

    private JsonElement forgotAccount(Request r) throws Refusal {
        Member member = memberByContact(r.get("email_or_cellphone"));
        if (member == null || member.username == null) {
            throw new Refusal(CODE_ERROR, "no account with this email or phone");
        }
        System.out.println("game server: to " + r.get("email_or_cellphone") + ": your account is " + member.username);
        return text("ok");
    }

    private JsonObject sendCode(String to, String hashBase) {
        String code = randomText("0123456789", 6);
        codes.put(to, code);
        System.out.println("game server: to " + to + ": verify code " + code);
        JsonObject data = new JsonObject();
        // hash is the MD5 of the address (zone plus number for SMS) followed by the code; a new
        // code replaces any earlier one there.
        data.addProperty("hash", md5(hashBase + code));
        data.addProperty("send_time", now());
        data.addProperty("sendTime", now());
        data.addProperty("expired", now() + CODE_SECONDS);
        return data;
    }

    private void checkCode(String to, String code) throws Refusal {
        if (code.isEmpty() || !code.equals(codes.get(to))) {
            throw new Refusal(CODE_ERROR, "wrong verify code");
        }
        codes.remove(to);
    }

    /** To the email typed (binding) or to the account's own email (change of password). */
    private JsonElement sendMail(Request r) throws Refusal {
        Member member = member(r);
        String email = "change_password".equals(r.get("type")) ? member.email : r.get("email");
        if (!email.contains("@")) {
            throw new Refusal(CODE_ERROR, "no email");
        }
        JsonObject data = sendCode(email, email);
        data.addProperty("email", email);
        return data;
    }

    private JsonElement sendSms(Request r) throws Refusal {
        Member member = member(r);
        boolean change = "change_password".equals(r.get("type"));
        String zone = change ? member.zone : r.get("zone");
        String cellphone = change ? member.cellphone : r.get("cellphone");
        if (cellphone.isEmpty()) {
            throw new Refusal(CODE_ERROR, "no phone number");
        }
        JsonObject data = sendCode(zone + cellphone, zone + cellphone);
        data.addProperty("zone", zone);
        data.addProperty("cellphone", cellphone);
        data.addProperty("sourceCellphone", cellphone);
        return data;
    }

    private JsonElement bindEmail(Request r) throws Refusal {
        Member member = member(r);
        checkCode(r.get("email"), r.get("code"));
        member.email = r.get("email");
        return text("ok");
    }

    private JsonElement bindCellphone(Request r) throws Refusal {
        Member member = member(r);
        checkCode(r.get("zone") + r.get("cellphone"), r.get("code"));
        member.zone = r.get("zone");
        member.cellphone = r.get("cellphone");
        return text("ok");
    }

    private JsonElement saveData(Request r) {
        JsonObject entry = dataStore.get(r.get("name"));
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("created", String.valueOf(now()));
            dataStore.put(r.get("name"), entry);
        }
        entry.addProperty("data", r.get("data"));
        entry.addProperty("description", r.get("description"));
        entry.addProperty("modified", String.valueOf(now()));
        return entry;
    }

    /** An entry never saved comes back empty. */
    private JsonElement getData(Request r) {
        JsonObject entry = dataStore.get(r.get("name"));
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("data", "");
        }
        return entry;
    }

    /** A group's roles are spread over its two servers by role id. */
    private JsonElement serverCode(Request r) throws Refusal {
        session(r);
        if (r.get("server_group").isEmpty()) {
            throw new Refusal(CODE_ERROR, "server_group missing");
        }
        JsonObject data = new JsonObject();
        // floorMod keeps a negative hash in 0..1: group "s1" with role "a" (hash 97) gives "s1-2";
        // an empty role id gives "s1-1".
        data.addProperty("server_code", r.get("server_group") + "-" + (Math.floorMod(r.get("role_id").hashCode(), 2) + 1));
        return data;
    }

    private JsonElement setRole(Request r) throws Refusal {
        Session session = session(r);
        if (r.get("server_code").isEmpty() || r.get("role_id").isEmpty()) {
            throw new Refusal(CODE_ERROR, "server_code or role_id missing");
        }
        String key = r.get("server_code") + "/" + r.get("role_id");
        JsonObject role = player(session.player).roles.computeIfAbsent(key, k -> new JsonObject());
        role.addProperty("server_code", r.get("server_code"));
        role.addProperty("role_id", r.get("role_id"));
        role.addProperty("role_name", r.get("role_name"));
        return text(r.get("server_code"));
    }

    private JsonElement deleteRole(Request r) throws Refusal {
        Session session = session(r);
        if (player(session.player).roles.remove(r.get("server_code") + "/" + r.get("role_id")) == null) {
            throw new Refusal(CODE_ERROR, "no such role");
        }
        return text(r.get("server_code"));
    }

    private JsonElement playLog(Request r) throws Refusal {
        Session session = session(r);
        if (!player(session.player).roles.containsKey(r.get("server_code") + "/" + r.get("role_id"))) {
            throw new Refusal(CODE_ERROR, "no such role");
        }
        return text("ok");
    }

    /**
     * Takes a purchase whose data names the product sent and the role's server; the same purchase
     * token twice counts once. The order's amounts come from data/products.json.
     */
    private JsonElement googlePayment(Request r) throws Exception {
        Session session = session(r);
        JsonObject purchase;
        try {
            purchase = JsonParser.parseString(r.get("inapp_purchase_data")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(CODE_ERROR, "bad purchase data");
        }
        String productId = purchase.has("productId") ? purchase.get("productId").getAsString() : "";
        JsonObject product = dataFile("products").getAsJsonObject().getAsJsonObject(productId);
        if (product == null || !productId.equals(r.get("inapp_product_id")) || !purchase.has("purchaseToken")) {
            throw new Refusal(CODE_ERROR, "purchase does not match the product");
        }
        Player player = player(session.player);
        String token = purchase.get("purchaseToken").getAsString();
        // Repeats are looked for only among this player's orders; a repeat returns the earlier
        // order's id.
        for (JsonObject order : player.orders) {
            if (token.equals(order.get("purchase_token").getAsString())) {
                return text(order.get("order_id").getAsString());
            }
        }
        JsonObject order = product.deepCopy();
        order.addProperty("order_id", "o" + newId());
        order.addProperty("order_pay_id", purchase.has("orderId") ? purchase.get("orderId").getAsString() : "");
        order.addProperty("purchase_token", token);
        order.addProperty("exchange_finished_date", now());
        order.addProperty("exchange_status", "1");
        order.addProperty("server_code", r.get("server_code"));
        for (JsonElement server : dataFile("servers").getAsJsonArray()) {
            if (inGroup(r.get("server_code"), server.getAsJsonObject().get("group_code").getAsString())) {
                order.addProperty("server_name", server.getAsJsonObject().get("group_name").getAsString());
            }
        }
        order.addProperty("role_id", r.get("role_id"));
        order.addProperty("role_name", r.get("role_name"));
        order.addProperty("source", "google");
        player.orders.add(0, order);
        return text(order.get("order_id").getAsString());
    }

    /**
     * Whether a server code is the group's or one of its real servers' (group-n, as
     * get-server-code gives them): a multi-role game pays on the real server and lists by group.
     */
    private static boolean inGroup(String serverCode, String group) {
        // The added dash keeps prefixes apart: "s1-2" is in group "s1", "s10" is not.
        return (serverCode + "-").startsWith(group + "-");
    }

    private JsonElement payments(Request r) throws Refusal {
        JsonArray items = new JsonArray();
        for (JsonObject order : player(session(r).player).orders) {
            if (r.get("server_code").isEmpty() || inGroup(order.get("server_code").getAsString(), r.get("server_code"))) {
                items.add(order);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", items.size());
        data.add("items", items);
        return data;
    }

    /** isOpen is 1 while the player has no question waiting for an answer. */
    private JsonElement openCount(Request r) throws Refusal {
        String player = session(r).player;
        int open = 0;
        for (Ticket ticket : tickets.values()) {
            if (player.equals(ticket.player) && ticket.fields.get("status").getAsInt() != 9 && !answered(ticket)) {
                open++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isOpen", open == 0 ? 1 : 0);
        data.addProperty("count", open);
        return data;
    }

    private static boolean answered(Ticket ticket) {
        // Answered when the last reply is the staff's (type other than 0); with no replies the
        // question waits.
        return !ticket.replies.isEmpty() && ticket.replies.get(ticket.replies.size() - 1).get("reply_type").getAsInt() != 0;
    }

    /**
     * The question waits for the staff's answer; the client lets the player ask again
     * ASK_WAIT_SECONDS later (unfreeze_time).
     */
    private JsonElement createTicket(Request r, String player) throws Refusal {
        // the form may leave the status (type) empty, and the type (category) too before login
        for (String field : player != null ? new String[]{"category", "content"} : new String[]{"content"}) {
            if (r.get(field).isEmpty()) {
                throw new Refusal(CODE_ERROR, field + " missing");
            }
        }
        Ticket ticket = new Ticket();
        ticket.player = player;
        String sid = "cs" + newId();
        JsonObject f = ticket.fields;
        f.addProperty("sid", sid);
        for (String field : new String[]{"category", "type", "email", "zone", "title", "content", "paths", "role_name"}) {
            f.addProperty(field, r.get(field));
        }
        f.addProperty("tel", r.get("cellphone"));
        if (player != null) {
            // the logged-in player's role on that server group (kept under its real server's code)
            player(player).roles.values().stream().filter(role -> inGroup(role.get("server_code").getAsString(), r.get("server_code")))
                    .findFirst().ifPresent(role -> f.add("role_name", role.get("role_name")));
        }
        f.addProperty("server_title", r.get("server_code"));
        f.addProperty("created_at", String.valueOf(now()));
        f.addProperty("status", 1);
        f.addProperty("continue", ASKS_PER_QUESTION);
        f.addProperty("satisfaction_status", 0);
        f.addProperty("case_satisfaction", 0);
        f.addProperty("service_satisfaction", 0);
        f.addProperty("enable_case_satisfaction", true);
        f.addProperty("enable_service_satisfaction", true);
        f.addProperty("finished_at", 0);
        tickets.put(sid, ticket);
        JsonObject data = new JsonObject();
        data.addProperty("sid", sid);
        data.addProperty("unfreeze_time", now() + ASK_WAIT_SECONDS);
        data.addProperty("continue", ASKS_PER_QUESTION);
        return data;
    }

    private Ticket ownTicket(Request r) throws Refusal {
        Ticket ticket = tickets.get(r.get("sid"));
        if (ticket == null || !session(r).player.equals(ticket.player)) {
            throw new Refusal(CODE_ERROR, "no such question");
        }
        return ticket;
    }

    private JsonObject reply(Ticket ticket, int type, String content, String paths) {
        JsonObject reply = new JsonObject();
        reply.addProperty("reply_id", ticket.replies.size() + 1);
        reply.addProperty("reply_time", String.valueOf(now()));
        reply.addProperty("content", content);
        reply.addProperty("reply_type", type);
        reply.addProperty("paths", paths);
        ticket.replies.add(reply);
        return reply;
    }

    /** The staff's side: answers a question, and closes it when asked to; then the player may score it. */
    public synchronized void answerAsStaff(String sid, String content, boolean close) {
        Ticket ticket = tickets.get(sid);
        reply(ticket, 1, content, "");
        ticket.staffUnread = true;
        if (close) {
            ticket.fields.addProperty("status", 9);
            ticket.fields.addProperty("finished_at", now());
            ticket.fields.addProperty("satisfaction_status", 1);
        }
    }

    /** The ids of the questions asked so far, oldest first. */
    public synchronized List<String> questions() {
        return new ArrayList<>(tickets.keySet());
    }

    private JsonElement ask(Request r) throws Refusal {
        Ticket ticket = ownTicket(r);
        int left = ticket.fields.get("continue").getAsInt();
        if (ticket.fields.get("status").getAsInt() == 9 || left <= 0) {
            throw new Refusal(CODE_ERROR, "this question takes no more asks");
        }
        if (r.get("content").isEmpty()) {
            throw new Refusal(CODE_ERROR, "content missing");
        }
        // Each ask uses one of ASKS_PER_QUESTION; at 0, or once closed, asks are refused.
        ticket.fields.addProperty("continue", left - 1);
        JsonObject reply = reply(ticket, 0, r.get("content"), r.get("paths"));
        JsonObject data = new JsonObject();
        data.addProperty("ask_id", reply.get("reply_id").getAsInt());
        data.addProperty("ask_time", now());
        data.addProperty("unfreeze_time", now() + ASK_WAIT_SECONDS);
        data.addProperty("sid", ticket.fields.get("sid").getAsString());
        return data;
    }

    /** list_type 0: the answered questions, 1: those still waiting for an answer. */
    private JsonElement ticketList(Request r) throws Refusal {
        String player = session(r).player;
        JsonArray items = new JsonArray();
        for (Ticket ticket : tickets.values()) {
            // list_type "0" gives answered questions; any other value, empty too, gives the
            // waiting ones.
            if (player.equals(ticket.player) && answered(ticket) == "0".equals(r.get("list_type"))) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"sid", "title", "status", "finished_at", "continue"}) {
                    item.add(field, ticket.fields.get(field));
                }
                // the list shows its date as sent
                item.addProperty("created_at", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(ticket.fields.get("created_at").getAsLong() * 1000)));
                item.addProperty("last_reply_time", ticket.replies.isEmpty() ? 0 : ticket.replies.get(ticket.replies.size() - 1).get("reply_time").getAsLong());
                items.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", items.size());
        data.add("items", items);
        return data;
    }

    private JsonElement ticket(Request r) throws Exception {
        Ticket ticket = ownTicket(r);
        ticket.staffUnread = false;
        JsonObject data = ticket.fields.deepCopy();
        JsonArray items = new JsonArray();
        ticket.replies.forEach(items::add);
        data.add("items", items);
        data.addProperty("type_title", "");
        for (JsonElement category : dataFile("categories").getAsJsonObject().getAsJsonArray("categories")) {
            JsonObject c = category.getAsJsonObject();
            if (c.get("id").getAsString().equals(data.get("category").getAsString())) {
                data.add("category_title", c.get("title"));
                for (JsonElement type : c.getAsJsonArray("types")) {
                    if (type.getAsJsonObject().get("id").getAsString().equals(data.get("type").getAsString())) {
                        data.add("type_title", type.getAsJsonObject().get("title"));
                    }
                }
            }
        }
        return data;
    }

    private JsonElement satisfaction(Request r) throws Refusal {
        Ticket ticket = ownTicket(r);
        // Only once staff closed it (satisfaction_status 1), and once only, since scoring sets 2;
        // a missing score ends in HTTP 500 through parseInt.
        if (ticket.fields.get("satisfaction_status").getAsInt() != 1) {
            throw new Refusal(CODE_ERROR, "this question can't be scored now");
        }
        ticket.fields.addProperty("case_satisfaction", Integer.parseInt(r.get("case_satisfaction")));
        ticket.fields.addProperty("service_satisfaction", Integer.parseInt(r.get("service_satisfaction")));
        ticket.fields.addProperty("satisfaction_status", 2);
        return text("ok");
    }

    private JsonElement upload(Request r) throws Refusal {
        session(r);
        if (r.files.isEmpty()) {
            throw new Refusal(CODE_ERROR, "no file");
        }
        List<String> paths = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            // Characters other than letters, digits, dot, underscore and dash become _, and the id
            // prefix keeps same-named files apart: "my pic.png" becomes "<id>-my_pic.png", served
            // at uploads/ that name.
            String name = newId() + "-" + file.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(name, file.getValue());
            paths.add("uploads/" + name);
            urls.add(url() + "uploads/" + name);
        }
        JsonObject data = new JsonObject();
        data.addProperty("paths", String.join(",", paths));
        data.addProperty("urls", String.join(",", urls));
        return data;
    }

    /**
     * The staff answer on their own by the time the SDK next asks for news: each question waiting
     * for an answer gets one, and the answer to a follow-up closes the question.
     */
    private JsonElement messages(Request r) throws Refusal {
        Session session = session(r);
        // The answer to a first question leaves it open; the answer to a follow-up ask closes it,
        // so the player can then score it.
        for (Ticket ticket : tickets.values()) {
            if (session.player.equals(ticket.player) && ticket.fields.get("status").getAsInt() != 9 && !answered(ticket)) {
                boolean followUp = !ticket.replies.isEmpty();
                String asked = followUp ? ticket.replies.get(ticket.replies.size() - 1).get("content").getAsString() : ticket.fields.get("title").getAsString();
                answerAsStaff(ticket.fields.get("sid").getAsString(), "Answer to: " + asked, followUp);
            }
        }
        int cs = 0;
        for (Ticket ticket : tickets.values()) {
            if (session.player.equals(ticket.player) && ticket.staffUnread) {
                cs++;
            }
        }
        JsonObject items = new JsonObject();
        items.addProperty("activity", 0);
        items.addProperty("activity_sn", player(session.player).unseenSerials);
        items.addProperty("cs", cs);
        JsonObject data = new JsonObject();
        data.addProperty("count", cs + player(session.player).unseenSerials);
        data.add("items", items);
        return data;
    }

    private JsonElement serials(Request r) throws Refusal {
        Player player = player(session(r).player);
        player.unseenSerials = 0;
        JsonArray list = new JsonArray();
        player.serials.forEach(list::add);
        return list;
    }

    private JsonObject serial(Player player, String title, String description) {
        JsonObject serial = new JsonObject();
        serial.addProperty("sn", randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 12));
        serial.addProperty("title", title);
        serial.addProperty("description", description);
        serial.addProperty("expired_at", String.valueOf(now() + 30L * 24 * 60 * 60));
        player.serials.add(serial);
        player.unseenSerials++;
        return serial;
    }

    /** Each gift bag type (1: birthday, 2: phone bound) is handed to a member once, with a serial. */
    private JsonElement giftBag(Request r) throws Exception {
        Member member = member(r);
        String type = r.get("gift_bag_type");
        Player player = player(member.uid);
        JsonObject bag = player.giftBags.get(type);
        if (bag == null) {
            JsonObject gift = dataFile("gift-bags").getAsJsonObject().getAsJsonObject(type);
            if (gift == null) {
                throw new Refusal(CODE_ERROR, "no such gift bag");
            }
            bag = gift.deepCopy();
            bag.addProperty("sn", serial(player, gift.get("title").getAsString(), gift.get("description").getAsString()).get("sn").getAsString());
            bag.addProperty("received_state", 1);
            bag.addProperty("received_time", now());
            bag.addProperty("expired_at", now() + 30L * 24 * 60 * 60);
            player.giftBags.put(type, bag);
        }
        return bag;
    }

    private JsonElement createQuestionnaire(Request r) throws Refusal {
        Session session = session(r);
        if (r.get("questionnaire_id").isEmpty()) {
            throw new Refusal(CODE_ERROR, "questionnaire_id missing");
        }
        JsonObject log = new JsonObject();
        log.addProperty("questionnaire_log_id", "q" + newId());
        log.addProperty("questionnaire_id", r.get("questionnaire_id"));
        log.addProperty("last_updated_at", String.valueOf(now()));
        log.addProperty("created", String.valueOf(now()));
        player(session.player).questionnaires.put(log.get("questionnaire_log_id").getAsString(), log);
        return log;
    }

    /** Answered once; the answer earns a serial number. */
    private JsonElement answerQuestionnaire(Request r) throws Refusal {
        Player player = player(session(r).player);
        JsonObject log = player.questionnaires.get(r.get("questionnaire_log_id"));
        if (log == null || log.has("answers")) {
            throw new Refusal(CODE_ERROR, "no such questionnaire to answer");
        }
        try {
            log.add("answers", JsonParser.parseString(r.get("answers")).getAsJsonArray());
        } catch (RuntimeException e) {
            throw new Refusal(CODE_ERROR, "bad answers");
        }
        serial(player, "Questionnaire " + log.get("questionnaire_id").getAsString(), "Thank you for answering");
        return text("ok");
    }
}
