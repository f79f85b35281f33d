/*
 * Loads the material library. getMaterialLibrary shows loading, builds a new
 * MaterialLibraryPresenter model around mView, and passes the parameter map to
 * requestMaterialLibrary. The anonymous callback hides loading before either display, so the
 * indicator is cleared whether the request fails or succeeds. A success forwards the whole
 * MaterialsBeanInfo.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MaterialsBeanInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchant.MaterialLibraryPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MaterialsPresenter extends BasePresenter<MaterialsView> implements ApiCallbacks.MaterialLibraryApi {

    private static final String TAG = "e";

    /**
     * Reassigned per request, so it refers only to the model created by the most recent call.
     */
    private MaterialLibraryPresenter materialsModel;

    @Override
    public void getMaterialLibrary(final Map<String, Object> mParams) {
        // An unattached view ends the call before any loading is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        materialsModel = new MaterialLibraryPresenter(mView);
        materialsModel
                .requestMaterialLibrary(
                        mParams,
                        new ResultCallback<MaterialsBeanInfo>() {

                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, MaterialsBeanInfo response) {
                                mView.hideLoading();
                                mView.showMaterials(response);
                            }
                        }
                );
    }
}
