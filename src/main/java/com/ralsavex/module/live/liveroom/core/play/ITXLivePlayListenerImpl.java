/*
 * Translates Tencent live-player SDK callbacks into calls on one optional
 * ILiveVideoPlayerListener, and reports playback failures and stream end through
 * LiveEventReporter. onPlayEvent is the entry point: it logs the event, switches on its code and
 * hands off to small helpers, each of which null-checks playerListener before calling it. Unlisted
 * negative codes become errors, and unlisted non-negative codes are dropped. The first-I-frame
 * notification reaches only listeners that also implement IExtraLiveVideoPLayerListener. Jitter
 * events update the shared netBadCount and lastNetBadTimeMillis fields, which throttle a "poor
 * network" toast.
 */
package com.ralsavex.module.live.liveroom.core.play;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;

import lib.framework.debug.log.api.util.LogUtil;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import app.util.AppHelper;
import lib.common.live.room.core.report.LiveEventReporter;

/**
 * 腾讯SDK拉流监听
 */
public class ITXLivePlayListenerImpl implements ITXLivePlayListener {
    /**
     * Robust hot-patch hook passed to every PatchProxy.proxy call in this class; when the proxy
     * result reports isSupported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // region 接口

    public interface ILiveVideoPlayerListener {
        /**
         * Called for SDK event 2004.
         */
        void onPlayBegin();

        /**
         * errCode is the SDK event code itself (-2301 or any unlisted negative code), and errMsg
         * is a Chinese prefix followed by that code.
         */
        void onPlayError(int errCode, String errMsg);

        /**
         * Receives null for event 2002 and the buffering text "正在缓冲..." for event 2007, so
         * implementations can tell the two apart by null.
         */
        void onPlayLoading(String loadingMsg);

        /**
         * Called for event 2006, before the stream-end report is sent.
         */
        void onPlayEnd();

