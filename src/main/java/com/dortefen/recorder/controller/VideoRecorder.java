/*
 * Records camera preview frames and microphone audio into a video file in one of two modes picked
 * by recordConfig.type. In type 1 one VideoCodec takes YUV frames from onPreviewFrame and PCM from
 * the audio task, muxes by itself, and reports completion through codecEventHandler. In type 2
 * each preview frame and PCM chunk is stamped with milliseconds since startTimeMs and the current
 * segment counter, then queued. EncodeTask, on its own thread, drains both queues into the segment
 * manager; on finish it combines the segments, copies or stitches them into one output file, and
 * posts the result to ResultHandler2. clipLock guards segment-manager access shared between the
 * encode thread and callers, and state, startTimeMs and audioStopped are read from the preview,
 * audio and encode threads.
 */
package com.dortefen.recorder.controller;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.recorder.ProgressTracker;
import com.dortefen.recorder.RecordParams;
import com.dortefen.recorder.RecordStatus;
import com.dortefen.recorder.ffmpeg.RecorderConfig;
import com.dortefen.recorder.util.MP4ParserUtil;
import com.dortefen.recorder.util.MediaSaveUtil;
import com.dortefen.recorder.util.VideoFileUtil;
import com.dortefen.video.IWBVideoView;
import com.dortefen.wbvideocodec.CodecFrame;
import com.dortefen.wbvideocodec.VideoCodec;

import java.io.File;
import java.util.Arrays;

