/*
 * Adds an operation banner to a search result tab. After the activity is created it builds a
 * BannerPresenter with itself as the listener and starts loading. The loaded banner is bound into
 * the view found in bindViews through the activity's BannerComponent. It also enables refresh and
 * supplies the market background.
 */
package com.ralsavex.searchv2.tabfragment;

import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchOperationBannerVo;
import com.ralsavex.searchv2.manager.BannerPresenter;
import com.ralsavex.searchv2.manager.module.page.component.BannerComponent;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class BaseMarketFragment extends BaseSearchResultTabFragment implements BannerPresenter
        .BannerListener {

    /**
     * banner operator
     */
    private BannerPresenter bannerPresenter;
    private ZZImageView bannerView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bannerPresenter = new BannerPresenter(mActivityV3, this);
        loadBanner();
    }

    @Override
    protected void bindViews(View rootView, Bundle savedInstanceState) {
        super.bindViews(rootView, savedInstanceState);
        bannerView = rootView.findViewById(R.id.ats);
    }

    @Override
    public void onBannerLoaded(SearchOperationBannerVo searchOperationBannerVo) {
        // A banner that arrives after detach, or without the activity, is dropped instead of
        // bound.
        if (isDetached() || mActivityV3 == null) {
            return;
        }
        getActivityComponent(BannerComponent.class).bind(searchOperationBannerVo, bannerView);
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.ip;
    }

    /**
     * True only on the first page with at most 20 items: 15 items with page "0" or null gives
     * true, while page "1" or 21 items gives false.
     */
    @Override
    protected boolean checkSearchStatus(String mPageNum, boolean mIsHasMoreData) {
        // hasMore() is still queried, but the last clause is always true
        return resultAdapter.getDataCount() <= 20 && (mPageNum == null || "0".equals(mPageNum))
                && (resultAdapter.hasMore() && mIsHasMoreData || true);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    private void loadBanner() {
        bannerPresenter.load();
    }
}
