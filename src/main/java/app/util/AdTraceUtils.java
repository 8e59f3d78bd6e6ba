/*
 * Entry points for ad-show tracing and for starting the ad log client. traceAdShow hands each call
 * to AdShowTracer, logAdShow writes at most one client log per recorder, and initLego starts the
 * secondary reporter once Lego has an instance. Each method first offers its call to PatchProxy
 * with the class's changeQuickRedirect, and returns at once when the result is supported.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.uilib.adtrace.IAdShowTraceRecorder;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.ad.AdShowTracer;
import i.p0.m0.lego.client.SecondaryLegoReporter;
import app.util.impl.UtilRegistry;

import java.util.Objects;

public class AdTraceUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 广告展示数据上报
     */
    public static void traceAdShow(@NonNull IAdShowTraceRecorder recorder, @Nullable String traceJsonStr) {
        if (PatchProxy.proxy(new Object[]{recorder, traceJsonStr}, null, changeQuickRedirect, true, 27762, new Class[]{IAdShowTraceRecorder.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AdShowTracer.recordAdShow(recorder, traceJsonStr);
    }

    /**
     * 广告展示数据上报，每个 recorder 只上报一次
     */
    public static void logAdShow(@NonNull IAdShowTraceRecorder recorder, String tag, @Nullable String traceJsonStr) {
        if (PatchProxy.proxy(new Object[]{recorder, tag, traceJsonStr}, null, changeQuickRedirect, true, 27763, new Class[]{IAdShowTraceRecorder.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilExport.STRING.isEmpty(traceJsonStr)) {
            return;
        }
        if (recorder.isAdShowTraced()) {
            return;
        }
        // The traced flag is set before the log call. A second call with the same recorder
        // therefore logs nothing, and the recorder stays marked even if LegoClientLog.log throws.
        recorder.setAdShowTraced();
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), tag, "mimoAdShow", "adTickets", traceJsonStr);
    }

    /**
     * 初始化广告埋点
     */
    public static void initLego() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This check uses AdShowTracer's redirect rather than this class's, so a patch on that
        // class can take over this setup and skip the secondary reporter.
        if (!PatchProxy.proxy(new Object[0], null, AdShowTracer.changeQuickRedirect, true, 90135, new Class[0], Void.TYPE).isSupported) {
            // A null from Lego.getInstance() throws here, before the secondary reporter is started.
            Objects.requireNonNull(Lego.getInstance());
            SecondaryLegoReporter.INSTANCE.init();
        }
    }

}
