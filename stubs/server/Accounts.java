/*
 * Handles sign-in and password requests against the account list in the server's data. Each
 * handler first finds the account by the sent phone. Login answers a copy of that account's stored
 * body plus a new random short_token, and reset overwrites the stored password.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/** Part of the server stand-in: the merchant accounts, sign-in and passwords. */
final class Accounts {
    private Accounts() {
    }

    /** The stored account with this phone, or null. */
    static JsonObject byMobile(StandInServer s, String mobile) {
        for (JsonElement e : s.data.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject params, String key) {
        return params.has(key) && !params.get(key).isJsonNull() ? params.get(key).getAsString().trim() : "";
    }

    /**
     * The record the store holds under the merchant number the request sends as key: refused with
     * noneSent when none is sent, and with 商户不存在 when the store holds none.
     */
    static JsonObject merchantIn(JsonObject store, JsonObject params, String key, String noneSent) throws StandInServer.Refused {
        String no = text(params, key);
        if (no.isEmpty()) {
            throw new StandInServer.Refused(noneSent);
        }
        if (!store.has(no)) {
            throw new StandInServer.Refused("商户不存在");
        }
        return store.getAsJsonObject(no);
    }

    static JsonObject known(StandInServer s, JsonObject params) throws StandInServer.Refused {
        String mobile = text(params, "mobile");
        if (mobile.isEmpty()) {
            throw new StandInServer.Refused("请输入手机号");
        }
        JsonObject account = byMobile(s, mobile);
        if (account == null) {
            throw new StandInServer.Refused("该手机号未注册");
        }
        return account;
    }

    static void register(StandInServer s) {
        s.on("reqLonin", p -> {
            JsonObject account = known(s, p);
            if (!account.get("password").getAsString().equals(text(p, "password"))) {
                throw new StandInServer.Refused("账号或密码错误");
            }
            JsonObject body = account.getAsJsonObject("body").deepCopy();
            body.addProperty("short_token", UUID.randomUUID().toString());
            return body;
        });
        s.on("reqForgetPwd", p -> {
            known(s, p);
            return new JsonObject();
        });
        s.on("reqResetPwd", p -> {
            JsonObject account = known(s, p);
            if (text(p, "password").isEmpty()) {
                throw new StandInServer.Refused("请输入新密码");
            }
            account.addProperty("password", text(p, "password"));
            return new JsonObject();
        });
    }
}
