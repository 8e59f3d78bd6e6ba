package com.ralsavex.module.live.liveroom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.play.ITXLivePlayListenerImpl;
import com.ralsavex.module.live.liveroom.core.push.ITxLivePushListenerImpl;
import com.ralsavex.module.live.liveroom.floatball.LiveWindowManager;
import com.ralsavex.module.live.liveroom.utils.ScreenStatusHelper;
import com.ralsavex.module.live.liveroom.view.LiveCustomToastView;
import com.ralsavex.module.live.liveroom.view.LiveInfoViewPager;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.link.LiveLinkStatusInfo;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.videosettings.view.BaseSettingPanel;

import app.base.ui.toast.ToastBuilder;
import app.base.ui.toast.ToastStyle;
import app.base.util.core.AppUtils;
import app.base.module.live.room.anim.CountFormatter;
import app.base.module.live.room.anim.FadeAnimatorListener;
import app.base.module.live.room.panel.record.RecordingController;
import app.base.module.live.room.panel.record.StickerPasterController;
import app.base.module.live.room.panel.LiveInfoViewFactory;
import app.base.module.live.room.panel.AnchorStubClickListener;
import app.base.module.live.room.RoomInfoTask;
import app.base.module.live.room.RetryClickListener;
import app.base.module.live.room.PermissionResultCallback;
import app.base.module.permission.LivePermissionConfig;
import app.base.module.permission.request.PermissionRequest;
import app.base.module.permission.request.PermissionRequester;
import app.base.module.permission.request.text.PermissionMessageBuilder;

/**
 * Screen for one live room, acting both as playback viewer and as push (anchor) side. Almost every
 * method first asks the Robust PatchProxy whether an installed patch handles the call; when
 * isSupported is true the patch has already run and the body here is skipped.
 */
