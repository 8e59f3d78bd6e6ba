/*
 * Adds a goods item to the favourites and, when RomBrandDetector reports RomBrand.MIUI, also sends
 * the favourite to the system as a broadcast. The handler, guarded by isFree, takes or creates a
 * request queue and calls filterMiui before sending event.params to the addLoveInfo endpoint. Each
 * callback copies the response code onto the FavoriteEvent and finishes it; error and failure also
 * copy the message. A successful reply also stores the FavoriteObject, sends a local
 * collection-state broadcast and posts a PlaceholderCommonVo through EventProxy.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.brand.RomBrand;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.ralsavex.uilib.util.UIImageUtils;

import common.PlaceholderCommonVo;
import app.request.goods.FavoriteEvent;
import app.event2.EventProxy;
import app.event2.EventTask;
import common2.DebugLog;
import device.rom.RomBrandDetector;
import app.log.ZLog;
import app.util.AbTestManager;
import app.util.AppHelper;
import app.util.MiuiFavoriteHelper;

import java.util.List;
import java.util.Map;

public class AddLoveForGoodModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The endpoint is set once in an instance initializer, so every instance of this module uses
     * the same url.
     */
    private String url;

    {
        url = "https://app.example/transfer/" + "addLoveInfo";
    }

    /**
     * Runs before the server request, so the device broadcast is sent even if the request later
     * fails. It does nothing unless categoryId, jumpUrl, picUrl and infoId are all non-empty. Only
     * metric may be null, either because params is null or because it lacks the key.
     */
    private void filterMiui(final FavoriteEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25109, new Class[]{FavoriteEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only on MIUI, and only while the "miuiActFav" switch is not disabled
        if (event == null || "disable".equals(AbTestManager.instance.getAbTestValue("miuiActFav"))) {
            return;
        }
        if (RomBrandDetector.getBrand() != RomBrand.MIUI) {
            return;
        }
        String categoryId = event.categoryId;
        String jumpUrl = event.jumpUrl;
        String picUrl = event.picUrl;
        String infoId = event.infoId;
        Map<String, String> params = event.params;
        String metric = params == null ? null : params.get("metric");
        if (TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(jumpUrl)
                || TextUtils.isEmpty(picUrl) || TextUtils.isEmpty(infoId)) {
            return;
        }
        // Logs how many milliseconds resizing and sending took; a start of 1000 and an end of 1012
        // logs "fav = 12".
        long t = System.currentTimeMillis();
        List<String> urls = UIImageUtils.getResizedUrls(picUrl, 180);
        // The first URL resized for size 180 becomes the thumbnail. If the helper returns null or
        // an empty list, thumbUrl is null and the broadcast is still sent.
        String thumbUrl = (urls != null && urls.size() > 0) ? urls.get(0) : null;
        MiuiFavoriteHelper.sendFavoriteBroadcast(true, infoId, jumpUrl, categoryId, thumbUrl, metric);
        ZLog.traceMessage("fav = " + (System.currentTimeMillis() - t));
    }

    public void onEventBackgroundThread(final FavoriteEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25108, new Class[]{FavoriteEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // As in the other modules, an event that arrives while a request is running is ignored and
        // never finished.
        if (!isFree) return;
        startExecute(event);

        DebugLog.info("AddLoveForGoodModule", "开始请求数据");

        RequestQueue requestQueue = event.getRequestQueue();

        if (requestQueue == null) {

            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        filterMiui(event);
        requestQueue.add(ZZStringRequest.getRequest(url, event.params, new ZZStringResponse<FavoriteObject>(FavoriteObject.class) {

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25115, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("AddLoveForGoodModule", "onError" + error.toString());
                // onError and onFail copy the code and message from the response object itself,
                // not from the error or msg arguments, which are only logged.
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 25114, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("AddLoveForGoodModule", "onFail" + msg);
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(FavoriteObject object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 25113, new Class[]{FavoriteObject.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (null != object) {
                    DebugLog.info("AddLoveForGoodModule", "onSuccess" + object.toString());
                    event.favorite = object;
                    object.getCollectCount();
                }
                // The code is set even when the body was null; in that case favorite keeps its
                // previous value.
                event.setErrCode(getCode());
                // finish is called before the local broadcast and the EventProxy post, so both
                // happen after the event has been handed back.
                finish(event);

                // 这里添加一个广播通知
                if (event.params != null) {
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppHelper.appContext);
                    Intent intent = new Intent("com.ralsavex.collection.state.change");
                    intent.putExtra("infoId", event.params.get("infoId"));
                    intent.putExtra("optType", "1");
                    localBroadcastManager.sendBroadcast(intent);
                }

                // An empty PlaceholderCommonVo is posted on every success, including when the body
                // was null.
                PlaceholderCommonVo vo = new PlaceholderCommonVo();
                Map<String, String> params = event.params;
                String jumpTag = "";
                if(null != params){
                    jumpTag = params.get("infoId");
                }
                EventProxy.postObject(vo);
            }
        }, event.getRequestQueue(), null));
    }
}
