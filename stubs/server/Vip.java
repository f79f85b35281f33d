package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the server stand-in: the VIP tab's requests. data.json "vip" holds "popups", each
 * merchant's (entity_id) popup list with the type of popup each entry belongs to (the home tab
 * asks for type "1", the VIP tab for "2"), and
 * "miniParams", per phone and mini-program type, the WeChat mini-program (gh id, page) to open.
 */
final class Vip {
    /** The secrets the app appends to the merchant number when it signs a popup request (VIP tab, home tab). */
    private static final String POPUP_SECRET = "HMAC_SECRET_PLACEHOLDER";
    private static final String HOME_SECRET = "YOUR_HMAC_KEY";
    /** The app's signing key (common.lib.crypto.HmacUtils). */
    private static final byte[] KEY = "albeza_v2".getBytes(StandardCharsets.UTF_8);

    private Vip() {
    }

    static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(StandInServer s) {
        JsonObject vip = s.data.getAsJsonObject("vip");
        s.on("reqPopupVipAlert", p -> {
            String merchantNo = Accounts.text(p, "merchantNo");
            String sent = Accounts.text(p, "hmac");
            if (merchantNo.isEmpty() || !(hmac(merchantNo + POPUP_SECRET).equals(sent) || hmac(merchantNo + HOME_SECRET).equals(sent))) {
                throw new StandInServer.Refused("签名错误");
            }
            JsonArray shown = new JsonArray();
            JsonElement stored = vip.getAsJsonObject("popups").get(merchantNo);
            if (stored != null) {
                for (JsonElement e : stored.getAsJsonArray()) {
                    if (Accounts.text(e.getAsJsonObject(), "type").equals(Accounts.text(p, "type"))) {
                        shown.add(e);
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.add("popupVip", shown);
            return body;
        });
        s.on("reqGetMiniParam", p -> {
            Accounts.known(s, p);
            JsonObject body = new JsonObject();
            body.addProperty("ghId", "");
            body.addProperty("pageUrl", "");
            JsonObject mine = vip.getAsJsonObject("miniParams").getAsJsonObject(Accounts.text(p, "mobile"));
            if (mine != null && mine.has(Accounts.text(p, "miniType"))) {
                JsonObject mini = mine.getAsJsonObject(Accounts.text(p, "miniType"));
                body.addProperty("ghId", mini.get("ghId").getAsString());
                body.addProperty("pageUrl", mini.get("page").getAsString() + "?code=" + Accounts.text(p, "code"));
            }
            return body;
        });
    }
}
