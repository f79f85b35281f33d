/*
 * Answers the wallet, card and activation requests; most handlers find the merchant's record under
 * wallet.merchants by the request's merchantNo and edit it in place. A withdrawal is refused
 * unless the amount parses, is above zero, is within the balance and the per-withdrawal minimum
 * and limit, and a default settle card exists. The fee is the amount times serviceRate, rounded
 * half-up to cents, so 100 at 0.006 records fee 0.60 and arrival 99.40, and a balance of 500 drops
 * to 400.00. Unbinding refuses to remove the last settle card and makes the first remaining card
 * the default when the default is removed.
 */
package server;

import static server.Accounts.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the server stand-in: the merchant's profit wallet and withdrawals, credit cards, settle
 * cards and the activation list, from data.json's "wallet" (records keyed by entity_id).
 */
final class Wallet {
    private Wallet() {
    }

    /** The merchant's wallet records under wallet.merchants.&lt;merchantNo&gt;. */
    private static JsonObject merchant(StandInServer s, JsonObject p) throws StandInServer.Refused {
        return Accounts.merchantIn(s.data.getAsJsonObject("wallet").getAsJsonObject("merchants"), p, "merchantNo", "商户不存在");
    }

    private static BigDecimal amount(JsonObject o, String key) {
        return new BigDecimal(o.get(key).getAsString());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject defaultCard(JsonArray cards) {
        for (JsonElement c : cards) {
            if ("1".equals(c.getAsJsonObject().get("beDefault").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    static void register(StandInServer s) {
        JsonObject d = s.data.getAsJsonObject("wallet");

        s.on("reqCloudPayProfitNew", p -> {
            JsonObject m = merchant(s, p);
            JsonObject body = new JsonObject();
            body.addProperty("balance", m.get("balance").getAsString());
            body.add("merchantProfit", Others.list(m, "profits"));
            return body;
        });
        s.on("reqCloudHappySendWithdrawals", p -> {
            JsonObject m = merchant(s, p);
            JsonObject body = new JsonObject();
            JsonObject card = defaultCard(Others.list(m, "settleCards"));
            if (card != null) {
                body.addProperty("bankName", card.get("bankName").getAsString());
                body.addProperty("bankNo", card.get("accountNo").getAsString());
            }
            body.addProperty("serviceRate", m.get("serviceRate").getAsString());
            body.add("singleMinAmount", m.get("singleMinAmount"));
            body.add("singleCountAmount", m.get("singleCountAmount"));
            return body;
        });
        s.on("reqCloudCloudCash", p -> {
            JsonObject m = merchant(s, p);
            BigDecimal money;
            try {
                money = new BigDecimal(text(p, "settleAmount"));
            } catch (NumberFormatException e) {
                throw new StandInServer.Refused("请输入正确的提现金额");
            }
            BigDecimal balance = amount(m, "balance");
            if (money.signum() <= 0) {
                throw new StandInServer.Refused("提现金额必须大于0");
            }
            if (money.compareTo(balance) > 0) {
                throw new StandInServer.Refused("不能大于可提现金额");
            }
            if (money.compareTo(amount(m, "singleMinAmount")) < 0) {
                throw new StandInServer.Refused("低于单笔最低提现金额");
            }
            if (money.compareTo(amount(m, "singleCountAmount")) > 0) {
                throw new StandInServer.Refused("超出服务限额");
            }
            JsonObject card = defaultCard(Others.list(m, "settleCards"));
            if (card == null) {
                throw new StandInServer.Refused("请先绑定结算卡");
            }
            BigDecimal fee = money.multiply(amount(m, "serviceRate")).setScale(2, RoundingMode.HALF_UP);
            JsonObject w = new JsonObject();
            w.addProperty("settleAmount", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            w.addProperty("fee", fee.toPlainString());
            w.addProperty("arrivalAmount", money.subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString());
            w.addProperty("accountNo", card.get("accountNo").getAsString());
            w.addProperty("createTime", now());
            Others.list(m, "withdrawals").add(w);
            m.addProperty("balance", balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return new JsonObject();
        });
        s.on("reqGetAllCreditCard", p -> Others.list(merchant(s, p), "creditCards"));
        s.on("reqGetBankName", p -> {
            JsonObject body = new JsonObject();
            body.addProperty("bankName", Others.bankOf(s, text(p, "accountNo").replace(" ", "")).get("name").getAsString());
            return body;
        });
        s.on("reqAddCreditCard", p -> {
            JsonArray cards = Others.list(merchant(s, p), "creditCards");
            String no = text(p, "accountNo").replace(" ", "");
            String bank = Others.bankOf(s, no).get("name").getAsString();
            for (JsonElement c : cards) {
                if (c.getAsJsonObject().get("account_no").getAsString().equals(no)) {
                    throw new StandInServer.Refused("该信用卡已绑定");
                }
            }
            if (text(p, "mobile").isEmpty() || text(p, "effectiveDate").isEmpty()) {
                throw new StandInServer.Refused("信用卡信息不完整");
            }
            JsonObject card = new JsonObject();
            card.addProperty("account_no", no);
            card.addProperty("bank_name", bank);
            card.addProperty("mobile", text(p, "mobile"));
            card.addProperty("effective_date", text(p, "effectiveDate"));
            card.addProperty("warn_switch", text(p, "warnSwitch"));
            cards.add(card);
            return new JsonObject();
        });
        s.on("reqUpdateCreditCard", p -> {
            JsonObject card = Others.find(Others.list(merchant(s, p), "creditCards"), "account_no",
                    text(p, "accountNo").replace(" ", ""), "信用卡不存在");
            card.addProperty("mobile", text(p, "mobile"));
            card.addProperty("effective_date", text(p, "effectiveDate"));
            card.addProperty("warn_switch", text(p, "warnSwitch"));
            return new JsonObject();
        });
        s.on("reqDeleteCreditCard", p -> {
            JsonArray cards = Others.list(merchant(s, p), "creditCards");
            cards.remove(Others.find(cards, "account_no", text(p, "accountNo").replace(" ", ""), "信用卡不存在"));
            return new JsonObject();
        });

        s.on("reqBankInfoList", p -> d.getAsJsonArray("bankInfo"));
        s.on("reqCardList", p -> Others.list(merchant(s, p), "settleCards"));
        s.on("reqCheckBindCard", p -> {
            JsonObject body = new JsonObject();
            body.addProperty("canPublicCard", merchant(s, p).get("canPublicCard").getAsString());
            return body;
        });
        s.on("reqUnbindCard", p -> {
            JsonArray cards = Others.list(merchant(s, p), "settleCards");
            JsonObject card = Others.find(cards, "id", text(p, "id"), "银行卡不存在");
            if (cards.size() == 1) {
                throw new StandInServer.Refused("唯一一张结算卡,不能解绑");
            }
            cards.remove(card);
            if (defaultCard(cards) == null) {
                cards.get(0).getAsJsonObject().addProperty("beDefault", "1");
            }
            return new JsonObject();
        });
        s.on("reqSetDefaultCard", p -> {
            JsonArray cards = Others.list(merchant(s, p), "settleCards");
            Others.find(cards, "id", text(p, "id"), "银行卡不存在");
            for (JsonElement c : cards) {
                c.getAsJsonObject().addProperty("beDefault", c.getAsJsonObject().get("id").getAsString().equals(text(p, "id")) ? "1" : "0");
            }
            return new JsonObject();
        });

        s.on("reqActiveList", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Others.list(merchant(s, p), "activations")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("activeSn").getAsString().contains(text(p, "hardwareNo"))
                        && a.get("merchantNo").getAsString().contains(text(p, "outMerchantNo"))
                        && a.get("mobileNo").getAsString().contains(text(p, "outMobileNo"))
                        && (text(p, "activeRewardStatus").isEmpty() || a.get("activeRewardStatus").getAsString().equals(text(p, "activeRewardStatus")))
                        && (text(p, "activeTimeBegin").isEmpty() || a.get("activeTime").getAsString().compareTo(text(p, "activeTimeBegin")) >= 0)
                        && (text(p, "activeTimeEnd").isEmpty() || a.get("activeTime").getAsString().substring(0, 10).compareTo(text(p, "activeTimeEnd")) <= 0)) {
                    out.add(a);
                }
            }
            return Others.page(out, p);
        });
    }
}