public class VideoRecorder implements Camera.PreviewCallback  {

private static final String TAG = VideoRecorder.class.getSimpleName();
private Context mContext;
/**
 * PCM chunks waiting for EncodeTask, each tagged with a segment counter.
 */
private FrameQueue pcmQueue;
/**
 * Queued preview frames (type 2 only), drained by EncodeTask into the segment manager.
 */
private VideoFrameQueue audioQueue;
/**
 * Looper thread on which AudioCaptureTask runs.
 */
private HandlerThread workerThread;
private Handler workerHandler;
private EncodeTask encodeTask;
private AudioCaptureTask audioTask;
/**
 * H.264 high preset; its target size is overridden from recordConfig when that config is enabled.
 */
private RecorderConfig encodeConfig;
/**
 * Handed to clipManager.startRecording; findAudioFormat writes the detected sample rate and
 * channel count into it.
 */
private RecorderConfig audioConfig;
private AudioRecord audioRecord;    //录制流
/**
 * Audio parameters found once by findAudioFormat and reused by each AudioCaptureTask run.
 */
private int bufferSize;
private int audioFormat;
private int sampleRate; //采样率
private int channelConfig;//录制通道
private int bitsPerSample;//采样位数
private RecordSessionManager clipManager; //片段管理器
private Handler resultHandler = new ResultHandler2();
private AudioPositionListener positionListener;
private String outputPath = "";
private RecordStatus state;
private long startTime;
private long resumeTime;
private long pauseTime;
/**
 * Volatile because shutdownAudio writes it from the caller's thread while the capture loop on the
 * worker thread polls it.
 */
private volatile boolean audioStopped = false;
/**
 * Makes the type-1 codec start only on the first preview frame.
 */
private boolean codecStarted = false;
/**
 * Set by pause so the next start2 resumes the type-1 codec instead of opening a new mux file.
 */
private boolean paused = false;

/**
 * Type-1 encoder that receives YUV and PCM frames directly.
 */
private VideoCodec videoCodec;
private RecordStateListener listener;//录制回调
private ProgressTracker progressTracker;
public RecordParams previewParams;
private IWBVideoView videoView;
/**
 * Sequence number passed with each queued frame; start2 resets it to 0.
 */
private int frameCount;
private int pendingCount = 0;
/**
 * Segment id for which onPreviewFrame last applied the crop; pause marks that segment as started.
 */
private int lastPreviewClip = -1;
private Thread encodeThread;
/**
 * Volatile flag that is true while the EncodeTask thread runs, so setFinishRequested never
 * launches a second thread.
 */
private volatile boolean encodeStarted;
private CodecFrame lastFrame;
/**
 * Segment id of the last frame EncodeTask drained; at finish that segment is marked started.
 */
private int clipIndex = -1;


/**
 * Millisecond base (nanoTime / 1,000,000) for type-2 frame and audio timestamps.
 */
public long startTimeMs = 0;
/**
 * Static, so the lock is shared by every recorder instance.
 */
private static final Object clipLock = new Object();
private static final Object frameLock = new Object();

public VideoRecordConfig recordConfig; //录制属性：宽，高数据


/**
 * 构造函数，初始化变量
 */
public VideoRecorder(Context ctx, RecordParams params, ProgressTracker tracker, VideoRecordConfig config) {
    mContext = ctx;
    state = RecordStatus.STOPPED;
    previewParams = params;
    progressTracker = tracker;
    recordConfig = config;
    // Output size is copied from recordConfig only when it is enabled; otherwise the preset size
    // stays.
    encodeConfig = RecorderConfig.createH264HighConfig();
    if (recordConfig != null && recordConfig.isEnable()) {
        encodeConfig.targetWidth = recordConfig.width;
        encodeConfig.targetHeight = recordConfig.height;
    }
    //初始化设备信息
    initRecorder();
}


/**
 * 在工作线程中启动录音任务
 */
private void postAudioTask() {
    // A new task each call, so removeCallbacks in release targets the most recently posted one.
    audioTask = new AudioCaptureTask();
    workerHandler.post(audioTask);
}

/**
 * 查找设备可用的录音参数
 */
private boolean findAudioFormat() {

    // Tries every rate, format and channel combination in list order and keeps the first that
    // yields an initialized AudioRecord, so list order sets preference.
    for (int rate : RecorderConfig.SAMPLE_RATE_LIST) {
        for (short audioFormat : RecorderConfig.SAMPLE_FROMAT_LIST) {
            for (short channelConfig : RecorderConfig.SAMPLE_CHANNEL_LIST) {
                try {
                    // Negative error codes mark an unsupported combination, which is skipped.
                    int size = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);
                    if (size == AudioRecord.ERROR_BAD_VALUE || size == AudioRecord.ERROR) {
                        continue;
                    }
                    // Twice the reported minimum, the same factor AudioCaptureTask uses when it
                    // rebuilds the recorder.
                    bufferSize = size * 2; //缓冲区大小
                    if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                AudioRecord recorder = null;
                try {
                    // This recorder only probes the combination; it is released either way.
                    recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, rate, channelConfig, audioFormat, bufferSize);
                } catch (IllegalArgumentException e) {
                    try {
                        String tips = e + "--audioRecorder:" + rate + "," + channelConfig + "," + audioFormat;
                    } catch (Exception e1) {
                    }
                    continue;
                } catch (Exception e) {
                    try {
                        String tips = e + "--audioRecorder:" + rate + "," + channelConfig + "," + audioFormat;
                    } catch (Exception e1) {
                    }
                    continue;
                }
                try {
                    // On success the rate goes into audioConfig. Only 16- and 8-bit formats and
                    // stereo or mono channels update bitsPerSample and audioChannels; other values
                    // keep the previous ones.
                    if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                        //成功配置初始值
                        audioConfig.sampleAudioRateInHz = rate;

                        switch (audioFormat) {
                            case AudioFormat.ENCODING_PCM_16BIT:
                                bitsPerSample = 16;
                                break;
                            case AudioFormat.ENCODING_PCM_8BIT:
                                bitsPerSample = 8;
                                break;
                        }
                        switch (channelConfig) {
                            case AudioFormat.CHANNEL_IN_STEREO:
                                audioConfig.audioChannels = 2;
                                break;
                            case AudioFormat.CHANNEL_IN_MONO:
                                audioConfig.audioChannels = 1;
                                break;
                        }
                        this.audioFormat = audioFormat;
                        this.channelConfig = channelConfig;
                        this.sampleRate = rate;
                        // The probe is freed because AudioCaptureTask creates its own recorder
                        // from the saved parameters.
                        recorder.release();
                        return true;
                    } else {
                        // A probe that failed to initialize is released and the search moves to
                        // the next combination.
                        recorder.release();
                        recorder.getState();
                    }
                } catch (Exception e) {
                }
            }
        }
    }
    // No combination worked, so the audio fields keep their defaults.
    return false;
}

/**
 * 获取当前视频集合的个数
 */
public int getVideoClipSize() {
    // Reads the size without clipLock, unlike hasClip.
    return clipManager.size();
}

/**
 * 是否有分片集合
 */
