/*
 * Manages one recording session as a stack of segments. Each segment is a VideoCodecWrapper that
 * muxes an H.264 stream and an AAC stream into an MP4 inside the session folder. Camera frames go
 * through enqueueFrame into a shared queue. The EncodeThread, started by the constructor, drains
 * that queue and encodes each frame with the one shared Encoder. It writes the result to the
 * segment whose encodeMode equals the frame's segmentId. Audio chunks are encoded on the caller's
 * thread, and a segment is finalized when its expected frame count is reached or the queue runs
 * dry.
 */
package com.dortefen.recorder.controller;

import android.content.Context;

import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.recorder.ffmpeg.FFmpegRecorder;
import com.dortefen.recorder.ffmpeg.RecorderConfig;
import com.dortefen.recorder.util.VideoFileUtil;
import com.dortefen.wbencoder.Encoder;
import com.dortefen.wbvideocodec.CodecFrame;
import com.dortefen.wbvideocodec.VideoCodec;

import java.io.File;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RecordSessionManager {
    private static final String TAG = "h";
    private Encoder encoder; //编码器
    private ConcurrentLinkedQueue<VideoFrame> frameQueue; //数据队列
    private EncodeThread encodeThread; // 编码线程
    /**
     * The top of the stack is the newest segment; iterating the stack runs from the oldest to the
     * newest.
     */
    private Stack<VideoCodecWrapper> segments; // 编码列表
    /**
     * Set by addExistingSegment and cleared by removeLastSegment when the popped segment has
     * videoEnabled set.
     */
    private boolean pendingFinish; // 待处理完成
    /**
     * Set by every startSegment call, even when codec setup fails and the segment is not pushed;
     * startRecording with recordType 1 only starts a segment while this is null.
     */
    public VideoCodecWrapper currentSegment = null; // 当前处理的任务
    private String sessionName;
    private Context context;
    /**
     * Held while EncodeThread writes or finalizes a segment and while removeLastSegment stops one,
     * so the shared encoder is not recreated in the middle of a write.
     */
    private Object lock = new Object();
    /**
     * Source of segment ids; it is incremented before use, so the first id is 1 and ids are not
     * reused within one manager, even after a removal.
     */
    private int segmentCounter; // 片段计数器

    /**
     * The encoder is created before the thread starts, because the thread uses it as soon as a
     * frame arrives or a segment needs finishing; the thread then loops until release.
     */
    public RecordSessionManager(Context context) {
        this.context = context;
        segments = new Stack<VideoCodecWrapper>();
        this.sessionName = VideoFileUtil.generateRecordingSessionName(null, 0, context);
        segmentCounter = 0;
        frameQueue = new ConcurrentLinkedQueue<>(); //数据队列
        encoder = new Encoder(RecorderConfig.videoBitrate, RecorderConfig.frameRate);//创建编码器
        encoder.createVideo(); // 初始化编码器
        encoder.createAudio(); // 初始化音频
        encodeThread = new EncodeThread(); // 初始化编码线程
        encodeThread.start();
    }

    /**
     * 清空segment
     */
    public void clearSegments() {
        // Unlike release, this does not stop segments or release their FFmpeg recorders; it
        // forgets them and deletes the session folder in the background.
        segments.removeAllElements();
        VideoFileUtil.cleanupFileRoundAsync(getWorkingFolderPath());
    }

    /**
     * 获取所有的视频片段路径
     */
    public String[] getSegmentPaths() {
        // Paths come out oldest first, since Stack iterates from index 0; if iteration throws, the
        // exception is printed and the remaining slots stay null.
        String[] paths = new String[segments.size()];
        int i = 0;
        try {
            for (VideoCodecWrapper segment : segments) {
                paths[i] = segment.mp4Path;
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths;
    }

    /**
     * 数据是否均合成
     */
    public int combineComposed() {
        // Starts at 1 and ANDs in each segment's composed value. A -1 returns -1 at once, and a 0
        // result stops early. For values 1, 1 the result is 1; for 1, 2 it becomes 1 & 2 = 0 and 0
        // is returned; with no segments it is 1. Null entries are skipped.
        int ret = 1;
        for (VideoCodecWrapper segment : segments) {
            if (segment == null) continue;
            if (segment.getComposed() == -1) {
                return -1;
            }
            ret &= segment.getComposed();
            if (ret == 0) {
                return ret;
            }

        }
        return ret;
    }

    /**
     * 移除最后一段视频
     */
    public void removeLastSegment() {
        // Stack.pop throws EmptyStackException on an empty stack, so callers must check size or
        // isEmpty first; the pop happens outside the lock.
        VideoCodecWrapper videoCodecWrapper = segments.pop();
        synchronized (lock) {
            // audioEnabled false means the segment was never finalized, so it is stopped here and
            // the encoder's video side is recreated, as EncodeThread does after finishing a
            // segment.
            if (videoCodecWrapper != null && !videoCodecWrapper.audioEnabled) {
                videoCodecWrapper.stop();
                videoCodecWrapper.audioEnabled = true;
                encoder.stop();
                encoder.createVideo();
            }

            // 移除最后一段视频清理文件
            int encMode = videoCodecWrapper.encodeMode;
            // All three files of the segment are deleted in the background: the muxed MP4, the
            // H.264 stream and the AAC stream.
            VideoFileUtil.cleanupFileAsync(videoCodecWrapper.mp4Path);
            VideoFileUtil.cleanupFileAsync(videoCodecWrapper.tempPath);
            VideoFileUtil.cleanupFileAsync(videoCodecWrapper.outputPath);
        }

        // 释放FFmpeg的资源
        FFmpegRecorder ffmpegRecorder = videoCodecWrapper.ffmpegRecorder;
        // The field is nulled after release so that release() on the manager does not release this
        // recorder again.
        if (ffmpegRecorder != null) {
            ffmpegRecorder.release();
            videoCodecWrapper.ffmpegRecorder = null;
        }

        // videoEnabled is true for segments added by addExistingSegment, so removing one of them
        // clears the pendingFinish flag that call set.
        if (videoCodecWrapper.videoEnabled) {
            pendingFinish = false;
        }
    }

    /**
     * 是否所有的音轨处理过
     */
    public boolean allSegmentsStopped() {
        // True when every segment has been finalized (audioEnabled set true), and also for an
        // empty stack.
        for (VideoCodecWrapper segment : segments) {
            if (!segment.audioEnabled) {
                return false;
            }
        }

        return true;
    }

    /**
     * segmentCounter递增的片段计数器
     */
    public int getSegmentCounter() {
        return segmentCounter;
    }

    /**
     * The session folder is the configured working video folder plus the session name made in the
     * constructor; clearSegments and release delete it.
     */
    public String getWorkingFolderPath() {
        RecordConfiguration config = RecordConfiguration.getInstance(context);
        return new File(config.workingVideoFolder, sessionName).getAbsolutePath();
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        // Counts as empty with no segments, or with one segment whose stopped flag is false;
        // startSegment sets stopped true, and addExistingSegment sets it to its complete argument.
        return segments.isEmpty() || (segments.size() == 1 && !segments.get(0).stopped);
    }

    /**
     * 释放所有的资源和处理的片段
     */
    public void release() {
        // The thread is stopped and joined first, so it no longer touches the queue, the segments
        // or the encoder when they are cleared and stopped below. The field is nulled before the
        // join, so a second call skips this block.
        if (encodeThread != null) {
            encodeThread.running = false;
            Thread thread = encodeThread;
            encodeThread = null;
            thread.interrupt();

            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt status that the catch swallowed.
                Thread.currentThread().interrupt();
            }
        }

        if (frameQueue != null) {
            frameQueue.clear();
            frameQueue = null;
        }
        // Any segment not yet finalized is stopped and marked as finalized; then its FFmpeg
        // recorder is released.
        for (VideoCodecWrapper segment : segments) {
            if (!segment.audioEnabled) {
                segment.stop();
                segment.audioEnabled = true;
            }
            FFmpegRecorder ffmpegRecorder = segment.ffmpegRecorder;
            if (ffmpegRecorder != null) {
                ffmpegRecorder.release();
                segment.ffmpegRecorder = null;
            }
        }

        segments.removeAllElements();
        VideoFileUtil.cleanupFileRoundAsync(getWorkingFolderPath());
        encoder.stop();
        encoder.stopAudio();
    }


    public int size() {
        return segments.size();
    }


    /**
     * 根据id 找编码器
     *
     * @param encodeMode
     * @return
     */
    public VideoCodecWrapper findSegmentById(int encodeMode) {
        try {
            // Locks the stack itself, which is the monitor Vector's own methods use, so push and
            // pop cannot run during the scan; returns the first matching segment or null.
            synchronized (segments) {
                for (VideoCodecWrapper segment : segments) {
                    if (segment.encodeMode == encodeMode) {
                        return segment;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 加数据.到编码队列
     *
     * @param videoFrame
     */
    public void enqueueFrame(VideoFrame videoFrame) {
        // Frames for an unknown segment id are dropped without being counted.
        VideoCodecWrapper segment = findSegmentById(videoFrame.segmentId);
        if (segment != null) {
            segment.addYuvFrameCount(); // 记录系统的收到的yuv数据
            // Read into a local because release nulls the field; after release, frames are still
            // counted but no longer queued.
            ConcurrentLinkedQueue<VideoFrame> frameQueue = this.frameQueue;
            if (frameQueue != null) {
                frameQueue.add(videoFrame); // 加入到数据队列
            }
        }
    }

    /**
     * 开始片段的录制（输出的文件路径）
     */
    public void startSegment(final RecorderConfig config) {
        // The id comes from the pre-incremented counter; the three output files share one prefix
        // and differ only by extension.
        currentSegment = new VideoCodecWrapper();
        currentSegment.encodeMode = ++segmentCounter;
        String prefix = VideoFileUtil.generateVideoPrefix(context);
        currentSegment.mp4Path = VideoFileUtil.generateFileName(sessionName, prefix, ".mp4", context);
        currentSegment.tempPath = VideoFileUtil.generateFileName(sessionName, prefix, ".h264", context);  //此地址为视频编码h264的地址
        currentSegment.outputPath = VideoFileUtil.generateFileName(sessionName, prefix, ".aac", context); //此地址为音频编码AAC的地址
        String mp4Path = currentSegment.mp4Path;
        try {
            currentSegment.videoCodec = new VideoCodec();                                                                                   //初始化编码器
            // The event callbacks are empty, so muxer events are not passed on.
            currentSegment.videoCodec.initEncoder(new VideoCodec.EventHandler() {
                                                      @Override
                                                      public void onRecordStarted(String mp4Path) {

                                                      }

                                                      @Override
                                                      public void onRecordPause(String mp4Path) {

                                                      }

                                                      @Override
                                                      public void onRecordResume(String mp4Path) {

                                                      }

                                                      @Override
                                                      public void onRecordFinished(String mp4Path) {

                                                      }
                                                  },
                    currentSegment.tempPath, currentSegment.outputPath);                                                            // 添加h264路径和aac路径
        } catch (java.lang.ExceptionInInitializerError e) {
            // If the codec class fails to initialize, the segment is not pushed, but
            // currentSegment still refers to it; frames carrying its id then find no segment and
            // are dropped.
            currentSegment.videoCodec = null;
        }

        if (currentSegment != null && currentSegment.videoCodec != null) {
            // Muxing to the MP4 path starts now; audioEnabled false marks the segment as not yet
            // finalized for EncodeThread and removeLastSegment.
            currentSegment.videoCodec.startMux(currentSegment.mp4Path);
            currentSegment.videoEnabled = false; //视频编码器为false,
            currentSegment.audioEnabled = false; //音频编码器为false,
            currentSegment.paused = false; //暂停状态
            currentSegment.stopped = true; //停止状态
            segments.push(currentSegment);  //每一段视频 都开启一个编码器
        }
    }

    /**
     * 写入音频交织数据到mux
     *
     * @param audioChunk
     */
    public void writeAudioFrame(AudioChunk audioChunk) {
        // Null chunks, and chunks for unknown or codec-less segments, are ignored; the PCM is
        // encoded by the shared encoder on the caller's thread and written with the chunk's
        // timestamp.
        if (audioChunk != null) {

            VideoCodecWrapper videoCodecWrapper = findSegmentById(audioChunk.segmentId);
            if (videoCodecWrapper != null && videoCodecWrapper.videoCodec != null) {
                CodecFrame frame = new CodecFrame();
                frame.data = audioChunk.data;
                frame.ts = audioChunk.ts;
                videoCodecWrapper.writeAudioToStream(encoder.encPcmFrame(frame), frame.ts); //写入音频流
            }
        }
    }

    /**
     * 开始录制
     * @param config
     */
    public void startRecording(RecorderConfig config) {
        int recordType = config.recordType;

        // Type 1 starts a segment only while currentSegment is null; any other type starts a new
        // segment on every call.
        if (config.recordType == 1) {
            if (currentSegment == null) {
                startSegment(config);
            }

        } else {
            startSegment(config);
        }
    }

    /**
     * Registers an already recorded file under the next id. With no codec attached, frames and
     * audio sent to that id are not encoded. Its flags count it as finalized, and stopped follows
     * complete.
     */
    public void addExistingSegment(String path, boolean complete) {
        final VideoCodecWrapper videoCodecWrapper = new VideoCodecWrapper();
        videoCodecWrapper.encodeMode = ++segmentCounter;
        videoCodecWrapper.mp4Path = path;
        videoCodecWrapper.videoEnabled = true;
        videoCodecWrapper.audioEnabled = true;
        videoCodecWrapper.paused = true;
        videoCodecWrapper.stopped = complete;
        segments.push(videoCodecWrapper);
        pendingFinish = true;
    }


    /**
     * The loop does not wait between polls; it keeps checking until running is cleared or the
     * queue field is nulled.
     */
    public class EncodeThread extends Thread {
        public volatile boolean running = true;
        public VideoCodecWrapper lastSegment = null;

        @Override
        public void run() {
            while (running && frameQueue != null) {
                if (frameQueue.isEmpty()) {
                    // 队列为空时结束上一个尚未结束的片段
                    synchronized (lock) {
                        // An empty queue means no frames are pending. If the last segment written
                        // to has started and is not finalized, its MP4 output is created, it is
                        // stopped and marked, and the encoder's video side is recreated for the
                        // next segment.
                        if (lastSegment != null && !lastSegment.audioEnabled
                                && lastSegment.started) {
                            lastSegment.createMp4Output();
                            lastSegment.stop();
                            lastSegment.audioEnabled = true;
                            encoder.stop();
                            encoder.createVideo();
                        }
                    }

                } else {
                    //取出数据并编码
                    VideoFrame frame = frameQueue.poll();
                    if (frame != null) {
                        VideoCodecWrapper segment = findSegmentById(frame.segmentId);
                        if (segment != null && segment.videoCodec != null) {

                            CodecFrame videoFrame = new CodecFrame();
                            videoFrame.data = frame.data;
                            videoFrame.degree = frame.degree;
                            videoFrame.flip = frame.flip;
                            videoFrame.timestamp = frame.timestamp;
                            // paused is set true for every frame taken, whatever its earlier
                            // value.
                            segment.paused = true;

                            synchronized (lock) {
                                // 编码帧数达到期望帧数时结束该片段
                                segment.writeVideoToStream(encoder.onProcessedData(videoFrame), videoFrame.timestamp);
                                // A segment is finalized as soon as its encoded count equals the
                                // frame's expectedVideoFrames; with 90 expected, the 90th encoded
                                // frame triggers it, and later frames for it are still written but
                                // never finalize it again.
                                if (segment.started && !segment.audioEnabled && segment.getVideoEncCount() == frame.expectedVideoFrames) {
                                    segment.createMp4Output();
                                    segment.stop();
                                    segment.audioEnabled = true;
                                    encoder.stop();
                                    encoder.createVideo();
                                }

                                // Remembered so that the empty-queue branch knows which segment to
                                // finalize.
                                lastSegment = segment;
                            }
                        }
                    }
                }
            }
        }
    }

}
