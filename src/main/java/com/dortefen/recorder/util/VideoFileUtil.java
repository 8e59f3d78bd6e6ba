/*
 * Builds file paths for recording output under the configured working video folder, naming files
 * with a timestamp prefix or a caller-given prefix plus an extension, and creating the parent
 * folder as each path is built. It also reads an MP4 duration from its movie header, grabs a still
 * frame from a video, and deletes files or folder trees, moving the final folder removal onto a
 * background thread. The Runnable classes do that background deletion. A fallback chain picks an
 * app storage directory, and two sound resource URIs are kept as constants.
 */
package com.dortefen.recorder.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;

import com.coremedia.iso.boxes.MovieBox;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.recorder.RecordConfiguration;

import app.util.FileUtil2;
import app.util.text.StringUtils2;
import com.coremedia.iso.IsoFile;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 录制产生文件的生成类
 */
public class VideoFileUtil {

    private static final String TAG = "VideoFileUtil";

    /**
     * The pattern gives the literal VID, an underscore, an eight-digit year-month-day, an
     * underscore, then hours, minutes, seconds and milliseconds as nine digits, in the default
     * locale and time zone. Two calls within the same millisecond therefore produce the same name.
     */
    private static String createName(long dateTaken, Context context) {
        Date date = new Date(dateTaken);
        SimpleDateFormat dateFormat = new SimpleDateFormat("'VID'_yyyyMMdd_HHmmssSSS");
        return dateFormat.format(date);
    }

    /**
     * 返回文件的生成路径
     */
    public static File getExternalFilesDir(Context context) {
        // Falls back in order: the app's external files directory, then its external cache
        // directory, then a fixed folder at the external storage root (created if absent) when
        // sdCardValid holds. It returns null only when all three fail.
        File path = context.getExternalFilesDir(null);
        if (path == null) {
            path = context.getExternalCacheDir();
            if (path == null) {
                if (sdCardValid()) {
                    // 首先查找SD卡上的目录，不存在则创建
                    File sdcard = new File(Environment.getExternalStorageDirectory(), "wuba");
                    if (!sdcard.exists()) {
                        sdcard.mkdirs();
                    }
                    path = sdcard;
                } else {
                    return null;
                }

            }
        }
        return path;
    }

    public static boolean sdCardValid() {
        // True when external storage is mounted, or when it is built in rather than removable,
        // even if it is not reported as mounted.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !isExternalStorageRemovable();
    }

