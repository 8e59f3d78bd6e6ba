/*
 * Passes camera frames and PCM audio to native encoders: video goes through a native H.264
 * encoder, and audio through one AAC encoder shared by all instances. Resolution, bitrate, frame
 * rate and GOP are read only when createVideo calls initEncoder, so the setters must run before
 * it. onProcessedData then hands each frame's bytes to startEncode, and stop ends the native
 * session once. The audio encoder is created lazily by createAudio, used by encPcmFrame and
 * released by stopAudio, all under audioLock.
 */
package com.dortefen.wbencoder;

import com.dortefen.wbvideocodec.CodecFrame;
import com.dortefen.wbvideocodec.CoderConstants;
import com.dortefen.wbvideocodec.VideoCodec;

public class Encoder
{
  public static final String VCODEC = "video/avc";
  public static final String ACODEC = "audio/mp4a-latm";

  /**
   * Loads the native libraries when the class initializes, before any native method can be called.
   */
  static
  {
    System.loadLibrary("openh264");
    System.loadLibrary("videoencode");
  }

  private static final String TAG = "Encoder";
  private boolean mCameraFaceFront = false;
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
  private boolean mRawDataEnd = false;
  private boolean vEncDataEnd = false;
  private boolean aEncDataEnd = false;
  private boolean vMuxDataEnd = false;
  private boolean aMuxDataEnd = true;
  /**
   * Starts true so that calling stop() before createVideo never reaches the native stopEncode.
   */
  private boolean stoped = true;
  /**
   * Static, so the single AAC encoder and both locks are shared by every Encoder instance;
   * stopAudio on one instance releases audio for all of them.
   */
  private static VoAacEncoder aacEncoder;
  private static Object mlock = new Object();
  private static Object audioLock = new Object();

  public Encoder(int bitrate, int frameRate)
  {
    setBitRate(bitrate);
    setFrameRate(frameRate);
  }

  public void createAudio()
  {
    synchronized (audioLock)
    {
      // Creates the encoder only once; later calls keep the first sample rate, bitrate and channel
      // settings until stopAudio clears it.
      if (aacEncoder == null)
      {
        aacEncoder = new VoAacEncoder();
        aacEncoder.Init(this.mSampleRate, this.mABitrate, (short)this.mChannels, (short)1);
      }
      return;
    }
  }

  public void createVideo()
  {
    synchronized (mlock)
    {
      // Marks the session live so the next stopEnc calls stopEncode; holding mlock keeps this from
      // interleaving with stop().
      this.stoped = false;
      initEncoder(this.mPreWidth, this.mPreHeight, this.mOutWidth, this.mOutHeight, this.mVBitrate, this.mVFrameRate, this.mVGop);
      return;
    }
  }

  public byte[] encPcmFrame(CodecFrame frame)
  {
    if ((frame != null) && (frame.data != null))
    {
      synchronized (audioLock)
      {
        // Hold audioLock so a concurrent stopAudio() cannot release the encoder while it is in use
        VoAacEncoder encoder = aacEncoder;
        if (encoder != null)
          return encoder.Enc(frame.data);
      }
    }
    // Returns null for a null frame, null data, or when no audio encoder exists.
    return null;
  }

  public byte[] onProcessedData(CodecFrame frame)
  {
    if (frame != null)
      return swPortraitYuvFrame(frame);
    return null;
  }

  public void setBitRate(int bitrate)
  {
    this.mVBitrate = bitrate;
  }

  public void setCallBack(VideoCodec.MuxCallBack callBack)
  {
  }

  public void setChannels(int channels)
  {
    this.mChannels = channels;
  }

  public void setFlip(boolean flip)
  {
    this.mFlip = flip;
  }

  public void setFrameRate(int frameRate)
  {
    this.mVFrameRate = frameRate;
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

  public void setTimeStamp()
  {
    this.mPresentTimeUs = System.nanoTime() / 1000L;
  }

  public void setVideoFormat(int videoFormat)
  {
    this.mVFormat = videoFormat;
  }

  public void stop()
  {
    synchronized (mlock)
    {
      stopEnc();
      return;
    }
  }

  public void stopAudio()
  {
    synchronized (audioLock)
    {
      if (aacEncoder != null)
      {
        aacEncoder.Uninit();
        aacEncoder = null;
      }
      return;
    }
  }

  public void stopEnc()
  {
    // The stoped flag makes stopEncode run at most once per createVideo.
    if (!this.stoped)
    {
      this.stoped = true;
      stopEncode();
    }
  }

  public byte[] swPortraitYuvFrame(CodecFrame frame)
  {
	  // Flip and rotation come from the frame itself; only the color format comes from this
	  // encoder's settings.
	  return startEncode(frame.data, frame.flip, frame.degree, this.mVFormat);
  }

  private native void initEncoder(int previewWidth, int previewHeight, int outputWidth, int outputHeight, int bitrate, int frameRate, int gop);

  private native boolean isKeyFrame();

  public native void stopEncode();

  private native byte[] startEncode(byte[] data, boolean flip, int degree, int colorFormat);
}
