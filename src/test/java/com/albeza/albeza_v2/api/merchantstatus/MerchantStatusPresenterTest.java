/*
 * Sends the status-detail and upgrade-description requests from one MerchantStatusPresenter
 * without waiting in between, then checks that each reaches its own callback. record builds a
 * callback that turns a response into a string with the given function, or records "failure:" and
 * the message, into the shared answers list.
 */
package com.albeza.albeza_v2.api.merchantstatus;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.base.ApiCallbacks;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MerchantStatusPresenterTest {
    @Rule
    public StandIn standIn = new StandIn();

    private final List<String> answers = new ArrayList<>();

    /**
     * The reader is applied only on success, so each request picks what part of its response to
     * record.
     */
    private <T> ApiCallbacks.ResultCallback<T> record(java.util.function.Function<T, String> read) {
        return new ApiCallbacks.ResultCallback<T>() {
            @Override
            public void onFailure(String tag, String message) {
                answers.add("failure:" + message);
            }

            @Override
            public void onSucceed(String tag, T response) {
                answers.add(read.apply(response));
            }
        };
    }

    @Test
    public void statusDetailAndUpgradeDescriptionReachTheirCallbacks() {
        MerchantStatusPresenter presenter = new MerchantStatusPresenter(new StandIn.View());
        presenter.getMerchantStatusDetail(Collections.singletonMap("merchantNo", "M100001"),
                record(info -> info.getBody().getMerchantName()));
        // This reader is never applied, because the upgrade request for this merchant is expected
        // to fail.
        presenter.getUpgradeDesc(Collections.singletonMap("merchantNo", "M100002"), record(info -> "desc"));
        StandIn.await(() -> answers.size() == 2);
        // Sets are compared because the two replies may arrive in either order.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("张三便利店", "failure:当前商户无需升级")), new java.util.HashSet<>(answers));
    }
}
