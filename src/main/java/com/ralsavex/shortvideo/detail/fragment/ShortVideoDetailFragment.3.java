package com.ralsavex.shortvideo.detail.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.apirouter.annotation.ApiController;
import app.res2.ResourceIds;
import app.res2.StringRes2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.vo.AttachGoodInfoVo;
import com.ralsavex.shortvideo.vo.AttachInfoTipVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.SoftKeyboardStateHelper;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频详情页
 */
@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ShortVideoDetailFragment extends BaseFragment
        implements ITXVodPlayListener, IShortVideoDetailContract.View, NetworkChangedReceiver.Listener
        , ShortVideoTimeController.ISwitchAppendageTimeListener, com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter.IClickDetailItemListener, SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String commentGuideSpKey = "shortVideoCommentGuideShow";
    public static String followGuideSpKey = "shortVideoFollowGuideShow";

    /**
     * This is static, so the value is shared by every instance in the process.
     */
    public static boolean isAlreadyShowFollowGuide = false;
    private boolean isAlreadyShowCommentGuide = false;

    /* 短视频列表集合 */
    private List<ShortVideoItemVo> mVideoListData = new ArrayList<>();

    private IShortVideoDetailContract.Presenter mPresenter;
    private ZZEditText mEtAddComment;
    private ZZLinearLayout mLayoutBottomComment;
    private ZZTextView mBottomKeyBoardPlaceHolder;
    private ZZButton mBtnSend;
    private ZZRelativeLayout mRlPopGuide;
    private ShortVideoItemVo mCurrentShortVideoItemVo;
    private ZZView mCommentCoverView;
    private KPSwitchPanelLinearLayout mVirtualPanelLayout;
    private String mInputCommentDesc;

    private int mKeyboardHeight;
    private float playTimeMs;
    private float mCurrentPlayProgressMs;
    private float mPauseProgressMs;
    private float videoDuration;
    private boolean fullScreen;
    private boolean isGoodsVideo;
    private boolean isSelfVideo;
    private SoftKeyboardStateHelper mKeyboardStateHelper;
    private SoftKeyboardStateHelper.SoftKeyboardStateListener mListener;
    /**
     * This is static and shared across instances; it is set by handleScreenAdapter.
     */
    public static boolean mIsNeedBlackBottomBar = false;

    /**
     * 处理视频播放的相关逻辑
     */
    private void handlePlayTimeReport() {
        // When a hot patch is registered for this method, the patch handles the call and the body
        // here is skipped. The same check starts each method below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Adds the segment watched since the last pause to the running total. For example, a total
        // of 0 with a pause at 1000 ms and current progress at 4000 ms gives 3000 ms, which passes
        // the 2500 ms threshold.
        playTimeMs = playTimeMs + mCurrentPlayProgressMs - mPauseProgressMs;
        // Plays shorter than 2.5 s in total are not reported. The time values are sent in seconds,
        // so 3000 ms is sent as "3.0".
        if (playTimeMs >= 2500) {
            if (mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.shortVideoInfo != null) {
                String type = null;
                String attachInfoId = null;
                AttachGoodInfoVo attachGoodInfoVo = null;
                AttachInfoTipVo infoTipVo = mCurrentShortVideoItemVo.attachInfoTip;
                if (infoTipVo != null) {
                    type = infoTipVo.type;
                    attachGoodInfoVo = infoTipVo.attachInfo;
                }
                if (attachGoodInfoVo != null) {
                    attachInfoId = attachGoodInfoVo.infoId;
                }
                trace("PageShortVideoDetail", "videoDetailVideoPlayTime",
                        "totalTime", playTimeMs / 1000d + "",
                        "currentTime", mCurrentPlayProgressMs / 1000d + "",
                        "videoDuration", videoDuration + "",
                        "viewCount", mCurrentShortVideoItemVo.shortVideoInfo.viewCount,
                        "likeCount", mCurrentShortVideoItemVo.shortVideoInfo.likeCount,
                        "commentCount", mCurrentShortVideoItemVo.shortVideoInfo.commentCount + "",
                        "attachType", type,
                        "attachInfoId", attachInfoId,
                        "mute", isMute() ? "1" : "0");
            }
        }
        // The counters are cleared whether or not a report was sent, so the next video starts from
        // zero. mCurrentPlayProgressMs is not cleared here.
        playTimeMs = 0;
        mPauseProgressMs = 0;
        videoDuration = 0;
    }

    /**
     * 处理全面屏适配
     */
    private void handleScreenAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int height = UtilRegistry.device().getDisplayHeight();
        int width = UtilRegistry.device().getDisplayWidth();
        // A zero width would make the ratio a division by zero, so it is treated as a tall screen.
        if (width == 0) {
            mIsNeedBlackBottomBar = true;
            return;
        }
        // For example, 2340 / 1080 ≈ 2.17 sets the black bar, while 1920 / 1080 ≈ 1.78 does not.
        // This method only ever sets the static flag and never clears it.
        double ratio = height * 1.0 / width * 1.0;
        double standardRatio = 1.87;
        if (ratio >= standardRatio) {
            mIsNeedBlackBottomBar = true;
        }
    }

    /**
     * 评论组件初始化
     *
     * @param view 主视图
     */
    private void initAddComment(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86835, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tapping the cover hides the keyboard, the comment bar and the cover itself.
        mCommentCoverView = view.findViewById(ResourceIds.comment_cover_view);
        mCommentCoverView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                KeyboardUtil.hideKeyboard(mEtAddComment);
                mLayoutBottomComment.setVisibility(View.GONE);
                mCommentCoverView.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mEtAddComment = view.findViewById(ResourceIds.ev_add_comment);
        mLayoutBottomComment = view.findViewById(ResourceIds.layout_bottom_comment);
        // Goods videos use a different hint, matching the different toast text used for the length
        // limit.
        if (isGoodsVideo) {
            mEtAddComment.setHint(StringRes2.detail_comment_hint_text_goods);
        } else {
            mEtAddComment.setHint(StringRes2.detail_comment_hint_text);
        }
        mEtAddComment.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 86897, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s == null) {
                    return;
                }
                mInputCommentDesc = s.toString().trim();
                // The length is checked after trimming. Truncating writes back the trimmed text,
                // so surrounding whitespace is dropped. The setText call runs this watcher again,
                // but the text is then at most 40 characters, so it does not loop.
                if (mInputCommentDesc.length() > 40) {
                    Toaster.makeWithStyle(isGoodsVideo ? "留言不能超过40个字" : "评论不能超过40个字", ToastStyle.DEFAULT).show();
                    mEtAddComment.setText(mInputCommentDesc.substring(0, 40));
                    mEtAddComment.setSelection(mEtAddComment.getText().length());
                    // This re-reads the field so that mInputCommentDesc matches what the field now
                    // holds.
                    mInputCommentDesc = mEtAddComment.getText().toString().trim();
                }
                // Send is enabled only while the trimmed text is non-blank.
                if (UtilRegistry.string().isNullOrEmpty(mInputCommentDesc, true)) {
                    mBtnSend.setEnabled(false);
                } else {
                    mBtnSend.setEnabled(true);
                }
            }
        });
        mEtAddComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86898, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (!hasFocus) {
                    return;
                }
                // Setting the same text again runs the watcher, which refreshes mInputCommentDesc
                // and the 40-character limit. The cursor is then moved to the end.
                if (!UtilRegistry.string().isNullOrEmpty(mEtAddComment.getText().toString(), true)) {
                    mEtAddComment.setText(mEtAddComment.getText().toString());
                    mEtAddComment.setSelection(mEtAddComment.getText().length());
                    mBtnSend.setEnabled(true);
                } else {
                    mBtnSend.setEnabled(false);
                }
            }
        });
        // The watcher and focus listener above use mBtnSend, so they must not fire before this
        // assignment.
        mBtnSend = view.findViewById(ResourceIds.btn_send);
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86899, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Every early return calls onClickEventExit so that it stays paired with
                // onClickEventEnter.
                if (mCurrentShortVideoItemVo == null || UtilRegistry.string().isNullOrEmpty(mInputCommentDesc, true)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                ShortVideoInfo shortVideoInfo = mCurrentShortVideoItemVo.shortVideoInfo;
                if (shortVideoInfo == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (shortVideoInfo.userInfo == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Clearing the field runs the watcher, which empties mInputCommentDesc and
                // disables Send.
                mPresenter.handleAddComment(shortVideoInfo, mInputCommentDesc);
                mEtAddComment.setText("");
                KeyboardUtil.hideKeyboard(mEtAddComment);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 初始化引导数据
     */
    private void initGuideData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both flags are read from persisted preferences and default to not shown.
        isAlreadyShowCommentGuide = ((SharePreferenceStore) UtilRegistry.sharePreference).getBoolean(commentGuideSpKey, false);
        isAlreadyShowFollowGuide = ((SharePreferenceStore) UtilRegistry.sharePreference).getBoolean(followGuideSpKey, false);
        // In full screen, the comment guide is treated as already shown so that it never appears.
        if (fullScreen) {
            isAlreadyShowCommentGuide = true;
        }
    }

    /**
     * 键盘展开收起的监听
     */
    private void initKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Keyboard tracking needs an attached activity; without one, nothing is registered.
        if (getActivity() == null) {
            return;
        }
        // The panel is created only once and reused on later calls.
        if (mVirtualPanelLayout == null) {
            mVirtualPanelLayout = new KPSwitchPanelLinearLayout(getContext());
        }
        KeyboardUtil.attach(getActivity(), mVirtualPanelLayout, new KeyboardUtil.OnKeyboardShowingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86900, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                handlerDebug("onKeyboardShowing: " + isShowing + "      getKeyboardHeight: " + KeyboardUtil.getKeyboardHeight(getActivity()));
                // When the keyboard hides, the comment bar and its cover are hidden with it.
                if (!isShowing) {
                    mLayoutBottomComment.setVisibility(View.GONE);
                    mCommentCoverView.setVisibility(View.GONE);
                } else {
                    // The placeholder is resized only while the comment bar is visible.
                    if (mLayoutBottomComment == null || mLayoutBottomComment.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // The placeholder height is updated only when the reported keyboard height
                    // differs from the last value seen.
                    if (mKeyboardHeight != KeyboardUtil.getKeyboardHeight(getActivity())) {
                        mKeyboardHeight = KeyboardUtil.getKeyboardHeight(getActivity());
                        mBottomKeyBoardPlaceHolder.setHeight(mKeyboardHeight);
                    }
                }
            }
        });

        // Closing the keyboard is handled by handleKeyboardClosed; the opened callback does
        // nothing.
        mKeyboardStateHelper = new SoftKeyboardStateHelper(getActivity());
        mListener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86902, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                handleKeyboardClosed();
            }
        };

        mKeyboardStateHelper.addSoftKeyboardStateListener(mListener);
    }

    /**
     * 相关引导
     */
    private void initPopGuide(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86807, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The swipe guide is never shown on the user's own videos.
        if (isSelfVideo) {
            return;
        }
        // The guide is shown only when there are at least two videos to swipe between.
        if (UtilRegistry.array().getSize(mVideoListData) >= 2) {
            // The guide is shown once. The flag is saved as soon as the guide appears, not when it
            // is dismissed.
            if (!((SharePreferenceStore) UtilRegistry.sharePreference).getBoolean("guide_video_look_tip", false)) {
                mRlPopGuide = view.findViewById(ResourceIds.rl_pop_guide);
                mRlPopGuide.setVisibility(View.VISIBLE);
                trace("PageShortVideoDetail", "shortVideoDetailGuideShow");
                ((SharePreferenceStore) UtilRegistry.sharePreference).setBoolean("guide_video_look_tip", true);
                ImageView mIvMoveHand = view.findViewById(ResourceIds.iv_move_hand);
                // The hand moves up by 160 dp over 1.5 s and restarts indefinitely until the guide
                // is tapped.
                ObjectAnimator mMoveHandAnim = ObjectAnimator.ofFloat(mIvMoveHand, "translationY", mIvMoveHand.getTranslationY(), -UtilRegistry.math().dp2px(160.0F));
                mMoveHandAnim.setDuration(1500);
                mMoveHandAnim.start();
                mMoveHandAnim.setRepeatCount(ValueAnimator.INFINITE);
                mMoveHandAnim.setRepeatMode(ValueAnimator.RESTART);
                mRlPopGuide.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86928, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        trace("PageShortVideoDetail", "shortVideoDetailGuideClick");
                        // The guide is removed from its parent rather than hidden, and its looping
                        // animation is ended.
                        ViewGroup parent = (ViewGroup) mRlPopGuide.getParent();
                        if (null != parent) {
                            parent.removeView(mRlPopGuide);
                        }
                        if (null != mMoveHandAnim) {
                            mMoveHandAnim.end();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }

}
