// Stand-in for the video transcoder of the media SDK (shrunk name QrShareInfo), which no registry serves: it hands the
// work on to the video editor of the served Tencent video SDK (see the class comment for what it does not do).
package app.video.transcode;

import android.content.Context;
import android.os.Looper;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Re-encodes one video: set source, outputPath, the target size, duration (ms) and bitrate (bits per
 * second), then call start(), which blocks until the output file is written. Runs on the video
 * editor of the served video SDK: the output size is the editor's preset whose short side is the
 * first at or above the short side of width x height (720P for 1280x720). start() throws when the
 * source is missing or the encode fails, so callers can fall back to the original file. Must not be
 * called on the main thread, where the editor delivers its callbacks.
 */
public final class QrShareInfo {
    private final Context context;
    public VideoSource source;
    public String outputPath;
    public int width;
    public int height;
    /** Extra rotation in degrees; not applied: the editor keeps the source's own orientation (callers pass 0). */
    public int rotation;
    /** Length of the source in ms; a positive value limits the output to it. */
    public int duration;
    public int bitrate;

    public QrShareInfo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void start() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("start() blocks; call it off the main thread");
        }
        if (source == null || source.path == null || !new File(source.path).exists()) {
            throw new IllegalArgumentException("video source missing: " + (source == null ? null : source.path));
        }
        if (outputPath == null || outputPath.length() == 0) {
            throw new IllegalArgumentException("outputPath is empty");
        }
        File parent = new File(outputPath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        final TXVideoEditer editer = new TXVideoEditer(context);
        final CountDownLatch done = new CountDownLatch(1);
        final TXVideoEditConstants.TXGenerateResult[] result = new TXVideoEditConstants.TXGenerateResult[1];
        try {
            if (editer.setVideoPath(source.path) != 0) {
                throw new IllegalStateException("video editor cannot read " + source.path);
            }
            editer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
                @Override
                public void onGenerateProgress(float progress) {
                }

                @Override
                public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult generateResult) {
                    result[0] = generateResult;
                    done.countDown();
                }
            });
            if (duration > 0) {
                editer.setCutFromTime(0, duration);
            }
            editer.setVideoBitrate(Math.max(1, bitrate / 1000)); // the editor takes kbps
            editer.generateVideo(resolution(Math.min(width, height)), outputPath);
            try {
                done.await();
            } catch (InterruptedException e) {
                editer.cancel();
                Thread.currentThread().interrupt();
                throw new IllegalStateException("transcode interrupted", e);
            }
            if (result[0] == null || result[0].retCode != TXVideoEditConstants.GENERATE_RESULT_OK) {
                throw new IllegalStateException("transcode failed: "
                        + (result[0] == null ? "no result" : result[0].retCode + " " + result[0].descMsg));
            }
        } finally {
            editer.setVideoGenerateListener(null);
            editer.release();
        }
    }

    private static int resolution(int shortSide) {
        if (shortSide <= 360) {
            return TXVideoEditConstants.VIDEO_COMPRESSED_360P;
        } else if (shortSide <= 480) {
            return TXVideoEditConstants.VIDEO_COMPRESSED_480P;
        } else if (shortSide <= 540) {
            return TXVideoEditConstants.VIDEO_COMPRESSED_540P;
        } else if (shortSide <= 720) {
            return TXVideoEditConstants.VIDEO_COMPRESSED_720P;
        }
        return TXVideoEditConstants.VIDEO_COMPRESSED_1080P;
    }
}
