package com.ralsavex.publish.module.presenter;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.module.view.PublishPageHost;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Presenter of the pack-sale publish page's content: it marks the shared goods as a pack sale
 * and leaves the page on back.
 */
public class PublishPresenter {

    private final PublishPageHost host;
    private final GoodInfoWrapper goodInfo;

    private PublishPresenter(PublishPageHost host, GoodInfoWrapper goodInfo) {
        this.host = host;
        this.goodInfo = goodInfo;
    }

    /** fromMain (opened from the main tab) changes nothing here: the activity already traces it. */
    public static PublishPresenter create(PublishPageHost host, GoodInfoWrapper goodInfo, boolean fromMain) {
        return new PublishPresenter(host, goodInfo);
    }

    public void onCreate() {
        if (goodInfo != null) {
            goodInfo.setPackSaleType(1);
        }
    }

    public void onBackPressed() {
        BaseActivity activity = host == null ? null : host.getBaseActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
