package server;

import static server.Accounts.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in: merchant onboarding, first steps — the products a terminal SN can
 * take, the materials a merchant type requires, the merchant-rights switch, and the identity
 * checks. Data under "onboard": terminals by SN, requirements by merchant type, and the
 * applications started (kept in memory, by SN or merchant number).
 */
final class Onboard {
    private Onboard() {
    }

    private static JsonObject onboard(StandInServer s) {
        return s.data.getAsJsonObject("onboard");
    }

    private static JsonObject terminal(StandInServer s, String sn) throws StandInServer.Refused {
        if (sn.isEmpty()) {
            throw new StandInServer.Refused("机具SN不能为空");
        }
        JsonObject all = onboard(s).getAsJsonObject("terminals");
        if (!all.has(sn)) {
            throw new StandInServer.Refused("机具不存在或已绑定");
        }
        return all.getAsJsonObject(sn);
    }

    /** The stored merchant of the index data (the one the rights belong to). */
    private static JsonObject indexMerchant(StandInServer s, String no) throws StandInServer.Refused {
        JsonObject all = s.data.getAsJsonObject("index").getAsJsonObject("merchants");
        if (no.isEmpty() || !all.has(no)) {
            throw new StandInServer.Refused("商户不存在");
        }
        return all.getAsJsonObject(no);
    }

    static void register(StandInServer s) {
        s.on("reqMerchantGetMerProduct", p -> {
            JsonObject t = terminal(s, text(p, "sn"));
            JsonArray products = new JsonArray();
            String type = text(p, "bpType");
            for (JsonElement e : t.getAsJsonArray("products")) {
                if (type.isEmpty() || "0".equals(type) || type.equals(e.getAsJsonObject().get("bpType").getAsString())) {
                    products.add(e);
                }
            }
            JsonObject res = new JsonObject();
            res.add("content", products);
            JsonObject body = new JsonObject();
            body.add("res", res);
            body.add("agentNo", t.get("agentNo"));
            body.add("parentNode", t.get("parentNode"));
            return body;
        });
        s.on("reqMerchantGetRequire", p -> {
            String key;
            String sn = text(p, "sn");
            if (!sn.isEmpty()) {
                JsonObject t = terminal(s, sn);
                if (!t.get("agentNo").getAsString().equals(text(p, "agentNo"))) {
                    throw new StandInServer.Refused("机具不属于该服务商");
                }
                Others.find(t.getAsJsonArray("products"), "bp_id", text(p, "bpId"), "业务产品不可用");
                key = sn;
            } else {
                key = text(p, "merchantNo");
                indexMerchant(s, key);
            }
            String type = text(p, "merchantType");
            JsonObject requires = onboard(s).getAsJsonObject("requires");
            if (!requires.has(type)) {
                throw new StandInServer.Refused("商户类型不正确");
            }
            JsonObject application = new JsonObject();
            application.addProperty("merchantType", type);
            application.addProperty("bpId", text(p, "bpId"));
            onboard(s).getAsJsonObject("applications").add(key, application);
            return requires.getAsJsonObject(type).deepCopy();
        });
        s.on("reqMerYxMerClick", p -> {
            JsonObject rights = indexMerchant(s, text(p, "merchantNo")).getAsJsonObject("rights");
            if (!"1".equals(rights.get("isClick").getAsString())) {
                throw new StandInServer.Refused("已开通，请勿重复操作");
            }
            rights.addProperty("isClick", "0");
            return new JsonObject();
        });
    }
}
