/*
 * Calls the member entrance presenter with a correctly signed and a wrongly signed request, and
 * checks that the two outcomes reach different view methods.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.common.lib.crypto.HmacUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MemberEntrancePresenterTest {
    @Rule
    public StandIn standIn = new StandIn();

    static class View extends StandIn.View implements MemberEntranceView {
        @Override
        public void showMemberEntrance(MemberEntranceInfo info) {
            shown.add("buttons:" + info.getBody().get(0).getBtnName());
        }

        @Override
        public void showMemberEntranceError(String error) {
            shown.add("entrance error:" + error);
        }
    }

    /**
     * Builds the request map. The caller supplies the hmac value, so each call picks a matching or
     * mismatching signature.
     */
    private static Map<String, Object> signed(String merchantNo, String hmac) {
        Map<String, Object> p = new HashMap<>();
        p.put("merchantNo", merchantNo);
        p.put("hmac", hmac);
        return p;
    }

    @Test
    public void signedRequestsGetTheButtonsAndFailuresGoToTheirOwnCallback() {
        View view = new View();
        MemberEntrancePresenter presenter = new MemberEntrancePresenter();
        presenter.attachView(view);
        presenter.reqMemberEntrance(signed("M100001", HmacUtils.digest("M100001YOUR_HMAC_KEY")));
        // The list reaches exactly one entry and then two, which shows this presenter records no
        // loading or hide entries.
        StandIn.await(() -> view.shown.size() == 1);
        // The digest covers M100002 while the request names M100001, so the signature does not
        // match. The failure goes to showMemberEntranceError rather than the generic error entry.
        presenter.reqMemberEntrance(signed("M100001", HmacUtils.digest("M100002YOUR_HMAC_KEY")));
        StandIn.await(() -> view.shown.size() == 2);
        assertEquals(java.util.Arrays.asList("buttons:会员中心", "entrance error:签名错误"), view.shown);
    }
}
