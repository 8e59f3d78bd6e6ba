/*
 * Collects encoded video and audio bytes into two raw files and then muxes them into one MP4 with
 * mp4parser. The constructor opens both files, writeVideoToStream and writeAudioToStream append to
 * them, and each video write also records a timestamp. closeAndCompose closes the streams and
 * derives the frame rate from the video count and last timestamp. It then rebuilds the H.264 and
 * AAC tracks from the files, rewrites video sample durations from the timestamps and writes the
 * result to the name given to startMux, so startMux must come first. muxResult holds the outcome,
 * and a later compose returns early once it is 1.
 */
package com.dortefen.wbencoder;

import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.googlecode.mp4parser.authoring.tracks.H264TrackImpl;
import com.dortefen.wbvideocodec.CodecFrame;
import com.dortefen.wbvideocodec.CoderConstants;
import com.dortefen.wbvideocodec.VideoCodec;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class CodecEncoder {
    private String outputFileName;
    private String videoPath;
    private String audioPath;
    private BufferedOutputStream videoStream;
    private BufferedOutputStream audioStream;
    private long mPresentTimeUs;
    private int mVFormat = CoderConstants.VCOLORFORMAT;
    private int mVFrameRate = 24;
    private int mVGop = 24;
    private int mVBitrate = 1200000;
    private int mPreWidth = 640;
    private int mPreHeight = 480;
    private int mOutWidth = 480;
    private int mOutHeight = 480;
    private int mRotate = 90;
    private boolean mFlip = false;
    private int mSampleRate = 44100;
    private int mChannels = 2;
    private int mABitrate = 128000;
    private String demoYuvPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/demo.yuv";
    /**
     * Number of non-empty video frames written; together with duration it gives the frame rate in
     * computeFps.
     */
    private int count = 0;
    private int audioCount;
    private int audioDuration;
    /**
     * Last timestamp passed to writeVideoToStream, which computeFps reads as the total recording
     * length; it starts at 1, not 0.
     */
    private long duration = 1;
    private boolean mRawDataEnd = false;
    private boolean vEncDataEnd = false;
    private boolean aEncDataEnd = false;
    private boolean vMuxDataEnd = false;
    private boolean aMuxDataEnd = true;
    private boolean paused = false;
    private boolean muxing = false;
    /**
     * Track timescale in ticks per second; with the frame tick of 1000 passed to H264TrackImpl,
     * the default 25000 means 25 frames per second.
     */
    private int fps = 25000;
    private int muxResult = 0; // 0 is init value, -1 is fail, 1 is suc
    /**
     * One entry per written video frame, in write order; closeAndCompose turns the differences
     * between consecutive entries into sample durations.
     */
    private List<Long> frameTimestamps = new ArrayList<Long>();
    private int skippedFrames;
    Handler handler = new Handler();

    public CodecEncoder(VideoCodec.EventHandler eventHandler, String videoPath,
                        String audioPath) {
        // A null or empty path falls back to a file in external storage. openFiles then runs at
        // once, so writes can follow construction.
        if (TextUtils.isEmpty(videoPath)) {
            videoPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/video.h264";
        }
        if (TextUtils.isEmpty(audioPath)) {
            audioPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/audio.aac";
        }
        this.videoPath = videoPath;
        this.audioPath = audioPath;
        openFiles();
    }

    public void setCallBack(VideoCodec.MuxCallBack callBack) {
    }

    /**
     * Deletes any old video, audio and demo YUV files so each run starts from empty files, then
     * opens buffered streams. Any exception is only logged, leaving the stream fields as they
     * were.
     */
    public void openFiles() {
        File video = new File(videoPath);
        File audio = new File(audioPath);
        File demoyuv = new File(demoYuvPath);
        try {
            if (video.exists()) {
                video.delete();
            }
            if (audio.exists()) {
                audio.delete();
            }
            if (demoyuv.exists()) {
                demoyuv.delete();
            }
            videoStream = new BufferedOutputStream(new FileOutputStream(video));
            audioStream = new BufferedOutputStream(new FileOutputStream(audio));
        } catch (Exception e) {
            Log.e("CodecEncoder", "create file exception");
            e.printStackTrace();
        }
    }

    public void start() {
        // Stores the current monotonic time in microseconds, since nanoTime is divided by 1000.
        this.mPresentTimeUs = System.nanoTime() / 1000L;
    }

    public void closeAndCompose() {
        // Once a compose has set the result to 1, later calls return without touching the files
        // again.
        if (muxResult == 1) {
            Log.d("CodecEncoder", "has composedMp4 return");
            return;
        }
        boolean composedMp4 = false;// isComposedMp4
        Log.d("CodecEncoder", "closeFileAndCreateMp4 start");
        // Must run before the H.264 track is built, since that track takes fps as its timescale.
        computeFps();
        System.currentTimeMillis();
        try {
            // Flushing and closing first puts every buffered byte on disk before mp4parser reads
            // the files back.
            videoStream.flush();
            videoStream.close();
            audioStream.flush();
            audioStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!new File(videoPath).exists() || !new File(audioPath).exists()) {
            Log.d("CodecEncoder", " video or aac file not exists !!!");
            muxResult = -1;
            return;
        }
        AACTrackImpl aacTrack;
        H264TrackImpl h264Track;
        try {
            // mp4parser parses the raw AAC and H.264 streams here. Any parse error, including
            // throwables that are not IOException, marks the mux failed and ends the call.
            aacTrack = new AACTrackImpl(new FileDataSourceImpl(audioPath));
            h264Track = new H264TrackImpl(new FileDataSourceImpl(videoPath), "eng", fps, 1000);
        } catch (IOException e) {
            muxResult = -1;
            e.printStackTrace();
            return;
        } catch (Throwable e) {
            muxResult = -1;
            Log.e("CodecEncoder", "xxx" + videoPath);
            Log.e("CodecEncoder", "xxx" + audioPath);
            e.printStackTrace();
            Log.e("xxx", e.toString());
            return;
        }
        if (aacTrack == null || h264Track == null) {
            Log.d("CodecEncoder", "aacTrack == null or h264Track == null");
            muxResult = -1;
            return;
        }
        Movie movie = new Movie();
        movie.addTrack(h264Track);
        movie.addTrack(aacTrack);
        // Rewrite each sample's duration from the recorded frame timestamps. The track's duration
        // array is what the builder writes, so this runs before build.
        long[] durations = h264Track.getSampleDurations();
        // Stops at the shorter list, so later samples are not touched here. The first value counts
        // from zero. Example: with fps 25000, timestamps 40 apart give 40*25000/1000 = 1000, one
        // frame tick.
        int j = 0;
        while (j < durations.length && j < frameTimestamps.size()) {
            if (j == 0) {
                durations[j] = (long) (frameTimestamps.get(j) * fps / 1000.0);
            } else {
                durations[j] = (long) ((frameTimestamps.get(j) - frameTimestamps.get(j - 1))
                        * fps / 1000.0);
            }
            j++;
        }
        // The builder lays out both tracks as an MP4 container in memory; nothing reaches disk
        // until writeContainer.
        Container out = new DefaultMp4Builder().build(movie);
        FileChannel fc = null;
        try {

            // outputFileName comes from startMux. The inner finally closes the channel even when
            // writing throws.
            fc = new FileOutputStream(new File(outputFileName)).getChannel();
            try {
                out.writeContainer(fc);
            } finally {
                fc.close();
            }

        } catch (FileNotFoundException e) {
            muxResult = -1;
            e.printStackTrace();
            return;
        } catch (IOException e) {
            muxResult = -1;
            e.printStackTrace();
            return;
        } finally {
            muxResult = 1;
            Log.d("CodecEncoder", "closeFileAndCreateMp4 end isComposemp4 = "
                    + (muxResult == 1 ? true : composedMp4));
        }

    }

    public int getMuxResult() {
        return muxResult;
    }

    public void clearVideoData() {

    }

    public String getFileName() {
        return outputFileName;
    }

    public void setVideoFormat(int format) {
        mVFormat = format;
    }

    public void setResolution(int inWidth, int inHeight, int outWidth,
                              int outHeight) {
        mPreWidth = inWidth;
        mPreHeight = inHeight;
        mOutWidth = outWidth;
        mOutHeight = outHeight;
    }

    public void setRotate(int rotate) {
        mRotate = rotate;
    }

    public void setFlip(boolean flip) {
        mFlip = flip;
    }

    /**
     * Only records the MP4 path; closeAndCompose does the muxing later.
     */
    public void startMux(String videoFileName) {
        outputFileName = videoFileName;
    }

    public void pauseEncode() {
        paused = true;
    }

    public void pauseRecorde() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        pauseAndClear();
        stopEnc();
    }

    public void stopEnc() {
    }

    public void pauseAndClear() {
        paused = true;
        // Dropping the timestamps means a later closeAndCompose rewrites no sample durations and
        // keeps the builder's own.
        if (frameTimestamps != null) {
            frameTimestamps.clear();
        }
    }

    public void onVideoFrame(CodecFrame cf) {
    }

    public void onAudioFrame(CodecFrame cf) {
    }

    public void incrementSkipped() {
        ++skippedFrames;
    }

    public int getSkippedFrames() {
        return skippedFrames;
    }

    public void writeVideoToStream(byte[] out, long duration) {
        // Null or empty frames are dropped before counting, so count and frameTimestamps stay in
        // step with the frames handed to the stream.
        if (out == null || out.length <= 0) {
            return;
        }
        count++;
        // The argument is a running time, not a per-frame length. The last value becomes the total
        // for computeFps, and differences between entries become sample durations.
        this.duration = duration;
        frameTimestamps.add(duration);
        try {
            videoStream.write(out, 0, out.length);
        } catch (IOException e) {
            Log.d("CodecEncoder", "writeVideoToStream failed");
            e.printStackTrace();
        }
    }

    public void writeAudioToStream(byte[] aout, int audioDuration) {
        // Unlike video, the audio counter and duration update before the empty check, so empty
        // buffers are counted too.
        this.audioDuration = audioDuration;
        audioCount++;
        if (aout == null || aout.length <= 0) {
            return;
        }
        try {
            audioStream.write(aout, 0, aout.length);
        } catch (IOException e) {
            Log.d("CodecEncoder", "writeAudioToStream failed");
            e.printStackTrace();
        }
    }

    public void setRawDataEnd() {
        mRawDataEnd = true;
        aEncDataEnd = true;
    }

    public int computeFps() {
        // Example: 50 frames over 2000 gives 50*1000*1000/2000 = 25000, which with the frame tick
        // of 1000 is 25 frames per second. With no frames or a non-positive duration, the previous
        // fps is kept, which is 25000 at first.
        if (count > 0 && duration > 0) {
            fps = (int) (count * 1000L * 1000 / duration);
            Log.d("CodecEncoder", "eee  mFps = " + fps + " duration = "
                    + duration + " audioDs = " + audioDuration
                    + " audioCount = " + audioCount);
        }
        return fps;
    }

}
