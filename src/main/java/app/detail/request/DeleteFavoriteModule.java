/*
 * Handles a remove-favourite event on a background thread. On MIUI ROMs it first sends a local
 * unfavourite broadcast. It then queues a GET request built from the event's params. Error and
 * fail replies copy the response code and message into the event and finish it. A success copies
 * only the code, finishes the event, sends a collection-state broadcast when params carry a
 * non-empty infoId, and always posts an empty PlaceholderCommonVo through EventProxy.
 */
package app.detail.request;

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

import common.PlaceholderCommonVo;
import app.request.goods.ReportInfoEvent;
import app.event2.EventProxy;
import app.event2.EventTask;
import device.rom.RomBrandDetector;
import app.util.AppHelper;
import app.util.MiuiFavoriteHelper;

import java.util.Objects;

public class DeleteFavoriteModule extends EventTask {
    /**
     * Robust hot-patch hook passed to every PatchProxy.proxy check in this class; when a
     * registered patch reports isSupported, the original method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String url = "https://app.example/zz/transfer/" + "delLoveInfo";

    public void onEventBackgroundThread(ReportInfoEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this, changeQuickRedirect,false,25141,new Class[]{ReportInfoEvent.class},Void.TYPE).isSupported)
            return;
        // A busy task drops the event outright, so no callback ever finishes it.
        if (!isFree) return;
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // A null queue on the event is replaced by a fresh queue from the application context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // The MIUI broadcast goes out before the request is queued, so it is sent whatever the
        // server later answers.
        doDeleteInfoCollectByLocal(event);
        requestQueue.add(ZZStringRequest.getRequest(url, event.params, new ZZStringResponse<FavoriteObject>(FavoriteObject.class) {
            @Override
            public void onError(VolleyError error) {
                if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false,25148,new Class[]{VolleyError.class},Void.TYPE).isSupported)
                    return;
                // getCode and getErrMsg read the parsed response state, so the event carries the
                // server's code and message instead of the VolleyError.
                event.setErrCode(getCode() );
                event.setErrMsg(getErrMsg() );
                DeleteFavoriteModule.this.finish(event);
            }
            @Override
            public void onFail(String str) {
                if(PatchProxy.proxy(new Object[]{str},this,changeQuickRedirect,false,25147,new Class[]{String.class},Void.TYPE).isSupported)
                    return;
                event.setErrCode(getCode() );
                event.setErrMsg(getErrMsg() );
                DeleteFavoriteModule.this.finish(event);
            }

            @Override
            public void onSuccess(FavoriteObject favoriteObject) {
                if(PatchProxy.proxy(new Object[]{favoriteObject},this,changeQuickRedirect,false,25146,new Class[]{FavoriteObject.class},Void.TYPE).isSupported)
                    return;
                if (favoriteObject != null) {
                    favoriteObject.getCollectCount();
                }
                // Throws NullPointerException before any state is written if event is null.
                Objects.requireNonNull(event);
                // Success writes only the code; errMsg keeps whatever value the event already had.
                event.setErrCode(getCode() );
                // The event is finished before the broadcast and the update event below are sent.
                DeleteFavoriteModule.this.finish(event);

                //广播收藏状态变化，并发出更新事件
                PlaceholderCommonVo event4update = new PlaceholderCommonVo();
                if (event.params != null) {
                    String infoId = event.params.get("infoId");
                    // A null or empty infoId skips the broadcast but not the update event posted
                    // below.
                    if (!TextUtils.isEmpty(event.params.get("infoId"))) {
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppHelper.appContext);
                        Intent intent = new Intent("com.ralsavex.collection.state.change");
                        intent.putExtra("infoId",event.params.get("infoId"));
                        // optType goes out as the string "0" alongside the infoId taken from
                        // params.
                        intent.putExtra("optType","0");
                        localBroadcastManager.sendBroadcast(intent);
                    }
                }
                // Posted on every success, even when params is null.
                EventProxy.postEvent(event4update);
            }
        }, event.getRequestQueue(), null));
    }

    /**
     * Sends the MIUI favourite broadcast with false as its first argument, using event.infoId
     * rather than the params map. On other ROMs, or with an empty infoId, it does nothing.
     */
    private void doDeleteInfoCollectByLocal(ReportInfoEvent event) {
        if(PatchProxy.proxy( new Object[]{event},this,changeQuickRedirect,false,25142, new Class[]{ReportInfoEvent.class},Void.TYPE).isSupported)
            return;
        if (RomBrandDetector.getBrand() == RomBrand.MIUI) {
            String infoId = event.infoId;
            if (!TextUtils.isEmpty(infoId)) {
                MiuiFavoriteHelper.sendFavoriteBroadcast(false, infoId,null,null,null,null);
            }
        }
    }
}
