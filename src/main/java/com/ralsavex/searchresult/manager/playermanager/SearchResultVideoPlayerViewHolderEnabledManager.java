/*
 * Plays one muted, looping video at a time in a search-result RecyclerView through a single
 * SimpleExoPlayer. Video holders join the holders set when attached to the window and leave it
 * when detached. startPlayback sorts them with VideoHolderPositionComparator and plays the first
 * one that has a video whose player area is fully on screen; stopPlayback unhooks the player from
 * currentHolder. Playback is tried when scrolling turns idle, after the first layout, on idle
 * attaches, on requestStartPlay and when the page becomes visible. It stops when the playing
 * holder detaches or the page is hidden.
 */
package com.ralsavex.searchresult.manager.playermanager;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.adapter.viewholder.ISearchResultVideoPlayerViewHolder;

import app.search.result.player.VideoHolderPositionComparator;
import app.util.impl.UtilRegistry;
import deer.detail.video.VideoCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchResultVideoPlayerViewHolderEnabledManager implements ISearchResultVideoPlayerViewHolderManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept so onDetachedFromRecyclerView can remove the listener that onAttachedToRecyclerView
     * added; only the latest one is kept.
     */
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Video holders currently attached to the window; being a set, a repeated attach adds nothing.
     */
    public final Set<ISearchResultVideoPlayerViewHolder> holders = new HashSet<>();
    /**
     * One player shared by every holder, built from the application context as soon as the manager
     * is created.
     */
    public final SimpleExoPlayer player = new SimpleExoPlayer.Builder(UtilRegistry.getContext().getApplicationContext()).build();
    @Nullable
    public ISearchResultVideoPlayerViewHolder currentHolder;

    public SearchResultVideoPlayerViewHolderEnabledManager() {
        player.setVolume(0);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    /**
     * Last state from the scroll listener. It starts at 0, which is SCROLL_STATE_IDLE, so attaches
     * before any scroll event count as idle.
     */
    public int scrollState;
    /**
     * Starts false, so nothing plays until setUserVisibleHint(true) is called.
     */
    public boolean userVisible;

    /**
     * Static entry used by the anonymous listeners below to reach startPlayback.
     */
    public static void onScrollIdle(SearchResultVideoPlayerViewHolderEnabledManager manager) {
        if (PatchProxy.proxy(new Object[]{manager}, null, changeQuickRedirect, true, 85848, new Class[]{SearchResultVideoPlayerViewHolderEnabledManager.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.startPlayback();
    }

    public final void startPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85842, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // 页面对用户不可见时不播放
        if (!userVisible) {
            return;
        }

        if (holders.isEmpty()) {
            return;
        }
        // The set has no order, so it is copied to a list and sorted before a holder is picked.
        final ArrayList<ISearchResultVideoPlayerViewHolder> holders = new ArrayList<>(this.holders);
        Collections.sort(holders, VideoHolderPositionComparator.INSTANCE);

        // 选出第一个有视频且播放区域完全可见的 holder
        ISearchResultVideoPlayerViewHolder holder = null;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{holders}, this, changeQuickRedirect, false, 85843, new Class[]{List.class}, ISearchResultVideoPlayerViewHolder.class);
        if (proxy.isSupported) {
            holder = (ISearchResultVideoPlayerViewHolder) proxy.result;
        } else {
            Rect rect = new Rect();
            // Fully visible means the visible rect is as tall as the player. A 300 px player with
            // 200 px on screen fails, and the next holder is tried.
            for (ISearchResultVideoPlayerViewHolder it : holders) {
                if (it.hasVideo()
                        && it.getVideoPlayerGlobalVisibleRect(rect)
                        && rect.height() == it.getVideoPlayerHeight()) {
                    holder = it;
                    break;
                }
            }
        }

        // The same holder with the same URI keeps playing untouched instead of restarting from
        // zero.
        if (holder == currentHolder && holder != null && java.util.Objects.equals(holder.getVideoUri(), currentHolder.getVideoUri())) {
            // 正在播放的就是目标视频, 无需切换
            return;
        }
        // The old holder is unhooked before any new one is wired. If no holder qualifies, playback
        // simply ends here.
        stopPlayback();
        if (holder == null) {
            return;
        }

        for (ISearchResultVideoPlayerViewHolder h : holders) {
            if (h != holder) {
                continue;
            }
            if (!PatchProxy.proxy(new Object[]{h}, this, changeQuickRedirect, false, 85844, new Class[]{ISearchResultVideoPlayerViewHolder.class}, Void.TYPE).isSupported) {
                // Rewinds and arms the player, then attaches the holder's listeners and texture
                // view. It then prepares the URI from an HTTP source with user agent "ua", read
                // through VideoCache, resetting position but not state.
                player.seekTo(0);
                player.setPlayWhenReady(true);
                player.addListener(h.getEventListener());
                player.addVideoListener(h.getVideoListener());
                player.setVideoTextureView(h.getVideoTextureView());

                final Uri videoUri = h.getVideoUri();
                final DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("ua");
                final CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(VideoCache.getCache(), dataSourceFactory);
                final ExtractorMediaSource extractorMediaSource = new ExtractorMediaSource(videoUri, cacheDataSourceFactory, new DefaultExtractorsFactory(), null, null);
                player.prepare(extractorMediaSource, true, false);
            }
            currentHolder = h;
            break;
        }
    }

    public final void stopPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when nothing plays. Otherwise it removes exactly what startPlayback added,
        // tells the holder through onVideoStopped and clears currentHolder.
        if (currentHolder == null) {
            return;
        }
        player.stop();
        player.removeListener(currentHolder.getEventListener());
        player.removeVideoListener(currentHolder.getVideoListener());
        player.clearVideoTextureView(currentHolder.getVideoTextureView());
        currentHolder.onVideoStopped();
        currentHolder = null;
    }

    @Override
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only releases the player; holders and listeners are not touched here.
        player.release();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 85834, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        recyclerView.addOnScrollListener(this.scrollListener = new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 85849, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Recorded on every change so window attaches can tell whether scrolling is under
                // way.
                scrollState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle(SearchResultVideoPlayerViewHolderEnabledManager.this);
                }
            }
        });
        // 首次布局完成后检查一次是否需要开始播放
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85850, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Removes itself on the first callback, so the check runs once after the first
                // layout, and only if the list is not scrolling at that moment.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle(SearchResultVideoPlayerViewHolderEnabledManager.this);
                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 85835, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 85836, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof ISearchResultVideoPlayerViewHolder) {
            holders.add((ISearchResultVideoPlayerViewHolder) holder);
            // While the list scrolls, the new holder waits for the idle callback instead of
            // starting at once.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                startPlayback();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 85837, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof ISearchResultVideoPlayerViewHolder) {
            holders.remove(holder);
            ISearchResultVideoPlayerViewHolder videoHolder = (ISearchResultVideoPlayerViewHolder) holder;
            // Stops only when the leaving holder is the one playing, so the player is unhooked
            // from a view that has left the window.
            if (!PatchProxy.proxy(new Object[]{videoHolder}, this, changeQuickRedirect, false, 85846, new Class[]{ISearchResultVideoPlayerViewHolder.class}, Void.TYPE).isSupported && currentHolder == videoHolder) {
                stopPlayback();
            }
        }
    }

    @Override
    public void requestStartPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Takes the same path as scroll idle, so it still needs the page visible and a fully
        // visible video.
        startPlayback();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 85838, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 85841, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is stored even when there are no holders, so later attaches and idle callbacks
        // respect it. Hiding stops playback and showing tries to start it.
        this.userVisible = isVisibleToUser;
        if (holders.isEmpty()) {
            return;
        }
        if (!isVisibleToUser) {
            stopPlayback();
        } else {
            startPlayback();
        }
    }
}
