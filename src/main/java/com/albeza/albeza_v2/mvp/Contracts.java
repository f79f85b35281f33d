/*
 * Five one-method contracts: ForgetPwdContract and PasswordResetContract each receive a parameter
 * map, and the other three each start a request with the parameters given.
 */
package com.albeza.albeza_v2.mvp;

import java.util.Map;

/** What the view-layer presenters offer their screens. */
public interface Contracts {

    interface ForgetPwdContract {
        void onFieldResult(Map<String, Object> params);
    }

    interface PasswordResetContract {
        void onCheckResult(Map<String, Object> params);
    }

    interface MiniParamContract {
        void reqGetMiniParam(Map<String, Object> params);
    }

    interface PopupVipAlertContract {
        void reqPopupVipAlert(Map<String, Object> params);
    }

    interface VoiceAuthQueryContract {
        void reqQueryVoiceAuth(Map<String, Object> params);
    }
}
