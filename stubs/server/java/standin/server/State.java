// Stand-in for the app's backend server, which can't be had: the in-memory state loaded from data.json and the rule behind each endpoint.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import standin.server.StandInServer.Part;
import standin.server.StandInServer.Raw;
import standin.server.StandInServer.Req;

/**
 * All state is JSON objects kept in the arrays of the loaded data file; requests change them in
 * place. Callers hold the monitor of this object. Field names of the objects handed out are the
 * JSON keys of the app's VO and result classes.
 */
final class State {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Endpoints answered without a session; every other one answers HTTP 403 without one. */
    private static final Set<String> PUBLIC = Set.of(
            "login/verify", "device/verify", "login", "logout", "session/verify",
            "app/checkUpdate", "app/download", "app/uploadLog",
            "announce/getLatestAnnouncements", "common/getShipLockWaitingShipData",
            "notify/noheader/countUnreadedMessage", "common/verifyDisplayDeviceIdPassword",
            "getShipLocks", "getCargoTypes", "getGateAreas", "getGateAreasByLocation",
            "common/getVoyageRegions", "getReportAttachmentConfig", "getReportServiceStatus",
            "security/faceauth/getVerifyCertifyId", "security/faceauth/getVerifyResult");

    /** Endpoints that need an account but not its ship. */
    private static final Set<String> ACCOUNT_ONLY = Set.of(
            "my/resetPassword", "setting/account_manage/id_auth/check_status", "vhf/getPersonalVhfChannels",
            "common/uploadAttachmentCache", "inv/getCustomTaxPayers", "inv/addCustomTaxPayer",
            "inv/updateCustomTaxPayer", "inv/deleteCustomTaxPayer");

    private final File file;
    private final byte[] apk = new byte[64];
    private JsonObject data;
    private final Map<String, String> sessions = new HashMap<>();
    /** accountId -> deviceId seen by the last login/verify/, recorded as known by login/. */
    private final Map<String, String> loginDevice = new HashMap<>();
    private final Set<String> faceAccounts = new HashSet<>();
    /** route -> message of a failure it answers with, as an endpoint whose server side fails. */
    private final Map<String, String> failingRoutes = new HashMap<>();
    /** route -> how many requests it got since the last load. */
    private final Map<String, Integer> requests = new HashMap<>();
    private int seq;

    State(File file) {
        this.file = file;
        // The app/download body is these 64 random bytes, with only the first two set to 'P' and
        // 'K', the start of a ZIP archive such as an APK. The rest is not a valid archive, so this
        // stub serves no installable package.
        RANDOM.nextBytes(apk);
        apk[0] = 'P';
        apk[1] = 'K';
        load();
    }

