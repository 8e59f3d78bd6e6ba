package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import app.apibridge.AppConfig;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.query.QueryLeftMessageListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.uilib.util.UIImageUtils;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the left messages (getcommentlist, the request GetUserAllLeftMessageModule sends on
 * the other event system, its rows turned into list items the same way): result code 1 with the rows,
 * 0 for an empty page, -1 for a server failure and -2 for a network error.
 */
public class LeftMessageListModule extends EventModule {

    public void onEventBackgroundThread(final QueryLeftMessageListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getcommentlist", params, new ZZStringResponse<CommentPage>(CommentPage.class) {
            @Override
            public void onSuccess(CommentPage vo) {
                List<LeftMessageListItemVo> rows = new ArrayList<>();
                if (vo != null && vo.comments != null) {
                    for (Comment comment : vo.comments) {
                        rows.add(comment.toLeftMessageVo());
                    }
                }
                event.setData2(rows);
                event.setResultCode(rows.isEmpty() ? 0 : 1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResultCode(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(-2);
                finish(event);
            }
        }, requestQueue, null));
    }

    /** One page of the answer. */
    public static class CommentPage {
        public List<Comment> comments;
    }

    /** One left message of the answer. */
    public static class Comment {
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
        public String del = "1";

        LeftMessageListItemVo toLeftMessageVo() {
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
}