public boolean hasClip() {
    // Checked under clipLock so the encode thread is not changing the list at the same moment.
    synchronized (clipLock) {
        if (!clipManager.isEmpty()) {
            return true;
        }
        return false;
    }
}


public boolean isRecording() {
    return state == RecordStatus.RECORDING;
}


@Override
public void onPreviewFrame(byte[] data, Camera camera) {
    // Segment counter at the moment this frame arrives; it is used for the crop check and as the
    // queue tag.
    int clipId = clipManager.getSegmentCounter();
    // Outside type 1, the crop origin (previewParams.left, top) with a 480x480 size is applied
    // once per new segment whose wrapper has a codec.
    if (!(recordConfig.type == 1)) {
        if (clipManager != null && !clipManager.isEmpty() && lastPreviewClip != clipId && clipManager.findSegmentById(clipId) != null && clipManager.findSegmentById(clipId).videoCodec != null && previewParams != null) {
            clipManager.findSegmentById(clipId).videoCodec.setResolution(previewParams.left, previewParams.top, 480, 480);
        }
        // Updated even when the lookup failed, so that segment is not checked again.
        lastPreviewClip = clipId;
    } else {
        // The type-1 codec is started lazily on the first preview frame, whether or not recording
        // has begun.
        if (!codecStarted) {
            videoCodec.setResolution(previewParams.left, previewParams.top, 480, 480);
            videoCodec.startEncode();
            codecStarted = true;
        }
    }

    // Frames arriving outside RECORDING are dropped after the codec setup above.
    if (state != RecordStatus.RECORDING) {
        return;
    }
    // Type 2 stamps the frame in milliseconds since start, e.g. startTimeMs 1000 and now 1040
    // gives 40. Rotation comes from previewParams.right and mirroring from previewParams.enabled.
    if (recordConfig.type == 2) {
        synchronized (frameLock) {
            CodecFrame yuvFrame = new CodecFrame();
            yuvFrame.data = data;
            yuvFrame.degree = previewParams.right;
            yuvFrame.flip = previewParams.enabled;
            yuvFrame.timestamp = System.nanoTime() / (1000 * 1000) - startTimeMs;
            lastFrame = yuvFrame;
            audioQueue.addFrame(clipManager.getSegmentCounter(), yuvFrame, yuvFrame.timestamp, previewParams.left, previewParams.top, yuvFrame.degree, yuvFrame.flip, ++frameCount);
        }
    } else {

        // Every type except 2 sends the frame straight to the codec without a timestamp.
        CodecFrame yuvFrame = new CodecFrame();
        yuvFrame.data = data;
        yuvFrame.degree = previewParams.right;
        yuvFrame.flip = previewParams.enabled;
        videoCodec.sendYuvFrame(yuvFrame);
    }

}

/**
 * 释放录制对象
 */
public void release() {
    // Order: the queues are released, the looper is quit, the encode loop is told to stop once the
    // queues are empty, the pending audio task is removed, the listener is dropped, and the
    // segments are released.
    audioQueue.release();
    pcmQueue.release();
    if (workerThread != null) {
        workerThread.quit();
        workerThread = null;
    }
    if (encodeTask != null) {
        encodeTask.setFinishRequested(false);
    }
    if (workerHandler != null) {
        workerHandler.removeCallbacks(audioTask);
    }
    if (listener != null) {
        listener = null;
    }
    releaseClips();
}


/**
 * 停止录制
 */
public void stop() {
    // FINISHING enables setProgress and makes EncodeTask combine the segments when its loop ends.
    state = RecordStatus.FINISHING;

    // The listener is notified through onRecordStarted before finishing begins.
    listener.onRecordStarted();
    // Clears finishRequested so the encode loop exits once both queues are empty.
    encodeTask.setFinishRequested(false);
    // The type-1 codec completes asynchronously; codecEventHandler.onRecordFinished then posts
    // MSG_FINISH.
    if (recordConfig.type == 1) {
        videoCodec.stop();
    } else {
        // The literal 1 is MSG_FINISH.
        if (!encodeStarted) {
            //如果已经在编码，则在finished里发消息
            resultHandler.sendEmptyMessage(1);
        }
    }

}

/**
 * 添加视频地址到片段管理列表
 */
public void addClipFile(String newClip) {
    addClip(newClip, true);
}


/**
 * Registers an already written file as a segment, passing isComposed along, and notifies the
 * listener through onRecordPaused.
 */
