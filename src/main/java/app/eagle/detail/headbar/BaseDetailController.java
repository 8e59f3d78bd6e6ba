/*
 * Base for detail-page controllers: bind() stores the parent fragment, the item data and the
 * fragment's page id, and the helper methods reach the hosting activity, request queue, cancel
 * state and busy indicator through that fragment. Subclasses supply onLoad and onRefresh. Each
 * method first offers the call to a Robust patch and returns the patch's result when one handles
 * it. Otherwise the fragment helpers cope with an unbound (null) fragment by returning null or
 * true, or by doing nothing.
 */
package app.eagle.detail.headbar;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import app.util.GoodsDetailHelper;

/**
 * desc ：商品详情页控制器基类，持有父Fragment与商品信息
 */

public abstract class BaseDetailController {

    /**
     * Robust patch redirect shared by all instances; each PatchProxy.proxy call below passes it
     * together with a number of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set together with parentFragment by bind(); null until then.
     */
    public InfoDetailVo infoVo;

    /**
     * Copied from the fragment at bind time, so it keeps that value even if the fragment's page id
     * changes later.
     */
    public long pageId;

    public EagleInfoDetailParentFragment parentFragment;

    @Nullable
    public EagleGoodsDetailActivityRestructure getGoodsDetailActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19488, new Class[0],
                EagleGoodsDetailActivityRestructure.class);
        if (result.isSupported) {
            return (EagleGoodsDetailActivityRestructure) result.result;
        }
        if (parentFragment == null) {
            return null;
        }
        // Null is also returned when the fragment has no activity or is hosted by another activity
        // type, since instanceof is false for null.
        if (parentFragment.getActivity() instanceof EagleGoodsDetailActivityRestructure) {
            return ((EagleGoodsDetailActivityRestructure) parentFragment.getActivity());
        }
        return null;
    }

    @Nullable
    public RequestQueue getRequestQueue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19487, new Class[0],
                RequestQueue.class);
        if (result.isSupported) {
            return (RequestQueue) result.result;
        }
        return (parentFragment == null) ? null : parentFragment.getRequestQueue();
    }


    /**
     * 是否可以取消
     *
     * @return 父Fragment为空或已有取消回调时为 true
     */
    public boolean canCancel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19486, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // An unbound controller counts as cancellable.
        return (parentFragment == null || parentFragment.hasCancelCallback());
    }

    public abstract void onLoad();

    public abstract void onRefresh();

    public void bind(EagleInfoDetailParentFragment parentFragment, InfoDetailVo infoVo) {
        if (PatchProxy.proxy(new Object[]{parentFragment, infoVo}, this, changeQuickRedirect, false, 19484,
                new Class[]{EagleInfoDetailParentFragment.class, InfoDetailVo.class}, void.class).isSupported) {
            return;
        }
        this.parentFragment = parentFragment;
        this.infoVo = infoVo;
        // Precondition: parentFragment must be non-null here, because getPageId is called on it
        // directly, unlike in the null-checked helpers above.
        this.pageId = parentFragment.getPageId();
    }

    public boolean isInfoValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19490, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The result comes from GoodsDetailHelper.isOwnInfo applied to the bound infoVo, which is
        // null before bind().
        return GoodsDetailHelper.isOwnInfo(infoVo);
    }

    public void setBusy(boolean showLoading) {
        // The boolean reaches the patch as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(showLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                19489, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (parentFragment != null) {
            parentFragment.setOnBusy(showLoading);
        }
    }

}
