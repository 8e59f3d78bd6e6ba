/*
 * Drives a camera page that shows a live preview in a ZZVideoView and works in two modes: video
 * recording when mRecordMode is 3, and photo capture for any other value as laid out by
 * setRecordMode. The first receive call creates a MultiCamRecordPresenter and binds it to the
 * shared XxMediaStudioVo, and the fragment then serves as that presenter's view. Several presenter
 * routines run here directly against its public fields (recorder, recording, paused, torchOpen,
 * cameraPreviewing): starting the preview, start and pause, deleting parts, snapshots and activity
 * results. The camera starts only once isVisibleToUser and isResume are both true, and
 * setRecordMode then sizes the title bar, preview and bottom bar from a StyleBase chosen by aspect
 * ratio. receive must run before onCreateView, because initView reads durations and camera state
 * from mPresenter. Each method first offers the call to PatchProxy and returns the proxy's result
 * instead of running its own body whenever isSupported is true.
 */
package com.dortefen.ralsavex.media.studiov3.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.listener.OnCapturePictureListener;
import com.dortefen.ralsavex.media.listener.OnRecordVideoListener;
import com.dortefen.ralsavex.media.studio.view.MediaEditItemView;
import com.dortefen.ralsavex.media.studiov3.OnXxUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioReceiver;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;
import com.dortefen.ralsavex.media.studiov3.activity.XxMultiMediaStudioActivity;
import com.dortefen.ralsavex.media.studiov3.view.XxMultiCamOperationLayout;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.publish.pangu.vo.PublishPictureTemplateConfigVo;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffectv2.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view2.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view2.FilterSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.log.ZLog;
import app.ui.common.AspectRatio2;
import app.ui.common.MenuItem2;
import app.ui.style.BorderStyle;
import app.ui.style.StyleBase;
import app.business.module.media.common.dimen.DisplayDimens;
import i.n0.d.m1.common.style.PlayerBarState;
import i.n0.d.m1.common.style.MediaBottomBarStyle;
import i.n0.d.m1.common.style.MediaTopBarStyle;
import app.media.studio.presenter.MultiCamRecordPresenter;
import app.util.ui.FloorDecimalFormatter;
import app.util.ui.LegoLogger;
import app.util.ui.SelectorDrawableFactory;
import app.util.AppHelper;
import audio.RecordAudioPermissionManager;
import app.util.impl.UtilRegistry;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;
import app.beauty.BeautyParams;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.shortvideo.util.ViewSlideUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * The class is both the presenter's view contract and the listener for its operation layout, edit
 * buttons, gesture detector and record button, so all of these callbacks land on this one instance
 * and share its mode and visibility flags.
 */
