/*
 * Finds the seller's current live room for the slide page. query sends one
 * queryLiveStudioList4Slide request tagged with the seller's UID, then scans the returned rooms
 * for the one whose merchant UID matches that tag. A found room, or null when none matches, goes
 * to LiveInfoCallback.onSuccess. Server and network failures go to onFail with a code and a
 * message.
 */
package com.ralsavex.module.live.liveroom.request;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveInfoReqResult;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 直播间轮播信息
 */

public class QueryLiveStudioList4SlideRequest extends BaseLiveRequest {

    /**
     * onSuccess may receive null, meaning no matching room. onFail gets the server code, or -1 for
     * network errors.
     */
    public interface LiveInfoCallback {
        void onSuccess(LiveInfo liveInfo);

        void onFail(int code, String errMsg);
    }

    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "queryLiveStudioList4Slide";
    }

    public QueryLiveStudioList4SlideRequest setLiveId(String liveId) {
        // Empty live IDs are left out. setQueryParam and setInfoId follow the same rule, while
        // setOffset has no emptiness check.
        if (executor != null && !TextUtils.isEmpty(liveId)) {
            executor.putParam("liveid", liveId);
        }
        return this;
    }

    public QueryLiveStudioList4SlideRequest setOffset(String offset) {
        if (executor != null) {
            executor.putParam("offset", offset);
        }
        return this;
    }

    public QueryLiveStudioList4SlideRequest setLimit(int limit) {
        if (executor != null) {
            executor.putParam("limit", String.valueOf(limit));
        }
        return this;
    }

    public QueryLiveStudioList4SlideRequest setQueryParam(String param) {
        if (executor != null && !TextUtils.isEmpty(param)) {
            executor.putParam("queryparam", param);
        }
        return this;
    }

    public QueryLiveStudioList4SlideRequest setInfoId(String infoId) {
        if (executor != null && !TextUtils.isEmpty(infoId)) {
            // Note the key spelling infoID, with a capital D.
            executor.putParam("infoID", infoId);
        }
        return this;
    }

    /**
     * 通过卖家信息获取slide页卖家直播间信息。只能拿到一个房间，如果卖家有多个在播直播间不保证拿到哪一个具体房间。如果没有在播直播间返回null
     *
     * @param cancellable 请求句柄
     * @param seller      直播间卖家信息
     * @param mCurrentSource 渠道
     * @param callback 回调null则无对应正在播直播间
     */
    public static void query(Cancellable cancellable, LiveRoomInfo seller, String mCurrentSource, final LiveInfoCallback callback) {
        // A null seller sends nothing and never calls the callback. Only one room is asked for via
        // limit 1, along with the seller's room ID and the source.
        if (seller != null) {
            // anchorId is added on the builder before create. handleResult reads it back from the
            // request extras (getExtras) to match the returned room.
            RequestBuilder.getInstance().addParam("anchorId", seller.merchantUid)
            .create(QueryLiveStudioList4SlideRequest.class)
            .setLiveId(seller.roomId)
            .setLimit(1)
            .setInitFrom(mCurrentSource)
            .send(cancellable, new IReqWithEntityCaller<LiveInfoReqResult>(){
                @Override
                public void onSuccess(LiveInfoReqResult res, RequestTask request) {
                    handleResult(res, request);
                }

                /**
                 * 处理请求结果
                 */
                protected void handleResult(LiveInfoReqResult res, RequestTask request) {
                    Bundle requestParams = request.getExtras();
                    // Missing extras make the anchor ID null, which leads to the null-result
                    // branch below.
                    String inMerchantId = requestParams == null ? null : requestParams.getString("anchorId");
                    List<LiveInfo> datas = res == null ? null : res.data;
                    LiveInfo result = null;
                    // datas is null when the response is null; its size is taken through the
                    // collection helper rather than by calling datas.size().
                    int size = ServiceRegistry.getCollectionUtils().size(datas);
                    if (!TextUtils.isEmpty(inMerchantId) && size != 0) {
                        // The first entry whose roomInfo.merchantUid equals the anchor ID wins.
                        // For example, rooms with UIDs 7 and 9 and anchor 9 return the second. If
                        // none match, result stays null.
                        for (int i = 0; i < size; i++) {
                            LiveInfo info = datas.get(i);
                            if (info != null && info.roomInfo != null
                                    && ServiceRegistry.getTextHelper().isEqual(info.roomInfo.merchantUid, inMerchantId)) {
                                result = info;
                                break;
                            }
                        }
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    } else {
                        if (callback != null) {
                            // An empty anchor ID or an empty list is reported as success with
                            // null, not as a failure.
                            callback.onSuccess(null);
                        }
                    }
                }

                @Override
                public void onFail(HttpResponse2 error, RequestTask request) {
                    if (callback != null) {
                        callback.onFail(error.respCode, error.respMsg);
                    }
                }

                @Override
                public void onError(ReqError reqError, RequestTask request) {
                    if (callback != null) {
                        // Network errors use code -1 and a fixed retry message.
                        callback.onFail(-1, "网络错误，请稍后重试");
                    }
                }
            });
        }
    }
}
