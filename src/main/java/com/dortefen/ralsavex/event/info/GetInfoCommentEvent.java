/*
 * Event that carries a comment-list query and, once filled, its reply. newInstance packs the query
 * into a fresh string map, and setCommentWrapVo later stores the loaded comments on the same
 * object.
 */
package com.dortefen.ralsavex.event.info;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.info.InfoCommentWrapVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取评论事件
 * <p/>
 */
public class GetInfoCommentEvent extends MpwBaseEvent{

    private InfoCommentWrapVo commentWrapVo;

    private Map<String, String> params;

    /**
     * The times argument is stored under pageSize and type under pageNum, so newInstance(id, "20",
     * "1") asks for pages of 20 and page 1.
     */
    public static GetInfoCommentEvent newInstance(String infoId, String times, String type) {
        GetInfoCommentEvent commentsEvent = new GetInfoCommentEvent();
        Map<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("pageSize", times);
        params.put("pageNum", type);
        commentsEvent.setParams(params);
        return commentsEvent;
    }

    public InfoCommentWrapVo getCommentWrapVo() {
        return commentWrapVo;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setCommentWrapVo(InfoCommentWrapVo commentWrapVo) {
        this.commentWrapVo = commentWrapVo;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
