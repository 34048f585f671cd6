package driverserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the driver server, which is not to be had: a small working replacement on this
 * machine's loopback. It answers only the calls UserRepository makes, on one driver's state kept
 * in memory from a small seed. Answers are {"code":200,"data":...}, or another code with the
 * message the app shows.
 */
public class DriverServer {

    private static DriverServer running;

    private final HttpServer server;
    private final Gson gson = new Gson();

    // the driver's state
    public String sharePassId;
    public BigDecimal balance;
    public BigDecimal total;
    public BigDecimal withdrawn;
    public BigDecimal transferred;
    public int isCash;
    public String remark;
    public final List<Map<String, Object>> records = new ArrayList<>();
    public int remindType;
    public String startAddress;
    public String endAddress;
    private int nextId;

    /**
     * Starts the server on the port once per JVM and lays the seed anew.
     */
    public static synchronized DriverServer start(int port) throws IOException {
        if (running == null) {
            running = new DriverServer(port);
        }
        running.seed();
        return running;
    }

    private DriverServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void seed() {
        sharePassId = "SP8848";
        balance = new BigDecimal("320.50");
        total = new BigDecimal("800.00");
        withdrawn = new BigDecimal("279.50");
        transferred = new BigDecimal("200.00");
        isCash = 1;
        remark = "每月1日至5日可提现";
        remindType = 1;
        startAddress = "火车东站";
        endAddress = "";
        records.clear();
        nextId = 1;
        long day = 24L * 3600 * 1000;
        long t = 1765000000000L;
        // oldest first: 12 records, two pages
        addRecord(1, "100.00", t, 2, "");
        addRecord(2, "50.00", t + day, 2, "");
        addRecord(1, "30.00", t + 2 * day, 3, "账户信息有误");
        addRecord(3, "20.00", t + 3 * day, 2, "");
        addRecord(1, "49.50", t + 4 * day, 2, "");
        addRecord(2, "40.00", t + 5 * day, 2, "");
        addRecord(1, "60.00", t + 6 * day, 4, "");
        addRecord(2, "60.00", t + 7 * day, 2, "");
        addRecord(1, "10.00", t + 8 * day, 2, "");
        addRecord(3, "30.00", t + 9 * day, 2, "");
        addRecord(1, "30.00", t + 10 * day, 1, "");
        addRecord(2, "20.00", t + 11 * day, 2, "");
    }

    private void addRecord(int cashType, String cash, long createTime, int status, String reason) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("uuid", "R" + (nextId++));
        r.put("cashType", cashType);
        r.put("cash", cash);
        r.put("createTime", createTime);
        r.put("status", status);
        if (cashType == 1) {
            r.put("collectType", 2);
            r.put("collectName", "张师傅");
            r.put("collectAccount", "wx_zhang_8848");
            r.put("cashFee", "0.00");
            r.put("reason", reason);
        }
        if (status != 1) {
            r.put("processTime", createTime + 3600 * 1000);
        }
        records.add(r);
    }

    private synchronized Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "/driver/share/passId":
                return map("id", sharePassId);
            case "/driver/award/info":
                return map("awardBalance", money(balance), "awardTotal", money(total), "awardWithdraw", money(withdrawn),
                        "awardTransfer", money(transferred), "remark", remark, "isCash", isCash);
            case "/driver/award/withdrawInfo":
                return map("withdrawable", money(balance));
            case "/driver/award/transfer":
            case "/driver/award/withdraw": {
                BigDecimal amount = checkAmount(p.get("amount"));
                balance = balance.subtract(amount);
                boolean transfer = path.endsWith("transfer");
                long now = System.currentTimeMillis();
                if (transfer) {
                    transferred = transferred.add(amount);
                    addRecord(2, money(amount), now, 2, "");
                } else {
                    withdrawn = withdrawn.add(amount);
                    addRecord(1, money(amount), now, 1, "");
                }
                return "成功";
            }
            case "/driver/award/outList": {
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                List<Map<String, Object>> sorted = new ArrayList<>(records);
                sorted.sort(Comparator.comparing((Map<String, Object> r) -> (Long) r.get("createTime")).reversed());
                int from = Math.min(sorted.size(), Math.max(0, (page - 1) * 10));
                return sorted.subList(from, Math.min(sorted.size(), from + 10));
            }
            case "/driver/award/outDetail":
                for (Map<String, Object> r : records) {
                    if (r.get("uuid").equals(p.get("cashId"))) {
                        return r;
                    }
                }
                throw new Refused("记录不存在");
            case "/driver/order/setting":
                if (p.containsKey("remindType")) {
                    remindType = Integer.parseInt(p.get("remindType"));
                    startAddress = p.getOrDefault("startAddress", "");
                    endAddress = p.getOrDefault("endAddress", "");
                    return "成功";
                }
                return map("remindType", remindType, "startAddress", startAddress, "endAddress", endAddress);
            default:
                throw new Refused("未知接口 " + path);
        }
    }

    /**
     * A number above 0 and not above the balance.
     */
    private BigDecimal checkAmount(String text) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw new Refused("请输入正确的金额");
        }
        if (amount.signum() <= 0) {
            throw new Refused("金额须大于0");
        }
        if (amount.compareTo(balance) > 0) {
            throw new Refused("金额不能大于可用余额" + money(balance) + "元");
        }
        return amount;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        Map<String, Object> result;
        try {
            result = map("code", 200, "msg", "成功", "data", answer(exchange.getRequestURI().getPath(), params));
        } catch (Refused e) {
            result = map("code", 400, "msg", e.getMessage());
        }
        byte[] body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }
}
