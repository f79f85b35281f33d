package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.api.UserData;

import java.util.HashMap;
import java.util.Map;

/** The params of the card requests: the signed-in merchant, and the card when one is named. */
final class CardRequest {
    private CardRequest() {
    }

    static Map<String, Object> params(String cardId) {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        if (cardId != null) {
            params.put("id", cardId);
        }
        return params;
    }
}
