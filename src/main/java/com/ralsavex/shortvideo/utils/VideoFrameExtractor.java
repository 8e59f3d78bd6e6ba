/*
 * Takes one frame from a video at a requested time, scales it so its longer side is at most 720
 * pixels, and saves it as a JPEG cover. Calls run in a fixed order: create, then extractFrames,
 * then saveFrames. extractFrames fills the frame fields and a one-second GIF window in a shared
 * ExtractResult. saveFrames writes the cover, records its path and recycles the bitmaps. If
 * extraction stops early, the frame fields stay empty and saveFrames returns null.
 */
package com.ralsavex.shortvideo.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.util.impl.ServiceRegistry;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoFrameExtractor {

    private String videoPath;
    private Bitmap currentFrame;
    private List<Bitmap> frames;
    /**
     * Created once per extractor and returned by saveFrames, so its fields carry both the GIF
     * window and the cover path.
     */
    private ExtractResult result;

    private VideoFrameExtractor() {
    }

    private VideoFrameExtractor(String videoPath) {
        this.videoPath = videoPath;
        result = new ExtractResult();
    }

    public static VideoFrameExtractor create(String videoPath) {
        return new VideoFrameExtractor(videoPath);
    }

    /**
     * time is in milliseconds from the start of the video.
     */
    public VideoFrameExtractor extractFrames(long time) {
        boolean reverse = false;
        long sTime = System.currentTimeMillis();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        // The duration metadata is in milliseconds. A missing or unparsable value falls back to 0,
        // which stops extraction below.
        long duration = ServiceRegistry.getNumberParser().parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
        if (duration == 0 || time > duration) {
            try { retriever.release(); } catch (java.io.IOException ignored) { }
            return this;
        }

        // A zero or negative time becomes 1 ms.
        if (time <= 0) {
            time = 1;
        }
        // getFrameAtTime takes microseconds, hence the factor of 1000. OPTION_CLOSEST asks for the
        // nearest frame rather than the nearest key frame.
        currentFrame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        currentFrame = scaleBitmap(currentFrame);
        // The window is the second after the frame when more than a second remains, and otherwise
        // the second before it. For example, duration 5000 with time 4500 gives a window of 3500
        // to 4500.
        if (duration - time > 1000) {
            result.gifStartTime = time;
            result.gifEndtTime = time + 1000;
        } else {
            result.gifStartTime = time - 1000;
            result.gifEndtTime = time;
        }
        long time1, time2, time3, time4, time5;
        frames = new ArrayList<>();
        if (duration - time <= 750 && time >= 750) {
            time1 = time - 150;
            time2 = time - 300;
            time3 = time - 450;
            time4 = time - 600;
            time5 = time - 750;
            reverse = true;
        } else {
            time1 = time + 150;
            time2 = time + 300;
            time3 = time + 450;
            time4 = time + 600;
            time5 = time + 750;
        }
        // The scaled frame is the only bitmap added, and it is what saveFrames checks and
        // recycles.
        frames.add(currentFrame);
        if (reverse) {
            Collections.reverse(frames);
        }
        // Releasing frees the retriever's native resources. The time spent extracting is then
        // logged.
        try { retriever.release(); } catch (java.io.IOException ignored) { }
        ServiceRegistry.getLogger().logInfo("extractFrameTime", String.valueOf(System.currentTimeMillis() - sTime));
        return VideoFrameExtractor.this;
    }

    /**
     * Returns null when no frame was extracted or the cover file could not be written. Bitmaps
     * are recycled after writing, so call this once per extraction.
     */
    public ExtractResult saveFrames() {
        if (ServiceRegistry.getCollectionUtils().isEmpty(frames) || currentFrame == null) {
            return null;
        }

        String path = VideoFileUtils.buildCoverPath(System.currentTimeMillis(), "extract");
        if (!compressAndSave(currentFrame, path)) {
            recycleFrames();
            return null;
        }
        this.result.pic = path;

        recycleFrames();
        return result;
    }

    private void recycleFrames() {
        if (frames != null) {
            for (Bitmap frame : frames) {
                if (frame != null && !frame.isRecycled()) {
                    frame.recycle();
                }
            }
            // Only a hint to the runtime after the bitmap memory is freed.
            System.gc(); // 回收地址空间
        }
    }

    private static Bitmap scaleBitmap(Bitmap src) {
        if (src == null) {
            return null;
        }
        // Both branches take the larger of the two side ratios, so orientation does not change the
        // result. For example, 1920x1080 gives s = 1/max(1, 1.5, 2.667) = 0.375 and a 720x405
        // bitmap. Frames within 720 on both sides keep s = 1 and are returned unchanged.
        int targetLength = 720;
        int width = src.getWidth();
        int height = src.getHeight();
        float s;
        if (width > height) {
            s = 1f / Math.max(1f, Math.max(height / (float) targetLength, width / (float) targetLength));
        } else {
            s = 1f / Math.max(1f, Math.max(width / (float) targetLength, height / (float) targetLength));
        }
        if (s != 1f) {
            int scaledWidth = (int) (width * s);
            int scaledHeight = (int) (height * s);
            try {
                src = Bitmap.createScaledBitmap(src, scaledWidth, scaledHeight, true);
            } catch (Exception e) {
                // If scaling throws, the unscaled frame is kept and returned.
                e.printStackTrace();
            }
        }
        return src;
    }

    private boolean compressAndSave(Bitmap bmp, String path) {
        if (bmp == null || path == null) {
            return false;
        }
        boolean result = false;
        BufferedOutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(path));
            // Quality 100 is the highest JPEG setting. The stream is closed in finally whether or
            // not compression succeeds.
            result = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.warnThrowable("MediaUtil-->compressAndSaveBitmap#Exception:%s", e);
            result = false;
        } finally {
            ServiceRegistry.getFileUtils().closeStream(out);
        }
        return result;
    }

    public static class ExtractResult {
        public String pic;
        public long gifStartTime;
        public long gifEndtTime;
    }
}
