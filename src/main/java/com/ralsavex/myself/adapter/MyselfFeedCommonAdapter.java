/*
 * Backs the feed list with rows drawn by several item delegates and autoplays at most one muted,
 * looping video at a time. Video holders that have a URL are kept in attachedVideoViewHolder from
 * attach until detach or recycle. playVideo scans them in layout order and binds the one shared,
 * lazily built player to the first whose computed y value falls inside the padding band.
 * lastVideoHolder records which holder the player is bound to; stopPlayVideo unbinds it and
 * releaseVideo frees the player. Most methods first ask PatchProxy, using changeQuickRedirect,
 * whether a replacement applies, and if so they return its result instead of running the body.
 */
package com.ralsavex.myself.adapter;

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
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.myself.delegate.IMyselfVideoHolder;
import com.ralsavex.myself.delegate.MyselfClickRecommendDelegate;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;
import com.ralsavex.myself.delegate.MyselfContentCardDynamicDelegate;
import com.ralsavex.myself.delegate.MyselfContentCardOperateDelegate;
import com.ralsavex.myself.delegate.MyselfHotRankDelegate;
import com.ralsavex.myself.delegate.MyselfLiveCardDelegate;
import com.ralsavex.myself.delegate.MyselfOperateDelegate;

import app.util.text.StringUtils2;
import deer.detail.video.VideoCache;
import app.util.NetworkUtils;
import app.util.impl.SharePreferenceStore;
import app.util.core.UtilExport;
import app.log.ZLog;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 我的页Feed适配器
 */
public class MyselfFeedCommonAdapter extends MyselfFeedBaseAdapter<List<FeedItemVo>> {

    /**
     * Explicit delegate key, used when registering the goods delegate and when looking it up again
     * in setMelteVioExtInfo, so both places must agree on it.
     */
    private static final int DELEGATE_TYPE_COMMON_GOODS = 3;
    /**
     * Static handle passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 记录触发新人引导类型的位置，当前是第5个
     */
    private int popPosition = -1;
    /**
     * popGuide是否已经展示过
     */
    private boolean mIsPopGuideShow;
    /**
     * 已附着到窗口的视频ViewHolder
     */
    private List<IMyselfVideoHolder> attachedVideoViewHolder;
    private String TAG = "IceHomeAdapter -%s";
    private Context context;
    /**
     * 当前正在播放的ViewHolder
     */
    private IMyselfVideoHolder lastVideoHolder;
    /**
     * Created on the first playVideo that finds a holder in the band, reused for every later
     * video, and set back to null only by releaseVideo.
     */
    private SimpleExoPlayer player;

    /**
     * Lower edge of the play band in window coordinates. While this and paddingTopFromScreen are
     * both 0, no y value can be above 0 and below 0, so nothing plays until the setters run.
     */
    public int paddingBottomFromScreen;

    public int paddingTopFromScreen;
    /**
     * Reused output buffer for getLocationInWindow: index 1 receives the view's top y in the
     * window.
     */
    private int[] visibleLocation = new int[2];

    /**
     * The goods delegate is registered under DELEGATE_TYPE_COMMON_GOODS so it can be fetched
     * later. The others are added without a key. The pop-guide flag starts from the stored
     * preference, so a guide shown in an earlier session stays suppressed.
     */
    public MyselfFeedCommonAdapter(Context context, IEnterDetailCallback iEnterDetailCallback) {
        this.context = context;
        getDelegatesManager().addDelegate(DELEGATE_TYPE_COMMON_GOODS, new MyselfCommonGoodsDelegate(context, iEnterDetailCallback));
        getDelegatesManager().addDelegate(new MyselfOperateDelegate(iEnterDetailCallback));
        getDelegatesManager().addDelegate(new MyselfContentCardOperateDelegate(iEnterDetailCallback));
        getDelegatesManager().addDelegate(new MyselfContentCardDynamicDelegate(iEnterDetailCallback));
        getDelegatesManager().addDelegate(new MyselfClickRecommendDelegate(iEnterDetailCallback));
        getDelegatesManager().addDelegate(new MyselfHotRankDelegate(iEnterDetailCallback));
        getDelegatesManager().addDelegate(new MyselfLiveCardDelegate(iEnterDetailCallback));
        mIsPopGuideShow = ((SharePreferenceStore) UtilExport.PREFERENCE).getBoolean("key_ice_recommend_pop_guide_show", false);
        attachedVideoViewHolder = new ArrayList<>();
    }

