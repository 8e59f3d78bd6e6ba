/*
 * Adapts Tencent push SDK callbacks into an optional ILiveVideoPushListener, tracks whether
 * pushing has started and watches stream health. onPushEvent routes event codes: 1002 sets
 * pushStarted and notifies the listener, error codes go through notifyPushError, which clears
 * pushStarted and sends a report, and -1301 and -1302 raise a permission failure at most once.
 * onNetStatus runs only while the app is in the foreground; it forwards the network speed and
 * feeds fps and video-cache samples into handleNetStatus. That method's consecutive-sample
 * counters call notifyThrottledTip, which shows a toast only while pushStarted is true and at most
 * once every five minutes.
 */
package com.ralsavex.module.live.liveroom.core.push;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;

import lib.framework.debug.log.api.util.LogUtil;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import lib.common.live.room.core.state.AppForegroundHelper;
import lib.common.live.room.core.report.LiveEventReporter;

/**
 * 腾讯SDK直播监听
 */
public class ITxLivePushListenerImpl implements ITXLivePushListener {
    /**
     * Robust hot-patch hook; each method returns early when PatchProxy reports that a patch
     * handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**************************************************** 回调内容 ****************************************************/
    public interface ILiveVideoPushListener {
        /**
         * Called on event 1002, after pushStarted has already been set to true.
         */
        void onPushBegin();

        /**
         * errCode is the SDK event code, and errMsg is a Chinese prefix followed by that code.
         */
        void onPushError(int errCode, String errMsg);

        /**
         * Raised for event -1301 or -1302, and only once while permissionFailReported stays true.
         */
        void onPushCheckPermissionFail();

        /**
         * Receives the raw NET_STATUS_NET_SPEED value from each foreground status sample.
         */
        void onNetSpeedChange(int speed);

        /**
         * 上拉长宽比变化
         */
        void onPushChangeResolution(int width, int height);
    }

    public ILiveVideoPushListener pushListener;

    public final void notifyPushError(int errCode, String errMsg) {
        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 59505, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared before the listener runs, so the listener already sees the push as stopped, and
        // throttled tips stay silent until the next 1002.
        pushStarted = false;
        if (pushListener != null) {
            pushListener.onPushError(errCode, errMsg);
        }
        LiveEventReporter.report("liveRoom", "livePushFailEvent", "errCode", String.valueOf(errCode));

    }

    /**************************************************** listener ****************************************************/

