/*
 * A runnable that applies a beauty level to the engine's TRTCCloud instance and reports the
 * outcome through an optional callback. If the engine returns no TRTCCloud instance, it logs an
 * error and reports FAILED. Otherwise it sets the beauty style and then the level, and reports
 * success.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallEngineImpl;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloud;

public final class SetBeautyLevelTask implements Runnable {
    public final TUICallEngineImpl engine;
    public final TUICommonDefine.Callback callback;
    public final float level;

    public SetBeautyLevelTask(
            TUICallEngineImpl engine,
            TUICommonDefine.Callback callback,
            float level) {
        this.engine = engine;
        this.callback = callback;
        this.level = level;
    }

    @Override
    public void run() {
        final TUICallEngineImpl eng = engine;
        final TUICommonDefine.Callback cb = callback;
        // The level goes to setBeautyLevel unchanged; no range check is made here.
        final float f = level;
        final TRTCCloud trtcCloud = eng.getTRTCCloudInstance();
        if (trtcCloud == null) {
            final String msg = "call_engine - TRTCCloud instance is null, failed to set beauty level";
            LiteavLog.e("TUICallEngineImpl", msg);
            if (cb != null) {
                // The callback gets the FAILED code with a shorter message than the one logged.
                final int err = TUICommonDefine.Error.FAILED.getValue();
                cb.onError(err, "failed to set beauty level");
            }
            return;
        }

        TXBeautyManager beautyManager = trtcCloud.getBeautyManager();
        // Every run sets the style to 1 before it applies the level.
        beautyManager.setBeautyStyle(1);
        beautyManager.setBeautyLevel(f);
        // A null callback is allowed on both paths; it is simply not notified.
        if (cb != null) {
            cb.onSuccess();
        }
    }
}
