/*
 * Plays a local video file in place of a preview image, with start, pause, replay and centre-start
 * buttons, a seek bar, time labels and loading and error overlays. Callers set the file with
 * setLocalVideoUri and may set a known total time, a preview image and a resume position before
 * calling start or resumeStart. Each start builds a fresh SimpleExoPlayer, attaches the event
 * listener, prepares a file source and begins a 300 ms timer that posts updateProgress to the UI
 * thread. The listener swaps the buttons, applies pending seeks once playback is ready, and resets
 * the view at the end; release stops the timer and frees the player.
 */
package com.dortefen.ralsavex.components.video;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.module.im.business.chat.core.util.TimeFormatter;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description : 大图播放预览组件
 */

public class BigImagePlayerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {


	/**
	 * Local file read by buildMediaSource on every start(), so it must be set before start() or
	 * resumeStart().
	 */
	private Uri uri;
	private ZZSimpleDraweeView mPreImage;
	private ImageButton mStart;
	private ImageButton mPause;
	private SeekBar mSeek;
	private TextView mTotalTime;
	private TextView mCurrentTime;
	private LinearLayout mLoading;
	private LinearLayout mError;
	private TextView mLoadText;
	private LinearLayout mLayoutSeek;
	private ImageView mReplay;
	private ImageView mCenterStart;
	/**
	 * Created together with the task in startUpdateProgressTimer and cleared together in
	 * cancelUpdateProgressTimer.
	 */
	private TimerTask mUpdateProgressTimerTask;
	private Timer mUpdateProgressTimer;
	/**
	 * Total time parsed by setInitUi, in the same unit as player positions (milliseconds); shown
	 * by reset() and by updateProgress when the player reports a duration of 0.
	 */
	private long recodeTime;
	/**
	 * Pending seek in milliseconds, applied once at the first ready-and-playing state and then
	 * cleared; 0 means no pending seek.
	 */
	private int lastPosition;
	/**
	 * Pending seek as a percent of duration, taken from the seek bar when a drag ends. It is
	 * applied after lastPosition, so when both are set this seek wins.
	 */
	private int lastProgress;
	private SimpleExoPlayerView mSimpleExoPlayerView;


	/**
	 * Stays null until the first start(); each start() releases it and replaces it with a new
	 * instance.
	 */
	SimpleExoPlayer mSimpleExoPlayer;

	public BigImagePlayerView(Context context) {
		this(context, null);
	}

