/*
 * Drives several presenters against the StandIn rule's server and reads each result through one
 * reusable callback. callback clears the shared one-slot answer array and returns a ResultCallback
 * that stores there either the response or "failure:" and the message; answer then waits until the
 * slot is filled. Because the slot is shared, each request is awaited before the next callback is
 * made. The second test attaches a PosterPresenter to a local PosterView and waits on what the
 * view has shown.
 */
package com.albeza.albeza_v2.api;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.market.MarketShowPresenter;
import com.albeza.albeza_v2.api.merchantaddress.MerAddressPresenter;
import com.albeza.albeza_v2.api.merchantaddress.SettlementAccountPresenter;
import com.albeza.albeza_v2.api.merchantaddress.UpdateMerAddressPresenter;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.mvp.poster.PosterPresenter;
import com.albeza.albeza_v2.mvp.poster.PosterView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * An array slot lets the anonymous callback store a result that the test thread then reads.
     */
    private final Object[] answer = new Object[1];
    private final StandIn.View view = new StandIn.View();

    private <T> ApiCallbacks.ResultCallback<T> callback() {
        // Cleared when the callback is made, before the request goes out, so answer cannot return
        // the previous request's result.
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

    private Object answer() {
        // Blocks until a callback has stored something; a request that never calls back leaves
        // this waiting on StandIn.await.
        StandIn.await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void addressReadsBackAfterAnUpdateAndSettlementIsStored() {
        Map<String, Object> merchant = Collections.singletonMap("merchantNo", "M100001");
        new UpdateMerAddressPresenter(view).updateMerAddress("M100001", "建国路9号", callback());
        // The update's result is only awaited, not checked. The read that follows shows the new
        // address was stored.
        answer();
        new MerAddressPresenter(view).getMerAddress(merchant, callback());
        assertEquals("建国路9号", ((MerAddress) answer()).getBody().getDetailAddress());
        new MerAddressPresenter(view).getMerAddress(Collections.singletonMap("merchantNo", "M9"), callback());
        // A merchant with no address comes back through onFailure carrying the server's message.
        assertEquals("failure:暂无经营地址", answer());

        Map<String, Object> settle = new HashMap<>(merchant);
        settle.put("settleAccountNo", "6222020000000001");
        new SettlementAccountPresenter(view).updateSettlementAccount2(settle, callback());
        answer();
        // The stored settlement account is read straight from the server's data instead of through
        // another request.
        assertEquals("6222020000000001", standIn.server.data.getAsJsonObject("others").getAsJsonObject("merchants")
                .getAsJsonObject("M100001").getAsJsonObject("settleAccount").get("settleAccountNo").getAsString());
    }

    @Test
    public void marketListPagesAndAPosterIsSelected() {
        Map<String, Object> page = new HashMap<>();
        page.put("pageNo", 2);
        page.put("pageSize", 2);
        new MarketShowPresenter(view).queryMarketShowList(page, callback());
        // Asks for page 2 with 2 items per page. The cast to a list of MarketShowInfo.DataBean is
        // unchecked, so a response of another element type would fail only at get(0).
        assertEquals("会员日", ((List<MarketShowInfo.DataBean>) answer()).get(0).getTitle());

        class Posters extends StandIn.View implements PosterView {
            @Override
            public void showPoster(ShowBill.DataBean data) {
                shown.add(data.getImgUrl());
            }
        }
        Posters posters = new Posters();
        PosterPresenter presenter = new PosterPresenter();
        presenter.attachView(posters);
        presenter.selectPoster(Collections.singletonMap("posterNo", "P1"));
        // Waits until three entries are shown and expects the selected poster's image path to be
        // the third.
        StandIn.await(() -> posters.shown.size() == 3);
        assertEquals("poster/p1.png", posters.shown.get(2));
    }
}
