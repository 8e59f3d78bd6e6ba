package com.ralsavex.publish.module.contract.view;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * The publish page as its presenter sees it: the presenter loads the goods (new, draft or an
 * existing publish) and reports loading, the outcome, and the goods to show.
 */
public interface PublishView {

    BaseActivity getActivity();

    void showLoading();

    void onLoadSuccess();

    void onLoadFailed(String message);

    /**
     * @param distributorId 1 shows the ordinary goods page, 0 the valuable goods page
     */
    void showGoodInfo(int distributorId, GoodInfoWrapper goodInfo);
}
