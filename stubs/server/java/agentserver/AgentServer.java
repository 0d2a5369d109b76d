// Stand-in for the "agent backend" the app talks to over Retrofit; the real backend can't be had here.
// A small in-memory HTTP server (JDK com.sun.net.httpserver + Gson) that answers the app's POST/JSON API
// from a data file. Java 8 source level.
package agentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Keeps all data in memory after load(). Tokens from login never expire, and employees added
 * through agent/employee/add last only until the process stops. Each reply is sent with HTTP 200,
 * and its status field (1 or 0) tells success from failure. All endpoint work runs under one lock,
 * so the four server threads handle requests one at a time.
 */
public final class AgentServer {

    // ---------------------------------------------------------------- data

    static final class Staff { String id, name, account, password, phone, invitationCode; }
    static final class Merchant { String mid, code, phone, employeeId, createAtText; LocalDateTime createAt; }
    static final class Store { String id, mid, name, address, createAtText; LocalDateTime createAt; }
    static final class Order {
        String orderNo, mid, payWay, payTimeText; LocalDateTime payTime; BigDecimal amount, rate, profit;
    }

    /** Half-open interval [from, to); from == null means "all time". */
    static final class Period {
        final LocalDateTime from, to;
        Period(LocalDateTime from, LocalDateTime to) { this.from = from; this.to = to; }
        boolean contains(LocalDateTime t) { return from == null || (!t.isBefore(from) && t.isBefore(to)); }
        static final Period ALL = new Period(null, null);
        static Period day(LocalDate d) { return new Period(d.atStartOfDay(), d.plusDays(1).atStartOfDay()); }
        static Period month(YearMonth m) { return new Period(m.atDay(1).atStartOfDay(), m.plusMonths(1).atDay(1).atStartOfDay()); }
        static Period year(Year y) { return new Period(y.atDay(1).atStartOfDay(), y.plusYears(1).atDay(1).atStartOfDay()); }
    }

    /** A status-0 answer with this message (list-typed endpoints also get "data":[], see LIST_PATHS). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        ApiError(String msg) { super(msg, null, false, false); }
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String LOGIN = "agent/register/login";
    /** Endpoints whose data is a list (errors there still carry "data":[]); the others are object-typed. */
    private static final Set<String> LIST_PATHS = new HashSet<String>(Arrays.asList(
            "agent/register/save-registration-id", "agent/index/transaction-rank", "agent/index/account-rank",
            "agent/merchant/merchant-list", "agent/merchant/store-list", "agent/transaction/merchant-list",
            "agent/transaction/merchant-order-list", "agent/employee/list", "agent/employee/add"));
    private static final Set<String> OBJECT_PATHS = new HashSet<String>(Arrays.asList(
            LOGIN, "agent/index/transaction-top", "agent/index/trend-analysis", "agent/index/account-top",
            "agent/index/account-trend-analysis", "agent/merchant/top", "agent/transaction/index",
            "agent/employee/get-acquisition-qr-code"));

    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private String agentAccount, agentPassword, agentName, agentNumber, agentAvatar, acquisitionUrl;
    private final List<Staff> staff = new ArrayList<Staff>();
    private final List<Merchant> merchants = new ArrayList<Merchant>();
    private final List<Store> stores = new ArrayList<Store>();
    private final List<Order> orders = new ArrayList<Order>();
    private final Set<String> tokens = new HashSet<String>();
    private final Map<String, String> registrationIds = new HashMap<String, String>();
    private HttpServer http;
    private ExecutorService executor;

