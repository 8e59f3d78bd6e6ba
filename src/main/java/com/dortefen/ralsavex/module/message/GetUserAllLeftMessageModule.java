/*
 * Requests one page of the user's left messages from the server, keyed by page size and by the
 * timestamp and id of the last comment already loaded. It turns the reply into
 * LeftMessageListItemVo objects on the LeftMessageList event. The background handler runs only
 * while the task is free and brackets the work with startExecute and endExecute. Each of the three
 * response callbacks sets resultCode and data, calls back to the main thread, then ends the task.
 * TempVo and TempItemVo hold the parsed reply, and each item converts itself through
 * toLeftMessageVo.
 */
package com.dortefen.ralsavex.module.message;

import androidx.annotation.Keep;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.event.message.LeftMessageList;
import app.event2.EventTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取用户的所有留言消息
 */
public class GetUserAllLeftMessageModule extends EventTask {

    /**
     * 要返回的pojo数据
     */
    @Keep
    public class TempVo {

        /**
         * Starts as "1", so if nothing overwrites it the reply reads as having more pages.
         */
        private String hasMore = "1";
        private List<TempItemVo> comments;

        private TempVo() {}
    }

    /**
     * 每条留言的pojo数据
     */
    @Keep
    public class TempItemVo {

        public long infoId;
        public String infoPics;
        public String metric;
        public long fromUid;
        public String fromNickName;
        public String fromUserPortrait;
        public long commentId;
        public String content;
        public long time;
        public String readFlag;
        /**
         * Starts as "1" and reaches the vo unchanged through toLeftMessageVo unless the reply sets
         * it.
         */
        public String del = "1";

        private TempItemVo() {}

        /**
         * 转换到vo
         */
        public LeftMessageListItemVo toLeftMessageVo() {
            // Copies each field one to one, except two: the portrait goes through
            // getAvatarImageUrl, and infoPics becomes a list of URLs resized to
            // AppConfig.pageWidth.
            LeftMessageListItemVo vo = new LeftMessageListItemVo();
            vo.setUserId(fromUid);
            vo.setUserIconUrl(UIImageUtils.getAvatarImageUrl(fromUserPortrait));
            vo.setUserName(fromNickName);
            vo.setGoodsId(infoId);
            vo.setGoodsImageUrlList(UIImageUtils.getResizedUrls(infoPics, AppConfig.pageWidth));
            vo.setMessageId(commentId);
            vo.setMessageContent(content);
            vo.setMessageTime(time);
            vo.setReadFlag(readFlag);
            vo.setMetric(metric);
            vo.setDel(del);

            return vo;
        }
    }

    public void onEventBackgroundThread(LeftMessageList input) {
        // Drops the event while an earlier run is still in progress; the endExecute call in each
        // callback is what frees the task again.
        if (!isFree) {
            return;
        }
        startExecute(input);

        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("pageSize", String.valueOf(input.pageSize));
        // The cursor and last id from the previous page mark where this page starts.
        postMap.put("lastCommentTimestamp", input.cursor);
        postMap.put("lastCommentId", input.lastId);

        RequestQueue requestQueue = input.getRequestQueue();
        ZZStringRequest stringRequest = ZZStringRequest.getRequest(0, "https://app.market.example/transfer/" + "getcommentlist",
                postMap, new ZZStringResponse<TempVo>(TempVo.class) {
            @Override
            public void onSuccess(TempVo result) {
                ArrayList<LeftMessageListItemVo> resultContent = new ArrayList<>();
                if (result == null) {
                    input.resultCode = 0;
                } else {
                    // A null reply and an empty list both give resultCode 0 with an empty,
                    // non-null data list, and they leave input.hasMore as it was.
                    if (ListUtils.isEmpty(result.comments)) {
                        input.resultCode = 0;
                    } else {
                        // Only the exact string "1" means more pages; "0", null or any other value
                        // gives false.
                        input.hasMore = "1".equals(result.hasMore);
                        input.resultCode = 1;
                        for (TempItemVo itemVo : result.comments) {
                            resultContent.add(itemVo.toLeftMessageVo());
                        }
                    }
                }
                input.data = resultContent;
                input.callBackToMainThread();

                endExecute();
            }

            @Override
            public void onError(VolleyError reqError) {
                // A network error gives -2 and a server-reported failure gives -1; both set data
                // to null, unlike the empty-list cases in onSuccess.
                input.data = null;
                input.resultCode = -2;
                input.callBackToMainThread();

                endExecute();
            }

            @Override
            public void onFail(String errMsg) {
                input.data = null;
                input.resultCode = -1;
                input.callBackToMainThread();

                endExecute();
            }
        }, requestQueue, null);
        requestQueue.add(stringRequest);
    }
}
