/*
 * Saves all stickers (pasters) of a live room in one request. batchSave turns a list of
 * LiveStickerInfo into a JSON array string, sends it with the live ID and the referer as role, and
 * reports the outcome through a Boolean callback. Failures also show a toast before the callback
 * runs.
 */
package com.ralsavex.module.live.liveroom.request;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.ui.LiveUiUtils;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.Callback2;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class BatchSavePastersRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.url + "batchSavePasters";
    }

    public BatchSavePastersRequest setLiveId(String liveId) {
        if (executor != null) {
            executor.putParam("liveid", liveId);
        }
        return this;
    }

    /**
     * Expects the JSON array text built by batchSave; the string is passed through unchanged.
     */
    public BatchSavePastersRequest setPasters(String pasters) {
        if (executor != null) {
            executor.putParam("pasters", pasters);
        }
        return this;
    }

    public static void batchSave(Cancellable cancelable, String liveId, List<LiveStickerInfo> stickers, final Callback2<Boolean> callback) {
        JsonArray stickerArray = new JsonArray();
        // A null list counts as empty, so the request still goes out with pasters set to [].
        int size = stickers == null ? 0 : stickers.size();
        for (int i = 0; i < size; i++) {
            LiveStickerInfo sticker = stickers.get(i);
            // Stickers with empty content are dropped from the array entirely.
            if (!TextUtils.isEmpty(sticker.getContent())) {
                JsonObject obj = new JsonObject();
                obj.addProperty("content", sticker.getContent());
                // Each layout field falls back to the string "0" when empty. For example, a
                // sticker with content "a", hwRatio "1.5" and nothing else yields {content:a,
                // widthInScreen:0, hwRatio:1.5, pointXPer:0, pointYPer:0, isShow:...}.
                if (!TextUtils.isEmpty(sticker.getWidthInScreen())) {
                    obj.addProperty("widthInScreen", sticker.getWidthInScreen());
                } else {
                    obj.addProperty("widthInScreen", "0");
                }
                if (!TextUtils.isEmpty(sticker.getHwRatio())) {
                    obj.addProperty("hwRatio", sticker.getHwRatio());
                } else {
                    obj.addProperty("hwRatio", "0");
                }
                if (!TextUtils.isEmpty(sticker.getPointXPer())) {
                    obj.addProperty("pointXPer", sticker.getPointXPer());
                } else {
                    obj.addProperty("pointXPer", "0");
                }
                if (!TextUtils.isEmpty(sticker.getPointYPer())) {
                    obj.addProperty("pointYPer", sticker.getPointYPer());
                } else {
                    obj.addProperty("pointYPer", "0");
                }
                // isShow is copied without an emptiness check, unlike the fields above.
                obj.addProperty("isShow", sticker.getIsShow());
                stickerArray.add(obj);
            }
        }
        // The role comes from LiveUiUtils.getReferer(), not from a caller argument.
        RequestBuilder.getInstance().create(BatchSavePastersRequest.class)
                .setLiveId(liveId)
                .setPasters(stickerArray.toString())
                .setRole(LiveUiUtils.getReferer())
                .send(cancelable, new IReqWithEntityCaller<Object>() {
                    @Override
                    public void onSuccess(Object respEntity, RequestTask request) {
                        if (callback != null) {
                            // True is reported for any success; the response body is typed as
                            // Object and not inspected.
                            callback.onComplete(true);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask request) {
                        // A null response or a blank server message falls back to the generic
                        // service-error text in the toast.
                        String msg = error == null ? null : error.respMsg;
                        com.ralsavex.uilib.toast.ZZToast.makeText(TextUtils.isEmpty(msg) ?
                                "服务异常" : msg, com.ralsavex.uilib.toast.ToastStyle.FAIL).show();
                        if (callback != null) {
                            callback.onComplete(false);
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask request) {
                        // Network errors show a fixed toast and report false, just like server
                        // failures, so the callback cannot tell the two apart.
                        com.ralsavex.uilib.toast.ZZToast.makeText("网络异常", com.ralsavex.uilib.toast.ToastStyle.FAIL).show();
                        if (callback != null) {
                            callback.onComplete(false);
                        }
                    }
                });
    }
}
