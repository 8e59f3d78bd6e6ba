/*
 * Callback event remembering a home-page action put off until login: eventType holds one of the
 * EVENT_TYPE_ codes 1 to 4 and pageId the page it came from.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 需要登陆的数据优先进入登录页面的事件
 */
public class DispatchHomePageWaitLoginEvent extends BaseCallBack {
    /**
     * 点赞
     */
    public static final int EVENT_TYPE_LIKE_MOMENT = 1;
    /**
     * 发图片
     */
    public static final int EVENT_TYPE_PUBLISH_MOMENT = 2;
    /**
     * 进详情页
     */
    public static final int EVENT_TYPE_ENTER_MOMENT_DETAIL = 3;
    /**
     * 进入关注用户的动态列表页
     */
    public static final int EVENT_TYPE_ENTER_MOMENT_LIST = 4;
    /**
     * 0 by default, which matches none of the EVENT_TYPE_ codes.
     */
    private int eventType;
    private long pageId;

    public int getEventType() {
        return eventType;
    }

    public long getPageId() {
        return pageId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }
}