    private static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    /**
     * 在指定文件夹下生成以当前时间命名的音频文件路径.
     */
    public static String generateAudioAACFilename(String folder, Context ctx) {
        long dateTaken = System.currentTimeMillis();
        // The directory is the working video folder joined with the folder argument. mkdirs
        // creates every missing parent, and the finished path string is returned.
        String filename = StringUtils2.concatTwo(createName(dateTaken, ctx), ".aac");
        File audioPath = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, folder);
        audioPath.mkdirs();
        return new File(audioPath, filename).getPath();
    }

    /**
     * 在指定文件夹下生成以当前时间命名的图片文件路径.
     */
    public static String generateImgFilename(String folder, Context ctx) {
        long dateTaken = System.currentTimeMillis();
        String filename = StringUtils2.concatTwo(createName(dateTaken, ctx), ".jpg");
        File imgPath = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, folder);
        imgPath.mkdirs();
        return new File(imgPath, filename).getPath();
    }

    /**
     * 生成录制session的名称并创建对应文件夹；已有名称时直接返回.
     */
    public static String generateRecordingSessionName(String sessionId, int duration, Context ctx) {
        long dateTaken = System.currentTimeMillis();
        //创建文件夹
        if (sessionId == null) {
            // A null id gets a new name such as the timestamp name followed by _session_10 for a
            // duration of 10, and its folder is created. A non-null id is returned unchanged and
            // no folder is made for it.
            sessionId = createName(dateTaken, ctx) + "_session_" + duration;
            File soundsSession = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, sessionId);
            soundsSession.mkdirs();
        }
        //返回
        return sessionId;
    }


    private static MediaPlayer gMediaPlayer;

    /**
     * 在指定文件夹下生成以当前时间命名的视频文件路径.
     */
    public static String generateVideoFilename(String folder, Context ctx) {
        long dateTaken = System.currentTimeMillis();
        String filename = StringUtils2.concatTwo(createName(dateTaken, ctx), ".mp4");
        File videoPath = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, folder);
        videoPath.mkdirs();
        return new File(videoPath, filename).getPath();
    }

    /**
     * 生成以当前时间命名的视频文件前缀
     */
    public static String generateVideoPrefix(Context ctx) {
        long dateTaken = System.currentTimeMillis();
        return createName(dateTaken, ctx);
    }

    /**
     * 在指定文件夹下生成以当前时间命名的h264文件路径
     */
    public static String generateVideoH264Filename(String folder, Context ctx) {
        long dateTaken = System.currentTimeMillis();
        String filename = StringUtils2.concatTwo(createName(dateTaken, ctx), ".h264");
        File videoPath = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, folder);
        videoPath.mkdirs();
        return new File(videoPath, filename).getPath();
    }

    /**
     * 在指定文件夹下生成以前缀加后缀命名的文件路径.
     */
    public static String generateFileName(String folder, String prefix, String suffix, Context ctx) {
        // The name is the prefix and suffix joined as given, so the suffix must carry its own dot,
        // for example .mp4.
        String filename = StringUtils2.concatTwo(prefix, suffix);
        File filePath = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, folder);
        filePath.mkdirs();
        return new File(filePath, filename).getPath();
    }

    /**
     * 在指定文件夹下生成以前缀命名的视频文件路径.
     */
    public static String generateVideoFilenameUsePrefix(String folder, String prefix, Context ctx) {
        String filename = StringUtils2.concatTwo(prefix, ".mp4");
        File videoPath = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, folder);
        videoPath.mkdirs();
        return new File(videoPath, filename).getPath();
    }

    /**
     * 在指定文件夹下生成以前缀命名的音频文件路径.
     */
    public static String generateAACFilenameUsePrefix(String folder, String prefix, Context ctx) {
        String filename = StringUtils2.concatTwo(prefix, ".aac");
        File videoPath = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, folder);
        videoPath.mkdirs();
        return new File(videoPath, filename).getPath();
    }

    /**
     * 在指定文件夹下生成以前缀命名的h264文件路径.
     */
    public static String generateH264FilenameUsePrefix(String folder, String prefix, Context ctx) {
        String filename = StringUtils2.concatTwo(prefix, ".h264");
        File videoPath = new File(RecordConfiguration.getInstance(ctx).workingVideoFolder, folder);
        videoPath.mkdirs();
        return new File(videoPath, filename).getPath();
    }

    public static long getVideoDuration(File file) {

        // Returns 0 for a null or missing file, for a file without a movie box or movie header,
        // and when parsing throws. A nonzero value is the header's duration in that file's
        // timescale units, which are not necessarily milliseconds.
        if (null == file) {
            return 0;
        }

        if (!file.exists()) {
            return 0;
        }

        IsoFile movie = null;
        try {
            movie = new IsoFile(file.getPath());
            MovieBox movieBox = movie.getMovieBox();
            if (null != movieBox) {
                if (null != movieBox.getMovieHeaderBox()) {
                    return movieBox.getMovieHeaderBox().getDuration();
                }
            }

        } catch (IOException e) {
            String message = "getVideoDuration io error:" + e;
        } catch (Exception e) {
            String message = "getVideoDuration error:" + e;
        } finally {
            // Runs on every path, including the early return from the try block, so the parsed
            // file is always closed.
            FileUtil2.closeQuietly(movie);
        }

        return 0;

    }

    /**
     * 删除文件；若为文件夹则递归删除其内容后异步删除文件夹本身
     *
     * @param isDir 为非文件夹时是否删除该文件
     */
    public static void deleteFiles(String rootPath, boolean isDir) {
        if (rootPath != null) {
            try {
                File root = new File(rootPath);
                // A directory first has its contents removed synchronously, and then the folder
                // itself is deleted on a new thread. A plain file is deleted only when isDir is
                // true.
                if (root.isDirectory()) {
                    FileUtil2.deleteContents(root);
                    cleanupFileAsync(rootPath);
                } else if (isDir) {
                    root.delete();
                }
            } catch (NullPointerException ex) {
                // A NullPointerException from the deletion is swallowed, so the caller gets no
                // signal that anything failed.
                String message = "NullPointerException: " + ex;
            }

        }
    }

    @TargetApi(10)
    public static Bitmap getFrameAtTime(String sourcePath, long timeMicros) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The time is in microseconds. The single-argument getFrameAtTime returns the nearest
            // sync frame, not the exact frame.
            retriever.setDataSource(sourcePath);
            Bitmap bitmap = retriever.getFrameAtTime(timeMicros);
            return bitmap;
        } finally {
            try {
                // Releasing in finally frees the native retriever even when setDataSource or frame
                // extraction throws. Those exceptions still reach the caller.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    public static void cleanupFileAsync(String source) {
        // Each call starts a fresh thread and does not wait for it, so the file may still exist
        // when this method returns.
        Thread t = new Thread(new CleanupFileRunnable(source));
        t.start();
    }

    public static void cleanupFileRoundAsync(String source) {
        // The thread runs deleteFiles with deletion of plain files enabled. For a directory, it
        // removes the contents and then starts a second thread to delete the emptied folder.
        Thread t = new Thread(new CleanupFileRoundRunnable(source));
        t.start();
    }

    public static String pathRoot;

    /**
     * 删除文件，或递归删除文件夹及其内容
     */
    @NBSInstrumented
    public static class CleanupFileRoundRunnable implements Runnable {

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        private String fileName;

        public CleanupFileRoundRunnable(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void run() {
            // The pre and post calls bracket the work for the instrumentation agent. The deletion
            // must stay between them.
            NBSRunnableInstrumentation.preRunMethod(this);
            deleteFiles(fileName, true);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }

    }

    /**
     * 删除文件或空文件夹
     */
    @NBSInstrumented
    public static class CleanupFileRunnable implements Runnable {

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        private String fileName;

        public CleanupFileRunnable(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            if (fileName != null) {
                File f = new File(fileName);
                // File.delete removes only a file or an empty directory, so deleteFiles empties a
                // folder before scheduling this.
                boolean success = f.delete();
                if (success) {
                    String tag = TAG;
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * 延迟的时候的提示音
     */
    public static final String SOUND_DELAY = "android.resource://com.dortefen/raw/delaying";
    /**
     * 聚焦的时候的提示音
     */
    public static final String SOUND_FOCUS = "android.resource://com.dortefen/raw/focusing";

}
