/*
 * Screen callback that receives the ShowBill.DataBean selected by PosterPresenter.
 */
package com.albeza.albeza_v2.mvp.poster;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowBill;

public interface PosterView extends BaseView {
    void showPoster(ShowBill.DataBean data);
}