public void addClip(String newClip, boolean isComposed) {
    clipManager.addExistingSegment(newClip, isComposed);
    if (listener != null) {
        listener.onRecordPaused();
    }
}


public void setListener(RecordStateListener listener) {
    this.listener = listener;
}

public void setVideoView(IWBVideoView videoView) {
    this.videoView = videoView;
}


/**
 * 开始录制
 */
public void start2() {
    // Calling it while already recording does nothing.
    if (state == RecordStatus.RECORDING) {
        return;
    }

    // A file name is generated on every type-1 call but only used when opening a new mux after no
    // pause.
    if (recordConfig.type == 1) {
        String v_name = VideoFileUtil.generateVideoFilename("", mContext.getApplicationContext());
        if (!paused) {
            videoCodec.startMux(v_name);
        } else {
            videoCodec.resumeRecorde();
            paused = false;
        }
    } else {

        // Outside type 1: resets the timestamp base and frame counter and opens a new segment.
        // State is set to RECORDING before the encode thread is launched, so the first frames are
        // accepted.
        startTimeMs = System.nanoTime() / (1000 * 1000);
        frameCount = 0;
        clipManager.startRecording(audioConfig);
        startTime = System.currentTimeMillis();
        resumeTime = System.currentTimeMillis();
        state = RecordStatus.RECORDING;
        // true starts the encode thread if none is running.
        encodeTask.setFinishRequested(true);

    }
    // Both branches end here, and startTime is set in microseconds, replacing the millisecond
    // value set above.
    startTime = System.nanoTime() / 1000;
    state = RecordStatus.RECORDING;
}


/**
 * 暂停录制，将当前分片标记为已开始
 */
public void pause() {
    // Only acts while recording; STOPPED makes onPreviewFrame and both audio paths discard new
    // data.
    if (state == RecordStatus.RECORDING) {
        state = RecordStatus.STOPPED;
        pauseTime = System.currentTimeMillis();
        if (recordConfig.type == 1) {
            videoCodec.pauseRecorde();
        } else {
            // Marks the segment whose crop was applied last as started.
            VideoCodecWrapper clip = clipManager.findSegmentById(lastPreviewClip);
            if (clip != null) {
                clip.started = true;
            }
        }


        paused = true;
        if (listener != null) {
            listener.onRecordPaused();
        }
    }
}

/**
 * 启动录音任务和编码线程，状态置为停止
 */
public void stopCapture() {
    // Audio is only read after this runs. It posts a fresh capture task and makes sure the encode
    // thread is running, but leaves the state STOPPED until start2.
    postAudioTask();
    if (encodeTask != null) {
        encodeTask.setFinishRequested(true);
    }
    state = RecordStatus.STOPPED;
}


/**
 * 关闭音频流
 */
public void shutdownAudio() {
    // The encode loop may end once drained. The AudioRecord is freed, and audioStopped makes the
    // capture loop return at its next check.
    if (encodeTask != null) {
        encodeTask.setFinishRequested(false);
    }
    releaseAudioRecord();
    audioStopped = true;
}

/**
 * 释放片段管理器
 */
public void releaseClips() {
    if (clipManager != null) {
        clipManager.release();
    }
}

/**
 * 回退片段到上一次拍摄结束状态
 */
public boolean flushClips() {
    // Removes the newest segment under clipLock and notifies the listener through onRecordResumed
    // once none remain. It restarts the encode thread if needed and always returns true.
    synchronized (clipLock) {
        if (!clipManager.isEmpty()) {
            clipManager.removeLastSegment();
        }
        if (clipManager.isEmpty()) {
            if (listener != null) {
                listener.onRecordResumed();
            }
        }

        if (encodeTask != null) {
            encodeTask.setFinishRequested(true);
        }

        return true;
    }
}

/**
 * 初始化录制
 */
