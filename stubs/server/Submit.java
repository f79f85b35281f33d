package server;

import static server.Accounts.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the server stand-in: the merchant's submission at the end of onboarding. The add request
 * stores the merchant's whole information under "onboard" → "merchants" (by a new merchant
 * number), gives it blank home and Mine tab records and marks its application as submitted;
 * the update request changes a stored merchant; after either, the merchant's status, which its
 * Mine tab record shares, reads "1" (under review).
 */
final class Submit {
    /** The status a submitted merchant is in until it is reviewed. */
    static final String UNDER_REVIEW = "1";

    private Submit() {
    }

    private static JsonObject merchants(StandInServer s) {
        JsonObject onboard = s.data.getAsJsonObject("onboard");
        if (!onboard.has("merchants")) {
            onboard.add("merchants", new JsonObject());
        }
        return onboard.getAsJsonObject("merchants");
    }

    /** Whether the name is of an uploaded file, or of the face image of an application's face check. */
    private static boolean known(StandInServer s, String name) {
        JsonObject onboard = s.data.getAsJsonObject("onboard");
        if (onboard.getAsJsonObject("files").has(name)) {
            return true;
        }
        for (Map.Entry<String, JsonElement> e : onboard.getAsJsonObject("applications").entrySet()) {
            if (name.equals("voice_" + text(e.getValue().getAsJsonObject(), "voiceOrderNo") + ".jpg")) {
                return true;
            }
        }
        return false;
    }

    /** Every attachment named in the list must be a file uploaded before. */
    private static void checkAttachments(StandInServer s, String list) throws StandInServer.Refused {
        if (list.replace(",", "").isEmpty()) {
            throw new StandInServer.Refused("请上传资料图片");
        }
        for (String name : list.split(",")) {
            if (!name.trim().isEmpty() && !known(s, name.trim())) {
                throw new StandInServer.Refused("资料图片不存在：" + name.trim());
            }
        }
    }

    /** A voice-authenticated submission must name the order the application's face check made. */
    private static void checkVoiceAuth(JsonObject application, JsonObject p) throws StandInServer.Refused {
        if ("true".equals(text(p, "isVoiceAuth")) && (!application.has("voiceOrderNo")
                || !application.get("voiceOrderNo").getAsString().equals(text(p, "authOrderNo")))) {
            throw new StandInServer.Refused("意愿核身未完成");
        }
    }

    /** Writes the sent information into the record and puts it under review. */
    private static void store(JsonObject record, JsonObject p) {
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                record.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("status", UNDER_REVIEW);
        status.addProperty("reexamineStatus", "");
        status.addProperty("reportStatus", "");
        status.addProperty("merchantType", text(record, "merchantType"));
        status.addProperty("modifyMerchantTypeStatus", "0");
        status.addProperty("agentNo", text(record, "agentNo"));
        status.addProperty("bpId", text(record, "bpId"));
        status.addProperty("lawyer", text(record, "account_name"));
        status.addProperty("idCardNo", text(record, "id_card_no"));
        status.addProperty("dialogType", "");
        status.addProperty("merchantUpgradeTips", "");
        record.add("merStatus", status);
    }

    /** A refusal with code "0000" that sends the merchant to the face check of the order. */
    static StandInServer.Refused askVoiceAuth(StandInServer s, String message, String orderNo) {
        StandInServer.Refused ask = new StandInServer.Refused(message, "0000");
        JsonObject body = new JsonObject();
        body.add("voiceAuth", Onboard.voiceAuth(s, orderNo));
        ask.body = body;
        return ask;
    }

    static void register(StandInServer s) {
        s.on("reqMerchantMerInfoAdd", p -> {
            String sn = text(p, "sn");
            JsonObject applications = s.data.getAsJsonObject("onboard").getAsJsonObject("applications");
            if (sn.isEmpty() || !applications.has(sn)) {
                throw new StandInServer.Refused("请先选择商户类型");
            }
            JsonObject application = applications.getAsJsonObject(sn);
            if (application.has("merchantNo")) {
                throw new StandInServer.Refused("该机具已提交入网申请");
            }
            for (String key : new String[]{"account_name", "id_card_no", "account_no", "bank_name", "cnaps_no"}) {
                if (text(p, key).isEmpty()) {
                    throw new StandInServer.Refused("商户信息不完整：" + key);
                }
            }
            checkAttachments(s, text(p, "picAttachment"));
            // An application whose face check was asked for is taken with that check only.
            if (application.has("voiceOrderNo") && !"true".equals(text(p, "isVoiceAuth"))) {
                throw askVoiceAuth(s, "请先完成意愿核身", application.get("voiceOrderNo").getAsString());
            }
            checkVoiceAuth(application, p);
            String no = "M" + (200001 + merchants(s).size());
            JsonObject record = new JsonObject();
            store(record, p);
            record.addProperty("merchantNo", no);
            merchants(s).add(no, record);
            application.addProperty("merchantNo", no);
            // The tabs' records of the new merchant: blank, from "onboard" → "blankMerchant", with its name and status.
            JsonObject blank = s.data.getAsJsonObject("onboard").getAsJsonObject("blankMerchant");
            JsonObject home = blank.getAsJsonObject("index").deepCopy();
            // Type 1 is named by merchantName; the app names the other types by brandName and sends merchantName empty.
            home.addProperty("merchantName", text(p, "1".equals(text(p, "merchantType")) ? "merchantName" : "brandName"));
            s.data.getAsJsonObject("index").getAsJsonObject("merchants").add(no, home);
            JsonObject mine = blank.getAsJsonObject("mine").deepCopy();
            mine.add("merStatus", record.get("merStatus"));
            s.data.getAsJsonObject("mine").add(no, mine);
            JsonObject body = new JsonObject();
            body.addProperty("merchantNo", no);
            body.addProperty("authCode", Integer.toHexString((no + sn).hashCode()).toUpperCase());
            return body;
        });
        s.on("reqUpdateMerchant", p -> {
            String no = text(p, "merchantNo");
            JsonObject record;
            if (merchants(s).has(no)) {
                record = merchants(s).getAsJsonObject(no);
            } else if (!no.isEmpty() && s.data.getAsJsonObject("mine").has(no)) {
                // A merchant from before the stand-in's onboarding: its first change starts its record here.
                record = new JsonObject();
                record.addProperty("merchantNo", no);
                merchants(s).add(no, record);
            } else {
                throw new StandInServer.Refused("商户不存在");
            }
            checkAttachments(s, text(p, "attachment"));
            store(record, p);
            record.add("picAttachment", p.get("attachment"));
            // The Mine tab's record (every merchant found above has one) reads the same status.
            s.data.getAsJsonObject("mine").getAsJsonObject(no).add("merStatus", record.get("merStatus"));
            return new JsonObject();
        });
    }
}
