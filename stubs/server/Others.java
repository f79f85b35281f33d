/*
 * Registers handlers that keep each merchant's address, settlement account and chain lists in a
 * record under others.merchants, created empty the first time merchant is asked for it, and shared
 * lists such as goods, orders and posters under others, looked up with find. Lists are returned a
 * page at a time by page, and reqBuyingGoods lowers the goods' stock and appends an order that
 * reqQueryOrder can then find. A refusal throws StandInServer.Refused with the message to show.
 */
package server;

import static server.Accounts.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in: requests that no screen of the app sends yet — marketing, the
 * merchant's address and settlement account, the account and transaction chains, goods and
 * orders, the area list, the merchant checks and posters.
 */
final class Others {
    private Others() {
    }

    /** The page pageNo (from 1) of pageSize of list, with the whole list's count. */
    static StandInServer.Page page(JsonArray list, JsonObject p) {
        int size = p.has("pageSize") ? p.get("pageSize").getAsInt() : 10;
        int from = ((p.has("pageNo") ? p.get("pageNo").getAsInt() : 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) {
            out.add(list.get(i));
        }
        return new StandInServer.Page(out, list.size());
    }

    /** The element of list whose key is value, or a refusal with message. */
    static JsonObject find(JsonArray list, String key, String value, String message) throws StandInServer.Refused {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInServer.Refused(message);
    }

    /** The merchant's own records under others.merchants.&lt;merchantNo&gt;, made when first asked for. */
    static JsonObject merchant(StandInServer s, JsonObject p) throws StandInServer.Refused {
        String no = text(p, "merchantNo");
        if (no.isEmpty()) {
            throw new StandInServer.Refused("商户编号不能为空");
        }
        JsonObject all = s.data.getAsJsonObject("others").getAsJsonObject("merchants");
        if (!all.has(no)) {
            all.add(no, new JsonObject());
        }
        return all.getAsJsonObject(no);
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static void register(StandInServer s) {
        JsonObject d = s.data.getAsJsonObject("others");
        s.on("reqMarketShowList", p -> page(d.getAsJsonArray("market"), p));
        s.on("regGetMerAddr", p -> {
            JsonObject m = merchant(s, p);
            if (!m.has("address")) {
                throw new StandInServer.Refused("暂无经营地址");
            }
            return m.get("address");
        });
        s.on("regUpdateMerAddr", p -> {
            JsonObject m = merchant(s, p);
            if (text(p, "address").isEmpty()) {
                throw new StandInServer.Refused("请输入经营地址");
            }
            JsonObject address = m.has("address") ? m.getAsJsonObject("address") : new JsonObject();
            // "province-city-district-detail" (the business address screen) sets all four; any
            // other text is the detail alone.
            String[] parts = text(p, "address").split("-", 4);
            if (parts.length == 4) {
                address.addProperty("province", parts[0]);
                address.addProperty("city", parts[1]);
                address.addProperty("district", parts[2]);
            }
            address.addProperty("detailAddress", parts.length == 4 ? parts[3] : text(p, "address"));
            m.add("address", address);
            return new JsonObject();
        });
        s.on("updateSettlementAccount", p -> {
            merchant(s, p).add("settleAccount", p);
            return new JsonObject();
        });
        s.on("reqAccountChainList", p -> page(list(merchant(s, p), "accountChain"), p));
        s.on("reqTransChainList", p -> page(list(merchant(s, p), "transChain"), p));
        s.on("reqGetTxInfo", p -> {
            for (String no : d.getAsJsonObject("merchants").keySet()) {
                for (JsonElement tx : list(d.getAsJsonObject("merchants").getAsJsonObject(no), "transChain")) {
                    if (tx.getAsJsonObject().get("txHash").getAsString().equals(text(p, "txHash"))) {
                        return tx;
                    }
                }
            }
            throw new StandInServer.Refused("交易不存在");
        });
        s.on("reqBeforeBuyingGoods", p -> find(d.getAsJsonArray("goods"), "goodsNo", text(p, "goodsNo"), "商品不存在"));
        s.on("reqBuyingGoods", p -> {
            JsonObject goods = find(d.getAsJsonArray("goods"), "goodsNo", text(p, "goodsNo"), "商品不存在");
            int count = p.has("count") ? p.get("count").getAsInt() : 1;
            if (count < 1 || count > goods.get("stock").getAsInt()) {
                throw new StandInServer.Refused("库存不足");
            }
            goods.addProperty("stock", goods.get("stock").getAsInt() - count);
            JsonObject order = new JsonObject();
            JsonArray orders = d.getAsJsonArray("orders");
            order.addProperty("purchaseOrderNo", "PO" + (100001 + orders.size()));
            order.addProperty("goodsNo", goods.get("goodsNo").getAsString());
            order.addProperty("count", count);
            order.addProperty("status", "待发货");
            orders.add(order);
            return order;
        });
        s.on("reqQueryOrder", p -> find(d.getAsJsonArray("orders"), "purchaseOrderNo", text(p, "purchaseOrderNo"), "订单不存在"));
        s.on("reqMerchantAreaList", p -> d.getAsJsonArray("areas"));
        s.on("reqMerchantBaseInfoCheck", p -> {
            for (String key : new String[]{"account_no", "id_card_no", "account_name", "mobilephone"}) {
                if (text(p, key).isEmpty()) {
                    throw new StandInServer.Refused("要素信息不完整");
                }
            }
            return new JsonObject();
        });
        s.on("reqMerchantCheckMerName", p -> {
            for (JsonElement a : s.data.getAsJsonArray("accounts")) {
                if (a.getAsJsonObject().getAsJsonObject("body").get("merchantName").getAsString().equals(text(p, "merchantName"))) {
                    throw new StandInServer.Refused("商户名称已被占用");
                }
            }
            return new JsonObject();
        });
        s.on("reqMerchantCheckRegistIsExclusion", p -> {
            for (JsonElement id : d.getAsJsonArray("excludedIdCards")) {
                if (id.getAsString().equals(text(p, "idCardNo")) || id.getAsString().equals(Onboard.idCardNo(p))) {
                    throw new StandInServer.Refused("该身份证已被限制入网");
                }
            }
            return new JsonObject();
        });
        s.on("reqMerchantCheckSettleAccountNo", p -> bankOf(s, text(p, "settleAccountNo")).get("name"));
        s.on("reqSelectPoster", p -> find(d.getAsJsonArray("posters"), "posterNo", text(p, "posterNo"), "海报不存在"));
    }

    /** The bank whose card prefix starts the card number. */
    static JsonObject bankOf(StandInServer s, String cardNo) throws StandInServer.Refused {
        for (JsonElement b : s.data.getAsJsonArray("banks")) {
            if (!cardNo.isEmpty() && cardNo.startsWith(b.getAsJsonObject().get("prefix").getAsString())) {
                return b.getAsJsonObject();
            }
        }
        throw new StandInServer.Refused("暂不支持该银行卡");
    }
}
