package server;

import com.albeza.common.lib.crypto.HmacUtils;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in: the main screen's floating view. data.json "main"/"suspend" holds,
 * per merchant (entity_id), the tabs it shows on ("1" home, "2" VIP, "1,2" both), its image and
 * its link; a merchant without one gets an empty config (nothing shown).
 */
final class Main {
    private Main() {
    }

    static void register(StandInServer s) {
        s.on("reqGetSuspendConfig", p -> {
            String merchantNo = Accounts.text(p, "merchantNo");
            if (merchantNo.isEmpty()) {
                throw new StandInServer.Refused("商户号不能为空");
            }
            if (!HmacUtils.digest(merchantNo + "HMAC_KEY_PLACEHOLDER").equals(Accounts.text(p, "hmac"))) {
                throw new StandInServer.Refused("签名错误");
            }
            JsonObject body = new JsonObject();
            body.addProperty("suspendPostion", "");
            body.addProperty("suspendImg", "");
            body.addProperty("suspendUrl", "");
            JsonObject stored = s.data.getAsJsonObject("main").getAsJsonObject("suspend").getAsJsonObject(merchantNo);
            if (stored != null) {
                stored.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
            }
            return body;
        });
    }
}
