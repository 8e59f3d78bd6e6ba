/*
 * Keeps LivePlayer wrappers in a map keyed by caller-chosen strings, with every public method
 * guarded by the instance monitor. getPlayer only looks up, obtainPlayer always replaces whatever
 * the key holds, and getDefaultPlayer combines the two for a fixed key. releasePlayer stops and
 * unbinds a removed player so its TXLivePlayer is dropped.
 */
package app.live.pool;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.TXLivePlayer;

import java.util.HashMap;
import java.util.Map;

import app.live.player.LivePlayer;

/**
 * 播放器池管理
 */
public class LivePlayerPool {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final LivePlayerPool INSTANCE = new LivePlayerPool();
    private static final String DEFAULT_PLAYER = "defaultLivePlayer";
    /**
     * Holds at most one player per key, because obtainPlayer releases the old entry before putting
     * the new one.
     */
    public final Map<String, LivePlayer> players;

    public LivePlayerPool() {
        players = new HashMap<>();
    }

    /**
     * @param typeKey 缓存池中播放器的key
     * @return 缓存池中已经存在的指定 key 的播放器
     */
    public synchronized LivePlayer getPlayer(String typeKey) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{typeKey}, this, changeQuickRedirect, false, 63723, new Class[]{String.class}, LivePlayer.class);
        if (result.isSupported) {
            return (LivePlayer) result.result;
        }
        // Returns null for an unknown key; nothing is created here.
        return players.get(typeKey);
    }

    /**
     * 当不再需要该播放器时需要调用 {@link #releasePlayer}来释放该播放器。
     *
     * @param typeKey 缓存池中播放器的key
     * @return 单独创建一个指定类型的播放器
     */
    public synchronized LivePlayer obtainPlayer(String typeKey) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{typeKey}, this, changeQuickRedirect, false, 63722, new Class[]{String.class}, LivePlayer.class);
        if (result.isSupported) {
            return (LivePlayer) result.result;
        }
        //强制创建
        releasePlayer(typeKey);
        LivePlayer livePlayer = new LivePlayer();
        players.put(typeKey, livePlayer);
        return livePlayer;
    }

    /**
     * 缓存一个默认类型的播放器，at most 1 player.
     */
    public synchronized LivePlayer getDefaultPlayer() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63720, new Class[0], LivePlayer.class);
        if (result.isSupported) {
            return (LivePlayer) result.result;
        }
        LivePlayer player = getPlayer(DEFAULT_PLAYER);
        if (player == null) {
            // obtainPlayer reenters this monitor, which Java allows for the same thread.
            player = obtainPlayer(DEFAULT_PLAYER);
        }
        return player;
    }

    /**
     * 释放一个播放器
     *
     * @param typeKey 缓存池中播放器的key
     */
    public synchronized void releasePlayer(String typeKey) {
        if (PatchProxy.proxy(new Object[]{typeKey}, this, changeQuickRedirect, false, 63724, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LivePlayer removed = players.remove(typeKey);
        // The second proxy check lets a patch replace the stop-and-unbind step on the removed
        // player while the map removal still happens. An unknown key removes nothing, and the
        // method returns.
        if (removed != null && !PatchProxy.proxy(new Object[0], removed, LivePlayer.changeQuickRedirect, false, 63740, new Class[0], Void.TYPE).isSupported) {
            // 停止播放并解绑播放器容器 View
            TXLivePlayer txPlayer = removed.player;
            if (txPlayer != null) {
                txPlayer.stopPlay(true);
                removed.player.setPlayerView(null);
                removed.player = null;
            }
            // Resetting to the no-view marker makes a later bindView on this wrapper call
            // setPlayerView again.
            removed.viewHash = Integer.MIN_VALUE;
        }
    }

    /**
     * 释放一个默认类型的播放器。
     */
    public synchronized void releaseDefaultPlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63721, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        releasePlayer(DEFAULT_PLAYER);
    }
}
