// Stand-in for the app's API server (the one core.api.ApiService talks to), which can't be had here: it serves
// every route of that interface, plus the upload route the Qiniu stand-in posts to, from in-memory state that
// starts from seed.json. Bodies are the bare entity JSON (keys = the entity classes' field names), the HTTP
// status is the status and errors are {"message": "..."}. Test code only; it binds 127.0.0.1.
package com.pellavan.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Backend {

    /** One route's work: returns the entity to send (200), or throws Fail. */
    interface Route {
        Object run(Call c) throws Exception;
    }

    /** An answer with another status than 200. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: query and body parameters, and the signed-in account on routes that need one. */
    static final class Call {
        final Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        String contentType;
        Account me;

        String q(String name) {
            List<String> v = query.get(name);
            if (v != null && !v.isEmpty()) {
                return v.get(0);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String name) {
            String v = q(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(400, "缺少参数 " + name);
            }
            return v;
        }

        int num(String name, int dflt) {
            String v = q(name);
            try {
                return v == null ? dflt : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数不正确 " + name);
            }
        }
    }

    /** A member and everything that is theirs. */
    static final class Account {
        final JsonObject user;
        double balance;
        JsonObject equipment = new JsonObject();
        JsonObject realName;
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> banks = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> expenses = new ArrayList<>();
        final List<JsonObject> packages = new ArrayList<>();
        final Map<String, List<JsonObject>> usage = new HashMap<>();
        final List<JsonObject> serveOrders = new ArrayList<>();
        final List<String> redeemed = new ArrayList<>();
        final List<String> feedback = new ArrayList<>();

        Account(JsonObject user) {
            this.user = user;
        }
    }

    /** An order waiting for its payment; done() applies what was bought. */
    static final class Payment {
        String payNo;
        Account account;
        String label;
        double amount;
        int payType;
        String couponId;
        String packageNo;
        Runnable done;
        boolean paid;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The order types the app sends, in the order of its core.enums.ServiceType. */
    private static final String[] ORDER_TYPES = {"换电业务-套餐办理", "换电业务-套餐续租", "换电业务-按次费用", "商城业务",
            "安装业务", "维修业务", "救援业务", "零钱充值", "逾期欠费"};
    private static volatile Backend last;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> authed = new HashMap<>();
    private final HttpServer server;

    private JsonObject seed;
    private int seq;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> served = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String> bindings = new HashMap<>();
    private final Map<String, Boolean> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final Map<String, JsonObject> swaps = new HashMap<>();
    private final List<String> freeBikes = new ArrayList<>();
    private final List<String> freeBatteries = new ArrayList<>();

    private Backend(int port) throws IOException {
        reset();
        // account
        route("GET", "/api/notification/send-captcha", false, this::sendCaptcha);
        route("POST", "/connect/token", false, this::token);
        route("GET", "/api/account/check-third-auth-openid", false, this::checkOpenId);
        route("GET", "/api/account/ali-user-auth", false, c -> "target_id=" + id() + "&scope=auth_user");
        route("GET", "/api/account/member", true, c -> userInfo(c.me));
        route("POST", "/api/account/sgin-out", true, this::signOut);
        route("POST", "/api/account/change-password", true, this::changePassword);
        route("POST", "/api/account/change-property", true, this::changeProperty);
        route("POST", "/api/account/authentication", true, this::authentication);
        route("POST", "/api/account/feedback", true, this::feedback);
        // content
        route("GET", "/api/advertise/splash", false, c -> list(seed.getAsJsonObject("splash"), c.need("type")));
        route("GET", "/api/advertise/module", true, c -> list(seed.getAsJsonObject("modules"), c.need("tag")));
        route("GET", "/api/mall/product/products", false, c -> page(c, objects(seed.getAsJsonArray("mallProducts"))));
        route("GET", "/api/store/stores", false, c -> places("stores", "store", c.need("adCode")));
        route("GET", "/api/store/cabinets-for-mongo", false, c -> places("cabinets", "cabinet", c.need("adCode")));
        route("GET", "/api/store/store-info", false, c -> place("stores", "store", "id", c.need("storeId")));
        route("GET", "/api/store/cabinet-info-for-mongo", false, c -> place("cabinets", "cabinet", "cabinetNo", c.need("cabinetNo")));
        route("GET", "/api/product/products", true, this::products);
        route("GET", "/api/notification/system-messages", true, c -> page(c, objects(seed.getAsJsonArray("messages"))));
        route("GET", "/api/equipment/member-equipment", true, c -> c.me.equipment);
        // orders and payments
        route("POST", "/api/order/create-order", true, this::createOrder);
        route("POST", "/api/mall/order/create-order", true, this::createMallOrder);
        route("GET", "/api/order/package-orders", true, this::packageOrders);
        route("GET", "/api/record/package-usage-records", true, this::usageRecords);
        route("GET", "/api/record/expense-records", true, c -> page(c, c.me.expenses));
        route("GET", "/api/qrcode/qrcode-decode", true, this::decodeQr);
        // coupons
        route("GET", "/api/coupon/member-coupons", true, this::coupons);
        route("GET", "/api/coupon/exchange", true, c -> exchange(c.me, c.need("code")));
        // services
        route("GET", "/api/product-serve/product-serve-info", false, this::serveInfo);
        route("POST", "/api/product-serve/create-service-applicatio-record", true, this::createServeOrder);
        route("GET", "/api/product-serve/service-applicatio-records", true, this::serveOrders);
        route("GET", "/api/product-serve/service-applicatio-record-detail", true, c -> serveOrder(c.me, c.need("recordNo")));
        route("POST", "/api/product-serve/cancel-service-applicatio-record", true, this::cancelServeOrder);
        route("POST", "/api/product-serve/confirm-service-applicatio-record", true, this::confirmServeOrder);
        route("POST", "/api/product-serve/evaluation-service-applicatio-record", true, this::evaluateServeOrder);
        // wallet
        route("GET", "/api/bank/member-banks", true, c -> c.me.banks);
        route("POST", "/api/bank/add-bank-card", true, this::addBankCard);
        route("POST", "/api/bank/del-bank-card", true, this::deleteBankCard);
        route("POST", "/api/bank/withdraw-money", true, this::withdraw);
        route("GET", "/api/bank/present-records", true, c -> page(c, c.me.withdrawals));
        // uploads
        route("GET", "/api/storage/public-upload-token", true, c -> uploadToken(false));
        route("GET", "/api/storage/private-upload-token", true, c -> uploadToken(true));
        route("POST", "/qiniu/upload", false, this::upload);
        route("GET", "/api/app/version", false, this::appVersion);
        route("GET", "/" + seed.getAsJsonObject("appVersion").get("url").getAsString(), false, c -> apk());

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
    }

    // ---- start, stop and the test hooks

    /** Starts a backend on 127.0.0.1 (port 0: any free port). */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.server.start();
            last = b;
            b.log("listening on " + b.baseUrl());
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        if (last == this) {
            last = null;
        }
    }

    /** The SMS code the running backend last sent to this phone (null if none is pending). */
    public static String lastCode(String phone) {
        Backend b = last;
        synchronized (b) {
            return b.codes.get(phone);
        }
    }

    /** How many requests the running backend has answered for this method and path, e.g. "GET /api/app/version". */
    public static int served(String request) {
        Backend b = last;
        synchronized (b) {
            return b.served.getOrDefault(request, 0);
        }
    }

    /** The bytes stored under this upload key, or null. */
    public static byte[] uploaded(String key) {
        Backend b = last;
        synchronized (b) {
            return b.files.get(key);
        }
    }

    /** The payment service's notice that an order paid by WeChat or Alipay is paid (its prepayid / out_trade_no). */
    public static boolean payNotify(String payNo) {
        Backend b = last;
        synchronized (b) {
            Payment p = b.payments.get(payNo);
            if (p == null || p.paid) {
                return false;
            }
            b.settle(p);
            return true;
        }
    }

    /** Back to the seed data: no codes, tokens, uploads or orders but the seeded ones. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seq = 1000;
        for (Map<?, ?> m : List.of(codes, served, accounts, tokens, bindings, uploadTokens, files, payments, swaps)) {
            m.clear();
        }
        freeBikes.clear();
        freeBatteries.clear();
        seed.getAsJsonArray("bikes").forEach(e -> freeBikes.add(e.getAsString()));
        seed.getAsJsonArray("batteries").forEach(e -> freeBatteries.add(e.getAsString()));
        for (JsonObject a : objects(seed.getAsJsonArray("accounts"))) {
            Account acc = account(a.getAsJsonObject("user").get("phone").getAsString());
            a.getAsJsonObject("user").entrySet().forEach(e -> acc.user.add(e.getKey(), e.getValue()));
            if (a.has("password")) {
                acc.user.addProperty("password", hash(a.get("password").getAsString()));
            }
            acc.balance = a.get("balance").getAsDouble();
            if (a.has("equipment")) {
                acc.equipment = a.getAsJsonObject("equipment").deepCopy();
            }
            for (JsonObject p : objects(a.getAsJsonArray("packages"))) {
                LocalDateTime begin = LocalDateTime.now().minusDays(p.get("beganDaysAgo").getAsInt());
                JsonObject product = product(p.get("productId").getAsString());
                newPackage(acc, product, begin, begin.plusDays(p.get("days").getAsInt()), dbl(product.get("deposit")) + dbl(product.get("rental")));
            }
        }
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(b.baseUrl());
    }

    // ---- the server

    private void route(String method, String path, boolean auth, Route r) {
        routes.put(method + " " + path, r);
        authed.put(method + " " + path, auth);
    }

    private void serve(HttpExchange ex) throws IOException {
        String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        int status = 200;
        Object out;
        try {
            Route r = routes.get(key);
            String path = ex.getRequestURI().getPath();
            if (r == null && key.startsWith("GET /files/")) {
                // Uploaded files, by key, at the URLs the account answers for them (an avatar).
                r = c -> stored(path.substring("/files/".length()));
            }
            if (r == null) {
                throw new Fail(404, "没有这个接口 " + key);
            }
            Call c = new Call();
            parseQuery(ex.getRequestURI().getRawQuery(), c.query);
            c.raw = ex.getRequestBody().readAllBytes();
            c.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (c.contentType.startsWith("application/x-www-form-urlencoded")) {
                Map<String, List<String>> form = new HashMap<>();
                parseQuery(new String(c.raw, StandardCharsets.UTF_8), form);
                form.forEach((k, v) -> c.body.addProperty(k, v.get(0)));
            } else if (!c.contentType.startsWith("multipart/") && c.raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(c.raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    c.body = e.getAsJsonObject();
                }
            }
            synchronized (this) {
                if (Boolean.TRUE.equals(authed.get(key))) {
                    String h = ex.getRequestHeaders().getFirst("Authorization");
                    c.me = h != null && h.startsWith("Bearer ") ? tokens.get(h.substring(7)) : null;
                    if (c.me == null) {
                        throw new Fail(401, "登录已失效，请重新登录");
                    }
                }
                out = r.run(c);
            }
        } catch (Fail f) {
            status = f.status;
            out = message(f.getMessage());
        } catch (RuntimeException e) {
            status = e instanceof com.google.gson.JsonParseException ? 400 : 500;
            out = message(String.valueOf(e));
        } catch (Exception e) {
            status = 500;
            out = message(String.valueOf(e));
        }
        if (out instanceof Paid) {
            status = 201;
            out = message("支付成功");
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out
                : (out instanceof String ? (String) out : gson.toJson(out)).getBytes(StandardCharsets.UTF_8);
        log(key + " -> " + status);
        synchronized (this) {
            served.merge(key, 1, Integer::sum);
        }
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/vnd.android.package-archive"
                : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** What create-order answers when the order was paid at once (balance, or nothing left to pay). */
    private static final class Paid {
    }

    private static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    // ---- account routes

    private Object sendCaptcha(Call c) {
        String phone = c.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(400, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        log("SMS to " + phone + " (smsType " + c.q("smsType") + "): code " + code);
        return new JsonObject();
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new Fail(400, "验证码错误");
        }
        codes.remove(phone);
    }

    private Object token(Call c) {
        if (!"BopAuth".equals(c.q("grant_type"))) {
            throw new Fail(400, "grant_type 不支持");
        }
        String source = c.need("socialSource");
        String phone = c.q("loginName");
        Account acc;
        if ("0".equals(source) || phone != null) {
            checkCode(c.need("loginName"), c.q("smsCode"));
            acc = account(phone);
            String openId = c.q("openId");
            if (!"0".equals(source) && openId != null) {
                bindings.put(source + ":" + openId, phone);
                if (c.q("icon") != null && !acc.user.has("icon")) {
                    acc.user.addProperty("icon", c.q("icon"));
                }
                if (c.q("nikeName") != null && !acc.user.has("nikeName")) {
                    acc.user.addProperty("nikeName", c.q("nikeName"));
                }
            }
        } else {
            // The app's sign-in of a bound account sends the auth code it checked in the icon field, not as openId.
            String bound = bindings.get(source + ":" + (c.q("openId") != null ? c.q("openId") : c.q("icon")));
            if (bound == null) {
                throw new Fail(400, "请先绑定手机号");
            }
            acc = accounts.get(bound);
        }
        String token = id();
        tokens.put(token, acc);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        return o;
    }

    private Object checkOpenId(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("isAuthorize", bindings.containsKey(c.need("source") + ":" + c.need("code")));
        JsonObject ali = new JsonObject();
        ali.addProperty("nickName", "支付宝用户" + c.need("code").substring(Math.max(0, c.need("code").length() - 4)));
        o.add("aliUserInfo", ali);
        return o;
    }

    private Account account(String phone) {
        Account acc = accounts.get(phone);
        if (acc == null) {
            acc = new Account(new JsonObject());
            int id = ++seq;
            acc.user.addProperty("id", id);
            acc.user.addProperty("phone", phone);
            acc.user.addProperty("unique", "U" + id + id().substring(0, 8));
            acc.user.addProperty("authStatus", 0);
            acc.user.addProperty("storePhone", seed.get("storePhone").getAsString());
            acc.user.addProperty("entPhone", seed.get("entPhone").getAsString());
            acc.user.addProperty("notice", false);
            accounts.put(phone, acc);
            log("new account " + id + " for " + phone);
        }
        return acc;
    }

    private JsonObject userInfo(Account acc) {
        JsonObject u = acc.user.deepCopy();
        u.addProperty("balance", money(acc.balance));
        Integer surplus = null;
        for (JsonObject p : acc.packages) {
            if (refresh(p) == 0) {
                int days = (int) ChronoUnit.DAYS.between(LocalDateTime.now(), time(p.get("endTime").getAsString()));
                surplus = surplus == null ? days : Math.min(surplus, days);
            }
        }
        u.addProperty("isPackage", surplus != null);
        if (surplus != null) {
            u.addProperty("packageSurplus", surplus);
        }
        return u;
    }

    private Object signOut(Call c) {
        tokens.values().removeIf(a -> a == c.me);
        return new JsonObject();
    }

    private Object changePassword(Call c) {
        String pwd = c.need("password");
        if (pwd.length() < 6) {
            throw new Fail(400, "密码至少6位");
        }
        c.me.user.addProperty("password", hash(pwd));
        return userInfo(c.me);
    }

    private Object changeProperty(Call c) {
        for (String k : new String[]{"icon", "nikeName", "personalizedSignature"}) {
            if (c.q(k) != null) {
                c.me.user.addProperty(k, "icon".equals(k) && files.containsKey(c.q(k)) ? baseUrl() + "files/" + c.q(k) : c.q(k));
            }
        }
        return userInfo(c.me);
    }

    private Object authentication(Call c) {
        for (String side : new String[]{"frontside", "backside"}) {
            if (!files.containsKey(c.need(side))) {
                throw new Fail(400, "证件照未上传");
            }
        }
        c.need("realName");
        c.need("cardNumber");
        if (c.me.user.get("authStatus").getAsInt() == 2) {
            throw new Fail(400, "已通过实名认证");
        }
        c.me.realName = c.body.deepCopy();
        c.me.user.addProperty("authStatus", 1);
        return userInfo(c.me);
    }

    private Object feedback(Call c) {
        c.me.feedback.add(c.need("content"));
        log("feedback from " + c.me.user.get("phone").getAsString() + ": " + c.q("content"));
        return new JsonObject();
    }

    // ---- content routes

    private Object list(JsonObject byKey, String key) {
        JsonArray a = byKey.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    private List<JsonObject> places(String kind, String part, String adCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(seed.getAsJsonArray(kind))) {
            if (p.get("adCode").getAsString().equals(adCode)) {
                out.add(withFull(p, part));
            }
        }
        return out;
    }

    private JsonObject place(String kind, String part, String idKey, String id) {
        for (JsonObject p : objects(seed.getAsJsonArray(kind))) {
            if (p.getAsJsonObject(part).get(idKey).getAsString().equals(id)) {
                JsonObject o = new JsonObject();
                o.add(part, withFull(p, part));
                o.add(part + "AssetList", p.get("assets"));
                return o;
            }
        }
        throw new Fail(404, "未找到该网点");
    }

    /** A cabinet's fullNumber is the count of its boxes holding a charged battery (chargeRelay 0). */
    private JsonObject withFull(JsonObject p, String part) {
        JsonObject o = p.getAsJsonObject(part).deepCopy();
        if ("cabinet".equals(part)) {
            int full = 0;
            for (JsonObject a : objects(p.getAsJsonArray("assets"))) {
                full += a.get("chargeRelay").getAsInt() == 0 ? 1 : 0;
            }
            o.addProperty("fullNumber", full);
        }
        return o;
    }

    private Object products(Call c) {
        List<String> tags = c.query.getOrDefault("tags", List.of());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(seed.getAsJsonArray("products"))) {
            if (tags.contains(p.get("tag").getAsString())) {
                out.add(p);
            }
        }
        return out;
    }

    private JsonObject product(String id) {
        for (JsonObject p : objects(seed.getAsJsonArray("products"))) {
            if (p.get("id").getAsString().equals(id)) {
                return p;
            }
        }
        throw new Fail(400, "产品不存在");
    }

    // ---- orders and payments

    private Object createOrder(Call c) {
        c.need("adCode");
        int payType = c.num("payType", -1);
        int orderType = c.num("orderType", -1);
        String business = c.q("businessNo");
        Account me = c.me;
        Payment p = new Payment();
        double deposit = 0;
        double rent;
        if (orderType == 0 || orderType == 1) {
            JsonObject product = product(c.need("productId"));
            int n = c.num("number", 1);
            boolean byDay = "1".equals(c.q("leaseMode"));
            rent = n * (byDay ? dbl(product.get("dailyRental")) : dbl(product.get("rental")));
            if (orderType == 0) {
                deposit = dbl(product.get("deposit"));
                p.done = () -> {
                    LocalDateTime begin = LocalDateTime.now();
                    p.packageNo = newPackage(me, product, begin, byDay ? begin.plusDays(n) : begin.plusMonths(n), p.amount)
                            .get("packageNo").getAsString();
                };
            } else {
                JsonObject pkg = myPackage(me, business);
                if (refresh(pkg) != 0) {
                    throw new Fail(400, "套餐已结束，无法续租");
                }
                p.packageNo = business;
                p.done = () -> {
                    LocalDateTime end = time(pkg.get("endTime").getAsString());
                    pkg.addProperty("endTime", TIME.format(byDay ? end.plusDays(n) : end.plusMonths(n)));
                };
            }
        } else if (orderType == 2) {
            JsonObject swap = swaps.get(business);
            if (swap == null || swap.has("paid")) {
                throw new Fail(400, "换电单不存在");
            }
            rent = dbl(swap.get("everytimeAmount"));
            p.packageNo = swap.get("packageNo").getAsString();
            p.done = () -> swap.addProperty("paid", true);
        } else if (orderType >= 4 && orderType <= 6) {
            JsonObject order = serveOrder(me, business);
            if (!"10".equals(order.get("status").getAsString()) || order.has("payTime")) {
                throw new Fail(400, "订单状态不允许支付");
            }
            rent = dbl(order.get("amount"));
            p.done = () -> {
                order.addProperty("payTime", now());
                order.addProperty("status", "20");
                JsonArray members = seed.getAsJsonArray("serviceMembers");
                order.add("serviceMember", members.get(random.nextInt(members.size())).deepCopy());
            };
        } else if (orderType == 8) {
            JsonObject pkg = myPackage(me, business);
            if (refresh(pkg) != 1) {
                throw new Fail(400, "该套餐没有欠费");
            }
            rent = dbl(pkg.get("overdueAmount"));
            p.packageNo = business;
            p.done = () -> {
                pkg.addProperty("overdueAmount", money(0));
                pkg.addProperty("status", 2);
            };
        } else {
            throw new Fail(400, "不支持的订单类型");
        }
        if (c.q("couponId") != null) {
            JsonObject coupon = coupon(me, c.q("couponId"));
            if (coupon.get("status").getAsInt() != 0 || rent < dbl(coupon.get("minAmount"))) {
                throw new Fail(400, "优惠券不可用");
            }
            rent = Math.max(0, rent - dbl(coupon.get("amount")));
            p.couponId = c.q("couponId");
        }
        p.label = ORDER_TYPES[orderType];
        return pay(p, me, payType, deposit + rent);
    }

    private Object createMallOrder(Call c) {
        double amount = dbl(c.body.get("amount"));
        if (amount <= 0) {
            throw new Fail(400, "订单金额不正确");
        }
        Payment p = new Payment();
        p.label = ORDER_TYPES[3];
        p.done = () -> { };
        return pay(p, c.me, c.num("payType", -1), amount);
    }

    /** Balance (2) pays at once (answer 201); WeChat (0) and Alipay (1) get pay info and wait for payNotify. */
    private Object pay(Payment p, Account me, int payType, double amount) {
        if (payType < 0 || payType > 3) {
            throw new Fail(400, "不支持的支付方式");
        }
        p.payNo = "P" + (++seq) + System.currentTimeMillis();
        p.account = me;
        p.amount = amount;
        p.payType = payType;
        if (payType == 2 && me.balance < amount) {
            throw new Fail(400, "余额不足");
        }
        payments.put(p.payNo, p);
        if (payType == 2 || amount == 0) {
            settle(p);
            return new Paid();
        }
        JsonObject info = new JsonObject();
        String nonce = id();
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        info.addProperty("appid", seed.get("payAppId").getAsString());
        info.addProperty("partnerid", seed.get("payPartnerId").getAsString());
        info.addProperty("prepayid", p.payNo);
        info.addProperty("noncestr", nonce);
        info.addProperty("timestamp", stamp);
        info.addProperty("sign", hash(p.payNo + nonce + stamp));
        String order = "out_trade_no=" + p.payNo + "&total_amount=" + money(amount) + "&subject=" + p.label;
        info.addProperty("aliKey", order);
        info.addProperty("orderString", order);
        return info;
    }

    private void settle(Payment p) {
        Account me = p.account;
        if (p.payType == 2) {
            me.balance -= p.amount;
        }
        p.paid = true;
        if (p.couponId != null) {
            coupon(me, p.couponId).addProperty("status", 1);
        }
        p.done.run();
        JsonObject rec = new JsonObject();
        rec.addProperty("name", p.label);
        rec.addProperty("createTime", now());
        rec.addProperty("type", 1);
        rec.addProperty("amount", money(p.amount));
        me.expenses.add(0, rec);
        if (p.packageNo != null) {
            JsonObject use = new JsonObject();
            use.addProperty("payType", p.payType);
            use.addProperty("payAmount", money(p.amount));
            use.addProperty("payTime", now());
            me.usage.computeIfAbsent(p.packageNo, k -> new ArrayList<>()).add(0, use);
        }
        log("paid " + p.payNo + " " + p.label + " " + money(p.amount));
    }

    private JsonObject newPackage(Account me, JsonObject product, LocalDateTime begin, LocalDateTime end, double total) {
        JsonObject pkg = new JsonObject();
        pkg.addProperty("packageNo", "PK" + (++seq));
        pkg.addProperty("productId", product.get("id").getAsString());
        pkg.addProperty("productName", product.get("productName").getAsString());
        pkg.addProperty("productType", product.get("type").getAsString());
        pkg.addProperty("type", product.get("type").getAsInt());
        pkg.addProperty("tag", product.get("tag").getAsString());
        pkg.addProperty("beginTime", TIME.format(begin));
        pkg.addProperty("endTime", TIME.format(end));
        pkg.addProperty("totalAmount", money(total));
        pkg.addProperty("overdueAmount", money(0));
        for (String k : new String[]{"rental", "dailyRental", "everytimeAmount"}) {
            pkg.add(k, product.get(k));
        }
        pkg.addProperty("status", 0);
        me.packages.add(0, pkg);
        // the first package hands out a battery, and a bike for the rent-a-bike tags (2, 3)
        if (!me.equipment.has("batteryNos") && !freeBatteries.isEmpty()) {
            JsonArray b = new JsonArray();
            b.add(freeBatteries.remove(0));
            me.equipment.add("batteryNos", b);
        }
        if (!me.equipment.has("bikeNo") && pkg.get("tag").getAsInt() >= 2 && !freeBikes.isEmpty()) {
            me.equipment.addProperty("bikeNo", freeBikes.remove(0));
        }
        return pkg;
    }

    /** Brings a package's status up to now (0 running, 1 overdue, 2 finished) and returns it. */
    private int refresh(JsonObject pkg) {
        int status = pkg.get("status").getAsInt();
        if (status == 2) {
            return 2;
        }
        LocalDateTime end = time(pkg.get("endTime").getAsString());
        if (LocalDateTime.now().isAfter(end)) {
            pkg.addProperty("status", 1);
            pkg.addProperty("overdueAmount", money((ChronoUnit.DAYS.between(end, LocalDateTime.now()) + 1) * dbl(pkg.get("dailyRental"))));
            return 1;
        }
        return status;
    }

    private JsonObject myPackage(Account me, String packageNo) {
        for (JsonObject p : me.packages) {
            if (p.get("packageNo").getAsString().equals(packageNo)) {
                return p;
            }
        }
        throw new Fail(400, "套餐订单不存在");
    }

    private Object packageOrders(Call c) {
        int status = c.num("status", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.me.packages) {
            if (refresh(p) == status) {
                out.add(p);
            }
        }
        return page(c, out);
    }

    private Object usageRecords(Call c) {
        myPackage(c.me, c.need("packageNo"));
        return page(c, c.me.usage.getOrDefault(c.q("packageNo"), List.of()));
    }

    /** A cabinet's code starts a pay-per-swap (its fee from the user's running per-swap package); a coupon code is redeemed. */
    private Object decodeQr(Call c) {
        String code = c.need("code").trim();
        JsonObject o = new JsonObject();
        for (JsonObject cab : objects(seed.getAsJsonArray("cabinets"))) {
            if (cab.getAsJsonObject("cabinet").get("cabinetNo").getAsString().equals(code)) {
                JsonObject pkg = null;
                for (JsonObject p : c.me.packages) {
                    if (refresh(p) == 0 && (pkg == null || p.get("type").getAsInt() == 2)) {
                        pkg = p;
                    }
                }
                if (pkg == null) {
                    throw new Fail(400, "请先办理套餐");
                }
                if (pkg.get("type").getAsInt() != 2) {
                    o.addProperty("message", "换电开始，请按柜门提示操作");
                    return o;
                }
                JsonObject swap = new JsonObject();
                String no = "SW" + (++seq);
                swap.addProperty("cabinetNo", code);
                swap.addProperty("packageNo", pkg.get("packageNo").getAsString());
                swap.add("everytimeAmount", pkg.get("everytimeAmount"));
                swaps.put(no, swap);
                o.addProperty("message", "请支付本次换电费用");
                o.addProperty("everytimeAmount", money(dbl(pkg.get("everytimeAmount"))));
                o.addProperty("businessNo", no);
                return o;
            }
        }
        for (JsonObject k : objects(seed.getAsJsonArray("couponCodes"))) {
            if (k.get("code").getAsString().equals(code)) {
                exchange(c.me, code);
                o.addProperty("message", "优惠券兑换成功");
                return o;
            }
        }
        throw new Fail(400, "无法识别的二维码");
    }

    // ---- coupons

    private Object exchange(Account me, String code) {
        for (JsonObject k : objects(seed.getAsJsonArray("couponCodes"))) {
            if (k.get("code").getAsString().equals(code.trim())) {
                if (me.redeemed.contains(code.trim())) {
                    throw new Fail(400, "该兑换码已使用");
                }
                me.redeemed.add(code.trim());
                JsonObject coupon = k.getAsJsonObject("coupon").deepCopy();
                coupon.addProperty("id", String.valueOf(++seq));
                coupon.addProperty("status", 0);
                coupon.addProperty("types", k.get("types").getAsString());
                me.coupons.add(0, coupon);
                return coupon;
            }
        }
        throw new Fail(400, "兑换码无效");
    }

    private JsonObject coupon(Account me, String id) {
        for (JsonObject k : me.coupons) {
            if (k.get("id").getAsString().equals(id)) {
                return k;
            }
        }
        throw new Fail(400, "优惠券不存在");
    }

    /** types "0" is every kind; status 0 unused, 1 used. */
    private Object coupons(Call c) {
        String types = c.q("types");
        String status = c.q("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : c.me.coupons) {
            if ((status == null || k.get("status").getAsString().equals(status))
                    && (types == null || "0".equals(types) || k.get("types").getAsString().equals(types))) {
                out.add(k);
            }
        }
        return page(c, out);
    }

    // ---- services (install 10, repair 20, rescue 30); an order goes 10 waiting -> 20 serving (paid) -> 30 done, or 40 cancelled

    private Object serveInfo(Call c) {
        JsonArray items = seed.getAsJsonObject("serveInfo").getAsJsonArray(c.need("type"));
        if (items == null) {
            throw new Fail(400, "服务类型不正确");
        }
        JsonObject o = new JsonObject();
        o.addProperty("nowTime", now().substring(0, 16));
        o.add("item", items);
        return o;
    }

    private Object createServeOrder(Call c) {
        JsonObject rm = c.body.getAsJsonObject("createServiceApplicatioRecordRm");
        JsonObject contact = c.body.getAsJsonObject("contactInfo");
        if (rm == null || contact == null) {
            throw new Fail(400, "缺少参数");
        }
        Call in = new Call();
        in.body = rm;
        String type = in.need("serveType");
        JsonArray items = seed.getAsJsonObject("serveInfo").getAsJsonArray(type);
        JsonObject item = null;
        for (JsonObject i : objects(items == null ? new JsonArray() : items)) {
            item = i.get("id").getAsString().equals(in.need("serveResourceId")) ? i : item;
        }
        if (item == null) {
            throw new Fail(400, "服务项目不存在");
        }
        double amount = dbl(item.get("securityDeposit"));
        JsonArray reasons = new JsonArray();
        if (rm.has("serveResourceReasonId") && !rm.get("serveResourceReasonId").isJsonNull()) {
            for (JsonElement r : rm.getAsJsonArray("serveResourceReasonId")) {
                JsonObject found = null;
                for (JsonObject s : objects(item.getAsJsonArray("productServeTypeList"))) {
                    found = s.get("id").getAsString().equals(r.getAsString()) ? s : found;
                }
                if (found == null) {
                    throw new Fail(400, "故障类型不存在");
                }
                amount += dbl(found.get("securityDeposit"));
                reasons.add(found.get("name"));
            }
        }
        in.need("address");
        for (String pic : new String[]{"problemPicture1", "problemPicture2", "problemPicture3"}) {
            if (in.q(pic) != null && !files.containsKey(in.q(pic))) {
                throw new Fail(400, "图片未上传");
            }
        }
        Call who = new Call();
        who.body = contact;
        JsonObject order = rm.deepCopy();
        order.addProperty("recordNo", "SR" + (++seq));
        order.addProperty("status", "10");
        order.add("serveResourceName", item.get("name"));
        order.add("serveResourceReasonName", reasons);
        order.addProperty("name", who.need("name"));
        order.addProperty("phone", who.need("phone"));
        order.addProperty("amount", money(amount));
        order.addProperty("createTime", now());
        c.me.serveOrders.add(0, order);
        JsonObject no = new JsonObject();
        no.add("recordNo", order.get("recordNo"));
        return no;
    }

    private Object serveOrders(Call c) {
        String type = c.q("type") != null ? c.q("type") : c.q("serveType");
        String status = c.q("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : c.me.serveOrders) {
            if ((type == null || o.get("serveType").getAsString().equals(type))
                    && (status == null || status.isEmpty() || o.get("status").getAsString().equals(status))) {
                out.add(o);
            }
        }
        return page(c, out);
    }

    private JsonObject serveOrder(Account me, String recordNo) {
        for (JsonObject o : me.serveOrders) {
            if (o.get("recordNo").getAsString().equals(recordNo)) {
                return o;
            }
        }
        throw new Fail(404, "订单不存在");
    }

    private JsonObject serveOrderIn(Call c, String status, String message) {
        JsonObject o = serveOrder(c.me, c.need("recordNo"));
        if (!status.equals(o.get("status").getAsString())) {
            throw new Fail(400, message);
        }
        return o;
    }

    private Object cancelServeOrder(Call c) {
        JsonObject o = serveOrderIn(c, "10", "订单已在服务中，无法取消");
        o.addProperty("status", "40");
        o.addProperty("cancelReason", c.q("cancelReason"));
        return new JsonObject();
    }

    private Object confirmServeOrder(Call c) {
        JsonObject o = serveOrderIn(c, "20", "订单不在服务中");
        o.addProperty("status", "30");
        o.addProperty("finishTime", now());
        return new JsonObject();
    }

    private Object evaluateServeOrder(Call c) {
        JsonObject o = serveOrderIn(c, "30", "订单未完成");
        if (o.has("satisfactionStar")) {
            throw new Fail(400, "订单已评价");
        }
        for (String k : new String[]{"satisfactionStar", "serviceAttitudeStar", "serviceSkillStar", "serviceEfficiencyStar"}) {
            double stars = Double.parseDouble(c.need(k));
            if (stars < 0 || stars > 5) {
                throw new Fail(400, "评分不正确");
            }
            o.addProperty(k, c.q(k));
        }
        return new JsonObject();
    }

    // ---- wallet

    private Object addBankCard(Call c) {
        String no = c.need("bankCardNo").replace(" ", "");
        if (!no.matches("\\d{12,19}")) {
            throw new Fail(400, "银行卡号不正确");
        }
        for (JsonObject b : c.me.banks) {
            if (b.get("bankCardNo").getAsString().equals(no)) {
                throw new Fail(400, "该银行卡已添加");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", ++seq);
        card.addProperty("bankCardNo", no);
        card.addProperty("realName", c.need("realName"));
        card.addProperty("numberId", c.need("numberId"));
        c.me.banks.add(card);
        return card;
    }

    private Object deleteBankCard(Call c) {
        String no = c.need("bankCardNo").replace(" ", "");
        if (!c.me.banks.removeIf(b -> b.get("bankCardNo").getAsString().equals(no))) {
            throw new Fail(400, "银行卡不存在");
        }
        return new JsonObject();
    }

    private Object withdraw(Call c) {
        String cardId = c.need("bankCardId");
        if (c.me.banks.stream().noneMatch(b -> b.get("id").getAsString().equals(cardId))) {
            throw new Fail(400, "银行卡不存在");
        }
        double amount;
        try {
            amount = Double.parseDouble(c.need("amount"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "提现金额不正确");
        }
        if (amount <= 0) {
            throw new Fail(400, "提现金额不正确");
        }
        if (amount > c.me.balance) {
            throw new Fail(400, "余额不足");
        }
        c.me.balance -= amount;
        JsonObject rec = new JsonObject();
        rec.addProperty("orderNo", "W" + (++seq));
        rec.addProperty("createTime", now());
        rec.addProperty("amount", money(amount));
        rec.addProperty("state", 0);
        c.me.withdrawals.add(0, rec);
        return rec;
    }

    // ---- app updates

    /** The newest version of the seed, its download URL on this server. */
    private Object appVersion(Call c) {
        JsonObject v = seed.getAsJsonObject("appVersion").deepCopy();
        v.addProperty("url", baseUrl() + v.get("url").getAsString());
        return v;
    }

    /** The package of that version: an archive naming the version (no real build of the app is here). */
    private byte[] apk() throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(seed.getAsJsonObject("appVersion").toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // ---- uploads

    private Object uploadToken(boolean isPrivate) {
        String token = "UP" + id();
        uploadTokens.put(token, isPrivate);
        return token;
    }

    /** multipart/form-data: token, key (made when absent), file. */
    private Object upload(Call c) throws Exception {
        Map<String, byte[]> parts = multipart(c);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        // Any token this backend handed out is accepted, with no expiry, scope or signature check,
        // unlike Qiniu, whose upload tokens carry a signed upload policy that the service verifies
        // before storing.
        if (token == null || !uploadTokens.containsKey(token)) {
            throw new Fail(401, "上传凭证无效");
        }
        byte[] file = parts.get("file");
        if (file == null) {
            throw new Fail(400, "缺少文件");
        }
        // Without a key part the file is stored under a random id, unlike Qiniu, which stores a
        // file sent without a key under its content hash.
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : id();
        files.put(key, file);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        // The hash here is the lower-case hex SHA-1 of the whole file, unlike Qiniu, which answers
        // its own URL-safe Base64 etag of the content.
        o.addProperty("hash", hex(MessageDigest.getInstance("SHA-1").digest(file)));
        log("stored " + file.length + " bytes as " + key + (uploadTokens.get(token) ? " (private)" : ""));
        return o;
    }

    private byte[] stored(String key) {
        // Files uploaded with a private token are served here like any other, unlike a private
        // Qiniu bucket, whose files can only be fetched with a signed download URL.
        byte[] file = files.get(key);
        if (file == null) {
            throw new Fail(404, "没有这个文件");
        }
        return file;
    }

    private static Map<String, byte[]> multipart(Call c) {
        int b = c.contentType.indexOf("boundary=");
        if (!c.contentType.startsWith("multipart/form-data") || b < 0) {
            throw new Fail(400, "需要 multipart/form-data");
        }
        String boundary = "--" + c.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(c.raw, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !m.find() || m.start() > head) {
                continue;
            }
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    // ---- helpers

    /** A BaseListInfo: one page (page from 1, size 10 by default) and the number of pages. */
    private JsonObject page(Call c, List<JsonObject> all) {
        int size = Math.max(1, c.num("size", 10));
        int from = (Math.max(1, c.num("page", 1)) - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            items.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("pageCount", (all.size() + size - 1) / size);
        return o;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static double dbl(JsonElement e) {
        return e == null || e.isJsonNull() ? 0 : Double.parseDouble(e.getAsString());
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return TIME.format(LocalDateTime.now());
    }

    private static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TIME);
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String hash(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private void log(String line) {
        System.out.println("[backend] " + line);
    }
}