	public BigImagePlayerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BigImagePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The layout must be inflated into this frame first, because initView looks up its
		// children by id.
		LayoutInflater.from(context).inflate(R.layout.gw, this);
		initView();
	}

	/**
	 * Attaches to the player just created in start(), before prepare(), so that the buffering and
	 * ready callbacks of the new source reach it.
	 */
	private void addVideoListener() {
		if (WormholeHelper.isEnabled(-1170401234)) {
			WormholeHelper.record("a9f8d76096689393f3a246c3ce52dbb9");
		}
		mSimpleExoPlayer.addListener(new ExoPlayer.EventListener() {
			@Override
			public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
				if (WormholeHelper.isEnabled(-1972163035)) {
					WormholeHelper.record("8da8ab0e04e5d73ea25c011f4d7da3b1");
				}
				Log.d("zcc", "onTimelineChanged" + timeline + ", " + manifest);
			}

			@Override
			public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
				if (WormholeHelper.isEnabled(145261321)) {
					WormholeHelper.record("3f2cf9f82d103695546086b233bef9e8");
				}
				Log.d("zcc", "onTracksChanged" + trackGroups + ", " + trackSelections);
			}

			@Override
			public void onLoadingChanged(boolean isLoading) {
				if (WormholeHelper.isEnabled(-1941536378)) {
					WormholeHelper.record("9267d96b3fabe6a09fe75df209cac218");
				}
				Log.d("zcc", "isLoading:" + isLoading);
			}

			@Override
			public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
				if (WormholeHelper.isEnabled(1540524255)) {
					WormholeHelper.record("4c63ae5795df7bd51b0c316372b769ab");
				}
				Log.d("zcc", "player state" + playWhenReady + ", " + playbackState);
				// STATE_IDLE has no case, so the views keep whatever state they had.
				switch (playbackState) {
					case ExoPlayer.STATE_BUFFERING:
						mLoading.setVisibility(View.VISIBLE);
						break;
					case ExoPlayer.STATE_READY:
						// Pending seeks wait for the ready state because the percent case needs
						// getDuration(). Example: duration 60000 and lastProgress 25 give
						// newposition 60000 * 25 / 100 = 15000.
						if (mSimpleExoPlayer.getPlayWhenReady()) {
							// 开始播放
							if (lastPosition > 0) {
								mSimpleExoPlayer.seekTo(lastPosition);
								lastPosition = 0;
							}
							if (lastProgress > 0) {
								long duration = mSimpleExoPlayer.getDuration();
								long newposition = duration * lastProgress / 100;
								mSimpleExoPlayer.seekTo(newposition);
								lastProgress = 0;
							}
							mLoading.setVisibility(View.GONE);
							mStart.setVisibility(View.GONE);
							mPause.setVisibility(View.VISIBLE);
						} else {
							// 暂停
							if (getCurrentPosition() == 0) {
								mCenterStart.setVisibility(VISIBLE);
							}
							mLoading.setVisibility(View.GONE);
							mStart.setVisibility(View.VISIBLE);
							mPause.setVisibility(View.GONE);
						}
						break;
					case ExoPlayer.STATE_ENDED:
						// Rewinds and pauses the same player rather than releasing it, so a later
						// resumeStart() at position 0 goes through start().
						reset();
						break;
				}
			}

			@Override
			public void onPlayerError(ExoPlaybackException error) {
				if (WormholeHelper.isEnabled(-1749777176)) {
					WormholeHelper.record("292b64d1f5fcd486f45ecdcfe78dece3");
				}
				mError.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPositionDiscontinuity(int reason) {
				if (WormholeHelper.isEnabled(-1945004348)) {
					WormholeHelper.record("34236e0ad185f02634bc8a8a084d5850");
				}
			}

			@Override
			public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
				if (WormholeHelper.isEnabled(-1445305000)) {
					WormholeHelper.record("923273ecbae15d6de7abfc6211829243");
				}
				Log.d("zcc", "onPlaybackParametersChanged" + playbackParameters);
			}
		});
	}

	/**
	 * Reads the URI through a file data source; the null handler and listener mean no load events
	 * are reported.
	 */
	private MediaSource buildMediaSource(Uri uri) {
		if (WormholeHelper.isEnabled(-1139886664)) {
			WormholeHelper.record("9a2b54ece3ed61d20985f24465985794");
		}
		return new ExtractorMediaSource(uri,
				new FileDataSourceFactory(), new DefaultExtractorsFactory(), null, null);
	}

	/**
	 * Either field may already be null. Both are dropped because a cancelled Timer cannot be
	 * scheduled again.
	 */
	private void cancelUpdateProgressTimer() {
		if (WormholeHelper.isEnabled(1954899628)) {
			WormholeHelper.record("d65c5474a9a30e3b7df765ee87c9454c");
		}
		if (mUpdateProgressTimer != null) {
			mUpdateProgressTimer.cancel();
			mUpdateProgressTimer = null;
		}
		if (mUpdateProgressTimerTask != null) {
			mUpdateProgressTimerTask.cancel();
			mUpdateProgressTimerTask = null;
		}
	}

	private void initView() {
		if (WormholeHelper.isEnabled(1343865231)) {
			WormholeHelper.record("90ee5b8d4564215fd4c098d4d805baf2");
		}
		mPreImage = findViewById(R.id.y0);
		// The cast requires the preview image's parent to be a RelativeLayout; the image becomes a
		// square, one screen width on each side, centred.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPreImage.getLayoutParams();
		layoutParams.width = DensityUtils.getScreenWidth(getContext());
		layoutParams.height = DensityUtils.getScreenWidth(getContext());
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		mPreImage.setLayoutParams(layoutParams);
		mCenterStart = findViewById(R.id.y5);
		mLayoutSeek = findViewById(R.id.a_o);
		mStart = findViewById(R.id.a_y);
		mPause = findViewById(R.id.a_x);
		mCurrentTime = findViewById(R.id.a_z);
		mSeek = findViewById(R.id.a_r);
		mTotalTime = findViewById(R.id.aa0);
		mLoading = findViewById(R.id.a_s);
		mLoadText = findViewById(R.id.a_t);
		mError = findViewById(R.id.a_v);
		mReplay = findViewById(R.id.a_u);
		mCenterStart.setOnClickListener(this);
		mStart.setOnClickListener(this);
		mPause.setOnClickListener(this);
		mCurrentTime.setOnClickListener(this);
		mReplay.setOnClickListener(this);

		// The seek bar drives seeking through onStopTrackingTouch; onProgressChanged does nothing.
		mSeek.setOnSeekBarChangeListener(this);
		// Touches inside a screen-wide, 40dp-tall area from the seek layout's top-left corner are
		// routed to the seek bar.
		mLayoutSeek.setTouchDelegate(new TouchDelegate(new Rect(0, 0,
				DensityUtils.getScreenWidth(ResourceUtils.getContext()), DensityUtils.dip2px(40)), mSeek));

		mSimpleExoPlayerView = findViewById(R.id.a_w);
	}

	/**
	 * Pauses and rewinds the player without releasing it, shows the replay and start buttons,
	 * restores the preview image and shows the stored total time.
	 */
	private void reset() {
		if (WormholeHelper.isEnabled(-69224229)) {
			WormholeHelper.record("60179178661bb37ff8e9d2222e4c61aa");
		}
		if (mSimpleExoPlayer != null) {
			mSimpleExoPlayer.setPlayWhenReady(false);
			mSimpleExoPlayer.seekTo(0);
		}
		mTotalTime.setText(formatTime(recodeTime));
		mReplay.setVisibility(VISIBLE);
		mCenterStart.setVisibility(GONE);
		mStart.setVisibility(VISIBLE);
		mPause.setVisibility(GONE);
		mPreImage.setVisibility(VISIBLE);
	}

	private void startUpdateProgressTimer() {
		if (WormholeHelper.isEnabled(-1126691143)) {
			WormholeHelper.record("7a5fee0d686212c3564ae01398d1aad8");
		}
		// After cancelling, both fields are null, so the checks below always create a fresh timer
		// and task.
		cancelUpdateProgressTimer();
		if (mUpdateProgressTimer == null) {
			mUpdateProgressTimer = new Timer();
		}
		if (mUpdateProgressTimerTask == null) {
			// run() executes on the Timer's background thread, so the update is posted to this
			// view's UI thread, where the widgets may be touched.
			mUpdateProgressTimerTask = new TimerTask() {
				@Override
				public void run() {
					if (WormholeHelper.isEnabled(-1946259654)) {
						WormholeHelper.record("afab9c6cbaedd4cfc56df3a648660ef7");
					}
					post(new Runnable() {
						@Override
						public void run() {
							if (WormholeHelper.isEnabled(1582089277)) {
								WormholeHelper.record("4fa7d52b299497289039cd7346fadd90");
							}
							updateProgress();
						}
					});
				}
			};
		}
		mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 300);
	}

	/**
	 * A negative duration means the length is not yet known; the bar and total label then show 0
	 * and the current-time label is left unchanged. Example: position 15000 of duration 60000
	 * gives progress 15000 * 100.0 / 60000 = 25.
	 */
	private void updateProgress() {
		if (WormholeHelper.isEnabled(435412840)) {
			WormholeHelper.record("8e89165dcb4e98044d80ade94be8c600");
		}
		if (mSimpleExoPlayer != null) {
			long position = mSimpleExoPlayer.getCurrentPosition();
			long duration = mSimpleExoPlayer.getDuration();
			if (duration < 0) {
				mSeek.setProgress(0);
				mTotalTime.setText(formatTime(0));
			} else {
				mSeek.setProgress((int) (position * 100.0f / duration));
				mCurrentTime.setText(formatTime(position));
				if (duration > 0) {
					mTotalTime.setText(formatTime(duration));
				} else {
					mTotalTime.setText(formatTime(recodeTime));
				}
			}
		}
	}

	protected String formatTime(long position) {
		if (WormholeHelper.isEnabled(892159126)) {
			WormholeHelper.record("5fc786b4862ffed774cc422018f0db1f");
		}
		return TimeFormatter.formatDuration(position);
	}

	/**
	 * Returns 0 when no player has been created yet.
	 */
	public long getCurrentPosition() {
		if (WormholeHelper.isEnabled(-1554077011)) {
			WormholeHelper.record("93ad52c85bf510299a070dc43514919d");
		}
		return mSimpleExoPlayer != null ? mSimpleExoPlayer.getCurrentPosition() : 0;
	}

	@Override
	public void onClick(View view) {
		if (WormholeHelper.isEnabled(164190092)) {
			WormholeHelper.record("b91ba45a35378b3fbe9c6482a3cb6b55");
		}
		if (view == mCenterStart) {
			TraceUtils.trace("pageVideoPre", "centerStartClick");
			resumeStart();
		} else if (view == mStart) {
			TraceUtils.trace("pageVideoPre", "startOrPauseClick");
			resumeStart();
		} else if (view == mPause) {
			TraceUtils.trace("pageVideoPre", "startOrPauseClick");
			pause();
		} else if (view == mCurrentTime) {
			TraceUtils.trace("pageVideoPre", "startOrPauseClick");
			if (mStart.getVisibility() == View.VISIBLE) {
				resumeStart();
			} else {
				pause();
			}
		} else if (view == mReplay) {
			TraceUtils.trace("pageVideoPre", "centerStartClick");
			start();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
		if (WormholeHelper.isEnabled(-78113469)) {
			WormholeHelper.record("c77f0daf1bdc57307a3ace26285fdd25");
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		if (WormholeHelper.isEnabled(46427628)) {
			WormholeHelper.record("0837202e5d9361a29b2610ce26b65f25");
		}
		// Pauses while the bar is being dragged; the new position is applied only when the touch
		// ends.
		if (mSimpleExoPlayer != null) {
			mSimpleExoPlayer.setPlayWhenReady(false);
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (WormholeHelper.isEnabled(-978718588)) {
			WormholeHelper.record("1b767a8c50b885a7dcac3dc68b4bbc41");
		}
		TraceUtils.trace("pageVideoPre", "progressBarDrag");
		// The percent is applied by the listener on the next ready-and-playing state, whether
		// resumeStart() resumes this player or start() builds a new one.
		lastProgress = seekBar.getProgress();
		resumeStart();
	}

	public void pause() {
		if (WormholeHelper.isEnabled(-111331234)) {
			WormholeHelper.record("a9ca85b6fcf611ec9b49227f21ecb1ad");
		}
		if (mSimpleExoPlayer != null) {
			mSimpleExoPlayer.setPlayWhenReady(false);
		}
	}

	/**
	 * reset() runs before the player is released because it pauses and rewinds that player;
	 * stopping the timer ends the 300 ms update posts.
	 */
	public void release() {
		if (WormholeHelper.isEnabled(687368639)) {
			WormholeHelper.record("386cf4fb5d5e14b49960eaf9e0876ec0");
		}
		reset();
		cancelUpdateProgressTimer();
		if (mSimpleExoPlayer != null) {
			mSimpleExoPlayer.release();
		}
	}

	/**
	 * Resumes the existing player only when it has moved past position 0; otherwise, with no
	 * player or after a rewind by reset(), start() rebuilds it. Either way the replay, centre
	 * start and preview views are hidden first.
	 */
	public void resumeStart() {
		if (WormholeHelper.isEnabled(324910519)) {
			WormholeHelper.record("4c365023e6d13bcce0320a9744ce7646");
		}
		mReplay.setVisibility(GONE);
		mCenterStart.setVisibility(GONE);
		mPreImage.setVisibility(GONE);
		if (mSimpleExoPlayer != null && mSimpleExoPlayer.getCurrentPosition() != 0) {
			mSimpleExoPlayer.setPlayWhenReady(true);
		} else {
			start();
		}

	}

	/**
	 * A null total time leaves both the stored value and the label unchanged.
	 */
	public void setInitUi(String totalTime) {
		if (WormholeHelper.isEnabled(-642978432)) {
			WormholeHelper.record("ef7d7da9f2391acd254ca432fd12bd27");
		}
		if (totalTime != null) {
			recodeTime = NumberParser.parseLong(totalTime, 0L);
			mTotalTime.setText(formatTime(recodeTime));
		}
	}

	/**
	 * Consumed and cleared at the next ready-and-playing state.
	 */
	public void setLastPosition(int lastPosition) {
		if (WormholeHelper.isEnabled(1145339304)) {
			WormholeHelper.record("2fb0e2ea40ec559d68aac8c6cc0b49a8");
		}
		this.lastPosition = lastPosition;
	}

	public void setLocalVideoUri(Uri uri) {
		if (WormholeHelper.isEnabled(493338508)) {
			WormholeHelper.record("27009f5f4df667bcb3626eec022a8752");
		}
		this.uri = uri;
	}

	public void setPreImage(String url, String videoUrl) {
		if (WormholeHelper.isEnabled(-775376263)) {
			WormholeHelper.record("351498d6aceec56f2b920421b3cb2137");
		}
		// The image at url is loaded together with a snapshot address that convertImageUrl derives
		// from videoUrl.
		String videoSnapShot = ImageLoadUtils.convertImageUrl(videoUrl, 800);
		ImageLoadUtils.loadImage(mPreImage, url, videoSnapShot);
	}

	public void start() {
		if (WormholeHelper.isEnabled(-533217284)) {
			WormholeHelper.record("10ebb498ee9dc7837bc8565b28c6613f");
		}
		// Releasing the previous instance first keeps only one player alive. The view is bound and
		// the listener attached before prepare(), so playback starts with every callback in place.
		if (mSimpleExoPlayer != null) {
			mSimpleExoPlayer.release();
		}
		mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
				new DefaultRenderersFactory(getContext()),
				new DefaultTrackSelector(), new DefaultLoadControl());
		mSimpleExoPlayerView.setPlayer(mSimpleExoPlayer);
		mSimpleExoPlayerView.hideController();
		addVideoListener();

		mSimpleExoPlayer.prepare(buildMediaSource(uri));
		mSimpleExoPlayer.setPlayWhenReady(true);
		startUpdateProgressTimer();
		mPreImage.setVisibility(GONE);
		mReplay.setVisibility(GONE);
		mCenterStart.setVisibility(GONE);
	}
}