    void load() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.getAbsolutePath(), e);
        }
        sessions.clear();
        loginDevice.clear();
        faceAccounts.clear();
        failingRoutes.clear();
        requests.clear();
        seq = 0;
    }

    String sessionAccount(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    // ------------------------------------------------------------------ routing

    Object handle(Req r) {
        String route = r.route;
        requests.merge(route, 1, Integer::sum);
        if (failingRoutes.containsKey(route)) {
            return fail(failingRoutes.get(route));
        }
        if (route.contains("/page/") || route.endsWith("/page")) {
            return page(route);
        }
        if (route.startsWith("inv/pdf/")) {
            return invoicePdf(route.substring("inv/pdf/".length()));
        }
        if (!PUBLIC.contains(route) && r.accountId == null) {
            return new Raw(403, "text/plain", new byte[0]);
        }
        JsonObject acc = r.accountId == null ? null : find("accounts", "accountId", r.accountId);
        JsonObject ship = acc == null ? null : find("ships", "shipId", s(acc, "shipId"));
        if (acc != null && ship == null && !PUBLIC.contains(route) && !ACCOUNT_ONLY.contains(route)) {
            return fail("账号未绑定船舶");
        }
        switch (route) {
            // login, session, device
            case "device/verify": return verifyDevice(r);
            case "login/verify": return loginVerify(r);
            case "login": return login(r);
            case "logout":
                if (r.sessionId != null) sessions.remove(r.sessionId);
                r.setCookie = StandInServer.COOKIE + "=; Path=/; Max-Age=0";
                return ok(null);
            case "session/verify": return r.accountId != null ? ok(null) : fail("未登录或登录信息已过期");
            case "common/verifyDisplayDeviceIdPassword":
                return ok(new JsonPrimitive(Objects.equals(r.p("password"), s(data, "displayDeviceIdPassword"))));
            case "my/resetPassword": return resetPassword(r, acc);
            case "setting/account_manage/id_auth/check_status": {
                JsonObject v = new JsonObject();
                v.addProperty("allowlistAccount", b(acc, "allowlistAccount"));
                v.addProperty("forceAuth", b(acc, "forceAuth"));
                v.addProperty("shipBoaterFaceImageRegisted", b(acc, "faceIdRegistered"));
                return ok(v);
            }
            case "security/faceauth/getVerifyCertifyId": return faceCertify(r);
            case "security/faceauth/getVerifyResult": return faceResult(r);
            // reference data
            case "getShipLocks": return ok(map(all("shipLocks"), l -> pick(l, "shipLockId", "shipLockName", "shipLockCode")));
            case "getCargoTypes": return ok(map(all("cargoTypes"), c -> pick(c, "cargoTypeId", "cargoTypeName", "cargoTypeCode", "note", "isDangerous")));
            case "common/getVoyageRegions": return ok(map(all("voyageRegions"), v -> pick(v, "regionId", "provinceId", "provinceName", "cityId", "cityName", "districtId", "districtName")));
            case "getGateAreas": return gateAreas(r.p("shipLockId"), r.p("direction"));
            case "getGateAreasByLocation": return gateAreasByLocation(r);
            case "getReportServiceStatus": return reportServiceStatus(r);
            case "getReportAttachmentConfig": return reportAttachmentConfig(r);
            case "getShipLatestLocation": return ok(ship.get("location"));
            case "common/getShipLockWaitingShipData": return waitingShipData();
            case "announce/getLatestAnnouncements": return announcements();
            case "notify/noheader/countUnreadedMessage":
                return ok(new JsonPrimitive(r.accountId == null ? 0 : count(all("notifications"),
                        n -> r.accountId.equals(s(n, "accountId")) && i(n, "readed") == 0)));
            case "vhf/getPersonalVhfChannels": return ok(acc.get("vhfChannels"));
            case "my/shipcredit/getScore": return ok(ship == null ? null : ship.get("creditScore"));
            case "passlock/rating/unrated/count":
                return ok(new JsonPrimitive(count(shipOrders(ship), o -> finished(o) && !b(o, "rated"))));
            // app
            case "app/checkUpdate": return ok(data.get("latestVersion"));
            case "app/download": return new Raw(200, "application/vnd.android.package-archive", apk);
            case "app/uploadLog": return uploadLog(r);
            case "common/uploadAttachmentCache": return uploadAttachment(r);
            // reports
            case "report/submit": return submitReport(r, acc, ship);
            case "report/latest": {
                List<JsonObject> reports = shipReports(ship);
                return ok(reports.isEmpty() ? null : reportListVO(reports.get(0)));
            }
            case "report/history": return page(map(shipReports(ship), this::reportListVO), r);
            case "report/detail": {
                JsonObject rep = shipReport(ship, r.p("reportId"));
                return rep == null ? fail("申报记录不存在") : ok(reportDetailVO(rep));
            }
            case "report/hasUnfinished": return ok(new JsonPrimitive(hasUnfinished(ship)));
            case "report/cancel": return cancelReport(ship, r.p("reportId"));
            case "report/delete": return deleteReport(ship, r.p("reportId"));
            // payment
            case "payment/getUnpaidPaymentOrder": return unpaidPaymentOrder(ship, r.p("reportId"));
            case "payment/createwfttran": return createTransaction("wft", r, acc, ship);
            case "payment/createjfttran": return createTransaction("jft", r, acc, ship);
            case "payment/createtrustpaytran": return createTransaction("trustpay", r, acc, ship);
            case "payment/tran/query/result": {
                JsonObject t = shipTransaction(ship, r.p("transactionNumber"));
                return t == null ? fail("交易不存在") : ok(t.get("result"));
            }
            case "payment/cancelled": return cancelTransaction(ship, r.p("transactionNumber"));
            // repayments
            case "repayment/history": return page(map(sorted(filter(all("paymentOrders"),
                    p -> i(p, "scene") == 2 && s(ship, "shipId").equals(s(p, "shipId"))), "createTime"), this::repaymentListVO), r);
            case "repayment/getUnpaidRepaymentOrder": return unpaidRepaymentOrder(ship, r);
            case "repayment/detail": {
                JsonObject po = repaymentOrder(ship, r);
                return po == null ? fail("补缴费订单不存在") : ok(repaymentDetailVO(po));
            }
            // passages and invoices
            case "passlock/history/shipfinished": return page(map(sorted(filter(shipOrders(ship), o -> s(o, "finishTime") != null),
                    "finishTime"), this::finishedPasslockVO), r);
            case "passlock/getPasslockOrderInvoices": {
                JsonObject o = find("passlockOrders", "passlockOrderId", r.p("passlockOrderId"));
                if (o == null || !s(ship, "shipId").equals(s(o, "shipId"))) return fail("过闸订单不存在");
                return ok(map(invoicesOf(s(o, "passlockOrderId")), inv -> invoiceVO(inv, "passlockOrderId")));
            }
            case "inv/getInvoices": {
                String source = r.p("invoiceSourceObjectId");
                JsonObject po = find("paymentOrders", "sourceObjectId", source);
                if (po == null || !s(ship, "shipId").equals(s(po, "shipId"))) return fail("开票对象不存在");
                return ok(map(invoicesOf(source), inv -> invoiceVO(inv, "sourceObjectId")));
            }
            // tax payers
            case "inv/getShipTaxPayers": return ok(map(list(ship.getAsJsonArray("taxPayers")), State::taxPayerVO));
            case "inv/getCustomTaxPayers": return ok(map(list(acc.getAsJsonArray("customTaxPayers")), State::taxPayerVO));
            case "inv/addCustomTaxPayer": return saveTaxPayer(acc, r.body, true);
            case "inv/updateCustomTaxPayer": return saveTaxPayer(acc, r.body, false);
            case "inv/deleteCustomTaxPayer": return deleteTaxPayer(acc, ship, r.p("taxPayerId"));
            case "inv/getShipDefaultTaxPayer": {
                JsonObject res = env(true, "");
                res.addProperty("invoiceTypeCode", i(ship, "defaultInvoiceTypeCode"));
                JsonObject tp = taxPayer(ship, acc, s(ship, "defaultTaxPayerId"));
                if (tp != null) res.add("taxPayer", taxPayerVO(tp));
                return res;
            }
            // schedule
            case "schd/sortingInfo": return scheduleSorting(ship);
            case "schd/arrangeInfo": return scheduleArrange(ship);
            default:
                return new Raw(404, "text/plain", new byte[0]);
        }
    }

    // ------------------------------------------------------------------ login, device, account

    private JsonObject verifyDevice(Req r) {
        String deviceId = r.p("deviceId");
        if (deviceId == null) return fail("设备标识为空");
        JsonObject entry = find("deviceBlacklist", "deviceId", deviceId);
        JsonObject v = new JsonObject();
        v.addProperty("deviceId", deviceId);
        v.addProperty("blacklisted", entry != null);
        v.addProperty("blockLogin", entry != null && b(entry, "blockLogin"));
        v.addProperty("blockReport", entry != null && b(entry, "blockReport"));
        return ok(v);
    }

    private JsonObject account(Req r) {
        // The app keeps the mobile of each login as its login-name history, so both names log in.
        JsonObject acc = find("accounts", "loginName", r.p("loginName"));
        if (acc == null) acc = find("accounts", "mobile", r.p("loginName"));
        return acc != null && Objects.equals(s(acc, "password"), r.p("password")) ? acc : null;
    }

    private JsonObject loginVerify(Req r) {
        JsonObject acc = account(r);
        if (acc == null) return fail("用户名或密码错误");
        String deviceId = r.p("deviceId");
        String accountId = s(acc, "accountId");
        if (deviceId != null) loginDevice.put(accountId, deviceId);
        JsonObject v = new JsonObject();
        v.addProperty("accountId", accountId);
        v.addProperty("allowlistAccount", b(acc, "allowlistAccount"));
        v.addProperty("faceIdRegistered", b(acc, "faceIdRegistered"));
        v.addProperty("newLoginDevice", deviceId == null || !contains(acc.getAsJsonArray("knownDevices"), deviceId));
        return ok(v);
    }

    private JsonObject login(Req r) {
        JsonObject acc = account(r);
        if (acc == null) return fail("用户名或密码错误");
        String accountId = s(acc, "accountId");
        String device = loginDevice.remove(accountId);
        if (device != null && !contains(acc.getAsJsonArray("knownDevices"), device)) {
            acc.getAsJsonArray("knownDevices").add(device);
        }
        if (r.sessionId != null) sessions.remove(r.sessionId);
        String session = hex(16);
        sessions.put(session, accountId);
        r.setCookie = StandInServer.COOKIE + "=" + session + "; Path=/";
        JsonObject ship = find("ships", "shipId", s(acc, "shipId"));
        JsonObject v = pick(acc, "accountId", "mobile", "shipId", "boaterName");
        if (ship != null) v = merge(v, pick(ship, "shipName", "shipIdentificationNumber"));
        return ok(v);
    }

    private JsonObject resetPassword(Req r, JsonObject acc) {
        if (!Objects.equals(s(acc, "password"), r.p("originalPassword"))) return fail("原密码错误");
        String next = r.p("newPassword");
        if (next == null || !next.matches("[0-9a-zA-Z]{6,16}")) return fail("新密码应为6~16位字母或数字");
        acc.addProperty("password", next);
        return ok(null);
    }

    private JsonObject faceCertify(Req r) {
        String accountId = r.body == null ? null : s(r.body, "accountId");
        if (accountId == null) accountId = r.accountId;
        JsonObject acc = find("accounts", "accountId", accountId);
        if (acc == null) return fail("账号不存在");
        JsonObject c = new JsonObject();
        c.addProperty("bizId", id("BIZ"));
        c.addProperty("verifyCertifyId", hex(16));
        c.addProperty("accountId", accountId);
        c.addProperty("authCode", r.body == null ? 0 : i(r.body, "authCode"));
        c.addProperty("passed", false);
        c.addProperty("createTime", now());
        arr("faceCertifies").add(c);
        return ok(pick(c, "bizId", "verifyCertifyId"));
    }

    private JsonObject faceResult(Req r) {
        JsonObject c = find("faceCertifies", "bizId", r.p("bizId"));
        if (c == null) return fail("认证记录不存在");
        // This stub runs no face check. A certification passes only if its record already carries
        // passed=true, which this file never sets, or if its account was added through
        // passFaceForAccount.
        boolean passed = b(c, "passed") || faceAccounts.contains(s(c, "accountId"));
        JsonObject v = pick(c, "bizId", "verifyCertifyId");
        v.addProperty("verifyStatus", passed ? 1 : 0);
        if (passed) {
            if (i(c, "authCode") == 1) {
                find("accounts", "accountId", s(c, "accountId")).addProperty("faceIdRegistered", true);
            }
            if (s(c, "attachmentCacheId") == null) {
                // The face image recorded here is an attachment entry of size 0 named face.jpg. In
                // this stub no image data is stored behind it.
                c.addProperty("attachmentCacheId", attachment("FACE_AUTH", "face.jpg", 0, s(c, "accountId")).get("attachmentCacheId").getAsString());
            }
            v.addProperty("attachmentCacheId", s(c, "attachmentCacheId"));
        }
        return ok(v);
    }

    boolean latestVersion(int versionCode, boolean optional) {
        JsonObject v = data.getAsJsonObject("latestVersion");
        v.addProperty("versionCode", versionCode);
        v.addProperty("optional", optional);
        return true;
    }

    boolean passFaceForAccount(String accountId) {
        if (find("accounts", "accountId", accountId) == null) return false;
        faceAccounts.add(accountId);
        return true;
    }

    int requests(String route) {
        return requests.getOrDefault(route, 0);
    }

    boolean failRoute(String route, String message) {
        failingRoutes.put(route, message);
        return true;
    }

    boolean blacklistDevice(String deviceId, boolean blockLogin, boolean blockReport) {
        JsonObject entry = new JsonObject();
        entry.addProperty("deviceId", deviceId);
        entry.addProperty("blockLogin", blockLogin);
        entry.addProperty("blockReport", blockReport);
        arr("deviceBlacklist").add(entry);
        return true;
    }

    boolean hasAppLog(String accountId, String text) {
        for (JsonObject log : all("appLogs")) {
            if (Objects.equals(accountId, s(log, "accountId")) && String.valueOf(s(log, "dataJson")).contains(text)) return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ app, attachments, pages

    private JsonObject uploadLog(Req r) {
        if (r.body == null || s(r.body, "logType") == null) return fail("日志内容为空");
        JsonObject log = pick(r.body, "logType", "dataJson");
        log.addProperty("accountId", r.accountId);
        log.addProperty("receiveTime", now());
        arr("appLogs").add(log);
        return ok(null);
    }

    private JsonObject uploadAttachment(Req r) {
        Part file = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (file == null || file.data.length == 0) return fail("未收到附件");
        JsonObject a = attachment(r.p("attachmentEntityCode"), file.fileName, file.data.length, r.accountId);
        JsonObject res = env(true, "");
        for (String k : new String[]{"attachmentCacheId", "mongoId", "thumbnailid"}) res.add(k, a.get(k));
        return res;
    }

    private JsonObject attachment(String entityCode, String fileName, int size, String accountId) {
        JsonObject a = new JsonObject();
        a.addProperty("attachmentCacheId", id("ATT"));
        a.addProperty("mongoId", hex(12));
        a.addProperty("thumbnailid", hex(12));
        a.addProperty("attachmentEntityCode", entityCode);
        a.addProperty("fileName", fileName);
        a.addProperty("size", size);
        a.addProperty("accountId", accountId);
        a.addProperty("createTime", now());
        arr("attachmentCache").add(a);
        return a;
    }

    private static Raw page(String route) {
        String title = route + "/";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>";
        return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Raw invoicePdf(String name) {
        JsonObject inv = find("invoices", "invoiceId", name.replaceAll("\\.pdf/?$", ""));
        if (inv == null || i(inv, "issueStatus") != 9) return new Raw(404, "text/plain", new byte[0]);
        // The invoice PDF is only a version header, one comment line with the invoice code and
        // number, and an end marker. It has no objects or pages, so it is not a viewable invoice
        // document.
        String pdf = "%PDF-1.4\n% stand-in invoice " + s(inv, "invoiceCode") + " " + s(inv, "invoiceNumber") + "\n%%EOF\n";
        return new Raw(200, "application/pdf", pdf.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ locks, gate areas, announcements

    private JsonObject gateAreas(String shipLockId, String direction) {
        JsonArray out = new JsonArray();
        for (JsonObject lock : all("shipLocks")) {
            if (shipLockId != null && !shipLockId.equals(s(lock, "shipLockId"))) continue;
            for (JsonObject ga : list(lock.getAsJsonArray("gateAreas"))) {
                // place 1 = upstream area (where down-bound ships wait), place 2 = downstream (up-bound)
                if (direction != null && i(ga, "place") != Integer.parseInt(direction)) continue;
                JsonObject v = pick(ga, "gateAreaId", "gateAreaName", "place");
                v.add("shipLockId", lock.get("shipLockId"));
                v.add("shipLockName", lock.get("shipLockName"));
                StringBuilder wkt = new StringBuilder("POLYGON((");
                JsonArray ring = new JsonArray();
                List<JsonElement> pts = new ArrayList<>();
                ga.getAsJsonArray("points").forEach(pts::add);
                pts.add(pts.get(0));
                for (JsonElement p : pts) {
                    double lon = p.getAsJsonArray().get(0).getAsDouble(), lat = p.getAsJsonArray().get(1).getAsDouble();
                    wkt.append(ring.size() == 0 ? "" : ",").append(lon).append(' ').append(lat);
                    JsonObject point = new JsonObject();
                    point.addProperty("lon", lon);
                    point.addProperty("lat", lat);
                    ring.add(point);
                }
                v.addProperty("geom", wkt.append("))").toString());
                JsonArray rings = new JsonArray();
                rings.add(ring);
                v.add("gateAreaPoints", rings);
                out.add(v);
            }
        }
        return ok(out);
    }

    private JsonObject gateAreasByLocation(Req r) {
        if (r.p("clientLon") == null || r.p("clientLat") == null) return fail("缺少位置信息");
        double lon = Double.parseDouble(r.p("clientLon")), lat = Double.parseDouble(r.p("clientLat"));
        JsonObject nearest = all("shipLocks").stream().min(Comparator.comparingDouble(l -> {
            JsonObject c = l.getAsJsonObject("center");
            double dx = c.get("lon").getAsDouble() - lon, dy = c.get("lat").getAsDouble() - lat;
            return dx * dx + dy * dy;
        })).orElse(null);
        return nearest == null ? ok(new JsonArray()) : gateAreas(s(nearest, "shipLockId"), null);
    }

    private JsonObject reportServiceStatus(Req r) {
        JsonObject lock = find("shipLocks", "shipLockId", r.p("shipLockId"));
        if (lock == null) return fail("船闸不存在");
        JsonObject v = merge(pick(lock, "shipLockId"), lock.getAsJsonObject("service"));
        return ok(v);
    }

    private JsonObject reportAttachmentConfig(Req r) {
        JsonObject lock = find("shipLocks", "shipLockId", r.p("shipLockId"));
        if (lock == null || r.p("shipLoadState") == null) return fail("船闸或载货状态无效");
        int load = Integer.parseInt(r.p("shipLoadState"));
        JsonObject v = merge(pick(lock, "shipLockId"), lock.getAsJsonObject("attachment").getAsJsonObject(load == 1 ? "full" : "empty"));
        v.addProperty("shipLoadStatus", load);
        return ok(v);
    }

    private JsonObject waitingShipData() {
        JsonArray out = new JsonArray();
        for (JsonObject lock : all("shipLocks")) {
            JsonObject v = pick(lock, "shipLockId", "shipLockName");
            JsonObject base = lock.getAsJsonObject("waitingBaseline");
            String id = s(lock, "shipLockId");
            v.addProperty("upWaitingShipNumber", i(base, "up") + count(all("scheduleItems"),
                    it -> id.equals(s(it, "shipLockId")) && i(it, "direction") == 2 && s(it, "scheduleId") == null));
            v.addProperty("downWaitingShipNumber", i(base, "down") + count(all("scheduleItems"),
                    it -> id.equals(s(it, "shipLockId")) && i(it, "direction") == 1 && s(it, "scheduleId") == null));
            out.add(v);
        }
        return ok(out);
    }

    private JsonObject announcements() {
        List<JsonObject> list = sorted(all("announcements"), "publishTime");
        list.sort(Comparator.comparing((JsonObject a) -> !b(a, "isTop")));
        return ok(map(list.subList(0, Math.min(5, list.size())), a -> pick(a, "announcementId", "title", "isTop", "publisher", "publishTime")));
    }

    // ------------------------------------------------------------------ reports

    private JsonObject submitReport(Req r, JsonObject acc, JsonObject ship) {
        JsonObject lock = find("shipLocks", "shipLockId", r.p("shipLockId"));
        if (lock == null) return fail("请选择船闸");
        JsonObject service = lock.getAsJsonObject("service");
        if (!b(service, "serviceEnabled")) return fail("“" + s(lock, "shipLockName") + "”ETC服务暂不可用");
        if (b(service, "timeRestricted")) {
            LocalTime t = LocalTime.now(ZONE);
            if (t.isBefore(LocalTime.parse(s(service, "timeStart"))) || t.isAfter(LocalTime.parse(s(service, "timeEnd")))) {
                return fail("“" + s(lock, "shipLockName") + "”仅在" + s(service, "timeStart") + "~" + s(service, "timeEnd") + "提供过闸申报服务");
            }
        }
        Integer direction = intOrNull(r.p("direction")), load = intOrNull(r.p("shipLoadState"));
        if (direction == null || (direction != 1 && direction != 2)) return fail("请选择航向");
        if (load == null || (load != 0 && load != 1)) return fail("请选择载货状态");
        JsonObject cargo = find("cargoTypes", "cargoTypeCode", r.p("cargoTypeCode"));
        if (cargo == null) return fail("请选择货物种类");
        if ((load == 0) != "0000".equals(s(cargo, "cargoTypeCode"))) return fail(load == 0 ? "空船的货物种类应为空载" : "重船请选择所载货物种类");
        JsonObject origin = find("voyageRegions", "regionId", r.p("originRegionId"));
        JsonObject destination = find("voyageRegions", "regionId", r.p("destinationRegionId"));
        if (origin == null || destination == null) return fail("请选择起点和终点");
        if (r.p("reservedFreeboard") == null) return fail("请填写预留干舷");
        double freeboard = Double.parseDouble(r.p("reservedFreeboard"));
        if (hasUnfinished(ship)) return fail("您有未完成的过闸申报，请勿重复申报。");
        JsonObject cfg = lock.getAsJsonObject("attachment").getAsJsonObject(load == 1 ? "full" : "empty");
        double threshold = cfg.has("requireAttachmentsReservedFreeboard") ? cfg.get("requireAttachmentsReservedFreeboard").getAsDouble() : 0;
        Part file = r.files.get("attachment");
        if (b(cfg, "requireAttachments") && (threshold == 0 || freeboard <= threshold) && (file == null || file.data.length == 0)) {
            return fail("请按提示要求上传申报附件（" + s(cfg, "requiredAttachmentType") + "）");
        }
        String now = now();
        double rate = lock.getAsJsonObject("feeRates").get(load == 1 ? "full" : "empty").getAsDouble()
                * (cargo.has("feeFactor") ? cargo.get("feeFactor").getAsDouble() : 1.0);
        BigDecimal amount = BigDecimal.valueOf(i(ship, "tonnage")).multiply(BigDecimal.valueOf(rate)).setScale(2, RoundingMode.HALF_UP);

        JsonObject order = pick(ship, "shipId", "tonnage", "weighttonClassId", "weighttonClassName");
        String orderId = id("PO");
        order.addProperty("passlockOrderId", orderId);
        order.addProperty("orderNumber", s(lock, "shipLockCode") + OffsetDateTime.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8)
                + String.format("%04d", seq));
        order.addProperty("orderSource", 1);
        order.add("shipLockId", lock.get("shipLockId"));
        order.addProperty("direction", direction);
        order.addProperty("shipLoadState", load);
        order.add("cargoTypeCode", cargo.get("cargoTypeCode"));
        order.addProperty("reservedFreeboard", freeboard);
        order.addProperty("feeRate", BigDecimal.valueOf(rate).setScale(4, RoundingMode.HALF_UP));
        order.addProperty("amount", amount);
        order.add("originRegionId", origin.get("regionId"));
        order.add("destinationRegionId", destination.get("regionId"));
        order.addProperty("createTime", now);
        order.add("finishTime", JsonNull.INSTANCE);
        order.addProperty("cancelled", 0);
        order.addProperty("rated", false);
        arr("passlockOrders").add(order);

        JsonObject po = new JsonObject();
        po.addProperty("paymentOrderId", id("PAY"));
        po.add("shipId", ship.get("shipId"));
        po.add("shipLockId", lock.get("shipLockId"));
        po.addProperty("sourceObjectId", orderId);
        po.addProperty("sourceObjectTypeCode", 1);
        po.addProperty("scene", 1);
        po.addProperty("amount", amount);
        po.addProperty("status", 0);
        po.addProperty("createTime", now);
        arr("paymentOrders").add(po);

        JsonObject report = new JsonObject();
        String reportId = id("RPT");
        report.addProperty("reportId", reportId);
        report.addProperty("passlockOrderId", orderId);
        report.add("accountId", acc.get("accountId"));
        report.add("shipId", ship.get("shipId"));
        report.addProperty("createTime", now);
        report.addProperty("submitTime", now);
        report.addProperty("reportStatus", 1);
        report.addProperty("deleted", false);
        if (file != null) {
            report.addProperty("attachmentFileName", file.fileName);
            report.addProperty("attachmentSize", file.data.length);
        }
        arr("reports").add(report);
        order.addProperty("reportId", reportId);
        if (r.p("clientLon") != null && r.p("clientLat") != null) {
            JsonObject loc = new JsonObject();
            loc.addProperty("lon", Double.parseDouble(r.p("clientLon")));
            loc.addProperty("lat", Double.parseDouble(r.p("clientLat")));
            ship.add("location", loc);
        }
        if (b(lock, "autoAudit")) audit(reportId, true, "系统自动审核通过");

        JsonObject res = env(true, "");
        res.addProperty("reportId", reportId);
        res.addProperty("passlockOrderId", orderId);
        res.add("passlockOrderNumber", order.get("orderNumber"));
        return res;
    }

    boolean audit(String reportId, boolean passed, String note) {
        JsonObject report = find("reports", "reportId", reportId);
        if (report == null || i(report, "reportStatus") != 1) return false;
        JsonObject order = find("passlockOrders", "passlockOrderId", s(report, "passlockOrderId"));
        if (i(order, "cancelled") == 1) return false;
        report.addProperty("reportStatus", passed ? 2 : -1);
        report.addProperty("auditTime", now());
        report.addProperty("auditNote", note != null ? note : passed ? "审核通过" : "审核未通过");
        JsonObject po = find("paymentOrders", "sourceObjectId", s(order, "passlockOrderId"));
        if (!passed) po.addProperty("status", -9);
        else if (po.get("amount").getAsBigDecimal().signum() == 0) enqueue(order);
        return true;
    }

    private List<JsonObject> shipReports(JsonObject ship) {
        List<JsonObject> list = filter(all("reports"), rep -> s(ship, "shipId").equals(s(rep, "shipId")) && !b(rep, "deleted"));
        java.util.Collections.reverse(list);
        return list;
    }

    private JsonObject shipReport(JsonObject ship, String reportId) {
        JsonObject rep = find("reports", "reportId", reportId);
        return rep != null && !b(rep, "deleted") && s(ship, "shipId").equals(s(rep, "shipId")) ? rep : null;
    }

    private boolean hasUnfinished(JsonObject ship) {
        return count(shipReports(ship), rep -> {
            JsonObject o = find("passlockOrders", "passlockOrderId", s(rep, "passlockOrderId"));
            return i(rep, "reportStatus") != -1 && i(o, "cancelled") == 0 && s(o, "finishTime") == null;
        }) > 0;
    }

    private JsonObject cancelReport(JsonObject ship, String reportId) {
        JsonObject rep = shipReport(ship, reportId);
        if (rep == null) return fail("申报记录不存在");
        JsonObject order = find("passlockOrders", "passlockOrderId", s(rep, "passlockOrderId"));
        int status = i(rep, "reportStatus");
        if (i(order, "cancelled") == 1) return fail("该申报已取消");
        if (s(order, "finishTime") != null || status == -1 || (status == 2 && paymentStatus(order) != 0)) {
            return fail("该申报当前状态不可取消");
        }
        order.addProperty("cancelled", 1);
        order.addProperty("finishTime", now());
        JsonObject po = find("paymentOrders", "sourceObjectId", s(order, "passlockOrderId"));
        po.addProperty("status", -9);
        for (JsonObject t : filter(all("transactions"), t -> s(po, "paymentOrderId").equals(s(t, "paymentOrderId")) && i(t, "result") != 1)) {
            t.addProperty("result", 2);
        }
        removeFrom("scheduleItems", it -> s(order, "passlockOrderId").equals(s(it, "passlockOrderId")));
        return ok(null);
    }

    private JsonObject deleteReport(JsonObject ship, String reportId) {
        JsonObject rep = shipReport(ship, reportId);
        if (rep == null) return fail("申报记录不存在");
        JsonObject order = find("passlockOrders", "passlockOrderId", s(rep, "passlockOrderId"));
        if (i(order, "cancelled") != 1 && i(rep, "reportStatus") != -1) return fail("只能删除已取消或审核未通过的申报");
        rep.addProperty("deleted", true);
        return ok(null);
    }

    private int paymentStatus(JsonObject order) {
        JsonObject po = find("paymentOrders", "sourceObjectId", s(order, "passlockOrderId"));
        if (po == null) return 0;
        if (po.get("amount").getAsBigDecimal().signum() == 0) return -9;
        return i(po, "status") == 9 ? 9 : 0;
    }

    private int scheduleStatus(JsonObject order) {
        if (finished(order)) return 9;
        JsonObject item = find("scheduleItems", "passlockOrderId", s(order, "passlockOrderId"));
        return item != null && s(item, "scheduleId") != null ? 1 : 0;
    }

    private JsonObject reportListVO(JsonObject rep) {
        JsonObject order = find("passlockOrders", "passlockOrderId", s(rep, "passlockOrderId"));
        JsonObject v = orderVO(order, pick(rep, "reportId", "passlockOrderId", "reportStatus", "createTime", "submitTime"));
        v.add("passlockOrderNumber", order.get("orderNumber"));
        JsonObject item = find("scheduleItems", "passlockOrderId", s(order, "passlockOrderId"));
        if (item != null) v.addProperty("scheduleNumber", String.valueOf(i(item, "scheduleNumer")));
        v.addProperty("paymentStatus", paymentStatus(order));
        v.addProperty("scheduleStatus", scheduleStatus(order));
        v.add("closed", order.get("cancelled"));
        return v;
    }

    private JsonObject reportDetailVO(JsonObject rep) {
        JsonObject order = find("passlockOrders", "passlockOrderId", s(rep, "passlockOrderId"));
        JsonObject v = orderVO(order, pick(rep, "reportId", "reportStatus", "createTime", "submitTime", "auditTime", "auditNote"));
        v.add("orderId", order.get("passlockOrderId"));
        v.add("orderNumber", order.get("orderNumber"));
        v.add("shipIdentificationNumber", find("ships", "shipId", s(order, "shipId")).get("shipIdentificationNumber"));
        v.addProperty("origin", regionName(s(order, "originRegionId")));
        v.addProperty("destination", regionName(s(order, "destinationRegionId")));
        for (String k : new String[]{"reservedFreeboard", "tonnage", "feeRate", "cargoTypeCode"}) v.add(k, order.get(k));
        v.add("cargoTypeName", find("cargoTypes", "cargoTypeCode", s(order, "cargoTypeCode")).get("cargoTypeName"));
        JsonObject item = find("scheduleItems", "passlockOrderId", s(order, "passlockOrderId"));
        if (item != null) v.add("scheduleNumber", item.get("scheduleNumer"));
        v.addProperty("paymentStatus", paymentStatus(order));
        v.addProperty("scheduleStatus", scheduleStatus(order));
        v.add("closed", order.get("cancelled"));
        v.add("lastSuccededTransactions", succeededTransactions(find("paymentOrders", "sourceObjectId", s(order, "passlockOrderId"))));
        return v;
    }

    /** The order fields shared by report, payment and passage VOs, added to v. */
    private JsonObject orderVO(JsonObject order, JsonObject v) {
        JsonObject lock = find("shipLocks", "shipLockId", s(order, "shipLockId"));
        JsonObject ship = find("ships", "shipId", s(order, "shipId"));
        for (String k : new String[]{"shipLockId", "direction", "shipId", "shipLoadState", "weighttonClassId", "weighttonClassName", "amount"}) {
            v.add(k, order.get(k));
        }
        v.add("shipLockName", lock.get("shipLockName"));
        v.add("shipName", ship.get("shipName"));
        return v;
    }

    private String regionName(String regionId) {
        JsonObject r = find("voyageRegions", "regionId", regionId);
        if (r == null) return null;
        String name = s(r, "provinceName") + " " + s(r, "cityName");
        String district = s(r, "districtName");
        return district == null || district.isEmpty() ? name : name + " " + district;
    }

    // ------------------------------------------------------------------ payment

    private JsonObject unpaidPaymentOrder(JsonObject ship, String reportId) {
        JsonObject rep = shipReport(ship, reportId);
        if (rep == null) return fail("申报记录不存在");
        JsonObject order = find("passlockOrders", "passlockOrderId", s(rep, "passlockOrderId"));
        if (i(order, "cancelled") == 1) return fail("该申报已取消");
        if (i(rep, "reportStatus") != 2) return fail("申报尚未审核通过");
        JsonObject po = find("paymentOrders", "sourceObjectId", s(order, "passlockOrderId"));
        if (i(po, "status") != 0 && i(po, "status") != 1) return fail("没有待缴费的订单");
        JsonObject v = orderVO(order, pick(rep, "reportId", "passlockOrderId"));
        v.add("paymentOrderId", po.get("paymentOrderId"));
        v.add("shipIdentificationNumber", ship.get("shipIdentificationNumber"));
        v.add("tonnage", order.get("tonnage"));
        v.add("amount", po.get("amount"));
        JsonObject lock = find("shipLocks", "shipLockId", s(po, "shipLockId"));
        v.add("paymentChannelCode", channel(po));
        v.add("paymentMethodCode", lock.get("paymentMethodCodes"));
        return ok(v);
    }

    /** The lock's payment channel, unless the order was made under another one and carries its own. */
    private JsonElement channel(JsonObject po) {
        return po.has("paymentChannelCode") ? po.get("paymentChannelCode")
                : find("shipLocks", "shipLockId", s(po, "shipLockId")).get("paymentChannelCode");
    }

    private JsonObject createTransaction(String kind, Req r, JsonObject acc, JsonObject ship) {
        JsonObject po = find("paymentOrders", "paymentOrderId", r.p("paymentOrderId"));
        if (po == null || !s(ship, "shipId").equals(s(po, "shipId"))) return fail("支付订单不存在");
        if (i(po, "status") != 0 && i(po, "status") != 1) return fail("该订单已支付或已关闭");
        int channel = channel(po).getAsInt();
        Integer asked = intOrNull(r.p("paymentChannelCode"));
        boolean fits = switch (kind) {
            case "wft" -> channel == 21 || channel == 24;
            case "jft" -> channel == 22;
            default -> channel == 23;
        };
        if (!fits || (asked != null && asked != channel)) return fail("该船闸不支持此支付渠道");
        if (r.p("amount") == null || new BigDecimal(r.p("amount")).compareTo(po.get("amount").getAsBigDecimal()) != 0) {
            return fail("支付金额与订单金额不符");
        }
        String taxPayerId = r.p("taxPayerId");
        Integer invoiceType = intOrNull(r.p("invoiceTypeCode"));
        if (taxPayerId != null) {
            if (taxPayer(ship, acc, taxPayerId) == null) return fail("开票信息不存在");
            ship.addProperty("defaultTaxPayerId", taxPayerId);
            if (invoiceType != null && invoiceType >= 0) ship.addProperty("defaultInvoiceTypeCode", invoiceType);
        }
        String now = now();
        JsonObject t = new JsonObject();
        t.addProperty("id", id("TRN"));
        t.addProperty("transactionNumber", "T" + now.replaceAll("[^0-9]", "").substring(0, 14) + String.format("%06d", seq));
        t.add("paymentOrderId", po.get("paymentOrderId"));
        t.add("amount", po.get("amount"));
        t.addProperty("transactionTime", now);
        t.addProperty("result", 99);
        t.addProperty("channel", channel);
        t.addProperty("invoiceTypeCode", invoiceType == null ? -1 : invoiceType);
        t.addProperty("taxPayerId", taxPayerId);
        arr("transactions").add(t);
        po.addProperty("status", 1);

        JsonObject v = pick(t, "id", "transactionNumber", "transactionTime");
        v.add("transactionResult", t.get("result"));
        JsonObject payInfo = new JsonObject();
        // The payment parameters below are fixed placeholder identifiers plus random hex for the
        // prepay id, nonce and sign. No payment service issued or signed them, so a client SDK
        // cannot complete a payment with them. In this stub a transaction only becomes paid
        // through markPaid, which the markTransactionPaid hook calls.
        payInfo.addProperty("appid", "wxstandin0000001");
        payInfo.addProperty("subappid", "wxstandin0000001");
        payInfo.addProperty("partnerid", "1900000109");
        payInfo.addProperty("prepayid", "wx" + hex(14));
        payInfo.addProperty("package", "Sign=WXPay");
        payInfo.addProperty("packageValue", "Sign=WXPay");
        payInfo.addProperty("noncestr", hex(8));
        payInfo.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payInfo.addProperty("sign", hex(16).toUpperCase());
        switch (kind) {
            case "wft" -> {
                JsonObject pre = new JsonObject();
                pre.addProperty("token_id", hex(16));
                pre.addProperty("services", "pay.weixin.app");
                pre.addProperty("pay_info", GSON.toJson(payInfo));
                v.add("preOrderInfo", pre);
            }
            case "jft" -> {
                JsonObject pre = new JsonObject();
                pre.addProperty("appId", "jftstandin");
                pre.addProperty("outOrderId", s(t, "transactionNumber"));
                pre.addProperty("tranAmt", po.get("amount").getAsBigDecimal().movePointRight(2).intValue());
                pre.addProperty("goodsName", "过闸费");
                pre.addProperty("sign", hex(16));
                v.addProperty("jsonPreOrderInfo", GSON.toJson(pre));
            }
            default -> v.addProperty("wxPayReq", GSON.toJson(payInfo));
        }
        return ok(v);
    }

    private JsonObject shipTransaction(JsonObject ship, String transactionNumber) {
        JsonObject t = find("transactions", "transactionNumber", transactionNumber);
        if (t == null) return null;
        JsonObject po = find("paymentOrders", "paymentOrderId", s(t, "paymentOrderId"));
        return s(ship, "shipId").equals(s(po, "shipId")) ? t : null;
    }

    private JsonObject cancelTransaction(JsonObject ship, String transactionNumber) {
        JsonObject t = shipTransaction(ship, transactionNumber);
        if (t == null) return fail("交易不存在");
        if (i(t, "result") == 1) return fail("交易已成功，无法取消");
        t.addProperty("result", 2);
        JsonObject po = find("paymentOrders", "paymentOrderId", s(t, "paymentOrderId"));
        if (i(po, "status") == 1 && count(all("transactions"), x -> s(po, "paymentOrderId").equals(s(x, "paymentOrderId"))
                && (i(x, "result") == 99 || i(x, "result") == 0)) == 0) {
            po.addProperty("status", 0);
        }
        return ok(null);
    }

    boolean markPaid(String transactionNumber) {
        JsonObject t = find("transactions", "transactionNumber", transactionNumber);
        if (t == null) return false;
        if (i(t, "result") == 1) return true;
        JsonObject po = find("paymentOrders", "paymentOrderId", s(t, "paymentOrderId"));
        if (i(po, "status") != 0 && i(po, "status") != 1) return false;
        t.addProperty("result", 1);
        po.addProperty("status", 9);
        JsonObject ship = find("ships", "shipId", s(po, "shipId"));
        int invoiceType = i(t, "invoiceTypeCode");
        if (invoiceType >= 0) {
            JsonObject tp = s(t, "taxPayerId") == null ? null : taxPayer(ship, null, s(t, "taxPayerId"));
            boolean issued = invoiceType != 11; // special invoices are issued by hand later
            JsonObject inv = new JsonObject();
            inv.addProperty("invoiceId", id("INV"));
            inv.add("sourceObjectId", po.get("sourceObjectId"));
            inv.add("transactionNumber", t.get("transactionNumber"));
            inv.addProperty("invoiceTypeCode", invoiceType);
            inv.addProperty("issueStatus", issued ? 9 : 1);
            inv.add("purchaserName", tp != null ? tp.get("name") : ship.get("shipName"));
            inv.addProperty("createTime", now());
            if (issued) {
                inv.addProperty("issueTime", now());
                // Every issued invoice in this stub gets this same fixed invoice code. Only the
                // invoice number varies, through seq.
                inv.addProperty("invoiceCode", "034002600111");
                inv.addProperty("invoiceNumber", String.format("%08d", 120100 + seq));
            }
            arr("invoices").add(inv);
        }
        if (i(po, "scene") == 1) {
            enqueue(find("passlockOrders", "passlockOrderId", s(po, "sourceObjectId")));
        } else {
            find("passlockOrderAlters", "passlockOrderAlterId", s(po, "sourceObjectId")).addProperty("orderAlterStatus", 9);
        }
        return true;
    }

    /** A paid passage order joins the end of its lock's queue for its direction. */
    private void enqueue(JsonObject order) {
        if (order == null || find("scheduleItems", "passlockOrderId", s(order, "passlockOrderId")) != null) return;
        String lockId = s(order, "shipLockId");
        int direction = i(order, "direction");
        int last = all("scheduleItems").stream().filter(it -> lockId.equals(s(it, "shipLockId")) && i(it, "direction") == direction)
                .mapToInt(it -> i(it, "scheduleNumer")).max().orElse(direction * 100);
        JsonObject ship = find("ships", "shipId", s(order, "shipId"));
        JsonObject it = new JsonObject();
        it.addProperty("id", id("SI"));
        it.addProperty("shipLockId", lockId);
        it.addProperty("direction", direction);
        it.add("passlockOrderId", order.get("passlockOrderId"));
        it.add("shipId", ship.get("shipId"));
        it.add("shipName", ship.get("shipName"));
        it.add("shipClassId", order.get("weighttonClassId"));
        it.addProperty("scheduleNumer", last + 1);
        it.addProperty("scheduleCycle", 1);
        it.add("scheduleId", JsonNull.INSTANCE);
        it.add("positionValue", JsonNull.INSTANCE);
        arr("scheduleItems").add(it);
    }

    private JsonArray succeededTransactions(JsonObject po) {
        JsonArray out = new JsonArray();
        if (po == null) return out;
        for (JsonObject t : all("transactions")) {
            if (s(po, "paymentOrderId").equals(s(t, "paymentOrderId")) && i(t, "result") == 1) {
                out.add(pick(t, "transactionNumber", "transactionTime", "amount", "result"));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ repayments

    private JsonObject repaymentOrder(JsonObject ship, Req r) {
        JsonObject po = find("paymentOrders", "paymentOrderId", r.p("paymentOrderId"));
        if (po == null || i(po, "scene") != 2 || !s(ship, "shipId").equals(s(po, "shipId"))) return null;
        String source = r.p("sourceObjectId");
        return source == null || source.equals(s(po, "sourceObjectId")) ? po : null;
    }

    private JsonObject repaymentBase(JsonObject po) {
        JsonObject ship = find("ships", "shipId", s(po, "shipId"));
        JsonObject lock = find("shipLocks", "shipLockId", s(po, "shipLockId"));
        JsonObject v = merge(pick(ship, "shipId", "shipName", "shipIdentificationNumber"), pick(lock, "shipLockId", "shipLockName"));
        v = merge(v, pick(po, "paymentOrderId", "sourceObjectId", "sourceObjectTypeCode", "scene", "createTime"));
        v.add("paymentOrderAmount", po.get("amount"));
        v.add("paymentOrderStatus", po.get("status"));
        return v;
    }

    private JsonObject alterVO(JsonObject po) {
        JsonObject alter = find("passlockOrderAlters", "passlockOrderAlterId", s(po, "sourceObjectId"));
        JsonObject order = find("passlockOrders", "passlockOrderId", s(alter, "passlockOrderId"));
        JsonObject v = merge(pick(order, "direction", "shipLoadState", "weighttonClassId", "weighttonClassName", "tonnage", "amount", "cargoTypeCode"),
                pick(alter, "passlockOrderAlterId", "passlockOrderId", "newShipLoadState", "newWeighttonClassId", "newWeighttonClassName",
                        "newTonnage", "newAmount", "newCargoTypeCode", "note", "orderAlterStatus", "createTime"));
        v.add("cargoTypeName", find("cargoTypes", "cargoTypeCode", s(order, "cargoTypeCode")).get("cargoTypeName"));
        v.add("newCargoTypeName", find("cargoTypes", "cargoTypeCode", s(alter, "newCargoTypeCode")).get("cargoTypeName"));
        return v;
    }

    private JsonObject repaymentListVO(JsonObject po) {
        JsonObject alter = alterVO(po);
        JsonObject v = merge(repaymentBase(po), pick(alter, "direction", "shipLoadState", "weighttonClassId", "weighttonClassName", "tonnage",
                "amount", "newShipLoadState", "newWeighttonClassId", "newWeighttonClassName", "newTonnage", "newAmount"));
        v.add("passlockOrderAlterNote", alter.get("note"));
        v.add("passlockOrderAlterStatus", alter.get("orderAlterStatus"));
        return v;
    }

    private JsonObject repaymentDetailVO(JsonObject po) {
        JsonObject v = repaymentBase(po);
        v.add("passlockOrderAlter", alterVO(po));
        v.add("lastSuccededTransactions", succeededTransactions(po));
        return v;
    }

    private JsonObject unpaidRepaymentOrder(JsonObject ship, Req r) {
        JsonObject po = repaymentOrder(ship, r);
        if (po == null) return fail("补缴费订单不存在");
        if (i(po, "status") != 0 && i(po, "status") != 1) return fail("该补缴费订单已支付或已关闭");
        JsonObject v = repaymentBase(po);
        v.add("passlockOrderAlter", alterVO(po));
        JsonObject lock = find("shipLocks", "shipLockId", s(po, "shipLockId"));
        v.add("paymentChannelCode", channel(po));
        v.add("paymentMethodCodes", lock.get("paymentMethodCodes"));
        return ok(v);
    }

    // ------------------------------------------------------------------ passages and invoices

    private List<JsonObject> shipOrders(JsonObject ship) {
        return filter(all("passlockOrders"), o -> s(ship, "shipId").equals(s(o, "shipId")));
    }

    private static boolean finished(JsonObject order) {
        return order != null && s(order, "finishTime") != null && i(order, "cancelled") == 0;
    }

    private JsonObject finishedPasslockVO(JsonObject order) {
        JsonObject v = orderVO(order, pick(order, "passlockOrderId", "orderSource", "createTime", "finishTime", "cancelled"));
        v.add("passlockOrderNumber", order.get("orderNumber"));
        return v;
    }

    private List<JsonObject> invoicesOf(String sourceObjectId) {
        return filter(all("invoices"), inv -> Objects.equals(sourceObjectId, s(inv, "sourceObjectId")));
    }

    private static JsonObject invoiceVO(JsonObject inv, String sourceKey) {
        JsonObject v = pick(inv, "invoiceId", "transactionNumber", "invoiceTypeCode", "issueStatus", "purchaserName", "createTime",
                "issueTime", "invoiceCode", "invoiceNumber");
        v.add(sourceKey, inv.get("sourceObjectId"));
        if (i(inv, "issueStatus") == 9) v.addProperty("invoicePdfUrl", StandInServer.BASE_URL + "inv/pdf/" + s(inv, "invoiceId") + ".pdf");
        return v;
    }

    // ------------------------------------------------------------------ tax payers

    private static JsonObject taxPayerVO(JsonObject tp) {
        return pick(tp, "id", "name", "identity", "address", "phone", "bankName", "bankAccount");
    }

    /** The ship's own tax payers and (with an account) the account's custom ones. */
    private JsonObject taxPayer(JsonObject ship, JsonObject acc, String id) {
        if (id == null) return null;
        for (JsonObject tp : list(ship.getAsJsonArray("taxPayers"))) if (id.equals(s(tp, "id"))) return tp;
        List<JsonObject> owners = acc != null ? List.of(acc) : filter(all("accounts"), a -> s(ship, "shipId").equals(s(a, "shipId")));
        for (JsonObject owner : owners) {
            for (JsonObject tp : list(owner.getAsJsonArray("customTaxPayers"))) if (id.equals(s(tp, "id"))) return tp;
        }
        return null;
    }

    private JsonObject saveTaxPayer(JsonObject acc, JsonObject body, boolean add) {
        if (body == null || s(body, "name") == null || s(body, "name").isBlank()) return fail("请填写发票抬头");
        String identity = s(body, "identity");
        if (identity != null && !identity.isEmpty() && !identity.matches("[0-9A-Za-z]{15}|[0-9A-Za-z]{17,18}|[0-9A-Za-z]{20}")) return fail("纳税人识别号不正确");
        JsonArray custom = acc.getAsJsonArray("customTaxPayers");
        JsonObject existing = null;
        for (JsonObject tp : list(custom)) {
            if (!add && Objects.equals(s(body, "id"), s(tp, "id"))) existing = tp;
            if (Objects.equals(s(body, "name"), s(tp, "name")) && Objects.equals(identity, s(tp, "identity"))
                    && !Objects.equals(s(body, "id"), s(tp, "id"))) return fail("开票信息已存在");
        }
        if (!add && existing == null) return fail("开票信息不存在");
        JsonObject tp = taxPayerVO(body);
        tp.addProperty("id", add ? id("TP-C") : s(existing, "id"));
        if (add) custom.add(tp);
        else custom.set(list(custom).indexOf(existing), tp);
        return ok(null);
    }

    private JsonObject deleteTaxPayer(JsonObject acc, JsonObject ship, String id) {
        JsonArray custom = acc.getAsJsonArray("customTaxPayers");
        for (int k = 0; k < custom.size(); k++) {
            if (Objects.equals(id, s(custom.get(k).getAsJsonObject(), "id"))) {
                custom.remove(k);
                if (ship != null && Objects.equals(id, s(ship, "defaultTaxPayerId"))) ship.add("defaultTaxPayerId", JsonNull.INSTANCE);
                return ok(null);
            }
        }
        return fail("开票信息不存在");
    }

    // ------------------------------------------------------------------ schedule

    /** The ship's own queue entry: its latest item whose passage is still open. */
    private JsonObject ownItem(JsonObject ship) {
        JsonObject own = null;
        for (JsonObject it : all("scheduleItems")) {
            JsonObject order = find("passlockOrders", "passlockOrderId", s(it, "passlockOrderId"));
            if (s(ship, "shipId").equals(s(it, "shipId")) && order != null && i(order, "cancelled") == 0 && s(order, "finishTime") == null) own = it;
        }
        return own;
    }

    private static JsonObject itemVO(JsonObject it) {
        return pick(it, "id", "passlockOrderId", "shipName", "shipClassId", "scheduleNumer", "scheduleCycle");
    }

    private JsonObject scheduleSorting(JsonObject ship) {
        JsonObject own = ownItem(ship);
        if (own == null) return env(true, "当前没有您的待闸信息");
        List<JsonObject> queue = filter(all("scheduleItems"), it -> s(own, "shipLockId").equals(s(it, "shipLockId")) && i(it, "direction") == i(own, "direction"));
        queue.sort(Comparator.comparingInt(it -> i(it, "scheduleNumer")));
        JsonArray list = new JsonArray();
        JsonObject res = env(true, "");
        for (int k = 0; k < queue.size(); k++) {
            JsonObject v = itemVO(queue.get(k));
            v.addProperty("sortIndex", k + 1);
            list.add(v);
            if (queue.get(k) == own) res.add("scheduleItem", v);
        }
        res.add("sortingList", list);
        return res;
    }

    private JsonObject scheduleArrange(JsonObject ship) {
        JsonObject own = ownItem(ship);
        JsonObject schedule = own == null ? null : find("schedules", "scheduleId", s(own, "scheduleId"));
        if (schedule == null) return env(true, "当前不存在您的调度排档信息");
        JsonObject lock = find("shipLocks", "shipLockId", s(schedule, "shipLockId"));
        JsonObject chamber = null;
        for (JsonObject c : list(lock.getAsJsonArray("chambers"))) if (s(c, "chamberId").equals(s(schedule, "chamberId"))) chamber = c;
        JsonObject res = env(true, "");
        res.add("schedule", pick(schedule, "scheduleId", "chamberId", "direction", "schedulingCreateTime", "finishedTime", "scheduleNumber", "status"));
        Map<String, String> names = new HashMap<>();
        if (chamber != null) {
            JsonObject c = pick(chamber, "chamberId", "chamberName", "length", "width", "depth", "inuse");
            c.add("shipLockId", lock.get("shipLockId"));
            res.add("chamber", c);
            JsonArray positions = new JsonArray();
            for (JsonObject p : list(chamber.getAsJsonArray("positions"))) {
                JsonObject v = pick(p, "positionName", "positionValue");
                v.add("chamberId", chamber.get("chamberId"));
                v.addProperty("schedulePositionId", s(chamber, "chamberId") + "-" + s(p, "positionValue"));
                names.put(s(p, "positionValue"), s(p, "positionName"));
                positions.add(v);
            }
            res.add("schedulePositionList", positions);
        }
        JsonArray arranged = new JsonArray();
        for (JsonObject it : filter(all("scheduleItems"), it -> s(schedule, "scheduleId").equals(s(it, "scheduleId")))) {
            JsonObject v = merge(itemVO(it), pick(it, "scheduleId", "positionValue"));
            v.addProperty("positionName", names.get(s(it, "positionValue")));
            arranged.add(v);
            if (it == own) res.add("scheduleItem", v);
        }
        res.add("arrangeList", arranged);
        return res;
    }

    // ------------------------------------------------------------------ envelope and JSON helpers

    static JsonObject env(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = env(true, "");
        if (data != null && !data.isJsonNull()) {
            o.add("data", data);
            if (data.isJsonArray()) o.addProperty("totalCount", data.getAsJsonArray().size());
        }
        return o;
    }

    static JsonObject fail(String message) {
        return env(false, message);
    }

    /** One page; the app sends a 1-based page number in "offset" and the page length in "size". */
    private static JsonObject page(JsonArray rows, Req r) {
        int size = Math.max(1, Objects.requireNonNullElse(intOrNull(r.p("size")), 10));
        int pageNo = Math.max(1, Objects.requireNonNullElse(intOrNull(r.p("offset")), 1));
        JsonArray out = new JsonArray();
        for (int k = (pageNo - 1) * size; k < Math.min(rows.size(), pageNo * size); k++) out.add(rows.get(k));
        JsonObject o = ok(out);
        o.addProperty("totalCount", rows.size());
        return o;
    }

    private JsonArray arr(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private List<JsonObject> all(String name) {
        return list(arr(name));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject find(String name, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : all(name)) if (value.equals(s(o, key))) return o;
        return null;
    }

    private void removeFrom(String name, Predicate<JsonObject> p) {
        JsonArray a = arr(name);
        for (int k = a.size() - 1; k >= 0; k--) if (p.test(a.get(k).getAsJsonObject())) a.remove(k);
    }

    private static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (p.test(o)) out.add(o);
        return out;
    }

    private static int count(List<JsonObject> in, Predicate<JsonObject> p) {
        return filter(in, p).size();
    }

    /** Newest first by an ISO time field (all times carry the same +08:00 offset). */
    private static List<JsonObject> sorted(List<JsonObject> in, String timeKey) {
        List<JsonObject> out = new ArrayList<>(in);
        out.sort(Comparator.comparing((JsonObject o) -> Objects.requireNonNullElse(s(o, timeKey), "")).reversed());
        return out;
    }

    private static JsonArray map(List<JsonObject> in, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray out = new JsonArray();
        for (JsonObject o : in) out.add(f.apply(o));
        return out;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) v.add(k, from.get(k).deepCopy());
        return v;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) a.add(e.getKey(), e.getValue().deepCopy());
        return a;
    }

    private static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) if (value.equals(e.getAsString())) return true;
        return false;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static Integer intOrNull(String v) {
        try {
            return v == null ? null : Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String now() {
        return OffsetDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private String id(String prefix) {
        return String.format("%s-A%04d", prefix, ++seq);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
