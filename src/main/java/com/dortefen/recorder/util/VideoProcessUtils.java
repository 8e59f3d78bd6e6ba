/*
 * Merges recorded clips into one MP4. It collects the clip paths in list order and stitches them
 * into a temporary file, then writes a rotated copy to the output path and deletes the temporary
 * file. It then fills a ClipInfo describing the result and passes it to the listener's completion
 * callback.
 */
package com.dortefen.recorder.util;

import com.dortefen.recorder.ffmpeg.RecorderConfig;
import com.dortefen.recorder.ClipInfo;

import java.util.LinkedList;

/**
 * 视频片段合并处理
 */
public class VideoProcessUtils {
    public static final String TAG = "VideoProcess";

    public static void mergeVideoClipList(String outPutPath, String outPutTempPath, LinkedList<ClipInfo> clipInfoLinkedList, IMergeVideoListenor listenor) {
        String[] paths = new String[clipInfoLinkedList.size()];
        for (int i = 0; i < clipInfoLinkedList.size(); i++) {
            ClipInfo info = clipInfoLinkedList.get(i);
            paths[i] = info.clipPath;
            MP4ParserUtil.getDuration(paths[i]);
        }

        // The list must be non-empty; get(0) throws on an empty list before any stitching happens.
        int rotation = clipInfoLinkedList.get(0).startTime;

        MP4ParserUtil.stitchMovies(paths, outPutTempPath);

        MP4ParserUtil.rotateVideo(outPutTempPath, outPutPath, rotation);

        // The temporary file is deleted synchronously here, because deleteFiles defers only folder
        // removal to a thread.
        VideoFileUtil.deleteFiles(outPutTempPath, true);

        ClipInfo clipInfo = new ClipInfo();

        RecorderConfig config = RecorderConfig.createRecorderConfig(2);


        // The merged clip is always reported as 480 by 480, whatever the source clips measured.
        clipInfo.mHeight = 480;
        clipInfo.mWidth = 480;

        clipInfo.endTime = RecorderConfig.frameRate;
        clipInfo.sampleRate = clipInfoLinkedList.get(0).sampleRate;
        clipInfo.bitrate = config.sampleAudioRateInHz;
        clipInfo.clipPath = outPutPath;
        if (listenor != null) {
            listenor.onProcessCompleted(clipInfo);
        }

    }

    /**
     * Only onProcessCompleted is called by the merge method shown here.
     */
    public interface IMergeVideoListenor {
        public void onProcessProgress(int process, int max);

        public void onProcessError(String error);

        public void onProcessCompleted(ClipInfo clipInfo);
    }
}
