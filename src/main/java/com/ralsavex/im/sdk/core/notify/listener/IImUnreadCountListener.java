package com.ralsavex.im.sdk.core.notify.listener;

/**
 * 未读角标变更监听行为
 */
public interface IImUnreadCountListener extends IImListener {
    /**
     * 角标变化时会回调此方法
     */
    void onChanged();
}
