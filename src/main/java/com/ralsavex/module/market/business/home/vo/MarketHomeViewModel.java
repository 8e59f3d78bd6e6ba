/*
 * Keeps two pieces of market home state in LiveData inside a ViewModel: the same-interest toast
 * text and the top configuration. Both are created once in the constructor. The getters hand them
 * out as MutableLiveData, so any holder can both post new values and observe them.
 */
package com.ralsavex.module.market.business.home.vo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 集市视图对象变更Model
 */
public class MarketHomeViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 相同兴趣toast
     */
    private MutableLiveData<String> mFeedInterestToastData;
    /**
     * 首页配置信息
     */
    private MutableLiveData<MarketTopConfigVo> mMarketTopConfigData;

    public MarketHomeViewModel() {
        mFeedInterestToastData = new MutableLiveData<>();
        mMarketTopConfigData = new MutableLiveData<>();
    }

    public MutableLiveData<String> getFeedInterestToastData() {
        return mFeedInterestToastData;
    }

    public MutableLiveData<MarketTopConfigVo> getMarketTopConfigData() {
        return mMarketTopConfigData;
    }
}
