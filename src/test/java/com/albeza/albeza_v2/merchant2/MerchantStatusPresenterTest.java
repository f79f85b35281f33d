/*
 * Requests a merchant's status for a known and an unknown merchant number. It checks what the view
 * shows and what the presenter stores in the UserData singleton.
 */
package com.albeza.albeza_v2.merchant2;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MerchantStatusPresenterTest {
    @Rule
    public StandIn standIn = new StandIn();

    static class View extends StandIn.View implements MerchantStatusView {
        @Override
        public void showMerchantStatus(MerchantGetMerStatusInfo info) {
            // A succeeding header shows the body's status; otherwise the header's error message is
            // shown.
            shown.add(info.getHeader().getSucceed() ? "status:" + info.getBody().getStatus() : "refused:" + info.getHeader().getErrMsg());
        }
    }

    @Test
    public void aKnownMerchantsStatusIsShownAndItsDetailsKept() {
        View view = new View();
        MerchantStatusPresenter presenter = new MerchantStatusPresenter();
        presenter.attachView(view);
        presenter.reqMerchantGetMerStatus(Collections.singletonMap("merchantNo", "M100001"));
        // Three entries are expected: loading, hide, then the status line.
        StandIn.await(() -> view.shown.size() == 3);
        assertEquals(Arrays.asList("loading", "hide", "status:4"), view.shown);
        // Success copies five of the merchant's fields into UserData, checked here in getter
        // order.
        UserData user = UserData.getInstance();
        assertEquals(Arrays.asList("A001", "BP1001", "张三", "110101199003077774", "1"),
                Arrays.asList(user.getAgent_no(), user.getBpId(), user.getLawyer(), user.getIdCardNo(), user.getMerchantType()));

        // Emptying agent_no first makes the final assertion show that a refused status request
        // writes nothing back to UserData.
        user.setAgent_no("");
        view.shown.clear();
        presenter.reqMerchantGetMerStatus(Collections.singletonMap("merchantNo", "M999999"));
        StandIn.await(() -> view.shown.size() == 3);
        assertEquals("refused:商户不存在", view.shown.get(2));
        assertEquals("", user.getAgent_no());
    }
}
