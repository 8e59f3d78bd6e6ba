/*
 * Shows the security video stored for one trade order and lets the user replace it.
 * requestVideoData fetches the video and the remaining edit count, bindViewData fills the page,
 * and the inner VideoController plays the clip through one ExoPlayer shown in the page's player
 * view. A main-thread handler loop keeps the seek bar and time labels current while the clip
 * plays. The upload button leads through a confirm dialog to a media picker; the picked video
 * comes back as a VideoPlayVo event and is checked on an IO thread. It is then uploaded, submitted
 * to the server, announced by IM text and video messages, and the page reloads its data. While
 * uploading is set, the close button and back press open a warning dialog instead of leaving.
 */
package com.ralsavex.order.detail;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.FragmentVideoDetailBinding;
import com.dortefen.ralsavex.request.order.IOrderDetailService;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.dortefen.ralsavex.vo.order.detail.TradeVideoSourceVo;
import com.dortefen.ralsavex.vo.order.detail.TradeVideoSuccessVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.video.upload.TencentVideoUploadManager;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event.VideoPlayVo;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.upload.video2.ShortVideoUploader;
import app.media2.PosterTimeView;
import trade.video.playback.PlayClickListener;
import trade.video.playback.VideoFileValidator;
import trade.video.playback.VideoJsonConverter;
import app.track2.PageTrack;
import app.track2.PageCommonParams;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.publish.helper.PublishUtils;
import app.router.RouteHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import im.sdk.facade.ImFacade;
import app.event2.EventProxy;
import app.log.ZLog;
import deer.detail.video.VideoCache;
import chat.message.rx.SendMsgBaseModel;
import network.callback.NetworkHolder;
import app.upload.model.VideoUploadResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

import static com.ralsavex.module.buglyutil.impl.UtilExport.ANDROID;
import static com.ralsavex.module.coreutils.impl.UtilExport.APP;
import static com.ralsavex.module.coreutils.impl.UtilExport.ARRAY;
import static com.ralsavex.module.coreutils.impl.UtilExport.DEVICE;
import static com.ralsavex.module.coreutils.impl.UtilExport.PARSE;
import static com.ralsavex.module.coreutils.impl.UtilExport.STRING;

/**
 * The fields annotated with RouteParam below are tagged with the route parameter names orderId,
 * operationType and residueNum.
 */
@RouteParam
@NBSInstrumented
@PageTrack(id = "S8474", level = 4)
public class TradeSecurityVideoFragment extends BaseFragment implements IImMessageListener {

	/**
	 * Passed to the media picker as fromSource, and also the only event name onEventMainThread
	 * accepts, so VideoPlayVo events with any other name never start an upload here.
	 */
	public static final String TRADER_SECURITY_VIDEO = "tradeSecurityVideo";
	/**
	 * Shared by every PatchProxy.proxy call in this class; when a call reports isSupported, the
	 * method returns at once, or returns the proxy's result, and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@RouteParam(name = "operationType")
	private String mOperationType;
	@RouteParam(name = "orderId")
	private String mOrderId;
	/**
	 * -1 means the route gave no count: fromChat is then "0" and bindViewData shows no mismatch
	 * toast. Any other value is compared with the count the server returns.
	 */
	@RouteParam(name = "residueNum")
	private int mCurrentNum = -1;

	/**
	 * The video picked in the media picker, set only by onEventMainThread. sendVideoMsg reads this
	 * field later, so it is kept apart from mVideoVo, which holds the server's copy.
	 */
	private com.ralsavex.uilib.vo.VideoVo videoVo;

	/**
	 * Built once in onCreateView from orderId, operationType and fromChat, then reused as extra
	 * data for page, exposure and click tracking.
	 */
	private HashMap<String, String> params;
	/**
	 * 是否视频静音
	 */
	private boolean videoMute = true;

	/**
	 * 视频剩余可修改次数
	 */
	private int mUploadCount = 0;

	/**
	 * Inflated in onCreateView; VideoController and almost every method here read it, so none of
	 * them may run before that.
	 */
	public FragmentVideoDetailBinding viewBinding;

	/**
	 * "1" shows the upload button and tracks its exposure; any other value, null included, makes
	 * it INVISIBLE, so it still keeps its place in the layout.
	 */
	private String hasViewBtn;


	/**
	 * 当前上传的本地视频路径，上传完成时据此校验
	 */
	private String mCurrentUploadVideoPath;

	/**
	 * Rebuilt on each accepted picker event and holds at most one entity; getVideoVo and
	 * dealUploadVideo scan it for media type 1.
	 */
	private ArrayList<MediaSelectedEntity> mSelectedMediaVos;

	/**
	 * Replaced on each upload; upload calls cancelUpload first, so only the newest uploader keeps
	 * running.
	 */
	private ShortVideoUploader mVideoUploader;

	/**
	 * Created once by the first bindVideo; later binds keep it and only swap its VideoVo, so the
	 * same player and mute state survive a data reload.
	 */
	private VideoController mVideoController;
	private VideoVo mVideoVo;

	/**
	 * Both are created in bindVideoProgress; refreshVideoProgress needs them, so it must not run
	 * before the first bind.
	 */
	private Handler mHandler;
	private Runnable mProgressRunnable;



	/**
	 * Clip length in ms parsed from the server's recordTime, or 0 when that can't be parsed; the
	 * progress loop then fills it in from the player's duration.
	 */
	private long mRecodeTime;

	private PosterTimeView mMediaCreateTimeController;

	/**
	 * Client id of the last generated video message; it is 0L until sendVideoMsg's feedback
	 * reports one.
	 */
	private long sentVideoMsgID;

	/**
	 * True from the moment an upload starts until the validator rejects the file or
	 * onUploadComplete runs on a live activity; while true, leaving the page is blocked.
	 */
	private boolean uploading = false;

