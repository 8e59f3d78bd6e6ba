/*
 * Runs when the device-id check completes successfully. It measures the time since the check began
 * and sends a launch trace with that time. It then reads install and update timestamps from the
 * package manager and sends a second, larger device trace. That trace combines the timestamps with
 * device identifiers, build properties, the id-generation source and the tokens captured at
 * construction. Finally it hands control to LaunchActivityController.runInitApp, so the launch
 * continues only after both traces. The fields are fixed at construction and only read in call.
 */
package app.launch;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.SystemClock;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.util.DeviceIdStore;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action0;

/**
 *
 *@desp 校验设备token完成了
 *
 */
@NBSInstrumented
public class CheckDeviceIdEndAction implements Action0 {
    public final LaunchActivityController launcher;
    /**
     * This value is subtracted from SystemClock.elapsedRealtime in call, so it must come from that
     * clock rather than from currentTimeMillis.
     */
    public final long startTime;
    public final boolean firstLaunch;
    public final String lastVersionName;
    public final String tokenInsp;
    public final String tokenRandom;

    public CheckDeviceIdEndAction(LaunchActivityController launcher, long startTime, boolean firstLaunch, String lastVersionName, String tokenInsp, String tokenRandom) {
        this.launcher = launcher;
        this.startTime = startTime;
        this.firstLaunch = firstLaunch;
        this.lastVersionName = lastVersionName;
        this.tokenInsp = tokenInsp;
        this.tokenRandom = tokenRandom;
    }

    @SuppressWarnings("unchecked")
    @Override public void call() {
        long timecost = SystemClock.elapsedRealtime() - startTime;
        LegoUtils2.sendTraceWithPairs("PAGELAUNCH", "checkDevidEnd",
                                      "statue", "success",
                                      "time", String.valueOf(timecost),
                                      "firstLaunch", firstLaunch ? "1" : "0",
                                      "lastVersionName", lastVersionName);
        PackageInfo packageInfo;
        // All four default to empty strings so the trace below still carries every key if the
        // package lookup throws; a failure partway through leaves only the later values empty.
        String firstInstallTime = "";
        String firstInstallDate = "";
        String lastUpdateTime = "";
        String lastUpdateDate = "";

        try {
            packageInfo = launcher.activity.getPackageManager().getPackageInfo(launcher.activity.getPackageName(), 0);
            // The yyyyMMdd pattern turns an epoch-millisecond value into an eight-digit day, for
            // example 0 ms becomes 19700101 in UTC; the formatter uses the default time zone, and
            // the locale only affects symbols.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            // The raw millisecond values are kept as strings alongside the formatted days, so both
            // forms reach the trace.
            firstInstallTime = packageInfo.firstInstallTime + "";
            firstInstallDate = formatter.format(new Date(packageInfo.firstInstallTime));
            lastUpdateTime = packageInfo.lastUpdateTime + "";
            lastUpdateDate = formatter.format(new Date(packageInfo.lastUpdateTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keys and values alternate in this argument list, so each key must stay directly before
        // its value; factorHw joins five Build fields with hyphens into a single value.
        LegoUtils2
                .sendTraceWithPairs("device", "token", "oaid",
                                    UtilRegistry.getDeviceUtil().getDeviceOaidCache(), "oaidRaw",
                                    app.privacy.collect.OaidManager.INSTANCE.getOaidProviderRawCached(UtilRegistry.getAppUtil().getApplicationContext()), "androidId", UtilRegistry.getDeviceUtil().getAndroidID(), "imei",
                                    UtilRegistry.getDeviceUtil().getImei(), "factorHw",
                                    Build.BOARD + "-" + Build.CPU_ABI + "-" + Build.DEVICE + "-" + Build.ID + "-" + Build.PRODUCT,
                                    // 设备Id的生成策略
                                    "tokenSourceType", UtilRegistry.getDeviceUtil().getDeviceIdGenerateSourceType(),
                                    "tokenSourceValue", UtilRegistry.getDeviceUtil().getDeviceIdGenerateSourceValue(),
                                    "firstInstallTime", firstInstallTime, "firstInstallDate", firstInstallDate, "lastUpdateTime",
                                    lastUpdateTime, "lastUpdateDate", lastUpdateDate, "tokeninsp", tokenInsp,
                                    "firstLaunch", firstLaunch ? "1" : "0",
                                    "lastVersionName", lastVersionName,
                                    "tokenreget", UtilRegistry.getDeviceUtil().getDeviceId(), "tokenrandom", tokenRandom,
                                    "timecost", String.valueOf(timecost));


        // This call comes after both traces, so app initialization starts only once they have been
        // sent; the error path calls the same method, so startup continues either way.
        LaunchActivityController.runInitApp(launcher);
    }

}
