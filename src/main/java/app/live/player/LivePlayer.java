/*
 * Wraps one TXLivePlayer for pooled use. The underlying player is created at construction and
 * recreated lazily by getPlayer after being cleared. The mute flag is remembered so it survives
 * that recreation, and the hash of the bound video view avoids rebinding the same view. startPlay
 * accepts only RTMP and HTTP(S) FLV URLs, and every method first lets the patch proxy supply a
 * replacement result.
 */
package app.live.player;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.log.ZLog;
import app.util.impl.UtilRegistry;

/**
 * 直播播放器
 * <br>配合播放器池使用。
 *
 */
public class LivePlayer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TXLivePlayer player;
    /**
     * Kept even while player is null, so getPlayer can reapply it to a newly created player.
     */
    public boolean muted;
    // 已绑定的播放器容器 View 的 hashCode
    public int viewHash;

    public LivePlayer() {
        // Integer.MIN_VALUE means no view is bound. It differs from the -1 that bindView uses for
        // a null view, so binding null on a fresh player still calls setPlayerView.
        this.viewHash = Integer.MIN_VALUE;
        initPlayer();
    }

    public final TXLivePlayer getPlayer() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63726, new Class[0], TXLivePlayer.class);
        if (!proxyResult.isSupported) {
            if (player == null) {
                // player becomes null when the pool releases this wrapper. A new TXLivePlayer is
                // built here and given the remembered mute state, since initPlayer does not apply
                // it.
                initPlayer();
                if (this.muted) {
                    this.player.setMute(true);
                }
            }
            return this.player;
        } else {
            return (TXLivePlayer) proxyResult.result;
        }
    }

    public final void initPlayer() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63725, new Class[0], Void.TYPE).isSupported) {
            player = new TXLivePlayer(UtilRegistry.getApp().getContext());
            player.enableHardwareDecode(true);
            player.setRenderMode(0);
        }
    }

    public boolean isPlaying() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63737, new Class[0], Boolean.TYPE);
        if (!proxyResult.isSupported) {
            // Returns false without creating a player when none exists.
            return this.player != null && this.player.isPlaying();
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    public void setMuted(boolean muted) {
        if (!PatchProxy.proxy(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 63728, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            this.muted = muted;
            if (this.player != null) {
                this.player.setMute(muted);
            }
        }
    }

    public boolean startPlay(String aUrl) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aUrl}, this, changeQuickRedirect, false, 63733, new Class[]{String.class}, Boolean.TYPE);
        if (!proxyResult.isSupported) {
            int type = getLivePlayType(aUrl);
            if (type < 0) {
                ZLog.traceFormat("ZZLivePlayer startLive invalid url = %s", aUrl);
                return false;
            } else {
                int result = getPlayer().startPlay(aUrl, type);
                ZLog.traceFormat("ZZLivePlayer startLive url = %s, result = %s", aUrl, result);
                // Success only when startPlay returns 0; any other code counts as failure.
                return result == 0;
            }
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    public boolean bindView(TXCloudVideoView aVideoView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aVideoView}, this, changeQuickRedirect, false, 63732, new Class[]{TXCloudVideoView.class}, Boolean.TYPE);
        if (!proxyResult.isSupported) {
            TXLivePlayer aPlayer = this.getPlayer();
            // Rebinding happens only when the hash changes, so repeat calls with the same view
            // skip setPlayerView; the method returns true in every case.
            int hash = aVideoView == null ? -1 : aVideoView.hashCode();
            if (hash != this.viewHash) {
                this.viewHash = hash;
                aPlayer.setPlayerView(aVideoView);
                aPlayer.setRenderMode(0);
            }

            return true;
        } else {
            return ((Boolean) proxyResult.result).booleanValue();
        }
    }

    // 0: RTMP，1: HTTP-FLV，-1: 不支持的地址
    private int getLivePlayType(String aUrl) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aUrl}, this, changeQuickRedirect, false, 63727, new Class[]{String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }

        if (TextUtils.isEmpty(aUrl)) {
            return -1;
        } else if (aUrl.startsWith("rtmp://")) {
            return 0;
        } else {
            return (aUrl.startsWith("http://") || aUrl.startsWith("https://")) && aUrl.contains(".flv") ? 1 : -1;
        }
    }

}