@NBSInstrumented
@RouteParam
public class XxMultiCamFragment extends BaseFragment implements XxMediaStudioReceiver, IXxMultiCamFragmentContract.View,
		View.OnClickListener, XxMultiCamOperationLayout.OnMultiCamOperationListener, GestureDetector.OnGestureListener,
		MediaEditItemView.OnMediaEditItemClickListener, OnCapturePictureListener, OnRecordVideoListener {
	/**
	 * Every PatchProxy.proxy call in this class passes this field together with a per-method
	 * numeric id; when the result reports isSupported, the method returns that result and skips
	 * its body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Prefix for the startRecord and stopRecord log lines written by onStartRecord and
	 * onPauseRecord.
	 */
	private static final String tag = "MultiCamFragment-->";

	/**
	 * Written only by setUserVisibleHint(boolean). Together with isResume it gates startCamera and
	 * the UI half of setRecordMode.
	 */
	private boolean isVisibleToUser;
	/**
	 * True from onResume until onPause. onResume sets it before calling setUserVisibleHint(), so a
	 * visible fragment restarts its camera on every resume.
	 */
	private boolean isResume;

	private ZZImageView mClosePageView;
	private ZZLinearLayout mRecordVideoEditLayout;
	private ZZLinearLayout mTakePictureEditLayout;
	private ZZTextView mRecordTimeTv;
	private RecordProgressView mRecordProgressView;

	private View mTitleBarLayout;

	private ConstraintLayout mVideoWrapLayout;
	private ZZVideoView mVideoView;
	private ZZImageView mCameraRecommendAreaIv;
	private ZZTextView mCameraRecommendAreaTextTv;
	private View mBottomLayout;
	private XxMultiCamOperationLayout mCamOperationLayout;
	private MultiCamRecordPresenter mPresenter;
	private GestureDetector mGestureDetector;
	private SoundEffectSettingPanel mSoundEffectSettingPanel;
	private FilterSettingPanel mFilterSettingPanel;
	private BeautySettingPanel mBeautySettingPanel;
	/**
	 * Route parameter. Its only use is as a value in the closeClick trace event sent on back
	 * press, as is mOrderID below.
	 */
	@RouteParam(name = "operationType")
	private String mOperationType;
	@RouteParam(name = "orderId")
	private String mOrderID;
	/**
	 * 3 means video recording and 2 means photo. setRecordMode treats any value other than 3 as
	 * photo, traceLego writes "2" for 2 and "3" for anything else, and getFrom reports the raw
	 * number.
	 */
	private int mRecordMode;
	/**
	 * Stored by setAllowChooseVideoFromStore and pushed to the operation layout each time
	 * setRecordMode runs while the fragment is visible and resumed.
	 */
	private boolean mAllowChooseVideoFromStore;
	/**
	 * When true, the selected-count button turns white and enabled even when no picture is
	 * selected.
	 */
	private boolean mAllowEmptyPic;
	@RouteParam(name = "onlySelectVideos") // 仅仅获取视频
	private boolean mOnlySelectVideos = false;
	/**
	 * Written only by setFromSource, and sent only with the photoSelectedConfirmClick event.
	 */
	private String mFromSource;

	@RouteParam(name = "show_real_shot_hint")     //是否显示扫货遛街实拍提示  0 不显示  1 显示
	private int showRealShotHint = 0;
	/**
	 * Shown at start only when showRealShotHint is 1. refreshSelectedPictureBtnStatus then hides
	 * it as soon as the selection is not empty.
	 */
	private TextView mTvRealShot;

	/**
	 * Optional host callback, null-checked at every use. It receives home tab visibility and the
	 * gallery's bottom margin.
	 */
	private OnXxUpdateHomeUIStatusListener onXxUpdateHomeUIStatusListener;


	@RouteParam(name = "permissionScene")
	private UsageScene permissionScene; // 自定义权限使用场景（不传时使用相册作为场景）

	/**
	 * Filled by addCameraEditItem with one flip button for each edit layout it builds, so flip
	 * state can be reflected in every copy.
	 */
	private final List<MediaEditItemView> mSwitchCameraBtnArray = new ArrayList<>(2);
	/**
	 * Holds torch buttons only when a flash was found. switchTorch and enableTorchIv update every
	 * entry, so both edit layouts stay in step.
	 */
	private final List<MediaEditItemView> mSwitchTorchBtnArray = new ArrayList<>(2);
	/**
	 * Created in onCreateView. It holds the current ratio mode plus one lazily built style per
	 * mode, which dealSwitchRatio reads.
	 */
	private PlayerBarState mUIHelper;
	/**
	 * Makes the localVideoBtnShow event fire at most once per fragment instance.
	 */
	private boolean isTraceLocalVideoBtnShow = false;
	/**
	 * Set only by switchRecordVideoUI. While it is true, setRecordingTime leaves the next-step
	 * button alone and onClickGeneralVideo ignores taps.
	 */
	private boolean isRecordingVideo = false;
	private ImageView mImgMultipleShotHint;
	/**
	 * Set on the first video permission request. Calls with onInit true (from setRecordMode) then
	 * return early, while user-driven calls with onInit false still prompt.
	 */
	private boolean isInitRequestRecordVideoPermission = false;
	/**
	 * Same once-only guard as above, applied to the photo-mode camera permission request.
	 */
	private boolean isInitRequestTakePicturePermission = false;
	/**
	 * Kept so that a second initView can remove the previous listener and onDestroy can detach it
	 * from the activity's content view.
	 */
	private View.OnLayoutChangeListener mContentLayoutListener;

	/**
	 * Lets the presenter navigate with this fragment as the result target, so requestCode 100 and
	 * 101 results come back to onActivityResult here.
	 */
	@Override
	public BaseFragment getBaseFragment() {
		return this;
	}



	/**
	 * 向给定的布局添加具体的{@link MediaEditItemView}按钮对象
	 */
	@SuppressWarnings("SameParameterValue")
	private void addCameraEditItem(@NonNull ZZLinearLayout viewGroup, boolean isSwitchToRight) {
		// Builds a flip item, plus a torch item when any camera reports a flash, into viewGroup.
		// isSwitchToRight picks the margin side, and the inverse of it is passed to bindItem.
		if (PatchProxy.proxy(new Object[]{viewGroup, isSwitchToRight ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24196, new Class[]{ZZLinearLayout.class, boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		MediaEditItemView mMediaEditItemView;

		final ArrayList<MenuItem2> menuItem2s = new ArrayList<>();
		menuItem2s.add(new MenuItem2("switchCamera", "翻转", UtilRegistry.app().getDrawable(R.drawable.awx)));
		// The flash check runs here and caches its answer in the static
		// SelectorDrawableFactory.selectorCached. The camera characteristics are queried only
		// while that cache is still null.
		PatchProxyResult flashResult = PatchProxy.proxy(new Object[0], null, SelectorDrawableFactory.changeQuickRedirect, true, 24443, new Class[0], boolean.class);
		boolean flashAvailable;
		if (flashResult.isSupported) {
			flashAvailable = (Boolean) flashResult.result;
		} else {
			// 结果缓存，只检查一次
			if (SelectorDrawableFactory.selectorCached == null) {
				try {
					CameraManager cameraManager = (CameraManager) UtilExport.APP.getContext().getSystemService("camera");
					// The cache becomes TRUE as soon as any camera reports FLASH_INFO_AVAILABLE.
					// The loop still visits every camera so that each id and lens facing gets
					// logged.
					for (String cameraId : cameraManager.getCameraIdList()) {
						CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
						Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
						if (available != null && available) {
							SelectorDrawableFactory.selectorCached = Boolean.TRUE;
						}
						ZLog.traceFormat("checkCameraFlashAvailable --> cameraId = %s, available = %s，characteristics = %s",
								cameraId, available, characteristics.get(CameraCharacteristics.LENS_FACING));
					}
					// No camera had a flash, so FALSE is cached and later calls skip the query. If
					// the query threw, the cache stays null, flashAvailable is false this time and
					// the query runs again on the next call.
					if (SelectorDrawableFactory.selectorCached == null) {
						SelectorDrawableFactory.selectorCached = Boolean.FALSE;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Boolean cached = SelectorDrawableFactory.selectorCached;
			flashAvailable = cached != null && cached;
		}
		if (flashAvailable) {
			//有闪光灯的场景才显示这个
			menuItem2s.add(new MenuItem2("switchTorch", "闪光灯", UtilRegistry.app().getDrawable(R.drawable.zs)));
		}
		// Existing children are removed first so a rebuilt layout does not show duplicate buttons.
		viewGroup.removeAllViews();
		// bindItem receives true for the layout spaced with a bottom margin and false for the
		// right-margin layout.
		boolean topRight = !isSwitchToRight;
		for (MenuItem2 menuItem2 : menuItem2s) {
			mMediaEditItemView = new MediaEditItemView(viewGroup.getContext());
			mMediaEditItemView.setMediaEditItemClickListener(this);
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Items in the right-side layout get a 16dp right margin; items in the other layout
			// get a 16dp bottom margin instead.
			if (isSwitchToRight) {
				layoutParams.rightMargin = UtilRegistry.math().dp2px(16F);
			} else {
				layoutParams.bottomMargin = UtilRegistry.math().dp2px(16F);
			}
			viewGroup.addView(mMediaEditItemView, layoutParams);
			mMediaEditItemView.bindItem(menuItem2, topRight);
			// Only the flip and torch tags are added above, so only these two branches ever store
			// a button.
			if ("switchCamera".equals(menuItem2.tag)) {
				mSwitchCameraBtnArray.add(mMediaEditItemView);
			} else if ("switchTorch".equals(menuItem2.tag)) {
				mSwitchTorchBtnArray.add(mMediaEditItemView);
			} else if ("beauty".equals(menuItem2.tag)) {
			} else if ("filter".equals(menuItem2.tag)) {
			} else if ("soundEffect".equals(menuItem2.tag)) {
			}
		}
	}


	@SuppressLint("ClickableViewAccessibility")
	private void initView(@NonNull View view) {

		// mPresenter must already be set by receive, because durations, listeners and the initial
		// torch and camera state below are read from it.
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24195, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		mTitleBarLayout = view.findViewById(R.id.efv);
		mClosePageView = view.findViewById(R.id.a3x);
		mTvRealShot = view.findViewById(R.id.fdb);
		mClosePageView.setOnClickListener(this);
		mRecordVideoEditLayout = view.findViewById(R.id.d99);
		// Video mode shows this layout with bottom-margin spacing, and photo mode shows the next
		// one with right-margin spacing; setRecordMode makes only one of them visible at a time.
		addCameraEditItem(mRecordVideoEditLayout, false);
		mTakePictureEditLayout = view.findViewById(R.id.eca);
		addCameraEditItem(mTakePictureEditLayout, true);
		mTvRealShot.setVisibility(showRealShotHint == 1 ? View.VISIBLE : View.GONE);

		mRecordProgressView = view.findViewById(R.id.d92);
		// The progress bar's bounds come from the presenter's min and max durations. The minimum
		// is also given to the operation layout as recordTimeThreshold.
		mRecordProgressView.setMaxDuration(mPresenter.getMaxDuration());
		mRecordProgressView.setMinDuration(mPresenter.getMinDuration());
		mVideoWrapLayout = view.findViewById(R.id.fsw);
		mVideoView = view.findViewById(R.id.fsv);


		mCameraRecommendAreaIv = view.findViewById(R.id.ua);
		mCameraRecommendAreaIv.setVisibility(View.GONE);
		mCameraRecommendAreaTextTv = view.findViewById(R.id.ub);
		mCameraRecommendAreaTextTv.setVisibility(View.GONE);
		mRecordTimeTv = view.findViewById(R.id.d93);
		mBottomLayout = view.findViewById(R.id.nd);
		mCamOperationLayout = view.findViewById(R.id.u6);
		mCamOperationLayout.setMultiCamOperationListener(this);
		mCamOperationLayout.getPicSelectedCountTv().setVisibility(View.GONE);
		// Unless the proxy handles it, this wires the record button's video and capture callbacks
		// to this fragment. That is how onStartRecord, onPauseRecord and onCapturePicture get
		// called.
		if (!PatchProxy.proxy(new Object[]{this, this}, mCamOperationLayout, XxMultiCamOperationLayout.changeQuickRedirect, false, 24409, new Class[]{OnRecordVideoListener.class, OnCapturePictureListener.class}, Void.TYPE).isSupported) {
			mCamOperationLayout.recordVideoBtn.setRecordVideoListener(this);
			mCamOperationLayout.recordVideoBtn.setCapturePictureListener(this);
		}
		mPresenter.getMaxDuration();
		mCamOperationLayout.recordTimeThreshold = mPresenter.getMinDuration();

		// All three settings panels start hidden and send parameter changes straight to the
		// presenter. showPanelWithAnimation opens one, and hideArtEditorLayout closes whichever is
		// visible.
		mFilterSettingPanel = view.findViewById(R.id.amr);
		mFilterSettingPanel.setOnClickListener(this);
		mFilterSettingPanel.setVisibility(View.GONE);
		mFilterSettingPanel.setOnParamsChangeListener(mPresenter);
		mFilterSettingPanel.setPanelStyle(UtilRegistry.app().getColorById(R.color.white), R.color.f9, R.drawable.ah4, R.drawable.abr);
		mBeautySettingPanel = view.findViewById(R.id.lg);
		mBeautySettingPanel.setOnClickListener(this);
		mBeautySettingPanel.setOnParamsChangeListener(mPresenter);
		mBeautySettingPanel.setVisibility(View.GONE);
		mBeautySettingPanel.setPanelStyle(UtilRegistry.app().getColorById(R.color.white), R.drawable.cp, R.color.b8, R.drawable.ah4, R.drawable.abr);
		mSoundEffectSettingPanel = view.findViewById(R.id.e5u);
		mSoundEffectSettingPanel.setVisibility(View.GONE);
		mSoundEffectSettingPanel.setThemeType(0);
		mSoundEffectSettingPanel.setSelectSoundEffectListener(mPresenter);
		switchTorch(mPresenter.torchOpen); // 视图更新闪光灯当前显示
		switchCamera(mPresenter.frontCamera); // 视图更新前后摄像头当前显示

		// Any listener left from an earlier initView is removed first, so the content view holds
		// at most one listener from this fragment.
		View contentView = getActivity().findViewById(android.R.id.content);
		if (mContentLayoutListener != null) {
			contentView.removeOnLayoutChangeListener(mContentLayoutListener);
		}
		// When the content view's height differs from DisplayDimens.screenHeight, the new height
		// is stored and setRecordMode re-runs so that style-derived sizes are recomputed. An
		// unchanged height does nothing, which stops the re-layout from triggering itself forever.
		mContentLayoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			if (PatchProxy.proxy(new Object[]{v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, this, changeQuickRedirect, false, 24252, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			int screenHeight = v.getHeight();
			if (DisplayDimens.screenHeight != screenHeight) {
				DisplayDimens.screenHeight = screenHeight;
				setRecordMode(mRecordMode);
			}
		};
		contentView.addOnLayoutChangeListener(mContentLayoutListener);
	}

	/**
	 * Overlay styles get a transparent bar with the bnd close icon, and other styles get a white
	 * bar with baq. marginTop is written into RelativeLayout params, so the title bar must sit in
	 * a RelativeLayout or the cast throws.
	 */
	private void setTitleBarTheme(boolean isTransparent, int marginTop) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(isTransparent ? (byte) 1 : (byte) 0), marginTop}, this, changeQuickRedirect, false, 24222, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (isTransparent) {
			mTitleBarLayout.setBackgroundColor(Color.TRANSPARENT);
			mClosePageView.setImageDrawable(UtilRegistry.app().getDrawable(R.drawable.bnd));
		} else {
			mTitleBarLayout.setBackgroundColor(Color.WHITE);
			mClosePageView.setImageDrawable(UtilRegistry.app().getDrawable(R.drawable.baq));
		}
		RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) mTitleBarLayout.getLayoutParams();
		marginLayoutParams.topMargin = marginTop;
		mTitleBarLayout.requestLayout();
	}

	/**
	 * Gives the preview container a black background, the style's content height and its top
	 * padding. It returns without doing anything while the view or its layout params are missing.
	 */
	private void requestVideoWrapView(int height, int paddingTop) {
		if (PatchProxy.proxy(new Object[]{height, paddingTop}, this, changeQuickRedirect, false, 24224, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (null == mVideoWrapLayout || null == mVideoWrapLayout.getLayoutParams()) {
			return;
		}
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoWrapLayout.getLayoutParams();
		mVideoWrapLayout.setBackgroundColor(Color.BLACK);
		layoutParams.height = height;
		mVideoWrapLayout.setPadding(0, paddingTop, 0, 0);
		mVideoWrapLayout.setLayoutParams(layoutParams);
	}

	/**
	 * Changes only the preview view's height inside its ConstraintLayout parent; the container is
	 * sized separately by requestVideoWrapView.
	 */
	private void requestVideoView(int height) {
		if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 24225, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (null == mVideoView || null == mVideoView.getLayoutParams()) {
			return;
		}
		ConstraintLayout.LayoutParams mVideoLayoutParams = (ConstraintLayout.LayoutParams) mVideoView.getLayoutParams();
		mVideoLayoutParams.height = height;
		mVideoView.requestLayout();
	}

	/**
	 * Applies an aspect ratio to the recorder and the layout: it picks a style, gives the ratio to
	 * the recorder, then sizes the title bar, preview, container, bottom bar and operation layout
	 * from that style.
	 */
	private void dealSwitchRatio(AspectRatio2 ratio) {
		if (PatchProxy.proxy(new Object[]{ratio}, this, changeQuickRedirect, false, 24223, new Class[]{AspectRatio2.class}, Void.TYPE).isSupported) {
			return;
		}
		// The mode is stored first because the style selection below reads mUIHelper.mode. Mode 0
		// maps to MediaTopBarStyle, 1 to MediaBottomBarStyle and anything else to BorderStyle,
		// each built once and kept on mUIHelper.
		mUIHelper.mode = ratio.ratio;
		final StyleBase config;
		// 按画幅模式选择对应的样式，样式对象懒加载
		PatchProxyResult configResult = PatchProxy.proxy(new Object[0], mUIHelper, PlayerBarState.changeQuickRedirect, false, 24132, new Class[0], StyleBase.class);
		if (configResult.isSupported) {
			config = (StyleBase) configResult.result;
		} else if (mUIHelper.mode == 0) {
			if (mUIHelper.topStyle == null) {
				mUIHelper.topStyle = new MediaTopBarStyle();
			}
			config = mUIHelper.topStyle;
		} else if (mUIHelper.mode == 1) {
			if (mUIHelper.bottomStyle == null) {
				mUIHelper.bottomStyle = new MediaBottomBarStyle();
			}
			config = mUIHelper.bottomStyle;
		} else {
			if (mUIHelper.centerStyle == null) {
				mUIHelper.centerStyle = new BorderStyle();
			}
			config = mUIHelper.centerStyle;
		}
		// Runs the presenter's set-ratio step here unless its proxy handles it. Before startCamera
		// has created a recorder, only the layout changes.
		if (!PatchProxy.proxy(new Object[]{ratio}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24293, new Class[]{AspectRatio2.class}, Void.TYPE).isSupported) {
			TXUGCRecord recorder = mPresenter.recorder;
			if (recorder != null) {
				recorder.setAspectRatio(ratio.ratio);
			}
		}
		final int paddingTop = config.getTopPadding();
		final int videoHeight = config.getPreviewHeight();
		final int marginTop;
		// Only video mode pushes the title bar down by DisplayDimens.smallMargin; photo mode uses
		// 0.
		if (mRecordMode == 3) {
			marginTop = DisplayDimens.smallMargin;
		} else {
			marginTop = 0;
		}
		setTitleBarTheme(config.isOverlay(), marginTop);
		requestVideoView(videoHeight);
		requestVideoWrapView(config.getContentHeight(), paddingTop);

		// The returned value is the bottom-bar height actually applied, which is never less than
		// DisplayDimens.previewHeight when the bar has layout params.
		int bottomHeight = getBottomContainer(config.getBottomMargin(), config.getTopMargin());
		if (isVisibleToUser) {
			if (null != onXxUpdateHomeUIStatusListener) {
				int selectedMediaBarHeight = DisplayDimens.bottomBarHeight;
				// The gallery margin is the bottom height minus bottomBarHeight, floored at
				// previewHeight. For example, with previewHeight 600 and a bar of 200, a bottom of
				// 900 gives 700 and a bottom of 700 gives max(500, 600) = 600. It is sent only
				// while the fragment is visible.
				int galleryMarginBottom = Math.max(bottomHeight - selectedMediaBarHeight, DisplayDimens.previewHeight);
				onXxUpdateHomeUIStatusListener.setGalleryMarginBottom(galleryMarginBottom);
				ZLog.traceFormat("MultiCameraLog 111 bottomHeight = %s, selected_media_display_height = %s", bottomHeight, selectedMediaBarHeight);
			}
		}

		// The record button gets drawable le when the presenter refuses more media for the current
		// mode (video in mode 3, pictures otherwise); in all other cases it gets the style's
		// background.
		Drawable recordBtnDrawable = null;
		if (mRecordMode == 3) {
			if (!mPresenter.canSelectVideo()) {
				recordBtnDrawable = UtilRegistry.app().getDrawable(R.drawable.le);
			}
		} else if (!mPresenter.canSelectPicture()) {
			recordBtnDrawable = UtilRegistry.app().getDrawable(R.drawable.le);
		}

		mRecordTimeTv.setTextColor(config.getTextColor());
		if (recordBtnDrawable == null) {
			recordBtnDrawable = config.getBackgroundDrawable();
		}

		ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mCamOperationLayout.getLayoutParams();
		// Compact styles place the operation layout right at the navigation-bar height. Other
		// styles use the larger margin that dpPlusInt computes from 16dp and that height.
		if (config.isCompactLayout()) {
			layoutParams.bottomMargin = DisplayDimens.navBarHeight;
		} else {
			layoutParams.bottomMargin = StringUtils2.dpPlusInt(16F, DisplayDimens.navBarHeight);
		}
		mCamOperationLayout.requestLayout();
		mCamOperationLayout.setRecordBtnBackground(recordBtnDrawable);
		mCamOperationLayout.setDeleteBtnStyle(config.getIconRes(), config.getBackgroundColor());
		mCamOperationLayout.setConfirmBtnStyle(config.getSecondaryIconRes(), config.getBackgroundColor());
	}

	/**
	 * Returns max(bottomBarHeight, DisplayDimens.previewHeight) and applies that height and the
	 * second argument as a background colour to mBottomLayout. For example, 480 against a preview
	 * height of 600 gives 600. Without the view or its params, it returns previewHeight and
	 * changes nothing.
	 */
	private int getBottomContainer(int bottomBarHeight, int bgColor) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(bottomBarHeight), new Integer(bgColor)}, this, changeQuickRedirect, false, 24226, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		int height = DisplayDimens.previewHeight;
		if (null != mBottomLayout && null != mBottomLayout.getLayoutParams()) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomLayout.getLayoutParams();
			height = Math.max(bottomBarHeight, height);
			layoutParams.height = height;
			ZLog.traceFormat("MultiCameraLog 222 refHeight = %s, height = %s", bottomBarHeight, height);
			mBottomLayout.requestLayout();
			mBottomLayout.setBackgroundColor(bgColor);
		}
		return height;
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24216, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		// Removing the listener needs the activity's content view. If getActivity is already null,
		// the listener reference is kept.
		if (mContentLayoutListener != null && getActivity() != null) {
			getActivity().findViewById(android.R.id.content).removeOnLayoutChangeListener(mContentLayoutListener);
			mContentLayoutListener = null;
		}
		if (null != mRecordProgressView) {
			mRecordProgressView.stopBlink();
		}
		if (mPresenter != null) {
			// Runs the presenter's teardown here unless its proxy handles it. The preview is
			// released first; then, if a recorder exists, background music stops, all recorded
			// parts are deleted, the record listener is detached and the recorder is released.
			if (!PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24263, new Class[0], Void.TYPE).isSupported) {
				mPresenter.releaseCameraPreview();
				TXUGCRecord recorder = mPresenter.recorder;
				if (recorder != null) {
					recorder.stopBGM();
					mPresenter.recorder.getPartsManager().deleteAllParts();
					mPresenter.recorder.setVideoRecordListener(null);
					mPresenter.recorder.release();
					// Clearing recorder and cameraPreviewing makes a later startCamera create a new
					// recorder instead of using the released one.
					mPresenter.recorder = null;
				}
				// cameraPreviewing is reset even when there was no recorder, so the next
				// startCamera takes its full setup path.
				mPresenter.cameraPreviewing = false;
			}
		}
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 24194, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View view = inflater.inflate(R.layout.a17, container, false);
		// mUIHelper comes from the proxy or is a new PlayerBarState. It must exist before
		// initView, because initView's layout listener can reach dealSwitchRatio.
		PatchProxyResult helperResult = PatchProxy.proxy(new Object[0], null, PlayerBarState.changeQuickRedirect, true, 24131, new Class[0], PlayerBarState.class);
		mUIHelper = helperResult.isSupported ? (PlayerBarState) helperResult.result : new PlayerBarState();
		mGestureDetector = new GestureDetector(getActivity(), this);
		initView(view);
		// Runs the presenter's initial refresh here unless its proxy handles it. It passes whether
		// the studio list holds no video yet, and updateRecordViewStatus then re-applies the
		// current aspect ratio to the freshly built views.
		if (!PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24259, new Class[0], Void.TYPE).isSupported) {
			mPresenter.view.updateRecordViewStatus(!((XxMediaStudioVo) mPresenter.observable).isHasVideoInList());
		}

		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24193, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24198, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		// isResume is set before setUserVisibleHint() so the visibility check below sees the
		// resumed state.
		this.isResume = true;
		setUserVisibleHint();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24199, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onPause();
		// After clearing isResume, this runs the presenter's pause step unless its proxy handles
		// it: the preview is released, an active recording is paused through onPauseRecord, and an
		// open torch is toggled off.
		this.isResume = false;
		if (!PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24260, new Class[0], Void.TYPE).isSupported) {
			mPresenter.releaseCameraPreview();
			if (mPresenter.isRecordingActive()) {
				mPresenter.view.onPauseRecord();
			}
			if (mPresenter.torchOpen) {
				mPresenter.switchTorch();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 24228, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// With no presenter there is no recorder or studio state to update, so the result is
		// dropped.
		if (mPresenter == null) {
			return;
		}
		if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24294, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Request 100 is the video preview page. Whatever it returns, the recorder's parts and the
		// progress view are cleared and recording and paused are reset, so recording starts over.
		if (requestCode == 100) {
			// 视频预览页返回，清空已录制的片段
			TXUGCRecord recorder = mPresenter.recorder;
			if (recorder != null) {
				recorder.getPartsManager().deleteAllParts();
			}
			mPresenter.view.deleteAllParts();
			mPresenter.recording = false;
			mPresenter.paused = false;
			// -1 is Activity.RESULT_OK. Only then are the previewed video (tagged recordVideo) and
			// its template config added to the studio and the studio activity committed.
			if (data != null && resultCode == -1) {
				ImageViewVo videoInfo = (ImageViewVo) data.getParcelableExtra("videoInfo");
				((XxMediaStudioVo) mPresenter.observable).addSelectedLocalImage(videoInfo, "recordVideo", 3);
				PublishPictureTemplateConfigVo templateConfigVo = (PublishPictureTemplateConfigVo) data.getParcelableExtra("publishPictureTemplateConfigVo");
				((XxMediaStudioVo) mPresenter.observable).setPictureTemplateConfigVo(templateConfigVo);
				if (mPresenter.view.getMediaStudioActivity() != null) {
					mPresenter.view.getMediaStudioActivity().commit();
				}
			}
		} else if (requestCode == 101 && resultCode == -1 && data != null) {
			// 从相册选择视频后跳转到视频预览页
			String videoPath = data.getStringExtra("videoPath");
			// Request 101 is the store video picker opened by onClickChooseVideoFromStore. A
			// missing VideoDuration extra becomes 0.
			String videoFromSource = data.getStringExtra("videoFromSource");
			long videoDuration = data.getLongExtra("VideoDuration", 0L);
			ImageViewVo vo = new ImageViewVo();
			vo.setType("video");
			vo.setActualPath(videoPath);
			vo.setFromMediaStore("1");
			vo.setDuringTime(videoDuration);
			vo.setCreateTime(System.currentTimeMillis());
			// Opens the preview page with request code 100, so its result comes back to the branch
			// above. It carries the current ratio, the resolution and the publish chain id.
			RouteBus bus = RouteHelper.create().setTradeLine("core").setPageType("simpleVideoPreview")
					.setAction("jump").putParcelable("imageVo", vo).putInt("aspectRatio", mPresenter.ratioState.ratio)
					.putInt("resolution", ((XxMediaStudioVo) mPresenter.observable).getResolution())
					.putString("publishChainId", ((XxMediaStudioVo) mPresenter.observable).getPublishChainId())
					.putString("videoFromSource", videoFromSource);
			bus.requestCode = 100;
			bus.navigate(mPresenter.view.getBaseFragment());
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (PatchProxy.proxy(new Object[]{isVisibleToUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24197, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.setUserVisibleHint(isVisibleToUser);
		// The flag is stored and then used to decide again whether the camera should start.
		this.isVisibleToUser = isVisibleToUser;
		setUserVisibleHint();
	}

	private void setUserVisibleHint() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24200, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Requiring both flags means a hidden or paused fragment never opens the camera. This runs
		// from onResume and from every visibility change, and startCamera itself reuses a preview
		// that is already running.
		if (isVisibleToUser && isResume) {
			startCamera();
			setRecordMode(mRecordMode);
		}
	}

	private void startCamera() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24202, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Without CAMERA permission for the scene (album when none was given), nothing happens: no
		// preview and no ratio layout.
		if (SystemPermissionChecker.instance.isPermissionGranted(requireContext(), (permissionScene == null ? ZZPermissions.Scenes.album : permissionScene).sceneId, Manifest.permission.CAMERA)) {
			MultiCamRecordPresenter presenter = mPresenter;
			int recordMode = mRecordMode;
			// Runs the presenter's start step here unless its proxy handles it. While a preview is
			// running, only the ratio is chosen again; otherwise a recorder is built and
			// configured.
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(recordMode)}, presenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24264, new Class[]{Integer.TYPE}, AspectRatio2.class);
			AspectRatio2 ratio;
			if (result.isSupported) {
				ratio = (AspectRatio2) result.result;
			} else if (presenter.cameraPreviewing) {
				ratio = presenter.selectRatioState();
			} else {
				// Fresh recorder setup. The presenter becomes the record listener, and
				// orientation, rotation, mute and record speed are fixed before the preview
				// starts.
				presenter.recorder = TXUGCRecord.getInstance(UtilRegistry.app().getApplicationContext());
				presenter.recorder.setVideoRecordListener(presenter);
				presenter.recorder.setHomeOrientation(1);
				presenter.recorder.setRenderRotation(0);
				presenter.recorder.setMute(false);
				presenter.recorder.setRecordSpeed(2);
				// A preset ratio kept from before is reused. Otherwise ratio 1 is forced on both
				// the recorder and ratioState.
				if (presenter.ratioState.isPresetRatio()) {
					ratio = presenter.ratioState;
				} else {
					presenter.recorder.setAspectRatio(1);
					presenter.ratioState.setRatio(1);
					ratio = presenter.ratioState;
				}
				// These default beauty values overwrite the beautyParams fields on every fresh
				// recorder start, then are applied through the presenter.
				BeautyParams beautyParams = presenter.beautyParams;
				beautyParams.beautyStyle = 4;
				beautyParams.beautyLevel = 1;
				beautyParams.whiteLevel = 0;
				beautyParams.ruddyLevel = 0;
				beautyParams.filterMixLevel = 5;
				beautyParams.bigEyeLevel = 0;
				beautyParams.faceSlimLevel = 0;
				beautyParams.faceVLevel = 0;
				beautyParams.chinSlimLevel = 0;
				beautyParams.faceShortLevel = 0;
				beautyParams.noseScaleLevel = 0;
				presenter.applyBeautyParams(beautyParams);
				presenter.recorder.setReverb(0);
				TXRecordCommon.TXUGCCustomConfig customConfig = new TXRecordCommon.TXUGCCustomConfig();
				customConfig.videoResolution = ((XxMediaStudioVo) presenter.observable).getResolution();
				customConfig.videoFps = 30;
				// Video-only flows use bitrate 1500 and set needEdit to false; all other flows use
				// 9600 and needEdit true.
				customConfig.videoBitrate = ((XxMediaStudioVo) presenter.observable).isOnlySelectVideos() ? 1500 : 9600;
				customConfig.videoGop = 3;
				customConfig.audioSampleRate = 48000;
				customConfig.isFront = presenter.frontCamera;
				customConfig.needEdit = !((XxMediaStudioVo) presenter.observable).isOnlySelectVideos();
				// The min and max durations are the same presenter values that the progress bar
				// and the next-step threshold use.
				customConfig.minDuration = presenter.getMinDuration();
				ZLog.traceFormat("MultiCamPresenter minDuration = %s", customConfig.minDuration);
				customConfig.maxDuration = presenter.getMaxDuration();
				ZLog.traceFormat("MultiCamPresenter maxDuration = %s", customConfig.maxDuration);
				// cameraPreviewing follows the preview result (0 means started). A failed start
				// leaves it false, so the next startCamera builds the recorder again.
				presenter.cameraPreviewing = presenter.view.startCameraPreview(presenter.recorder, customConfig);
			}
			// Runs for both the reuse and the fresh path, so the layout always matches the chosen
			// ratio.
			dealSwitchRatio(ratio);
		}
	}

	@SuppressWarnings("SameParameterValue")
	private void setChooseVideoStatus(boolean canChooseVideo) {
		if (PatchProxy.proxy(new Object[]{canChooseVideo ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24205, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mCamOperationLayout.setAllowChooseFromStore(canChooseVideo);
		// Logs localVideoBtnShow only on the first call that enables the button.
		if (!isTraceLocalVideoBtnShow && canChooseVideo) {
			isTraceLocalVideoBtnShow = true;
			LegoLogger.logEvent("newPhotoAlbum", "localVideoBtnShow");
		}
	}

	//是否显示扫货遛街实拍提示
	private void setMultipleShotHint(boolean isShow) {

		if (PatchProxy.proxy(new Object[]{isShow ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24234, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The hint view is created lazily on the first request to show it. A hide request before
		// that returns without creating anything.
		if (mImgMultipleShotHint == null && !isShow) {
			return;
		}
		if (mImgMultipleShotHint == null) {
			mImgMultipleShotHint = new ImageView(getContext());
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			lp.addRule(RelativeLayout.ABOVE, mBottomLayout.getId());
			// The bottom margin is the negative of the operation layout's top plus 8dp. For
			// example, a top of 120 gives -120 + dp2px(8), and before layout getTop is 0, so the
			// margin is just 8dp.
			int bottom = -mCamOperationLayout.getTop();
			lp.bottomMargin = bottom + UtilExport.MATH.dp2px(8);
			mImgMultipleShotHint.setImageResource(R.drawable.bvj);
			// The hint is raised in Z so it draws above its sibling views in the bottom layout's
			// parent.
			mImgMultipleShotHint.setTranslationZ(10);
			((ViewGroup) mBottomLayout.getParent()).addView(mImgMultipleShotHint, lp);
		}
		mImgMultipleShotHint.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	@Override
	public void switchTorch(boolean isOpen) {
		if (PatchProxy.proxy(new Object[]{isOpen ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24207, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Every torch button's selected state is synced first. The recorder's torch is set only if
		// a recorder exists, so before startCamera only the buttons change.
		for (final MediaEditItemView mp : mSwitchTorchBtnArray) {
			mp.setSelected(isOpen);
		}
		TXUGCRecord recorder = mPresenter.recorder;
		if (recorder != null) {
			recorder.toggleTorch(isOpen);
		}
	}

	@Override
	public void switchCamera(boolean isFrontCamera) {
		if (PatchProxy.proxy(new Object[]{isFrontCamera ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24208, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// 前置摄像头不可用闪光灯
		enableTorchIv(!isFrontCamera);
	}

	public void enableTorchIv(boolean isEnabled) {
		// Disabled torch buttons are dimmed to alpha 0.3 and ignore clicks; enabled ones return to
		// full alpha.
		if (PatchProxy.proxy(new Object[]{isEnabled ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24209, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		for (final MediaEditItemView mp : mSwitchTorchBtnArray) {
			if (isEnabled) {
				mp.setEnabled(true);
				mp.setAlpha(1f);
			} else {
				mp.setEnabled(false);
				mp.setAlpha(0.3f);
			}
		}
	}

	@Override
	public void setRecordingTime(long recordingTime) {
		if (PatchProxy.proxy(new Object[]{recordingTime}, this, changeQuickRedirect, false, 24210, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (mRecordMode != 3) {
			// 拍照
			return;
		}
		// The value sent to the host says whether the home tab may show; it is true only at
		// recording time 0.
		boolean openHomeOrFlea = false;
		// Time 0 means nothing is recorded. The label shows the presenter's description, or the
		// studio's non-empty button text, or "" otherwise; setPendingRatio is set to false; and
		// the camera hint image shows only if camera permission is granted.
		if (recordingTime == 0L) {
			PatchProxyResult descResult = PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24292, new Class[0], String.class);
			XxMediaStudioVo studioVo = (XxMediaStudioVo) mPresenter.observable;
			mRecordTimeTv.setText(descResult.isSupported ? (String) descResult.result
					: !TextUtils.isEmpty(studioVo.getRecordVideoBtnDesc()) ? studioVo.getRecordVideoBtnDesc() : "");
			mPresenter.setPendingRatio(false);
			if (checkRecordVideoPermission()) {//检查摄像头权限
				mCameraRecommendAreaIv.setVisibility(View.VISIBLE);
			} else {
				mCameraRecommendAreaIv.setVisibility(View.GONE);
			}
			openHomeOrFlea = true;
		} else {
			// Shows seconds through the floor formatter; for example, 2345 ms passes 2.345. While
			// footage exists, setPendingRatio is set to true and both camera hints are hidden.
			mRecordTimeTv.setText(FloorDecimalFormatter.instance.formatFloor(1F * recordingTime / 1000));
			mPresenter.setPendingRatio(true);
			mCameraRecommendAreaIv.setVisibility(View.GONE);     //已经在录制了，则设置为不可见

			mCameraRecommendAreaTextTv.setVisibility(View.GONE);
		}
		mRecordProgressView.setProgress(recordingTime);
		mCamOperationLayout.setRecordTime(recordingTime);

		// While recording, switchRecordVideoUI keeps next-step disabled. Otherwise next-step is
		// enabled once the time reaches the minimum; with a minimum of 3000, for example, 3000
		// enables it and 2999 does not.
		if (!isRecordingVideo) {
			mCamOperationLayout.setNextStepBtnEnabled(recordingTime >= mPresenter.getMinDuration());
		}

		if (null != onXxUpdateHomeUIStatusListener) {
			onXxUpdateHomeUIStatusListener.onUpdateHomeTabVisible(openHomeOrFlea);
		}
	}

	private boolean checkRecordVideoPermission() {
		final boolean isVideoPermissionGranted;

		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 24229, new Class[]{}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		Map<String,Boolean> videoPermissionResult = SystemPermissionChecker.instance.checkPermissions(requireContext(), (permissionScene == null ? ZZPermissions.Scenes.album : permissionScene).sceneId, new String[]{Manifest.permission.CAMERA});
		boolean cameraPermissionGranted = true;

		//判断摄像头权限
		for (Map.Entry<String,Boolean> entry : videoPermissionResult.entrySet()) {
			// A null or false entry counts as denied, and the loop stops at the first one. An
			// empty result map leaves the permission counted as granted.
			if (entry.getValue() == null || !entry.getValue()) {
				cameraPermissionGranted = false;
				break;
			}
		}

		isVideoPermissionGranted = cameraPermissionGranted;
		return isVideoPermissionGranted;
	}


	@Override
	public void updateRecordViewStatus(boolean canRecord) {
		if (PatchProxy.proxy(new Object[]{canRecord ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24227, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		final AspectRatio2 ratio = mPresenter.selectRatioState();
		dealSwitchRatio(ratio);
	}

	@Override
	public void deleteLastPart(long recordDuration) {
		if (PatchProxy.proxy(new Object[]{recordDuration}, this, changeQuickRedirect, false, 24214, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mRecordProgressView.deleteLastSegment();
		setRecordingTime(recordDuration);
	}

	@Override
	public void clipComplete() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24212, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mRecordProgressView.finishSegment();
	}

	@Override
	public void selectDeleteLastPart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24217, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mRecordProgressView.markPending();
	}

	@Override
	public void deleteAllParts() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24215, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mRecordProgressView.reset();
		setRecordingTime(0);
	}

	/**
	 * Logs a show event only for modes 3 and 2; any other mode logs nothing.
	 */
	private void traceLegoShow() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24201, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mRecordMode == 3) {
			// 录制视频 show
			LegoLogger.logEvent("newPhotoAlbum", "recordVideoShow", "fromSource", mPresenter.getRecordSource4());
		} else if (mRecordMode == 2) {
			// 拍照 show
			LegoLogger.logEvent("newPhotoAlbum", "takePhotoShow", "fromSource", mPresenter.getRecordSource4());
		}
	}

	public void setAllowChooseVideoFromStore(boolean allowChooseVideoFromStore) {
		mAllowChooseVideoFromStore = allowChooseVideoFromStore;
	}

	/**
	 * 设置是否允许不选择任何图片也能完成
	 */
	public void setAllowEmptyPic(boolean allowEmptyPic) {
		mAllowEmptyPic = allowEmptyPic;
	}

	public void setRecordMode(int recordMode) {
		if (PatchProxy.proxy(new Object[]{recordMode}, this, changeQuickRedirect, false, 24204, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The mode and the presenter's camera mode are stored even while hidden. The UI part waits
		// until the fragment is visible and resumed, at which point setUserVisibleHint() calls
		// this again.
		mRecordMode = recordMode;
		mPresenter.setCameraMode(recordMode);
		if (!isVisibleToUser || !isResume) {
			return;
		}
		setChooseVideoStatus(mAllowChooseVideoFromStore);

		mPresenter.setCameraMode(recordMode);
		mCamOperationLayout.setRecordMode(recordMode);
		// Video mode asks once for camera (and possibly audio) permission, shows the progress bar
		// and time, swaps to the video edit buttons, re-applies the ratio and redraws the recorded
		// time.
		if (mRecordMode == 3) {
			// 录制视频
			requestRecordVideoPermission(true);
			mRecordProgressView.setVisibility(View.VISIBLE);
			mRecordTimeTv.setVisibility(View.VISIBLE);
			mPresenter.getRecordDuration();
			mTakePictureEditLayout.setVisibility(View.GONE);
			mRecordVideoEditLayout.setVisibility(View.VISIBLE);
			final AspectRatio2 ratio = mPresenter.selectRatioState();
			dealSwitchRatio(ratio);
			setRecordingTime(mPresenter.getRecordDuration());
		} else {
			// 拍照
			requestTakePicturePermission(true);
			// Photo mode asks once for camera permission only and hides the progress bar. The time
			// text is made INVISIBLE rather than GONE, so it keeps its space in the layout.
			mRecordProgressView.setVisibility(View.GONE);
			mRecordTimeTv.setVisibility(View.INVISIBLE);
			mRecordVideoEditLayout.setVisibility(View.GONE);
			mTakePictureEditLayout.setVisibility(View.VISIBLE);
			final AspectRatio2 ratio = mPresenter.selectRatioState();
			dealSwitchRatio(ratio);
		}
		traceLegoShow();
	}

	@Override
	public void receive(XxMediaStudioVo xxMediaStudioVo) {
		if (PatchProxy.proxy(new Object[]{xxMediaStudioVo}, this, changeQuickRedirect, false, 24206, new Class[]{XxMediaStudioVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (null == mPresenter) {
			mPresenter = new MultiCamRecordPresenter(this);
		}
		mPresenter.bind(xxMediaStudioVo);
	}

	@Override
	public void receive(Observable observable) {
		if (PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 24249, new Class[]{Observable.class}, Void.TYPE).isSupported) {
			return;
		}
		receive((XxMediaStudioVo) observable);
	}

	@Override
	public void refreshSelectedPictureBtnStatus(List<ImageViewVo> vos) {
		if (PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 24233, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// The selection size decides three things: the real-shot hint shows at 0, the
		// multiple-shot hint shows at exactly 1, and the count button shows above 0.
		int size = UtilExport.ARRAY.getSize(vos);

		if (showRealShotHint == 1) {
			//显示扫货遛街实拍提示
			mTvRealShot.setVisibility(size == 0 ? View.VISIBLE : View.GONE);    //图片数量等于0 时，显示，否则不显示
		}

		setMultipleShotHint(size == 1);       //图片数量为1 时，显示扫货遛街提示

		// The count button turns enabled and white when pictures exist or an empty selection is
		// allowed. Otherwise only its colour changes to ai5, and its enabled state is left as it
		// was.
		if (mAllowEmptyPic || size != 0) {
			mCamOperationLayout.getPicSelectedCountTv().setEnabled(true);
			mCamOperationLayout.getPicSelectedCountTv().setTextColor(UtilExport.APP.getColorById(R.color.white));
		} else {
			mCamOperationLayout.getPicSelectedCountTv().setTextColor(UtilExport.APP.getColorById(R.color.ai5));
		}
		mCamOperationLayout.getPicSelectedCountTv().setVisibility(size == 0 ? View.GONE : View.VISIBLE);
		// A new click listener replaces the previous one on each refresh. A click commits the
		// studio activity, if one is present, and logs the confirm event with getFrom and
		// mFromSource.
		mCamOperationLayout.getPicSelectedCountTv().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24256, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				MultiCamRecordPresenter presenter = mPresenter;
				if (!PatchProxy.proxy(new Object[0], presenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24258, new Class[0], Void.TYPE).isSupported) {
					XxMultiMediaStudioActivity mediaStudioActivity = presenter.view.getMediaStudioActivity();
					if (mediaStudioActivity != null) {
						mediaStudioActivity.commit();
					}
				}
				LegoLogger.logEvent("newPhotoAlbum", "photoSelectedConfirmClick", "from", getFrom(), "fromSource", mFromSource);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	public void setFromSource(String fromPage) {
		mFromSource = fromPage;
	}

	public void setOnXxUpdateHomeUIStatusListener(OnXxUpdateHomeUIStatusListener onXxUpdateHomeUIStatusListener) {
		this.onXxUpdateHomeUIStatusListener = onXxUpdateHomeUIStatusListener;
	}

	public void updateCameraRecommendArea(Boolean isShowText) {
		// Callback for the video permission request. The hint image follows the current camera
		// permission rather than the callback value, and the text follows isShowText.
		if (PatchProxy.proxy(new Object[]{isShowText}, this, changeQuickRedirect, false, 24251, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		if (SystemPermissionChecker.instance.isPermissionGranted(requireContext(), (permissionScene == null ? ZZPermissions.Scenes.album : permissionScene).sceneId, Manifest.permission.CAMERA)) {
			mCameraRecommendAreaIv.setVisibility(View.VISIBLE);        //相机权限开启时显示，否则不显示
		} else {
			mCameraRecommendAreaIv.setVisibility(View.GONE);        //相机权限开启时显示，否则不显示
		}
		showCameraRecommendAreaText(isShowText);
	}

	private void showCameraRecommendAreaText(boolean isShow) {

		// Showing the text also posts a hide 3000 ms later. Each show posts its own delayed hide,
		// and a hide request takes effect at once.
		if (PatchProxy.proxy(new Object[]{isShow ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24203, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (!isShow) {
			mCameraRecommendAreaTextTv.setVisibility(View.GONE);
			return;
		}
		mCameraRecommendAreaTextTv.setVisibility(View.VISIBLE);
		mCameraRecommendAreaTextTv.postDelayed(new Runnable() {
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24254, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				mCameraRecommendAreaTextTv.setVisibility(View.GONE);
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, 3000);
	}

	@Override
	public void traceLego(String event, String... extras) {
		// Adds two key/value pairs after the caller's extras: page ("2" in photo mode, "3"
		// otherwise) and fromSource. For example, extras [a, b] in video mode become [a, b, page,
		// 3, fromSource, value].
		if (PatchProxy.proxy(new Object[]{event, extras}, this, changeQuickRedirect, false, 24220, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
			return;
		}
		int extrasLen = 0;
		if (null != extras) {
			extrasLen = extras.length;
		}
		final String[] newExtras = new String[extrasLen + 4];
		if (extrasLen > 0) {
			System.arraycopy(extras, 0, newExtras, 0, extras.length);
		}
		int offset = 0;
		newExtras[extrasLen + offset++] = "page";
		if (mRecordMode == 2) {
			newExtras[extrasLen + offset++] = "2";
		} else {
			newExtras[extrasLen + offset++] = "3";
		}
		newExtras[extrasLen + offset++] = "fromSource";
		String fromSource = null;
		// fromSource stays null when there is no presenter or no studio data; otherwise it comes
		// from the proxy or from the studio object.
		if (mPresenter != null) {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24303, new Class[0], String.class);
			if (result.isSupported) {
				fromSource = (String) result.result;
			} else {
				Observable data = mPresenter.observable;
				if (data != null) {
					fromSource = ((XxMediaStudioVo) data).getFromSource();
				}
			}
		}
		newExtras[extrasLen + offset] = fromSource;
		LegoLogger.logEvent("newPhotoAlbum", event, newExtras);
	}

	@Override
	@Nullable
	public XxMultiMediaStudioActivity getMediaStudioActivity() {
		return (XxMultiMediaStudioActivity) mActivity;
	}

	@Override
	public boolean onBackPressedDispatch() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24221, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Logged on every back press, including ones this fragment ends up using.
		traceLego("closeClick", "fromOrder", mOnlySelectVideos ? "1" : "0", "orderId", mOrderID, "operationType", mOperationType);
		if (hideArtEditorLayout()) {
			return false;
		}

		// Only video mode with at least one recorded part asks for confirmation before leaving.
		if (mRecordMode == 3 && mPresenter.getPartsPathSize() > 0) {
			// 有录制过视频，弹出确认对话框
			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "titleContentLeftAndRightTwoBtnType";
			ArgsBuilder args = new ArgsBuilder<>();
			args.title = AppHelper.getString4(R.string.tg);
			args.buttonTexts = new String[]{AppHelper.getString4(R.string.tc), AppHelper.getString4(R.string.nv)};
			launcher.params = args;
			DialogConfig config = new DialogConfig();
			config.type = 0;
			launcher.config = config;
			launcher.callback = new DialogCallback<DialogResult>() {

				@Override
				public void callback(DialogResult b) {
					if (PatchProxy.proxy(new Object[]{b}, this, changeQuickRedirect, false, 24255, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
						return;
					}
					// Only result code 1001 finishes the activity; any other dialog result keeps
					// the page open.
					if (b.code == 1001 && getActivity() != null) {
						getActivity().finish();
					}
				}
			};
			launcher.show(getFragmentManager());
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24218, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}

		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Only the close icon is handled. It goes through the activity's onBackPressed rather than
		// finishing the activity directly.
		switch (v.getId()) {
			case R.id.a3x:
				getActivity().onBackPressed();
				break;
			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 24248, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		return hideArtEditorLayout();
	}

	public boolean onTouchEvent(MotionEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24247, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Events with more than one pointer skip the gesture detector and return false.
		return event.getPointerCount() == 1 && mGestureDetector.onTouchEvent(event);
	}

	private String getFrom() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24235, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		String mRequstType;

		// Every branch returns mRecordMode as text; for example, 3 gives "3".
		if (mRecordMode == 1 || mRecordMode == 2) {
			mRequstType = String.valueOf(mRecordMode);
		} else if (mRecordMode == 3) {
			mRequstType = "3";
		} else {
			mRequstType = String.valueOf(mRecordMode);
		}
		return mRequstType;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	private boolean hideArtEditorLayout() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24244, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Checks the beauty, filter and sound-effect panels in that order and closes only the
		// first visible one. The home tab is shown again only when the recorded duration is 0 or
		// less.
		View currentShowSetting = null;
		if (mBeautySettingPanel.getVisibility() == View.VISIBLE) {
			currentShowSetting = mBeautySettingPanel;
		} else if (mFilterSettingPanel.getVisibility() == View.VISIBLE) {
			currentShowSetting = mFilterSettingPanel;
		} else if (mSoundEffectSettingPanel.getVisibility() == View.VISIBLE) {
			currentShowSetting = mSoundEffectSettingPanel;
		}
		if (null != currentShowSetting) {
			// A running slide animation is cancelled before hiding, so it cannot leave the panel
			// in view.
			Animation animation = currentShowSetting.getAnimation();
			if (animation != null) {
				animation.cancel();
			}
			currentShowSetting.setVisibility(View.GONE);
			mBottomLayout.setVisibility(View.VISIBLE);
			showCameraSettingView(true);
			if (null != onXxUpdateHomeUIStatusListener) {
				onXxUpdateHomeUIStatusListener.onUpdateHomeTabVisible(mPresenter.getRecordDuration() <= 0);
			}
			return true;
		}
		return false;
	}

	private void showPanelWithAnimation(View panel) {
		if (PatchProxy.proxy(new Object[]{panel}, this, changeQuickRedirect, false, 24238, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// The reverse of hideArtEditorLayout: the bottom bar becomes INVISIBLE, the edit buttons
		// hide and the home tab hides, then the panel slides in.
		mBottomLayout.setVisibility(View.INVISIBLE);
		showCameraSettingView(false);
		if (null != onXxUpdateHomeUIStatusListener) {
			onXxUpdateHomeUIStatusListener.onUpdateHomeTabVisible(false);
		}
		ViewSlideUtils.slideIn(panel);
	}

	private void showCameraSettingView(boolean isVisible) {
		if (PatchProxy.proxy(new Object[]{isVisible ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24211, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Affects only the video edit layout; INVISIBLE keeps its space while it is hidden.
		if (isVisible) {
			mRecordVideoEditLayout.setVisibility(View.VISIBLE);
		} else {
			mRecordVideoEditLayout.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onMediaEditItemClick(String key, MediaEditItemView currentItem) {
		if (PatchProxy.proxy(new Object[]{key, currentItem}, this, changeQuickRedirect, false, 24219, new Class[]{String.class, MediaEditItemView.class}, Void.TYPE).isSupported) {
			return;
		}
		// An empty key or a missing item view is ignored.
		if (TextUtils.isEmpty(key) || null == currentItem) {
			return;
		}
		switch (key) {
			case "switchCamera":
				if (!PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24266, new Class[0], Void.TYPE).isSupported) {
					// frontCamera is flipped in place and the new value is used; for example, true
					// becomes false, which selects the back camera and re-enables the torch
					// buttons through switchCamera.
					boolean frontCamera = mPresenter.frontCamera ^= true;
					TXUGCRecord recorder = mPresenter.recorder;
					if (recorder != null) {
						recorder.switchCamera(frontCamera);
					}
					mPresenter.view.switchCamera(mPresenter.frontCamera);
					// 切换摄像头时关闭已打开的闪光灯
					if (mPresenter.torchOpen) {
						mPresenter.switchTorch();
					}
				}
				traceLego("switchCameraClick");
				break;
			case "beauty":
				onShowBeautyPanel();
				traceLego("beautifyBtnClick");
				break;
			case "filter":
				onShowFilterPanel();
				traceLego("filterBtnClick");
				break;
			case "soundEffect":
				onShowSoundEffectPanel();
				traceLego("soundEffectBtnClick");
				break;
			case "switchTorch":
				mPresenter.switchTorch();
				traceLego("switchTorchClick");
				break;
			default:
		}
	}

	@Override
	public void onShowBeautyPanel() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24239, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		showPanelWithAnimation(mBeautySettingPanel);
	}

	@Override
	public void onShowFilterPanel() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24237, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		showPanelWithAnimation(mFilterSettingPanel);
	}

	@Override
	public void onShowSoundEffectPanel() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24240, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		showPanelWithAnimation(mSoundEffectSettingPanel);
	}

	@Override
	public boolean startCameraPreview(TXUGCRecord recorder, TXRecordCommon.TXUGCCustomConfig customConfig) {
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{recorder, customConfig}, this, changeQuickRedirect, false, 24213, new Class[]{TXUGCRecord.class, TXRecordCommon.TXUGCCustomConfig.class}, Boolean.TYPE);
		if (patchResult.isSupported) {
			return (Boolean) patchResult.result;
		}
		// 显示预览画面
		int result = recorder.startCameraCustomPreview(customConfig, mVideoView);
		ZLog.infoFormat("TencentRecordFragment#startCameraPreview,result:%s", result);
		return result == 0;
	}

	@Override
	public boolean onStartRecord() {
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24230, new Class[0], Boolean.TYPE);
		if (patchResult.isSupported) {
			return (Boolean) patchResult.result;
		}
		LegoLogger.logEvent("newPhotoAlbum", "recordVideo");
		// When the presenter accepts no more videos, a toast is shown and false is returned.
		if (!mPresenter.canSelectVideo()) {
			Toaster.makeWithStyle("最多只能添加一个视频", ToastStyle.DEFAULT).show();
			return false;
		}
		// Missing camera permission starts a user-driven request (onInit false, so the once-only
		// flag does not block it) and aborts the start.
		boolean checkVideoPermission = checkRecordVideoPermission();
		if (!checkVideoPermission) {
			requestRecordVideoPermission(false);
			return false;
		}
		boolean startRecordResult;
		// Runs the presenter's start logic here unless its proxy handles it. Not recording means
		// start. Recording and paused with no parts means start again. Paused with parts means
		// resumeRecord. Recording and not paused returns false.
		PatchProxyResult startResult = PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24276, new Class[0], Boolean.TYPE);
		if (startResult.isSupported) {
			startRecordResult = (Boolean) startResult.result;
		} else {
			// Cleared on every start attempt, before the state checks.
			mPresenter.reachedMaxDuration = false;
			if (mPresenter.recording) {
				if (mPresenter.paused) {
					if (mPresenter.getPartsPathSize() == 0) {
						startRecordResult = mPresenter.startRecordInternal();
					} else {
						// 已有片段，继续录制
						PatchProxyResult resumeResult = PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24284, new Class[0], Boolean.TYPE);
						if (resumeResult.isSupported) {
							startRecordResult = (Boolean) resumeResult.result;
						} else {
							TXUGCRecord recorder = mPresenter.recorder;
							if (recorder != null) {
								int resumeCode = recorder.resumeRecord();
								ZLog.infoFormat("MultiCamPresenter#resumeRecord-->result = %s ", resumeCode);
								// A resume code of 0 clears paused. Any other code appears in a
								// failure toast, and the start is reported as failed.
								if (resumeCode == 0) {
									mPresenter.paused = false;
									startRecordResult = true;
								} else {
									Toaster.makeWithStyle(UtilRegistry.app().getStringById(R.string.a67, Integer.valueOf(resumeCode)), ToastStyle.FAIL).show();
									startRecordResult = false;
								}
							} else {
								startRecordResult = false;
							}
						}
					}
				} else {
					startRecordResult = false;
				}
			} else {
				startRecordResult = mPresenter.startRecordInternal();
			}
		}

		// The recording UI changes only when start or resume succeeded.
		if (startRecordResult) {
			switchRecordVideoUI(true);
		}
		ZLog.infoFormat("%s startRecord:%s", tag, startRecordResult);

		//录制视频设置
		XxShowSelectedMediaFragment.sendVideoChoose("videoRecord");
		return startRecordResult;
	}

	@Override
	public boolean onPauseRecord() {
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24231, new Class[0], Boolean.TYPE);
		if (patchResult.isSupported) {
			return (Boolean) patchResult.result;
		}
		// Pauses only a recording that is active and not already paused; when nothing is
		// recording, it reports true. In every case the UI goes back to the non-recording state.
		boolean stopRecordResult;
		PatchProxyResult pauseResult = PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24277, new Class[0], Boolean.TYPE);
		if (pauseResult.isSupported) {
			stopRecordResult = (Boolean) pauseResult.result;
		} else if (mPresenter.recording && !mPresenter.paused) {
			PatchProxyResult doPauseResult = PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24278, new Class[0], Boolean.TYPE);
			if (doPauseResult.isSupported) {
				stopRecordResult = (Boolean) doPauseResult.result;
			} else {
				TXUGCRecord recorder = mPresenter.recorder;
				if (recorder == null) {
					stopRecordResult = false;
				} else {
					// paused is set before the recorder is called. The pauseRecord result is only
					// logged, so true is returned whatever that result is.
					mPresenter.paused = true;
					recorder.pauseBGM();
					ZLog.infoFormat("MultiCamPresenter#pauseRecord --> result:%s，parts:%s", mPresenter.recorder.pauseRecord(), mPresenter.getPartsPathSize());
					stopRecordResult = true;
				}
			}
		} else {
			stopRecordResult = true;
		}
		switchRecordVideoUI(false);
		ZLog.infoFormat("%s stopRecord:%s", tag, stopRecordResult);
		return stopRecordResult;
	}

	@Override
	public void onClickDeleteVideoClip() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24241, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		final View deleteVideoClipBtn = mCamOperationLayout.getDeleteVideoClipBtn();
		// Two-step delete keyed on the button's selected state: the first tap marks the last
		// segment and the second tap deletes it.
		final boolean pendingOverwrite = deleteVideoClipBtn.isSelected();
		final boolean isDeleted;
		PatchProxyResult deleteResult = PatchProxy.proxy(new Object[]{pendingOverwrite ? (byte) 1 : (byte) 0}, mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24269, new Class[]{Boolean.TYPE}, Boolean.TYPE);
		if (deleteResult.isSupported) {
			isDeleted = (Boolean) deleteResult.result;
		} else if (mPresenter.isRecordingActive()) {
			mPresenter.view.onPauseRecord();
			isDeleted = false;
		} else {
			if (!pendingOverwrite) {
				// 第一次点击只标记待删除的片段
				mPresenter.view.selectDeleteLastPart();
			} else if (mPresenter.getPartsPathSize() <= 1) {
				mPresenter.recorder.getPartsManager().deleteAllParts();
				mPresenter.view.deleteAllParts();
				mPresenter.recorder.stopRecord();
				mPresenter.recording = false;
				mPresenter.paused = false;
			} else {
				mPresenter.recorder.getPartsManager().deleteLastPart();
				mPresenter.view.deleteLastPart(mPresenter.getRecordDuration());
			}
			isDeleted = true;
		}
		// The selected state is toggled after each successful step, so the next tap does the other
		// action: mark, then delete.
		if (isDeleted) {
			deleteVideoClipBtn.setSelected(!deleteVideoClipBtn.isSelected());
		}
		traceLego("deletePartClick");
	}

	@Override
	public void onClickGeneralVideo() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24242, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Taps are ignored while recording, because next-step is disabled by switchRecordVideoUI
		// anyway.
		if (isRecordingVideo) {
			// 录制中不能点击
			return;
		}
		if (!PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24280, new Class[0], Void.TYPE).isSupported) {
			// Below the minimum, a toast gives the minimum in whole seconds; for example, 3000 ms
			// shows 3. Otherwise the presenter's stopRecordInternal runs.
			if (mPresenter.getRecordDuration() < mPresenter.getMinDuration()) {
				Toaster.makeWithStyle(UtilRegistry.app().getStringById(R.string.am5, Integer.valueOf(mPresenter.getMinDuration() / 1000)), ToastStyle.TIP).show();
			} else {
				mPresenter.stopRecordInternal();
			}
		}
		mCamOperationLayout.getDeleteVideoClipBtn().setSelected(false);      //点击“完成”后，将删除视频按钮置为默认态
		traceLego("confirmClick");
	}

	@Override
	public void onCapturePicture() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24236, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		Map<String, Boolean> permissionResult = SystemPermissionChecker.instance.checkPermissions(getActivity(), (permissionScene == null ? ZZPermissions.Scenes.album : permissionScene).sceneId, new String[]{Manifest.permission.CAMERA});
		Iterator<Map.Entry<String, Boolean>> iterator = permissionResult.entrySet().iterator();
		boolean cameraPermissionGranted = true;
		while (iterator.hasNext()) {
			Map.Entry<String, Boolean> entry = iterator.next();
			// Only an explicit false entry counts as denied here, and a denied camera starts a
			// user-driven photo permission request.
			if (entry.getValue() != null && !entry.getValue()) {
				cameraPermissionGranted = false;
				break;
			}
		}
		if (!cameraPermissionGranted) {
			requestTakePicturePermission(false);
			return;
		}
		// Unless the presenter's proxy handles it, and only when checkPictureLimit allows, this
		// marks the view busy, asks the recorder for a snapshot delivered to the presenter, and
		// posts the 3000 ms timeout task.
		if (!PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24285, new Class[0], Void.TYPE).isSupported && mPresenter.checkPictureLimit()) {
			mPresenter.view.setOnBusy(true, true);
			TXUGCRecord recorder = mPresenter.recorder;
			if (recorder != null) {
				recorder.snapshot(mPresenter);
			}
			// 拍照超时处理
			mPresenter.mainHandler.postDelayed(mPresenter.snapshotTimeoutTask, 3000L);
		}
		// Logged after a permission pass, whether or not the limit allowed a snapshot.
		LegoLogger.logEvent("newPhotoAlbum", "snapshotClick");
	}

	@Override
	public void onClickChooseVideoFromStore() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24243, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (PatchProxy.proxy(new Object[0], mPresenter, MultiCamRecordPresenter.changeQuickRedirect, false, 24304, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mPresenter.view.traceLego("localVideoClick");
		// Whether or not a publish chain id exists, the picker opens the same way with request
		// code 101 and the studio's min and max video durations. onActivityResult then turns the
		// pick into a preview launch.
		if (!mPresenter.canSelectVideo()) {
			Toaster.makeWithStyle("最多只能添加一个视频", ToastStyle.DEFAULT).show();
		} else if (TextUtils.isEmpty(((XxMediaStudioVo) mPresenter.observable).getPublishChainId())) {
			RouteBus bus = RouteHelper.create().setTradeLine("shortVideo").setPageType("chooseMedia").setAction("jump")
					.putBoolean("showPictureTab", false)
					.putInt("record_config_min_duration", ((XxMediaStudioVo) mPresenter.observable).getVideoMinDuration())
					.putInt("record_config_max_duration", ((XxMediaStudioVo) mPresenter.observable).getVideoMaxDuration());
			bus.requestCode = 101;
			bus.navigate(mPresenter.view.getBaseFragment());
			XxShowSelectedMediaFragment.sendVideoChoose("videoStore");
		} else {
			RouteBus bus = RouteHelper.create().setTradeLine("shortVideo").setPageType("chooseMedia").setAction("jump")
					.putBoolean("showPictureTab", false)
					.putInt("record_config_min_duration", ((XxMediaStudioVo) mPresenter.observable).getVideoMinDuration())
					.putInt("record_config_max_duration", ((XxMediaStudioVo) mPresenter.observable).getVideoMaxDuration());
			bus.requestCode = 101;
			bus.navigate(mPresenter.view.getBaseFragment());
			XxShowSelectedMediaFragment.sendVideoChoose("videoStore");
		}
	}

	@Override
	public void switchRecordVideoUI(boolean isRecording) {
		if (PatchProxy.proxy(new Object[]{isRecording ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24232, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Recording hides the edit buttons, clears the delete mark and disables next-step and
		// delete. Not recording restores them and enables next-step once the layout's record time
		// reaches the minimum duration.
		isRecordingVideo = isRecording;
		if (isRecording) {
			showCameraSettingView(false);
			mCamOperationLayout.getDeleteVideoClipBtn().setSelected(false);
			mCamOperationLayout.setNextStepBtnEnabled(false);
			mCamOperationLayout.setDeleteClipBtnEnabled(false);
			//将删除视频片段按钮置灰
			mCamOperationLayout.setRecordVideoWithBtnState(0);
			//暂停状态
		} else {
			showCameraSettingView(true);
			mCamOperationLayout.setNextStepBtnEnabled(mCamOperationLayout.getRecordTime() >= mPresenter.getMinDuration());
			mCamOperationLayout.setDeleteClipBtnEnabled(true);
			//录制状态
			mCamOperationLayout.setRecordVideoWithBtnState(1);
		}
	}

	public void requestRecordVideoPermission(boolean onInit){
		if (PatchProxy.proxy(new Object[]{onInit ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24245, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		FragmentActivity activity = getActivity();
		// Skipped while there is no activity or it is finishing, because the request needs a live
		// activity.
		if(activity == null||activity.isFinishing()){
			return;
		}

		// Requests with onInit true happen only once. User-driven calls always go through, and
		// they set the flag as well.
		if (onInit && isInitRequestRecordVideoPermission) {
			return;
		}
		isInitRequestRecordVideoPermission = true;
		//请求权限前，预览框中提示不可见
		mCameraRecommendAreaIv.setVisibility(View.GONE);
		final UsageScene sceneId = permissionScene != null ? permissionScene : ZZPermissions.Scenes.album;

		// A custom scene gets a scene-specific camera description with the usage text; the default
		// album scene gets the generic description.
		RequestParams params = RequestParams.obtain()
				.setUsageScene(sceneId)
				.addPermission(new PermissionInfo2(Manifest.permission.CAMERA, permissionScene != null ?
						PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.CAMERA.getName(), sceneId.sceneName, "拍摄照片、视频") :
						PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.getName(), sceneId.sceneName)
				));
		// Audio is added only when checkAndMarkFirstRequest returns true for this key. Otherwise
		// the request asks for the camera alone.
		boolean needRequestRecordAudio = RecordAudioPermissionManager.checkAndMarkFirstRequest("XxMultiMediaStudio",true);
		if(needRequestRecordAudio){
			params.addPermission(new PermissionInfo2(Manifest.permission.RECORD_AUDIO, permissionScene != null ?
					PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.RECORD_AUDIO.getName(), sceneId.sceneName, "拍摄视频时录制声音") :
					PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.RECORD_AUDIO.getName(), sceneId.sceneName)));
		}

		// The result reaches updateCameraRecommendArea, which checks permission again for the hint
		// image and shows the text according to the result.
		SystemPermissionChecker.instance.requestPermissions(activity, params, this::updateCameraRecommendArea);
	}

	public void requestTakePicturePermission(boolean onInit){
		// Same once-only and activity checks as the video request, but only the camera is
		// requested, and it uses its own flag.
		if (PatchProxy.proxy(new Object[]{onInit ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24246, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		FragmentActivity activity = getActivity();
		if(activity == null||activity.isFinishing()){
			return;
		}
		if (isInitRequestTakePicturePermission && onInit) {
			return;
		}
		isInitRequestTakePicturePermission = true;
		//请求权限前，预览框中提示不可见
		mCameraRecommendAreaIv.setVisibility(View.GONE);
		final UsageScene sceneId = permissionScene != null ? permissionScene : ZZPermissions.Scenes.album;

		RequestParams params = RequestParams.obtain()
				.setUsageScene(sceneId)
				.addPermission(new PermissionInfo2(Manifest.permission.CAMERA, permissionScene != null ?
						PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.CAMERA.getName(), sceneId.sceneName, "拍摄照片、视频") :
						PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.getName(), sceneId.sceneName)
				));

		SystemPermissionChecker.instance.requestPermissions(activity, params, result -> {
			if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 24250, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
				return;
			}
			// Both the hint image and the text follow the grant result directly: shown when
			// granted, hidden when denied.
			if (result) {
				mCameraRecommendAreaIv.setVisibility(View.VISIBLE);
			} else {
				mCameraRecommendAreaIv.setVisibility(View.GONE);
			}
			showCameraRecommendAreaText(result);
		});
	}
}