	/**
	 * IM接收消息
	 *
	 * @param messageVo
	 */
	@Override
	public void onReceived(MessageVo messageVo) {
	}

	@Override
	public void onBackward(long l, long l1, @androidx.annotation.NonNull MessageVo messageVo) {

	}

	@Override
	public void onBeenRead(long l, long l1) {

	}

	@Override
	public void onSent(MessageVo messageVo) {

	}

	/**
	 * Tracks the exposure only when the IM layer confirms the very video message this page
	 * generated, found by matching its client id with sentVideoMsgID.
	 */
	@Override
	public void onSendSuccess(MessageVo messageVo) {
		if (PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 78232, new Class[]{MessageVo.class}, void.class).isSupported) {
			return;
		}
		if (messageVo == null || messageVo.getClientId() != sentVideoMsgID) {
			return;
		}
		LinkedHashMap map = StringUtils2.newLinkedMapOne("sectionId", "101");
		LegoTracker.INSTANCE.trace("Areaexposure", "P1047", map);
	}


	/**
	 * IM发送消息失败
	 *
	 * @param vo
	 */
	@Override
	public void onSendFailed(MessageVo vo, IException exception) {
	}

	/**
	 * IM创建或更新会话
	 *
	 * @param list
	 */
	@Override
	public void onCreateOrUpdate(List<MessageVo> list) {

	}


	/**
	 * Wraps the SimpleExoPlayer shown in viewBinding.videoPlayer. As a non-static inner class it
	 * reads the fragment's viewBinding directly. started records whether playback was asked for,
	 * muted is the remembered mute choice, and updateView turns player state into the page's
	 * overlay views and audio focus changes.
	 */
	public class VideoController {
		public static ChangeQuickRedirect changeQuickRedirect;
		public SimpleExoPlayer player = null;

		public boolean started = false; //是否调用了play
		/**
		 * Set true only by STATE_ENDED and cleared by each of the other three player states.
		 */
		public boolean ended = false;
		public boolean muted = true;
		public VideoVo videoVo;
		/** Playback position (ms) saved by pause, so a re-prepared player can continue there. */
		public long progress = 0L;

		/**
		 * Only hides the player view's built-in controls and stores the state; the player itself
		 * is built lazily in startPlayback.
		 */
		public VideoController(VideoVo videoVo, boolean isMuted) {
			this.videoVo = videoVo;
			viewBinding.videoPlayer.setUseController(false);
			muted = isMuted;
		}

		/**
		 * Starts real playback with the remembered mute state; each call re-prepares the media
		 * source.
		 */
		public void play() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78265, new Class[0], void.class).isSupported) {
				return;
			}
			startPlayback(muted, true);
		}

		/**
		 * Clears started before pausing, so a later setMuted won't change audio focus, and saves
		 * the position into progress.
		 */
		public void pause() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78267, new Class[0], void.class).isSupported) {
				return;
			}
			if (player != null) {
				started = false;
				progress = player.getCurrentPosition();
				player.pause();
			}
		}

		/** Seeks to a position saved by pause; 0 or less keeps the current position. */
		public void restoreProgress(long position) {
			if (player != null && position > 0) {
				player.seekTo(position);
			}
		}

		/** Shows this controller's player in the page's player view. */
		public void attachPlayerView() {
			viewBinding.videoPlayer.setPlayer(player);
		}

		/**
		 * Returns without effect when there is no video URL. Otherwise it reuses the player
		 * already set on the view or builds one with a listener, then prepares a cache-backed
		 * source. It applies the mute state, sets playWhenReady and attaches the player. bindVideo
		 * calls it with playWhenReady false to prepare without playing, and play calls it with
		 * true. started becomes true either way, and bindVideo clears it again right after.
		 */
		public final void startPlayback(boolean mute, boolean playWhenReady) {
			if (PatchProxy.proxy(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0), new Byte(playWhenReady ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 78266, new Class[]{boolean.class, boolean.class}, void.class).isSupported) {
				return;
			}
			if (videoVo == null || STRING.isEmpty(videoVo.getVideoUrl())) {
				return;
			}
			// After the first call the view already holds this player, so later calls reuse it
			// rather than build a second one.
			if (viewBinding.videoPlayer.getPlayer() instanceof SimpleExoPlayer) {
				player = (SimpleExoPlayer) viewBinding.videoPlayer.getPlayer();
			}
			if (player == null) {
				player = new SimpleExoPlayer.Builder(viewBinding.videoPlayer.getContext()).build();
				// Each state change goes to updateView. An error hides the video, the poster and
				// the spinner, shows the error text and clears started.
				player.addListener(new Player.EventListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onPlayerStateChanged(boolean playWhenReady, int state) {
						if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(state)}, this, changeQuickRedirect, false, 78281, new Class[]{boolean.class, int.class}, void.class).isSupported) {
							return;
						}
						VideoController.this.updateView(state);
					}

					@Override
					public void onPlayerError(ExoPlaybackException error) {
						if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 78282, new Class[]{ExoPlaybackException.class}, void.class).isSupported) {
							return;
						}
						viewBinding.videoPlayer.setVisibility(View.GONE);
						viewBinding.sdvVideoImage.setVisibility(View.GONE);
						viewBinding.tvVideoError.setVisibility(View.VISIBLE);
						viewBinding.pbVideoLoading.setVisibility(View.GONE);
						started = false;
					}
				});
			}
			Uri uri = null;
			if (videoVo.getVideoUrl() != null) {
				uri = Uri.parse(videoVo.getVideoUrl());
			}
			// "ua" is the user agent for the HTTP source. Wrapping it in the cache factory lets
			// repeat plays read bytes from VideoCache.
			DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory("ua");
			CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(VideoCache.getCache(), factory);
			ExtractorMediaSource videoSource = new ExtractorMediaSource(uri, cacheDataSourceFactory,
					new DefaultExtractorsFactory(), null, null);

			// resetPosition is true, so each prepare starts from the beginning; restoreProgress
			// exists to seek back to a saved position afterwards.
			player.prepare(videoSource, true, false);
			// This is applied after the player exists, so the volume is set. started still holds
			// its old value here, so on a first bind no audio focus is requested yet. Focus is
			// then requested when STATE_READY arrives while playing unmuted.
			this.setMuted(mute);
			player.setPlayWhenReady(playWhenReady);
			viewBinding.videoPlayer.setPlayer(player);

			started = true;

		}

		/**
		 * Sets volume to 0 or 1, swaps the mute icon between two drawables, and changes audio
		 * focus only when playback was started; muted is stored last. Example: playing unmuted
		 * with started true and mute true gives volume 0, the first drawable, and focus abandoned.
		 */
		public void setMuted(boolean mute) {
			if (PatchProxy.proxy(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 78271, new Class[]{boolean.class}, void.class).isSupported) {
				return;
			}
			if (player != null) {
				player.setVolume(mute ? 0f : 1f);
			}
			if (viewBinding.sdvVideoMute != null) {
				UIImageUtils.loadImageNoAutoPlay(viewBinding.sdvVideoMute, StringUtils2.newBuilderWithString("res:///").append(mute ? R.drawable.b2b : R.drawable.b2a).toString());
			}
			if (started) {
				if (mute) {
					abandonAudioFocus4("FIRSTplaying&&setMute");
				} else {
					requestAudioFocus4("FIRSTplaying&&setMute");
				}
			}
			this.muted = mute;
		}

		/**
		 * Maps ExoPlayer states onto the play button, the poster image, the error text and the
		 * loading spinner. IDLE and ENDED clear started and release audio focus. READY restarts
		 * the progress loop and asks for focus only when started and unmuted. ENDED also resets
		 * the seek bar and time label to zero and marks the video as played.
		 */
		public final void updateView(int state) {
			if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 78276, new Class[]{int.class}, void.class).isSupported) {
				return;
			}
			ZLog.traceFormat("DeerInfoDetailVideoDialog updateView playbackState=%s current=%s", state, player == null ? -1 : player.getCurrentPosition());
			switch (state) {
				case Player.STATE_IDLE:
					viewBinding.imgVideoPlay.setVisibility(View.VISIBLE);
					// The poster comes back only at position 0 or below, so a clip paused mid-way
					// keeps its frame on screen.
					if (player != null && player.getCurrentPosition() <= 0) {
						viewBinding.sdvVideoImage.setVisibility(View.VISIBLE);
					}
					viewBinding.tvVideoError.setVisibility(View.GONE);
					viewBinding.pbVideoLoading.setVisibility(View.GONE);
					started = false;
					ended = false;
					abandonAudioFocus4("FIRST&&STATE_IDLE");
					break;
				case Player.STATE_BUFFERING:
					viewBinding.imgVideoPlay.setVisibility(View.GONE);
					if (player != null && player.getCurrentPosition() <= 0) {
						viewBinding.sdvVideoImage.setVisibility(View.VISIBLE);
					}
					viewBinding.tvVideoError.setVisibility(View.GONE);
					viewBinding.pbVideoLoading.setVisibility(View.VISIBLE);
					ended = false;
					break;
				case Player.STATE_READY:
					// After bindVideo, started is false when READY arrives (its IDLE call cleared
					// it), so the play button stays visible until play is called.
					viewBinding.imgVideoPlay.setVisibility(started ? View.GONE : View.VISIBLE);
					viewBinding.sdvVideoImage.setVisibility(View.GONE);
					viewBinding.tvVideoError.setVisibility(View.GONE);
					viewBinding.pbVideoLoading.setVisibility(View.GONE);
					// Relies on mHandler and mProgressRunnable, which bindVideoProgress sets up.
					refreshVideoProgress();
					if (started && !muted) {
						requestAudioFocus4("SECOND&&STATE_READY");
					}
					ended = false;
					break;
				case Player.STATE_ENDED:
					viewBinding.imgVideoPlay.setVisibility(View.VISIBLE);
					viewBinding.sdvVideoImage.setVisibility(View.VISIBLE);
					viewBinding.tvVideoError.setVisibility(View.GONE);
					viewBinding.pbVideoLoading.setVisibility(View.GONE);
					viewBinding.seek.setProgress(0);
					// 播放完移动到开头
					viewBinding.tvCurrentTime.setText(formatTime(0));
					videoVo.setHasPlayed(true);
					started = false;
					ended = true;
					abandonAudioFocus4("FIRST&&STATE_ENDED");
					break;
				default:
					break;
			}
		}

		/**
		 * Only logs focus changes; losing focus does not pause or duck the player.
		 */
		public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAudioFocusChange(int focusChange) {
				if (PatchProxy.proxy(new Object[]{new Integer(focusChange)}, this, changeQuickRedirect, false, 78279, new Class[]{int.class}, void.class).isSupported) {
					return;
				}
				ZLog.traceFormat("DeerInfoDetailTopVideoFragment onAudioFocusChange=%d", focusChange);
			}
		};

		/**
		 * Asks for transient focus on the music stream through the app context; scene is used only
		 * in the log line.
		 */
		public final void requestAudioFocus4(String scene) {
			if (PatchProxy.proxy(new Object[]{scene}, this, changeQuickRedirect, false, 78272, new Class[]{String.class}, void.class).isSupported) {
				return;
			}
			ZLog.traceFormat("MediaFocusControl dialog requestAudioFocus scene=%s", scene);
			AudioManager am = (AudioManager) AppHelper.appContext.getSystemService(Context.AUDIO_SERVICE);
			am.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		}

		/**
		 * Gives up the focus taken through the same listener; scene is only logged.
		 */
		public final void abandonAudioFocus4(String scene) {
			if (PatchProxy.proxy(new Object[]{scene}, this, changeQuickRedirect, false, 78273, new Class[]{String.class}, void.class).isSupported) {
				return;
			}
			ZLog.traceFormat("MediaFocusControl dialog abandonAudioFocus scene=%s", scene);
			AudioManager am = (AudioManager) AppHelper.appContext.getSystemService(Context.AUDIO_SERVICE);
			am.abandonAudioFocus(audioFocusListener);
		}
	};

	/**
	 * Registers with the IM layer, so onSendSuccess hears about sent messages, and with the event
	 * proxy, so onEventMainThread gets picker results.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78207, new Class[]{Bundle.class}, void.class).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		ImFacade.addMessageListener(this);
		EventProxy.register2(this);
	}

	/**
	 * The tracking params are stored for the activity before inflating, so tracking during
	 * initView and the later binds has them. initView then relies on the binding assigned just
	 * above it.
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 78208, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		params = new HashMap<>();
		params.put("orderId", mOrderId);
		params.put("operationType", mOperationType);
		// "1" when the route passed a residue count, which marks an entry from chat.
		params.put("fromChat", mCurrentNum != -1 ? "1" : "0");
		PageCommonParams.Builder builder = new PageCommonParams.Builder();
		builder.extra = params;
		ZPMManager.INSTANCE.putPageCommonParams(getActivity(), builder.build());
		viewBinding = FragmentVideoDetailBinding.inflate(inflater, container, false);
		initView();
		View view = viewBinding.getRoot();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	/**
	 * Pushes the title bar below the status bar by the status bar's height and wires the close
	 * button. It then starts the data request that fills the rest of the page.
	 */
	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78209, new Class[0], void.class).isSupported) {
			return;
		}
		((ConstraintLayout.LayoutParams)viewBinding.detailVideoTitlebarContainer.getLayoutParams())
				.topMargin = DEVICE.getStatusBarHeight();
		mMediaCreateTimeController = new PosterTimeView();
		viewBinding.imgClose.setOnClickListener(
				new View.OnClickListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onClick(View v) {
						if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78249, new Class[]{View.class}, void.class).isSupported) {
							return;
						}
						NBSActionInstrumentation.onClickEventEnter(v);
						AutoTrackClick.INSTANCE.autoTrackOnClick(v);
						// While an upload runs, closing opens the cancel dialog instead; only that
						// dialog's confirm result finishes the activity.
						if (uploading) {
							showUploadingDialog();
							NBSActionInstrumentation.onClickEventExit();
							return;
						}
						FragmentActivity activity = getActivity();
						if (activity != null) {
							activity.finish();
						}
						NBSActionInstrumentation.onClickEventExit();
					}
				}
		);
		requestVideoData();
	}

	/**
	 * Returns true (back consumed) and shows the warning dialog while uploading; false lets the
	 * normal back handling go on.
	 */
	@Override
	public boolean onBackPressedDispatch() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78212, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (uploading) {
			showUploadingDialog();
		}
		return uploading;
	}

	/**
	 * Fetches the order's video and edit count. onFail shows the server message or a network
	 * fallback, onError always shows the fallback, and onSuccess binds the page. completeVideo
	 * calls it again so the page shows the new upload.
	 */
	private void requestVideoData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78210, new Class[0], void.class).isSupported) {
			return;
		}
		final IOrderDetailService service = NetworkHolder.client.createService(IOrderDetailService.class);
		service.securityTradeSourceView(mOrderId, mOperationType)
				.enqueue(new ZZCallback<TradeVideoSourceVo>(this) {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onFail(int code, @Nullable String message) {
						Toaster.makeWithStyle(TextUtils.isEmpty(message) ? "网络异常，请稍后重试…" : message, ToastStyle.DEFAULT).isShowing();
					}

					@Override
					public void onError(@NonNull Throwable exception) {
						Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.DEFAULT).isShowing();
					}

					@Override
					public void onSuccess(@Nullable TradeVideoSourceVo vo) {
						if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 78251, new Class[]{TradeVideoSourceVo.class}, void.class).isSupported) {
							return;
						}
						bindViewData(vo);
					}

				});
	}

	/**
	 * A null response or a null video info leaves the page unchanged. Example of the mismatch
	 * check: route residueNum 2 and server residueNum 1 show the toast; route -1 never does.
	 */
	private void bindViewData(TradeVideoSourceVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 78211, new Class[]{TradeVideoSourceVo.class}, void.class).isSupported) {
			return;
		}

		if (!(vo == null || vo.getVideoInfo() == null)) {
			int residueNum = vo.getResidueNum();
			mUploadCount = residueNum;
			if (mCurrentNum != -1 && residueNum != mCurrentNum) {
				Toaster.makeWithStyle(APP.getStringById(R.string.bhm), ToastStyle.DEFAULT).isShowing();
			}
			mVideoVo = vo.getVideoInfo();
			hasViewBtn = vo.getHadViewBtn();
			mRecodeTime = PARSE.parseLong(mVideoVo.getRecordTime(), 0);
			bindVideo();
			bindVideoProgress();
			bindBottomBtn();
		}
	}

	/**
	 * Reuses the controller when present, loads a 1080-wide poster, and routes taps on the video
	 * area through PlayClickListener. It prepares the player without playing, then forces the IDLE
	 * look so the poster and play button show until the user starts playback.
	 */
	private void bindVideo() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78213, new Class[0], void.class).isSupported) {
			return;
		}
		viewBinding.sdvVideoMute.setOnClickListener(this::onVideoMuteClick);
		if (mVideoController == null) {
			mVideoController = new VideoController(mVideoVo, videoMute);
		} else {
			mVideoController.videoVo = mVideoVo;
		}
		UIImageUtils.loadImageNoAutoPlay(viewBinding.sdvVideoImage,
				UIImageUtils.getSizedImageUrl(mVideoController.videoVo.getPicUrl(), 1080));
		viewBinding.layoutVideo.setOnClickListener(new PlayClickListener(mVideoController));
		viewBinding.seek.setProgress(0);
		mVideoController.startPlayback(mVideoController.muted, false);
		mVideoController.updateView(Player.STATE_IDLE);
		mMediaCreateTimeController.updateTimeDisplay(mVideoVo.getFromLocal(), mVideoVo.getCreateTime());
	}

	/**
	 * Shows 0:00 and the total time, wires the seek bar, and builds the handler loop that keeps
	 * both labels current during playback.
	 */
	private void bindVideoProgress() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78214, new Class[0], void.class).isSupported) {
			return;
		}
		viewBinding.tvCurrentTime.setText(formatTime(0));
		viewBinding.tvTotalTime.setText(formatTime(mRecodeTime));
		viewBinding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 78253, new Class[]{SeekBar.class}, void.class).isSupported) {
					return;
				}
				AutoTrackClick.INSTANCE.autoTrackSeekBarOnStopTrackingTouch(seekBar);

				if (mVideoController == null || mVideoController.player == null) {
					return;
				}
				long duration = mVideoController.player.getDuration();
				// The seek bar is treated as 0 to 100 percent: duration 90000 ms at progress 40
				// seeks to 36000 ms.
				long newPosition = (duration * seekBar.getProgress()) / 100L;
				mVideoController.player.seekTo(newPosition);
				viewBinding.tvCurrentTime.setText(formatTime(newPosition));
			}
		});
		mHandler = new Handler(Looper.getMainLooper());
		// Each run while playing updates the buffered bar, the time label, the percent progress
		// and, once, the total time, then reschedules itself through refreshVideoProgress. When
		// not playing it stops, and the next READY state restarts it.
		mProgressRunnable = new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78254, new Class[0], void.class).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				if (!isPlaying()) {
					NBSRunnableInstrumentation.sufRunMethod(this);
					return;
				}

				SimpleExoPlayer player = mVideoController.player;
				viewBinding.seek.setSecondaryProgress(player.getBufferedPercentage());
				long currentPosition = player.getCurrentPosition();
				if (currentPosition >= 0) {
					viewBinding.tvCurrentTime.setText(formatTime(currentPosition));
					long duration = player.getDuration();

					// Example: position 30000 ms of 120000 ms sets progress 25.
					viewBinding.seek.setProgress((int) ((100f * (float) currentPosition) / duration));
					// Only when the server gave no usable record time does the player's own
					// duration become the total shown.
					if (mRecodeTime == 0 && duration >= 0) {
						mRecodeTime = duration;
						viewBinding.tvTotalTime.setText(formatTime(duration));
					}
				}
				refreshVideoProgress();
				NBSRunnableInstrumentation.sufRunMethod(this);

			}

			// Playing means playWhenReady is set and the player is READY; buffering, pause or end
			// stop the loop.
			private boolean isPlaying() {
				PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78255, new Class[0], boolean.class);
				if (result.isSupported) {
					return (Boolean) result.result;
				}
				return mVideoController != null
						&& mVideoController.player != null
						&& mVideoController.player.getPlayWhenReady()
						&& mVideoController.player.getPlaybackState() == Player.STATE_READY;
			}
		};
	}

	/**
	 * Shows and tracks the button only for hasViewBtn "1". It always resets the text, re-enables
	 * the button and sets the click handler, so a reload after an upload leaves the button usable
	 * again.
	 */
	private void bindBottomBtn() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78216, new Class[0], void.class).isSupported) {
			return;
		}
		viewBinding.btnUpload.setVisibility("1".equals(hasViewBtn) ? View.VISIBLE : View.INVISIBLE);

		if ("1".equals(hasViewBtn)) {
			ZpmTracker.INSTANCE.trackExposure(this,
					StringUtils2.newAreaParamsSection("101")
							.setExtraCustomParams(params));

			ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
			builder.sortName = APP.getStringById(R.string.bhb);
			builder.extraCustomParams = params;
			ZPMManager.INSTANCE.bindSectionSortParamsLegacy(viewBinding.btnUpload, "101", 0,
					APP.getStringById(R.string.bhb), builder.build());
		}
		viewBinding.btnUpload.setText(APP.getStringById(R.string.bhb));
		viewBinding.btnUpload.setEnabled(true);
		viewBinding.btnUpload.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78256, new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);

				showHintDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	/**
	 * Rounds half up to whole seconds, then splits into minutes and two-digit seconds, with no
	 * hour field. Examples: 65499 gives 65 s, "1:05"; 65500 gives 66 s, "1:06"; 3600000 gives
	 * "60:00".
	 */
	private String formatTime(long timeMS) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(timeMS)}, this, changeQuickRedirect, false, 78215, new Class[]{long.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		long allUiTime = timeMS / 1000;
		if (timeMS % 1000 >= 500) {
			allUiTime++;
		}
		long minute = allUiTime / 60;
		long second = allUiTime - minute * 60;
		return String.format(Locale.CHINESE, "%d:%02d", minute, second);
	}


	/**
	 * Removing first keeps at most one pending run, so repeated READY states don't stack loops;
	 * the next tick is 20 ms later.
	 */
	private void refreshVideoProgress() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78233, new Class[0], void.class).isSupported) {
			return;
		}
		mHandler.removeCallbacks(mProgressRunnable);
		mHandler.postDelayed(mProgressRunnable, 20);
	}

	/**
	 * Reads the live volume instead of the muted flag: volume 1 mutes, volume 0 unmutes. Nothing
	 * happens before a player exists.
	 */
	public void onVideoMuteClick(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78236, new Class[]{View.class}, void.class).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		// 有声音时切为静音，否则恢复声音
		if (mVideoController != null && mVideoController.player != null) {
			mVideoController.setMuted(mVideoController.player.getVolume() > 0f);
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Accepts only this page's picker result with a video attached. The list is rebuilt each time
	 * and gets the entity only if it has a local path or a URL; otherwise it stays empty and
	 * dealUploadVideo does nothing.
	 */
	public void onEventMainThread(VideoPlayVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 78222, new Class[]{VideoPlayVo.class}, void.class).isSupported) {
			return;
		}

		if (vo.video != null && TRADER_SECURITY_VIDEO.equals(vo.name)) {
			videoVo = vo.video;
			mSelectedMediaVos = new ArrayList<>();
			if (videoVo != null && (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(videoVo.getVideoUrl()))) {
				MediaSelectedEntity entity = new MediaSelectedEntity();
				entity.setVideoVo(videoVo);
				entity.setMediaType(1);
				mSelectedMediaVos.add(0, entity);
			}
			dealUploadVideo();
		}
	}

	/**
	 * Hands each media type 1 entity to uploadVideo; as onEventMainThread builds the list, that is
	 * at most one call.
	 */
	private void dealUploadVideo() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78224, new Class[0], void.class).isSupported) {
			return;
		}
		if (ARRAY.isEmpty(mSelectedMediaVos)) {
			return;
		}
		for (MediaSelectedEntity mediaVo : mSelectedMediaVos) {
			if (mediaVo != null && mediaVo.getMediaType() == 1) {
				uploadVideo(mediaVo.getVideoVo());
			}
		}
	}

	/**
	 * A video that already has both a picture URL and a video URL counts as uploaded and shows
	 * 100%. Otherwise both local paths must be set; the file is then checked on an IO thread, and
	 * upload runs back on the main thread.
	 */
	private void uploadVideo(com.ralsavex.uilib.vo.VideoVo videoVo) {
		if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 78225, new Class[]{com.ralsavex.uilib.vo.VideoVo.class}, void.class).isSupported) {
			return;
		}
		if (videoVo == null) {
			return;
		}
		if (!TextUtils.isEmpty(videoVo.getPicUrl()) && !TextUtils.isEmpty(videoVo.getVideoUrl())) {
			// 当前视频已经上传完成
			videoVo.setPercent(1f);
			videoVo.setUploadState(1);
			refreshBtnTxt(1f);
		} else {
			//防止发送时视频路径为空
			if (TextUtils.isEmpty(videoVo.getPicLocalPath()) || TextUtils.isEmpty(videoVo.getVideoLocalPath())) {
				Toaster.makeWithStyle("上传路径为空", ToastStyle.ALERT).isShowing();
				return;
			}

			// The button is disabled and uploading is set before the async upload starts.
			// uploading is cleared in onUploadComplete, or when the validator rejects the file.
			viewBinding.btnUpload.setEnabled(false);
			uploading = true;

			Observable observable = ScalarSynchronousObservable.create(videoVo);
			// defaultIfEmpty(null) turns a file the validator rejects into a null item, so the
			// subscriber still runs and clears the uploading flag and the disabled button.
			observable.filter(VideoFileValidator.INSTANCE).defaultIfEmpty(null).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(item -> {
				if (item == null) {
					uploading = false;
					viewBinding.btnUpload.setEnabled(true);
					return;
				}
				if (!PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 78234, new Class[]{com.ralsavex.uilib.vo.VideoVo.class}, void.class).isSupported) {
					upload((com.ralsavex.uilib.vo.VideoVo) item);
				}
			});
		}


	}

	/**
	 * Converts a 0 to 1 fraction to a whole percent for the button text, dropping the fraction:
	 * 0.456 shows 45.
	 */
	private void refreshBtnTxt(float percent) {
		if (PatchProxy.proxy(new Object[]{new Float(percent)}, this, changeQuickRedirect, false, 78228, new Class[]{float.class}, void.class).isSupported) {
			return;
		}
		String txt = APP.getStringById(R.string.bma, String.valueOf((int) (100f * percent)));
		viewBinding.btnUpload.setText(txt);
	}

	/**
	 * 获取上传视频
	 *
	 * @return 第一个视频数据
	 */
	private com.ralsavex.uilib.vo.VideoVo getVideoVo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78223, new Class[0], com.ralsavex.uilib.vo.VideoVo.class);
		if (result.isSupported) {
			return (com.ralsavex.uilib.vo.VideoVo) result.result;
		}
		int size = ARRAY.getSize(mSelectedMediaVos);
		for (int i = 0; i < size; i++) {
			MediaSelectedEntity entity = mSelectedMediaVos.get(i);
			if (entity != null && entity.getMediaType() == 1) {
				return entity.getVideoVo();
			}
		}
		return null;
	}

	/**
	 * Cancels any earlier upload, records the start time for the timing trace, and starts
	 * uploading the local video and cover. mCurrentUploadVideoPath is set before the start, so a
	 * completion for an older path is ignored.
	 */
	private void upload(@androidx.annotation.NonNull com.ralsavex.uilib.vo.VideoVo videoVo) {
		if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 78226, new Class[]{com.ralsavex.uilib.vo.VideoVo.class}, void.class).isSupported) {
			return;
		}
		cancelUpload();
		final long startTime = SystemClock.elapsedRealtime();
		mVideoUploader = new ShortVideoUploader("android_tradeSecurityVideo", new TencentVideoUploadManager.IUploadShortVideoListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onLoadingPercent(String token, int percent) {
				if (PatchProxy.proxy(new Object[]{token, new Integer(percent)}, this, changeQuickRedirect, false, 78259, new Class[]{String.class, int.class}, void.class).isSupported) {
					return;
				}
				ZLog.verboseFormat(TAG + "percent:%s，token = %s", percent, token);
				com.ralsavex.uilib.vo.VideoVo videoVo = getVideoVo();
				if (videoVo != null) {
					// Progress counts only when the token equals the current video's local path;
					// percent 0 to 100 becomes a 0 to 1 rate, e.g. 37 gives 0.37.
					if (STRING.isEqual(token, videoVo.getVideoLocalPath())) {
						float rate = percent / 100f;
						videoVo.setPercent(rate);
						videoVo.setUploadState(1);
						refreshBtnTxt(rate);
					}
				}

			}

			@Override
			public void onUploadComplete(@androidx.annotation.NonNull VideoUploadResult uploadResult) {
				if (PatchProxy.proxy(new Object[]{uploadResult}, this, changeQuickRedirect, false, 78260, new Class[]{VideoUploadResult.class}, void.class).isSupported) {
					return;
				}
				com.ralsavex.uilib.vo.VideoVo videoVo = getVideoVo();
				//非法状态
				if (getActivity() != null && getActivity().isDestroyed()) {
					return;
				}
				uploading = false;
				if (videoVo != null) {
					// Results for a path other than the one last started are dropped.
					if (STRING.isEqual(mCurrentUploadVideoPath, videoVo.getVideoLocalPath())) {
						if (TextUtils.isEmpty(uploadResult.videoUrl) || TextUtils.isEmpty(uploadResult.thumbUrl) || TextUtils.isEmpty(uploadResult.videoMd5)
								|| TextUtils.isEmpty(uploadResult.thumbMd5) || uploadResult.code != 0) {
							viewBinding.btnUpload.setText(APP.getStringById(R.string.bhh));
							viewBinding.btnUpload.setEnabled(true);
							ANDROID.postCatchException("buglyVideo", uploadResult.toString());
							videoVo.setUploadState(-1);
							if (getActivity() != null && !getActivity().isFinishing()) {
								Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.DEFAULT).isShowing();
							}
							if (uploadResult.code != -2) {
								LegoUtils2.sendTraceWithPairs("SecurityEntranceVideo", "uploadVideo",
										"page", "3",
										"uploadVideoTime", String.valueOf(SystemClock.elapsedRealtime() - startTime),
										"success", "0",
										"operationType", mOperationType,
										"reason", null,
										"orderId", mOrderId);
							}
						} else {
							videoVo.setVideoUrl(uploadResult.videoUrl);
							videoVo.setVideomd5(uploadResult.videoMd5);
							videoVo.setPicUrl(PublishUtils.extractLastSegment(uploadResult.thumbUrl));
							videoVo.setPicmd5(uploadResult.thumbMd5);
							// The size field is always written as "0", not the real file size.
							videoVo.setVideoSize(String.valueOf(0));
							videoVo.setUploadState(1);
							LegoUtils2.sendTraceWithPairs("SecurityEntranceVideo", "uploadVideo", "page", "3", "uploadVideoTime", String.valueOf(SystemClock.elapsedRealtime() - startTime),
									"success", "1", "operationType", mOperationType, "orderId", mOrderId);
							completeVideo(videoVo);
						}
					}
				}

				ZLog.traceFormat(TAG + "uploadResult: %s，videoVo = %s", uploadResult, videoVo);
			}
		});
		mCurrentUploadVideoPath = videoVo.getVideoLocalPath();
		mVideoUploader.startUpload(videoVo.getVideoLocalPath(), videoVo.getPicLocalPath());
	}

	/**
	 * Pauses playback and saves the position whenever the page goes to the background.
	 */
	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78219, new Class[0], void.class).isSupported) {
			return;
		}
		super.onPause();
		if (null != mVideoController) {
			mVideoController.pause();
		}
	}

	/**
	 * Cancels any running upload, releases audio focus if playback was started, then releases and
	 * clears the player before leaving the event proxy.
	 */
	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78220, new Class[0], void.class).isSupported) {
			return;
		}
		super.onDestroy();
		cancelUpload();
		if (mVideoController != null) {
			if (mVideoController.player != null) {
				if (mVideoController.started) {
					mVideoController.abandonAudioFocus4("THIRD&&RELEASE");
				}
				mVideoController.player.release();
				mVideoController.player = null;
			}
		}
		EventProxy.unregister2(this);
	}

	/**
	 * 取消上传
	 */
	private void cancelUpload() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78227, new Class[0], void.class).isSupported) {
			return;
		}
		if (mVideoUploader != null) {
			mVideoUploader.cancelUpload();
		}
	}

	/**
	 * 提交上传成功的视频
	 *
	 * @param videoVo 上传成功的视频数据
	 */
	private void completeVideo(com.ralsavex.uilib.vo.VideoVo videoVo) {
		if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 78229, new Class[]{com.ralsavex.uilib.vo.VideoVo.class}, void.class).isSupported) {
			return;
		}
		final IOrderDetailService service = NetworkHolder.client.createService(IOrderDetailService.class);
		String json = VideoJsonConverter.INSTANCE.toJson(videoVo);
		service.securityTradeSourceUpload(mOrderId, mOperationType, json
		).enqueue(new ZZCallback<TradeVideoSuccessVo>(this) {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onFail(int code, @Nullable String message) {
				viewBinding.btnUpload.setText(APP.getStringById(R.string.bhh));
				viewBinding.btnUpload.setEnabled(true);
				Toaster.makeWithStyle(TextUtils.isEmpty(message) ? "网络异常，请稍后重试…" : message, ToastStyle.DEFAULT).isShowing();
			}

			@Override
			public void onError(@NonNull Throwable exception) {
				viewBinding.btnUpload.setText(APP.getStringById(R.string.bhh));
				viewBinding.btnUpload.setEnabled(true);
				Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.DEFAULT).isShowing();
			}

			@Override
			public void onSuccess(@Nullable TradeVideoSuccessVo vo) {
				if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 78261, new Class[]{TradeVideoSuccessVo.class}, void.class).isSupported) {
					return;
				}
				sendTxtMsg(vo);
				sendVideoMsg(vo);
				requestVideoData();
			}
		});

	}


	/**
	 * Sends the server-provided content as a text message to the uid and info id in the response;
	 * the feedback callbacks do nothing.
	 */
	private void sendTxtMsg(TradeVideoSuccessVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 78230, new Class[]{TradeVideoSuccessVo.class}, void.class).isSupported) {
			return;
		}
		if (vo == null) {
			return;
		}
		SendMsgBaseModel sendModel = new SendMsgBaseModel("SendUploadTxtMsg", new ISendMsgFeedback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onMsgGeneratedSuccess(@androidx.annotation.NonNull ChatMsgBase msg) {

			}

			@Override
			public void onMsgGeneratedFail() {

			}
		});
		sendModel.initModel(vo.getUid(), vo.getInfoId(), null, false, vo.getMetric(), "infoDetailQuickMsg");

		sendModel.sendTextMsg(vo.getContent());
	}

	/**
	 * Sends the picked video, not the server's copy, after rewriting its picture URL through
	 * getImageUrl. The generated message's client id is stored so onSendSuccess can pick out this
	 * message.
	 */
	private void sendVideoMsg(@Nullable TradeVideoSuccessVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 78231, new Class[]{TradeVideoSuccessVo.class}, void.class).isSupported) {
			return;
		}
		if (vo == null) {
			return;
		}
		if (videoVo == null) {
			return;
		}
		videoVo.setPicUrl(UIImageUtils.getImageUrl(videoVo.getPicUrl(), 0));
		SendMsgBaseModel sendModel = new SendMsgBaseModel("SendUploadVideoMsg", new ISendMsgFeedback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onMsgGeneratedSuccess(@androidx.annotation.NonNull ChatMsgBase msg) {
				if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 78250, new Class[]{ChatMsgBase.class}, void.class).isSupported) {
					return;
				}
				sentVideoMsgID = msg.getClientId();
			}

			@Override
			public void onMsgGeneratedFail() {

			}
		});
		sendModel.init(vo.getUid(), vo.getInfoId(), null, false);
		sendModel.sendVideo(videoVo, vo.getJumpUrl());

	}

	/**
	 * Wraps the base onStart in begin and end calls to the fragment session tracker.
	 */
	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78205, new Class[0], void.class).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	/**
	 * Wraps the base onResume in the same session tracker calls.
	 */
	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78206, new Class[0], void.class).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	/**
	 * Shows the two-button notice with the remaining edit count, e.g. mUploadCount 2 puts 2 into
	 * the message. Only result code 1002 opens the picker.
	 */
	private void showHintDialog() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78217, new Class[0], void.class).isSupported) {
			return;
		}

		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "titleContentLeftAndRightTwoBtnType";
		ArgsBuilder args = new ArgsBuilder<>();
		args.message = StringUtils2.appendIntAndString(StringUtils2.newBuilderWithString("视频最多支持修改3次，你还剩余"), mUploadCount, "次");
		args.items = new String[]{APP.getStringById(R.string.a13), APP.getStringById(R.string.a1_)};
		launcher.params = args;
		DialogConfig config = new DialogConfig();
		config.type = 0;
		launcher.config = config;
		launcher.callback = new DialogCallback<Object>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 78257, new Class[]{DialogResult.class}, void.class).isSupported) {
					return;
				}
				if (result.code == 1002) {
					takeVideoFromAlbum(getContext());
				}
			}
		};
		launcher.show(getParentFragmentManager());
	}

	/**
	 * Warns that an upload is running. Result code 1001 traces the cancel and finishes the
	 * activity, and the resulting onDestroy cancels the upload; other results keep the page open.
	 */
	private void showUploadingDialog() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78218, new Class[0], void.class).isSupported) {
			return;
		}

		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";
		ArgsBuilder args = new ArgsBuilder<>();
		args.title = APP.getStringById(R.string.bh9);
		args.message = APP.getStringById(R.string.bho);
		args.items = new String[]{APP.getStringById(R.string.bha), APP.getStringById(R.string.bhd)};
		launcher.params = args;
		DialogConfig config = new DialogConfig();
		config.type = 0;
		launcher.config = config;
		launcher.callback = new DialogCallback<Object>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 78258, new Class[]{DialogResult.class}, void.class).isSupported) {
					return;
				}
				if (result.code == 1001) {
					//视频取消上传点击量（用户点击）
					LegoUtils2.sendTraceWithParam("SecurityEntranceVideo", "videoCancelUploadFormUser", "operationType", mOperationType);
					if (getActivity() != null) {
						getActivity().finish();
					}
				}
			}
		};
		launcher.show(getParentFragmentManager());
	}

	/**
	 * 选择视频
	 *
	 * @param context 上下文对象
	 */
	private void takeVideoFromAlbum(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 78221, new Class[]{Context.class}, void.class).isSupported) {
			return;
		}
		RouteBus routeBus = RouteHelper.newJumpRouteBus()
				.setTradeLine("core")
				.setPageType("xxSimpleMediaStudio")
				.setAction("jump")
				.putBoolean("showPictureAlbumTab", true)//是否显示图片相册标签页
				.putBoolean("showTakePictureTab", false)//是否显示拍照标签页
				.putBoolean("showRecordVideoTab", true)//是否允许拍摄视频
				.putBoolean("canSelectVideoFromPhotoAlbum", true)//是否允许从相册选择视频
				.putInt("studioMode", 1)
				.putInt("SIZE", 1)//最大数量
				.putString("key_max_pic_tip", String.format(
						APP.getStringById(R.string.au1), 1
				))
				.putBoolean("key_can_click_btn_when_no_pic", false)
				.putBoolean("key_for_need_has_video", false)
				.putBoolean("onlySelectVideos", true)
				.putInt("resolution", 0)//列表分辨率
				.putString("operationType", mOperationType)
				.putString("orderId", mOrderId)
				.putBoolean("allowChooseVideoFromStore", true)
				.putString("fromSource", TRADER_SECURITY_VIDEO)
				.putInt("videoMinDuration", 2) //视频最短时长
				.putInt("videoMaxDuration", 180)
				.putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false);
		routeBus.requestCode = 1010;
		routeBus.jump3(context);
	}
}
