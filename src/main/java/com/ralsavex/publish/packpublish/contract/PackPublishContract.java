package com.ralsavex.publish.packpublish.contract;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * What the pack-sale publish activity offers its presenter.
 */
public class PackPublishContract {

    /**
     * The pack-sale publish activity. It names the load states by its own methods; the presenter's
     * calls of {@link com.ralsavex.publish.packpublish.contract.view.PackPublishView} are routed
     * to them here.
     */
    public interface PackPublishView extends com.ralsavex.publish.packpublish.contract.view.PackPublishView {

        BaseActivity getBaseActivity();

        void showLoadingView();

        void hideLoadingView();

        void showLoadFailed(String cause);

        void showPublishPage(int typeChange, GoodInfoWrapper goodInfo);

        @Override
        default BaseActivity getActivity() {
            return getBaseActivity();
        }

        @Override
        default void showLoading() {
            showLoadingView();
        }

        @Override
        default void hideLoading() {
            hideLoadingView();
        }

        @Override
        default void showError(String message) {
            showLoadFailed(message);
        }

        @Override
        default void showGoodInfo(int type, GoodInfoWrapper goodInfo) {
            showPublishPage(type, goodInfo);
        }
    }
}
