/*
 * Base for the sections of a goods detail page. It holds the shared page data, the parent fragment
 * and the load settings. It exposes that fragment's activity, fragment manager and request queue,
 * each null when no parent fragment is set. Lifecycle and click hooks are empty for subclasses to
 * override, and getItemAdapter is required. requestData posts a GoodsDetailRequestEvent for the
 * page unless the part counts as cancelled.
 */
package app.goods.detail.section;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailParentFragment;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import app.event2.EventProxy;
import app.request.detail.GoodsDetailRequestEvent;

/**
 * Function: 详情页
 */
abstract public class GoodsDetailPart {
    /**
     * Each guarded method passes its arguments and this field to PatchProxy. Whenever the result
     * reports isSupported, it returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public GoodsDetailVo goodsDetailVo;
    public GoodsDetailParentFragment parentFragment;
    /**
     * Copied into every GoodsDetailRequestEvent this part posts.
     */
    public int infoType;
    /**
     * Holds the type of the most recent request, 1 or 2, written by requestData.
     */
    public int loadType;
    /** Whether this section has been marked as shown on the page. */
    public boolean showing;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public Activity getActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15732, new Class[]{}, Activity.class);
        if (proxyResult.isSupported) {
            return (Activity) proxyResult.result;
        }
        return (parentFragment == null) ? null : parentFragment.getActivity();
    }

    public FragmentManager getFragmentManager() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15733, new Class[]{}, FragmentManager.class);
        if (proxyResult.isSupported) {
            return (FragmentManager) proxyResult.result;
        }
        return (parentFragment == null) ? null : parentFragment.getFragmentManager();
    }

    public RequestQueue getRequestQueue() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15731, new Class[]{}, RequestQueue.class);
        if (proxyResult.isSupported) {
            return (RequestQueue) proxyResult.result;
        }
        return (parentFragment == null) ? null : parentFragment.getRequestQueue();
    }

    public boolean isCancelled() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15729, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A missing parent fragment counts as cancelled. That also keeps requestData from reading
        // the page id off a null parentFragment.
        return parentFragment == null || parentFragment.hasCancelCallback();
    }

    public boolean isFootBanner() {
        // Also true for any subclass of FootBannerPart.
        return this instanceof FootBannerPart;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onIWantedClick() {
    }

    public void onMessageClick() {
    }

    /** Called when the page pauses while the big-image review may be showing. */
    public void onImageReviewShow() {
    }

    abstract public GoodsDetailItemAdapter getItemAdapter();

    public void onReportClick() {
    }

    /**
     * Example: requestData(false) on a part with infoType 3 posts the page id with loadType 2 and
     * infoType 3, and stores 2 in loadType. The request goes out as an event, so nothing is
     * returned here.
     */
    public void requestData(boolean immediately) {
        if (PatchProxy.proxy(new Object[]{new Byte(immediately ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15730, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isCancelled()) {
            return;
        }
        GoodsDetailRequestEvent event = new GoodsDetailRequestEvent();
        event.pageId = parentFragment.getPageId();
        // 1：立即加载，2：非立即加载
        int type = immediately ? 1 : 2;
        event.loadType = type;
        loadType = type;
        event.infoType = infoType;
        EventProxy.postEvent(event);
    }

    public void onReset(){

    }
}
