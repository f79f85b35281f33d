package server;

import static server.Accounts.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the server stand-in: the collection-service review of a merchant's service, kept under
 * "services" in data.json by merchant and service (bpId): its photos and items with their review
 * statuses ("2" rejected, "0" under review again, "1" passed), the reason it failed and its limits.
 * Its items are also the merchant's details an upgrade starts from (see Onboard).
 */
final class Services {
    /** The request fields that carry a changed text item, by the item's mri_id. */
    private static final String[][] FIELDS = {{"account_name", "2"}, {"id_card_no", "6"}, {"account_no", "3"},
            {"zh_name", "4"}, {"cnaps_no", "5"}, {"zh_address", "15"}, {"bankMobilePhone", "42"}, {"address", "7"},
            {"licenseNo", "34"}, {"licenseArea", "36"}, {"licenseName", "38"}};

    private Services() {
    }

    static JsonObject review(StandInServer s, JsonObject p) throws StandInServer.Refused {
        JsonObject merchant = s.data.getAsJsonObject("services").getAsJsonObject(text(p, "merchantNo"));
        if (merchant == null || !merchant.has(text(p, "bpId"))) {
            throw new StandInServer.Refused("未找到该服务的审核信息");
        }
        return merchant.getAsJsonObject(text(p, "bpId"));
    }

    static void register(StandInServer s) {
        s.on("reqMerchantFialMerCombo", p -> {
            // The bank the service's account screen shows is its item 4, kept there alone.
            JsonObject body = review(s, p).deepCopy();
            body.getAsJsonObject("merInfo").add("bankName", Others.find(body.getAsJsonArray("itemPrayer"), "mri_id", "4", "").get("content"));
            return body;
        });
        s.on("reqMerchantUpdateMerInfo", p -> {
            JsonObject review = review(s, p);
            if (!text(p, "agentNo").equals(review.getAsJsonObject("merInfo").get("agent_no").getAsString())) {
                throw new StandInServer.Refused("服务商信息不符");
            }
            // A new legal person (name or ID number) is taken only after the voice check of the order named here.
            if (changed(review, p, "2") || changed(review, p, "6")) {
                if (!"true".equals(text(p, "isVoiceAuth"))) {
                    String orderNo = "SV" + text(p, "merchantNo") + text(p, "bpId");
                    review.addProperty("voiceOrderNo", orderNo);
                    throw Submit.askVoiceAuth(s, "法人信息变更，请先完成声纹认证", orderNo);
                }
                if (!review.has("voiceOrderNo") || !text(p, "authOrderNo").equals(review.get("voiceOrderNo").getAsString())) {
                    throw new StandInServer.Refused("认证订单不存在");
                }
            }
            // The new pictures, known by their upload: each replaces the photo of its item.
            JsonObject files = s.data.getAsJsonObject("onboard").getAsJsonObject("files");
            java.util.Map<JsonObject, String> photos = new java.util.IdentityHashMap<>();
            for (String name : text(p, "picAttachment").split(",")) {
                if (name.trim().isEmpty()) continue;
                if (!files.has(name.trim())) {
                    throw new StandInServer.Refused("图片不存在：" + name.trim());
                }
                photos.put(Others.find(review.getAsJsonArray("itemPhoto"), "mri_id",
                        files.getAsJsonObject(name.trim()).get("brId").getAsString(), "该图片不属于审核资料"), name.trim());
            }
            for (JsonElement e : review.getAsJsonArray("itemPhoto")) {
                if ("2".equals(e.getAsJsonObject().get("status").getAsString()) && !photos.containsKey(e.getAsJsonObject())) {
                    throw new StandInServer.Refused(e.getAsJsonObject().get("item_name").getAsString() + "未修改");
                }
            }
            for (java.util.Map.Entry<JsonObject, String> photo : photos.entrySet()) {
                photo.getKey().addProperty("fileName", photo.getValue());
                photo.getKey().add("content", files.getAsJsonObject(photo.getValue()).get("fileUrl"));
                photo.getKey().addProperty("status", "0");
            }
            // A sent text that differs from the stored one is the item's new content, under review again.
            for (String[] field : FIELDS) {
                if (changed(review, p, field[1])) {
                    JsonObject item = Others.find(review.getAsJsonArray("itemPrayer"), "mri_id", field[1], "");
                    item.addProperty("content", text(p, field[0]));
                    item.addProperty("status", "0");
                }
            }
            review.addProperty("fialCause", "");
            // The service itself is under review again.
            JsonObject product = Others.find(Mine.merchant(s, p).getAsJsonArray("products"), "bp_id", text(p, "bpId"), "业务产品不存在");
            product.addProperty("status", "1");
            product.addProperty("reexamine_status", "1");
            return new JsonObject();
        });
    }

    /** Whether the request sends the review's item mri, other than stored. */
    private static boolean changed(JsonObject review, JsonObject p, String mri) throws StandInServer.Refused {
        for (String[] field : FIELDS) {
            if (field[1].equals(mri) && !text(p, field[0]).isEmpty()) {
                for (JsonElement e : review.getAsJsonArray("itemPrayer")) {
                    if (e.getAsJsonObject().get("mri_id").getAsString().equals(mri)) {
                        return !text(p, field[0]).equals(e.getAsJsonObject().get("content").getAsString());
                    }
                }
            }
        }
        return false;
    }
}