    private AgentServer() { }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1:port (0 = any free port) serving the given data-file JSON text. */
    public static AgentServer start(int port, String dataJson) {
        AgentServer s = new AgentServer();
        s.load(dataJson);
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "agent-server");
                t.setDaemon(true);
                return t;
            }
        });
        s.http.setExecutor(s.executor);
        final AgentServer self = s;
        s.http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException { self.handle(ex); }
        });
        s.http.start();
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** What save-registration-id stored for this token, or null. */
    public String registrationId(String token) {
        synchronized (lock) { return registrationIds.get(token); }
    }

    /** Args: [dataFile] [port], defaults stubs/server/data.json and 8080. Prints the base URL and keeps running. */
    public static void main(String[] args) throws Exception {
        String file = args.length > 0 ? args[0] : "stubs/server/data.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        final AgentServer s = start(port, new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        Runtime.getRuntime().addShutdownHook(new Thread() { public void run() { s.stop(); } });
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- loading

    private void load(String dataJson) {
        JsonObject root;
        try {
            root = new JsonParser().parse(dataJson).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("data JSON is not a JSON object: " + e.getMessage(), e);
        }
        JsonObject agent = root.has("agent") ? root.getAsJsonObject("agent") : new JsonObject();
        agentAccount = str(agent, "account");
        agentPassword = str(agent, "password");
        agentName = str(agent, "name");
        agentNumber = str(agent, "number");
        agentAvatar = str(agent, "avatar");
        acquisitionUrl = str(root, "acquisition_url");
        for (JsonObject o : objects(root, "staff")) {
            Staff st = new Staff();
            st.id = str(o, "id"); st.name = str(o, "name"); st.account = str(o, "account");
            st.password = str(o, "password"); st.phone = str(o, "phone"); st.invitationCode = str(o, "invitation_code");
            staff.add(st);
        }
        for (JsonObject o : objects(root, "merchants")) {
            Merchant m = new Merchant();
            m.mid = str(o, "mid"); m.code = str(o, "code"); m.phone = str(o, "phone");
            m.employeeId = str(o, "employee_id"); m.createAtText = str(o, "create_at");
            m.createAt = dataTime(m.createAtText, "merchant " + m.mid);
            merchants.add(m);
        }
        for (JsonObject o : objects(root, "stores")) {
            Store st = new Store();
            st.id = str(o, "id"); st.mid = str(o, "mid"); st.name = str(o, "name"); st.address = str(o, "address");
            st.createAtText = str(o, "create_at");
            st.createAt = dataTime(st.createAtText, "store " + st.id);
            stores.add(st);
        }
        for (JsonObject o : objects(root, "orders")) {
            Order od = new Order();
            od.orderNo = str(o, "order_no"); od.mid = str(o, "mid"); od.payWay = str(o, "pay_way");
            od.payTimeText = str(o, "pay_time");
            od.payTime = dataTime(od.payTimeText, "order " + od.orderNo);
            try {
                od.amount = new BigDecimal(str(o, "amount"));
                od.rate = str(o, "rate").isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(o, "rate"));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("order " + od.orderNo + ": bad amount/rate", e);
            }
            od.profit = od.amount.multiply(od.rate).setScale(2, RoundingMode.HALF_UP);
            orders.add(od);
        }
    }

    private static List<JsonObject> objects(JsonObject root, String key) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        if (root.has(key) && root.get(key).isJsonArray()) {
            for (JsonElement e : root.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** "yyyy-MM-dd HH:mm:ss" (or just "yyyy-MM-dd" = midnight). */
    private static LocalDateTime dataTime(String s, String what) {
        try {
            return s.length() == 10 ? LocalDate.parse(s, DAY).atStartOfDay() : LocalDateTime.parse(s, DATE_TIME);
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException(what + ": bad date/time '" + s + "' (want yyyy-MM-dd HH:mm:ss)", e);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path == null ? "" : path.trim();
        while (path.startsWith("/")) path = path.substring(1);
        path = path.trim();
        JsonObject reply;
        try {
            reply = dispatch(ex.getRequestMethod(), path, readBody(ex));
        } catch (ApiError e) {
            reply = error(path, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(path, "服务器内部错误：" + e);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream os = ex.getResponseBody();
        try { os.write(bytes); } finally { os.close(); ex.close(); }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonObject error(String path, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        if (!OBJECT_PATHS.contains(path)) o.add("data", new JsonArray());
        return o;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private JsonObject dispatch(String method, String path, String body) {
        if (!LIST_PATHS.contains(path) && !OBJECT_PATHS.contains(path)) throw new ApiError("接口不存在：" + path);
        if (!"POST".equalsIgnoreCase(method)) throw new ApiError("请求方式错误，请使用 POST");
        Map<String, String> p = params(body);
        synchronized (lock) {
            if (path.equals(LOGIN)) return login(p);
            if (p.get("token").isEmpty() || !tokens.contains(p.get("token"))) throw new ApiError("登录已失效，请重新登录");
            if (path.equals("agent/register/save-registration-id")) {
                registrationIds.put(p.get("token"), p.get("registration_id"));
                return ok("保存成功", new JsonArray());
            }
            if (path.equals("agent/index/transaction-top")) return transactionTop();
            if (path.equals("agent/index/trend-analysis")) return trend(p, true);
            if (path.equals("agent/index/transaction-rank")) return transactionRank(p);
            if (path.equals("agent/index/account-top")) return accountTop();
            if (path.equals("agent/index/account-trend-analysis")) return trend(p, false);
            if (path.equals("agent/index/account-rank")) return accountRank(p);
            if (path.equals("agent/merchant/top")) return merchantTop(p);
            if (path.equals("agent/merchant/merchant-list")) return merchantList(p);
            if (path.equals("agent/merchant/store-list")) return storeList(p);
            if (path.equals("agent/transaction/index")) return transactionIndex(p);
            if (path.equals("agent/transaction/merchant-list")) return transactionMerchantList(p);
            if (path.equals("agent/transaction/merchant-order-list")) return merchantOrderList(p);
            if (path.equals("agent/employee/list")) return employeeList(p);
            if (path.equals("agent/employee/add")) return employeeAdd(p);
            return acquisitionCode(p); // agent/employee/get-acquisition-qr-code
        }
    }

    /** The JSON body as a string map; missing keys read as "". */
    private static Map<String, String> params(String body) {
        final Map<String, String> m = new HashMap<String, String>() {
            @Override public String get(Object k) { String v = super.get(k); return v == null ? "" : v; }
        };
        if (body.trim().isEmpty()) return m;
        JsonElement e;
        try {
            e = new JsonParser().parse(body);
        } catch (JsonParseException ex) {
            throw new ApiError("请求数据格式错误，应为 JSON 对象");
        }
        if (!e.isJsonObject()) throw new ApiError("请求数据格式错误，应为 JSON 对象");
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            m.put(en.getKey(), str(e.getAsJsonObject(), en.getKey()).trim());
        }
        return m;
    }

    // ---------------------------------------------------------------- helpers

    private static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static String percent(BigDecimal rate) {
        BigDecimal p = rate.movePointRight(2).stripTrailingZeros();
        return (p.scale() <= 2 ? p.setScale(2, RoundingMode.UNNECESSARY) : p).toPlainString() + "%";
    }

    private static String payWayChn(String way) {
        if ("wechat".equals(way)) return "微信支付";
        if ("alipay".equals(way)) return "支付宝支付";
        if ("balance".equals(way)) return "余额支付";
        return way;
    }

    /** Numeric ids compare numerically, otherwise as strings. */
    static int compareIds(String a, String b) {
        if (a.matches("\\d{1,18}") && b.matches("\\d{1,18}")) return Long.compare(Long.parseLong(a), Long.parseLong(b));
        return a.compareTo(b);
    }

    private BigDecimal orderMoney(Period per, String mid) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders) if (per.contains(o.payTime) && (mid == null || mid.equals(o.mid))) sum = sum.add(o.amount);
        return sum;
    }

    private int merchantsOpened(Period per, String employeeId) {
        int n = 0;
        for (Merchant m : merchants) if (per.contains(m.createAt) && (employeeId == null || employeeId.equals(m.employeeId))) n++;
        return n;
    }

    private Merchant merchant(String mid) {
        for (Merchant m : merchants) if (m.mid.equals(mid)) return m;
        return null;
    }

    private static int intParam(Map<String, String> p, String key, int dflt) {
        try {
            int v = Integer.parseInt(p.get(key));
            return v > 0 ? v : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** One page (1-based) of the list, as a JSON array. */
    private static JsonArray page(List<JsonObject> all, Map<String, String> p, String sizeKey) {
        int page = intParam(p, "page", 1), size = intParam(p, sizeKey, 10);
        JsonArray out = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < all.size() && i < from + size; i++) out.add(all.get((int) i));
        return out;
    }

    /** Index endpoints: "1" today, "2" this month, "3" all time. */
    private static Period indexPeriod(String timeType) {
        if ("1".equals(timeType)) return Period.day(LocalDate.now());
        if ("2".equals(timeType)) return Period.month(YearMonth.now());
        if ("3".equals(timeType)) return Period.ALL;
        throw new ApiError("时间类型错误（time_type 应为 1、2 或 3）");
    }

    /** Merchant/transaction endpoints: time_type day/month/year with time yyyy-MM-dd / yyyy-MM / yyyy; [0]=period, [1]=the one before. */
    private static Period[] namedPeriod(Map<String, String> p) {
        String type = p.get("time_type"), time = p.get("time");
        try {
            if ("day".equals(type) && time.matches("\\d{4}-\\d{2}-\\d{2}")) {
                LocalDate d = LocalDate.parse(time, DAY);
                return new Period[] {Period.day(d), Period.day(d.minusDays(1))};
            }
            if ("month".equals(type) && time.matches("\\d{4}-\\d{2}")) {
                YearMonth m = YearMonth.parse(time, MONTH);
                return new Period[] {Period.month(m), Period.month(m.minusMonths(1))};
            }
            if ("year".equals(type) && time.matches("\\d{4}")) {
                Year y = Year.of(Integer.parseInt(time));
                return new Period[] {Period.year(y), Period.year(y.minusYears(1))};
            }
        } catch (DateTimeParseException e) {
            // fall through
        }
        if (!"day".equals(type) && !"month".equals(type) && !"year".equals(type)) {
            throw new ApiError("时间类型错误（time_type 应为 day、month 或 year）");
        }
        throw new ApiError("时间格式错误：" + time);
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject login(Map<String, String> p) {
        String account = p.get("account"), password = p.get("password");
        if (account.isEmpty() || password.isEmpty()) throw new ApiError("请输入账号和密码");
        if (!account.equals(agentAccount) || !password.equals(agentPassword)) throw new ApiError("账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", "登录成功");
        o.addProperty("token", token);
        o.add("data", obj("name", agentName, "number", agentNumber, "avatar", agentAvatar));
        return o;
    }

    private JsonObject transactionTop() {
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.now();
        return ok("获取成功", obj(
                "totalMoney", money(orderMoney(Period.ALL, null)),
                "yesterdayMoney", money(orderMoney(Period.day(today.minusDays(1)), null)),
                "beforeYesterdayMoney", money(orderMoney(Period.day(today.minusDays(2)), null)),
                "thisMonthMoney", money(orderMoney(Period.month(month), null)),
                "lastMonthMoney", money(orderMoney(Period.month(month.minusMonths(1)), null))));
    }

    private JsonObject accountTop() {
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.now();
        return ok("获取成功", obj(
                "totalCount", String.valueOf(merchantsOpened(Period.ALL, null)),
                "todayCount", String.valueOf(merchantsOpened(Period.day(today), null)),
                "yesterdayCount", String.valueOf(merchantsOpened(Period.day(today.minusDays(1)), null)),
                "thisMonthCount", String.valueOf(merchantsOpened(Period.month(month), null)),
                "lastMonthCount", String.valueOf(merchantsOpened(Period.month(month.minusMonths(1)), null))));
    }

    /** Order money (money = true) or merchants opened per day (last 30) / month (last 12) / month since the first one. */
    private JsonObject trend(Map<String, String> p, boolean money) {
        String type = p.get("time_type");
        indexPeriod(type); // validates
        List<Period> slots = new ArrayList<Period>();
        List<String> labels = new ArrayList<String>();
        if ("1".equals(type)) {
            LocalDate today = LocalDate.now();
            for (int i = 29; i >= 0; i--) {
                LocalDate d = today.minusDays(i);
                slots.add(Period.day(d));
                labels.add(d.format(DAY));
            }
        } else {
            YearMonth now = YearMonth.now(), first = now.minusMonths(11);
            if ("3".equals(type)) {
                first = now;
                if (money) { for (Order o : orders) { YearMonth m = YearMonth.from(o.payTime); if (m.isBefore(first)) first = m; } }
                else { for (Merchant o : merchants) { YearMonth m = YearMonth.from(o.createAt); if (m.isBefore(first)) first = m; } }
            }
            for (YearMonth m = first; !m.isAfter(now); m = m.plusMonths(1)) {
                slots.add(Period.month(m));
                labels.add(m.format(MONTH));
            }
        }
        JsonArray x = new JsonArray(), series = new JsonArray();
        for (int i = 0; i < slots.size(); i++) {
            x.add(new JsonPrimitive(labels.get(i)));
            if (money) series.add(new JsonPrimitive(new BigDecimal(orderMoney(slots.get(i), null).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString())));
            else series.add(new JsonPrimitive(merchantsOpened(slots.get(i), null)));
        }
        JsonObject charts = new JsonObject();
        charts.add("xAxisData", x);
        charts.add("seriesData", series);
        JsonObject data = new JsonObject();
        data.add("eChartsData", charts);
        return ok("获取成功", data);
    }

    private JsonObject transactionRank(Map<String, String> p) {
        String type = p.get("time_type");
        Period per = indexPeriod(type);
        Period before = "1".equals(type) ? Period.day(LocalDate.now().minusDays(1))
                : "2".equals(type) ? Period.month(YearMonth.now().minusMonths(1)) : null;
        List<Merchant> ms = new ArrayList<Merchant>(merchants);
        final Map<String, BigDecimal> money = new HashMap<String, BigDecimal>();
        for (Merchant m : ms) money.put(m.mid, orderMoney(per, m.mid));
        Collections.sort(ms, new Comparator<Merchant>() {
            public int compare(Merchant a, Merchant b) {
                int c = money.get(b.mid).compareTo(money.get(a.mid));
                return c != 0 ? c : compareIds(a.mid, b.mid);
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (Merchant m : ms) {
            JsonObject o = obj("phone", m.phone, "money", money(money.get(m.mid)));
            if (before != null) o.addProperty("before_money", money(orderMoney(before, m.mid)));
            rows.add(o);
        }
        return ok("获取成功", page(rows, p, "pageSize"));
    }

    private JsonObject accountRank(Map<String, String> p) {
        Period per = indexPeriod(p.get("time_type"));
        List<Staff> ss = new ArrayList<Staff>(staff);
        final Map<String, Integer> count = new HashMap<String, Integer>();
        for (Staff s : ss) count.put(s.id, merchantsOpened(per, s.id));
        Collections.sort(ss, new Comparator<Staff>() {
            public int compare(Staff a, Staff b) {
                int c = Integer.compare(count.get(b.id), count.get(a.id));
                return c != 0 ? c : compareIds(a.id, b.id);
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (Staff s : ss) rows.add(obj("name", s.name, "count", String.valueOf(count.get(s.id))));
        return ok("获取成功", page(rows, p, "pageSize"));
    }

    private JsonObject merchantTop(Map<String, String> p) {
        Period per = namedPeriod(p)[0];
        int storeCount = 0;
        for (Store s : stores) if (per.contains(s.createAt)) storeCount++;
        return ok("获取成功", obj("totalMerchantCount", String.valueOf(merchantsOpened(per, null)),
                "totalStoreCount", String.valueOf(storeCount)));
    }

    private JsonObject merchantList(Map<String, String> p) {
        List<Merchant> ms = new ArrayList<Merchant>(merchants);
        Collections.sort(ms, new Comparator<Merchant>() {
            public int compare(Merchant a, Merchant b) {
                int c = b.createAt.compareTo(a.createAt);
                return c != 0 ? c : compareIds(a.mid, b.mid);
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (Merchant m : ms) {
            int n = 0;
            for (Store s : stores) if (s.mid.equals(m.mid)) n++;
            String employee = "";
            for (Staff s : staff) if (s.id.equals(m.employeeId)) employee = s.name;
            rows.add(obj("mid", m.mid, "code", m.code, "create_at", m.createAtText,
                    "store_count", String.valueOf(n), "employee_name", employee));
        }
        return ok("获取成功", page(rows, p, "pagesize"));
    }

    private Merchant requireMerchant(String mid) {
        if (mid.isEmpty()) throw new ApiError("商户ID不能为空");
        Merchant m = merchant(mid);
        if (m == null) throw new ApiError("商户不存在");
        return m;
    }

    private JsonObject storeList(Map<String, String> p) {
        Merchant m = requireMerchant(p.get("mid"));
        List<Store> ss = new ArrayList<Store>();
        for (Store s : stores) if (s.mid.equals(m.mid)) ss.add(s);
        Collections.sort(ss, new Comparator<Store>() {
            public int compare(Store a, Store b) {
                int c = a.createAt.compareTo(b.createAt);
                return c != 0 ? c : compareIds(a.id, b.id);
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (Store s : ss) rows.add(obj("id", s.id, "name", s.name, "address", s.address, "create_at", s.createAtText));
        return ok("获取成功", page(rows, p, "pagesize"));
    }

    private JsonObject transactionIndex(Map<String, String> p) {
        Period[] per = namedPeriod(p);
        String mid = p.get("mid").isEmpty() ? null : requireMerchant(p.get("mid")).mid;
        BigDecimal money = BigDecimal.ZERO, wxMoney = BigDecimal.ZERO, aliMoney = BigDecimal.ZERO;
        BigDecimal profit = BigDecimal.ZERO, wxProfit = BigDecimal.ZERO, aliProfit = BigDecimal.ZERO;
        BigDecimal beforeMoney = BigDecimal.ZERO, beforeProfit = BigDecimal.ZERO;
        int count = 0, wxCount = 0, aliCount = 0, beforeCount = 0;
        for (Order o : orders) {
            if (mid != null && !mid.equals(o.mid)) continue;
            if (per[0].contains(o.payTime)) {
                money = money.add(o.amount); profit = profit.add(o.profit); count++;
                if ("wechat".equals(o.payWay)) { wxMoney = wxMoney.add(o.amount); wxProfit = wxProfit.add(o.profit); wxCount++; }
                if ("alipay".equals(o.payWay)) { aliMoney = aliMoney.add(o.amount); aliProfit = aliProfit.add(o.profit); aliCount++; }
            } else if (per[1].contains(o.payTime)) {
                beforeMoney = beforeMoney.add(o.amount); beforeProfit = beforeProfit.add(o.profit); beforeCount++;
            }
        }
        return ok("获取成功", obj(
                "totalOrderMoney", money(money), "totalOrderWxMoney", money(wxMoney), "totalOrderAliMoney", money(aliMoney),
                "totalOrderCount", String.valueOf(count), "totalOrderWxCount", String.valueOf(wxCount),
                "totalOrderAliCount", String.valueOf(aliCount),
                "totalProfitMoney", money(profit), "totalProfitWxMoney", money(wxProfit), "totalProfitAliMoney", money(aliProfit),
                "beforeOrderMoney", money(beforeMoney), "beforeOrderCount", String.valueOf(beforeCount),
                "beforeProfitMoney", money(beforeProfit),
                "start_time", per[0].from.format(DATE_TIME), "end_time", per[0].to.minusSeconds(1).format(DATE_TIME)));
    }

    private JsonObject transactionMerchantList(Map<String, String> p) {
        Period per = namedPeriod(p)[0];
        final Map<String, BigDecimal[]> agg = new LinkedHashMap<String, BigDecimal[]>(); // mid -> {money, profit, count}
        for (Order o : orders) {
            if (!per.contains(o.payTime)) continue;
            BigDecimal[] a = agg.get(o.mid);
            if (a == null) agg.put(o.mid, a = new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            a[0] = a[0].add(o.amount); a[1] = a[1].add(o.profit); a[2] = a[2].add(BigDecimal.ONE);
        }
        List<String> mids = new ArrayList<String>(agg.keySet());
        Collections.sort(mids, new Comparator<String>() {
            public int compare(String a, String b) {
                int c = agg.get(b)[0].compareTo(agg.get(a)[0]);
                return c != 0 ? c : compareIds(a, b);
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (String mid : mids) {
            Merchant m = merchant(mid);
            BigDecimal[] a = agg.get(mid);
            rows.add(obj("mid", mid, "phone", m == null ? "" : m.phone, "money", money(a[0]), "profit", money(a[1]),
                    "count", a[2].toPlainString()));
        }
        return ok("获取成功", page(rows, p, "pageSize"));
    }

    private JsonObject merchantOrderList(Map<String, String> p) {
        Period per = namedPeriod(p)[0];
        Merchant m = requireMerchant(p.get("mid"));
        List<Order> os = new ArrayList<Order>();
        for (Order o : orders) if (o.mid.equals(m.mid) && per.contains(o.payTime)) os.add(o);
        Collections.sort(os, new Comparator<Order>() {
            public int compare(Order a, Order b) {
                int c = b.payTime.compareTo(a.payTime);
                return c != 0 ? c : b.orderNo.compareTo(a.orderNo);
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (Order o : os) {
            rows.add(obj("order_no", o.orderNo, "amount", money(o.amount), "pay_way_chn", payWayChn(o.payWay),
                    "pay_time", o.payTimeText, "rate", percent(o.rate), "profit", money(o.profit)));
        }
        return ok("获取成功", page(rows, p, "pageSize"));
    }

    private JsonObject employeeList(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (Staff s : staff) {
            int n = 0;
            BigDecimal total = BigDecimal.ZERO;
            for (Merchant m : merchants) {
                if (!s.id.equals(m.employeeId)) continue;
                n++;
                total = total.add(orderMoney(Period.ALL, m.mid));
            }
            rows.add(obj("id", s.id, "name", s.name, "account", s.account, "phone", s.phone,
                    "invitation_code", s.invitationCode, "mchn_count", String.valueOf(n), "total_money", money(total)));
        }
        return ok("获取成功", page(rows, p, "pageSize"));
    }

    private JsonObject employeeAdd(Map<String, String> p) {
        String name = p.get("name"), phone = p.get("phone"), account = p.get("account"), password = p.get("password");
        if (name.isEmpty()) throw new ApiError("请输入员工姓名");
        if (phone.isEmpty()) throw new ApiError("请输入手机号");
        if (account.isEmpty()) throw new ApiError("请输入账号");
        if (password.isEmpty()) throw new ApiError("请输入密码");
        if (account.equals(agentAccount)) throw new ApiError("该账号已存在");
        long maxId = 0;
        Set<String> codes = new HashSet<String>();
        for (Staff s : staff) {
            if (s.account.equals(account)) throw new ApiError("该账号已存在");
            if (s.id.matches("\\d{1,18}")) maxId = Math.max(maxId, Long.parseLong(s.id));
            codes.add(s.invitationCode);
        }
        Staff s = new Staff();
        s.id = String.valueOf(maxId + 1);
        s.name = name; s.phone = phone; s.account = account; s.password = password;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            s.invitationCode = sb.toString();
        } while (codes.contains(s.invitationCode));
        staff.add(s);
        return ok("添加成功", new JsonArray());
    }

    private JsonObject acquisitionCode(Map<String, String> p) {
        String id = p.get("agent_eid");
        for (Staff s : staff) {
            if (s.id.equals(id)) return ok("获取成功", obj("url", acquisitionUrl + s.invitationCode));
        }
        throw new ApiError("员工不存在");
    }
}
