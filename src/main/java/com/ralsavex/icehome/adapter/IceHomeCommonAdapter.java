/*
 * Feeds a RecyclerView with ice-home items through a fixed set of item delegates, and auto-plays
 * muted video for cards that are on screen. Attach and detach callbacks keep visibleHolders in
 * step with the video holders in view. The host supplies the visible window band through
 * setVisibleTop and setVisibleBottom and calls checkVideoPlayback, for example after a scroll.
 * playVisibleVideo then plays the first holder in layout order whose upper third falls inside that
 * band. One SimpleExoPlayer is shared by all holders and is built lazily; stopVideo unbinds it
 * from the current holder, and releasePlayer frees it.
 */
package com.ralsavex.icehome.adapter;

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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.deer.utils.VideoCacheUtils;
import com.dortefen.ralsavex.library.log.core.AppLogger;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.delegate.IceHomeClickRecommendDelegate;
import com.ralsavex.icehome.delegate.IceHomeCommonGoodsDelegate;
import com.ralsavex.icehome.delegate.IceHomeContentCardDynamicDelegate;
import com.ralsavex.icehome.delegate.IceHomeContentCardOperateDelegate;
import com.ralsavex.icehome.delegate.IceHomeLiveCardDelegate;
import com.ralsavex.icehome.delegate.IceHomeNearPeopleCardDelegate;
import com.ralsavex.icehome.delegate.IceHomeOperateDelegate;
import com.ralsavex.icehome.delegate.IceHomeRankingCardDelegate;
import com.ralsavex.icehome.delegate.IceHomeTopicCategoryDelegate;
import com.ralsavex.icehome.delegate.IceHomeTopicGoodsDelegate;
import com.ralsavex.icehome.delegate.VideoCardHolder;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import com.ralsavex.receiver.king.KingCardManager;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Description : 通用Adapter
 */
