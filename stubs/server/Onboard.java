/*
 * Answers the onboarding requests through handlers that register adds with s.on, each reading and
 * changing the JSON under s.data in place, so later requests see what earlier ones stored. The
 * flow depends on call order: reqMerchantGetRequire records an application under the SN or,
 * without one, the merchant number, and reqGetIdCardAuth and reqGetVoiceAuth look it up by the
 * same key and refuse until it exists; reqGetVoiceAuth also needs the ID card number that
 * reqGetIdCardAuth stored, and reqQueryVoiceAuth finds only order numbers that reqGetVoiceAuth
 * assigned. Uploaded pictures are kept under files by their generated name, and the ID check
 * accepts only one uploaded with brId 9, comparing it against the name and number read from the
 * picture's comment lines when an OCR channel was given. A failed check throws
 * StandInServer.Refused with the message to show.
 */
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

    /** The ID card number a request sent encrypted (as the app's EncryptUtils.encrypt does), or null. */
    static String idCardNo(JsonObject p) {
        String sent = text(p, "idCardNo");
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest(ID_CARD_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(java.util.Arrays.copyOf(hash, 16), "AES"),
                    new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOfRange(hash, 16, 32)));
            return new String(c.doFinal(java.util.Base64.getDecoder().decode(sent)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static final String ID_CARD_KEY = "albeza-idcard-no";

    /** What a picture shows, as the OCR reads it: the key=value lines of a JPEG's comment segments (the device's camera writes them). */
    private static JsonObject shown(byte[] jpeg) {
        JsonObject read = new JsonObject();
        for (int at = 2; at + 4 <= jpeg.length && (jpeg[at] & 0xff) == 0xff && (jpeg[at + 1] & 0xff) != 0xda; ) {
            int length = ((jpeg[at + 2] & 0xff) << 8) | (jpeg[at + 3] & 0xff);
            if ((jpeg[at + 1] & 0xff) == 0xfe) {
                String comment = new String(jpeg, at + 4, Math.min(length - 2, jpeg.length - at - 4), java.nio.charset.StandardCharsets.UTF_8);
                for (String line : comment.split("\n")) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        read.addProperty(line.substring(0, eq), line.substring(eq + 1));
                    }
                }
            }
            at += 2 + length;
        }
        return read;
    }

    /** The person's age in whole years on the birth date an 18-digit ID card number holds. */
    private static int age(String idCardNo) throws StandInServer.Refused {
        if (idCardNo == null || !idCardNo.matches("\\d{17}[\\dXx]")) {
            throw new StandInServer.Refused("身份证号格式不正确");
        }
        java.time.LocalDate birth = java.time.LocalDate.parse(idCardNo.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        return java.time.Period.between(birth, java.time.LocalDate.now()).getYears();
    }

    /** The application a request belongs to: by SN when it names one, else by merchant number. */
    private static JsonObject application(StandInServer s, JsonObject p) throws StandInServer.Refused {
        String key = text(p, "sn").isEmpty() ? text(p, "merchantNo") : text(p, "sn");
        JsonObject all = onboard(s).getAsJsonObject("applications");
        if (key.isEmpty() || !all.has(key)) {
            throw new StandInServer.Refused("请先选择商户类型");
        }
        return all.getAsJsonObject(key);
    }

    /** The face check of an order: its page and the activity it is paid under. */
    static JsonObject voiceAuth(StandInServer s, String orderNo) {
        JsonObject auth = new JsonObject();
        auth.addProperty("url", "https://public.example/face/" + orderNo);
        auth.addProperty("orderNo", orderNo);
        auth.add("activityTypeNo", onboard(s).get("voiceActivityTypeNo"));
        auth.add("actAmount", onboard(s).get("voiceActAmount"));
        return auth;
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
            JsonObject body = requires.getAsJsonObject(type).deepCopy();
            if ("true".equals(text(p, "upgrade"))) {
                // An upgrade starts from the merchant's name, ID number, address and ID validity, as its service's review holds them.
                JsonArray items = Services.review(s, p).getAsJsonArray("itemPrayer");
                for (String id : new String[]{"2", "6", "7", "47"}) {
                    JsonObject item = new JsonObject();
                    item.addProperty("item_id", Integer.parseInt(id));
                    item.add("value", Others.find(items, "mri_id", id, "商户资料不完整").get("content"));
                    body.getAsJsonArray("prayerList").add(item);
                }
            }
            return body;
        });
        s.on("reqAutoCheckGetAutoMbpChannel", p -> {
            JsonObject body = new JsonObject();
            body.add("ocr", onboard(s).get("ocrChannel"));
            return body;
        });
        s.on("reqUploadImageOcr", p -> {
            if (!p.has("file") || p.getAsJsonArray("file").size() != 1) {
                throw new StandInServer.Refused("请上传图片");
            }
            byte[] data = java.util.Base64.getDecoder().decode(p.getAsJsonArray("file").get(0).getAsJsonObject().get("data").getAsString());
            boolean jpeg = data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
            boolean png = data.length > 8 && (data[0] & 0xff) == 0x89 && data[1] == 'P';
            if (!jpeg && !png) {
                throw new StandInServer.Refused("图片格式不正确");
            }
            String brId = text(p, "brId");
            JsonObject files = onboard(s).getAsJsonObject("files");
            String name = (brId.isEmpty() ? "" : brId + "_") + "F" + (files.size() + 1) + (jpeg ? ".jpg" : ".png");
            JsonObject body = new JsonObject();
            body.addProperty("fileName", name);
            body.addProperty("fileUrl", "https://public.example/upload/" + name);
            Settle.upload(s, body);
            if (!text(p, "ocrChannelCode").isEmpty()) {
                // What the OCR channel reads: the fields the picture shows (none for a picture that shows nothing).
                for (java.util.Map.Entry<String, JsonElement> e : shown(data).entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            }
            JsonObject file = body.deepCopy();
            file.addProperty("brId", brId);
            files.add(name, file);
            return body;
        });
        s.on("reqMerchantGetAddressByLocation", p -> {
            String[] at = text(p, "location").split(",");
            if (at.length != 2) {
                throw new StandInServer.Refused("定位信息不正确");
            }
            double lat = Double.parseDouble(at[0]);
            double lng = Double.parseDouble(at[1]);
            for (JsonElement e : onboard(s).getAsJsonArray("places")) {
                JsonObject place = e.getAsJsonObject();
                if (Math.abs(place.get("lat").getAsDouble() - lat) < 0.05 && Math.abs(place.get("lng").getAsDouble() - lng) < 0.05) {
                    JsonObject body = place.deepCopy();
                    body.remove("lat");
                    body.remove("lng");
                    return body;
                }
            }
            throw new StandInServer.Refused("未能获取该位置的地址");
        });
        s.on("reqMerchantRegAgeScope", p -> {
            int age = age(text(p, "id_card_no"));
            JsonObject scope = onboard(s).getAsJsonObject("ageScope");
            if (age < scope.get("min").getAsInt() || age > scope.get("max").getAsInt()) {
                throw new StandInServer.Refused("法人年龄需在" + scope.get("min").getAsInt() + "至" + scope.get("max").getAsInt() + "周岁之间");
            }
            return new JsonObject();
        });
        s.on("reqGetIdCardAuth", p -> {
            JsonObject application = application(s, p);
            JsonObject files = onboard(s).getAsJsonObject("files");
            String img = text(p, "idCardImg");
            if (!files.has(img) || !"9".equals(files.getAsJsonObject(img).get("brId").getAsString())) {
                throw new StandInServer.Refused("请上传身份证正面照");
            }
            JsonObject front = files.getAsJsonObject(img);
            if (front.has("name") && (!front.get("name").getAsString().equals(text(p, "lawyer"))
                    || !front.get("idCardNo").getAsString().equalsIgnoreCase(text(p, "idCardNo")))) {
                throw new StandInServer.Refused("姓名与身份证信息不一致");
            }
            application.addProperty("lawyer", text(p, "lawyer"));
            application.addProperty("idCardNo", text(p, "idCardNo"));
            application.addProperty("idCardImg", img);
            return new JsonObject();
        });
        s.on("reqIndustryMccGetList", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : onboard(s).getAsJsonArray("industries")) {
                JsonObject industry = e.getAsJsonObject();
                if (industry.getAsJsonArray("merTypes").contains(new com.google.gson.JsonPrimitive(text(p, "merType")))) {
                    JsonObject copy = industry.deepCopy();
                    copy.remove("merTypes");
                    out.add(copy);
                }
            }
            return out;
        });
        s.on("getMaterialLibrary", p -> {
            if (text(p, "mccCode").isEmpty()) {
                throw new StandInServer.Refused("请先选择行业类别");
            }
            JsonObject library = onboard(s).getAsJsonObject("materials");
            JsonObject body = new JsonObject();
            boolean needed = library.has(text(p, "mccCode"));
            body.addProperty("merchantModifyStatus", needed ? "1" : "0");
            body.add("materialsList", needed ? library.getAsJsonArray(text(p, "mccCode")).deepCopy() : new JsonArray());
            return body;
        });
        s.on("getMerchantName", p -> {
            String brand = text(p, "brandName");
            if (brand.length() > 10) {
                throw new StandInServer.Refused("商户名称不能超过10个字");
            }
            String[] area = text(p, "businessArea").split("-");
            String industry = null;
            for (JsonElement e : onboard(s).getAsJsonArray("industries")) {
                for (JsonElement sub : e.getAsJsonObject().getAsJsonArray("subIndustryMccList")) {
                    if (sub.getAsJsonObject().get("mcc").getAsString().equals(text(p, "industryType"))) {
                        industry = sub.getAsJsonObject().get("industryName").getAsString();
                    }
                }
            }
            if (industry == null) {
                throw new StandInServer.Refused("行业类别不存在");
            }
            JsonObject body = new JsonObject();
            body.addProperty("merchantShortName", area[area.length - 1] + brand + industry);
            return body;
        });
        s.on("reqMerchantLicenseCheck", p -> {
            String no = text(p, "licenseNo");
            if (!no.equals(text(p, "picLicenseNo"))) {
                throw new StandInServer.Refused("营业执照编号与照片不一致");
            }
            JsonObject licenses = onboard(s).getAsJsonObject("licenses");
            if (!licenses.has(no)) {
                throw new StandInServer.Refused("营业执照不存在");
            }
            JsonObject license = licenses.getAsJsonObject(no);
            if (!license.get("name").getAsString().equals(text(p, "licenseName"))) {
                throw new StandInServer.Refused("营业执照全称与登记信息不一致");
            }
            if (!license.get("lawyer").getAsString().equals(text(p, "lawyer"))) {
                throw new StandInServer.Refused("法人与营业执照登记信息不一致");
            }
            JsonObject body = new JsonObject();
            body.add("businessEndTime", license.get("endTime"));
            return body;
        });
        s.on("reqGetVoiceAuth", p -> {
            JsonObject application = application(s, p);
            if (!application.has("idCardNo") || !application.get("idCardNo").getAsString().equalsIgnoreCase(text(p, "idCardNo"))) {
                throw new StandInServer.Refused("请先完成身份认证");
            }
            // The terminal's way of confirming the merchant's will: the face check (the default, code
            // "0000"), a signed letter ("0001", with the letter) or the liveness photo (any other code).
            JsonObject terminal = onboard(s).getAsJsonObject("terminals").getAsJsonObject(text(p, "sn"));
            String way = terminal != null && terminal.has("voiceAuth") ? terminal.get("voiceAuth").getAsString() : "face";
            if (!way.equals("face")) {
                JsonObject body = new JsonObject();
                body.addProperty("code", way.equals("letter") ? "0001" : "0002");
                if (way.equals("letter")) {
                    body.add("commitment", onboard(s).get("commitment").deepCopy());
                }
                return body;
            }
            String orderNo = "V" + (onboard(s).getAsJsonObject("applications").size() * 1000 + application.size());
            application.addProperty("voiceOrderNo", orderNo);
            JsonObject body = voiceAuth(s, orderNo);
            body.addProperty("code", "0000");
            return body;
        });
        s.on("reqQueryVoiceAuth", p -> {
            String orderNo = text(p, "orderNo");
            for (java.util.Map.Entry<String, JsonElement> e : onboard(s).getAsJsonObject("applications").entrySet()) {
                JsonObject application = e.getValue().getAsJsonObject();
                if (!orderNo.isEmpty() && application.has("voiceOrderNo") && orderNo.equals(application.get("voiceOrderNo").getAsString())) {
                    JsonObject body = new JsonObject();
                    body.addProperty("htImage", "voice_" + orderNo + ".jpg");
                    return body;
                }
            }
            throw new StandInServer.Refused("核身订单不存在");
        });
        s.on("reqGetBankCodeInfo", p -> {
            String key = text(p, "bankName");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("banks")) {
                JsonObject bank = e.getAsJsonObject();
                if (bank.get("name").getAsString().contains(key) || key.startsWith(bank.get("prefix").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.add("bank_name", bank.get("name"));
                    item.add("cnaps_no", bank.get("cnaps"));
                    found.add(item);
                }
            }
            return found;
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
