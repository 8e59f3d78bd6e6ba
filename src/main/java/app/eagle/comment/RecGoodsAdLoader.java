/*
 * Loads a native ad for one slot in the recommended goods list and tells the adapter when the ad
 * arrives or fails to load. bindAd records the search result, its ad holder and the adapter, then
 * starts loading with this object as the listener. The two callbacks rely on those saved fields,
 * so bindAd must run first.
 */
package app.eagle.comment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.ad.mimoad.MimoAdBaseTask;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;

public class RecGoodsAdLoader extends MimoAdBaseTask implements MimoAdBaseTask.AdLoadListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public SearchResultVo searchResult;
    public MimoAdVo ad;
    public EagleInfoDetailRecGoodsAdapter adapter;

    public void bindAd(SearchResultVo searchResult, EagleInfoDetailRecGoodsAdapter eagleInfoDetailRecGoodsAdapter) {
        if (PatchProxy.proxy(new Object[]{searchResult, eagleInfoDetailRecGoodsAdapter}, this, changeQuickRedirect, false, 19764, new Class[]{SearchResultVo.class, EagleInfoDetailRecGoodsAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.searchResult = searchResult;
        // searchResult and its ad holder must be non-null here, since ad.getPositionId() is called
        // right after.
        this.ad = searchResult.getMiAd();
        this.adapter = eagleInfoDetailRecGoodsAdapter;

        loadAd(ad.getPositionId(), this);
    }

    @Override
    public void loadSuccess(NativeAdData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 19765, new Class[]{NativeAdData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ad != null) {
            // The loaded data goes onto the ad holder before the adapter is notified, so the
            // adapter's refresh can see it.
            ad.setNativeAd(data);
        }
        if (adapter != null) {
            adapter.notifyItem(searchResult, false);
        }
    }

    @Override
    public void loadFail(int errorCode, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 19766, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (adapter != null) {
            // The failure path passes true where the success path passes false, which lets the
            // adapter tell the two outcomes apart for the same item.
            adapter.notifyItem(searchResult, true);
        }
    }
}