public class IceHomeCommonAdapter extends IceHomeBaseAdapter<List<IceHomeItemVo>> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at -1 and counts goods items across every updateData call, because nothing resets it.
     * The item that brings it to 4, the fifth one counted, gets the pop guide; once it is past 4,
     * no later call flags another item.
     */
    private int recommendCount = -1;
    /**
     * Starts from the stored preference in the constructor, and setPopGuideDisabled can change it
     * later.
     */
    private boolean popGuideDisabled;
    private String TAG = "IceHomeAdapter -%s";

    private Context context;
    private SimpleExoPlayer player;
    private List<VideoCardHolder> visibleHolders;
    private VideoCardHolder playingHolder;
    /**
     * Reused for each getLocationInWindow call, which writes x into index 0 and y into index 1.
     */
    private int[] windowLocation = new int[2];
    /**
     * Window y coordinates of the area where video may play. Both stay 0 until set, and then no
     * holder can fall strictly between them, so nothing plays.
     */
    protected int visibleTop, visibleBottom;
    /**
     * Counts rows the list shows before the first item, so that item indexes can be turned into
     * adapter positions.
     */
    private int headerCount = 0;

    /**
     * The goods delegate is registered under the explicit view type 3, which updateGoodsInfo uses
     * later to look it up. The other delegates take their view types from the delegates manager.
     */
    public IceHomeCommonAdapter(Context context, HomeDelegateHost delegateHost) {
        this.context = context;
        getDelegatesManager().addDelegate(3, new IceHomeCommonGoodsDelegate(context, delegateHost));
        getDelegatesManager().addDelegate(new IceHomeOperateDelegate(delegateHost));
        getDelegatesManager().addDelegate(new IceHomeContentCardOperateDelegate(delegateHost));
        getDelegatesManager().addDelegate(new IceHomeContentCardDynamicDelegate(delegateHost));
        getDelegatesManager().addDelegate(new IceHomeNearPeopleCardDelegate(delegateHost));
        getDelegatesManager().addDelegate(new IceHomeClickRecommendDelegate(delegateHost));
        getDelegatesManager().addDelegate(new IceHomeLiveCardDelegate(delegateHost));
        getDelegatesManager().addDelegate(new IceHomeRankingCardDelegate(delegateHost));
        getDelegatesManager().addDelegate(new IceHomeTopicCategoryDelegate(delegateHost));
        getDelegatesManager().addDelegate(new IceHomeTopicGoodsDelegate(delegateHost));

        // The pop guide stays enabled unless the preference saved under popGuideShowKey is true.
        popGuideDisabled = AppUtils.getPreferences().getBoolean(IceHomeCommonGoodsDelegate.popGuideShowKey, false);
        visibleHolders = new ArrayList<>();
    }

    public void setPopGuideDisabled(boolean popGuideDisabled) {
        this.popGuideDisabled = popGuideDisabled;
    }

    /**
     * The list is set first, so the items that are flagged below are the same objects the adapter
     * now holds. One notifyDataSetChanged then redraws everything, including the flag.
     */
    public void updateData(List<IceHomeItemVo> iceHomeItemVos) {
        if (PatchProxy.proxy(new Object[]{iceHomeItemVos}, this, changeQuickRedirect, false, 29666, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        setData(iceHomeItemVos);

        if (!popGuideDisabled) {
            // The guide is only considered on the "Recommend" tab and only when the list holds at
            // least 5 items. Null entries are skipped.
            if ("Recommend".equals(getTabId()) && AppUtils.getListUtil().getSize(iceHomeItemVos) >= 5) {
                for (int i = 0; i < iceHomeItemVos.size(); i++) {
                    IceHomeItemVo iceHomeItemVo = AppUtils.getListUtil().getItem(iceHomeItemVos, i);
                    if (iceHomeItemVo == null) {
                        continue;
                    }
                    if ("0".equals(iceHomeItemVo.getType()) && iceHomeItemVo.getCommonGoods() != null) {
                        recommendCount++;
                        // With the counter at -1 at the start, the fifth type-"0" item that has
                        // goods data brings it to 4. The loop stops there, so at most one item is
                        // flagged per call.
                        if (recommendCount == 4) {
                            iceHomeItemVo.getCommonGoods().setNeedShowPopGuide(true);
                            break;
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 从列表里删除数据
     *
     * @param iceHomeItemVo 需要删除的item
     */
    public void removeItem(IceHomeItemVo iceHomeItemVo) {
        if (PatchProxy.proxy(new Object[]{iceHomeItemVo}, this, changeQuickRedirect, false, 29667, new Class[]{IceHomeItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.getListUtil().isEmpty(getItems()) || iceHomeItemVo == null) {
            return;
        }
        // indexOf matches with equals, so the first equal item is the one removed; an item that is
        // not present leaves the list untouched.
        int index = getItems().indexOf(iceHomeItemVo);
        if (index != -1) {
            getItems().remove(index);
            // 列表头部的item数量需要计入刷新的position
            notifyItemRemoved(index + headerCount);
        }
    }

    public void updateGoodsInfo(String infoId, String price, String address) {
        if (PatchProxy.proxy(new Object[]{infoId, price, address}, this, changeQuickRedirect, false, 29668, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The lookup returns null if type 3 holds no delegate, and the instanceof check then skips
        // the call.
        AdapterDelegate<List<IceHomeItemVo>> delegate = getDelegatesManager().getDelegates().get(3);
        if (delegate instanceof IceHomeCommonGoodsDelegate) {
            ((IceHomeCommonGoodsDelegate) delegate).setSimilarityParams(infoId, price, address);
        }
    }

    /**
     * 停止视频播放
     */
    public void stopVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29669, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing unless a player exists and a holder is bound. It detaches that holder's
        // listeners and texture view so they stop getting events, but keeps the player so the next
        // video can reuse it.
        if (player != null && playingHolder != null) {
            player.stop();
            player.removeVideoListener(playingHolder.getVideoListener());
            player.clearVideoTextureView(playingHolder.getVideoView());
            player.removeListener(playingHolder.getPlayerEventListener());
            playingHolder = null;
        }
    }

    /**
     * 检查视频是否需要播放
     */
    public void checkVideoPlayback() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29670, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        playVisibleVideo();
    }

    public void playVisibleVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29671, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing plays when no video card is attached or when auto-play is not allowed.
        if (AppUtils.getListUtil().isEmpty(visibleHolders) || !isAutoPlayEnabled()) {
            return;
        }

        // 按照RecyclerView的顺序保证视频播放顺序
        Collections.sort(visibleHolders, new Comparator<VideoCardHolder>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int compare(VideoCardHolder o1, VideoCardHolder o2) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 29681, new Class[]{Object.class, Object.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                return compareLayoutPosition(o1, o2);
            }

            public int compareLayoutPosition(VideoCardHolder lhs, VideoCardHolder rhs) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 29680, new Class[]{VideoCardHolder.class, VideoCardHolder.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // Sorts ascending by layout position, so the loop visits cards from the top of the
                // list down and the first one that qualifies wins.
                return ((RecyclerView.ViewHolder) lhs).getLayoutPosition() - ((RecyclerView.ViewHolder) rhs).getLayoutPosition();
            }
        });

        for (VideoCardHolder visibleHolder : visibleHolders) {
            if (visibleHolder.getVideoView() == null || TextUtils.isEmpty(visibleHolder.getVideoUrl())) {
                continue;
            }

            // A holder with no view or no URL was skipped above, so only playable cards are
            // measured here.
            visibleHolder.getVideoView().getLocationInWindow(windowLocation);
            int height = visibleHolder.getVideoView().getHeight();
            // The test point is one third of the way down the video view. For example, with the
            // view's top at y=600 and a height of 300, the point is 700, and the card plays only
            // if visibleTop < 700 < visibleBottom.
            int bottomRest3 = (int) (windowLocation[1] + (height * 1.0f / 3));

            if (bottomRest3 > visibleTop && bottomRest3 < visibleBottom) {
                // The card that is already playing is left alone, so scrolling does not restart
                // it.
                if (playingHolder == visibleHolder) {
                    return;
                }

                if (player == null) {
                    player = createPlayer(context);
                }

                // Unbinds the previous holder before the new one's listeners are added, so the old
                // card does not get events from the new video.
                stopVideo();

                player.seekTo(0);
                player.setPlayWhenReady(true);
                // Plays muted and loops a single item; the source reads through the shared video
                // cache and falls back to HTTP.
                player.setVolume(0f);
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                Uri uri = Uri.parse(visibleHolder.getVideoUrl());
                DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(
                        Util.getUserAgent(context.getApplicationContext(), context.getPackageName())
                );
                CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(VideoCacheUtils.getCache(), httpDataSourceFactory);
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
                // The arguments ask ExoPlayer to reset the playback position but keep the player
                // state.
                player.prepare(mediaSource, true, false);

                player.setVideoTextureView(visibleHolder.getVideoView());
                player.addListener(visibleHolder.getPlayerEventListener());
                player.addVideoListener(visibleHolder.getVideoListener());
                playingHolder = visibleHolder;
                return;
            } else if (visibleHolder == playingHolder) {
                stopVideo();
            }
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
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29672, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(holder);

        // In a staggered grid, a view with no tag spans every column; a tagged view takes a single
        // column.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            final StaggeredGridLayoutManager.LayoutParams layoutParams = ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams());
            if (holder.itemView.getTag() == null) {
                layoutParams.setFullSpan(true);
            } else {
                layoutParams.setFullSpan(false);
            }
        }
        // 增加对播放的位置变动处理
        if (holder instanceof VideoCardHolder) {
            VideoCardHolder videoHolder = (VideoCardHolder) holder;

            // 视频地址为空时不加入播放列表
            if (AppUtils.getStringUtil().isEmpty(videoHolder.getVideoUrl(), true)) {
                return;
            }

            // Only holders with a non-empty URL are added, which matches the check in
            // releaseHolder, so additions and removals pair up.
            visibleHolders.add(videoHolder);
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29673, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow(holder);
        // Detaching removes the holder from the visible set and stops it if it was playing.
        releaseHolder(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29674, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewRecycled(holder);
        // Recycling releases the holder as well; if it was already removed on detach, the second
        // removal changes nothing.
        releaseHolder(holder);
    }

    // 当前是否可以自动播放视频
    private boolean isAutoPlayEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29675, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Auto-play is allowed when either the permission setting permits it or the king card is
        // enabled.
        return PermissionUtils.isAutoPlayAllowed() || KingCardManager.getInstance().isKingCardEnabled();
    }

    private void releaseHolder(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29676, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // 处理播放位置变化
        if (holder instanceof VideoCardHolder) {
            AppLogger.d(TAG, "onViewDetachedFromWindow: " + holder.getLayoutPosition());
            VideoCardHolder videoHolder = (VideoCardHolder) holder;

            // 视频地址为空时不在播放列表中
            if (AppUtils.getStringUtil().isEmpty(videoHolder.getVideoUrl(), true)) {
                return;
            }

            // stopIfPlaying needs a player, because without one no holder can be bound.
            visibleHolders.remove(videoHolder);
            if (player != null) {
                stopIfPlaying(videoHolder);
            }
        }
    }

    private void stopIfPlaying(VideoCardHolder videoCardHolder) {
        if (PatchProxy.proxy(new Object[]{videoCardHolder}, this, changeQuickRedirect, false, 29677, new Class[]{VideoCardHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (playingHolder == videoCardHolder) {
            stopVideo();
        }
    }

    private SimpleExoPlayer createPlayer(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29678, new Class[]{Context.class}, SimpleExoPlayer.class);
        if (result.isSupported) {
            return (SimpleExoPlayer) result.result;
        }
        return new SimpleExoPlayer.Builder(context).build();
    }

    public void releasePlayer() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29679, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // stopVideo runs before release so the holder's listeners and view are unbound first.
        // Setting the field to null makes the next playVisibleVideo build a new player.
        if (player != null) {
            stopVideo();
            player.release();
            player = null;
        }
    }

    /**
     * Each header row added before the items should raise this by one, or the positions reported
     * by removeItem are off by that many.
     */
    public void incrementHeaderCount() {
        headerCount++;
    }

    public int getHeaderCount() {
        return headerCount;
    }
}
