/*
 * Logs an ad-ticket impression to the client log at most once per recorder. A Robust patch may
 * take over the call first. After that, empty tickets and recorders already marked as traced are
 * skipped, and the recorder is marked before the log line is written.
 */
package app.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.uilib.adtrace.IAdShowTraceRecorder;
import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * 广告展现跟踪。
 */
public class AdShowTracer {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static StringUtil stringUtil = UtilRegistry.getStringUtil();

    public static void recordAdShow(@NonNull IAdShowTraceRecorder recorder, @Nullable String adTickets) {
        if (PatchProxy.proxy(new Object[]{recorder, adTickets}, null, changeQuickRedirect, true, 90134,
                new Class[]{IAdShowTraceRecorder.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stringUtil.isEmpty(adTickets)) {
            return;
        }
        if (recorder.isAdShowTraced()) {
            return;
        }
        // Because the mark is set before logging, a log call that throws still leaves the recorder
        // traced, and this recorder is never logged again.
        recorder.setAdShowTraced();
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "ADMARKETING",
                "ADTICKETSEARCH", "adTickets", adTickets);
    }
}
