/*
 * Records an H.264 stream and an AAC stream into two separate files while capture runs, then
 * combines them into one MP4 with mp4parser. The constructor opens both files, startMux names the
 * output, writeVideoToStream and writeAudioToStream append encoded bytes, and finishMux closes the
 * streams and builds the movie. Each video write also records its timestamp. finishMux uses the
 * frame count and the last timestamp to pick the track timescale, and the gaps between timestamps
 * as per-sample durations. status reports the result: 0 before muxing, 1 after a successful write,
 * -1 on failure.
 */
package com.dortefen.wbencoder;

import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.googlecode.mp4parser.authoring.tracks.H264TrackImpl;
import com.dortefen.wbvideocodec.CodecFrame;
import com.dortefen.wbvideocodec.CoderConstants;
import com.dortefen.wbvideocodec.VideoCodec;

import com.googlecode.mp4parser.authoring.Movie;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class Mp4Recorder
{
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
  private String tempYuvPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demo.yuv";
  private int count = 0;
  /**
   * Timestamp of the last video frame written, which computeFrameRate divides by; it starts at 1
   * rather than 0.
   */
  private long duration = 1L;
  private boolean mRawDataEnd = false;
  private boolean vEncDataEnd = false;
  private boolean aEncDataEnd = false;
  private boolean vMuxDataEnd = false;
  private boolean aMuxDataEnd = true;
  private int audioFrameCount;
  private int encodedCount;
  private boolean paused = false;
  private boolean finished = false;
  /**
   * Track timescale passed to H264TrackImpl with a frame tick of 1000, so the default 25000 means
   * 25 frames per second.
   */
  private int frameRate = 25000;
  private int status = 0;
  private String outputFileName;
  private String videoPath;
  private String audioPath;
  private BufferedOutputStream videoStream;
  private BufferedOutputStream audioStream;
  private int lastAudioPts;
  private List<Long> timestamps = new ArrayList();
  /**
   * Created with the constructing thread's Looper, so the recorder must be built on a thread that
   * has one.
   */
  public Handler handler = new Handler();

  public Mp4Recorder(VideoCodec.EventHandler eventHandler, String videoPath, String audioPath)
  {
    // Empty or null paths fall back to fixed files in external storage.
    if (TextUtils.isEmpty(videoPath))
      videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/video.h264";
    if (TextUtils.isEmpty(audioPath))
      audioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio.aac";
    this.videoPath = videoPath;
    this.audioPath = audioPath;
    openOutputs();
  }

  public void openOutputs()
  {
    File videoFile = new File(this.videoPath);
    File audioFile = new File(this.audioPath);
    File yuvFile = new File(this.tempYuvPath);
    try
    {
    	   // Deletes leftovers from an earlier recording so the new streams start empty; the YUV
    	   // temp file is only deleted here. An exception is only printed, leaving any stream that
    	   // was not opened null.
    	   if(videoFile.exists())
    		   videoFile.delete();
    	   if(audioFile.exists())
    		   audioFile.delete();
    	   if(yuvFile.exists())       	   
    		   yuvFile.delete();
    	   videoStream = new BufferedOutputStream(new FileOutputStream(videoFile));
    	   audioStream = new BufferedOutputStream(new FileOutputStream(audioFile));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void finishMux()
  {
    // A completed mux is not repeated.
    if (this.status == 1)
      return;
    computeFrameRate();
    System.currentTimeMillis();
    try
    {
      // Streams are flushed and closed before the files are parsed so every buffered byte is on
      // disk.
      this.videoStream.flush();
      this.videoStream.close();
      this.audioStream.flush();
      this.audioStream.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    if ((!new File(this.videoPath).exists()) || (!new File(this.audioPath).exists()))
    {
      this.status = -1;
      return;
    }
    AACTrackImpl audioTrack;
    H264TrackImpl videoTrack;
    try
    {
      audioTrack = new AACTrackImpl(new FileDataSourceImpl(this.audioPath));
      // The timescale from computeFrameRate with a frame tick of 1000 sets the default duration
      // per sample; e.g. 25000/1000 is 25 frames per second.
      videoTrack = new H264TrackImpl(new FileDataSourceImpl(this.videoPath), "eng", this.frameRate, 1000);
    }
    catch (IOException e)
    {
      this.status = -1;
      e.printStackTrace();
      return;
    }
    catch (Throwable t)
    {
      this.status = -1;
      t.printStackTrace();
      t.toString();
      // Any failure other than IOException while building the tracks is reported as status -1.
      return;
    }
    Movie movie = new Movie();
    movie.addTrack(videoTrack);
    movie.addTrack(audioTrack);
    // Replace the fixed sample durations with the gaps between the recorded frame timestamps.
    // The track's duration array is what the builder writes, so this runs before build.
    long[] sampleDurations = videoTrack.getSampleDurations();
    // Stops at the shorter list, so samples without a recorded timestamp keep the builder's
    // duration. The first gap is measured from zero.
    for (int i = 0; (i < sampleDurations.length) && (i < this.timestamps.size()); i++)
    {
      long gap = (i == 0) ? this.timestamps.get(i).longValue() : this.timestamps.get(i).longValue() - this.timestamps.get(i - 1).longValue();
      // Converts a gap to timescale ticks: with frameRate 25000, timestamps 40, 80, 120 give
      // durations 1000, 1000, 1000.
      sampleDurations[i] = (long)(gap * this.frameRate / 1000.0D);
    }
    Container container = new DefaultMp4Builder().build(movie);
    try
    {
      // outputFileName must have been set by startMux first.
      FileOutputStream fileOutputStream = new FileOutputStream(new File(this.outputFileName));
      FileChannel fileChannel = fileOutputStream.getChannel();
      try
      {
        container.writeContainer(fileChannel);
      }
      finally
      {
        fileChannel.close();
      }
      // Only reached after the whole container was written.
      this.status = 1;
    }
    catch (FileNotFoundException e)
    {
      this.status = -1;
      e.printStackTrace();
    }
    catch (IOException e)
    {
      this.status = -1;
      e.printStackTrace();
    }
  }

  public int getStatus()
  {
    return this.status;
  }

  public void onEncodedFrame(CodecFrame frame)
  {
  }

  public void onRawFrame(CodecFrame frame)
  {
  }

  public void resumeRecording()
  {
    this.paused = false;
  }

  public void pauseAndReset()
  {
    this.paused = true;
    // Clearing the timestamps means finishMux only rewrites durations for frames written after
    // this call.
    if (this.timestamps != null)
      this.timestamps.clear();
  }

  public void clearVideoData()
  {
  }

  public void countEncodedFrame()
  {
    this.encodedCount = (1 + this.encodedCount);
  }

  public int getEncodedCount()
  {
    return this.encodedCount;
  }

  public String getFileName()
  {
    return this.outputFileName;
  }

  public int computeFrameRate()
  {
    // Frames times 1000 times 1000 over the last timestamp: 250 frames with a last timestamp of
    // 10000 give 1000 * 250000 / 10000 = 25000. With no frames the current value is kept.
    if ((this.count > 0) && (this.duration > 0L))
      this.frameRate = ((int)(1000L * (this.count * 1000L) / this.duration));
    return this.frameRate;
  }

  public void pauseEncode()
  {
    this.paused = true;
  }

  public void pauseRecorde()
  {
    this.paused = true;
  }

  public void setCallBack(VideoCodec.MuxCallBack callBack)
  {
  }

  public void setFlip(boolean flip)
  {
    this.mFlip = flip;
  }

  public void setRawDataEnd()
  {
    this.mRawDataEnd = true;
    this.aEncDataEnd = true;
  }

  public void setResolution(int previewWidth, int previewHeight, int outputWidth, int outputHeight)
  {
    this.mPreWidth = previewWidth;
    this.mPreHeight = previewHeight;
    this.mOutWidth = outputWidth;
    this.mOutHeight = outputHeight;
  }

  public void setRotate(int rotate)
  {
    this.mRotate = rotate;
  }

  public void setVideoFormat(int videoFormat)
  {
    this.mVFormat = videoFormat;
  }

  public void start()
  {
    this.mPresentTimeUs = System.nanoTime() / 1000L;
  }

  public void startMux(String fileName)
  {
    this.outputFileName = fileName;
  }

  public void stop()
  {
    // Because this clears the timestamps, a finishMux after stop leaves every video sample at the
    // builder's default duration unless frames are written again.
    pauseAndReset();
    stopEnc();
  }

  public void stopEnc()
  {
  }

  public void writeAudioToStream(byte[] data, int pts)
  {
    // The pts and frame count are updated even for null or empty data, which is not written.
    this.lastAudioPts = pts;
    this.audioFrameCount = (1 + this.audioFrameCount);
    if ((data != null) && (data.length > 0)) {
      try
      {
        this.audioStream.write(data, 0, data.length);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }

  public void writeVideoToStream(byte[] data, long timestamp) {
    // Null or empty data is ignored entirely, so it neither counts as a frame nor adds a
    // timestamp.
    if ((data != null) && (data.length > 0))
    {
      this.count = (1 + this.count);
      // The last timestamp serves as the recording length used by computeFrameRate.
      this.duration = timestamp;
      this.timestamps.add(Long.valueOf(timestamp));
      try
      {
        this.videoStream.write(data, 0, data.length);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }
}
