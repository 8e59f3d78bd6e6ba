/*
 * Alarm callback registered by KeepAliveService. Each trigger logs and sends one keepalive through
 * the service's IMManager socket logic.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.a.AlarmTask;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.ralsavex.hackdex.Hack;

class KeepAliveTask implements AlarmTask {

    final KeepAliveService service;

    KeepAliveTask(KeepAliveService service) {
        this.service = service;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onTrigger() {
        SdkLogger.debug("IMSDKSocketKeepAliveService", "定时器到时，发送心跳");
        service.socket.socketLogic.keepAlive();
    }

}
