/*
 * Drives a staggered home list through eight card delegates and autoplays at most one muted inline
 * video at a time. Video holders join videoHolders when they are attached with a URL and leave it
 * when they are detached or recycled. The host sets the visible band and then calls
 * onScrollStateIdle or playVisibleVideo, which picks the topmost holder whose trigger line lies
 * inside that band. One lazily built SimpleExoPlayer is shared across holders: releaseCurrentVideo
 * unbinds it from a holder but keeps it, while releasePlayer frees it. setItems also flags one
 * goods card for a pop guide on the Recommend tab.
 */
package com.ralsavex.jethome.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dortefen.ralsavex.fragment.info.deer.utils.VideoCacheUtils;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.ralsavex.icehome.delegate.IceHomeCommonGoodsDelegate;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.delegate.JetHomeClickRecommendDelegate;
import com.ralsavex.jethome.delegate.JetHomeCommonGoodsDelegate;
import com.ralsavex.jethome.delegate.JetHomeContentCardDynamicDelegate;
import com.ralsavex.jethome.delegate.JetHomeContentCardOperateDelegate;
import com.ralsavex.jethome.delegate.JetHomeLiveCardDelegate;
import com.ralsavex.jethome.delegate.JetHomeOperateDelegate;
import com.ralsavex.jethome.delegate.JetHomeShowOrderPostDelegate;
import com.ralsavex.jethome.delegate.JetHomeShowOrderPromptDelegate;
import com.ralsavex.home.adapter.IHomeVideoHolder;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import com.ralsavex.receiver.king.KingCardManager;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class JetHomeCommonAdapter extends JetHomeBaseAdapter<List<JetHomeItemVo>> {

    /**
     * Created on first need in playVisibleVideo and reused across holders; it becomes null again
     * only after releasePlayer.
     */
    private SimpleExoPlayer player;
    /**
     * Attached video holders whose URL is not empty. The list is sorted in place by layout
     * position each time playVisibleVideo runs.
     */
    private List<IHomeVideoHolder> videoHolders;
    /**
     * The holder the player is currently bound to, or null. It is compared by identity to decide
     * whether to keep playing or to release.
     */
    private IHomeVideoHolder currentVideoHolder;
    /**
     * Band bounds in window coordinates, compared against getLocationInWindow. Both start at 0, so
     * no holder qualifies until the host sets them.
     */
    protected int visibleTop;
    protected int visibleBottom;

    private Context context;
    /**
     * Counts qualifying goods items across all setItems calls. It starts at -1 so that the fifth
     * such item reaches 4. It is never reset, so once it has passed 4 no later call flags another
     * item.
     */
    private int recommendCount = -1;
    private boolean noPopGuide;
    private String TAG = "IceHomeAdapter -%s";
    /**
     * Reused output buffer for getLocationInWindow; index 1 holds the view's top edge.
     */
    private int[] videoLocation = new int[2];

    public JetHomeCommonAdapter(Context context, JetHomeActionListener actionListener) {
        this.context = context;

        // The goods delegate is registered under view type 3 explicitly because updateGoodsParams
        // looks it up by that number. The other delegates are added without a type.
        getDelegatesManager().addDelegate(3, new JetHomeCommonGoodsDelegate(context, actionListener));
        getDelegatesManager().addDelegate(new JetHomeOperateDelegate(actionListener));
        getDelegatesManager().addDelegate(new JetHomeContentCardOperateDelegate(actionListener));
        getDelegatesManager().addDelegate(new JetHomeContentCardDynamicDelegate(actionListener));
        getDelegatesManager().addDelegate(new JetHomeClickRecommendDelegate(actionListener));
        getDelegatesManager().addDelegate(new JetHomeLiveCardDelegate(actionListener));
        getDelegatesManager().addDelegate(new JetHomeShowOrderPostDelegate(actionListener));
        getDelegatesManager().addDelegate(new JetHomeShowOrderPromptDelegate(actionListener));
        // Defaults to false when the preference is absent, which leaves the pop guide allowed.
        noPopGuide = AppUtils.prefs().getBoolean(IceHomeCommonGoodsDelegate.popGuideShowKey, false);
        videoHolders = new ArrayList<>();
    }

    public void setNoPopGuide(boolean noPopGuide) {
        this.noPopGuide = noPopGuide;
    }

    /**
     * Replaces the data through setData, which does not re-enter this method. When the guide is
     * allowed, the tab id is "Recommend" and there are at least five items, it marks the goods
     * card at which recommendCount reaches 4. Example: on a first call with goods at indexes 0, 2,
     * 3, 5 and 6, the count goes 0, 1, 2, 3, 4, so index 6 is flagged and the scan stops.
     */
    public void setItems(List<JetHomeItemVo> data) {
        setData(data);
        if (!noPopGuide && "Recommend".equals(getTabId())
                && AppUtils.listUtils().getSize(data) >= 5) {
            for (int i = 0; i < data.size(); i++) {
                JetHomeItemVo vo = AppUtils.listUtils().getItem(data, i);
                if (vo != null && "0".equals(vo.getType())
                        && vo.getCommonGoods() != null) {
                    recommendCount++;
                    if (recommendCount == 4) {
                        vo.getCommonGoods().setNeedShowPopGuide(true);
                        break;
                    }
                }
            }
        }
        // Runs whether or not a guide was flagged, so every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Removes the first item equal to targetItem from the live list and shifts the notified
     * position by itemOffset. With an offset of 1, data index 2 is reported as adapter position 3.
     * A null target, an empty list or an absent item changes nothing.
     */
    public void removeItem(JetHomeItemVo targetItem) {
        if (!AppUtils.listUtils().isEmpty(getItems()) && targetItem != null) {
            int index = getItems().indexOf(targetItem);
            if (index != -1) {
                getItems().remove(index);
                notifyItemRemoved(index + itemOffset);
            }
        }
    }

    /**
     * Does nothing if view type 3 maps to some delegate other than the goods delegate.
     */
    public void updateGoodsParams(String pullUpBackParams, String backParams, String traceId) {
        AdapterDelegate<List<JetHomeItemVo>> delegate = getDelegatesManager().getDelegateForViewType(3);
        if (delegate instanceof JetHomeCommonGoodsDelegate) {
            ((JetHomeCommonGoodsDelegate) delegate).updateGoodsParams(pullUpBackParams, backParams, traceId);
        }
    }

    /**
     * Unbinds the player from the current holder: it stops playback, removes that holder's
     * listeners and texture view, and clears currentVideoHolder. The player itself is kept for
     * reuse. Does nothing if either the player or the holder is null.
     */
    public void releaseCurrentVideo() {
        if (player == null || currentVideoHolder == null) {
            return;
        }
        player.stop();
        player.removeVideoListener(currentVideoHolder.getVideoListener());
        player.clearVideoTextureView(currentVideoHolder.getVideoView());
        player.removeListener(currentVideoHolder.getEventListener());
        currentVideoHolder = null;
    }

    public void onScrollStateIdle() {
        playVisibleVideo();
    }

    /**
     * Binds the player to the first holder, in layout order, whose trigger line falls strictly
     * inside the visible band, then returns. Later holders are left alone.
     */
    public void playVisibleVideo() {
        if (AppUtils.listUtils().isEmpty(videoHolders) || !canAutoPlay()) {
            return;
        }
        // Sorting by layout position makes the topmost qualifying holder win.
        Collections.sort(videoHolders, new Comparator<IHomeVideoHolder>() {
            @Override
            public int compare(IHomeVideoHolder o1, IHomeVideoHolder o2) {
                return ((RecyclerView.ViewHolder) o1).getLayoutPosition()
                        - ((RecyclerView.ViewHolder) o2).getLayoutPosition();
            }
        });

        for (IHomeVideoHolder videoHolder : videoHolders) {
            // A holder without a view or a URL cannot play, so it is skipped.
            if (videoHolder.getVideoView() == null || TextUtils.isEmpty(videoHolder.getVideoUrl())) {
                continue;
            }

            videoHolder.getVideoView().getLocationInWindow(videoLocation);
            int height = videoHolder.getVideoView().getHeight();
            // The trigger line sits one third of the way down the video. Example: a top of 400 and
            // a height of 300 give 500, which qualifies for a band of 200 to 1800. A top of 1750
            // gives 1850, which does not.
            int triggerLocationY = (int) (videoLocation[1] + height * 1.0f / 3);
            // A holder that has moved out of the band loses the player if it had it, and the scan
            // moves on.
            if (triggerLocationY <= visibleTop || triggerLocationY >= visibleBottom) {
                if (videoHolder == currentVideoHolder) {
                    releaseCurrentVideo();
                }
                continue;
            }
            // If the first qualifying holder is already the one playing, its playback is left
            // untouched.
            if (currentVideoHolder == videoHolder) {
                return;
            }

            if (player == null) {
                player = createPlayer(context);
            }

            // Unbinds the old holder before rebinding. Seek, muted volume and single-item repeat
            // are all set before the new source is prepared.
            releaseCurrentVideo();
            player.seekTo(0L);
            player.setPlayWhenReady(true);
            player.setVolume(0f);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);

            Uri mediaUri = Uri.parse(videoHolder.getVideoUrl());
            // Media is read through the shared video cache, falling back to HTTP with the app's
            // user agent.
            final DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(context.getApplicationContext(), context.getPackageName()));
            final CacheDataSourceFactory cacheFactory = new CacheDataSourceFactory(VideoCacheUtils.getCache(), dataSourceFactory);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(mediaUri);
            player.prepare(mediaSource, true, false);
            player.setVideoTextureView(videoHolder.getVideoView());
            player.addListener(videoHolder.getEventListener());
            player.addVideoListener(videoHolder.getVideoListener());
            currentVideoHolder = videoHolder;
            return;

        }

    }

    public void setVisibleTop(int visibleTop) {
        this.visibleTop = visibleTop;
    }

    public void setVisibleBottom(int visibleBottom) {
        this.visibleBottom = visibleBottom;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Items without a tag span the full width of the staggered grid
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (holder.itemView.getTag() == null) {
                lp.setFullSpan(true);
            } else {
                lp.setFullSpan(false);
            }
        }

        // Only holders with a non-empty URL are tracked, which matches the check in
        // releaseHolderVideo.
        if (holder instanceof IHomeVideoHolder) {
            IHomeVideoHolder videoHolder = (IHomeVideoHolder) holder;
            if (!AppUtils.stringUtils().isEmpty(videoHolder.getVideoUrl(), true)) {
                videoHolders.add(videoHolder);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Both detach and recycle release the holder. A second call finds nothing to remove and no
        // current match, so repeating it has no further effect.
        releaseHolderVideo(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        releaseHolderVideo(holder);
    }

    private boolean canAutoPlay() {
        // Autoplay needs either the permission or the king card check.
        return PermissionUtils.hasAutoPlayPermission() || KingCardManager.getInstance().isKingCardEnabled();
    }

    /**
     * Skips a holder whose URL is empty, since attach never tracked it. Otherwise it removes the
     * holder and unbinds the player if that holder was playing.
     */
    private void releaseHolderVideo(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof IHomeVideoHolder) {
            AppLogger.d(TAG, "onViewDetachedFromWindow: " + holder.getLayoutPosition());
            IHomeVideoHolder videoHolder = (IHomeVideoHolder) holder;
            if (AppUtils.stringUtils().isEmpty(videoHolder.getVideoUrl(), true)) {
                return;
            }
            videoHolders.remove(videoHolder);
            if (player != null) {
                releaseIfCurrent(videoHolder);
            }
        }
    }

    private void releaseIfCurrent(IHomeVideoHolder videoHolder) {
        if (currentVideoHolder == videoHolder) {
            releaseCurrentVideo();
        }
    }


    private SimpleExoPlayer createPlayer(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }

    /**
     * Frees the player after unbinding it. The next playVisibleVideo call that finds a qualifying
     * holder builds a new player.
     */
    public void releasePlayer() {
        if (player != null) {
            releaseCurrentVideo();
            player.release();
            player = null;
        }
    }
}
