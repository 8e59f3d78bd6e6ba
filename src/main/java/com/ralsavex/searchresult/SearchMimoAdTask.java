/*
 * Loads a native ad for one search result item and reports when it is done. loadSearchAd keeps the
 * result, its ad holder and the listener in fields, then starts the load with this task as the
 * callback. loadSuccess attaches the returned ad data to the holder and loadFail only reports;
 * each tells the listener which item to refresh.
 */
package com.ralsavex.searchresult;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.ad.mimoad.MimoAdBaseTask;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;

public class SearchMimoAdTask extends MimoAdBaseTask implements MimoAdBaseTask.AdLoadListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public MimoAdVo mimoAd;
    public SearchMimoAdTaskLoadListener loadListener;
    public SearchResultVo searchResult;

    /**
     * searchResult and its getMiAd value must be non-null, or the call throws before any load
     * starts; the fields are set before loadAd so the callbacks can read them, and a second call
     * replaces them.
     */
    public void loadSearchAd(SearchResultVo searchResult, SearchMimoAdTaskLoadListener loadListener) {
        if (PatchProxy.proxy(new Object[]{searchResult, loadListener}, this, changeQuickRedirect, false, 85064, new Class[]{SearchResultVo.class, SearchMimoAdTaskLoadListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.searchResult = searchResult;
        mimoAd = searchResult.getMiAd();
        this.loadListener = loadListener;
        loadAd(mimoAd.getPositionId(), this);
    }


    @Override
    public void loadSuccess(NativeAdData nativeAdData) {
        if (PatchProxy.proxy(new Object[]{nativeAdData}, this, changeQuickRedirect, false, 85065, new Class[]{NativeAdData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mimoAd != null) {
            // The ad data is stored before notifying, so the listener already has it when it
            // rebinds the item.
            mimoAd.setNativeAd(nativeAdData);
        }
        if (loadListener != null) {
            loadListener.notifyItem(searchResult, false);
        }
    }

    @Override
    public void loadFail(int errorCode, String errorMessage) {
        if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMessage}, this, changeQuickRedirect, false, 85066, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (loadListener != null) {
            loadListener.notifyItem(searchResult, true);
        }
    }


    public interface SearchMimoAdTaskLoadListener {
        /**
         * isFail is false after loadSuccess and true after loadFail.
         */
        void notifyItem(SearchResultVo searchResult, boolean isFail);
    }
}
