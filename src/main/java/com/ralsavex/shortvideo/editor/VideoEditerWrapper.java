/*
 * Holds one process-wide editing session: the SDK editor, the trimmed time range, the video info
 * and path, and two lists of cover bitmaps. Passing an editor to setEditer attaches an internal
 * preview listener. It turns millisecond progress into whole seconds and passes progress and
 * finish events to every registered PreviewListener while holding a shared lock. clear ends the
 * session: it detaches the listener, cancels and releases the editor, and recycles every cover
 * bitmap and the video's cover image. It also resets the range, path and listeners. After clear,
 * setEditer has to be called again before preview events can reach listeners.
 */
package com.ralsavex.shortvideo.editor;

import android.graphics.Bitmap;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.ralsavex.shortvideo.vo.CoverInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频编辑器封装
 */
public class VideoEditerWrapper {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static VideoEditerWrapper instance;
    private TXVideoEditer editer;
    private long duration;
    private long startTime;
    private long endTime;
    /**
     * Guards previewListeners, so registration calls and the dispatch loops in previewListener
     * never touch the list at the same time.
     */
    private final Object lock = new Object();
    private TXVideoEditConstants.TXVideoInfo videoInfo;
    private TXVideoEditer.TXVideoPreviewListener previewListener = new TXVideoEditer.TXVideoPreviewListener() {

        @Override
        public void onPreviewProgress(int time) {
            // Truncates toward zero: 2999 ms gives second 2, 3000 ms gives 3.
            int second = (int) (time / 1000f);
            synchronized (lock) {
                for (PreviewListener listener : previewListeners) {
                    listener.onPreviewProgress2(second);
                }
            }
        }

        @Override
        public void onPreviewFinished() {
            TXCLog.i("TCVideoEditerWrapper", "mPreviewListener, onPreviewFinished");
            synchronized (lock) {
                for (PreviewListener listener : previewListeners) {
                    listener.onPreviewFinished2();
                }
            }
        }
    };

    private String videoPath;
    private List<CoverInfoVo> coverThumbs = new ArrayList<>();
    private List<CoverInfoVo> coverFrames = new ArrayList<>();
    private List<PreviewListener> previewListeners = new ArrayList<>();
    private boolean previewing = false;

    private VideoEditerWrapper() {
    }

    public static VideoEditerWrapper getInstance() {
        if (null == instance) {
            synchronized (VideoEditerWrapper.class) {
                if (null == instance) {
                    instance = new VideoEditerWrapper();
                }
            }
        }
        return instance;
    }

    public void setVideoInfo(TXVideoEditConstants.TXVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public TXVideoEditConstants.TXVideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * Only a non-null editor gets previewListener attached; without this, registered
     * PreviewListeners receive nothing.
     */
    public void setEditer(TXVideoEditer editer) {
        this.editer = editer;
        if (null != this.editer) {
            this.editer.setTXVideoPreviewListener(previewListener);
        }
    }

    public TXVideoEditer getEditer() {
        return this.editer;
    }

    /**
     * The listener is detached before cancel and release, so no preview event can be passed on
     * while the editor is being torn down.
     */
    public void clear() {
        if (null != editer) {
            editer.setTXVideoPreviewListener(null);
            editer.cancel();
            editer.release();
            editer = null;
        }
        duration = 0;
        startTime = 0;
        endTime = 0;
        clearCoverFrames();
        clearCoverThumbs();
        videoPath = null;
        synchronized (lock) {
            previewListeners.clear();
        }
        previewing = false;
        // The cover image is recycled only if it is not already recycled, and videoInfo is dropped
        // in either case.
        if (null != videoInfo) {
            if (null != videoInfo.coverImage && !videoInfo.coverImage.isRecycled()) {
                videoInfo.coverImage.recycle();
                videoInfo.coverImage = null;
            }
            videoInfo = null;
        }
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The duration is derived from the two bounds: start 1000 and end 5000 give 4000. No order is
     * checked, so end below start gives a negative duration.
     */
    public void setRange(long start, long end) {
        this.startTime = start;
        this.endTime = end;
        this.duration = end - start;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * Duplicates are detected with contains, so adding the same listener twice registers it once.
     */
    public void addPreviewListener(PreviewListener listener) {
        synchronized (lock) {
            if (!previewListeners.contains(listener)) {
                previewListeners.add(listener);
            }
        }
    }

    public void removePreviewListener(PreviewListener listener) {
        synchronized (lock) {
            previewListeners.remove(listener);
        }
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Returns the live list, so callers see later additions and the emptying done by
     * clearCoverThumbs.
     */
    public List<CoverInfoVo> getCoverThumbs() {
        return coverThumbs;
    }

    public List<CoverInfoVo> getCoverFrames() {
        return coverFrames;
    }

    public void addCoverThumb(long time, Bitmap bitmap) {
        coverThumbs.add(new CoverInfoVo(time, bitmap));
    }

    public void addCoverFrame(CoverInfoVo coverInfoVo) {
        coverFrames.add(coverInfoVo);
    }

    /**
     * Each non-null, not yet recycled bitmap is recycled and its reference nulled before the list
     * is emptied, so a CoverInfoVo still held elsewhere ends up with a null bitmap.
     */
    public void clearCoverThumbs() {
        for (CoverInfoVo info : coverThumbs) {
            if (null != info) {
                if (null != info.bitmap && !info.bitmap.isRecycled()) {
                    info.bitmap.recycle();
                    info.bitmap = null;
                }
            }
        }
        coverThumbs.clear();
    }

    public void clearCoverFrames() {
        for (CoverInfoVo info : coverFrames) {
            if (null != info) {
                if (null != info.bitmap && !info.bitmap.isRecycled()) {
                    info.bitmap.recycle();
                    info.bitmap = null;
                }
            }
        }
        coverFrames.clear();
    }

    /**
     * Receives progress already converted to whole seconds, plus the end of preview.
     */
    public interface PreviewListener {
        void onPreviewProgress2(int second);

        void onPreviewFinished2();
    }
}
