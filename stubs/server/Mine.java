package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in: the Mine tab's requests, answered from each merchant's record under
 * "mine" in data.json (agreement, status, user-centre menus, card tips, products, activity). The
 * home tab's requests for the agreement, status, card tips, products and activity are answered here too.
 */
final class Mine {
    static final String ORDER_MENU = "hlf_activity_merchant_order_merchant";

    private Mine() {
    }

    /** The stored record of the merchant the request names. */
    static JsonObject merchant(StandInServer s, JsonObject params) throws StandInServer.Refused {
        return Accounts.merchantIn(s.data.getAsJsonObject("mine"), params, "merchantNo", "商户编号不能为空");
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The one uploaded file, which must be a PNG picture. */
    static byte[] png(JsonObject params) throws StandInServer.Refused {
        if (!params.has("file") || params.getAsJsonArray("file").size() != 1) {
            throw new StandInServer.Refused("请上传签名图片");
        }
        byte[] data = java.util.Base64.getDecoder().decode(params.getAsJsonArray("file").get(0).getAsJsonObject().get("data").getAsString());
        byte[] magic = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
        if (data.length < 8 || !java.util.Arrays.equals(java.util.Arrays.copyOf(data, 8), magic)) {
            throw new StandInServer.Refused("签名图片格式不正确");
        }
        return data;
    }

    static void register(StandInServer s) {
        s.on("reqAgreementGetStatusUrl", p -> merchant(s, p).getAsJsonObject("agreement"));
        // A merchant submitted or changed through Submit shares its status with this record.
        s.on("reqMerchantGetMerStatus", p -> merchant(s, p).getAsJsonObject("merStatus"));
        s.on("reqMergeSettleStatus", p -> {
            JsonObject body = new JsonObject();
            body.addProperty("status", str(merchant(s, p), "mergeSettleStatus"));
            return body;
        });
        s.on("reqUserCenter", p -> {
            JsonObject menu = merchant(s, p).getAsJsonObject("menus").getAsJsonObject(ORDER_MENU);
            JsonObject body = new JsonObject();
            body.addProperty("hlfActivityMerchantRewardMenuStatus", str(menu, "menuStatus"));
            body.addProperty("hlfActivityMerchantRewardLightStatus", str(menu, "lightStatus"));
            return body;
        });
        s.on("reqClickMenu", p -> {
            String code = Accounts.text(p, "menuCode");
            JsonObject menus = merchant(s, p).getAsJsonObject("menus");
            if (!menus.has(code)) {
                throw new StandInServer.Refused("菜单不存在");
            }
            // A tap on the card is its being seen: its red point goes out.
            JsonObject menu = menus.getAsJsonObject(code);
            menu.addProperty("lightStatus", "0");
            JsonObject body = new JsonObject();
            body.addProperty("menuCode", code);
            body.addProperty("lightStatus", "0");
            return body;
        });
        s.on("reqGetUpdateCardTips", p -> {
            // A merchant the stand-in doesn't know (or none) has no tip.
            JsonObject body = new JsonObject();
            JsonObject all = s.data.getAsJsonObject("mine");
            String no = Accounts.text(p, "merchantNo");
            body.addProperty("settleCardTips", all.has(no) ? str(all.getAsJsonObject(no), "settleCardTips") : "");
            Settle.cardTips(s, no, body);
            return body;
        });
        s.on("reqMerchantGetProduct", p -> {
            String terminal = Accounts.text(p, "terminalNo");
            int page = Math.max(1, Integer.parseInt(Accounts.text(p, "pageNum").isEmpty() ? "1" : Accounts.text(p, "pageNum")));
            JsonArray matching = new JsonArray();
            for (JsonElement e : merchant(s, p).getAsJsonArray("products")) {
                if (terminal.isEmpty() || terminal.equals(str(e.getAsJsonObject(), "terminalNo"))) {
                    matching.add(e);
                }
            }
            int size = 10;
            JsonArray content = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
                content.add(matching.get(i));
            }
            JsonObject body = new JsonObject();
            body.add("content", content);
            body.addProperty("totalElements", matching.size());
            return body;
        });
        s.on("reqHappySendActInfo", p -> merchant(s, p).getAsJsonObject("happySend"));
        s.on("reqAgreementImage", p -> {
            JsonObject merchant = merchant(s, p);
            byte[] image = png(p);
            // The signed agreement is kept, and the agreement status now reads signed.
            JsonObject agreement = merchant.getAsJsonObject("agreement");
            agreement.addProperty("isSignAgreement", "1");
            agreement.addProperty("url", s.baseUrl().replace("/front/", "/sign/") + Accounts.text(p, "merchantNo") + ".png");
            agreement.addProperty("date", java.time.LocalDate.now().toString());
            agreement.addProperty("image", java.util.Base64.getEncoder().encodeToString(image));
            return new JsonObject();
        });
        // The signed agreement's picture, at the address its status gives.
        s.onRoot("/sign/", ex -> {
            String image;
            synchronized (s) {
                JsonObject merchant = s.data.getAsJsonObject("mine").getAsJsonObject(ex.getRequestURI().getPath().replaceAll("^/sign/|\\.png$", ""));
                image = merchant == null ? "" : str(merchant.getAsJsonObject("agreement"), "image");
            }
            byte[] out = java.util.Base64.getDecoder().decode(image);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
            ex.getResponseBody().write(out);
            ex.close();
        });
        s.on("reqUploadSmallSign", p -> {
            merchant(s, p);
            // The merchant's transaction that still wants a signature (sign_status "0") is signed by the upload.
            JsonObject records = s.data.getAsJsonObject("records").getAsJsonObject(Accounts.text(p, "merchantNo"));
            JsonObject order = Others.find(records == null ? new JsonArray() : records.getAsJsonArray("transactions"),
                    "order_no", Accounts.text(p, "orderNo"), "订单不存在");
            if (!"0".equals(str(order, "sign_status"))) {
                throw new StandInServer.Refused("该订单无需补签名");
            }
            png(p);
            order.addProperty("sign_status", "1");
            return new JsonObject();
        });
        s.on("reqCheckMerPrompt", p -> {
            String prompt = str(merchant(s, p), "merPrompt");
            if (!prompt.isEmpty()) {
                throw new StandInServer.Refused(prompt);
            }
            return new JsonObject();
        });
    }
}
