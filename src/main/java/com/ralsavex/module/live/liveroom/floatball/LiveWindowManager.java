/*
 * Shows and removes a floating mini window for the current live stream, held in one lazily created
 * instance. showMiniWindow takes the stream and room from ZZLiveManager and checks the overlay
 * permission, asking for it at most once per day key. It then builds the view in
 * createFLoatWindow, which binds the child views, hooks a pusher or player listener and starts the
 * preview, and finally adds the view to WindowManager and registers for ApiRouter events. A
 * non-null floatWindowGroup means the window is showing. hideMiniWindow stops or pauses the live,
 * and removeFloatWindow undoes the add and the registration.
 */
package com.ralsavex.module.live.liveroom.floatball;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.LiveRoomCameraActivity;
import com.ralsavex.module.live.liveroom.LiveRoomPlayActivity;
import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.core.play.ITXLivePlayListenerImpl;
import com.ralsavex.module.live.liveroom.core.push.ITxLivePushListenerImpl;
import com.ralsavex.module.live.liveroom.dialog.DialogHelper;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import h.e.a.a.StringBuilderHelper;
import lib.framework.debug.log.api.util.LogUtil;
import lib.app.ui.dialog.model.DialogContentInfo;
import h.g0.i1.c.AppUtils;
import h.g0.i1.c.LiveRouter;
import app.core.live.room.presenter.LiveRoomState;
import app.module.live.room.sdk.stream.room.LiveRoomHelper;
import app.module.live.room.sdk.stream.player.AudienceLiveStream;
import app.module.live.room.sdk.stream.pusher.BeautyEffectManager;
import h.g0.k0.c0.j0.i0.FloatPermissionDialogListener;
import h.g0.k0.c0.j0.l0.LiveTracker;
import h.g0.k0.c0.l0.CountDownFormatter;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;

/**
 * 直播小窗口
 */
@NBSInstrumented
@RouteParam
@ApiController(controller = "moduleLive", module = "main")
public class LiveWindowManager implements View.OnClickListener {
    /**
     * Pixel sizes from 164 dp and 92 dp; the video container uses miniHeight as its width and
     * miniWidth as its height, so it starts as a 92 x 164 dp portrait box.
     */
    public static final int miniWidth = AppUtils.getScreenUtil().dp2px(164.0F);
    public static final int miniHeight = AppUtils.getScreenUtil().dp2px(92.0F);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public volatile static LiveWindowManager instance;

    /**
     * Static cache filled from the first context given to getWindowManager; contexts passed in
     * later calls are ignored.
     */
    public static WindowManager windowManager;

    //直播相关
    public LiveBaseStream stream;
    /**
     * Non-null exactly while the window is added: set in showMiniWindow and cleared in
     * removeFloatWindow.
     */
    public LiveVideoWindowGroup floatWindowGroup;
    /**
     * These view fields are bound in createFLoatWindow and are not cleared on removal; the setters
     * and listeners null-check them only for calls made before the first show.
     */
    public ZZFrameLayout videoContainer;
    public ZZTextView statusText;
    public ImageView suspendBackground;//主播挂起时的背景
    public LinearLayout restLayout;//主播暂离
    public TextView restTitle;//主播暂离的标题
    public TextView restHint;//主播暂离的提示
    public boolean isLoading = false;
    public boolean isMuted = false;
    public boolean floatBallEnabled = true;

