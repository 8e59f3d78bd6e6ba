/*
 * Runs the camera page of the media studio. It builds the preview, the aspect-ratio switch, the
 * edit buttons and the beauty, filter and sound panels, and it sends record, capture, delete and
 * choose-video taps to a MultiCamPresenter. It also reshapes the layout for the chosen ratio and
 * mode. receive() must run before onCreateView, because it creates the presenter that initView and
 * every handler read without a null check; the presenter is given this fragment in its
 * constructor, and the code calls back into it through mPresenter.view. The camera starts only
 * once both the visibility hint and onResume have set their flags. Recording state (recording,
 * paused, parts, torch, camera facing, ratio lock) lives on the presenter and is changed directly
 * from here.
 */
package com.dortefen.ralsavex.media.studiov2.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.listener.OnCapturePictureListener;
import com.dortefen.ralsavex.media.listener.OnRecordVideoListener;
import com.dortefen.ralsavex.media.studio.view.MediaEditItemView;
import com.dortefen.ralsavex.media.studiov2.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studiov2.MediaStudioVo;
import com.dortefen.ralsavex.media.studiov2.MultiMediaStudioActivity;
import com.dortefen.ralsavex.media.studiov2.OnUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studiov2.view.MultiCamOperationLayout;
import com.dortefen.ralsavex.media.studiov3.fragment.XxShowSelectedMediaFragment;
import com.dortefen.ralsavex.view.home.ZZRoundLinearLayout;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.publish.pangu.vo.PublishPictureTemplateConfigVo;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffectv2.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.module.VideoGuideDialogVo;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.videosettings.view2.BeautySettingPanel;
import com.ralsavex.uilib.videosettings.view2.FilterSettingPanel;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import audio.RecordAudioPermissionManager;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;
import app.beauty.BeautyParams;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.SharePreferenceStore;
import app.util.core.UtilExport;
import app.shortvideo.util.ViewSlideUtils;
import app.util.AppHelper;
import app.log.ZLog;
import media.studio.common.DisplayDimens;
import app.media.album.presenter2.CameraPermissionCallback;
import app.media.album.presenter2.MultiCamPresenter;
import app.media.album.presenter2.RecordPermissionCallback;
import app.ui.style.DefaultStyle;
import app.ui.style.StyleSet;
import app.ui.common.AspectRatio2;
import app.ui.common.MenuItem2;
import app.ui.style.PlainStyle;
import app.ui.style.StyleBase;
import app.ui.style.BorderStyle;
import app.util.ui.FloorDecimalFormatter;
import app.util.ui.LegoLogger;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;

/**
 * 多功能相机
 */
@NBSInstrumented
@Deprecated
public class MultiCamFragment extends BaseFragment implements MediaStudioReceiver, IMultiCamFragmentContract.View, View.OnClickListener, MultiCamOperationLayout.OnMultiCamOperationListener, GestureDetector.OnGestureListener, MediaEditItemView.OnMediaEditItemClickListener, OnCapturePictureListener, OnRecordVideoListener {
    /**
     * Prefix for the start and stop log lines written by onStartRecord and onPauseRecord.
     */
    private static final String tag = "MultiCamFragment-->";

    /**
     * Created lazily in receive() and kept for the fragment's life; repeated receive() calls
     * rebind data to the same instance.
     */
    private MultiCamPresenter mPresenter;

    private BeautySettingPanel mBeautySettingPanel;
    private FilterSettingPanel mFilterSettingPanel;
    private SoundEffectSettingPanel mSoundEffectSettingPanel;
    private View mTitleBarLayout;
    private ZZImageView mClosePageView;
    private RecordProgressView mRecordProgressView;
    private ZZRoundLinearLayout mVideoWrapLayout;
    private ZZVideoView mVideoView;
    private ZZTextView mRecordTimeTv;
    private MultiCamOperationLayout mCamOperationLayout;
    private ZZImageView mCameraRatioIv;
    /**
     * Mode last passed to setRecordMode. Value 3 turns on the video views (progress bar, timer,
     * beauty, filter and sound buttons). Value 2 is the one logged as "takePhotoShow" in
     * traceLegoShow.
     */
    private int mRecordMode;
    private View mBottomLayout;
    private ZZLinearLayout mVideoEditLayout;
    private MediaEditItemView mSwitchCameraBtn;
    private MediaEditItemView mSwitchTorchBtn;
    private MediaEditItemView mSelectBeautyBtn;
    private MediaEditItemView mSelectFilterBtn;
    private MediaEditItemView mSelectSoundEffectBtn;
    /**
     * Created in onCreateView; dealSwitchRatio writes the current ratio into it and lazily fills
     * one style object per ratio value.
     */
    private StyleSet mUIHelper;
    private View mRecordVideoTipView;
    /**
     * Set by the host through setAllowChooseVideoFromStore and pushed to the operation layout only
     * when setRecordMode runs while visible and resumed.
     */
    private boolean mAllowChooseVideoFromStore;

    /**
     * Set by setUserVisibleHint(boolean); together with isResume it gates startCamera and
     * setRecordMode.
     */
    private boolean isVisibleToUser;

    /**
     * True between onResume and onPause; the second half of the gate checked in
     * setUserVisibleHint().
     */
    private boolean isResume;

    private boolean isShowRecordVideoDialog = false;

    /**
     * 拍摄视频--是否显示过从本地选择视频按钮
     */
    private boolean isTraceLocalVideoBtnShow = false;
    /**
     * Fed only single-pointer events by onTouchEvent; of its callbacks only a single tap does
     * anything, closing an open settings panel.
     */
    private GestureDetector mGestureDetector;

    /**
     * Host callbacks for the gallery and the tab bar; every use checks for null because the host
     * may never set it.
     */
    private OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener;

    /**
     * One-shot flag, so the tip margin is posted at most once per fragment instance.
     */
    private boolean isAdjustRecordVideoTipViewPosition = false;

    /**
     * Mirrors the last switchRecordVideoUI argument; it blocks the next-step tap and stops
     * setRecordingTime from enabling the next-step button while a clip is recording.
     */
    private boolean isRecordingVideo = false;

    /**
     * Activity content view observed for height changes; kept so onDestroyView can remove the
     * listener again.
     */
    private View mContentView;

    private View.OnLayoutChangeListener mContentLayoutListener;

