/*
 * Callback event holding the state of a detail-page action put off until login: activity and page
 * ids, an integer event type, and the comment being answered when replying.
 */
package com.dortefen.ralsavex.event.login.callback;

import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

/**
 * 需要登陆的数据优先进入登录页面的事件
 * <p/>
 */
public class DispatchInfoDetailWaitLoginEvent extends BaseCallBack {
    private long activityId;
    /**
     * No type constants are declared here; the value is whatever the sender sets.
     */
    private int eventType;
    private long pageId;
    /**
     * 评论对象，仅在回复评论时有需求
     */
    private GoodCommentVo toCommentVo;

    public long getActivityId() {
        return activityId;
    }

    public int getEventType() {
        return eventType;
    }

    public long getPageId() {
        return pageId;
    }

    public GoodCommentVo getToCommentVo() {
        return toCommentVo;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public void setToCommentVo(GoodCommentVo toCommentVo) {
        this.toCommentVo = toCommentVo;
    }
}
