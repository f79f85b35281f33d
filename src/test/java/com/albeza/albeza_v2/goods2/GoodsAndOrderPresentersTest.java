/*
 * Drives the goods lookup, purchase and order query presenters through one shared recording view.
 * It checks that a purchase lowers the stock an earlier lookup reported, and that it yields an
 * order number the order presenter can find. Every presenter call is followed by answer(), which
 * waits for three entries and then clears them, so the steps must run one at a time in this order.
 */
package com.albeza.albeza_v2.goods2;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.order2.OrderPresenter;
import com.albeza.albeza_v2.order2.OrderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GoodsAndOrderPresentersTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Each show method writes a one-line summary to the shared shown list, so the assertions
     * compare plain strings instead of beans.
     */
    static class View extends StandIn.View implements BeforeBuyingView, BuyingView, OrderView {
        @Override
        public void showBeforeBuyingGoods(BeforeBuyingGoodsInfo.DataBean dataBean) {
            shown.add(dataBean.getGoodsName() + ":" + dataBean.getStock());
        }

        @Override
        public void showBuyingGoods(BuyingGoodsInfo.DataBean dataBean) {
            shown.add(dataBean.getPurchaseOrderNo());
        }

        @Override
        public void showOrderInfo(QueryOrderInfo.DataBean dataBean) {
            shown.add(dataBean.getGoodsNo() + "x" + dataBean.getCount() + ":" + dataBean.getStatus());
        }

        @Override
        public void showOrderError(String message) {
            shown.add("orderError:" + message);
        }
    }

    private final View view = new View();

    /**
     * Waits for three recorded entries (loading, hide, then the result) and returns the third.
     * Clearing the list afterwards lets the next request count from zero again.
     */
    private String answer() {
        StandIn.await(() -> view.shown.size() == 3);
        String last = view.shown.get(2);
        view.shown.clear();
        return last;
    }

    @Test
    public void buyingGoodsMakesAnOrderThatCanBeQueried() {
        BeforeBuyingPresenter before = new BeforeBuyingPresenter();
        before.attachView(view);
        before.onValueResult("G001");
        assertEquals("智能POS机:5", answer());

        BuyingPresenter buying = new BuyingPresenter();
        buying.attachView(view);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsNo", "G001");
        params.put("count", 2);
        buying.reqBuyingGoods(params);
        String order = answer();
        // The same map is reused, so only count changes. After 2 of the 5 in stock were bought,
        // asking for 9 exceeds the 3 left and the purchase is refused.
        params.put("count", 9);
        buying.reqBuyingGoods(params);
        assertEquals("error:库存不足", answer());

        OrderPresenter orders = new OrderPresenter();
        orders.attachView(view);
        orders.onHashResult(order);
        assertEquals("G001x2:待发货", answer());
        orders.onHashResult("PO0");
        assertEquals("orderError:订单不存在", answer());
        // 3 is 5 less the 2 bought, which shows the refused request for 9 took nothing from stock.
        before.onValueResult("G001");
        assertEquals("智能POS机:3", answer());
    }
}
