package server;

import static server.Accounts.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Part of the server stand-in: the settlement area — the merchant's settlement account (its items
 * by mri_id), the merged-settlement switch, pending amounts and withdrawal, and the terminals bound
 * per product, the OCR of card photos, the bank branch lookup and the card change. Stored in
 * data.json under "settle", by merchant number; "settle"/"channels" holds the uploaded files and
 * the cities with bank branches.
 */
final class Settle {
    private Settle() {
    }

    static JsonObject merchant(StandInServer s, JsonObject p) throws StandInServer.Refused {
        return Accounts.merchantIn(s.data.getAsJsonObject("settle"), p, "merchantNo", "商户编号不能为空");
    }

    /** The account as the app reads it: the stored fields and the items as a list of {mri_id, content}. */
    static JsonObject account(JsonObject m) {
        JsonObject stored = m.getAsJsonObject("account");
        JsonObject body = new JsonObject();
        for (String key : new String[]{"accountType", "reviewSettleDesc", "item11Status", "item15Status"}) {
            body.add(key, stored.get(key));
        }
        JsonArray items = new JsonArray();
        for (String id : stored.getAsJsonObject("items").keySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("mri_id", id);
            item.add("content", stored.getAsJsonObject("items").get(id));
            items.add(item);
        }
        body.add("itemPrayer", items);
        return body;
    }

    private static BigDecimal amount(JsonObject o, String key) {
        return new BigDecimal(text(o, key).isEmpty() ? "0" : text(o, key));
    }

    /** The fields of a card-change "data": Base64 of "key=value&key=value&...". */
    static JsonObject data(JsonObject p) throws StandInServer.Refused {
        JsonObject fields = new JsonObject();
        try {
            String text = new String(java.util.Base64.getDecoder().decode(text(p, "data")), java.nio.charset.StandardCharsets.UTF_8);
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.addProperty(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        } catch (IllegalArgumentException e) {
            throw new StandInServer.Refused("数据格式错误");
        }
        return fields;
    }

    /** The SMS code last sent to the phone must be the one given; it is used up. */
    static void smsCode(StandInServer s, String mobile, String code) throws StandInServer.Refused {
        JsonObject sms = Codes.codes(s, "sms").getAsJsonObject(mobile);
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            throw new StandInServer.Refused("短信验证码错误");
        }
        Codes.codes(s, "sms").remove(mobile);
    }

    /** A card number as the card tips show it: first six, stars, last four. */
    static String masked(String cardNo) {
        return cardNo.length() < 11 ? cardNo : cardNo.substring(0, 6) + "****" + cardNo.substring(cardNo.length() - 4);
    }

    /** Adds the settlement card's side of the card tips: the current card (masked), its bank and the tip texts. */
    static void cardTips(StandInServer s, String merchantNo, JsonObject body) {
        JsonObject m = s.data.getAsJsonObject("settle").getAsJsonObject(merchantNo);
        if (m == null) {
            return;
        }
        JsonObject account = m.getAsJsonObject("account");
        JsonObject items = account.getAsJsonObject("items");
        body.addProperty("accountNo", masked(text(items, "3")));
        body.addProperty("bankName", text(items, "4"));
        body.add("item15Status", account.get("item15Status"));
        for (String key : new String[]{"orcSettleCardTips", "restoreSettleCardTips"}) {
            body.add(key, m.getAsJsonObject("tips").get(key));
        }
    }

    /**
     * The settlement part of an upload (answered by Onboard's reqUploadImageOcr, whose OCR reads a
     * card's number, "accountNo", from the picture): the name is kept among the settlement uploads.
     */
    static void upload(StandInServer s, JsonObject body) {
        Others.list(s.data.getAsJsonObject("settle").getAsJsonObject("channels"), "uploads").add(body.get("fileName"));
    }

