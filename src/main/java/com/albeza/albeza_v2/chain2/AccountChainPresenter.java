/*
 * Loads one page of account chain entries for an attached AccountChainView. reqAccountChainList
 * shows loading, builds a new model from the chain package around mView, and passes it the page
 * number, page size and parameter map along with a list callback. Every outcome hides loading
 * first. A success forwards the list with the count the model reports, and a failure picks the
 * network-error or plain-error display by its code.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ListCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class AccountChainPresenter extends BasePresenter<AccountChainView> implements ApiCallbacks.AccountChainListApi {

    private static final String TAG = "b";

    /**
     * The model class shares this class's simple name, so its type is fully qualified here. The
     * field is replaced on every request, so it only holds the latest model.
     */
    private com.albeza.albeza_v2.chain.AccountChainPresenter accountChainModel;

    @Override
    public void reqAccountChainList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        accountChainModel = new com.albeza.albeza_v2.chain.AccountChainPresenter(mView);
        accountChainModel
                .requestAccountChainList(
                        pageNo,
                        pageSize,
                        mParams,
                        new ListCallback<List<AccountChainListRsBean.DataBean>>() {
                            @Override
                            public void onFailure(String tag, int code, String message) {
                                mView.hideLoading();
                                // -1001 marks a network failure
                                if (code == -1001) {
                                    mView.showNetworkError(code, message);
                                } else {
                                    mView.showError(message);
                                }
                            }

                            @Override
                            public void onSucceed(String tag, int code, List<AccountChainListRsBean.DataBean> response, int count) {
                                mView.hideLoading();
                                mView.showAccountChainList(response, count);
                            }
                        }
                );
    }
}
