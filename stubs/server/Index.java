/*
 * Answers the home-tab requests from the index tree in s.data, with merchant lookups keyed by
 * merchantNo, merNo or mer_no, depending on the request. Several handlers return deep copies of
 * stored parts, so callers cannot change the shared tree through them. signed() also compares an
 * HMAC of the merchant number joined to a constant. Notice pages take decimal page text, raise it
 * to at least 1 and return ten rows per page. The status and upgrade handlers also read Mine's
 * record, so the merchant must exist in both stores.
 */
package server;

import com.albeza.common.lib.crypto.HmacUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in: the home tab's requests, answered from the merchants stored under
 * "index" in data.json (keyed by merchant number). The requests the Mine tab sends too (status,
 * agreement, card tips, products, activity) are answered by Mine, the popups by Vip; the 鼓励金 count
 * comes from the coupons store.
 */
final class Index {
    private static final int PAGE_SIZE = 10;

    private Index() {
    }

    private static JsonObject index(StandInServer s) {
        return s.data.getAsJsonObject("index");
    }

    /** The stored merchant the request names under key, or a refusal. */
    private static JsonObject merchant(StandInServer s, JsonObject p, String key) throws StandInServer.Refused {
        return Accounts.merchantIn(index(s).getAsJsonObject("merchants"), p, key, "商户号不能为空");
    }

    /** Requests signed with the app's HMAC of merchant number and key. */
    private static JsonObject signed(StandInServer s, JsonObject p) throws StandInServer.Refused {
        JsonObject m = merchant(s, p, "merchantNo");
        if (!HmacUtils.digest(Accounts.text(p, "merchantNo") + "YOUR_HMAC_KEY").equals(Accounts.text(p, "hmac"))) {
            throw new StandInServer.Refused("签名错误");
        }
        return m;
    }

    private static int page(JsonObject p, String key) {
        String n = Accounts.text(p, key);
        return n.isEmpty() ? 1 : Math.max(1, (int) Double.parseDouble(n));
    }

    private static JsonArray slice(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static void register(StandInServer s) {
        s.on("reqStoreQueryIndex", p -> {
            JsonObject m = merchant(s, p, "merchantNo");
            JsonObject body = new JsonObject();
            body.addProperty("money", m.get("balance").getAsString());
            body.addProperty("trans_num", String.valueOf(m.getAsJsonArray("transactions").size()));
            body.add("bannerList", index(s).getAsJsonArray("banners").deepCopy());
            return body;
        });
        s.on("reqMerYxMerNameAndOff", p -> merchant(s, p, "merchantNo").getAsJsonObject("rights").deepCopy());
        s.on("reqMemberEntrance", p -> signed(s, p).getAsJsonArray("entrances").deepCopy());
        s.on("gatherUserable", p -> {
            JsonObject m = merchant(s, p, "merchantNo");
            JsonObject body = new JsonObject();
            body.add("canUpgrade", m.get("canUpgrade"));
            body.add("merchantName", m.get("merchantName"));
            return body;
        });
        s.on("reqMerchantNotice", p -> {
            String merNo = Accounts.text(p, "merNo");
            merchant(s, p, "merNo");
            JsonArray mine = new JsonArray();
            for (JsonElement e : index(s).getAsJsonArray("notices")) {
                String to = e.getAsJsonObject().get("merNo").getAsString();
                if (to.isEmpty() || to.equals(merNo)) {
                    JsonObject notice = new JsonObject();
                    notice.add("title", e.getAsJsonObject().get("title"));
                    mine.add(notice);
                }
            }
            JsonObject body = new JsonObject();
            body.add("content", slice(mine, page(p, "p")));
            body.addProperty("totalElements", mine.size());
            return body;
        });
        s.on("reqWeChatUser", p -> new StandInServer.Data(merchant(s, p, "merchantNo").getAsJsonObject("wechat").deepCopy()));
        s.on("reqCouponBonusCount", p -> {
            merchant(s, p, "mer_no");
            // The merchant's usable 鼓励金 (coupon type 6, entry 1) as the coupons store holds it; none without a record there.
            JsonObject c = s.data.getAsJsonObject("coupons").getAsJsonObject(Accounts.text(p, "mer_no"));
            JsonArray usable = c == null ? new JsonArray() : Coupons.select(c, "6", "1", "1");
            JsonObject body = new JsonObject();
            body.addProperty("dposBonus", String.valueOf(usable.size()));
            body.addProperty("money", Coupons.sum(usable, "balance"));
            body.addProperty("gljDesc", c == null ? "" : c.getAsJsonObject("kinds").getAsJsonObject("glj").get("desc").getAsString());
            return body;
        });
        s.on("merchantStatusDetail", p -> {
            JsonObject m = merchant(s, p, "merchantNo");
            JsonObject status = Mine.merchant(s, p).getAsJsonObject("merStatus");
            JsonObject body = new JsonObject();
            body.addProperty("merchantNo", Accounts.text(p, "merchantNo"));
            body.add("merchantName", m.get("merchantName"));
            body.add("merchantType", status.get("merchantType"));
            body.add("merchantReportStatus", status.get("reportStatus"));
        body.add("merchantReportMsg", status.get("reportMsg"));
            // A merchant that can upgrade is told so, with the upgrade's description.
            body.addProperty("tips", m.get("canUpgrade").getAsBoolean() ? m.getAsJsonObject("upgrade").get("upgradeDesc").getAsString() : "");
            return body;
        });
        s.on("getMerchantTypeByUpgrade", p -> {
            JsonObject m = merchant(s, p, "merchantNo");
            if (!m.get("canUpgrade").getAsBoolean()) {
                throw new StandInServer.Refused("当前商户无需升级");
            }
            JsonObject body = m.getAsJsonObject("upgrade").deepCopy();
            JsonObject status = Mine.merchant(s, p).getAsJsonObject("merStatus");
            body.add("agentNo", status.get("agentNo"));
            body.add("bpId", status.get("bpId"));
            return body;
        });
    }
}
