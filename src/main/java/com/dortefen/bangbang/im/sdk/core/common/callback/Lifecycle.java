/*
 * Lifecycle hooks for components that also receive notifications: init prepares them, start begins
 * work, stop ends it.
 */
package com.dortefen.bangbang.im.sdk.core.common.callback;

import com.dortefen.bangbang.im.sdk.core.common.manager.NotifyListener;

public interface Lifecycle extends NotifyListener {

    /**
     * 进行初始化工作
     */
    void init();

    /**
     * 启动
     */
    void start();

    /**
     * 停止
     */
    void stop();
}
