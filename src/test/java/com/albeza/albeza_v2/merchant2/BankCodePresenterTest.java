/*
 * Checks that a bank code lookup keyed by a card number reaches the view as a bank name and code
 * pair.
 */
package com.albeza.albeza_v2.merchant2;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BankCodePresenterTest {
    @Rule
    public StandIn standIn = new StandIn();

    static class View extends StandIn.View implements BankCodeView {
        @Override
        public void showBankCode(GetBankCodeInfoRsBean info) {
            // Joins every body entry as name/code, so a single match gives "name/code;" with a
            // trailing semicolon.
            StringBuilder s = new StringBuilder();
            for (GetBankCodeInfoRsBean.BodyBean b : info.getBody()) {
                s.append(b.getBank_name()).append('/').append(b.getCnaps_no()).append(';');
            }
            shown.add(s.toString());
        }
    }

    @Test
    public void theLookupByCardPrefixReachesTheView() {
        View view = new View();
        BankCodePresenter presenter = new BankCodePresenter();
        presenter.attachView(view);
        // The card number travels under the key "bankName".
        presenter.reqGetBankCodeInfo(Collections.singletonMap("bankName", "6227001234567890"));
        // The lookup result is read as the newest entry once hide has been recorded.
        StandIn.await(() -> view.shown.contains("hide"));
        assertEquals("中国建设银行/105100000017;", view.shown.get(view.shown.size() - 1));
    }
}