    static void register(StandInServer s) {
        s.on("reqMerchantGetBankAndCnap", p -> {
            JsonObject bank = Others.bankOf(s, text(p, "account_no"));
            JsonArray branches = new JsonArray();
            for (JsonElement city : s.data.getAsJsonObject("settle").getAsJsonObject("channels").getAsJsonArray("branchCities")) {
                if (city.getAsString().equals(text(p, "cityName"))) {
                    JsonObject branch = new JsonObject();
                    branch.addProperty("bank_name", bank.get("name").getAsString());
                    branch.addProperty("cnaps_no", bank.get("cnaps").getAsString());
                    branches.add(branch);
                }
            }
            return branches;
        });
        s.on("reqUpdateUnionSettleCard", p -> {
            JsonObject f = data(p);
            JsonObject m = merchant(s, f);
            smsCode(s, text(f, "bankMobilePhone"), text(f, "verifyCode"));
            JsonObject items = m.getAsJsonObject("account").getAsJsonObject("items");
            String old = text(items, "3");
            String cardNo = text(f, "cardNo");
            // Completing the card keeps its first six and last four digits: another card is refused with 10000.
            if (!cardNo.matches("\\d{15,19}") || !masked(cardNo).equals(masked(old))) {
                throw new StandInServer.Refused("卡号与原结算卡不符", "10000");
            }
            Others.list(m, "history").add(items.deepCopy());
            items.addProperty("3", cardNo);
            // The area comes as the picker's "province city" and "-district".
            String[] area = text(f, "zhAddress").split("[ -]");
            if (area.length >= 2) {
                items.addProperty("15", area[0] + "-" + area[1]);
            }
            items.addProperty("11", text(f, "cardFileName"));
            // The card is complete: the tips that asked for it are no longer shown.
            JsonObject mine = s.data.getAsJsonObject("mine").getAsJsonObject(text(f, "merchantNo"));
            if (mine != null) {
                mine.addProperty("settleCardTips", "");
            }
            return new JsonObject();
        });
        s.on("reqRestoreSettleCard", p -> {
            JsonObject m = merchant(s, p);
            JsonArray history = Others.list(m, "history");
            if (history.size() == 0) {
                throw new StandInServer.Refused("暂无可恢复的结算卡");
            }
            m.getAsJsonObject("account").add("items", history.remove(history.size() - 1));
            return new JsonObject();
        });
        s.on("reqChangeSettleCard", p -> {
            JsonObject f = data(p);
            f.addProperty("merchantNo", text(f, "merchantNo"));
            JsonObject m = merchant(s, f);
            // A public account proves itself with its account-opening permit, a private card with the SMS code.
            if (f.has("openAccPermitName")) {
                if (!Others.list(s.data.getAsJsonObject("settle").getAsJsonObject("channels"), "uploads")
                        .contains(f.get("openAccPermitName"))) {
                    throw new StandInServer.Refused("请上传开户许可证");
                }
            } else {
                smsCode(s, text(f, "bankMobilePhone"), text(f, "verifyCode"));
            }
            JsonObject bank = Others.bankOf(s, text(f, "cardNo"));
            if (!text(f, "bankName").isEmpty() && !bank.get("name").getAsString().equals(text(f, "bankName"))) {
                throw new StandInServer.Refused("卡号与开户行不符");
            }
            JsonObject account = m.getAsJsonObject("account");
            JsonObject items = account.getAsJsonObject("items");
            Others.list(m, "history").add(items.deepCopy());
            items.addProperty("3", text(f, "cardNo"));
            items.addProperty("4", bank.get("name").getAsString());
            String[] area = text(f, "zhAddress").split("[ -]");
            if (area.length >= 2) {
                items.addProperty("15", area[0] + "-" + area[1]);
            }
            if (!text(f, "cardFileName").isEmpty()) {
                items.addProperty("11", text(f, "cardFileName"));
            }
            if (f.has("openAccPermitName")) {
                items.addProperty("38", text(f, "name"));
            }
            return new JsonObject();
        });
        s.on("reqMerAccInfo", p -> account(merchant(s, p)));
        s.on("reqMerchantBoundTerminal", p -> {
            JsonArray bound = new JsonArray();
            for (JsonElement t : merchant(s, p).getAsJsonArray("terminals")) {
                if (text(t.getAsJsonObject(), "bpId").equals(text(p, "bpId"))) {
                    bound.add(t);
                }
            }
            JsonObject body = new JsonObject();
            body.add("terList", bound);
            return body;
        });
        s.on("reqGetMerMergeInfo", p -> {
            JsonObject merge = merchant(s, p).getAsJsonObject("merge");
            JsonObject body = merge.deepCopy();
            body.add("mergeSettleList", merge.getAsJsonArray("settling"));
            body.remove("settling");
            return body;
        });
        s.on("reqUpdateMerMergeSwitch", p -> {
            String value = text(p, "mergeSwitch");
            if (!"0".equals(value) && !"1".equals(value)) {
                throw new StandInServer.Refused("到账方式不正确");
            }
            merchant(s, p).getAsJsonObject("merge").addProperty("merMergeSwitch", value);
            return new JsonObject();
        });
        s.on("reqMergeSettleWithdraw", p -> {
            JsonObject merge = merchant(s, p).getAsJsonObject("merge");
            BigDecimal scan = amount(merge, "scanSettleAmount");
            BigDecimal pos = amount(merge, "posSettleAmount");
            if (scan.signum() <= 0 && pos.signum() <= 0) {
                throw new StandInServer.Refused("暂无待结算金额");
            }
            // Each pending amount becomes a settlement under way: pay_method "1" card, "2" scan.
            String[][] kinds = {{"1", "posSettleAmount"}, {"2", "scanSettleAmount"}};
            for (String[] kind : kinds) {
                BigDecimal a = amount(merge, kind[1]);
                if (a.signum() > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("pay_method", kind[0]);
                    row.addProperty("out_amount", a.toPlainString());
                    merge.getAsJsonArray("settling").add(row);
                }
                merge.addProperty(kind[1], "0.00");
            }
            return new JsonObject();
        });
    }
}
