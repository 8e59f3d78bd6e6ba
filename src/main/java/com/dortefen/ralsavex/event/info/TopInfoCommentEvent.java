/*
 * Event for pinning or unpinning a comment. newInstance fills a new map with the keys infoId,
 * commentId and type, and the outcome is stored separately in optInfoCommentsVo through its
 * setter.
 */
package com.dortefen.ralsavex.event.info;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 置顶评论事件
 * <p/>
 */
public class TopInfoCommentEvent extends BaseEvent {
    /**
     * Both values are Strings, so either can be passed as the type argument of newInstance, which
     * stores it unchanged under the type key.
     */
    public static final String CANCEL_TOP = "0";
    public static final String TOP = "1";

    private OptInfoCommentsVo optInfoCommentsVo;

    private Map<String, String> params;

    public static TopInfoCommentEvent newInstance(String infoId, String commentId, String type) {
        TopInfoCommentEvent topInfoCommentEvent = new TopInfoCommentEvent();
        Map<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("commentId", commentId);
        params.put("type", type);
        topInfoCommentEvent.setParams(params);
        return topInfoCommentEvent;
    }

    public OptInfoCommentsVo getOptInfoCommentsVo() {
        return optInfoCommentsVo;
    }

    public void setOptInfoCommentsVo(OptInfoCommentsVo optInfoCommentsVo) {
        this.optInfoCommentsVo = optInfoCommentsVo;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
