package server;

import static server.Accounts.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Part of the server stand-in: the merchant's coupons, stored under "coupons" in data.json keyed
 * by merchant number: the five kinds (glj 6/1, glq 6/2, dyj 3/1, dyq 3/2, myj 7/1) with their
 * switch and description, and the coupons with type, entry type and status (1 usable, 2 used,
 * 3 expired).
 */
final class Coupons {
    private static final String[][] KINDS = {
            {"glj", "6", "1"}, {"glq", "6", "2"}, {"dyj", "3", "1"}, {"dyq", "3", "2"}, {"myj", "7", "1"}};

    private Coupons() {
    }

    private static JsonObject merchant(StandInServer s, JsonObject p) throws StandInServer.Refused {
        return Accounts.merchantIn(s.data.getAsJsonObject("coupons"), p, "merNo", "商户号不能为空");
    }

    static JsonArray select(JsonObject m, String type, String entryType, String status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "couponType").equals(type) && text(c, "couponEntryType").equals(entryType)
                    && (status == null || text(c, "status").equals(status))) {
                out.add(c);
            }
        }
        return out;
    }

    static String sum(JsonArray list, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : list) {
            String v = text(e.getAsJsonObject(), key);
            total = total.add(v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v));
        }
        return total.setScale(2).toPlainString();
    }

    static void register(StandInServer s) {
        // The kinds switched on, with the usable balance (amount kinds) or count (ticket kinds), and
        // the usable coupons of every kind.
        s.on("reqCouponEnter", p -> {
            JsonObject m = merchant(s, p);
            JsonObject body = new JsonObject();
            JsonArray list = new JsonArray();
            for (String[] k : KINDS) {
                JsonObject kind = m.getAsJsonObject("kinds").getAsJsonObject(k[0]);
                body.add(k[0] + "Switch", kind.get("switch"));
                body.add(k[0] + "Desc", kind.get("desc"));
                JsonArray usable = select(m, k[1], k[2], "1");
                if ("2".equals(k[2])) {
                    body.addProperty(k[0] + "Count", String.valueOf(usable.size()));
                } else {
                    body.addProperty(k[0] + "Balance", sum(usable, "balance"));
                }
                if ("1".equals(text(kind, "switch"))) {
                    list.addAll(usable);
                }
            }
            body.addProperty("myjTotalBalance", sum(select(m, "7", "1", null), "faceValue"));
            body.add("list", list);
            return body;
        });
        // A page of one kind's coupons in one state.
        s.on("reqCouponEnterList", p -> {
            JsonArray all = select(merchant(s, p), text(p, "type"), text(p, "entryType"), text(p, "status"));
            int limit = p.has("limit") ? Math.max(1, p.get("limit").getAsInt()) : 10;
            int page = p.has("page") ? Math.max(1, p.get("page").getAsInt()) : 1;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(page * limit, all.size()); i++) {
                list.add(all.get(i));
            }
            JsonObject body = new JsonObject();
            body.addProperty("totalPage", (all.size() + limit - 1) / limit);
            body.add("list", list);
            return body;
        });
    }
}
