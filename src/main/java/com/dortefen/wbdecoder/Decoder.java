/*
 * Reads an MP4 file with mp4parser, picks out its AVC (avc1) and AAC (mp4a) tracks, and hands out
 * their samples one at a time as CodecFrame objects ordered by running timestamps in microseconds.
 * Video samples are rewritten from length-prefixed NAL units to start-code form and decoded by the
 * native startDecode. Audio goes through AacDecoder. Decoded output is also appended to raw files
 * on external storage. The expected call order is the constructor, then open() (path and native
 * init), then getMediaInfo() (tracks, per-sample durations, SPS/PPS), then
 * readFrame/seekFrame/seekToSample and the decode methods, and finally stop(). The frame indices
 * and timestamps are shared state: readFrame advances them and the seek methods reset them.
 */
package com.dortefen.wbdecoder;

import android.os.Environment;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.SampleTableBox;
import com.coremedia.iso.boxes.TimeToSampleBox;
import com.coremedia.iso.boxes.TrackBox;
import com.mp4parser.iso14496.part15.AvcConfigurationBox;
import com.googlecode.mp4parser.authoring.Sample;
import com.dortefen.wbvideocodec.CodecFrame;
import com.dortefen.wbvideocodec.CoderConstants;
import com.dortefen.wbvideocodec.Mp4ParserUtils;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.mdat.SampleList;
import com.googlecode.mp4parser.util.Path;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Decoder {

	public static int frameBufferCount = 5;

	private String filePath;

	private static String TAG = "Decoder";

	/**
	 * Set by getMediaInfo (or lazily by the startDecode*Frame methods) to the last trak whose stsd
	 * holds avc1 or mp4a respectively.
	 */
	private Box videoTrack;
	private Box audioTrack;
	private SampleList videoSampler;
	private SampleList audioSampler;
	private SampleTableBox videoSampleTable;
	private SampleTableBox audioSampleTable;

	/**
	 * Start time in microseconds of the next video sample to be returned, which equals the sum of
	 * the durations of all samples before videoFrameIndex; readFrame compares it with
	 * audioTimestamp to choose the next track.
	 */
	private long videoTimestamp;
	private long videoFrameTicks;

	private int decodeFormat = CoderConstants.VCOLORFORMAT;

	private int width;
	private int height;

	private long duration;

	private AacDecoder aacDecoder;

	private BufferedOutputStream audioOutputStream;
	private BufferedOutputStream videoOutputStream;
	private BufferedOutputStream testOutputStream;

	/**
	 * These three files are deleted and recreated by initOutputFiles each time a Decoder is
	 * constructed.
	 */
	private String videoOutputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/out.yuv";
	private String audioOutputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/out.pcm";
	private String testOutputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test.yuv";

	private ArrayList<byte[]> recycledVideoBuffers = new ArrayList<byte[]>();

	/**
	 * Every PCM buffer produced by decodeAudioData is appended here; no method in this class
	 * removes entries.
	 */
	private ArrayList<byte[]> decodedAudioFrames = new ArrayList<byte[]>();
	/**
	 * Polled by the worker threads started in startDecode(); each buffer is decoded and written to
	 * the output files.
	 */
	private ConcurrentLinkedQueue<byte[]> videoInputQueue = new ConcurrentLinkedQueue<byte[]>();
	private ConcurrentLinkedQueue<byte[]> audioInputQueue = new ConcurrentLinkedQueue<byte[]>();
	private ConcurrentLinkedQueue<CodecFrame> frameQueue = new ConcurrentLinkedQueue<CodecFrame>();
	private Thread videoThread;
	private Thread audioThread;
	private Object videoLock = new Object();
	private Object audioLock = new Object();

	/**
	 * True until SPS and PPS have been fed to the native decoder; decodeVideoFrame and
	 * startDecodeVideoFrame both test and clear it, so whichever runs first does the feeding.
	 */
	private boolean videoInitialized = true;
	private boolean audioInitialized = true;
	private boolean isRunning = true;

	/**
	 * Zero-based positions of the next sample to read in each SampleList.
	 */
	private int videoFrameIndex = 0;
	private int audioFrameIndex = 0;
	/**
	 * One Entry with count 1 per sample, built in getMediaInfo, so get(i) gives the duration of
	 * sample i directly.
	 */
	private List<TimeToSampleBox.Entry> videoSampleDurations = new ArrayList<TimeToSampleBox.Entry>();
	private List<TimeToSampleBox.Entry> audioSampleDurations = new ArrayList<TimeToSampleBox.Entry>();
	private long videoTotalDurations;
	private long audioTotalDurations;

	private long audioTimestamp;
	private long audioFrameTicks;
	private long videoStartOffset;
	private long audioStartOffset;

	/**
	 * Defaults only; getMediaInfo overwrites both with the timescales from the tracks' media
	 * headers.
	 */
	private int videoTimescale = 90000;
	private int audioTimescale = 44100;
	private int totalSampleCount = 0;

	private ByteBuffer spsBuffer;
	private ByteBuffer ppsBuffer;
	
	/**
	 * Byte width of each NAL length prefix in a video sample, taken from avcC as
	 * lengthSizeMinusOne + 1.
	 */
	private int nalLengthSize;

	private int lastSeekIndex = -1;
	
	private byte[] pendingData = null;
	
	/**
	 * One-based sample numbers of key frames, taken from stss; when the track has no stss every
	 * sample is listed, so any index counts as a sync sample.
	 */
	private long[] syncSampleNumbers;

	/**
	 * Opens the output files and the AAC decoder; the native video decoder is set up separately in
	 * open().
	 */
	public Decoder() {
		initOutputFiles();
		aacDecoder = new AacDecoder();
		aacDecoder.initAACDecoder();
		videoFrameIndex = 0;
		audioFrameIndex = 0;
	}

	public long getDuration() {
		return duration;
	}

	/**
	 * Requires filePath from open(). Parses the file, selects the tracks, expands the
	 * time-to-sample tables, reads SPS/PPS and the NAL length size, and sums per-track durations;
	 * every reading and seeking method depends on what this fills in. IOException is rethrown
	 * unchecked.
	 */
	public void getMediaInfo() {
		IsoFile isoFile = null;
		try {
			isoFile = new IsoFile(filePath);
			duration = Mp4ParserUtils.getDuration(isoFile);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// If several tracks match, the last one wins; the code below dereferences both fields, so
		// the file needs one avc1 track and one mp4a track.
		List<Box> trackList = Path.getPaths(isoFile, "moov/trak/");
		for (Box track : trackList) {
			Box avcC = Path.getPath(track, "mdia/minf/stbl/stsd/avc1");
			if (avcC != null) {
				videoTrack = track;
			}
			Box mp4a = Path.getPath(track, "mdia/minf/stbl/stsd/mp4a");
			if (mp4a != null) {
				audioTrack = track;
			}
		}
		videoSampleTable = ((TrackBox) videoTrack).getSampleTableBox();
		videoTimescale = (int) ((TrackBox) videoTrack).getMediaBox().getMediaHeaderBox().getTimescale();
		videoSampler = new SampleList((TrackBox) videoTrack);
		// Expands each stts run into single-sample entries. For example a run (count 3, delta
		// 3000) becomes three (1, 3000) entries. Runs are cut off once the list reaches the sample
		// count, but count-1 entries are added without that check.
		List<TimeToSampleBox.Entry> videoSampleDurationEntries = videoSampleTable.getTimeToSampleBox().getEntries();
		for (int i = 0; i < videoSampleDurationEntries.size(); i++) {
			if (videoSampleDurationEntries.get(i).getCount() == 1L) {
				videoSampleDurations.add(videoSampleDurationEntries.get(i));
			} else {
				for (int j = 0; j < videoSampleDurationEntries.get(i).getCount() && videoSampleDurations.size() < videoSampler.size(); j++) {
					TimeToSampleBox.Entry entry = new TimeToSampleBox.Entry(1, videoSampleDurationEntries.get(i).getDelta());
					videoSampleDurations.add(entry);
				}
			}
		}
		// Converts a tick duration to microseconds as (delta·10⁶ − 500000) / timescale. With delta
		// 3000 at timescale 90000 this gives 2999500000 / 90000 = 33327 after integer truncation.
		videoStartOffset = (((videoSampleDurations.get(0).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
		if (videoSampleTable.getSyncSampleBox() != null) {
			syncSampleNumbers = videoSampleTable.getSyncSampleBox().getSampleNumber();
		} else {
			syncSampleNumbers = new long[videoSampler.size()];
			for (int i = 0; i < syncSampleNumbers.length; i++) {
				syncSampleNumbers[i] = i + 1;
			}
		}
		int size1 = videoSampleDurations.size();
		int size2 = videoSampler.size();
		audioSampleTable = ((TrackBox) audioTrack).getSampleTableBox();
		audioTimescale = (int) ((TrackBox) audioTrack).getMediaBox().getMediaHeaderBox().getTimescale();
		audioSampler = new SampleList((TrackBox) audioTrack);
		List<TimeToSampleBox.Entry> audioSampleDurationEntries = audioSampleTable.getTimeToSampleBox().getEntries();
		for (int i = 0; i < audioSampleDurationEntries.size(); i++) {
			if (audioSampleDurationEntries.get(i).getCount() == 1L) {
				audioSampleDurations.add(audioSampleDurationEntries.get(i));
			} else {
				for (int j = 0; j < audioSampleDurationEntries.get(i).getCount() && audioSampleDurations.size() < audioSampler.size(); j++) {
					TimeToSampleBox.Entry entry = new TimeToSampleBox.Entry(1, audioSampleDurationEntries.get(i).getDelta());
					audioSampleDurations.add(entry);
				}
			}
		}
		audioStartOffset = (((audioSampleDurations.get(0).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
		size1 = audioSampleDurations.size();
		size2 = audioSampler.size();
		// The four-byte start code 00 00 00 01 is prepended to the first SPS and the first PPS, so
		// they can be fed to startDecode like any other start-code NAL unit.
		byte[] sps_start = { 0, 0, 0, 1 };
		ByteBuffer sps_1 = ByteBuffer.wrap(sps_start);
		byte[] sps = ((AvcConfigurationBox) Path.getPath(videoTrack, "mdia/minf/stbl/stsd/avc1/avcC")).getSequenceParameterSets().get(0);
		spsBuffer = ByteBuffer.allocate(sps_1.array().length + sps.length);
		spsBuffer.put(sps_1.rewind());
		spsBuffer.put(sps);
		byte[] pps = ((AvcConfigurationBox) Path.getPath(videoTrack, "mdia/minf/stbl/stsd/avc1/avcC")).getPictureParameterSets().get(0);
		ppsBuffer = ByteBuffer.allocate(sps_1.array().length + pps.length);
		// The previous put consumed sps_1, so it must be rewound again or nothing would be copied
		// ahead of the PPS.
		ppsBuffer.put(sps_1.rewind());
		ppsBuffer.put(pps);
		// Used by toAnnexB to read each NAL unit's length prefix.
		nalLengthSize = ((AvcConfigurationBox) Path.getPath(videoTrack, "mdia/minf/stbl/stsd/avc1/avcC")).getLengthSizeMinusOne() + 1;
		totalSampleCount = audioSampleDurations.size() + videoSampleDurations.size();
		// Sums the per-sample microsecond values, which assumes the expanded durations list is at
		// least as long as the sampler. Because each term is truncated, a 3000-tick sample at
		// 90000 counts as 33327 µs, not 33333 µs.
		for (int i = 0; i < videoSampler.size(); i++) {
			videoTotalDurations += ((videoSampleDurations.get(i).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale);
		}
		for (int i = 0; i < audioSampler.size(); i++) {
			audioTotalDurations += ((audioSampleDurations.get(i).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale);
		}
	}

	/**
	 * 读取音视频帧，按时间戳交替返回
	 */
	public CodecFrame readFrame() throws NullPointerException, IllegalArgumentException {
		// While both tracks still have samples, the track with the smaller running timestamp goes
		// next, and video wins ties. Example: video steps of 33327 and audio steps of 23208 give
		// video(0), audio(0), audio(23208), video(33327)…, where each number is the clock before
		// the step.
		if (videoFrameIndex < videoSampler.size() && videoFrameIndex < videoSampleDurations.size() && audioFrameIndex < audioSampler.size()
				&& audioFrameIndex < audioSampleDurations.size()) {
			Sample videoSample = videoSampler.get(videoFrameIndex);
			Sample audioSample = audioSampler.get(audioFrameIndex);
			if (videoSample == null || audioSample == null) {
				throw new NullPointerException();
			} else {
				if (videoTimestamp <= audioTimestamp) {
					ByteBuffer byteBuffer;
					try {
						byteBuffer = videoSample.asByteBuffer();
						byteBuffer.rewind();
						// The sample is rewound and converted to start-code form; the stored
						// frame.timestamp is the clock after adding this sample's duration.
						byte[] frameData = toAnnexB(byteBuffer, nalLengthSize);
						videoFrameTicks = ((videoSampleDurations.get(videoFrameIndex).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale);
						videoTimestamp += videoFrameTicks;
						CodecFrame frame = new CodecFrame();
						frame.timestamp = videoTimestamp;
						frame.data = frameData;
						frame.isAudio = false;
						videoFrameIndex++;
						return frame;
					} catch (IllegalArgumentException e) {
						// The original exception is replaced by a new one with no message or
						// cause.
						throw new IllegalArgumentException();
					}
				} else {
					// Audio samples are passed on still AAC-encoded; decoding happens later in
					// decodeAudioFrame or decodeAudioData.
					ByteBuffer byteBuffer = audioSample.asByteBuffer();
					audioFrameTicks = (((audioSampleDurations.get(audioFrameIndex).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
					audioTimestamp += audioFrameTicks;
					CodecFrame codecFrame = new CodecFrame();
					codecFrame.data = byteBuffer.array();
					codecFrame.timestamp = audioTimestamp;
					codecFrame.isAudio = true;
					audioFrameIndex++;
					return codecFrame;
				}
			}
		} else if (videoFrameIndex < videoSampler.size() && videoFrameIndex < videoSampleDurations.size()) {
			videoFrameTicks = ((videoSampleDurations.get(videoFrameIndex).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale);
			videoTimestamp += videoFrameTicks;
			ByteBuffer byteBuffer = videoSampler.get(videoFrameIndex).asByteBuffer();
			byteBuffer.rewind();
			byte[] frameData = toAnnexB(byteBuffer, nalLengthSize);
			CodecFrame frame = new CodecFrame();
			frame.data = frameData;
			frame.timestamp = videoTimestamp;
			frame.isAudio = false;
			videoFrameIndex++;
			return frame;
		} else if (audioFrameIndex < audioSampler.size() && audioFrameIndex < audioSampleDurations.size()) {
			audioFrameTicks = ((audioSampleDurations.get(audioFrameIndex).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale);
			audioTimestamp += audioFrameTicks;
			ByteBuffer byteBuffer = audioSampler.get(audioFrameIndex).asByteBuffer();
			CodecFrame codecFrame = new CodecFrame();
			codecFrame.data = byteBuffer.array();
			codecFrame.timestamp = audioTimestamp;
			codecFrame.isAudio = true;
			audioFrameIndex++;
			return codecFrame;
		} else {
			// Null means both tracks are fully read.
			return null;
		}
	}
	public long getVideoDuration() {
		return videoTotalDurations;
	}
	/**
	 * Moves the video position to a key frame near time (µs), then moves audio near the new video
	 * position. The walk starts from the nearest known point (0, the current position or the end)
	 * and adds or subtracts per-sample durations. findSyncSample then picks the key frame, and the
	 * clock is walked to that sample's start. Afterwards videoTimestamp is the start time of
	 * sample videoFrameIndex, matching what readFrame expects.
	 */
	public void seekFrame(long time) {
		long a = System.currentTimeMillis();
		if(time < videoTimestamp) {
			// The target is before the current position. If it is closer to the current position
			// than to 0 (e.g. current 10 s, target 6 s: 6 > 4), walk backward; otherwise walk
			// forward from 0.
			if(time > videoTimestamp - time) {
				int index = videoFrameIndex - 1;
				long currentTime = videoTimestamp;
				// Backward walk: on exit currentTime is the end of sample index, at or before
				// time. index can reach −1, which findSyncSample maps to 0.
				while (index >= 0 && currentTime > time) {
					currentTime -= (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
					index--;
				}
				int videoRealIndex = findSyncSample(syncSampleNumbers, index);
				// If the key frame is after the landing sample, walk forward to its start;
				// otherwise subtract durations down to and including it, so both paths leave
				// currentTime at the key frame's start.
				if(videoRealIndex > index) {
					index ++;
					while(index < videoRealIndex) {
						currentTime += (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
						index ++;
					}
				} else {
					while(index >= videoRealIndex) {
						currentTime -= (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
						index --;
					}
				}
				videoFrameIndex = videoRealIndex;
				videoTimestamp = currentTime;
			}else {
				int index = 0;
				long currentTime = 0;
				// Forward walk from 0: on exit currentTime is the end of sample index−1, at or
				// past time, so index−1 is the sample containing the target.
				while(index < videoSampler.size() && index < videoSampleDurations.size() && currentTime < time) {
					currentTime += (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
					index ++;
				}
				int videoRealIndex = findSyncSample(syncSampleNumbers, index - 1);
				if(videoRealIndex > index - 1) {
					while(index < videoRealIndex) {
						currentTime += (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
						index ++;
					}
				} else {
					while(index - 1 >= videoRealIndex) {
						currentTime -= (((videoSampleDurations.get(index - 1).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
						index --;
					}
				}
				videoFrameIndex = videoRealIndex;
				videoTimestamp = currentTime;
			}
		}else {
			// The target is at or after the current position. If it is closer to the end of the
			// track, walk back from videoTotalDurations starting at the last sample; otherwise
			// walk forward from the current position.
			if(time - videoTimestamp > videoTotalDurations - time) {
				int index = videoSampleDurations.size() - 1;
				long currentTime = videoTotalDurations;
				while (index >= 0 && currentTime > time) {
					currentTime -= (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
					index--;
				}
				int videoRealIndex = findSyncSample(syncSampleNumbers, index);
				if(videoRealIndex > index) {
					index ++;
					while(index < videoRealIndex) {
						currentTime += (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
						index ++;
					}
				} else {
					while(index >= videoRealIndex) {
						currentTime -= (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
						index --;
					}
				}
				videoFrameIndex = videoRealIndex;
				videoTimestamp = currentTime;
			}else {
				int index = videoFrameIndex;
				long currentTime = videoTimestamp;
				while(index < videoSampleDurations.size() && currentTime < time) {
					currentTime += (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
					index ++;
				}
				int videoRealIndex = findSyncSample(syncSampleNumbers, index - 1);
				if(videoRealIndex > index - 1) {
					while(index < videoRealIndex) {
						currentTime += (((videoSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
						index ++;
					}
				} else {
					while(index - 1 >= videoRealIndex) {
						currentTime -= (((videoSampleDurations.get(index - 1).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale));
						index --;
					}
				}
				videoFrameIndex = videoRealIndex;
				videoTimestamp = currentTime;
			}
		}
		// When the video position is in the second half of the audio duration, audio is searched
		// backward from its end; otherwise it is searched forward from 0. If no sample matches,
		// audio state stays unchanged.
		if(videoTimestamp > audioTotalDurations - videoTimestamp){
			int index = audioSampleDurations.size() - 2;
			long currentTime = audioTotalDurations;
			int count = 0;
			// Subtracts durations until the running time is at or before the video position, then
			// sets the audio index there and puts audioTimestamp one sample duration earlier.
			while(index >= 0 && count == 0) {
				if(currentTime > videoTimestamp) {
					currentTime -= (((audioSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
				}else {
					audioFrameIndex = index;
					audioTimestamp = currentTime - (((audioSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
					count = 1;
				}
				index --;
			}
		}else {
			int index = 0;
			long currentTime = 0;
			int count = 0;
			// Accumulates durations until the clock reaches the video position. An exact hit backs
			// up one sample and an overshoot backs up two. Example: steps of 23208 with video at
			// 33327 overshoot at 46416 with index 2; index−2 is not > 0, so audio resumes at
			// sample 1 with timestamp 23208. On an exact hit with index−1 ≤ 0, audioTimestamp
			// keeps its old value.
			while(index < audioSampleDurations.size() - 1 && count == 0) {
				if(currentTime == videoTimestamp) {
					if(index - 1 > 0) {
						audioFrameIndex = index - 1;
						audioTimestamp = currentTime - (((audioSampleDurations.get(index - 1).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
					}else {
						audioFrameIndex = index;
					}
					count = 1;
				}else {
					if(currentTime > videoTimestamp) {
						if(index - 2 > 0) {
							audioFrameIndex = index - 2;
							audioTimestamp = currentTime - (((audioSampleDurations.get(index - 1).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
							audioTimestamp = audioTimestamp - (((audioSampleDurations.get(index - 2).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
						}else {
							audioFrameIndex = index - 1;
							audioTimestamp = currentTime - (((audioSampleDurations.get(index - 1).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
						}
						
						count = 1;
					}else {
						currentTime += (((audioSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
					}
				}
				index ++;
			}
		}
		
		long b = System.currentTimeMillis();
	}
	/**
	 * Must run before getMediaInfo, because that method reads filePath; the native decoder is
	 * initialized here with the given size.
	 */
	public void open(int width, int height, String filePath) {
		this.width = width;
		this.height = height;
		this.filePath = filePath;
		initDecoder(width, height);
	}

	public void setDecodeFormat(int decodeFormat) {
		this.decodeFormat = decodeFormat;
	}

	/**
	 * 解码音频
	 */
	public CodecFrame decodeAudioFrame(CodecFrame frame) {
		// frame.data is replaced with PCM, which becomes null when the AAC decoder returns
		// nothing; only non-null output is appended to out.pcm.
		byte[] frameByte = aacDecoder.startAACDecoder(frame.data, frame.data.length);
		frame.data = frameByte;
		frame.isAudio = true;
		if (frameByte != null && audioOutputStream != null) {
			try {
				audioOutputStream.write(frameByte, 0, frameByte.length);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return frame;
	}

	public CodecFrame decodeVideoFrame(CodecFrame frame) {
		// Before the first frame, the SPS and then the PPS built by getMediaInfo are pushed to the
		// native decoder; without them it cannot decode the slices.
		if (videoInitialized) {
			startDecode(spsBuffer.array(), spsBuffer.array().length, decodeFormat);
			startDecode(ppsBuffer.array(), ppsBuffer.array().length, decodeFormat);
			videoInitialized = false;
		}
		byte[] frameByte = startDecode(frame.data, frame.data.length, decodeFormat);
		frame.data = frameByte;
		frame.isAudio = false;
		if (frameByte != null && videoOutputStream != null) {
			try {
				videoOutputStream.write(frameByte, 0, frameByte.length);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return frame;
	}
	/**
	 * Failures are only printed, so any stream can stay null; that is why every writer checks for
	 * null before writing.
	 */
	public void initOutputFiles() {
		File videoFile = new File(videoOutputPath);
		File audioFile = new File(audioOutputPath);
		File testFile = new File(testOutputPath);
		try {
			if (videoFile.exists()) {
				videoFile.delete();
			}
			if (audioFile.exists()) {
				audioFile.delete();
			}
			if (testFile.exists()) {
				testFile.delete();
			}
			videoOutputStream = new BufferedOutputStream(new FileOutputStream(videoFile));
			audioOutputStream = new BufferedOutputStream(new FileOutputStream(audioFile));
			testOutputStream = new BufferedOutputStream(new FileOutputStream(testFile));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解码辅助方法
	 * 
	 * @param aacData
	 *            AAC字节数据
	 * @return 解码后的PCM字节数据
	 */
	public byte[] decodeAudioData(byte[] aacData) {
		// Helper that decodes raw AAC bytes to PCM, records the result in decodedAudioFrames and
		// appends it to out.pcm; it returns null when the decoder outputs nothing. Used by the
		// audio worker thread.
		byte[] frameByte = aacDecoder.startAACDecoder(aacData, aacData.length);
		if (frameByte != null) {
			try {
				decodedAudioFrames.add(frameByte);
				if (audioOutputStream != null) {
					audioOutputStream.write(frameByte, 0, frameByte.length);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return frameByte;
	}

	/**
	 * Jumps video to a zero-based sample without snapping to a key frame and sets videoTimestamp
	 * to the sum of the preceding durations. Audio is then placed using the same forward search as
	 * seekFrame, here over the whole list.
	 */
	public void seekToSample(int sampleNumber) {
		videoFrameIndex = sampleNumber;
		int index = 0;
		long audioDuration = 0;
		long videoDuration = 0;
		
		for(int i=0;i<sampleNumber;i++) {
			videoDuration += ((videoSampleDurations.get(i).getDelta() * 1000000l) - (500000l)) / ((long) videoTimescale);
		}
		videoTimestamp = videoDuration;
		while(index < audioSampleDurations.size()) {
			if(audioDuration == videoDuration) {
				if(index - 1 > 0) {
					audioFrameIndex = index - 1;
					audioTimestamp = audioDuration - (((audioSampleDurations.get(index - 1).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
				}else {
					audioFrameIndex = index;
				}
				break;
			}else {
				if(audioDuration > videoDuration) {
					if(index - 2 > 0) {
						audioFrameIndex = index - 2;
						audioTimestamp = audioDuration - (((audioSampleDurations.get(index - 1).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
						audioTimestamp = audioTimestamp - (((audioSampleDurations.get(index - 2).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
					}else {
						audioFrameIndex = index - 1;
						audioTimestamp = audioDuration - (((audioSampleDurations.get(index - 1).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
					}
					break;
				}else {
					audioDuration += (((audioSampleDurations.get(index).getDelta() * 1000000l) - (500000l)) / ((long) audioTimescale));
				}
			}
			index ++;
		}
	}

	// Turns every length-prefixed NAL unit of a sample into a start-code-prefixed one.
	private static byte[] toAnnexB(ByteBuffer byteBuffer, int nalLengthSize) {
		ByteArrayOutputStream nalStream = new ByteArrayOutputStream();
		// Each pass reads one length prefix and copies that many bytes behind a 00 00 00 01 start
		// code. With a 4-byte prefix the output is as long as the input. Any trailing bytes no
		// longer than one prefix are dropped, and a length larger than what remains makes get
		// throw BufferUnderflowException.
		while (byteBuffer.remaining() > nalLengthSize) {
			int nalLength = (int) com.coremedia.iso.IsoTypeReaderVariable.read(byteBuffer, nalLengthSize);
			byte[] nalData = new byte[nalLength];
			byteBuffer.get(nalData);
			nalStream.write(0);
			nalStream.write(0);
			nalStream.write(0);
			nalStream.write(1);
			nalStream.write(nalData, 0, nalLength);
		}
		return nalStream.toByteArray();
	}

	/**
	 * Maps a zero-based sample index to a key frame index, with syncSamples one-based and assumed
	 * ascending. An exact match returns that sample. Otherwise the offset to the later key frame
	 * is positive and the one to the earlier is zero or negative, so the earlier key frame (or 0)
	 * is returned. Example: stss {1,31,61} and index 45 give −15 vs 15, so the result is 30; index
	 * −1 gives 0.
	 */
	public int findSyncSample(long[] syncSamples, int sampleNumber) {
		long firstSyncSample = 0;
		long secondSyncSample = -1;
		long finalSyncSample = -1;
		long offerFirstSyncSample = 0;
		long offerSecondSyncSample= 0;
		for(int i = 0;i < syncSamples.length;i++) {
			if(sampleNumber == syncSamples[i] - 1) {
				finalSyncSample = syncSamples[i] - 1;
				break;
			}else if(sampleNumber > syncSamples[i] - 1) {
				firstSyncSample = syncSamples[i] - 1;
			}else if(sampleNumber < syncSamples[i] - 1){
				secondSyncSample = syncSamples[i] - 1;
				break;
			}
		}
		if(finalSyncSample == -1) {
			offerFirstSyncSample = firstSyncSample - sampleNumber;
			offerSecondSyncSample = secondSyncSample - sampleNumber;
			if(secondSyncSample < 0 || offerSecondSyncSample >= offerFirstSyncSample) {
				finalSyncSample = firstSyncSample;
			}else {
				finalSyncSample = secondSyncSample;
			}
		}
		return (int) finalSyncSample;
	}

	/**
	 * Unlike the native three-argument startDecode, this one starts the two worker threads and
	 * records the start time in microseconds for the startDecode*Frame timestamps. Each thread
	 * drains its queue, then waits up to 500 ms on its lock before polling again.
	 */
	public void startDecode() {
		startNanoTime = System.nanoTime() / 1000;
		videoThread = new Thread(new Runnable() {

			@Override
			public void run() {
				while (!Thread.interrupted()) {
					while (!videoInputQueue.isEmpty()) {
						byte[] frameByte = videoInputQueue.poll();
						decodeVideoData(frameByte);
					}
					synchronized (videoLock) {
						try {
							videoLock.wait(500);
						} catch (InterruptedException e) {
							// wait() clears the interrupt flag when it throws, so the thread
							// re-interrupts itself; otherwise the loop condition would miss the
							// stop request.
							videoThread.interrupt();
						}
					}
				}
			}
		});
		audioThread = new Thread(new Runnable() {

			@Override
			public void run() {
				while (!Thread.interrupted()) {
					while (!audioInputQueue.isEmpty()) {
						byte[] buffer = audioInputQueue.poll();
						decodeAudioData(buffer);
					}
					synchronized (audioLock) {
						try {
							audioLock.wait(500);
						} catch (InterruptedException e) {
							audioThread.interrupt();
						}
					}
				}
			}
		});
		videoThread.start();
		audioThread.start();
	}

	private long startNanoTime;

	/**
	 * 自己从文件解出音频流并解码
	 */
	public CodecFrame startDecodeAudioFrame() {
		// On the first call it reopens the file itself to find the audio track, independent of
		// getMediaInfo. It shares audioFrameIndex with readFrame, so mixing the two advances the
		// same position. Timestamps are wall-clock microseconds since startDecode().
		if (audioInitialized) {
			IsoFile isoFile = null;
			try {
				isoFile = new IsoFile(filePath);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			List<Box> trackList = Path.getPaths(isoFile, "moov/trak/");
			for (Box track : trackList) {
				Box mp4a = Path.getPath(track, "mdia/minf/stbl/stsd/mp4a");
				if (mp4a != null) {
					audioTrack = track;
				}
			}
			SampleTableBox sampleTable = ((TrackBox) audioTrack).getSampleTableBox();
			sampleTable.getTimeToSampleBox().getEntries();
			sampleTable.getSampleToChunkBox().getEntries();
			audioSampler = new SampleList((TrackBox) audioTrack);
			audioInitialized = false;
		}
		CodecFrame codecFrame = new CodecFrame();
		if (audioFrameIndex < audioSampler.size()) {
			ByteBuffer sw = audioSampler.get(audioFrameIndex).asByteBuffer();
			byte[] decodeData = aacDecoder.startAACDecoder(sw.array(), sw.array().length);
			codecFrame.data = decodeData;
			codecFrame.timestamp = System.nanoTime() / 1000 - startNanoTime;
			audioFrameIndex++;
			if (decodeData != null && audioOutputStream != null) {
				try {
					audioOutputStream.write(decodeData, 0, decodeData.length);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return codecFrame;
		} else {
			return null;
		}
	}

	/**
	 * 自己从文件解出视频流并解码
	 * 
	 */
	public CodecFrame startDecodeVideoFrame() {
		// On the first call it loads the video track and feeds SPS then PPS to the native decoder.
		// After that each call converts and decodes one sample, appends the output to out.yuv, and
		// stamps it with elapsed wall-clock microseconds; it returns null at the end of the track.
		byte[] sps_start = { 0, 0, 0, 1 };
		ByteBuffer sps_1 = ByteBuffer.wrap(sps_start);
		if (videoInitialized) {
			IsoFile isoFile = null;
			try {
				isoFile = new IsoFile(filePath);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			List<Box> trackList = Path.getPaths(isoFile, "moov/trak/");
			for (Box track : trackList) {
				Box avcC = Path.getPath(track, "mdia/minf/stbl/stsd/avc1");
				if (avcC != null) {
					videoTrack = track;
				}
			}
			((TrackBox) videoTrack).getSampleTableBox();
			byte[] sps = ((AvcConfigurationBox) Path.getPath(videoTrack, "mdia/minf/stbl/stsd/avc1/avcC")).getSequenceParameterSets().get(0);
			spsBuffer = ByteBuffer.allocate(sps_1.array().length + sps.length);
			spsBuffer.put(sps_1.rewind());
			spsBuffer.put(sps);
			startDecode(spsBuffer.array(), spsBuffer.array().length, decodeFormat);
			byte[] pps = ((AvcConfigurationBox) Path.getPath(videoTrack, "mdia/minf/stbl/stsd/avc1/avcC")).getPictureParameterSets().get(0);
			ppsBuffer = ByteBuffer.allocate(sps_1.array().length + pps.length);
			ppsBuffer.put(sps_1.rewind());
			ppsBuffer.put(pps);
			startDecode(ppsBuffer.array(), ppsBuffer.array().length, decodeFormat);
			videoSampler = new SampleList((TrackBox) videoTrack);
			videoInitialized = false;
		}
		CodecFrame codecFrame = new CodecFrame();
		int nalLength = ((AvcConfigurationBox) Path.getPath(videoTrack, "mdia/minf/stbl/stsd/avc1/avcC")).getLengthSizeMinusOne() + 1;
		if (videoFrameIndex < videoSampler.size()) {
			ByteBuffer byteBuffer = videoSampler.get(videoFrameIndex).asByteBuffer();
			byte[] frameData = toAnnexB(byteBuffer, nalLength);
			byte[] decodeData = startDecode(frameData, frameData.length, decodeFormat);
			codecFrame.data = decodeData;
			codecFrame.timestamp = System.nanoTime() / 1000 - startNanoTime;
			videoFrameIndex++;
			if (decodeData != null && videoOutputStream != null) {
				try {
					videoOutputStream.write(decodeData, 0, decodeData.length);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return codecFrame;
		} else {
			return null;
		}
	}

	/**
	 * Threads are interrupted and joined before the native decoder, AAC decoder and streams are
	 * shut down, so no worker is still decoding or writing when they close. An interrupt during
	 * join is restored and cleanup still runs.
	 */
	public void stop() {
		if (videoThread != null) {
			videoThread.interrupt();
		}
		if (audioThread != null) {
			audioThread.interrupt();
		}
		try {
			if (videoThread != null) {
				videoThread.join();
			}
			if (audioThread != null) {
				audioThread.join();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		stopDecode();
		aacDecoder.stopAACDecoder();
		closeStream(videoOutputStream);
		closeStream(audioOutputStream);
		closeStream(testOutputStream);
	}

	/**
	 * Closing also flushes the BufferedOutputStream, so the last buffered bytes of each output
	 * file are written only here.
	 */
	private void closeStream(BufferedOutputStream stream) {
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Called by the video worker thread; unlike decodeVideoFrame it sends no SPS/PPS first.
	 */
	public byte[] decodeVideoData(byte[] videoData) {
		byte[] decodeData = startDecode(videoData, videoData.length, decodeFormat);
		if(decodeData != null && videoOutputStream != null) {
			try {
				videoOutputStream.write(decodeData, 0, decodeData.length);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return decodeData;
	}
	/**
	 * Called from open(); stopDecode is called from stop().
	 */
	private native void initDecoder(int width, int height);

	private native byte[] startDecode(byte[] data, int length, int decodeFormat);

	private native void stopDecode();

	static {
		// Loads both native libraries when the class is initialized, before any instance can call
		// the native methods; openh264 is loaded ahead of videodecode.
		System.loadLibrary("openh264");
		System.loadLibrary("videodecode");
	}

	public int unusedCounter = 0;
	public int count = 0;
	public long unusedTimestamp = 0;
	
	private String defaultH264Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demo1.h264";
}
