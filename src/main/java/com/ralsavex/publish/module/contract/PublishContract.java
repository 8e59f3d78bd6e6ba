package com.ralsavex.publish.module.contract;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * What the publish activity and its post fragment offer their presenters.
 */
public class PublishContract {

    /**
     * The publish activity. It names the load states by its own methods; the presenter's calls of
     * {@link com.ralsavex.publish.module.contract.view.PublishView} are routed to them here.
     */
    public interface PublishView extends com.ralsavex.publish.module.contract.view.PublishView {

        void hideLoading();

        void showLoadFailed(String msg);

        /** Shows the page's loading layout, which offers a retry. */
        void showErrorView();

        void showDistributor(int distributorId, GoodInfoWrapper goodInfoVo);

        @Override
        default void showLoading() {
            showErrorView();
        }

        @Override
        default void onLoadSuccess() {
            hideLoading();
        }

        @Override
        default void onLoadFailed(String message) {
            showLoadFailed(message);
        }

        @Override
        default void showGoodInfo(int distributorId, GoodInfoWrapper goodInfo) {
            showDistributor(distributorId, goodInfo);
        }
    }

    /** The post fragment of the publish page. */
    public interface View {

        /** Shows the tip of a banned publish; null or empty hides it. */
        void showBannedTip(String bannedTip);

        BaseActivity getHostActivity();
    }
}