    //调整录制提示与操作区之间的距离
    private void adjustRecordVideoTipViewPosition() {
        // The instanceof check guards the RelativeLayout cast inside the Runnable; the flag is set
        // before posting so repeated calls do not queue more work.
        if (!isAdjustRecordVideoTipViewPosition && mRecordVideoTipView != null && mRecordVideoTipView.getLayoutParams() instanceof RelativeLayout.LayoutParams && mCamOperationLayout != null) {
            isAdjustRecordVideoTipViewPosition = true;
            // Posted so the code runs after a layout pass, when mCamOperationLayout has a measured
            // height; read earlier, getMeasuredHeight would be 0 and the tip would sit on the
            // operation area.
            mRecordVideoTipView.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRecordVideoTipView.getLayoutParams();
                    // The bottom margin equals the operation area's height, so the tip sits just
                    // above it.
                    lp.bottomMargin = mCamOperationLayout.getMeasuredHeight();
                    mRecordVideoTipView.requestLayout();
                }
            });
        }
    }

    /**
     * 按User选择和设备Display尺寸比例处理页面样式
     *
     * @param aspectRatio 比例
     */
    private void dealSwitchRatio(AspectRatio2 aspectRatio) {
        // Applies one ratio to the whole page. It stores the ratio in the shared StyleSet, picks
        // the matching style, tells the recorder, then sizes the title bar, preview, preview
        // wrapper, bottom container and operation area from that style's values.
        StyleSet uiHelper = mUIHelper;
        uiHelper.styleType = aspectRatio.ratio;
        // 按比例取对应的页面样式，首次使用时创建
        StyleBase button;
        // Ratio 0 uses DefaultStyle and 1 uses PlainStyle; any other value, such as 2, uses
        // BorderStyle. Each style is built on first use and reused afterwards.
        if (uiHelper.styleType == 0) {
            if (uiHelper.defaultStyle == null) {
                uiHelper.defaultStyle = new DefaultStyle();
            }
            button = uiHelper.defaultStyle;
        } else if (uiHelper.styleType == 1) {
            if (uiHelper.plainStyle == null) {
                uiHelper.plainStyle = new PlainStyle();
            }
            button = uiHelper.plainStyle;
        } else {
            if (uiHelper.borderStyle == null) {
                uiHelper.borderStyle = new BorderStyle();
            }
            button = uiHelper.borderStyle;
        }
        mCameraRatioIv.setImageDrawable(aspectRatio.drawable);
        // 设置相机预览比例
        TXUGCRecord recorder = mPresenter.recorder;
        if (recorder != null) {
            recorder.setAspectRatio(aspectRatio.ratio);
        }

        // Style values map onto layout as follows: getOffset becomes the wrapper's top padding,
        // getColumnWidth the preview height, getTotalWidth the wrapper height, and getContentWidth
        // the bottom container height.
        int topBarHeight = button.getOffset();
        int previewHeight = button.getColumnWidth();
        boolean topTransparent = button.isShadowEnabled();
        boolean bottomTransparent = button.isSelectable();
        // The title bar gets the small top margin only in mode 3; every other mode gets zero.
        setTitleBarTheme(button.isInteractive(), mRecordMode == 3 ? DisplayDimens.marginSmall : 0);

        requestVideoView(previewHeight);
        // Only ratio 2 expands the wrapper, pinning the preview to the top on white instead of
        // centring it on black.
        requestVideoWrapView(button.getTotalWidth(), topBarHeight, aspectRatio.ratio == 2);
        int containerHeight = getBottomContainer(button.getContentWidth(), button.getTextColor());
        // The host is updated only while this page is visible, so a hidden page cannot overwrite
        // the gallery and tab state of the shown one.
        if (isVisibleToUser && onUpdateHomeUIStatusListener != null) {
            // For example, a container of 400 with a bottom bar of 120 and a preview height of 200
            // gives max(280, 200) = 280.
            int galleryMarginBottom = Math.max(containerHeight - DisplayDimens.bottomBarHeight, DisplayDimens.previewHeight);
            onUpdateHomeUIStatusListener.setGalleryMarginBottom(galleryMarginBottom);
            onUpdateHomeUIStatusListener.setGalleryTransparent(bottomTransparent);
            onUpdateHomeUIStatusListener.setTabTransparent(topTransparent);
        }

        Drawable drawable;
        // When no more video (mode 3) or picture (other modes) can be added, the disabled drawable
        // is used; otherwise it stays null and is replaced below by the style's background.
        if (mRecordMode == 3) {
            // 不能再添加视频时使用禁用样式
            drawable = mPresenter.hasSelectableVideo() ? null : UtilExport.getApp().getDrawable(R.drawable.le);
        } else {
            // 不能再添加图片时使用禁用样式
            drawable = mPresenter.hasSelectablePicture() ? null : UtilExport.getApp().getDrawable(R.drawable.le);
        }
        mRecordTimeTv.setTextColor(button.getTintColor());
        if (drawable == null) {
            drawable = button.getBackground();
        }

        // The cast assumes mCamOperationLayout sits in a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mCamOperationLayout.getLayoutParams();
        // When the style does not report a compact layout, the margin is derived from 16dp and
        // topBarHeight.
        if (button.isCompactLayout()) {
            params.bottomMargin = DisplayDimens.topBarHeight;
        } else {
            params.bottomMargin = StringUtils2.dpPlusInt(16.0F, DisplayDimens.topBarHeight);
        }
        // The requestLayout call applies the margin just written into the shared params object.
        mCamOperationLayout.requestLayout();
        mCamOperationLayout.setRecordBtnBackground(drawable);
        mCamOperationLayout.styleNextStepBtn(button.getActiveIconResId(), button.getBorderColor());
        mCamOperationLayout.styleDeleteClipBtn(button.getIconResId(), button.getBorderColor());
        // The tip is repositioned only for compact styles, and adjustRecordVideoTipViewPosition
        // does so once per instance.
        if (button.isCompactLayout()) {
            adjustRecordVideoTipViewPosition();
        }
    }

    /**
     * Sizes the bottom container and returns its height, which is never below
     * DisplayDimens.previewHeight. For example, galleryHeight 150 with previewHeight 200 gives
     * 200. Without a bottom layout or its params, nothing is changed and previewHeight is
     * returned.
     */
    private int getBottomContainer(int galleryHeight, int containerBgColor) {
        int containerHeight = DisplayDimens.previewHeight;
        if (mBottomLayout != null && mBottomLayout.getLayoutParams() != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBottomLayout.getLayoutParams();
            containerHeight = Math.max(galleryHeight, DisplayDimens.previewHeight);
            params.height = containerHeight;
            mBottomLayout.requestLayout();
            mBottomLayout.setBackgroundColor(containerBgColor);
        }
        return containerHeight;
    }

    /**
     * Closes the first visible panel, checked in the order beauty, filter, sound, and restores the
     * bottom layout and camera buttons. It returns true only if a panel was closed, so single tap
     * and back treat the event as handled.
     */
    private boolean hideArtEditorLayout() {
        View hideView = null;
        if (mBeautySettingPanel.getVisibility() == View.VISIBLE) {
            hideView = mBeautySettingPanel;
        } else if (mFilterSettingPanel.getVisibility() == View.VISIBLE) {
            hideView = mFilterSettingPanel;
        } else if (mSoundEffectSettingPanel.getVisibility() == View.VISIBLE) {
            hideView = mSoundEffectSettingPanel;
        }
        if (hideView != null) {
            // Cancels the panel's running animation before it is hidden.
            Animation slideOutAnim = hideView.getAnimation();
            if (slideOutAnim != null) {
                slideOutAnim.cancel();
            }
            hideView.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.VISIBLE);
            showCameraSettingView(true);
            if (onUpdateHomeUIStatusListener != null) {
                // The home tab returns only while no recorded duration exists; once a clip exists
                // it stays hidden.
                onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(mPresenter.getRecordDuration() <= 0);
            }
            return true;
        }
        return false;
    }

    private void showRecordVideoGuideView(int recordMode) {
        setRecordVideoTipViewVisible(false);
    }

    /**
     * Builds the five edit buttons from MenuItem2 definitions. Each button's tag drives
     * onMediaEditItemClick and picks the field it is stored in.
     */
    private void initCameraOperation(View root) {
        mVideoEditLayout = root.findViewById(R.id.fs2);
        mCameraRatioIv = root.findViewById(R.id.u_);
        mCameraRatioIv.setOnClickListener(this);

        ArrayList<MenuItem2> menu = new ArrayList<>();
        menu.add(new MenuItem2(EDIT_TYPE_SWITCH_CAMERA, "翻转", UtilExport.getApp().getDrawable(R.drawable.awx)));
        menu.add(new MenuItem2(EDIT_TYPE_SWITCH_TORCH, "闪光灯", UtilExport.getApp().getDrawable(R.drawable.zs)));
        menu.add(new MenuItem2(EDIT_TYPE_BEAUTY, "美化", UtilExport.getApp().getDrawable(R.drawable.awu)));
        menu.add(new MenuItem2(EDIT_TYPE_FILTER, "滤镜", UtilExport.getApp().getDrawable(R.drawable.awv)));
        menu.add(new MenuItem2(EDIT_TYPE_SOUND_EFFECT, "混音", UtilExport.getApp().getDrawable(R.drawable.aww)));

        // 挂载编辑按钮定义列表
        mVideoEditLayout.removeAllViews();
        for (MenuItem2 menuItem : menu) {
            MediaEditItemView itemView = new MediaEditItemView(root.getContext());
            itemView.setMediaEditItemClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each button gets a 16dp gap below it.
            params.bottomMargin = UtilExport.getMath().dp2px(16.0F);
            mVideoEditLayout.addView(itemView, params);
            itemView.setData(menuItem);
            // The button fields are later used without null checks, so the menu must keep all five
            // tags.
            if (EDIT_TYPE_SWITCH_CAMERA.equals(menuItem.tag)) {
                mSwitchCameraBtn = itemView;
            } else if (EDIT_TYPE_SWITCH_TORCH.equals(menuItem.tag)) {
                mSwitchTorchBtn = itemView;
            } else if (EDIT_TYPE_BEAUTY.equals(menuItem.tag)) {
                mSelectBeautyBtn = itemView;
            } else if (EDIT_TYPE_FILTER.equals(menuItem.tag)) {
                mSelectFilterBtn = itemView;
            } else if (EDIT_TYPE_SOUND_EFFECT.equals(menuItem.tag)) {
                mSelectSoundEffectBtn = itemView;
            }
        }
    }

    /**
     * Binds views and listeners. initCameraOperation must run before switchTorch and switchCamera
     * below, because those methods use the torch button it creates.
     */
    private void initView(View root) {
        mTitleBarLayout = root.findViewById(R.id.efv);
        mClosePageView = root.findViewById(R.id.a3x);
        mClosePageView.setOnClickListener(this);
        initCameraOperation(root);

        mRecordProgressView = root.findViewById(R.id.d92);
        // The progress bar's limits come from the same presenter values that startCamera puts into
        // the recorder config.
        mRecordProgressView.setMaxDuration(mPresenter.getMaxDuration());
        mRecordProgressView.setMinDuration(mPresenter.getMinDuration());

        mVideoWrapLayout = root.findViewById(R.id.fsw);
        mVideoWrapLayout.setRoundLayoutRadius(UtilExport.getMath().dp2px(16.0F));
        mVideoView = root.findViewById(R.id.fsv);
        mRecordTimeTv = root.findViewById(R.id.d93);

        mBottomLayout = root.findViewById(R.id.nd);
        mCamOperationLayout = root.findViewById(R.id.u6);
        mCamOperationLayout.setMultiCamOperationListener(this);
        // 录制与拍照按钮的回调都交给本页面处理
        mCamOperationLayout.recordVideoBtn.setRecordVideoListener(this);
        // Both the record callbacks and the capture callbacks land on this fragment:
        // onStartRecord, onPauseRecord and onCapturePicture.
        mCamOperationLayout.recordVideoBtn.setCapturePictureListener(this);
        mPresenter.getMaxDuration();
        // The operation layout gets the minimum duration.
        mCamOperationLayout.minDuration = mPresenter.getMinDuration();

        mFilterSettingPanel = root.findViewById(R.id.amr);
        mFilterSettingPanel.setOnClickListener(this);
        mFilterSettingPanel.setVisibility(View.GONE);
        // Filter and beauty panels report parameter changes straight to the presenter, not through
        // this fragment.
        mFilterSettingPanel.setOnParamsChangeListener(mPresenter);
        mFilterSettingPanel.setPanelStyle(UtilExport.getApp().getColorById(R.color.white), R.color.f9, R.drawable.ah4, R.drawable.abr);

        mBeautySettingPanel = root.findViewById(R.id.lg);
        mBeautySettingPanel.setOnClickListener(this);
        mBeautySettingPanel.setOnParamsChangeListener(mPresenter);
        mBeautySettingPanel.setVisibility(View.GONE);
        mBeautySettingPanel.setPanelStyle(UtilExport.getApp().getColorById(R.color.white), R.drawable.cp, R.color.b8, R.drawable.ah4, R.drawable.abr);

        mSoundEffectSettingPanel = root.findViewById(R.id.e5u);
        mSoundEffectSettingPanel.setVisibility(View.GONE);
        mSoundEffectSettingPanel.setThemeType(0);
        mSoundEffectSettingPanel.setSelectSoundEffectListener(mPresenter);

        // Syncs the torch button and the torch enable state with the presenter's current torch and
        // camera values; a front camera dims and disables the torch.
        switchTorch(mPresenter.torchOpen);
        switchCamera(mPresenter.cameraFront);

        mContentView = getActivity().findViewById(android.R.id.content);
        // Re-runs the mode layout whenever the content view's height changes, because
        // dealSwitchRatio sizes views from the shared DisplayDimens values.
        mContentLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The comparison keeps ordinary layout passes from re-running setRecordMode; only
                // a real height change does.
                if (DisplayDimens.displayHeight != v.getHeight()) {
                    DisplayDimens.displayHeight = v.getHeight();
                    setRecordMode(mRecordMode);
                }
            }
        };
        mContentView.addOnLayoutChangeListener(mContentLayoutListener);

        mRecordVideoTipView = root.findViewById(R.id.d9_);
        // The tip starts hidden; onPauseRecord shows it once a recording is paused.
        setRecordVideoTipViewVisible(false);
        mRecordVideoTipView.setOnClickListener(this);
    }

    /**
     * The cast assumes the preview sits in a LinearLayout; nothing happens if the view or its
     * params are missing.
     */
    private void requestVideoView(int height) {
        if (mVideoView != null && mVideoView.getLayoutParams() != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoView.getLayoutParams();
            params.height = height;
            mVideoView.requestLayout();
        }
    }

    /**
     * The height comes from the style's total width, and paddingTop from its offset.
     * setLayoutParams is called so the new height and gravity take effect.
     */
    private void requestVideoWrapView(int height, int paddingTop, boolean expand) {
        if (mVideoWrapLayout != null && mVideoWrapLayout.getLayoutParams() != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoWrapLayout.getLayoutParams();
            if (expand) {
                mVideoWrapLayout.setGravity(Gravity.TOP);
                mVideoWrapLayout.setBackgroundColor(Color.WHITE);
            } else {
                mVideoWrapLayout.setGravity(Gravity.CENTER);
                mVideoWrapLayout.setBackgroundColor(Color.BLACK);
            }
            params.height = height;
            mVideoWrapLayout.setPadding(0, paddingTop, 0, 0);
            mVideoWrapLayout.setLayoutParams(params);
        }
    }

    /**
     * Takes effect the next time setRecordMode runs while the page is visible and resumed.
     */
    public void setAllowChooseVideoFromStore(boolean allowChooseVideoFromStore) {
        mAllowChooseVideoFromStore = allowChooseVideoFromStore;
    }

    /**
     * Logs "localVideoBtnShow" only the first time the button is allowed, once per fragment
     * instance.
     */
    private void setChooseVideoStatus(boolean allow) {
        mCamOperationLayout.setAllowChooseFromStore(allow);
        if (!isTraceLocalVideoBtnShow && allow) {
            isTraceLocalVideoBtnShow = true;
            LegoLogger.logEvent("newPhotoAlbum", "localVideoBtnShow");
        }
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    /**
     * 设置录制视频UI是否显示
     *
     * @param recordMode
     */
    private void setRecordVideoTipViewVisible(boolean recordMode) {
        if (recordMode && mRecordVideoTipView.getVisibility() != View.VISIBLE) {
            mRecordVideoTipView.setVisibility(View.VISIBLE);
        } else if (!recordMode && mRecordVideoTipView.getVisibility() != View.GONE) {
            mRecordVideoTipView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置标题栏颜色样式
     *
     * @param transparent 是否透明
     * @param marginTop   距离顶部高度
     */
    private void setTitleBarTheme(boolean transparent, int marginTop) {
        if (transparent) {
            mTitleBarLayout.setBackgroundColor(Color.TRANSPARENT);
            mClosePageView.setImageDrawable(UtilExport.getApp().getDrawable(R.drawable.bnd));
        } else {
            mTitleBarLayout.setBackgroundColor(Color.WHITE);
            mClosePageView.setImageDrawable(UtilExport.getApp().getDrawable(R.drawable.baq));
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTitleBarLayout.getLayoutParams();
        lp.topMargin = marginTop;
        mTitleBarLayout.requestLayout();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The begin and end calls bracket the instrumentation session for view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View root = inflater.inflate(R.layout.a15, container, false);
        mUIHelper = StyleSet.create();
        mGestureDetector = new GestureDetector(this.getActivity(), this);
        initView(root);
        mPresenter.view.updateRecordViewStatus(!((MediaStudioVo) mPresenter.observable).isHasVideoInList());
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mContentView != null) {
            mContentView.removeOnLayoutChangeListener(mContentLayoutListener);
            mContentView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecordProgressView != null) {
            mRecordProgressView.stopBlink();
        }
        if (mPresenter != null) {
            mPresenter.stopPreview();
            TXUGCRecord recorder = mPresenter.recorder;
            if (recorder != null) {
                recorder.stopBGM();
                mPresenter.recorder.getPartsManager().deleteAllParts();
                mPresenter.recorder.setVideoRecordListener(null);
                mPresenter.recorder.release();
                mPresenter.recorder = null;
            }
            mPresenter.previewStarted = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        mPresenter.stopPreview();
        if (mPresenter.isRecordingActive()) {
            mPresenter.view.onPauseRecord();
        }
        if (mPresenter.torchOpen) {
            mPresenter.switchTorch();
        }
    }

    @Override
    public boolean onPauseRecord() {
        boolean pause;
        if (mPresenter.recording && !mPresenter.paused) {
            TXUGCRecord recorder = mPresenter.recorder;
            if (recorder == null) {
                pause = false;
            } else {
                mPresenter.paused = true;
                recorder.pauseBGM();
                // pauseRecord is called inside this log call's arguments, so removing the log line
                // would also remove the pause.
                ZLog.infoFormat("MultiCamPresenter#pauseRecord --> result:%s，parts:%s",
                        mPresenter.recorder.pauseRecord(), mPresenter.getPartsPathSize());
                pause = true;
            }
        } else {
            pause = true;
        }
        switchRecordVideoUI(false);
        setRecordVideoTipViewVisible(true);
        ZLog.infoFormat("%s stopRecord:%s", tag, pause);
        return pause;
    }

    @Override
    public void onClickChooseVideoFromStore() {
        mPresenter.view.traceLego("localVideoClick");
        if (!mPresenter.hasSelectableVideo()) {
            Toaster.makeWithStyle("最多只能添加一个视频", ToastStyle.NORMAL).show();
        } else if (TextUtils.isEmpty(((MediaStudioVo) mPresenter.observable).getPublishChainId())) {
            RouteBus bus = RouteHelper.newRoute().setTradeLine("shortVideo").setPageType("chooseMedia").setAction("jump")
                    .putBoolean("showPictureTab", false)
                    .putInt("record_config_min_duration", ((MediaStudioVo) mPresenter.observable).getVideoMinDuration())
                    .putInt("record_config_max_duration", ((MediaStudioVo) mPresenter.observable).getVideoMaxDuration());
            bus.requestCode = 101;
            bus.navigate(mPresenter.view.getBaseFragment());
            ShowSelectedMediaFragment.sendVideoChoose("videoStore");
        } else {
            RouteBus bus = RouteHelper.newRoute().setTradeLine("shortVideo").setPageType("chooseMedia").setAction("jump")
                    .putBoolean("showPictureTab", false)
                    .putInt("record_config_min_duration", ((MediaStudioVo) mPresenter.observable).getVideoMinDuration())
                    .putInt("record_config_max_duration", ((MediaStudioVo) mPresenter.observable).getVideoMaxDuration());
            bus.requestCode = 101;
            bus.navigate(mPresenter.view.getBaseFragment());
            XxShowSelectedMediaFragment.sendVideoChoose("videoStore");
        }
    }

    @Override
    public void onClickGeneralVideo() {
        // 正在录制的时候，取消点击事件
        if (isRecordingVideo) {
            return;
        }
        if (mPresenter.getRecordDuration() < mPresenter.getMinDuration()) {
            // The minimum is shown in whole seconds by integer division; for example 3500 ms shows
            // as 3.
            Toaster.makeWithStyle(UtilExport.getApp().getStringById(R.string.am5, mPresenter.getMinDuration() / 1000),
                    ToastStyle.ALERT).show();
        } else {
            mPresenter.stopRecord();
        }
        // 点击之后把删除按钮置为未选中
        mCamOperationLayout.getDeleteVideoClipBtn().setSelected(false);
        traceLego("confirmClick");
    }

    @Override
    public void onClickDeleteVideoClip() {
        View btn = mCamOperationLayout.getDeleteVideoClipBtn();
        boolean selected = btn.isSelected();
        boolean handled;
        if (mPresenter.isRecordingActive()) {
            mPresenter.view.onPauseRecord();
            handled = false;
        } else {
            // 第一次点击只标记待删除片段，再次点击才真正删除
            if (!selected) {
                mPresenter.view.selectDeleteLastPart();
            } else {
                // Deletes the last part in the recorder first, so the duration and part count read
                // next already reflect it.
                mPresenter.recorder.getPartsManager().deleteLastPart();
                long duration = mPresenter.getRecordDuration();
                int size = mPresenter.getPartsPathSize();
                ZLog.infoFormat("MultiCamPresenter#onDeleteLastPart-->duration:%s,size:%s", duration, size);
                mPresenter.view.deleteLastPart(duration);
                // When the last part is gone, both flags are cleared so the next onStartRecord
                // begins a new recording instead of resuming.
                if (size == 0) {
                    mPresenter.recording = false;
                    mPresenter.paused = false;
                }
            }
            handled = true;
        }
        if (handled) {
            btn.setSelected(!btn.isSelected());
        }
        traceLego("deletePartClick");
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        isResume = true;
        setUserVisibleHint();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter == null || data == null) {
            return;
        }
        if (resultCode == -1 && requestCode == 100) {
            ImageViewVo videoInfo = (ImageViewVo) data.getParcelableExtra("videoInfo");
            ((MediaStudioVo) mPresenter.observable).addSelectedLocalImage(videoInfo, "recordVideo", 3);
            PublishPictureTemplateConfigVo templateConfigVo = (PublishPictureTemplateConfigVo) data.getParcelableExtra("publishPictureTemplateConfigVo");
            ((MediaStudioVo) mPresenter.observable).setPictureTemplateConfigVo(templateConfigVo);
            TXUGCRecord recorder = mPresenter.recorder;
            if (recorder != null) {
                // Recorded camera parts are discarded because a chosen video replaces them. The
                // progress UI and the recording flags are reset to match.
                recorder.getPartsManager().deleteAllParts();
            }
            mPresenter.view.deleteAllParts();
            mPresenter.recording = false;
            mPresenter.paused = false;
            // Only a MultiMediaStudioActivity host commits the selection.
            if (mPresenter.view.getBaseActivity() instanceof MultiMediaStudioActivity) {
                ((MultiMediaStudioActivity) mPresenter.view.getBaseActivity()).commit();
            }
        } else if (requestCode == 101 && resultCode == -1) {
            String videoPath = data.getStringExtra("videoPath");
            String videoFromSource = data.getStringExtra("videoFromSource");
            // The duration defaults to 0 when the chooser sends none.
            long videoDuration = data.getLongExtra("VideoDuration", 0L);
            ImageViewVo vo = new ImageViewVo();
            vo.setType("video");
            vo.setActualPath(videoPath);
            vo.setFromMediaStore("1");
            vo.setDuringTime(videoDuration);
            vo.setCreateTime(System.currentTimeMillis());
            // The preview gets the current ratio and chain id, and its result returns here as
            // request code 100.
            RouteBus bus = RouteHelper.newRoute().setTradeLine("core").setPageType("simpleVideoPreview")
                    .setAction("jump").putParcelable("imageVo", vo).putInt("aspectRatio", mPresenter.ratioState.ratio)
                    .putString("publishChainId", ((MediaStudioVo) mPresenter.observable).getPublishChainId())
                    .putString("videoFromSource", videoFromSource);
            bus.requestCode = 100;
            bus.navigate(mPresenter.view.getBaseFragment());
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        final int id = v.getId();
        if (id == R.id.a3x) {
            getBaseActivity().onBackPressed();
        } else if (id == R.id.u_) {
            // 依次切换预览比例，视频模式下优先使用固定比例
            int current = mPresenter.ratioState.ratio;
            // The cycle runs 0 to 2, 2 to 1, and 1 or any other value to 0.
            int next = 2;
            if (current != 0) {
                if (current == 2) {
                    next = 1;
                } else {
                    next = 0;
                }
            }
            // In mode 3 a pending ratio wins unless it is -1; otherwise the fallback applies,
            // which turns 1 into 0. For example, with current 2 and pending -1, next becomes 1 and
            // then 0.
            if (mPresenter.mode == 3) {
                int fallback = next != 1 ? next : 0;
                next = mPresenter.pendingRatio;
                if (next == -1) {
                    next = fallback;
                }
            }
            // The new ratio is applied to the recorder, stored in ratioState, and the page is
            // restyled from it.
            mPresenter.recorder.setAspectRatio(next);
            mPresenter.ratioState.setRatio(next);
            dealSwitchRatio(mPresenter.ratioState);
        } else if (id == R.id.d9_) {
            // The guide dialog's data travels as the tip view's tag; without such a tag, only the
            // click is logged.
            if (v.getTag() instanceof VideoGuideDialogVo) {
                showRecordVideoGuideDialog((VideoGuideDialogVo) v.getTag());
            }
            LegoLogger.logEvent("newPhotoAlbum", "videoTabGuideBtnClick");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onStartRecord() {
        LegoLogger.logEvent("newPhotoAlbum", "recordVideo");
        if (!mPresenter.hasSelectableVideo()) {
            Toaster.makeWithStyle("最多只能添加一个视频", ToastStyle.NORMAL).show();
            return false;
        }

        // Whether audio is needed comes from RecordAudioPermissionManager; when it says no, only
        // CAMERA is checked and requested.
        boolean canUseAudio = RecordAudioPermissionManager.checkAndMarkFirstRequest("MultiMediaStudioV2", true);

        UsageScene album = ZZPermissions.Scenes.album;
        Context context = requireContext();
        // Check Camera + Audio group status
        boolean canUseAlbum = SystemPermissionChecker.INSTANCE
                .isPermissionGranted(context, album.sceneId, Manifest.permission.CAMERA);
        if (canUseAudio) {
            canUseAlbum = canUseAlbum & SystemPermissionChecker.INSTANCE
                    .isPermissionGranted(requireContext(), album.sceneId, Manifest.permission.RECORD_AUDIO);
        }
        // Request permissions when any required permission is missing
        if (!canUseAlbum) {
            // The request lists CAMERA and, when audio is used, RECORD_AUDIO. The method then
            // returns without recording; the outcome is left to RecordPermissionCallback.
            RequestParams params = RequestParams.obtain()
                    .setUsageScene(album)
                    .addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                            PermissionTextBuilder.build(ZZPermissions.PermissionDetails.CAMERA.label, "拍摄视频")));
            if (canUseAudio) {
                params.addPermission(new PermissionInfo2(Manifest.permission.RECORD_AUDIO,
                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.RECORD_AUDIO.label, "拍摄视频")));
            }
            SystemPermissionChecker.INSTANCE.requestPermissions(requireActivity(), params,
                    RecordPermissionCallback.INSTANCE);
            return false;
        }

        boolean isSuccess;
        // The limit flag is cleared before any start or resume attempt.
        mPresenter.recordLimitReached = false;
        // Not recording starts a new recording. A paused recording with no parts also starts new,
        // and one with parts resumes. A recording that is not paused returns false.
        if (mPresenter.recording) {
            if (mPresenter.paused) {
                if (mPresenter.getPartsPathSize() == 0) {
                    isSuccess = mPresenter.startNewRecording();
                } else {
                    // 已有片段时继续录制
                    TXUGCRecord recorder = mPresenter.recorder;
                    if (recorder != null) {
                        int resumeRecord = recorder.resumeRecord();
                        ZLog.infoFormat("MultiCamPresenter#resumeRecord-->result = %s ", resumeRecord);
                        // 0 means success; any other value is shown in a failure toast.
                        if (resumeRecord == 0) {
                            mPresenter.paused = false;
                            isSuccess = true;
                        } else {
                            Toaster.makeWithStyle(UtilExport.getApp().getStringById(R.string.a67, resumeRecord),
                                    ToastStyle.FAIL).show();
                            isSuccess = false;
                        }
                    } else {
                        isSuccess = false;
                    }
                }
            } else {
                isSuccess = false;
            }
        } else {
            isSuccess = mPresenter.startNewRecording();
        }
        if (isSuccess) {
            switchRecordVideoUI(true);
        }
        setRecordVideoTipViewVisible(false);
        ZLog.infoFormat("%s startRecord:%s", tag, isSuccess);
        // The video-record choice is announced whether or not the start succeeded.
        ShowSelectedMediaFragment.sendVideoChoose("videoRecord");
        return isSuccess;
    }

    /**
     * 切换录制视频UI
     *
     * @param isRecordingVideo 是否录制视频
     */
    @Override
    public void switchRecordVideoUI(boolean isRecordingVideo) {
        this.isRecordingVideo = isRecordingVideo;
        if (isRecordingVideo) {
            showCameraSettingView(false);
            // 删除按钮是否选中
            mCamOperationLayout.getDeleteVideoClipBtn().setSelected(false);
            //录制时禁用完成按钮
            mCamOperationLayout.setNextStepBtnEnabled(false);
            //录制时禁用删除按钮
            mCamOperationLayout.setDeleteClipBtnEnabled(false);
        } else {
            showCameraSettingView(true);
            // 如果录制时间够了，可以展示检查按钮
            mCamOperationLayout.setNextStepBtnEnabled(mPresenter.getRecordDuration() >= mPresenter.getMinDuration());
            mCamOperationLayout.setDeleteClipBtnEnabled(true);
            mCamOperationLayout.setRecordVideoWithBtnState(1);
        }
    }

    public void setRecordMode(int mode) {
        // The mode is always stored, but it is applied only while visible and resumed;
        // setUserVisibleHint() calls this again when the gate opens.
        mRecordMode = mode;
        if (isVisibleToUser && isResume) {
            // 设置拍摄视频 比例 美颜等效果
            showRecordVideoGuideView(mode);
            setChooseVideoStatus(mAllowChooseVideoFromStore);
            mPresenter.mode = mode;
            // Beauty parameters apply only in mode 3; other modes pass null to the presenter.
            if (mode == 3) {
                mPresenter.applyBeautyParams(mPresenter.beautyParams);
            } else {
                mPresenter.applyBeautyParams(null);
            }
            mCamOperationLayout.setRecordMode(mode);
            if (mRecordMode == 3) {
                mRecordProgressView.setVisibility(View.VISIBLE);
                mRecordTimeTv.setVisibility(View.VISIBLE);
                mSelectBeautyBtn.setVisibility(View.VISIBLE);
                mSelectFilterBtn.setVisibility(View.VISIBLE);
                // The sound button is hidden as soon as any duration has been recorded, the same
                // rule setRecordingTime keeps.
                mSelectSoundEffectBtn.setVisibility(mPresenter.getRecordDuration() > 0 ? View.GONE : View.VISIBLE);
                dealSwitchRatio(mPresenter.selectRatioState());
                // Refreshes the timer, progress and ratio lock from the presenter's current
                // duration.
                setRecordingTime(mPresenter.getRecordDuration());
            } else {
                mRecordProgressView.setVisibility(View.GONE);
                mRecordTimeTv.setVisibility(View.INVISIBLE);
                mSelectBeautyBtn.setVisibility(View.GONE);
                mSelectFilterBtn.setVisibility(View.GONE);
                mSelectSoundEffectBtn.setVisibility(View.GONE);
                dealSwitchRatio(mPresenter.selectRatioState());
                if (onUpdateHomeUIStatusListener != null) {
                    onUpdateHomeUIStatusListener.onUpdateGalleryVisible(true);
                }
            }
            traceLegoShow();
        }
    }

    /**
     * 埋点
     */
    private void traceLegoShow() {
        if (mRecordMode == 3) {
            LegoLogger.logEvent("newPhotoAlbum", "recordVideoShow", "fromSource", mPresenter.getRecordSource3());
        } else if (mRecordMode == 2) {
            LegoLogger.logEvent("newPhotoAlbum", "takePhotoShow", "fromSource", mPresenter.getRecordSource3());
        }
    }

    @Override
    public void onMediaEditItemClick(String viewId, MediaEditItemView mediaView) {
        if (TextUtils.isEmpty(viewId) || mediaView == null) {
            return;
        }
        // 根据编辑按钮类型分发点击
        switch (viewId) {
            case EDIT_TYPE_SWITCH_TORCH:
                mPresenter.switchTorch();
                traceLego("switchTorchClick");
                break;
            case EDIT_TYPE_SWITCH_CAMERA:
                // The compound XOR toggles the presenter's facing and yields the new value.
                boolean front = mPresenter.cameraFront ^= true;
                TXUGCRecord recorder = mPresenter.recorder;
                if (recorder != null) {
                    recorder.switchCamera(front);
                }
                // Updates torch availability for the new camera. A torch that was on is toggled
                // off.
                mPresenter.view.switchCamera(mPresenter.cameraFront);
                if (mPresenter.torchOpen) {
                    mPresenter.switchTorch();
                }
                traceLego("switchCameraClick");
                break;
            case EDIT_TYPE_BEAUTY:
                onShowBeautyPanel();
                traceLego("beautifyBtnClick");
                break;
            case EDIT_TYPE_FILTER:
                onShowFilterPanel();
                traceLego("filterBtnClick");
                break;
            case EDIT_TYPE_SOUND_EFFECT:
                onShowSoundEffectPanel();
                traceLego("soundEffectBtnClick");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCapturePicture() {
        if (mPresenter.checkPictureLimit()) {
            boolean granted = true;
            for (Map.Entry<String, Boolean> entry : SystemPermissionChecker.INSTANCE.checkPermissions(
                    mPresenter.view.getBaseActivity(), ZZPermissions.Scenes.album.sceneId,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}).entrySet()) {
                // A null value in the result map is not counted as a denial.
                if (entry.getValue() != null && !entry.getValue()) {
                    granted = false;
                    break;
                }
            }
            if (!granted) {
                SystemPermissionChecker.INSTANCE.requestPermissions(mPresenter.view.getBaseActivity(),
                        RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.album)
                                .addPermission(new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.label, "拍照")))
                                .addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                                        PermissionTextBuilder.build(ZZPermissions.PermissionDetails.CAMERA.label, "拍照"))),
                        CameraPermissionCallback.INSTANCE);
            } else {
                mPresenter.view.setOnBusy(true, true);
                TXUGCRecord recorder = mPresenter.recorder;
                if (recorder != null) {
                    recorder.snapshot(mPresenter);
                }
            }
        }
        LegoLogger.logEvent("newPhotoAlbum", "snapshotClick");
    }

    /**
     * Only single-pointer events reach the gesture detector; multi-touch returns false. This is
     * not a framework override, so events arrive only if a caller forwards them.
     */
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        return count == 1 && mGestureDetector.onTouchEvent(event);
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
        return hideArtEditorLayout();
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

    @Override
    public void setRecordingTime(long recordTime) {
        boolean showPanel = false;
        if (mRecordMode != 3) {
            return;
        }
        if (recordTime == 0) {
            String btnDesc = ((MediaStudioVo) mPresenter.observable).getRecordVideoBtnDesc();
            mRecordTimeTv.setText(!TextUtils.isEmpty(btnDesc) ? ((MediaStudioVo) mPresenter.observable).getRecordVideoBtnDesc() : "");
            showPanel = true;
            mSelectSoundEffectBtn.setVisibility(View.VISIBLE);
            //录制进度为0的时候，解除Ratio锁
            mPresenter.setRatioLocked(false);
        } else {
            // Milliseconds become seconds before floor formatting; for example 2750 ms is passed
            // as 2.75.
            mRecordTimeTv.setText(FloorDecimalFormatter.instance.formatFloor(recordTime / 1000.0F));
            mSelectSoundEffectBtn.setVisibility(View.GONE);
            //录制大于0秒字后，将Ratio锁锁定
            mPresenter.setRatioLocked(true);
        }
        mRecordProgressView.setProgress(recordTime);
        mCamOperationLayout.setRecordTime(recordTime);
        // While a clip records, next-step stays disabled as switchRecordVideoUI set it.
        if (!isRecordingVideo) {
            mCamOperationLayout.setNextStepBtnEnabled(mPresenter.getRecordDuration() >= mPresenter.getMinDuration());
        }
        if (onUpdateHomeUIStatusListener != null) {
            onUpdateHomeUIStatusListener.onUpdateGalleryVisible(showPanel);
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(showPanel);
        }
    }

    @Override
    public void deleteLastPart(long duration) {
        mRecordProgressView.deleteLastSegment();
        setRecordingTime(duration);
    }

    @Override
    public void deleteAllParts() {
        mRecordProgressView.reset();
        setRecordingTime(0L);
    }

    @Override
    public void selectDeleteLastPart() {
        mRecordProgressView.markPending();
    }

    @Override
    public void clipComplete() {
        mRecordProgressView.finishSegment();
    }

    @Override
    public void traceLego(String toPage, String... tuple) {
        int size = tuple == null ? 0 : tuple.length;
        String[] fullTuple = new String[size + 4];
        if (size > 0) {
            System.arraycopy(tuple, 0, fullTuple, 0, tuple.length);
        }
        fullTuple[size] = "page";
        if (mRecordMode == 2) {
            fullTuple[size + 1] = "2";
        } else {
            fullTuple[size + 1] = "3";
        }
        fullTuple[size + 2] = "fromSource";
        String fromSource = null;
        if (mPresenter != null) {
            Observable data = mPresenter.observable;
            if (data != null) {
                fromSource = ((MediaStudioVo) data).getFromSource();
            }
        }
        fullTuple[size + 3] = fromSource;
        LegoLogger.logEvent("newPhotoAlbum", toPage, fullTuple);
    }

    public void enableTorchIv(boolean torch) {
        // A disabled torch button is dimmed to 30% alpha.
        if (torch) {
            mSwitchTorchBtn.setEnabled(true);
            mSwitchTorchBtn.setAlpha(1.0F);
        } else {
            mSwitchTorchBtn.setEnabled(false);
            mSwitchTorchBtn.setAlpha(0.3f);
        }
    }

    @Override
    public void switchCamera(boolean frontCamera) {
        enableTorchIv(!frontCamera);
    }

    @Override
    public void switchTorch(boolean torchOpen) {
        mSwitchTorchBtn.setSelected(torchOpen);
        if (mPresenter.recorder != null) {
            mPresenter.recorder.toggleTorch(torchOpen);
        }
    }


    /**
     * 设置底部布局是否显示
     *
     * @param show
     */
    private void showCameraSettingView(boolean show) {
        if (show) {
            mCameraRatioIv.setVisibility(View.INVISIBLE);
            mSwitchCameraBtn.setVisibility(View.VISIBLE);
            mSwitchTorchBtn.setVisibility(View.VISIBLE);
            mVideoEditLayout.setVisibility(View.VISIBLE);
        } else {
            mCameraRatioIv.setVisibility(View.INVISIBLE);
            mSwitchCameraBtn.setVisibility(View.INVISIBLE);
            mSwitchTorchBtn.setVisibility(View.INVISIBLE);
            mVideoEditLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onShowFilterPanel() {
        showPanelWithAnimation(mFilterSettingPanel);
    }

    @Override
    public void onShowBeautyPanel() {
        showPanelWithAnimation(mBeautySettingPanel);
    }

    @Override
    public void onShowSoundEffectPanel() {
        showPanelWithAnimation(mSoundEffectSettingPanel);
    }

    private void showPanelWithAnimation(View panel) {
        // Hides the bottom layout, camera buttons and home tab, then slides the panel in;
        // hideArtEditorLayout reverses this.
        mBottomLayout.setVisibility(View.INVISIBLE);
        showCameraSettingView(false);
        if (onUpdateHomeUIStatusListener != null) {
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(false);
        }
        ViewSlideUtils.slideIn(panel);
    }

    private void startCamera() {
        // Does nothing without camera permission.
        if (!SystemPermissionChecker.INSTANCE
                .isPermissionGranted(requireContext(), ZZPermissions.Scenes.album.sceneId, Manifest.permission.CAMERA)) {
            return;
        }
        AspectRatio2 ratio;
        // After a successful preview, only the ratio is reselected. Otherwise the recorder is
        // created and configured, and previewStarted takes the preview result, so a failed start
        // runs this setup again on the next call.
        if (mPresenter.previewStarted) {
            ratio = mPresenter.selectRatioState();
        } else {
            mPresenter.recorder = TXUGCRecord.getInstance(UtilExport.getApp().getApplicationContext());
            mPresenter.recorder.setVideoRecordListener(mPresenter);
            mPresenter.recorder.setHomeOrientation(1);
            mPresenter.recorder.setRenderRotation(0);
            mPresenter.recorder.setMute(false);
            mPresenter.recorder.setRecordSpeed(2);
            // A preset ratio is kept; otherwise ratio 1 is forced on both the recorder and
            // ratioState.
            if (mPresenter.ratioState.isPresetRatio()) {
                ratio = mPresenter.ratioState;
            } else {
                mPresenter.recorder.setAspectRatio(1);
                mPresenter.ratioState.setRatio(1);
                ratio = mPresenter.ratioState;
            }
            // 默认美颜参数
            BeautyParams beautyParams = mPresenter.beautyParams;
            // These default beauty levels overwrite the presenter's values each time setup runs.
            beautyParams.beautyLevel = 4;
            beautyParams.whiteLevel = 1;
            beautyParams.ruddyLevel = 0;
            beautyParams.beautyStyle = 0;
            beautyParams.filterMixLevel = 5;
            beautyParams.bigEyeLevel = 0;
            beautyParams.faceSlimLevel = 0;
            beautyParams.faceVLevel = 0;
            beautyParams.chinSlimLevel = 0;
            beautyParams.faceShortLevel = 0;
            beautyParams.noseScaleLevel = 0;
            mPresenter.applyBeautyParams(beautyParams);
            mPresenter.recorder.setReverb(0);
            TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
            config.videoResolution = 3;
            config.videoFps = 30;
            config.videoBitrate = 9600;
            config.videoGop = 3;
            config.audioSampleRate = 48000;
            config.isFront = mPresenter.cameraFront;
            config.needEdit = true;
            // The duration limits match those given to the progress bar and operation layout in
            // initView.
            config.minDuration = mPresenter.getMinDuration();
            ZLog.debugFormat("MultiCamPresenter minDuration = %s", config.minDuration);
            config.maxDuration = mPresenter.getMaxDuration();
            ZLog.debugFormat("MultiCamPresenter maxDuration = %s", config.maxDuration);
            mPresenter.previewStarted = mPresenter.view.startCameraPreview(mPresenter.recorder, config);
        }
        // Restyles the page on both paths.
        dealSwitchRatio(ratio);
    }

    @Override
    public void updateRecordViewStatus(boolean recorded) {
        if (mRecordMode == 3) {
            dealSwitchRatio(mPresenter.selectRatioState());
        } else {
            dealSwitchRatio(mPresenter.selectRatioState());
        }
    }


    @Override
    @Nullable
    public FragmentActivity getBaseActivity() {
        // Returns the activity reference held by BaseFragment.
        return this.mActivity;
    }

    @Override
    public void receive(Observable data) {
        this.receive((MediaStudioVo) data);
    }

    @Override
    public void receive(MediaStudioVo data) {
        if (mPresenter == null) {
            mPresenter = new MultiCamPresenter(this);
        }
        mPresenter.bind(data);
    }

    @Override
    public boolean startCameraPreview(TXUGCRecord recorder, TXRecordCommon.TXUGCCustomConfig encodeParams) {
        int result = recorder.startCameraCustomPreview(encodeParams, mVideoView);
        ZLog.infoFormat("TencentRecordFragment#startCameraPreview,result:%s", result);
        return result == 0;
    }


    private void setUserVisibleHint() {
        // Called from both onResume and the visibility hint setter, so whichever of the two
        // arrives last starts the camera and applies the mode.
        if (isVisibleToUser && isResume) {
            startCamera();
            setRecordMode(mRecordMode);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        setUserVisibleHint();
    }

    /**
     * 设置监听Home界面控件状态变化的监听器
     *
     * @param onUpdateHomeUIStatusListener OnUpdateHomeUIStatusListener
     */
    public void setOnUpdateHomeUIStatusListener(OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener) {
        this.onUpdateHomeUIStatusListener = onUpdateHomeUIStatusListener;
    }

    @Override
    public boolean onBackPressedDispatch() {
        traceLego("closeClick");
        if (hideArtEditorLayout()) {
            return false;
        } else if (mRecordMode == 3 && mPresenter.getPartsPathSize() > 0) {
            // 视频提示
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder<Object> args = new ArgsBuilder<>();
            args.title = AppHelper.getString4(R.string.tg);
            args.items = new String[]{AppHelper.getString4(R.string.tc), AppHelper.getString4(R.string.nv)};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (result.code == 1001 && getBaseActivity() != null) {
                        getBaseActivity().finish();
                    }
                }
            };
            launcher.show(getFragmentManager());
            return false;
        }
        return true;
    }

    /**
     * 显示录制视频引导对话框
     *
     * @param data
     */
    private void showRecordVideoGuideDialog(VideoGuideDialogVo data) {
        // Returns early without data or when the activity is gone or finishing. In the dialog,
        // result 1000 sets the "videoGuideDialogForPublish" preference.
        if (data == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        LegoLogger.logEvent("newPhotoAlbum", "videoTabGuideShow");
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "videoGuideDialog";
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.canceledOnTouch = true;
        config.enterAnimRes = R.anim.bw;
        launcher.config = config;
        ArgsBuilder<VideoGuideDialogVo> args = new ArgsBuilder<>();
        args.data = data;
        launcher.params = args;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (result.code == 1000) {
                    ((SharePreferenceStore) UtilExport.PREFS).setBoolean("videoGuideDialogForPublish", true);
                }
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Tags shared by the menu items in initCameraOperation and the switch in onMediaEditItemClick;
     * as static final strings they are valid case labels.
     */
    private final static String EDIT_TYPE_BEAUTY = "beauty";
    private final static String EDIT_TYPE_FILTER = "filter";
    private final static String EDIT_TYPE_SOUND_EFFECT = "soundEffect";
    private final static String EDIT_TYPE_SWITCH_CAMERA = "switchCamera";
    private final static String EDIT_TYPE_SWITCH_TORCH = "switchTorch";
}
