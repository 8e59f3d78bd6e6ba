/*
 * Forwards decoding calls to a Decoder and encoding or muxing calls to an Mp4Recorder. initDecoder
 * and initEncoder create those two objects, and the calls that don't check for null throw
 * NullPointerException before initialization. stopDecode, the send and write methods, createMp4
 * and addYuvFrameCount do nothing without an encoder. getVideoEncCount and getComposed return 0
 * and -1 in that case. release drops only the encoder, so the decoder stays until stopDecode.
 */
package com.dortefen.wbvideocodec;

import com.dortefen.wbdecoder.Decoder;
import com.dortefen.wbencoder.Mp4Recorder;

public class VideoCodec {

	private static final String TAG = "VideoCodec";

	private Decoder mDecoder;
	private Mp4Recorder mEncoder;
	
	private boolean mStart = false;
	/**
	 * Replaces any earlier decoder and must come before every decoder call except stopDecode.
	 */
	public void initDecoder(int fd, int offset, String url){
		mDecoder = new Decoder();

		mDecoder.open(fd, offset, url);

	}
	
	public void getMediaInfo(){
		mDecoder.getMediaInfo();
	}
	/**
	 * The declared NullPointerException includes the case where initDecoder was never called.
	 */
	public CodecFrame readFrame() throws NullPointerException, IllegalArgumentException {
		CodecFrame frame = mDecoder.readFrame();
		return frame;
	}
	
	public void startDecode(){
		mDecoder.startDecode();
	}
	
	public CodecFrame startDecodeVideoFrame(){
		return mDecoder.startDecodeVideoFrame();
	}
	
	public CodecFrame startDecodeAudioFrame(){
		return mDecoder.startDecodeAudioFrame();
	}
	
	public CodecFrame decodeAudioFrame(CodecFrame iframe){
		return mDecoder.decodeAudioFrame(iframe);
	}
	
	public CodecFrame decodeVideoFrame(CodecFrame iframe){
		return mDecoder.decodeVideoFrame(iframe);
	}
	
	public void seekFrame(long time){
		mDecoder.seekFrame(time);
	}
	
	public void stopDecode(){
		if(mDecoder != null){
			mDecoder.stop();
		}
	}
	
	public void startEncode(){
		mEncoder.start();
	}
	
	public void startMux(String fileName){
		mEncoder.startMux(fileName);
		mStart = true;
	}
	

	public void stopEncode(){
		mEncoder.stopEnc();
	}
	
	public void pauseEncode(){
		mEncoder.pauseEncode();
	}
	
	public void clearVideoData(){
		mEncoder.clearVideoData();
	}
	
	
	public void setResolution(int fmt, int width, int height, int bitrate) {
		mEncoder.setResolution(fmt, width, height, bitrate);
	}

	public void setRotate(int rotate) {
		mEncoder.setRotate(rotate);
	}
	
	public void setVideoFormat(int videoFormat) {
		mEncoder.setVideoFormat(videoFormat);
	}
	
	/**
	 * Passed to the Mp4Recorder when initEncoder creates it.
	 */
	public interface EventHandler {
		public void onRecordStarted(String fileName);
		public void onRecordPause(String fileName);
		public void onRecordResume(String fileName);
		public void onRecordFinished(String fileName);
	}

	public interface MuxCallBack {
		public void onProcessEnd();
	}
	
	/**
	 * Needs initEncoder first, because the callback is stored on the encoder.
	 */
	public void setCallBack(MuxCallBack callBack) {
		mEncoder.setCallBack(callBack);
	}
	
	public long getDuration(){
		return mDecoder.getDuration();
	}
	
	public long getVideoDuration(){
		return mDecoder.getVideoDuration();
	}
	
	public void setDecodeFormat(int format){
		mDecoder.setDecodeFormat(format);
	}
	
	/**
	 * Passes the state value straight to the decoder's seekToSample.
	 */
	public void changeState(int state){
		mDecoder.seekToSample(state);
	}
	
	public void sendYuvFrame(CodecFrame frame){
		if(mEncoder != null) {
			mEncoder.onRawFrame(frame);
		}
	}
	
	public void writeVideoToStream(byte[] srcData, long viewDegree){
		if(mEncoder != null) {
			mEncoder.writeVideoToStream(srcData, viewDegree);
		}
	}
	
	public void writeAudioToStream(byte[] srcData, int size){
		if(mEncoder != null) {
			mEncoder.writeAudioToStream(srcData, size);
		}
	}
	
	 /**
	  * Must come before the encoder calls that don't check for null.
	  */
	 public void initEncoder(EventHandler eventHandler, String tag, String fileSaveScene) {
		 mEncoder = new Mp4Recorder(eventHandler, tag, fileSaveScene);
	}
	
	 /**
	  * After this, the null-checked encoder calls become no-ops and the others throw
	  * NullPointerException until initEncoder is called again.
	  */
	 public void release() {
		 if (mEncoder != null) {
			 mEncoder.stop();
			 mEncoder = null;
		 }
	}
	 
	public void stopMux(){
	    mEncoder.pauseAndReset();
	}
	
	public void sendPcmFrame(CodecFrame frame){
		if(mEncoder != null) {
			mEncoder.onEncodedFrame(frame);
		}
	}
	
	public void stop() {
		mEncoder.stop();
	}
	
	public void setFlip(boolean changed) {
		mEncoder.setFlip(changed);
	}

	/**
	 * Returns 0 when no encoder exists.
	 */
	public int getVideoEncCount() {
		return (mEncoder != null)?mEncoder.getEncodedCount():0;
	}

	public void createMp4() {
		if (mEncoder != null) {
	    	mEncoder.finishMux();
	    }
	}
	
	public void setRawDataEnd() {
		mEncoder.setRawDataEnd();
	}

	public void addYuvFrameCount() {
		if (mEncoder != null) {
			mEncoder.countEncodedFrame();
	    }
	}
	
	public String getFileName() {
		return mEncoder.getFileName();
	}

	/**
	 * Returns -1 when no encoder exists.
	 */
	public int getComposed() {
		return (mEncoder != null)?mEncoder.getStatus():-1;
	}

	public void pauseRecorde() {
		mEncoder.pauseRecorde();
	}

	public void resumeRecorde() {
		mEncoder.resumeRecording();
	}
}
