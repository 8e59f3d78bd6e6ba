/*
 * Event describing a comment deletion request and its outcome. newInstance builds the request
 * parameters as a fresh map with the single key commentId, while result and commentType are
 * separate fields filled in later through their setters.
 */
package com.dortefen.ralsavex.event.info;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论删除事件
 * <p/>
 */

public class DeleteCommentEvent extends BaseEvent {

    /**
     * Value of result that means the deletion succeeded; result starts at 0, which is different
     * from it.
     */
    public static final int SUCCESS = 1;

    private int result;

    private Map<String, String> params;

    private int commentType;

    /**
     * Only the params map is set here, so commentType and result keep their default of 0.
     */
    public static DeleteCommentEvent newInstance(String commentId) {
        DeleteCommentEvent commentsEvent = new DeleteCommentEvent();
        Map<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        commentsEvent.setParams(params);
        return commentsEvent;
    }

    public int getCommentType() {
        return commentType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getResult() {
        return result;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
