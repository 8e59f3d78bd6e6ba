/*
 * Re-encodes a source video into a new output file, passing each decoded video frame through a
 * filter and sticker pipeline on the way. startRecording must run first: it sets mRunning, picks
 * the output path, configures the shared encoder, reads the duration and posts a DecodeTask to a
 * RenderProcessor. decodeFrames then starts the encode thread, decodes audio and video packets
 * with its own decoder and hands them to encodeFrames through a bounded blocking queue.
 * encodeFrames feeds them to the shared encoder and muxer, reporting progress, until the queue is
 * empty after decodeFinished is set, then reports success to the ProgressListener2.
 */
package com.dortefen.recorder.effect;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.api.filter.BaseFilter;
import com.dortefen.recorder.controller.VideoRecordConfig;
import com.dortefen.recorder.ffmpeg.FFmpegException;
import com.dortefen.recorder.ffmpeg.Frame;
import com.dortefen.recorder.ffmpeg.RecorderConfig;
import com.dortefen.recorder.util.MP4ParserUtil;
import com.dortefen.recorder.util.VideoFileUtil;
import com.dortefen.watermask.StickerModel;
import com.dortefen.wbvideocodec.CodecFrame;
import com.dortefen.wbvideocodec.VideoCodec;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class EffectVideoEncoder {
    private static final String TAG="j";
    /**
     * Read once in the constructor to bound frameQueue, so changing it afterwards does not affect
     * an existing encoder; a full queue holds the decode thread in enqueueFrame.
     */
    public static int queueCapacity=100;
    /**
     * 源视频路径
     */
    private String sourcePath=null;
    private boolean initialized=true;
    /**
     * Set by the decode thread once decoding ends for any reason; the encode loop stops only when
     * this is true and the queue is empty, so frames queued before it is set are still encoded.
     */
    private volatile boolean decodeFinished=false;
    /**
     * Set by the decode thread on any exception and read by encodeFrames to hold back onSuccess;
     * both flags are volatile because they are written and read on different threads.
     */
    private volatile boolean hasError=false;
    /**
     * 输出视频路径
     */
    public String outputPath=null;
    public RecorderConfig recorderConfig;
    public VideoRecordConfig recordConfig;
    /**
     * Source duration in milliseconds, set in startRecording; a value of 0 or less turns off
     * per-frame progress.
     */
    private int totalDurationMs;

    /**
     * Created with the looper of the thread that constructs the encoder, so the final 100%
     * progress from onRecordFinished is delivered on that thread.
     */
    private Handler handler=new ProgressHandler();
    public RenderProcessor taskExecutor=null;
    public LinkedBlockingQueue<FrameItem> frameQueue;

    /**
     * Encoder and muxer shared by startRecording and encodeFrames; decodeFrames decodes with a
     * separate local VideoCodec.
     */
    private VideoCodec codec;
    public Thread encodeThread=null;
    /**
     * Set true by startRecording; clearing it from another thread ends the decode loop, the
     * enqueue wait and the encode loop.
     */
    public volatile boolean mRunning=false;
    private Context mContext;
    private StickerModel sticker;
    private final int frameCounter=0;
    private BaseFilter mFilter;

    /**
     * @param videoPath 待压缩的视频的目录
     * @param listener 进度监听者
     */
    public EffectVideoEncoder(Context context, StickerModel sticker, ProgressListener2 listener, String videoPath, BaseFilter filter) {
        this.sourcePath=videoPath;
        this.sticker=sticker;
        this.mContext=context;
        this.progressListener=listener;
        this.frameQueue=new LinkedBlockingQueue<FrameItem>(queueCapacity);
        this.mFilter=filter;
        codec=new VideoCodec();
        // The encoder is initialised here, but its resolution and format are set only later in
        // startRecording.
        codec.initEncoder(codecEventHandler, null, null);
    }

    /**
     * 开始压缩
     */
    public void scheduleDecoding() {
        DecodeTask task=new DecodeTask();
        this.taskExecutor.post(task);

    }

    /**
     * Runs on the thread from startEncodeThread; poll does not block, so while the queue is
     * briefly empty the loop keeps cycling until a frame arrives or decoding finishes.
     */
    public void encodeFrames() {
        codec.startEncode();
        codec.startMux(this.outputPath);
        while(mRunning) {
            // Both conditions are needed: an empty queue alone may only mean the decoder has not
            // caught up yet.
            if(frameQueue.isEmpty()&&decodeFinished) {
                break;
            }
            FrameItem item= null;

            item = frameQueue.poll();
            if(item!=null&&item.frame!=null) {
                // Video frames also drive progress; audio frames are passed on as PCM without it.
                boolean isAudio=item.frame.isAudio;
                if(!isAudio) {
                    codec.sendYuvFrame(item.frame);
                    if(progressListener!=null&&totalDurationMs>0) {
                        // The timestamp is on a scale 1000 times that of totalDurationMs:
                        // 5,000,000 against a duration of 10,000 gives 5,000,000*100/10,000,000 =
                        // 50. The divisor is long arithmetic; progress is skipped while the duration is 0.
                        progressListener.onProgressChanged((int) (item.timestampMs*100/(totalDurationMs*1000L)));
                    }
                } else if(isAudio) {
                    codec.sendPcmFrame(item.frame);
                }
                // Only drops the frame reference and zeroes the timestamp.
                item.release();
                item = null;
            }

        }


            // Also reached when mRunning is cleared early, so the muxer and encoder are stopped in
            // either case.
            codec.stopMux();

        codec.stopEncode();
        // onSuccess is held back only by a decode error, so it is also called after an early stop
        // through mRunning.
        if(progressListener!=null&&!this.hasError) {
            progressListener.onSuccess(this.outputPath);
        }
    }

    /**
     * Called from decodeFrames, so encoding starts only after the filter pipeline has been built
     * on the decode thread.
     */
    public void startEncodeThread() {
        EncodeTask task=new EncodeTask();
        encodeThread=new Thread(task, "cpu");
        encodeThread.start();
    }

    @NBSInstrumented
    public class DecodeTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler=new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            decodeFrames();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    @NBSInstrumented
    public class EncodeTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler=new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            encodeFrames();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Only onRecordFinished acts; it forwards to the handler instead of calling the listener on
     * the codec's callback thread.
     */
    public VideoCodec.EventHandler codecEventHandler=new VideoCodec.EventHandler() {
        @Override
        public void onRecordStarted(String s) {


        }

        @Override
        public void onRecordPause(String s) {

        }

        @Override
        public void onRecordResume(String s) {

        }

        @Override
        public void onRecordFinished(String s) {

            // Message 0 is the one case ProgressHandler handles, reporting 100 percent.
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * Runs on the RenderProcessor thread through DecodeTask.
     */
    public void decodeFrames() {
        // The source orientation read from the file is handed to the pipeline for rendering.
        int rotate=MP4ParserUtil.getVideoOrientation(sourcePath);
        FrameFilterPipeline framePipeline=new FrameFilterPipeline(mContext, sticker, rotate, this.recordConfig, this.mFilter);
        if(sticker!=null) {
            // Converts the sticker's time range start and end and gives them to the pipeline as
            // its watermark window.
            long waterStart=sticker.analyzeTime(sticker.mWatermarkElements.timeRange.start, false);
            long waterEnd=sticker.analyzeTime(sticker.mWatermarkElements.timeRange.end, true);
            framePipeline.setWatermarkWindow(waterStart, waterEnd);
        }
        // Started before the decoder is created, so if decoder setup throws, decodeFinished is
        // still set below and the encode thread ends once the queue is empty.
        startEncodeThread();
        try {

            VideoCodec codec=new VideoCodec();
            // The decoder outputs frames at recorderConfig's target size, the same size used for
            // copying and rendering below.
            codec.initDecoder(this.recorderConfig.targetWidth, this.recorderConfig.targetHeight, sourcePath);
            codec.setDecodeFormat(43);
            codec.getMediaInfo();
            // One native YUV buffer is reused for every video frame and freed once in the finally
            // block.
            Frame yuvFrame=new Frame();
            try {

            while(mRunning) {
                // A null packet is treated as end of stream and ends the loop.
                CodecFrame frame=codec.readFrame();
                if(frame!=null) {
                    if(!frame.isAudio) {
                        CodecFrame videoFrame=codec.decodeVideoFrame(frame);
                        // Frames that decode to no data are skipped without being queued.
                        if(videoFrame.data!=null) {
                            long timstamp=videoFrame.timestamp;
                            videoFrame.isAudio=false;
                            // The frame is copied into yuvFrame, rendered in place, then its data
                            // and timestamp are copied back into videoFrame before queueing.
                            yuvFrame.setTimeStamp(timstamp);
                            yuvFrame.copyYUVData(videoFrame.data, this.recorderConfig.targetWidth, this.recorderConfig.targetHeight, 28, 0);
                            framePipeline.renderFrame(yuvFrame, this.recorderConfig.targetWidth, this.recorderConfig.targetHeight);
                            videoFrame.data=yuvFrame.getYUVData();
                            videoFrame.timestamp=yuvFrame.getTimeStamp();
                            videoFrame.isAudio=false;
                            // Waits while queueCapacity items are waiting; the frame is not
                            // queued only if mRunning is cleared meanwhile.
                            enqueueFrame(new FrameItem(videoFrame, timstamp));
                        }
                    } else if(frame.isAudio) {
                        CodecFrame audioFrame=codec.decodeAudioFrame(frame);
                        if(audioFrame.data!=null) {
                            audioFrame.isAudio=true;
                            // Audio items carry timestamp 0 because encodeFrames reads timestampMs
                            // only for video progress.
                            enqueueFrame(new FrameItem(audioFrame, 0));
                        }
                    }

                } else {
                    break;
                }

            }
            // Runs whether the loop ends normally or by an exception, releasing the native
            // buffer and decoder.
            } finally {
            yuvFrame.releaseNativeAllocation();
            codec.stopDecode();
            }
        } catch(InterruptedException e) {
            hasError=true;
            if(this.progressListener!=null) {
                this.progressListener.onError(111);
            }
        } catch(FFmpegException e) {
            hasError=true;
            if(this.progressListener!=null) {
                this.progressListener.onError(111);
            }
        } catch(Exception e) {
            hasError=true;
            if(this.progressListener!=null) {
                this.progressListener.onError(111);
            }
        }
        // Runs after success or any caught failure; decodeFinished is set last, and that lets the
        // encode loop finish.
        framePipeline.release();
        decodeFinished=true;
    }

    /**
     * The 1-second timeout lets the wait recheck mRunning at least once a second; if mRunning is
     * cleared the method returns without queueing the item, and the frame is dropped.
     */
    private void enqueueFrame(FrameItem item) throws InterruptedException {
        while(mRunning) {
            if(frameQueue.offer(item, 1, TimeUnit.SECONDS)) {
                return;
            }
        }
    }

    public interface ProgressListener2 {

        /**
         * 成功完成
         *
         * @param outputCompressPath 压缩后文件的路径
         */
        void onSuccess(String outputCompressPath);

        /**
         * 错误
         *
         * @param errorCode 错误码
         */
        void onError(int errorCode);

        /**
         * 压缩进度变化
         *
         * @param percent 已完成百分比
         */
        void onProgressChanged(int percent);
    }

    private ProgressListener2 progressListener;

    public class FrameItem {
        public CodecFrame frame;
        public long timestampMs;
        public boolean flagged;

        public FrameItem(CodecFrame frame, long timestamp) {
            this.frame=frame;
            this.timestampMs=timestamp;
            this.flagged=false;
        }

        public void release() {
            if(this.frame!=null) {
                this.frame=null;
            }
            this.timestampMs=0;
        }
    }

    @NBSInstrumented
    public class ProgressHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler=new NBSRunnableInspect();

        private ProgressHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            NBSRunnableInstrumentation.preRunMethod(this);
            try {

                // Only message 0 does anything; other codes are ignored.
                switch(msg.what) {
                    case 0:
                        if(progressListener!=null) {
                            progressListener.onProgressChanged(100);
                        }
                        break;
                    default:
                        break;
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Must be called before any decoding: it sets mRunning and every config the decode and encode
     * threads read.
     */
    public void startRecording(VideoRecordConfig recordConfig) {
        mRunning=true;
        this.outputPath=VideoFileUtil.generateVideoFilename("", mContext.getApplicationContext());
        this.recorderConfig=RecorderConfig.createH264HighConfig();
        // The target size is overridden only for an enabled config; otherwise the H.264 high
        // config's own size is kept.
        if(recordConfig!=null&&recordConfig.isEnable()) {
            this.recordConfig=recordConfig;
            this.recorderConfig.targetWidth=recordConfig.width;
            this.recorderConfig.targetHeight=recordConfig.height;
        }
        // Source size comes from recordConfig and output size from recorderConfig.
        this.codec.setResolution(this.recordConfig.width, this.recordConfig.height, this.recorderConfig.targetWidth, this.recorderConfig.targetHeight);
        this.codec.setRotate(0);
        this.codec.setFlip(false);
        this.codec.setVideoFormat(43);
        // Duration in seconds becomes milliseconds, for example 12.5 gives 12500.
        this.totalDurationMs=(int) (MP4ParserUtil.getDuration(sourcePath)*1000.0);
        // A new RenderProcessor is created on each call, and the decode task is posted to it.
        this.taskExecutor=new RenderProcessor("wb");
        scheduleDecoding();
    }

}