    public static LiveWindowManager getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 59702, new Class[]{}, LiveWindowManager.class);
        if (proxyResult.isSupported) {
            return (LiveWindowManager) proxyResult.result;
        }
        // The first check avoids locking once the instance exists; the second, under the class
        // lock, stops two threads from each creating one.
        if (null == instance) {
            synchronized (LiveWindowManager.class) {
                if (null == instance) {
                    instance = new LiveWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取WindowManager
     *
     * @param context .
     * @return .
     */
    public static WindowManager getWindowManager(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 59714, new Class[]{Context.class}, WindowManager.class);
        if (proxyResult.isSupported) {
            return (WindowManager) proxyResult.result;
        }
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * 显示小窗口
     *
     */
    public final void showMiniWindow(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 59704, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Guard against adding a second view while one is already attached.
        if (isShowing()) {
            LogUtil.info("showMiniLiveWindow is showing");
            return;
        }
        ZZLiveManager liveManager = ZZLiveManager.Holder.instance;
        final LiveBaseStream stream = liveManager.anchorStream;
        LiveRoomHelper centralController = liveManager.liveRoom;
        // With no stream or room, resetMiniWindow still stops or pauses the live through
        // hideMiniWindow, while the removal step does nothing because nothing is showing.
        if (stream == null || centralController == null) {
            resetMiniWindow();
            LogUtil.info("showMiniLiveWindow failed! params is null");
        } else if ((Build.VERSION.SDK_INT > 23) && !Settings.canDrawOverlays(context)) {//检查悬浮窗权限
            LogUtil.info("showMiniLiveWindow failed! 没有开启悬浮窗权限！");
            checkFloatWindowPermission();
        } else {
            WindowManager windowManager = getWindowManager(context);
            floatWindowGroup = createFLoatWindow(context);
            floatWindowGroup.setWindowManager(windowManager);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            int apiVersion = Build.VERSION.SDK_INT;
            Log.e("LiveWindowManager", "addMiniJukeBoxToWindown-->SDK:" + apiVersion);
            //按系统版本设置悬浮窗的type
            if (apiVersion > Build.VERSION_CODES.N_MR1) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (apiVersion >= Build.VERSION_CODES.N) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            }

            // NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it,
            // NOT_FOCUSABLE keeps key focus away from it, and WATCH_OUTSIDE_TOUCH sends it
            // ACTION_OUTSIDE for those touches.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            params.format = PixelFormat.RGBA_8888;
            // LEFT | TOP makes x and y offsets from the top-left corner, the same frame
            // LiveVideoWindowGroup writes to while dragging.
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int[] wh = AppUtils.getDeviceUtil().getDisplayWidthAndHeight();
            params.x = StringBuilderHelper.calcOffset(16.0F, wh[0]) - miniHeight;
            // y places the window so it ends four fifths down the screen: on a 2400 px tall
            // display it starts at 1920 minus miniWidth.
            params.y = (int) (wh[1] * 4f / 5f - miniWidth);

            // The group keeps this same params object, so drag updates change what was passed to
            // addView.
            floatWindowGroup.setWindowManagerParams(params);
            windowManager.addView(floatWindowGroup, params);
            //注册事件监听
            ApiRouter.getInstance().register(this);
        }
    }

    public boolean isShowing() {
        return floatWindowGroup != null;
    }

    /**
     * Delegates to hideMiniWindow, so a reset also stops or pauses the live.
     */
    public final void resetMiniWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideMiniWindow();
    }

    /**
     * 检查悬浮窗权限
     */
    private void checkFloatWindowPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The prompt is limited by a day key kept in preferences: on a key equal to the stored one
        // the window is reset with no dialog. The key is stored before the dialog opens, so a
        // cancelled dialog still uses up that key.
        String currTime = CountDownFormatter.getDayKey();
        LiveRouter preferences = (LiveRouter) AppUtils.preferenceStore;
        String lastTime = preferences.getString("askFloatWindowPermission", null);
        if (AppUtils.getStringUtil().isEqual(currTime, lastTime)) {
            resetMiniWindow();
        } else {
            preferences.setString("askFloatWindowPermission", currTime);

            // The dialog is attached to whatever activity is on top at this moment.
            FragmentActivity activity = BaseActivity.getTopActivity();
            DialogContentInfo<String> contentInfo = new DialogContentInfo<>();
            contentInfo.title = AppUtils.getResourceUtil().getStringById(R.string.live_float_window_title);
            contentInfo.content = AppUtils.getResourceUtil().getStringById(R.string.live_float_window_tip);
            contentInfo.buttons = new String[]{AppUtils.getResourceUtil().getStringById(R.string.live_cancel), AppUtils.getResourceUtil().getStringById(R.string.live_open)};
            DialogHelper.showMiddleWithLRBtnDialog(activity, contentInfo, new FloatPermissionDialogListener(this));
        }
    }



    public final void refreshView() {
    }

    /**
     * Inflates the window layout and binds the fields the listeners and setters use. It sizes the
     * video container, attaches the listener that matches the stream type and starts rendering
     * into the window's video view.
     */
    private LiveVideoWindowGroup createFLoatWindow(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 59710, new Class[]{Context.class}, LiveVideoWindowGroup.class);
        if (proxyResult.isSupported) {
            return (LiveVideoWindowGroup) proxyResult.result;
        }
        //添加新的悬浮view
        LiveVideoWindowGroup floatWindowGroup = (LiveVideoWindowGroup) LayoutInflater.from(context).inflate(R.layout.layout_live_float_call, null);
        //主播暂时挂起时背景
        suspendBackground = (ImageView) floatWindowGroup.findViewById(R.id.bg_suspend);
        //观众端主播暂离提示
        restLayout = (LinearLayout) floatWindowGroup.findViewById(R.id.layout_user_rest);
        restTitle = (TextView) floatWindowGroup.findViewById(R.id.tv_rest_title);
        restHint = (TextView) floatWindowGroup.findViewById(R.id.tv_rest_hint);

        View closeBtn = floatWindowGroup.findViewById(R.id.close);
        closeBtn.setOnClickListener(this);

        statusText = (ZZTextView) floatWindowGroup.findViewById(R.id.load_status);
        // Status text stays hidden until a listener reports loading, end or an error.
        statusText.setVisibility(View.GONE);
        videoContainer = (ZZFrameLayout) floatWindowGroup.findViewById(R.id.live_video_container);
        //配置小窗尺寸
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(miniHeight, miniWidth);
        videoContainer.setLayoutParams(params);

        //从LiveRoom从拿到底流，并设置监听
        ZZLiveManager centralController = ZZLiveManager.Holder.instance;
        // The stream field is set here and read later by onClick to pick which activity to open.
        this.stream = centralController.anchorStream;
        //根据底流更新界面
        refreshView();

        View videoPlace = floatWindowGroup.findViewById(R.id.live_video_place);
        videoPlace.setOnClickListener(this);

        ZZLiveVideoView liveVideoView = (ZZLiveVideoView) floatWindowGroup.findViewById(R.id.live_video);
        // A BeautyEffectManager stream gets the push listener and no close button; an
        // AudienceLiveStream gets the play listener and a visible close button. Any other stream
        // type gets no listener, and the close button keeps the layout's default visibility.
        if (stream instanceof BeautyEffectManager) {//主播端
            closeBtn.setVisibility(View.GONE);
            BeautyEffectManager audienceStream = (BeautyEffectManager) stream;
            audienceStream.setPushListener(pushListener);//添加状态监听
        } else if (stream instanceof AudienceLiveStream) {//观众端
            closeBtn.setVisibility(View.VISIBLE);
            AudienceLiveStream playStream = (AudienceLiveStream) stream;
            //添加状态监听
            playStream.setPlayListener(playerListener);
        }

        //添加渲染器
        if (stream != null) {
            //开始直播
            stream.resume();
            stream.startPreview(liveVideoView);
        }

        LiveTracker.track("floatWindowShow", "roomId", LiveRoomState.getInstance().getRoomId());

        return floatWindowGroup;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59711, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The NBS enter and exit calls bracket the whole handler, so each branch ends with exit.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.live_video_place) {
            ZZLiveManager centralController = ZZLiveManager.Holder.instance;
            centralController.pauseLive();
            //准备跳转参数
            boolean pusherStream = stream instanceof BeautyEffectManager;
            String roomId = LiveRoomState.getInstance().getRoomId();
            //启动直播播放器Activity
            LogUtil.debug("LiveWindowManager#onClick roomId = %s", roomId);
            LiveTracker.track("floatWindowClick", "roomId", LiveRoomState.getInstance().getRoomId());
            Context context = v.getContext();
            Intent intent = null;
            // A pusher stream opens LiveRoomCameraActivity and any other stream opens
            // LiveRoomPlayActivity.
            intent = new Intent(context, pusherStream ? LiveRoomCameraActivity.class : LiveRoomPlayActivity.class);
            intent.putExtra("roomId", roomId);
            // NEW_TASK is required because the view's context need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (v.getId() == R.id.close) {
            LiveTracker.track("floatWindowCloseClick", "roomId", LiveRoomState.getInstance().getRoomId());
            hideMiniWindow();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置主播暂离文字
     *
     * @param title 标题
     * @param hint  提示
     */
    public void setRestText(String title, String hint) {
        if (PatchProxy.proxy(new Object[]{title, hint}, this, changeQuickRedirect, false, 59709, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each view is null-checked, so a call made before the first window exists sets nothing.
        if (restTitle != null) {
            restTitle.setText(title);
        }
        if (restHint != null) {
            restHint.setText(hint);
        }
    }

    public void setLoadingVisible(boolean loading) { //主播暂离视图控制
        if (PatchProxy.proxy(new Object[]{loading}, this, changeQuickRedirect, false, 59708, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // true shows both the rest layout and the suspend background, and false hides both.
        if (restLayout != null) {
            restLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (suspendBackground != null) {
            suspendBackground.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public void hideMiniWindow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 59712, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        ZZLiveManager liveManager = ZZLiveManager.Holder.instance;
        LiveRoomState liveState = LiveRoomState.getInstance();
        // Inside a live room the live is stopped and the LiveRoomState singleton reference is
        // dropped; outside one the live is only paused. The window is removed in both cases.
        if (liveState.inLiveRoom) {
            liveManager.stopLive(true);
            LiveRoomState.instance = null;
        } else {
            liveManager.pauseLive();
        }

        removeFloatWindow();
    }


    /**
     * Removes the window. isToDesktop true also pauses the live; false leaves playback running.
     */
    public void hideMiniLiveWindow(Context context, boolean isToDesktop) {
        // The context argument is not read.
        if (isToDesktop) {
            ZZLiveManager.Holder.instance.pauseLive();
        }
        removeFloatWindow();
    }

    private void removeFloatWindow() {
        // A second call, or a call while nothing is showing, returns here without touching
        // WindowManager.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59717, new Class[0], Void.TYPE).isSupported || !isShowing()) {
            return;
        }
        // Detaches the view from WindowManager and drops the event registration.
        getWindowManager(floatWindowGroup.getContext()).removeView(floatWindowGroup);
        ApiRouter.getInstance().unregister(this);
        // Clearing the field makes isShowing false, which lets the next showMiniWindow add a new
        // view.
        floatWindowGroup = null;
    }


    /**
     * Handles the ApiRouter action setLiveMute on the calling thread. A null event or extras is
     * ignored, and a missing liveMute key reads as false, which unmutes. Only audience streams are
     * muted; a pusher stream is left as it is.
     */
    @Keep
    @ApiAction(action = "setLiveMute", workThread = false)
    public void setLivePlayMute(EventMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 59719, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.info("LiveWindowManager setLivePlayMute ~");
        if (event != null) {
            Bundle extras = event.extras;
            if (extras != null) {
                boolean isMute = extras.getBoolean("liveMute", false);
                LiveBaseStream liveStream = ZZLiveManager.Holder.instance.anchorStream;
                if (liveStream instanceof AudienceLiveStream) {
                    liveStream.setMute(isMute);
                }
            }
        }
    }

    /**
     * Installed on audience streams in createFLoatWindow; each callback updates the status text.
     */
    public ITXLivePlayListenerImpl.ILiveVideoPlayerListener playerListener = new ITXLivePlayListenerImpl.ILiveVideoPlayerListener() {
        @Override
        public void onPlayLoading(String message) {
            if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 59724, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (statusText != null) {
                // An empty or null message falls back to the default loading text; loading also
                // hides the rest layout and suspend background.
                statusText.setText(TextUtils.isEmpty(message) ? "加载中..." : message);
                statusText.setVisibility(View.VISIBLE);
            }
            setLoadingVisible(false);
        }

        @Override
        public void onPlayBegin() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 59725, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPlayEnd() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 59726, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            // The end message stays visible; nothing here hides the window.
            if (statusText != null) {
                statusText.setText("直播已结束");
                statusText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlayError(int errorType, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{errorType, errorMsg}, this, changeQuickRedirect, false, 59727, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (statusText != null) {
                statusText.setText("直播连接失败~");
                statusText.setVisibility(View.VISIBLE);
            }
            // An error also hides the rest views, while onPlayEnd leaves them as they are.
            setLoadingVisible(false);
        }

        @Override
        public void onPlayChangeResolution(int width, int height) {
            if (PatchProxy.proxy(new Object[]{width, height}, this, changeQuickRedirect, false, 59729, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Both listeners send a new resolution through applyVideoAspect to resize the video
            // container.
            applyVideoAspect(LiveWindowManager.this, width, height);
        }
    };

    /**
     * Installed on pusher streams in createFLoatWindow; begin hides the status text, while errors
     * and permission failure show the failure text.
     */
    public ITxLivePushListenerImpl.ILiveVideoPushListener pushListener = new ITxLivePushListenerImpl.ILiveVideoPushListener() {
        @Override
        public void onPushBegin() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 59730, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPushError(int errorType, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{errorType, errorMsg}, this, changeQuickRedirect, false, 59731, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (statusText != null) {
                statusText.setText("直播连接失败~");
                statusText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNetSpeedChange(int speed) {

        }

        @Override
        public void onPushCheckPermissionFail() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 59732, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            if (statusText != null) {
                statusText.setText("直播连接失败~");
                statusText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPushChangeResolution(int width, int height) {
            if (PatchProxy.proxy(new Object[]{width, height}, this, changeQuickRedirect, false, 59733, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            applyVideoAspect(LiveWindowManager.this, width, height);
        }
    };

    /**
     * 设置画面比例保持小窗与手机视频比例一致
     * @param width 宽
     * @param height 高
     */
    public static void applyVideoAspect(LiveWindowManager liveWindowManager, int width, int height) {
        if (PatchProxy.proxy(new Object[]{liveWindowManager, width, height}, null, changeQuickRedirect, true, 59722, new Class[]{LiveWindowManager.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        liveWindowManager.setAspectRatio(width, height);
    }

    private void setAspectRatio(int width, int height) {
        if (PatchProxy.proxy(new Object[]{width, height}, this, changeQuickRedirect, false, 59713, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skips zero or negative sizes, which also prevents dividing by a zero height.
        if (width <= 0 || height <= 0) {
            return;
        }
        if (this.videoContainer != null && this.videoContainer.getLayoutParams() != null) {
            ViewGroup.LayoutParams lp = this.videoContainer.getLayoutParams();
            // The height is fixed at miniWidth and the width follows the stream's ratio: a 720 x
            // 1280 stream gives width = 0.5625 x height, so 276 px for a 492 px height.
            lp.height = miniWidth;
            lp.width = (int) (1.0f * lp.height * width / height);
            this.videoContainer.requestLayout();
        }
    }

}
