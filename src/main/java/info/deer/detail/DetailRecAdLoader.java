/*
 * Loads a native ad for one recommended-goods item and reports the result to that item's adapter.
 * bind stores the item, its ad descriptor and the adapter, then starts the load with the
 * descriptor's position id and this object as listener. On success the ad data is attached to the
 * descriptor; on failure it is left as it was. Both callbacks then call notifyItem for the item,
 * passing false on success and true on failure. bind must run before either callback for the
 * adapter to be notified.
 */
package info.deer.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.ralsavex.ad.mimoad.MimoAdBaseTask;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;

public class DetailRecAdLoader extends MimoAdBaseTask implements MimoAdBaseTask.AdLoadListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SeeAgainItemVo seeAgainItem;
    public MimoAdVo adVo;
    public DeerInfoDetailRecGoodsAdapter recAdapter;

    public void bind(SeeAgainItemVo seeAgainItemVo, DeerInfoDetailRecGoodsAdapter deerInfoDetailRecGoodsAdapter) {
        if (PatchProxy.proxy(new Object[]{seeAgainItemVo, deerInfoDetailRecGoodsAdapter}, this, changeQuickRedirect, false, 17070, new Class[]{SeeAgainItemVo.class, DeerInfoDetailRecGoodsAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.seeAgainItem = seeAgainItemVo;
        // The item must carry an ad descriptor, or the getPositionId call below throws a
        // NullPointerException.
        this.adVo = seeAgainItemVo.getMiAd();
        this.recAdapter = deerInfoDetailRecGoodsAdapter;
        loadAd(this.adVo.getPositionId(), this);
    }

    @Override
    public void loadFail(int i, String str) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 17072, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A callback arriving before bind has set the adapter is dropped.
        if (this.recAdapter != null) {
            this.recAdapter.notifyItem(this.seeAgainItem, true);
        }
    }

    @Override
    public void loadSuccess(NativeAdData nativeAdData) {
        if (PatchProxy.proxy(new Object[]{nativeAdData}, this, changeQuickRedirect, false, 17071, new Class[]{NativeAdData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.adVo != null) {
            // The ad data is stored on the shared descriptor so the adapter can read it when
            // redrawing the item.
            this.adVo.setNativeAd(nativeAdData);
        }
        if (this.recAdapter != null) {
            this.recAdapter.notifyItem(this.seeAgainItem, false);
        }
    }
}
