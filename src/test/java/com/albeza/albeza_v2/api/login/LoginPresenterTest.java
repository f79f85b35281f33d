/*
 * Signs in through LoginPresenter against the StandIn rule's server. It checks the account
 * returned, the server's error for a wrong password, and the network error once the server is
 * stopped. login resets the one-slot answer, sends the request with tag login and waits until the
 * callback has filled it.
 */
package com.albeza.albeza_v2.api.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.LoginInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    @Rule
    public StandIn standIn = new StandIn();

    private final Object[] answer = new Object[1];

    private void login(String mobile, String password) {
        answer[0] = null;
        new LoginPresenter("login", new StandIn.View()).login(mobile, password, "1", new ApiCallbacks.ResultCallback<LoginInfo>() {
            @Override
            public void onFailure(String tag, String message) {
                // Failures keep the tag in front, so the assertions also show that the tag given
                // to the presenter reaches the callback.
                answer[0] = tag + ":" + message;
            }

            @Override
            public void onSucceed(String tag, LoginInfo response) {
                answer[0] = response;
            }
        });
        StandIn.await(() -> answer[0] != null);
    }

    @Test
    public void signInGivesTheAccountOrTheServersError() {
        login("13800000001", "123456");
        LoginInfo.Body body = ((LoginInfo) answer[0]).getBody();
        // The entity id of the signed-in account is the merchant number M100001.
        assertEquals("M100001", body.getEntity_id());
        assertEquals("张三便利店", body.getMerchantName());
        assertEquals("13800000001", body.getMobilephone());

        login("13800000001", "wrong");
        // A wrong password goes to onFailure with the server's message, not to onSucceed with an
        // error body.
        assertEquals("login:账号或密码错误", answer[0]);
    }

    @Test
    public void serverDownEndsInTheNetworkError() {
        standIn.server.stop();
        login("13800000001", "123456");
        // Only the prefix is matched because the rest of the network message is not fixed. The
        // whole answer is passed as the failure text so a mismatch shows what arrived.
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).startsWith("login:网络连接失败"));
    }
}
