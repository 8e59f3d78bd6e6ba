/*
 * Extends BaseCallBack rather than BaseEvent and adds one flag telling whether the refresh
 * animation should play.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * 登陆后刷新个人页面Event
 *
 */
public class RefreshAfterLoginEvent extends BaseCallBack {

    /**
     * Defaults to true, so the animation plays unless a sender turns it off.
     */
    private boolean showRefreshAnimation = true;

    public boolean isShowRefreshAnimation() {
        return showRefreshAnimation;
    }

    /**
     * 设置是否显示刷新动画
     *
     * @param showRefreshAnimation
     */
    public void setShowRefreshAnimation(boolean showRefreshAnimation) {
        this.showRefreshAnimation = showRefreshAnimation;
    }
}
