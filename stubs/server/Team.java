/*
 * Answers the team requests by registering one handler per request name on the server. Every
 * handler first finds the signed-in merchant's record under team.merchants by the request's
 * entity_id. Member requests then look the member up by userNo, read from a request field that
 * differs per handler. Level texts and rates come from team.levels by matching vipLevel, and
 * levels compare as numbers, with an empty value counting as 0. The set-level handlers write
 * straight into the shared data tree, so later requests see the change. Member counts sum each
 * day's figures per day or per month and average amounts over merchantNum, floored at 1.
 */
package server;

import static server.Accounts.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: team management. The alliance's levels (team.levels) and, per
 * merchant (team.merchants.&lt;entity_id&gt;), the inviter, the share level and the members with their
 * daily figures. Level texts and rates are looked up from the level each record stores.
 */
final class Team {
    private Team() {
    }

    static void register(StandInServer s) {
        JsonObject team = s.data.getAsJsonObject("team");
        JsonArray levels = team.getAsJsonArray("levels");

        s.on("reqAllianceLevelList", p -> {
            merchant(team, p);
            JsonArray out = new JsonArray();
            for (JsonElement e : levels) {
                out.add(pick(e.getAsJsonObject(), "vipLevel", "rateShowName"));
            }
            return out;
        });
        s.on("reqMyInviter", p -> {
            JsonObject m = merchant(team, p);
            if (!m.has("inviter")) {
                throw new StandInServer.Refused("暂无邀请人");
            }
            return m.get("inviter");
        });
        s.on("reqMemberList", p -> {
            List<JsonObject> found = new ArrayList<>();
            String key = text(p, "serchKey");
            for (JsonElement e : merchant(team, p).getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if (matches(m, p, "beRealAuth") && matches(m, p, "vipLevel") && matches(m, p, "directly")
                        && (key.isEmpty() || text(m, "userName").contains(key) || text(m, "mobileNo").contains(key))) {
                    found.add(m);
                }
            }
            sort(found, text(p, "teamSort"));
            JsonArray out = new JsonArray();
            for (JsonObject m : found) {
                JsonObject row = pick(m, "userNo", "userName", "mobileNo", "beRealAuth", "directly", "teamLeaderFlag",
                        "teamNum", "teamMonthAmount", "teamTotalAmount");
                JsonObject level = level(levels, text(m, "vipLevel"));
                row.addProperty("vipLevelText", text(level, "text"));
                row.addProperty("rateShowName", text(level, "rateShowName"));
                out.add(row);
            }
            return Others.page(out, p);
        });
        s.on("reqVipLevel", p -> {
            JsonObject m = merchant(team, p);
            JsonObject body = new JsonObject();
            body.addProperty("initLevel", text(m, "shareLevel"));
            body.addProperty("initLevelText", label(level(levels, text(m, "shareLevel"))));
            body.addProperty("levelAdjustLimit", text(m, "levelAdjustLimit"));
            body.add("levels", choices(levels));
            return body;
        });
        s.on("reqSetVipLevel", p -> {
            JsonObject m = merchant(team, p);
            String value = text(p, "singleString");
            level(levels, value);
            m.addProperty("shareLevel", value);
            return value;
        });
        s.on("reqMemberInfo", p -> {
            JsonObject m = member(team, p, "singleString");
            JsonObject body = m.deepCopy();
            body.remove("days");
            JsonObject level = level(levels, text(m, "vipLevel"));
            body.addProperty("vipLevelText", text(level, "text"));
            body.addProperty("rateShowName", text(level, "rateShowName"));
            if ("1".equals(text(m, "teamLeaderFlag"))) {
                body.addProperty("teamLowestLevelName", text(level(levels, text(m, "teamLowestLevel")), "text"));
            }
            return body;
        });
        s.on("reqMemberCount", p -> {
            JsonObject m = member(team, p, "memberNo");
            String type = text(p, "countTableTypeEnum");
            if (!"DAY".equals(type) && !"MONTH".equals(type)) {
                throw new StandInServer.Refused("统计类型错误");
            }
            // per day (MM-dd) or per month (yyyy-MM): amount, activations, compliant terminals
            Map<String, BigDecimal[]> points = new LinkedHashMap<>();
            for (JsonElement e : m.getAsJsonArray("days")) {
                JsonObject d = e.getAsJsonObject();
                String date = text(d, "date");
                String x = "DAY".equals(type) ? date.substring(5) : date.substring(0, 7);
                BigDecimal[] sum = points.computeIfAbsent(x, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
                sum[0] = sum[0].add(new BigDecimal(text(d, "trans")));
                sum[1] = sum[1].add(new BigDecimal(text(d, "active")));
                sum[2] = sum[2].add(new BigDecimal(text(d, "standard")));
            }
            BigDecimal merchants = new BigDecimal(text(m, "merchantNum")).max(BigDecimal.ONE);
            JsonArray trans = new JsonArray(), active = new JsonArray(), standard = new JsonArray(), average = new JsonArray();
            for (Map.Entry<String, BigDecimal[]> e : points.entrySet()) {
                trans.add(point(e.getKey(), e.getValue()[0].setScale(2, RoundingMode.HALF_UP).toPlainString()));
                active.add(point(e.getKey(), e.getValue()[1].toPlainString()));
                standard.add(point(e.getKey(), e.getValue()[2].toPlainString()));
                average.add(point(e.getKey(), e.getValue()[0].divide(merchants, 2, RoundingMode.HALF_UP).toPlainString()));
            }
            JsonObject body = new JsonObject();
            body.add("transAmount", trans);
            body.add("activeTerminal", active);
            body.add("unstandardTerminal", standard);
            body.add("averageTransAmount", average);
            return body;
        });
        s.on("reqUserLevel", p -> {
            JsonObject m = member(team, p, "userNo");
            JsonObject body = new JsonObject();
            body.addProperty("userLevel", text(m, "vipLevel"));
            body.addProperty("userLevelText", label(level(levels, text(m, "vipLevel"))));
            body.addProperty("levelAdjustLimit", text(m, "levelAdjustLimit"));
            body.add("levels", choices(levels));
            return body;
        });
        s.on("reqUpdateMemberLevel", p -> {
            JsonObject m = member(team, p, "memberNo");
            String value = text(p, "newLevel");
            level(levels, value);
            m.addProperty("vipLevel", value);
            return value;
        });
        s.on("reqItocLevel", p -> {
            JsonObject m = member(team, p, "singleString");
            JsonArray out = new JsonArray();
            for (JsonElement e : levels) {
                JsonObject l = e.getAsJsonObject();
                if (number(l, "vipLevel") > number(m, "vipLevel")) {
                    JsonObject row = pick(l, "vipLevel", "rateShowName");
                    row.addProperty("vipLevelText", text(l, "text"));
                    out.add(row);
                }
            }
            return out;
        });
        s.on("reqTeamLeaderLevel", p -> {
            JsonObject m = member(team, p, "userNo");
            String current = "1".equals(text(m, "teamLeaderFlag")) ? text(m, "teamLowestLevel") : text(m, "vipLevel");
            JsonObject body = new JsonObject();
            body.addProperty("currentLevel", current);
            body.addProperty("currentLevelName", text(level(levels, current), "text"));
            body.addProperty("currentRateShowName", text(level(levels, current), "rateShowName"));
            JsonArray out = new JsonArray();
            for (JsonElement e : leaderLevels(levels, m)) {
                JsonObject row = pick(e.getAsJsonObject(), "vipLevel", "rateShowName");
                row.addProperty("levelName", text(e.getAsJsonObject(), "text"));
                out.add(row);
            }
            body.add("levels", out);
            return body;
        });
        s.on("reqUpdateTeamLowestLevel", p -> {
            JsonObject m = member(team, p, "userNo");
            String value = text(p, "teamLowestLevel");
            boolean allowed = false;
            for (JsonElement e : leaderLevels(levels, m)) {
                allowed |= text(e.getAsJsonObject(), "vipLevel").equals(value);
            }
            if (!allowed) {
                throw new StandInServer.Refused("团长保底等级不能高于成员等级");
            }
            m.addProperty("teamLeaderFlag", "1");
            m.addProperty("teamLowestLevel", value);
            return value;
        });
    }

    /** The signed-in merchant's team, by the entity_id the app sends. */
    private static JsonObject merchant(JsonObject team, JsonObject p) throws StandInServer.Refused {
        JsonObject all = team.getAsJsonObject("merchants");
        String id = text(p, "entity_id");
        if (id.isEmpty() || !all.has(id)) {
            throw new StandInServer.Refused("暂无团队信息");
        }
        return all.getAsJsonObject(id);
    }

    private static JsonObject member(JsonObject team, JsonObject p, String key) throws StandInServer.Refused {
        return Others.find(merchant(team, p).getAsJsonArray("members"), "userNo", text(p, key), "成员不存在");
    }

    private static JsonObject level(JsonArray levels, String value) throws StandInServer.Refused {
        return Others.find(levels, "vipLevel", value, "等级不存在");
    }

    /** The levels a team leader's lowest level can take: up to the member's own. */
    private static JsonArray leaderLevels(JsonArray levels, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : levels) {
            if (number(e.getAsJsonObject(), "vipLevel") <= number(m, "vipLevel")) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray choices(JsonArray levels) {
        JsonArray out = new JsonArray();
        for (JsonElement e : levels) {
            JsonObject l = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("text", label(l));
            c.addProperty("value", text(l, "vipLevel"));
            out.add(c);
        }
        return out;
    }

    /** A level as the pickers show it: "V2(0.55%)". */
    private static String label(JsonObject level) {
        return text(level, "text") + "(" + text(level, "rateShowName") + ")";
    }

    private static boolean matches(JsonObject m, JsonObject p, String key) {
        return text(p, key).isEmpty() || text(p, key).equals(text(m, key));
    }

    /** teamSort: 1/2 team size down/up, 3/4 this month's amount down/up, 5/6 total amount up/down. */
    private static void sort(List<JsonObject> members, String teamSort) {
        Comparator<JsonObject> by;
        switch (teamSort) {
            case "1": case "2":
                by = Comparator.comparingDouble(m -> number(m, "teamNum"));
                break;
            case "3": case "4":
                by = Comparator.comparingDouble(m -> number(m, "teamMonthAmount"));
                break;
            case "5": case "6":
                by = Comparator.comparingDouble(m -> number(m, "teamTotalAmount"));
                break;
            default:
                return;
        }
        members.sort("1".equals(teamSort) || "3".equals(teamSort) || "6".equals(teamSort) ? by.reversed() : by);
    }

    private static double number(JsonObject o, String key) {
        String t = text(o, key);
        return t.isEmpty() ? 0 : Double.parseDouble(t);
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        return out;
    }

    private static JsonObject point(String x, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("t1", x);
        o.addProperty("t2", value);
        return o;
    }
}
