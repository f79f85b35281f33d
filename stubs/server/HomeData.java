/*
 * Answers the home and data-analysis requests from the homedata tree in s.data, and writes only
 * needPop and new empty merchant records back into the shared tree. Each handler resolves its
 * record through merchant(), which refuses a missing entity_id and adds an empty record for an
 * unknown one. Trades and terminals are narrowed by team and device in rows(), then reduced by
 * count() and sum(), which match dates by string prefix: a yyyy-MM prefix selects a month, and an
 * empty prefix selects every row in sum() but none in count(). The reference day is the stored
 * "today", read once when register runs rather than taken from the clock, so register needs
 * homedata.today already loaded. The cent fields multiply amounts by 100 and print them with no
 * decimals.
 */
package server;

import static server.Accounts.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the server stand-in: the home and data-analysis screens' requests. data.json "homedata"
 * holds "today" (the stand-in's date), "hardwareTypes", and per merchant (entity_id): notices
 * (each with its noticeType, newest first), profits, terminals (hardwareNo, team PERSON/TEAM,
 * member, status NOT_ACTIVE/ASSESSING/ASSESSED, bindDate, activeDate, assessDate), trades (date,
 * amount, hardwareNo, team, member) and members (name, direct, users); for the home page its
 * module config (appConfig), module entries (modules, by moduleNo), adverts, popup notices
 * (popups) and public data (pubData). Recording the VIP popup as shown clears the account's
 * needPop.
 */
final class HomeData {
    private HomeData() {
    }

    /** The merchant's stored records under homedata.&lt;entity_id&gt;, empty when none. */
    static JsonObject merchant(StandInServer s, JsonObject p) throws StandInServer.Refused {
        String id = text(p, "entity_id");
        if (id.isEmpty()) {
            throw new StandInServer.Refused("商户编号不能为空");
        }
        JsonObject all = s.data.getAsJsonObject("homedata");
        if (!all.has(id)) {
            all.add(id, new JsonObject());
        }
        return all.getAsJsonObject(id);
    }

    /** Whether row is of the team type (ALL matches all) and device type (empty matches all) sent. */
    private static boolean matches(JsonObject row, JsonObject p) {
        String team = text(p, "teamType");
        String hardware = text(p, "hardwareNo");
        return (team.isEmpty() || team.equals("ALL") || team.equals(text(row, "team")))
                && (hardware.isEmpty() || !row.has("hardwareNo") || hardware.equals(text(row, "hardwareNo")));
    }

    private static List<JsonObject> rows(JsonObject merchant, String key, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Others.list(merchant, key)) {
            if (matches(e.getAsJsonObject(), p)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int count(List<JsonObject> rows, String field, String value) {
        int n = 0;
        for (JsonObject r : rows) {
            if (text(r, field).startsWith(value) && !value.isEmpty()) {
                n++;
            }
        }
        return n;
    }

    private static double sum(List<JsonObject> rows, String dateStart) {
        double total = 0;
        for (JsonObject r : rows) {
            if (text(r, "date").startsWith(dateStart)) {
                total += r.get("amount").getAsDouble();
            }
        }
        return total;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The first day of the time range (ALL, TODAY, ONE_MONTH, THREE_MONTH, SIX_MONTH, ONE_YEAR). */
    private static String since(LocalDate today, String range) {
        switch (range) {
            case "TODAY": return today.toString();
            case "ONE_MONTH": return today.withDayOfMonth(1).toString();
            case "THREE_MONTH": return today.minusMonths(3).toString();
            case "SIX_MONTH": return today.minusMonths(6).toString();
            case "ONE_YEAR": return today.minusYears(1).toString();
            default: return "";
        }
    }

    /** A trend series: one point per period, t1 the period, t2 the value. */
    private static JsonArray series(List<String> periods, java.util.function.Function<String, String> value) {
        JsonArray out = new JsonArray();
        for (String period : periods) {
            JsonObject point = new JsonObject();
            point.addProperty("t1", period);
            point.addProperty("t2", value.apply(period));
            out.add(point);
        }
        return out;
    }

    static void register(StandInServer s) {
        LocalDate today = LocalDate.parse(s.data.getAsJsonObject("homedata").get("today").getAsString());
        String month = today.toString().substring(0, 7);
        s.on("requestAppConfig", p -> merchant(s, p).getAsJsonObject("appConfig"));
        s.on("requestModuleDesc", p -> {
            JsonObject modules = merchant(s, p).getAsJsonObject("modules");
            String no = text(p, "moduleNo");
            return Others.page(modules != null && modules.has(no) ? modules.getAsJsonArray(no) : new JsonArray(), p);
        });
        s.on("requestAdverList", p -> Others.list(merchant(s, p), "adverts"));
        s.on("requestMessages", p -> Others.list(merchant(s, p), "popups"));
        s.on("requestPerformance", p -> new StandInServer.Data(merchant(s, p).getAsJsonObject("pubData")));
        s.on("updatePopupStatus", p -> {
            merchant(s, p);
            for (JsonElement a : s.data.getAsJsonArray("accounts")) {
                JsonObject body = a.getAsJsonObject().getAsJsonObject("body");
                if (text(p, "entity_id").equals(text(body, "entity_id"))) {
                    body.addProperty("needPop", "0");
                }
            }
            return new JsonObject();
        });
        s.on("requestNotices", p -> {
            JsonArray scroll = new JsonArray();
            for (JsonElement e : Others.list(merchant(s, p), "notices")) {
                if ("1".equals(text(e.getAsJsonObject(), "noticeType")) && scroll.size() < 3) {
                    scroll.add(e);
                }
            }
            return scroll;
        });
        s.on("requestTotalData", p -> {
            JsonObject m = merchant(s, p);
            String from = today.minusMonths(6).toString();
            double cents = 0;
            for (JsonElement t : Others.list(m, "trades")) {
                if (text(t.getAsJsonObject(), "date").compareTo(from) >= 0) {
                    cents += t.getAsJsonObject().get("amount").getAsDouble() * 100;
                }
            }
            int merchants = 0;
            for (JsonElement e : Others.list(m, "members")) {
                merchants += e.getAsJsonObject().get("users").getAsInt();
            }
            JsonObject body = new JsonObject();
            body.addProperty("transCount", String.format("%.0f", cents));
            body.addProperty("teamNumber", String.valueOf(Others.list(m, "members").size()));
            body.addProperty("merchantNumber", String.valueOf(merchants));
            return body;
        });
        s.on("requestTodayPerformance", p -> {
            JsonObject m = merchant(s, p);
            String scope = text(p, "scope");
            JsonObject filter = new JsonObject();
            filter.addProperty("teamType", "2".equals(scope) ? "PERSON" : "1".equals(scope) ? "TEAM" : "ALL");
            List<JsonObject> trades = rows(m, "trades", filter);
            List<JsonObject> terminals = rows(m, "terminals", filter);
            double rate = m.has("profitRate") ? m.get("profitRate").getAsDouble() : 0;
            double cents = sum(trades, today.toString()) * 100;
            JsonObject body = new JsonObject();
            body.addProperty("income", String.format("%.0f", cents * rate));
            body.addProperty("transCount", String.format("%.0f", cents));
            body.addProperty("activeNumber", String.valueOf(count(terminals, "activeDate", today.toString())));
            body.addProperty("standatdNumber", String.valueOf(count(terminals, "assessDate", today.toString())));
            body.addProperty("terminalNumber", String.valueOf(terminals.size()));
            return body;
        });
        s.on("reqHardwareTypeList", p -> s.data.getAsJsonObject("homedata").getAsJsonArray("hardwareTypes"));
        s.on("reqDataHome", p -> {
            JsonObject m = merchant(s, p);
            List<JsonObject> terminals = rows(m, "terminals", p);
            List<JsonObject> trades = rows(m, "trades", p);
            JsonObject body = new JsonObject();
            double rate = m.has("profitRate") ? m.get("profitRate").getAsDouble() : 0;
            body.addProperty("todayProfit", money(sum(trades, today.toString()) * rate));
            body.addProperty("monthProfit", money(sum(trades, month) * rate));
            body.addProperty("totalProfit", money(sum(trades, "") * rate));
            body.addProperty("totalTerminalCount", terminals.size());
            body.addProperty("notActiveTerminalCount", count(terminals, "status", "NOT_ACTIVE"));
            body.addProperty("assessingTerminalCount", count(terminals, "status", "ASSESSING"));
            body.addProperty("assessedTerminalCount", count(terminals, "status", "ASSESSED"));
            return body;
        });
        s.on("reqMountAchievement", p -> {
            JsonObject m = merchant(s, p);
            List<JsonObject> terminals = rows(m, "terminals", p);
            List<JsonObject> trades = rows(m, "trades", p);
            JsonObject body = new JsonObject();
            body.addProperty("tradeAmount", money(sum(trades, month)));
            body.addProperty("tradeCount", count(trades, "date", month));
            body.addProperty("userCount", count(rows(m, "members", p), "joinDate", month));
            body.addProperty("activeTerminalCount", count(terminals, "activeDate", month));
            body.addProperty("assessedTerminalCount", count(terminals, "assessDate", month));
            body.addProperty("newTerminalCount", count(terminals, "bindDate", month));
            return body;
        });
        s.on("reqDataTrend", p -> {
            JsonObject m = merchant(s, p);
            List<JsonObject> terminals = rows(m, "terminals", p);
            List<JsonObject> trades = rows(m, "trades", p);
            boolean byMonth = "MONTH".equals(text(p, "dateType"));
            List<String> periods = new ArrayList<>();
            for (int i = byMonth ? 5 : 6; i >= 0; i--) {
                periods.add(byMonth ? today.minusMonths(i).toString().substring(0, 7) : today.minusDays(i).toString());
            }
            JsonObject body = new JsonObject();
            body.add("transAmount", series(periods, d -> money(sum(trades, d))));
            body.add("activeTerminal", series(periods, d -> String.valueOf(count(terminals, "activeDate", d))));
            body.add("unstandardTerminal", series(periods, d -> String.valueOf(count(terminals, "assessDate", d))));
            body.add("newTerminal", series(periods, d -> String.valueOf(count(terminals, "bindDate", d))));
            body.add("averageTransAmount", series(periods, d -> {
                int n = count(trades, "date", d);
                return money(n == 0 ? 0 : sum(trades, d) / n);
            }));
            return body;
        });
        s.on("reqDataRankingList", p -> {
            JsonObject m = merchant(s, p);
            String from = since(today, text(p, "timeRange"));
            boolean directOnly = "true".equals(text(p, "directly"));
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonElement e : Others.list(m, "members")) {
                JsonObject member = e.getAsJsonObject();
                if (directOnly && !member.get("direct").getAsBoolean()) {
                    continue;
                }
                String name = text(member, "name");
                double amount = 0;
                for (JsonElement t : Others.list(m, "trades")) {
                    JsonObject trade = t.getAsJsonObject();
                    if (name.equals(text(trade, "member")) && text(trade, "date").compareTo(from) >= 0) {
                        amount += trade.get("amount").getAsDouble();
                    }
                }
                int active = 0;
                int all = 0;
                for (JsonElement t : Others.list(m, "terminals")) {
                    JsonObject terminal = t.getAsJsonObject();
                    if (name.equals(text(terminal, "member")) && text(terminal, "bindDate").compareTo(from) >= 0) {
                        all++;
                        if (!text(terminal, "activeDate").isEmpty()) {
                            active++;
                        }
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("userName", name);
                row.addProperty("transAmount", money(amount));
                row.addProperty("userCount", member.get("users").getAsInt());
                row.addProperty("activeCount", active);
                row.addProperty("terminalCount", all);
                ranked.add(row);
            }
            String sort = text(p, "sort");
            String field = sort.startsWith("TRANS_AMOUNT") ? "transAmount" : sort.startsWith("NEW_USER") ? "userCount"
                    : sort.startsWith("ACTIVE_NUM") ? "activeCount" : "terminalCount";
            Comparator<JsonObject> order = Comparator.comparingDouble(r -> r.get(field).getAsDouble());
            ranked.sort(sort.endsWith("_ASC") ? order : order.reversed());
            JsonArray list = new JsonArray();
            ranked.forEach(list::add);
            return Others.page(list, p);
        });
        s.on("reqNoticeListData", p -> {
            JsonArray shown = new JsonArray();
            for (JsonElement e : Others.list(merchant(s, p), "notices")) {
                String type = text(p, "noticeType");
                if (type.isEmpty() || type.equals(text(e.getAsJsonObject(), "noticeType"))) {
                    shown.add(e);
                }
            }
            return Others.page(shown, p);
        });
    }
}