    /**
     * Builds a default player. playVideo calls this only while player is null, so one instance is
     * shared.
     */
    private SimpleExoPlayer getPlayer(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 76915, new Class[]{Context.class}, SimpleExoPlayer.class);
        if (proxyResult.isSupported) {
            return (SimpleExoPlayer) proxyResult.result;
        }
        return new SimpleExoPlayer.Builder(context).build();
    }

    /**
     * Autoplay is allowed only on a Wi-Fi connection. On any other network, playVideo returns
     * before sorting or binding anything.
     */
    private boolean isNetAvailablePlayVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76912, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return NetworkUtils.isWifiConnected();
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 76909, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(holder);
        // Items whose view carries no tag span every column of the staggered grid. Tagged item
        // views take a single column.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (holder.itemView.getTag() == null) {
                layoutParams.setFullSpan(true);
            } else {
                layoutParams.setFullSpan(false);
            }
        }
        if (holder instanceof IMyselfVideoHolder) {
            IMyselfVideoHolder viewHolder = (IMyselfVideoHolder) holder;
            // Only video holders with a non-empty URL are tracked, which keeps the playVideo scan
            // limited to holders that can actually play.
            if (UtilExport.string().isNullOrEmpty(viewHolder.getVideoUrl(), true)) {
                return;
            }
            attachedVideoViewHolder.add(viewHolder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 76910, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow(holder);
        // Detach and recycle both go through removeVideoViewHolder. A second removal of a holder
        // that is already gone leaves the list unchanged.
        removeVideoViewHolder(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 76911, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewRecycled(holder);
        removeVideoViewHolder(holder);
    }

    private void removeVideoViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 76913, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof IMyselfVideoHolder) {
            ZLog.traceFormat("%s onViewDetachedFromWindow: %d", TAG, holder.getLayoutPosition());
            IMyselfVideoHolder myselfVideoHolder = (IMyselfVideoHolder) holder;
            if (UtilExport.string().isNullOrEmpty(myselfVideoHolder.getVideoUrl(), true)) {
                return;
            }
            // The holder leaves the candidate list first, and then, if a player exists, it is
            // unbound only when it is the one currently playing.
            attachedVideoViewHolder.remove(myselfVideoHolder);
            if (player != null) {
                stopDetachVideo(myselfVideoHolder);
            }
        }
    }


    /**
     * 当前播放的窗口被移除，关闭播放
     */
    private void stopDetachVideo(IMyselfVideoHolder myselfVideoHolder) {
        if (PatchProxy.proxy(new Object[]{myselfVideoHolder}, this, changeQuickRedirect, false, 76914, new Class[]{IMyselfVideoHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Compares by identity, so detaching any holder other than the bound one leaves playback
        // running.
        if (lastVideoHolder == myselfVideoHolder) {
            stopPlayVideo();
        }
    }

    public void playVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Bails out with no tracked holders or without Wi-Fi, leaving any current playback as it
        // is.
        if (UtilExport.collection().isEmpty(attachedVideoViewHolder)) {
            return;
        }
        if (!isNetAvailablePlayVideo()) {
            return;
        }
        // Orders the holders by ascending layout position, so the topmost eligible item wins. For
        // example, holders at positions 7 and 3 are visited as 3 then 7.
        Collections.sort(attachedVideoViewHolder, new Comparator() {
            @Override
            public int compare(Object obj, Object t1) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj, t1}, this, changeQuickRedirect, false, 76918, new Class[]{Object.class, Object.class}, Integer.TYPE);
                if (proxyResult.isSupported) {
                    return ((Integer) proxyResult.result).intValue();
                }
                IMyselfVideoHolder o1 = (IMyselfVideoHolder) obj;
                IMyselfVideoHolder o2 = (IMyselfVideoHolder) t1;
                PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false,
                        76917, new Class[]{IMyselfVideoHolder.class, IMyselfVideoHolder.class},
                        Integer.TYPE
                );
                if (holderResult.isSupported) {
                    return ((Integer) holderResult.result).intValue();
                }
                return ((RecyclerView.ViewHolder) o1).getLayoutPosition() - ((RecyclerView.ViewHolder) o2).getLayoutPosition();
            }
        });
        for (IMyselfVideoHolder viewHolder : attachedVideoViewHolder) {
            if (viewHolder.getVideoView() == null) {
                continue;
            }
            if (TextUtils.isEmpty(viewHolder.getVideoUrl())) {
                continue;
            }
            // The position is taken in window coordinates, the same space the padding bounds are
            // expected in.
            viewHolder.getVideoView().getLocationInWindow(visibleLocation);
            // The test value comes from the video view's height, the factors 1 and 3, and its top
            // y, and it is checked strictly between the top and bottom bounds.
            int centerY = (int) StringUtils2.scaleAndOffsetFloat(viewHolder.getVideoView().getHeight(), 1f, 3f, visibleLocation[1]);
            if (centerY > this.paddingTopFromScreen && centerY < this.paddingBottomFromScreen) {
                // Returning here keeps the current video running and skips the remaining holders.
                if (lastVideoHolder == viewHolder) {
                    //正在播放该视频，不需要重设
                    return;
                }
                if (player == null) {
                    player = getPlayer(context);
                }
                // Unbinds the previous holder's view and listeners before the player is reused for
                // this one. Without this step the old view would keep receiving frames.
                stopPlayVideo();

                player.seekTo(0);
                player.setPlayWhenReady(true);
                // 默认静音
                player.setVolume(0f);
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                Uri uri = Uri.parse(viewHolder.getVideoUrl());
                DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(context.getApplicationContext(), context.getPackageName()));
                CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(VideoCache.getCache(), dataSourceFactory);
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri);
                // Reads go through the shared VideoCache first and fall back to HTTP. The prepare
                // flags reset the position but keep the player's state.
                player.prepare(videoSource, true, false);
                player.setVideoTextureView(viewHolder.getVideoView());
                player.addListener(viewHolder.getEventListener());
                player.addVideoListener(viewHolder.getVideoListener());
                // Remembered so that later scans can recognise this holder, and so that
                // stopPlayVideo can detach exactly these listeners.
                lastVideoHolder = viewHolder;
                return;
            } else if (viewHolder == lastVideoHolder) {
                stopPlayVideo();
            }
        }
    }

    /**
     * 释放资源
     */
    public void releaseVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 76916, new Class[0], Void.TYPE
        ).isSupported) {
            return;
        }
        // Stops first so the bound holder's listeners and view are cleared. After this the next
        // playVideo builds a new player.
        if (player != null) {
            stopPlayVideo();
            player.release();
            player = null;
        }
    }

    public void setPaddingBottomFromScreen(int paddingBottomFromScreen) {
        this.paddingBottomFromScreen = paddingBottomFromScreen;
    }

    public void setPaddingTopFromScreen(int paddingTopFromScreen) {
        this.paddingTopFromScreen = paddingTopFromScreen;
    }

    /**
     * Changes only the in-memory flag; the stored preference read in the constructor is not
     * written here.
     */
    public void setPopGuideShow(boolean popGuideShow) {
        mIsPopGuideShow = popGuideShow;
    }

    /**
     * 开始播放
     */
    public void startPlayVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        playVideo();
    }

    /**
     * 停止播放
     */
    public void stopPlayVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                76906, new Class[0], Void.TYPE
        ).isSupported) {
            return;
        }
        // With nothing bound, there is nothing to stop.
        if (player == null || lastVideoHolder == null) {
            return;
        }
        player.stop();
        player.removeVideoListener(lastVideoHolder.getVideoListener());
        player.clearVideoTextureView(lastVideoHolder.getVideoView());
        player.removeListener(lastVideoHolder.getEventListener());
        // Clearing this lets the next playVideo rebind, even to the same holder.
        lastVideoHolder = null;
    }

    public void refreshView(List<FeedItemVo> dataList) {
        if (PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect,
                false, 76903, new Class[]{List.class}, Void.TYPE
        ).isSupported) {
            return;
        }
        // The guide is considered only while it is unseen, on the "Recommend" tab, and with at
        // least five items. Only items of type "0" that carry goods are counted; for example, with
        // types 0,1,0,0,0,0 the item at index 5 is flagged. With fewer than five such items, none
        // is flagged.
        setData(dataList);
        // 推荐tab下，给第5个商品打上新人popGuide标记
        if (!mIsPopGuideShow
                && "Recommend".equals(getTabId())
                && UtilExport.collection().getSize(dataList) >= 5) {
            popPosition = -1;
            for (int i = 0; i < dataList.size(); i++) {
                FeedItemVo vo = UtilExport.collection().getItem(dataList, i);
                if (vo != null && "0".equals(vo.getType()) && vo.getCommonGoods() != null) {
                    // popPosition is reset to -1 before each scan, so the count starts over with
                    // every call; the first five matching items bring it to 0 through 4, and the
                    // one that reaches 4 gets the flag.
                    popPosition = popPosition + 1;
                    if (5 - 1 == popPosition) {
                        vo.getCommonGoods().setNeedShowPopGuide(true);
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置商品卡的扩展信息
     */
    public void setMelteVioExtInfo(String sourceType, String attribute, String preImpressJson) {
        if (PatchProxy.proxy(new Object[]{sourceType, attribute, preImpressJson},
                this, changeQuickRedirect, false,
                76905, new Class[]{String.class, String.class, String.class}, Void.TYPE
        ).isSupported) {
            return;
        }
        // Fetches by the explicit key. If whatever is stored there is not the goods delegate, the
        // values are silently dropped.
        AdapterDelegate<List<FeedItemVo>> commonGoodsDelegate = getDelegatesManager()
                .getDelegates().get(DELEGATE_TYPE_COMMON_GOODS);
        if (commonGoodsDelegate instanceof MyselfCommonGoodsDelegate) {
            ((MyselfCommonGoodsDelegate) commonGoodsDelegate).sourceType = sourceType;
            ((MyselfCommonGoodsDelegate) commonGoodsDelegate).attribute = attribute;
            ((MyselfCommonGoodsDelegate) commonGoodsDelegate).preImpressJson = preImpressJson;
        }
    }

    /**
     * 将数据从list里删除，并且刷新列表
     */
    public void removeItem(FeedItemVo removeTarget) {
        if (PatchProxy.proxy(new Object[]{removeTarget}, this, changeQuickRedirect,
                false, 76904, new Class[]{FeedItemVo.class}, Void.TYPE
        ).isSupported) {
            return;
        }
        // Empty lists and null targets are no-ops.
        if (UtilExport.collection().isEmpty(getItems())) {
            return;
        }
        if (removeTarget == null) {
            return;
        }
        // indexOf matches by equals, so only the first equal item is removed.
        int index = getItems().indexOf(removeTarget);
        if (index != -1) {
            getItems().remove(index);
            // The change is reported at the list index plus mHeadNum. With mHeadNum 2, removing
            // index 3 notifies adapter position 5.
            notifyItemRemoved(index + mHeadNum);
        }
    }

}