    @Override
    public void onNetStatus(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 59509, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null bundle, or any sample taken in the background, is ignored entirely, so the
        // counters stay as they were.
        if (bundle != null && AppForegroundHelper.getInstance().isForeground()) {
            LogUtil.verbose("ITxLivePushListenerImpl onNetStatus  bundle = %s", bundle);
            // Bundle.getInt returns 0 for a missing key, so a sample without fps counts as low fps
            // in handleNetStatus.
            int netSpeed = bundle.getInt(TXLiveConstants.NET_STATUS_NET_SPEED);
            int mVideoFps = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_FPS);
            int mVideoCacheCount = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_CACHE);
            int mDroppedVideoCount = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_DROP);
            int mAudioCacheCount = bundle.getInt(TXLiveConstants.NET_STATUS_AUDIO_CACHE);
            int mDroppedVideoSize = bundle.getInt(TXLiveConstants.NET_STATUS_AUDIO_DROP);
            int mAudioKbpsCount = bundle.getInt(TXLiveConstants.NET_STATUS_AUDIO_BITRATE);
            int mVideoKbpsCount = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_BITRATE);
            onNetSpeedChange(netSpeed);
            handleNetStatus(mVideoFps, mVideoCacheCount);
        }
    }

    /**
     * 网络速度变更
     */
    private void onNetSpeedChange(int speed) {
        if (PatchProxy.proxy(new Object[]{new Integer(speed)}, this, changeQuickRedirect, false, 59508, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pushListener != null) {
            pushListener.onNetSpeedChange(speed);
        }
    }

    // region 网络质量判断

    public boolean permissionFailReported = false;

    /**
     * Number of consecutive samples with fps below 10; any sample with fps of 10 or more resets
     * it.
     */
    public int lowFpsCount = 0;

    /**
     * Number of consecutive samples whose video cache is at least 10.
     */
    public int highCacheCount = 0;

    /**
     * Time of the last toast shown, shared by both warnings, so one tip suppresses the other for
     * five minutes.
     */
    public long lastTipTimeMillis = 0;

    private void handleNetStatus(int fps, int mVideoCacheCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(fps), new Integer(mVideoCacheCount)}, this, changeQuickRedirect, false, 59510, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // For example, four samples in a row below 10 fps bring the count to 4, which is greater
        // than 3, so it is reset and a tip is requested. The reset happens even when the throttle
        // suppresses the toast.
        if (fps < 10) {
            lowFpsCount++;
        } else {
            lowFpsCount = 0;
        }
        if (lowFpsCount > 3) {
            lowFpsCount = 0;
            notifyThrottledTip("手机繁忙，建议关闭手机其他应用，直播更流畅~");
        }

        // Six consecutive samples with a cache of 10 or more are needed, since the count must
        // exceed 5.
        if (mVideoCacheCount >= 10) {
            highCacheCount++;
        } else {
            highCacheCount = 0;
        }
        if (highCacheCount > 5) {
            highCacheCount = 0;
            notifyThrottledTip("网速不佳，建议切换清晰度");
            // The report is sent each time the threshold is crossed, whether or not the throttled
            // toast is actually shown.
            LiveEventReporter.report("ZZLIVEVIEWER", "liveNetworkBad", "type", String.valueOf(0));
        }
    }

    public final void notifyThrottledTip(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 59511, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // No tip is shown before onPushBegin or after an error. Because lastTipTimeMillis starts
        // at 0, the first tip after the push starts always shows.
        if (pushStarted) {
            if (now - lastTipTimeMillis > 5 * 60 * 1000) {
                // Both counters are reset when a tip is shown, so neither warning can fire again
                // right away.
                lowFpsCount = highCacheCount = 0;
                lastTipTimeMillis = now;
                ToastBuilder.make(msg, ToastStyle.DEFAULT).show();
            }
        }
    }

    // endregion

    @Override
    public void onPushEvent(int event, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{new Integer(event), bundle}, this, changeQuickRedirect, false, 59502, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.info("ITxLivePushListenerImpl , event = %s , bundle = %s", event, bundle);
        switch (event) {
            // Width and height come from EVT_PARAM1 and EVT_PARAM2, defaulting to 0.
            case 1005:
                onPushChangeResolution(
                        bundle.getInt(TXLiveConstants.EVT_PARAM1, 0),
                        bundle.getInt(TXLiveConstants.EVT_PARAM2, 0));
                break;
            case 1002: {
                onPushBegin();
                break;
            }
            // These codes produce messages such as "发生错误:-1303".
            case -1313:
            case -1306:
            case -1305:
            case -1304:
            case -1303:
                notifyPushError(event, "发生错误:" + event);
                break;
            /**
             * 上传
             * 拍摄权限
             */
            case -1302: {
                // -1302 and -1301 both lead to the same once-only onPushCheckPermissionFail call.
                onPermissionFail();
                break;
            }
            case -1301: {
                onFail();
                break;
            }
            // These codes use the "直播连接失败:" prefix instead of "发生错误:".
            case -1307:
            case 3004:
                notifyPushError(event, "直播连接失败:" + event);
                break;
            // Any other code is ignored, including negative ones, unlike the player listener.
            default:
                break;
        }
    }

    /**
     * 上拉开始
     */
    private void onPushBegin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pushStarted = true;
        if (pushListener != null) {
            pushListener.onPushBegin();
        }
    }

    /**
     * 上拉长宽比变化
     */
    private void onPushChangeResolution(int width, int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 59504, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pushListener != null) {
            pushListener.onPushChangeResolution(width, height);
        }
    }

    private void onPermissionFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59503, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is set only when a listener is present, so a failure that arrives with no
        // listener can still be reported later. Nothing in this class resets the flag.
        if (pushListener != null && !permissionFailReported) {
            permissionFailReported = true;
            pushListener.onPushCheckPermissionFail();
        }
    }

    private void onFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (pushListener != null && !permissionFailReported) {
            permissionFailReported = true;
            pushListener.onPushCheckPermissionFail();
        }
    }

    /**************************************************** 其他 ****************************************************/

    /**
     * 推流是否已开始
     */
    public boolean pushStarted;

}
