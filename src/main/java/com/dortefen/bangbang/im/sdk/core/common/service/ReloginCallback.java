package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.a.AlarmTask;

/**
 * Timer task for the 5-second check. It runs relogin unless a relogin listener is set and returns true for
 * code 1.
 */
class ReloginCallback implements AlarmTask {

    final SocketMonitorService service;

    ReloginCallback(SocketMonitorService service) {
        this.service = service;
    }

    @Override
    public void onTrigger() {
        // 如果外部指定登录检查器
        if (service.mReloginListener == null || !service.mReloginListener.onRelogin(1)) {
            // 其余情况按正常逻辑判断是否需要重试登录
            service.startLogin();
        }
    }
}
