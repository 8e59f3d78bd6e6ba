/*
 * A grid-style search result tab that fixes the adapter type and feed style, and decides which
 * footer items may appear from the adapter's goods count and whether this is the quality tab.
 */
package com.ralsavex.searchresult.tabfragment;

import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.R;

public class GridFragment extends BaseSearchResultTabFragment {

    @Override
    public void initView(View mView, Bundle savedInstanceState) {
        super.initView(mView, savedInstanceState);

    }

    @Override
    public int getAdapterType() {
        return 1;
    }

    @Override
    public String getFeedStyle() {
        return "grid";
    }

    /**
     * Quality tabs and lists of more than 20 goods never get the subscribe item; otherwise only a
     * null or "0" scene gets it, so 20 goods with scene "0" yields true and 21 goods yields false.
     */
    @Override
    public boolean canShowSubscribeVo(String scene, boolean isShowAllBtn) {
        if (isQualityTab()) {
            return false;
        }
        if (mAdapter.getGoodsCount() > 20) {
            return false;
        }
        if (scene==null||"0".equals(scene)) {
            if (mAdapter.isGoodsAndRecommendGoodsEmpty() && isShowAllBtn) {
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean canShowNoMoreDataPrompt() {
        if (isQualityTab()) {
            return false;
        }
        return !mAdapter.hasSubscribe();
    }

    @Override
    public boolean canShowRecommendSearchWord() {
        return !isQualityTab();
    }

    @Override
    public int getRootBackground() {
        return R.drawable.rb;
    }
}
