/*
 * Initializes the event bus, Fresco with ImageConfig's pipeline, the WeChat API, the alarm
 * scheduler and, if needed, the IM SDK. It then reports a finished init step to ZZApplication.
 */
package com.dortefen.ralsavex;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.dortefen.bangbang.im.sdk.core.ImSdk;
import com.dortefen.ralsavex.alarm.AlarmScheduler;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;

class InitTask implements Runnable {
    final Context context;
    final ZZApplication application;

    InitTask(ZZApplication application, Context context) {
        this.application = application;
        this.context = context;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        EventManager.init();
        // Fresco must be initialized before any drawee view is inflated.
        Fresco.initialize(context, ImageConfig.getPipelineConfig(context));
        WxApiHolder.getWxApi(context);
            AlarmScheduler.getInstance().init(context);
        // This guard means a repeated run does not initialize the IM SDK a second time.
        if (!ImSdk.isInitialized()) {
            ImSdk.init(context, application.createImConfig());
        }
        application.notifyInitStep(true);
    }
}
