/*
 * Holds what is needed to fetch suggested keywords for a fragment and to take a tip view off
 * screen. The static requestRecommend forwards to the private instance method. That method builds
 * a SuggestCateKeywordRequest and adds source as the "magicfrom" parameter when it is not empty.
 * It then sends the request with a SuggestKeywordCaller that carries this controller and the flag,
 * and clears source. fragment must be assigned before a request, or nothing is sent.
 */
package com.ralsavex.home.controller;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseFragment;

import app.home.dialog.SuggestKeywordCaller;
import app.feed.request.SuggestCateKeywordRequest;
import app.http.HttpRequestBuilder;

public class SuggestTipController {
    public BaseFragment fragment;
    /**
     * 来源
     */
    public String source;


    public SuggestTipCallback callback;
    /**
     * viewStub
     */
    public ViewStub viewStub;
    /**
     * tipView
     */
    public View tipView;


    public SuggestTipController(String source) {
        this.source = source;
    }

    /**
     * 请求推荐词
     */
    public static void requestRecommend(SuggestTipController controller, boolean isDailyChanel) {
        // Static entry point so code outside the class can reach the private method. The flag is
        // passed to the patch proxy as a byte, 1 or 0, and the call stops here when a patch
        // reports it handled the call.
        if (PatchProxy.proxy(new Object[]{ controller, Byte.valueOf(isDailyChanel ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 40417, new Class[]{SuggestTipController.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        controller.requestRecommend(isDailyChanel);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 请求推荐词，来源只随第一次请求发送
     *
     * @param isDailyChannel 交给回调的标记
     */
    private void requestRecommend(boolean isDailyChannel) {
        // With no fragment there is no cancellable to send with, so nothing is sent and source is
        // kept for a later call.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isDailyChannel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40413, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || fragment == null) {
            return;
        }
        SuggestCateKeywordRequest request = HttpRequestBuilder.create().createDefiner(SuggestCateKeywordRequest.class);
        // A patch may supply the whole request; in that case the "magicfrom" parameter is not
        // added here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, request, SuggestCateKeywordRequest.changeQuickRedirect, false, 45608, new Class[]{String.class}, SuggestCateKeywordRequest.class);
        if (result.isSupported) {
            request = (SuggestCateKeywordRequest) result.result;
        } else if (request.entity != null && !TextUtils.isEmpty(source)) {
            request.entity.addParam("magicfrom", source);
        }
        request.send(fragment.getCancellable(), new SuggestKeywordCaller(this, isDailyChannel));
        // Clearing source means only the first sent request carries "magicfrom". A second call
        // sends without it.
        if (source != null) {
            source = null;
        }
    }

    /**
     * 移除推荐词TipView
     */
    public void removeTipView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40416, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removal happens only while the view is attached, and it assumes the parent is a
        // ViewGroup.
        if (tipView != null && tipView.getParent() != null) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
    }

    /**
     * 推荐词回调
     */
    public interface SuggestTipCallback {
        void onScrollToRecommend();
    }
}
