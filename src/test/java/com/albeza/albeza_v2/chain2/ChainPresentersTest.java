/*
 * Checks three chain presenters against the StandIn rule's server through one View. The View
 * records each list as size/count:first key and a tx info as tx: and the block height. last waits
 * until a hide has been recorded with an entry after it, returns the newest entry and clears the
 * record, so each step starts empty. The second test sends an empty merchant number and then a
 * request to a stopped server, separating the error path from the network error.
 */
package com.albeza.albeza_v2.chain2;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.bean.TransChainListRsBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChainPresentersTest {
    @Rule
    public StandIn standIn = new StandIn();

    static class View extends StandIn.View implements AccountChainView, TransChainView, TxInfoView {
        @Override
        public void showAccountChainList(List<AccountChainListRsBean.DataBean> list, int count) {
            // list.get(0) throws on an empty page, so each list request here must return at least
            // one item.
            shown.add(list.size() + "/" + count + ":" + list.get(0).getTxHash());
        }

        @Override
        public void showTransChainList(List<TransChainListRsBean.DataBean> list, int count) {
            shown.add(list.size() + "/" + count + ":" + list.get(0).getOrderNo());
        }

        @Override
        public void showTxInfo(GetTxInfoRsBean.DataBean dataBean) {
            shown.add("tx:" + dataBean.getBlockHeight());
        }
    }

    private final View view = new View();

    private static Map<String, Object> merchant(String no) {
        return Collections.singletonMap("merchantNo", no);
    }

    private String last() {
        // indexOf finds the first hide, so the wait ends once any entry follows that hide; the
        // result is expected to be the entry after it.
        StandIn.await(() -> view.shown.contains("hide") && view.shown.indexOf("hide") < view.shown.size() - 1);
        String last = view.shown.get(view.shown.size() - 1);
        view.shown.clear();
        return last;
    }

    @Test
    public void chainListsPageWithTheirCountAndTxInfoIsFound() {
        AccountChainPresenter accounts = new AccountChainPresenter();
        accounts.attachView(view);
        accounts.reqAccountChainList(2, 2, merchant("M100001"));
        // Page 2 with 2 items per page returns 1 item out of 3 in total, and its first hash is
        // checked.
        assertEquals("1/3:0xa3", last());

        TransChainPresenter trans = new TransChainPresenter();
        trans.attachView(view);
        trans.reqTransChainList(1, 10, merchant("M100001"));
        assertEquals("1/1:T001", last());

        TxInfoPresenter tx = new TxInfoPresenter();
        tx.attachView(view);
        tx.onProfileResult(Collections.singletonMap("txHash", "0xb1"));
        assertEquals("tx:1201", last());
        tx.onProfileResult(Collections.singletonMap("txHash", "0xff"));
        // An unknown hash comes back through the error path carrying the server's message.
        assertEquals("error:交易不存在", last());
    }

    @Test
    public void aNetworkFailureGoesToTheNetworkErrorOthersToTheError() {
        AccountChainPresenter accounts = new AccountChainPresenter();
        accounts.attachView(view);
        accounts.reqAccountChainList(1, 10, merchant(""));
        // An empty merchant number is refused through the error path, not the network error.
        assertEquals("error:商户编号不能为空", last());
        standIn.server.stop();
        accounts.reqAccountChainList(1, 10, merchant("M100001"));
        // With the server stopped, the failure goes to the network error with code -1001 instead
        // of the error path.
        assertEquals("network:-1001", last());
    }
}