@NBSInstrumented
public class ProfitableLiveFragment extends BaseFragment implements ProfitableLiveContract.View, View.OnClickListener, BaseSettingPanel.IOnParamsChangeListener, NetworkChangedReceiver.Listener, ScreenStatusHelper.OnScreenStateListener, LiveCustomToastView.ICustomToastBtnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sizes are converted from dp to pixels once, when the class loads, and shared by every
     * instance.
     */
    public static int buttonHeight = AppUtils.getDisplay().dp2px(28.0F);
    public static int buttonTextSize = 12;
    public static int buttonPadding = AppUtils.getDisplay().dp2px(20.0F);
    public static int buttonMargin = AppUtils.getDisplay().dp2px(10.0F);

    /**
     * Resolved once per instance at construction, so a later change to the resource is not picked
     * up.
     */
    public final int backgroundColor = AppUtils.getResourceUtils().getColorById(R.color.live_background);
    public LinearLayout bottomContainer;
    public LiveCustomToastView customToastView;
    public ProfitableLiveContract.Presenter presenter;
    public BaseActivity activity;
    public View fadeView;
    public View anchorStubView;
    public LiveInfoViewFactory anchorPanelController;
    public CloseableDialog closeDialog;
    public boolean hasLoaded = false;
    public LiveInfoViewPager infoPager;
    public ImageView placeholderImage;
    public SimpleDraweeView coverView;
    public StickerPasterController stickerManager;
    public SimpleDraweeView avatarView;
    public SimpleDraweeView avatarView2;
    public TextView preCoverTitle;
    public AudienceLinkPanel clickListener;
    public LiveLinkStatusInfo linkStatusInfo;

    public boolean canScroll = true;

    /**
     * Playback callbacks. Each one reaches the fragment through the static bridges below and
     * passes its own name as the source label for the loading state.
     */
    public ITXLivePlayListenerImpl.ILiveVideoPlayerListener playListener = new ITXLivePlayListenerImpl.ILiveVideoPlayerListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPlayBegin() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59174, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ProfitableLiveFragment.setLoadingState(ProfitableLiveFragment.this, false, null, "onPlayBegin");
            ProfitableLiveFragment fragment = ProfitableLiveFragment.this;
            // hide the cover once the stream is playing
            if (!PatchProxy.proxy(new Object[0], fragment, ProfitableLiveFragment.changeQuickRedirect, false, 59120, new Class[0], Void.TYPE).isSupported) {
                ImageView cover = fragment.coverView;
                if (cover != null) {
                    cover.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPlayError(int errCode, String errMsg) {
            // Arguments are boxed into an Object array for the patch lookup, and the Class array
            // must match them one for one.
            if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 59176, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every playback failure is traced, with "1" or "0" showing whether hasLoaded was set.
            presenter.traceLog("livePullFailed", "liveRoomClose", hasLoaded ? "1" : "0");
            // Once hasLoaded is true, failures are only logged: the loading state is left alone
            // and no error dialog appears.
            if (hasLoaded) {
                return;
            }
            ProfitableLiveFragment.setLoadingState(ProfitableLiveFragment.this, false, null, "onPlayError");
            ProfitableLiveFragment.showPlayError(ProfitableLiveFragment.this, errMsg);
        }

        @Override
        public void onPlayEnd() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59175, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ProfitableLiveFragment.handlePlayEnd(ProfitableLiveFragment.this);
        }

        @Override
        public void onPlayLoading(String hint) {
            if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 59173, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            ProfitableLiveFragment.setLoadingState(ProfitableLiveFragment.this, true, hint, "onPlayLoading");
        }

        // Playback resolution changes leave the view as it is.
        @Override
        public void onPlayChangeResolution(int width, int height) {
        }
    };
    public ITxLivePushListenerImpl.ILiveVideoPushListener pushListener = new ITxLivePushListenerImpl.ILiveVideoPushListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPushChangeResolution(int width, int height) {
            if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 59181, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A push resolution change is handled like a push start and re-evaluates the push
            // state.
            ProfitableLiveFragment.refreshPushState(ProfitableLiveFragment.this);
        }

        @Override
        public void onPushError(int errCode, String errMsg) {
            if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 59178, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            ProfitableLiveFragment.showPlayError(ProfitableLiveFragment.this, errMsg);
        }

        @Override
        public void onPushBegin() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59177, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The presenter can be null here, so it is checked before the success report. The push
            // state is refreshed either way.
            ProfitableLiveContract.Presenter currentPresenter = presenter;
            if (currentPresenter != null) {
                currentPresenter.reportOpenLiveSuccess(1);
            }
            ProfitableLiveFragment.refreshPushState(ProfitableLiveFragment.this);
        }

        @Override
        public void onPushCheckPermissionFail() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59180, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // A failed permission check on the push side leads straight into a new runtime
            // permission request.
            ProfitableLiveFragment.requestLivePermissions(ProfitableLiveFragment.this);
        }

        @Override
        public void onNetSpeedChange(int speed) {
            if (PatchProxy.proxy(new Object[]{new Integer(speed)}, this, changeQuickRedirect, false, 59179, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Speed updates are dropped while the fragment is not visible, so the label can show
            // an older value when it returns.
            if (isFragmentVisible()) {
                LiveInfoViewFactory controller = anchorPanelController;
                if (controller != null) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(speed)}, controller, LiveInfoViewFactory.changeQuickRedirect, false, 60049, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        long currentTimeMillis = System.currentTimeMillis();
                        TextView netSpeedView = controller.netSpeedView;
                        // refresh the speed label at most once a second
                        if (netSpeedView != null && currentTimeMillis - controller.lastNetSpeedUpdateTime >= 1000L) {
                            controller.lastNetSpeedUpdateTime = currentTimeMillis;
                            // Integer division by 8: a speed of 1000 shows as 125, and anything
                            // below 8 shows as 0.
                            netSpeedView.setText(AppUtils.getResourceUtils().getStringById(R.string.live_net_speed, Integer.valueOf(speed / 8)));
                        }
                    }
                }
            }
        }
    };

    /**
     * Boxed Boolean rather than boolean, so it is compared as an object wherever it is read.
     */
    public boolean audienceLinkActive = false;
    public Boolean mobileDataToastShown = Boolean.FALSE;
    public boolean isClicked = false;

    /**
     * Shows or hides the anchor stub. When shown, a RoomInfoTask for roomInfo becomes the pending
     * task; when hidden, the pending task is cleared to null.
     */
    public static void updateRoomInfo(ProfitableLiveFragment fragment, boolean visible, LiveRoomInfo roomInfo) {
        // The boolean goes into the patch argument array as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{fragment, new Byte(visible ? (byte) 1 : (byte) 0), roomInfo}, null, changeQuickRedirect, true, 59134, new Class[]{ProfitableLiveFragment.class, Boolean.TYPE, LiveRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0), roomInfo}, fragment, changeQuickRedirect, false, 59071, new Class[]{Boolean.TYPE, LiveRoomInfo.class}, Void.TYPE).isSupported) {
            LiveInfoViewFactory controller = fragment.anchorPanelController;
            RoomInfoTask task = visible ? new RoomInfoTask(roomInfo) : null;
            if (!PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0), task}, controller, LiveInfoViewFactory.changeQuickRedirect, false, 60027, new Class[]{Boolean.TYPE, Runnable.class}, Void.TYPE).isSupported) {
                View stubView = controller.anchorStubView;
                // Without a stub view, nothing changes, including the pending task.
                if (stubView != null) {
                    // The old task is removed before it is replaced, so a stale room info can
                    // never run after a newer call.
                    stubView.removeCallbacks(controller.pendingRoomInfoTask);
                    controller.pendingRoomInfoTask = task;
                    ObjectAnimator animator = controller.anchorStubAnimator;
                    if (animator != null) {
                        // A running stub animation is cancelled so it cannot override the
                        // visibility set just below.
                        animator.cancel();
                    }
                    if (visible) {
                        controller.anchorStubView.setVisibility(View.VISIBLE);
                        controller.anchorStubView.setOnClickListener(new AnchorStubClickListener(controller));
                    } else {
                        // INVISIBLE rather than GONE keeps the stub's layout space, so nearby
                        // views do not shift.
                        controller.anchorStubView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * The static methods from here on are bridges used by the listener fields. Each one has its
     * own patch check before it reaches the instance method.
     */
    public static void handlePlayEnd(ProfitableLiveFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 59135, new Class[]{ProfitableLiveFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.showStreamEnd();
    }

    public static void setLoadingState(ProfitableLiveFragment fragment, boolean busy, String hint, String source) {
        if (PatchProxy.proxy(new Object[]{fragment, new Byte(busy ? (byte) 1 : (byte) 0), hint, source}, null, changeQuickRedirect, true, 59136, new Class[]{ProfitableLiveFragment.class, Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.updateLoadingState(busy, hint, source);
    }

    /**
     * Every error, from playback or from push, opens the same error dialog, with a
     * RetryClickListener bound to this fragment.
     */
    public static void showPlayError(ProfitableLiveFragment fragment, String errMsg) {
        if (PatchProxy.proxy(new Object[]{fragment, errMsg}, null, changeQuickRedirect, true, 59137, new Class[]{ProfitableLiveFragment.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{errMsg}, fragment, changeQuickRedirect, false, 59077, new Class[]{String.class}, Void.TYPE).isSupported) {
            fragment.showErrorDialog(errMsg, null, true, new RetryClickListener(fragment));
        }
    }

    public static void refreshPushState(ProfitableLiveFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 59138, new Class[]{ProfitableLiveFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.updatePushState();
    }

    /**
     * Asks for camera, microphone and external storage in one request under the live scene. All
     * three share the same explanatory text.
     */
    public static void requestLivePermissions(ProfitableLiveFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 59139, new Class[]{ProfitableLiveFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], fragment, changeQuickRedirect, false, 59075, new Class[0], Void.TYPE).isSupported) {
            FragmentActivity topActivity = BaseActivity.getTopActivity();
            // With no top activity there is nothing to attach the request to, so the call does
            // nothing and the callback never fires.
            if (topActivity != null) {
                // reads the field only so that LivePermissionConfig gets initialised
                ChangeQuickRedirect permissionRedirect = LivePermissionConfig.changeQuickRedirect;
                PermissionRequester.INSTANCE.request(topActivity,
                        RequestParams.create().setScene(ZZPermissions.Scenes.live)
                                .addPermission(new PermissionRequest("android.permission.CAMERA",
                                        PermissionMessageBuilder.build(ZZPermissions.PermissionDetails.CAMERA.permissionName, "\u76f4\u64ad\u6216\u9274\u5b9a")))
                                .addPermission(new PermissionRequest("android.permission.RECORD_AUDIO",
                                        PermissionMessageBuilder.build(ZZPermissions.PermissionDetails.RECORD_AUDIO.permissionName, "\u76f4\u64ad\u6216\u9274\u5b9a")))
                                .addPermission(new PermissionRequest("android.permission.WRITE_EXTERNAL_STORAGE",
                                        PermissionMessageBuilder.build(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.permissionName, "\u76f4\u64ad\u6216\u9274\u5b9a"))),
                        new PermissionResultCallback(fragment));
            }
        }
    }

    public void setAnchorName(String anchorName) {
        if (PatchProxy.proxy(new Object[]{anchorName}, this, changeQuickRedirect, false, 59064, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the name is bound; the last argument is always null here.
        bindAvatarName(avatarView, anchorName, preCoverTitle, null);
    }

    @Override
    public void dismissUserRestView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59051, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The floating window's loading indicator is touched only while that window is showing.
        // Its muted flag is reset in every case.
        if (LiveWindowManager.getInstance().isShowing()) {
            LiveWindowManager.getInstance().setLoadingVisible(false);
        }
        LiveWindowManager.getInstance().muted = false;
        ImageView placeholder = placeholderImage;
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
        LinearLayout container = bottomContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void endRecordOnlyHideView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LiveInfoViewFactory controller = anchorPanelController;
        // Only the host ends a recording this way. For viewers, or when there is no recording
        // controller, nothing is shown.
        if (!PatchProxy.proxy(new Object[0], controller, LiveInfoViewFactory.changeQuickRedirect, false, 60100, new Class[0], Void.TYPE).isSupported
                && controller.liveInfo.isHost()) {
            RecordingController recordingController = controller.recordingController;
            if (recordingController != null && !PatchProxy.proxy(new Object[0], recordingController, RecordingController.changeQuickRedirect, false,
                    60483, new Class[0], Void.TYPE).isSupported) {
                // The toast is shown before the recording panel is dismissed.
                ToastBuilder.makeText("\u5f53\u524d\u5f55\u5236\u5df2\u7ed3\u675f", ToastStyle.DEFAULT).show();
                recordingController.dismiss();
            }
        }
    }

    @Override
    public void followSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        anchorPanelController.updateFollowState(true);
    }

    /**
     * Turns the overlay on, fades fadeView through an alpha animation, and hides the stickers at
     * once rather than after the fade ends.
     */
    public void fadeOutOverlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOverlayVisible(true);
        CountFormatter.animateAlpha(fadeView, true, new FadeAnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 59161, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The view is made visible when the animation starts, so the first alpha frames
                // can be seen.
                fadeView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 59162, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                Object obj = animator.getAnimatedValue();
                // Only Float animated values are applied; any other value type leaves the alpha
                // unchanged.
                if (obj instanceof Float) {
                    float value = (Float) obj;
                    fadeView.setAlpha(value);
                }
            }
        });
        stickerManager.setVisible(false);
    }

    /**
     * Null until link status info has been stored.
     */
    @Override
    @Nullable
    public LiveLinkStatusInfo getCommonLinkStatusInfo() {
        return linkStatusInfo;
    }

    @Override
    public BaseActivity getCurrentActivity() {
        return activity;
    }
}
