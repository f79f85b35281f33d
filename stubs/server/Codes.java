/*
 * Serves a phone change in three steps. First, createPicCode stores a random four-digit code under
 * the caller's key and returns it as a picture. Next, sendSMSCode checks that code, checks the
 * phone (1 and ten more digits), and refuses a phone already registered when the type is
 * UPDATE_LOGIN_MOBILE_PHONE. It then drops the captcha, so each captcha allows one SMS, stores a
 * six-digit code under the phone and reports it through phone. Last, verifyIdentity and
 * reqUserUpdateMobilephone demand that SMS code and an ID card matching a merchant's merStatus,
 * ignoring case. The update moves the phone onto the account whose entity_id is that merchant and
 * discards the used SMS code.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.security.SecureRandom;

import javax.imageio.ImageIO;

/**
 * Part of the server stand-in: captcha pictures (GET /card/createPicCode?key=..., a new code for
 * each key) and SMS codes (asked for by the phone-change and the settlement-card screens, under
 * their own field names), with the phone-change identity check and the change of the login phone.
 * The codes it made are kept in
 * data.json's "mineCodes" (in memory only): "captchas" by key, "sms" by phone.
 */
public final class Codes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** 5x7 pixel digits, a row of five bits per string (the device stand-in reads the pictures by them). */
    public static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private Codes() {
    }

    static JsonObject codes(StandInServer s, String kind) {
        if (!s.data.has("mineCodes")) {
            JsonObject codes = new JsonObject();
            codes.add("captchas", new JsonObject());
            codes.add("sms", new JsonObject());
            s.data.add("mineCodes", codes);
        }
        return s.data.getAsJsonObject("mineCodes").getAsJsonObject(kind);
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    /** The code as a PNG picture: dark digits on a light ground, 4 px to a font pixel. */
    static byte[] picture(String code) throws IOException {
        int scale = 4;
        BufferedImage img = new BufferedImage((code.length() * 6 + 1) * scale, 9 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xEEF2F8);
            }
        }
        for (int c = 0; c < code.length(); c++) {
            String glyph = DIGITS[code.charAt(c) - '0'];
            for (int i = 0; i < 35; i++) {
                if (glyph.charAt(i) == '1') {
                    int x0 = (1 + c * 6 + i % 5) * scale;
                    int y0 = (1 + i / 5) * scale;
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            img.setRGB(x0 + dx, y0 + dy, 0x22335A);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void captcha(StandInServer s, HttpExchange ex) throws IOException {
        String key = "";
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("key=")) {
                key = URLDecoder.decode(pair.substring(4), "UTF-8");
            }
        }
        byte[] out;
        int status = 200;
        if (key.isEmpty()) {
            status = 400;
            out = "key missing".getBytes("UTF-8");
        } else {
            String code = digits(4);
            synchronized (s) {
                codes(s, "captchas").addProperty(key, code);
            }
            out = picture(code);
            ex.getResponseHeaders().set("Content-Type", "image/png");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The field under its first name, or else under its second (the settlement screens' names). */
    static String either(JsonObject p, String name, String other) {
        return p.has(name) ? Accounts.text(p, name) : Accounts.text(p, other);
    }

    static void register(StandInServer s) {
        s.onRoot("/card/createPicCode", ex -> captcha(s, ex));
        s.on("sendSMSCode", p -> {
            JsonObject captchas = codes(s, "captchas");
            String key = either(p, "imageUuid", "key");
            if (!captchas.has(key)) {
                throw new StandInServer.Refused("图形验证码已失效，请刷新");
            }
            if (!captchas.get(key).getAsString().equals(either(p, "imageCode", "pic_code"))) {
                throw new StandInServer.Refused("图形验证码错误");
            }
            String mobile = either(p, "mobilePhone", "mobile_no");
            if (!mobile.matches("1\\d{10}")) {
                throw new StandInServer.Refused("请输入正确的手机号");
            }
            String type = Accounts.text(p, "type");
            if ("UPDATE_LOGIN_MOBILE_PHONE".equals(type) && Accounts.byMobile(s, mobile) != null) {
                throw new StandInServer.Refused("该手机号已注册");
            }
            captchas.remove(key);
            JsonObject sms = new JsonObject();
            sms.addProperty("code", digits(6));
            s.phone.accept("sms to " + mobile + ": " + sms.get("code").getAsString());
            sms.addProperty("type", type);
            codes(s, "sms").add(mobile, sms);
            return new JsonObject();
        });
        s.on("verifyIdentity", p -> {
            sms(s, p);
            merchantOf(s, Accounts.text(p, "idCardNo"));
            return new JsonObject();
        });
        s.on("reqUserUpdateMobilephone", p -> {
            String mobile = sms(s, p);
            String merchantNo = merchantOf(s, Accounts.text(p, "idCardNo"));
            if (Accounts.byMobile(s, mobile) != null) {
                throw new StandInServer.Refused("该手机号已注册");
            }
            for (com.google.gson.JsonElement e : s.data.getAsJsonArray("accounts")) {
                JsonObject account = e.getAsJsonObject();
                if (merchantNo.equals(Mine.str(account.getAsJsonObject("body"), "entity_id"))) {
                    account.addProperty("mobile", mobile);
                    account.getAsJsonObject("body").addProperty("mobilephone", mobile);
                    codes(s, "sms").remove(mobile);
                    return new JsonObject();
                }
            }
            throw new StandInServer.Refused("商户不存在");
        });
    }

    /** The phone whose SMS code was sent with the request; refused unless it is the code sent there. */
    private static String sms(StandInServer s, JsonObject p) throws StandInServer.Refused {
        String mobile = Accounts.text(p, "mobilePhone");
        JsonObject sms = codes(s, "sms").getAsJsonObject(mobile);
        if (sms == null || !sms.get("code").getAsString().equals(Accounts.text(p, "smsCode"))) {
            throw new StandInServer.Refused("短信验证码错误");
        }
        return mobile;
    }

    /** The merchant whose legal person has this ID card number. */
    private static String merchantOf(StandInServer s, String idCard) throws StandInServer.Refused {
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> m : s.data.getAsJsonObject("mine").entrySet()) {
            if (idCard.equalsIgnoreCase(Mine.str(m.getValue().getAsJsonObject().getAsJsonObject("merStatus"), "idCardNo"))) {
                return m.getKey();
            }
        }
        throw new StandInServer.Refused("身份证号与商户信息不符");
    }
}
