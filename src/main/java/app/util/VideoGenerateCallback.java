/*
 * Listener for a TXVideoEditer generate run that forwards progress and the result to the helper's
 * listener. Generate progress is mapped onto 0.8 to 1.0 of the listener's scale, and small steps
 * are not sent. On completion it reports the outcome, saves the output to the album on success,
 * and then cancels editing in both cases.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper;

import app.log.ZLog;

public class VideoGenerateCallback implements TXVideoEditer.TXVideoGenerateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SaveVideoAndMarkHelper helper;
    public final String outputPath;
    /**
     * The last progress value sent to the listener. It starts at 0 and changes only when a step is
     * sent.
     */
    public float lastProgress = 0;

    public VideoGenerateCallback(SaveVideoAndMarkHelper helper, String outputPath) {
        this.helper = helper;
        this.outputPath = outputPath;
    }

    @Override
    public void onGenerateProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 28707, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("SaveVideoAndMarkHelper # onGenerateProgress %s", progress);
        // A step is sent only when progress has grown by at least 0.08 since the last one sent, so
        // a first 0.05 is dropped and 0.08 goes out. With no listener, nothing is sent or stored.
        if (this.helper.listener == null || !(progress - lastProgress >= 0.08f)) {
            return;
        }
        lastProgress = progress;
        final float importPieceRate = 0.2f;
        final float exportPiecePrevRate = 0.8f;
        if (progress > 1) {
            progress = 1;
        }
        // Example: progress 0.5 is sent as 0.8 + 0.2 * 0.5 = 0.9. Values above 1 are held to 1, so
        // the listener never sees more than 1.0.
        this.helper.listener.progress(exportPiecePrevRate + importPieceRate * progress);
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 28708, new Class[]{TXVideoEditConstants.TXGenerateResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // On success, the listener hears progress 1 and completion before the video is saved to the album.
        // On failure it hears complete(null), as for the helper's other failures.
        boolean succeeded = result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK;
        if (succeeded && this.helper.listener != null) {
            this.helper.listener.progress(1);
            this.helper.listener.complete(this.outputPath);
        } else if (this.helper.listener != null) {
            this.helper.listener.complete(null);
        }
        if (succeeded && !PatchProxy.proxy(new Object[]{this.helper, this.outputPath}, null, SaveVideoAndMarkHelper.changeQuickRedirect, true, 28696, new Class[]{SaveVideoAndMarkHelper.class, String.class}, Void.TYPE).isSupported) {
            this.helper.saveVideoToAlbum(this.outputPath);
        }
        // cancelEditing runs after both success and failure, unless a patch on that helper call
        // takes it over.
        if (!PatchProxy.proxy(new Object[]{this.helper}, null, SaveVideoAndMarkHelper.changeQuickRedirect, true, 28697, new Class[]{SaveVideoAndMarkHelper.class}, Void.TYPE).isSupported) {
            this.helper.cancelEditing();
        }
        ZLog.traceFormat("SaveVideoAndMarkHelper # onGenerateComplete %s", result.descMsg);
    }
}