public boolean initRecorder() {

    // Worker looper for audio capture.
    workerThread = new HandlerThread("audio_thread_mars");
    workerThread.start();
    // The callback returns false; posted runnables such as AudioCaptureTask don't pass through it.
    workerHandler = new Handler(workerThread.getLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    // Type 2 uses the MPEG-4 high preset; every other type uses H.264.
    if (recordConfig.type == 2) {
        audioConfig = RecorderConfig.createMPEG4HighConfig();
    } else {
        audioConfig = RecorderConfig.createH264Config();
    }

    // Makes the target square from the larger side, e.g. 720x1280 becomes 1280x1280.
    if (recordConfig != null && audioConfig != null && recordConfig.isEnable()) {
        int w = Math.max(recordConfig.width, recordConfig.height);
        audioConfig.targetHeight = w;
        audioConfig.targetWidth = w;
    }

    audioConfig.recordType = recordConfig.type;

    // Stays null until EncodeTask writes the final file.
    outputPath = null;

    // These are created before the audio probe, because findAudioFormat writes into audioConfig;
    // they exist even when the method returns false.
    clipManager = new RecordSessionManager(mContext.getApplicationContext());
    audioQueue = new VideoFrameQueue();
    pcmQueue = new FrameQueue();
    encodeTask = new EncodeTask();
    positionListener = new AudioPositionListener();
    if (!findAudioFormat()) {
        return false;
    }
    return true;
}

/**
 * 释放录音对象资源
 */
public synchronized void releaseAudioRecord() {
    // Synchronized because both the capture thread and outside callers free the recorder.
    if (audioRecord != null) {
        // stop and release are wrapped separately so an IllegalStateException from one doesn't
        // skip the remaining cleanup.
        try {
            audioRecord.stop();
        } catch (IllegalStateException e) {

        }
        try {
            audioRecord.release();
        } catch (IllegalStateException e) {

        }

        audioRecord.setRecordPositionUpdateListener(null);
        audioRecord = null;
        audioStopped = true;
    }
}


/**
 * Position callback that reads up to 4096 bytes per notification and routes them the same way the
 * capture loop does.
 */
public class AudioPositionListener implements AudioRecord.OnRecordPositionUpdateListener {

    private AudioPositionListener() {
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {

        //录音方法，按帧回调，并编码
        byte[] byteBufferFrames = new byte[4096];

        // Without a recorder or codec, the notification is ignored.
        if (audioRecord == null || videoCodec == null) {

            return;
        }
        int bufferReadSize = audioRecord.read(byteBufferFrames, 0, byteBufferFrames.length);

        if (bufferReadSize > 0 && state == RecordStatus.RECORDING) {

            if (recordConfig.type == 2) {

                // The chunk is queued with the number of bytes read as its third argument.
                pcmQueue.enqueue(clipManager.getSegmentCounter(), byteBufferFrames, bufferReadSize);
            } else {
                CodecFrame pcmFrame = new CodecFrame();
                pcmFrame.data = byteBufferFrames;
                videoCodec.sendPcmFrame(pcmFrame);
            }
        }

    }

}


@NBSInstrumented
public class AudioCaptureTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    private AudioCaptureTask() {
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);

        try {
            // Reset first, so a shutdown from an earlier run doesn't end this one at once.
            audioStopped = false;
            // Rebuilds the recorder from the parameters found by findAudioFormat, with twice the
            // minimum buffer.
            int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig,
                    audioFormat) * 2;
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
                    channelConfig, audioFormat, bufferSize);
            // If initializing or starting fails, error -2 is reported and the recorder is freed.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                if (listener != null) {
                    listener.onStatusChanged(-2, "初始化音频失败，请重试");
                }
                releaseAudioRecord();
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                if (listener != null) {
                    listener.onStatusChanged(-2, "初始化音频失败，请重试");
                }
                releaseAudioRecord();
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }

            // Only audioStopped ends this loop; exceptions from a single read are swallowed and
            // reading continues.
            while (true) {
                if (audioStopped) {
                    releaseAudioRecord();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                // Allocated on every pass, so each chunk handed to the queue or codec has its own
                // array.
                byte[] byteBufferFrames = new byte[2048];
                try {
                    int bufferReadSize = audioRecord.read(byteBufferFrames, 0,
                            byteBufferFrames.length);
                    // Data read while not recording is discarded.
                    if (bufferReadSize > 0 && state == RecordStatus.RECORDING) {
                        if (recordConfig.type == 2) {
                            // Milliseconds since start as an int, e.g. 2.5 s into recording gives
                            // 2500; the counter stays positive for about 24 days.
                            long o = System.nanoTime() / (1000 * 1000);
                            int timestamp = (int) (o - startTimeMs);
                            pcmQueue.enqueue(clipManager.getSegmentCounter(), byteBufferFrames, timestamp);
                        } else {
                            CodecFrame pcmFrame = new CodecFrame();
                            pcmFrame.data = byteBufferFrames;
                            videoCodec.sendPcmFrame(pcmFrame);
                        }

                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            // Reached when creating or starting the recorder throws.
            if (listener != null) {
                listener.onStatusChanged(-2, "初始化音频失败，请重试");
            }
        }
        releaseAudioRecord();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}

/**
 * Passed to stitchVideo2; on failure the tracker and segment list are cleared.
 */
public interface StitchCallback {
    void onStitchFailed();
}


//处理录制结果消息
@NBSInstrumented
public class ResultHandler2 extends Handler {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    private ResultHandler2() {
    }

    @Override
    public void handleMessage(Message inputMessage) {
        NBSRunnableInstrumentation.preRunMethod(this);

        try {
            switch (inputMessage.what) {
                // Marks all segments stopped, reports 100 percent, and hands over the output path
                // in type 2 or the codec's file name otherwise.
                case MSG_FINISH:
                    if (clipManager != null) {
                        clipManager.allSegmentsStopped();
                    }
                    listener.onProgress(100);
                    if (recordConfig.type == 2) {
                        listener.onFileSaved(outputPath);
                    } else {
                        listener.onFileSaved(videoCodec.getFileName());
                    }
                    break;
                // obj is the Integer EncodeTask attached: 1 for a failed combine or a missing
                // file, or a nonzero stitch code.
                case MSG_TIME:

                    listener.onProgress(100);
                    listener.onTimeChanged((Integer) inputMessage.obj);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}

@NBSInstrumented
public class EncodeTask implements Runnable {
    /**
     * Keeps the loop polling while both queues are empty; clearing it lets the loop end once they
     * drain.
     */
    private boolean finishRequested;
    private int progress;
    //T = Tadd + Tcom + Tencode
    private float audioRatio;
    private float videoRatio;
    private int initialAudioCount;
    private long totalDuration;
    private boolean progressInitialized = false;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    private void setProgress(int msOld) {

        // Progress is only reported while finishing.
        if (state != RecordStatus.FINISHING || clipManager == null || audioQueue == null) {
            return;
        }

        int clipSize = clipManager.size();

        // First call: the queued frame count is turned into ms, tadd = count * 1000 / frameRate.
        // With 60 frames, frameRate 30 and a duration of 8000 ms, tadd is 2000, audioRatio 0.2 and
        // videoRatio 0.8.
        if (!progressInitialized) {
            progressInitialized = true;
            initialAudioCount = audioQueue.size();
            totalDuration = progressTracker.getRecordedDuration();

            float tadd = initialAudioCount * 1000.0f / RecorderConfig.frameRate;
            audioRatio = tadd / (tadd + totalDuration);
            videoRatio = 1 - audioRatio;
        }
        // With one segment, progress is the fraction drained, e.g. 60 queued at first and 15 left
        // gives 75.
        if (clipSize == 1) {
            if (initialAudioCount != 0 && audioQueue != null) {
                progress = 100 * (initialAudioCount - audioQueue.size()) / initialAudioCount;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        } else {
            // With more segments the drained fraction is scaled by audioRatio, e.g. 30 of 60 with
            // 0.2 gives 10 percent. The only call here passes 0, so progressCom adds 0.
            float progressAdd = 0;
            if (initialAudioCount != 0) {
                progressAdd = audioRatio * (initialAudioCount - audioQueue.size()) / (float) initialAudioCount;
            }
            float progressCom = videoRatio * msOld / (float) totalDuration;

            progress = (int) (100.0f * (progressAdd + progressCom));

            if (listener != null) {
                listener.onProgress(progress);
            }
        }

    }

    private void reportProgress(int progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    /**
     * true starts the encode thread once, running the encodeTask field; false only clears the
     * flag.
     */
    public void setFinishRequested(boolean finish) {
        finishRequested = finish;
        if (finish && !encodeStarted) {
            encodeStarted = true;
            encodeThread = new Thread(encodeTask, "video_process");
            encodeThread.start();
        }

    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // A positive nice value, so this thread runs slightly below default priority.
        Process.setThreadPriority(1);
        // Polls without blocking, taking at most one frame and one PCM chunk per pass, both
        // applied under clipLock.
        while (!audioQueue.isEmpty() || !pcmQueue.isEmpty() || finishRequested) {
            VideoFrame frame = audioQueue.pollFrame();
            if (frame != null) {
                synchronized (clipLock) {
                    clipIndex = frame.segmentId;
                    clipManager.enqueueFrame(frame);
                    setProgress(0);
                }
            }
            AudioChunk chunk = pcmQueue.dequeue();
            if (chunk != null) {
                synchronized (clipLock) {
                    clipManager.writeAudioFrame(chunk);
                }
            }

        }
        int outSize = audioQueue.size();
        int pcmSize = pcmQueue.size();
        // Only a stop leads to combining; other exits just clear encodeStarted.
        if (state == RecordStatus.FINISHING) {
            int msgInt = 1;
            int msgObject = 0;
            boolean needSaveFile = false;
            synchronized (clipLock) {
                VideoCodecWrapper clipTemp = clipManager.findSegmentById(clipIndex);
                if (clipTemp != null) {
                    clipTemp.started = true;
                }
                // Repeats combineComposed until it returns -1 or 1. -1 clears everything and sends
                // MSG_TIME with 1; 1 moves on to saving, and any other result retries.
                while (true) {
                    //合成分片
                    int stitchResult = clipManager.combineComposed();
                    if (stitchResult == -1) {
                        progressTracker.clearClips();
                        clipManager.clearSegments();
                        msgInt = MSG_TIME;
                        msgObject = 1;
                        break;
                    } else if (stitchResult == 1) {
                        msgInt = -1;
                        msgObject = -1;
                        needSaveFile = true;
                        break;
                    }
                }
            }
            int size = clipManager.size();
            if (needSaveFile) {
                int what = MSG_FINISH;
                // A single segment is copied to a new output path. If its file is missing,
                // everything is cleared and message 2 is sent with 1.
                if (clipManager.size() == 1) {
                    reportProgress(100);
                    File file = new File(clipManager.getSegmentPaths()[0]);
                    //判断文件是否存在
                    if (file.exists()) {
                        outputPath = VideoFileUtil.generateVideoFilename("", mContext.getApplicationContext());

                        MediaSaveUtil.copyVideoFile(file, new File(outputPath));
                    } else {
                        String s = file.getPath();
                        progressTracker.clearClips();
                        clipManager.clearSegments();
                        what = 2;
                        msgObject = 1;

                    }
                } else {
                    // Several segments are stitched in list order; a nonzero code clears
                    // everything and is forwarded with message 2.
                    outputPath = VideoFileUtil.generateVideoFilename("", mContext.getApplicationContext());
                    int stitchCode = MP4ParserUtil.stitchVideo2(mContext, Arrays.asList(clipManager.getSegmentPaths()),
                            outputPath, false, new StitchCallback() {
                                @Override
                                public void onStitchFailed() {
                                    progressTracker.clearClips();
                                    clipManager.clearSegments();
                                }

                            });
                    if (stitchCode != 0) {
                        progressTracker.clearClips();
                        clipManager.clearSegments();
                        msgObject = stitchCode;
                        what = 2;
                    }
                }
                // MSG_FINISH unless a failure above changed it to 2.
                msgInt = what;
            }

            // The result is posted only while the hosting activity exists and isn't finishing;
            // otherwise it is dropped.
            if (videoView != null && videoView.getVideoActivity() != null && !videoView.getVideoActivity().isFinishing()) {
                Message message = new Message();
                message.what = msgInt;
                message.obj = msgObject;
                resultHandler.sendMessage(message);
            }
            // Reset so the next finish recomputes the progress ratios and may start a new thread.
            progressInitialized = false;
            encodeStarted = false;
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        // Allows a later setFinishRequested(true) to start a new thread.
        encodeStarted = false;
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}


/**
 * These values also appear as the literals 1 and 2 in stop, EncodeTask and codecEventHandler.
 */
private static final int MSG_FINISH = 1;
private static final int MSG_TIME = 2;

/**
 * 视频录制回调方法
 */
public VideoCodec.EventHandler codecEventHandler = new VideoCodec.EventHandler() {
    @Override
    public void onRecordStarted(String outputFile) {
    }

    @Override
    public void onRecordPause(String file) {
    }

    @Override
    public void onRecordResume(String file) {
    }

    @Override
    public void onRecordFinished(String file) {
        resultHandler.sendEmptyMessage(1);
    }
};
}