        /**
         * Called for event 2009, with values read from EVT_PARAM1 and EVT_PARAM2, or 0 when a key
         * is absent.
         */
        void onPlayChangeResolution(int width, int height);
    }

    /**
     * 如果需要处理额外一些不属于交互的事件通知，实现此接口
     */
    public interface IExtraLiveVideoPLayerListener extends ILiveVideoPlayerListener {
        /**
         * 看播端收到第一帧数据
         */
        void onRcvFirstIFrame();
    }

    // endregion

    public ILiveVideoPlayerListener playerListener;

    /**
     * 发生错误通知
     */
    public final void notifyPlayError(int errCode, String errMsg) {
        // Skip the body when a Robust patch has taken over this method.
        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 59481, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (playerListener != null) {
            playerListener.onPlayError(errCode, errMsg);
        }
        // The failure report is sent even when no listener is attached, with the code as a decimal
        // string, e.g. "-2301".
        LiveEventReporter.report("liveRoom", "livePlayFailEvent", "errCode", String.valueOf(errCode));
    }

    /**
     * 显示缓冲的状态
     */
    public final void notifyPlayLoading(String tip) {
        if (PatchProxy.proxy(new Object[]{tip}, this, changeQuickRedirect, false, 59479, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (playerListener != null) {
            playerListener.onPlayLoading(tip);
        }
    }

    // region 网络统计
    /**
     * 网络卡顿次数统计
     */
    public long lastNetBadTimeMillis = 0;
    /**
     * Jitter events counted since the last toast; lastNetBadTimeMillis starts at 0, so the first
     * toast depends only on this count.
     */
    public long netBadCount = 0;

    // endregion


    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{new Integer(event), bundle}, this, changeQuickRedirect, false, 59474, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every event is logged before dispatch, including the ones that are ignored.
        LogUtil.info("ITXLivePlayListenerImpl , event = %s , bundle = %s", event, bundle);
        switch (event) {
            /**
             * 拉流
             */
            case 2004:
                onPlayBegin();
                break;

            case 2006:
                onPlayEnd();
                break;

            // These codes are listed so they end here and never reach the default branch.
            case 2001:
            case 2008:
            case 2012:
                break;

            case 2002:
                // Event 2002 forwards a null tip, while 2007 below forwards visible buffering
                // text.
                notifyPlayLoading(null);
                break;

            case 2007:
                notifyPlayLoading("正在缓冲...");
                break;

            case 2003:
                onRcvFirstIFrame();
                break;
            /**
             * 网络不通畅、网络故障
             */
            case 2105:
                onPlayJitter();
                break;

            case 2101:
            case 2102:
            case 2103:
            case 2104:
            case 2106:
            case 2107:
            case 2108:
                break;
            /**
             * 错误
             */
            case -2301:
                // The message prefix depends on connectivity: with the network available it reads
                // "主播暂时离开:" (host temporarily away), otherwise "直播连接失败:". The code is appended,
                // giving e.g. "主播暂时离开:-2301".
                notifyPlayError(-2301, (AppHelper.getNetworkUtil().isNetworkAvailable() ?
                        "主播暂时离开:" :
                        "直播连接失败:") + event);
                break;

            // -2302 is negative, so listing it here keeps it out of the default branch, which
            // would otherwise report it as an error.
            case -2302:
            case 3001:
            case 3002:
            case 3003:
            case 3004:
                break;
            case 2009:
                onPlayChangeResolution(bundle.getInt(TXLiveConstants.EVT_PARAM1, 0),
                        bundle.getInt(TXLiveConstants.EVT_PARAM2, 0));
                break;
            default:
                // For example, an unlisted event -2305 becomes notifyPlayError(-2305,
                // "直播连接失败:-2305").
                if (event < 0) {
                    notifyPlayError(event, "直播连接失败:" + event);
                }
                //其他的错误代码不需要处理
                break;
        }

    }

    /**
     * 拉流
     */
    private void onPlayBegin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (playerListener != null) {
            playerListener.onPlayBegin();
        }
    }

    private void onPlayChangeResolution(int width, int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 59480, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (playerListener != null) {
            playerListener.onPlayChangeResolution(width, height);
        }
    }

    /**
     * 拉流结束
     */
    private void onPlayEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (playerListener != null) {
            playerListener.onPlayEnd();
        }
        LiveEventReporter.report("liveRoom", "livePlayENDEvent");
    }

    /**
     * 收到第一个IFrame帧
     */
    private void onRcvFirstIFrame() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59476, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Plain ILiveVideoPlayerListener implementations never receive this callback.
        if (playerListener != null && playerListener instanceof IExtraLiveVideoPLayerListener) {
            ((IExtraLiveVideoPLayerListener) playerListener).onRcvFirstIFrame();
        }
    }

    /**
     * 卡顿内容
     */
    private void onPlayJitter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59475, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59483, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Each jitter raises the count. The toast needs at least 3 events and more than 600000 ms
        // (10 minutes) since the last toast. The count is not reset when only the time test fails,
        // so once the window passes, the next jitter triggers the toast at once.
        long now = System.currentTimeMillis();
        netBadCount++;
        if (now - lastNetBadTimeMillis > 10 * 60 * 1000 && netBadCount >= 3) {
            // The timestamp and count are reset only when the toast is shown, so the next toast
            // needs another 3 jitters after a further 10 minutes.
            lastNetBadTimeMillis = now;
            netBadCount = 0;
            ToastBuilder.make("网速不佳，建议切换网络试试哦~", ToastStyle.DEFAULT).show();
            // Reported with type "1"; the push side reports the same event with type "0".
            LiveEventReporter.report("ZZLIVEVIEWER", "liveNetworkBad", "type", "1");
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 59482, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Network status samples are only logged here and do not affect netBadCount.
        LogUtil.debug("ITXLivePlayListenerImpl onNetStatus  bundle = %s", bundle);
    }
}
