/*
 * Runs the merchant check presenters against the stored merchant data and reads each verdict from
 * the header of the response the callback receives. All checks share one result slot: callback()
 * empties it and returns a callback that fills it, and verdict() waits until it is filled. So each
 * request needs a fresh callback(), and the checks run strictly one after another.
 */
package com.albeza.albeza_v2.merchant;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MerchantChecksTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Single slot holding the last response bean, or a "failure:" string written by onFailure.
     */
    private final Object[] answer = new Object[1];

    private <T> ApiCallbacks.ResultCallback<T> callback() {
        // Java evaluates callback() as an argument before the check is sent, so the slot is
        // already empty before any answer can arrive.
        answer[0] = null;
        return new ApiCallbacks.ResultCallback<T>() {
            @Override
            public void onFailure(String tag, String message) {
                answer[0] = "failure:" + message;
            }

            @Override
            public void onSucceed(String tag, T response) {
                answer[0] = response;
            }
        };
    }

    /** The check's verdict: "ok", or the server's message. */
    private String verdict() {
        StandIn.await(() -> answer[0] != null);
        // A failure stores a String in the slot, so this cast throws and the test errors out
        // instead of returning a verdict.
        JsonHeader.HeaderEntity h = ((JsonHeader) answer[0]).getHeader();
        return h.getSucceed() ? "ok" : h.getErrMsg();
    }

    @Test
    public void checksAnswerFromTheStoredMerchants() {
        StandIn.View view = new StandIn.View();
        new MerchantNameCheckPresenter(view).checkMerchantName(Collections.singletonMap("merchantName", "张三便利店"), callback());
        assertEquals("商户名称已被占用", verdict());
        new MerchantNameCheckPresenter(view).checkMerchantName(Collections.singletonMap("merchantName", "王五小吃"), callback());
        assertEquals("ok", verdict());

        new RegistExclusionCheckPresenter(view).checkRegistIsExclusion(Collections.singletonMap("idCardNo", "110101199001011234"), callback());
        assertEquals("该身份证已被限制入网", verdict());

        Map<String, Object> base = new HashMap<>();
        base.put("account_no", "6222020000000001");
        base.put("id_card_no", "110101199202021111");
        base.put("account_name", "王五");
        new MerchantBaseInfoCheckPresenter(view).checkMerchantBaseInfo(base, callback());
        assertEquals("要素信息不完整", verdict());

        new SettleAccountNoCheckPresenter(view).checkSettleAccountNo(Collections.singletonMap("settleAccountNo", "6227001234567890"), callback());
        assertEquals("ok", verdict());
        // A successful settle account check also carries the bank's name in its body, read
        // straight from the slot after verdict().
        assertEquals("中国建设银行", ((CheckSettleAccountNoInfo) answer[0]).getBody());

        // The area list is not passed through verdict(); the test waits on the slot itself and
        // takes the first entry's name from the body.
        new MerchantAreaPresenter(true).requestMerchantAreaList(callback());
        StandIn.await(() -> answer[0] != null);
        assertEquals("北京市", ((ListNposAddressInfo) answer[0]).getBody().get(0).getName());
    }
}
