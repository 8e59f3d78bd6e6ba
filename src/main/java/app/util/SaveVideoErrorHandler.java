/*
 * Rx error callback for saving a video. It still calls the helper's watermark step with a request
 * built from null, then logs the throwable under the helper's name.
 */
package app.util;

import com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper;

import rx.functions.Action1;

import app.log.ZLog;

public class SaveVideoErrorHandler implements Action1<Throwable> {
    public final SaveVideoAndMarkHelper helper;

    public SaveVideoErrorHandler(SaveVideoAndMarkHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(Throwable throwable) {
        SaveVideoAndMarkHelper.applyWatermark(helper, new SaveVideoAndMarkHelper.GenerateRequest(null));
        ZLog.traceError("SaveVideoAndMarkHelper", throwable);
    }
}
