package com.ralsavex.publish.packpublish.contract.view;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * The pack-sale publish page as its presenter sees it: the presenter loads the goods and reports
 * loading, failures and the goods to show.
 */
public interface PackPublishView {

    BaseActivity getActivity();

    void showLoading();

    void hideLoading();

    void showError(String message);

    /**
     * @param type 1 when the goods are not goods-worth, else 0
     */
    void showGoodInfo(int type, GoodInfoWrapper goodInfo);
}
