/*
 * Sets up crash reporting tagged with the channel from AppUtils and registers for Mi push. It then
 * reports one finished init step to the owning ZZApplication.
 */
package com.dortefen.ralsavex;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

class CrashInitTask implements Runnable {
    final Context context;
    final ZZApplication application;

    CrashInitTask(ZZApplication application, Context context) {
        this.application = application;
        this.context = context;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(AppUtils.getChannel());
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
        MiPushClient.registerPush(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // Reached only after both registrations return; if either one throws, this step is never
        // reported.
        application.notifyInitStep(true);
    }
}
