/*
 * Drives the home feed list: it registers the card delegates that render the feed items and tags
 * each bound row with section and sort boxes. It also autoplays one muted, looping video at a time
 * through the shared player from ExoPlayerHolder. The attach, detach and recycle callbacks
 * maintain attachedHolders. playVideo starts the first of those holders, in layout order, whose
 * video centre lies inside the visible band, and lastVideoHolder records which holder is wired to
 * the player. stopPlayVideo undoes that wiring, and playVideo calls it before wiring a different
 * holder. releaseVideo stops playback and then releases the player.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.home.fragment.CyHomeCommonFragment;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter;
import com.ralsavex.zpm.ZPMManager;

import app.ui.ids2.ResourceIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.ExoPlayerHolder;
import app.community.home.listener.HotTopicDelegate;
import app.community.home.listener.InterestChoiceCardDelegate;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import app.net.callback2.RequestNode;
import app.apirouter.ApiRouter;
import app.session2.SingletonHolder;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.tools.text.builder.StringBuilderHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
public class CyHomeCommonAdapter extends CyListParentDelegationAdapter<List<CyHomeFeedItemVo>> {


    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept in a field as well as registered, so setData can hand it the prompt position and text.
     */
    private final CyHomeProductDelegate mCyHomeProductDelegate;
    private static String TAG = "CyHomeCommonAdapter ->%s";
    /**
     * Holders on screen whose video URL was non-empty when they were attached; a holder attached
     * twice without a detach in between appears twice.
     */
    private LinkedList<ICyVideoHolder> attachedHolders = new LinkedList<>();
    private Context mContext;
    /**
     * Top edge, in window pixels, of the band that a video centre must fall inside to autoplay; it
     * is set once, in the constructor.
     */
    private int paddingTopFromScreen;
    /**
     * Scratch buffer that playVideo reuses for getLocationInWindow, which writes x into index 0
     * and y into index 1.
     */
    public int[] location = new int[2];
    /**
     * Holder currently wired to the shared player, or null when nothing plays; playVideo compares
     * against it so it does not restart the same video.
     */
    private ICyVideoHolder lastVideoHolder;

    public CyHomeCommonAdapter(@NonNull final CyHomeCommonFragment fragment, @NonNull final Context context, @NonNull final RequestNode requestNode, final ICyHomeEnterDetail enterDetail) {
        mContext = context;
        // When the status bar is translucent, its height is added to the 105dp offset; for example
        // 315px (105dp at density 3) plus a 72px bar gives a band top of 387px.
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            float statusBarHeight = StatusBarHelper.getStatusBarHeight();
            paddingTopFromScreen = (int) (UtilRegistry.getAppUtil().getDimension(ResourceIds.dp105) + statusBarHeight);
        } else {
            paddingTopFromScreen = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp105);
        }
        mCyHomeProductDelegate = new CyHomeProductDelegate(fragment, enterDetail);
        // Delegates are registered in this order. Several of them also receive this adapter, the
        // fragment or the request node along with the enterDetail callback.
        getDelegatesManager().addDelegate(mCyHomeProductDelegate);
        getDelegatesManager().addDelegate(new CyHomeLiveCardDelegate(enterDetail));
        getDelegatesManager().addDelegate(new CyHomePostCardDelegate(enterDetail));
        getDelegatesManager().addDelegate(new CyHomeBannerCardDelegate(enterDetail));
        getDelegatesManager().addDelegate(new CyHomeLiveUserDelegate(enterDetail));
        getDelegatesManager().addDelegate(new CyHomeSeniorNotifyDelegate(enterDetail));
        getDelegatesManager().addDelegate(new CyHomeSeniorDelegate(enterDetail));
        getDelegatesManager().addDelegate(new CyHomeArticleCardDelegate(this, requestNode, enterDetail));
        getDelegatesManager().addDelegate(new CyHomeVoteCardDelegate(fragment, context, this, requestNode, enterDetail));
        getDelegatesManager().addDelegate(new CyHomeTopicCardDelegate(enterDetail));
        getDelegatesManager().addDelegate(new CyHomeResourcesCardDelegate(enterDetail));
        getDelegatesManager().addDelegate(new CyHomeActivityCardDelegate(enterDetail));
        getDelegatesManager().addDelegate(new HotTopicDelegate(enterDetail));
        getDelegatesManager().addDelegate(new InterestChoiceCardDelegate(fragment, this, enterDetail));
    }

    /**
     * The prompt values go to the product delegate before setItems and the full
     * notifyDataSetChanged, so the rebind that follows already sees them.
     */
    public void setData(List<CyHomeFeedItemVo> list, int promptPosition, String promptText) {
        if (PatchProxy.proxy(new Object[]{list, new Integer(promptPosition), promptText}, this, changeQuickRedirect, false, 52988, new Class[]{List.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.mCyHomeProductDelegate != null) {
            this.mCyHomeProductDelegate.promptPosition = promptPosition;
            this.mCyHomeProductDelegate.promptText = promptText;
        }
        this.setItems(list);
        this.notifyDataSetChanged();
    }

    /**
     * 页面名称
     *
     * @param pageType 页面名称
     */
    public CyHomeCommonAdapter setPageType(String pageType) {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pageType}, this, changeQuickRedirect, false, 52990, new Class[]{String.class}, CyHomeCommonAdapter.class);
        if (proxyResult.isSupported) {
            return (CyHomeCommonAdapter)proxyResult.result;
        }
        // Writes pageType into each registered delegate that is a BaseHomeListAdapter and returns
        // this for chaining; a null or empty delegate map changes nothing.
        final SparseArrayCompat<AdapterDelegate<List<CyHomeFeedItemVo>>> delegates = this.getDelegatesManager().delegates;
        if (delegates != null && delegates.size() != 0) {
            for (int i = 0; i < delegates.size(); ++i) {
                final AdapterDelegate<List<CyHomeFeedItemVo>> delegate = delegates.valueAt(i);
                if (delegate instanceof BaseHomeListAdapter) {
                    ((BaseHomeListAdapter)delegate).pageType = pageType;
                }
            }
        }
        return this;
    }

    /**
     * 切换Tab
     */
    public CyHomeCommonAdapter setTabId(String tabId) {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 52989, new Class[]{String.class}, CyHomeCommonAdapter.class);
        if (proxyResult.isSupported) {
            return (CyHomeCommonAdapter)proxyResult.result;
        }
        // Same walk as setPageType, writing tabId instead.
        final SparseArrayCompat<AdapterDelegate<List<CyHomeFeedItemVo>>> delegates = this.getDelegatesManager().delegates;
        if (delegates != null && delegates.size() != 0) {
            for (int i = 0; i < delegates.size(); ++i) {
                final AdapterDelegate<List<CyHomeFeedItemVo>> delegate = delegates.valueAt(i);
                if (delegate instanceof BaseHomeListAdapter) {
                    ((BaseHomeListAdapter)delegate).tabId = tabId;
                }
            }
        }
        return this;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 52986, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 52987, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromRecyclerView(recyclerView);
        // When the list lets go of this adapter, the adapter is also removed from ApiRouter's
        // registrations.
        ApiRouter.getInstance().unregister(this);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 52994, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(viewHolder);
        // Only holders with a non-empty video URL are tracked. removeViewHolder removes a holder
        // whatever its current URL, since a rebind may have cleared it.
        if (viewHolder instanceof ICyVideoHolder) {
            ICyVideoHolder holder = (ICyVideoHolder) viewHolder;
            String videoUrl = holder.getVideoUrl();
            if (!UtilRegistry.getStringUtil().isEmpty(videoUrl)) {
                attachedHolders.add(holder);
                ZLog.traceFormat(TAG, "videoView attached");
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 52993, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow(viewHolder);
        // A holder that scrolls out of view is dropped from the candidates, and if it owns the
        // player, playback stops.
        removeViewHolder(viewHolder, "videoView detached");
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 52995, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewRecycled(holder);
        // Recycling runs the same cleanup as a detach.
        removeViewHolder(holder, "videoView recycled");
    }

    /**
     * 删除存储
     */
    private void removeViewHolder(@NonNull RecyclerView.ViewHolder holder, String tag) {
        if (PatchProxy.proxy(new Object[]{holder, tag}, this, changeQuickRedirect, false, 52996, new Class[]{RecyclerView.ViewHolder.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof ICyVideoHolder) {
            ICyVideoHolder cyVideoHolder = (ICyVideoHolder) holder;
            // The URL is read before removal. A holder whose URL is now empty still counts if it
            // was in the list, because removed is then true.
            String videoUrl = cyVideoHolder.getVideoUrl();
            // Every entry for this holder is dropped, whatever its current url.
            boolean removed = attachedHolders.removeAll(Collections.singleton(cyVideoHolder));
            // 视屏链接不为空
            if (removed || !UtilRegistry.getStringUtil().isEmpty(videoUrl)) {
                // Only the holder that owns the player stops it; removing any other holder leaves
                // the current video running.
                if (lastVideoHolder == cyVideoHolder) {
                    stopPlayVideo();
                }
                ZLog.traceFormat(TAG, tag);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52999, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The row is tagged for NBS instrumentation and given its section and sort boxes before
        // the delegate binds it. The payload overload below does the same, so partial rebinds keep
        // the tags.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        bindSortBox(holder, position);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payload) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), payload}, this, changeQuickRedirect, false, 53000, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        bindSortBox(holder, position);
        super.onBindViewHolder(holder, position, payload);
    }

    /**
     * 绑定模块
     */
    private void bindSortBox(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53001, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int temp = position;
        // currentItem may be null; the check below allows for that and falls back to box 3.
        CyHomeFeedItemVo currentItem = (CyHomeFeedItemVo) UtilRegistry.getCollectionUtil().getItem((List) items, position);
        String sectionBox;
        // Box 2 marks a detail banner only when it sits at the first position, and every other row
        // gets box 3; for example, items [banner, A, B] get boxes 2, 3, 3.
        if (position == 0 && currentItem != null && currentItem.getDetailBannerModule() != null) {
            sectionBox = "2";
        } else {
            sectionBox = "3";
        }
        ZPMManager.instance.bindSectionBox(holder.itemView, sectionBox);
        // If any item anywhere in the list carries a detail banner module, every row after
        // position 0 moves down by one in the sort index. With [banner, A, B], rows 0, 1 and 2 get
        // sort indexes 0, 0 and 1; with no banner they keep 0, 1 and 2.
        if (!UtilRegistry.getCollectionUtil().isEmpty((List) items) && position > 0) {
            // 列表中有详情横幅模块时，排序位置前移一位
            for (Object object : (List) items) {
                CyHomeFeedItemVo tempItemVo = (CyHomeFeedItemVo) object;
                if (tempItemVo != null && tempItemVo.getDetailBannerModule() != null) {
                    temp = position - 1;
                    break;
                }
            }
        }
        ZPMManager.instance.bindSortBox2(holder.itemView, temp, null);
    }

    /**
     * 播放视频
     */
    public void playVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 没有已附加的视频或不是WIFI时不播放
        if (UtilRegistry.getCollectionUtil().isEmpty(attachedHolders) || !isNetAvailablePlayVideo()) {
            return;
        }
        // 按照layoutPosition从小到大排序
        Collections.sort(attachedHolders, new Comparator() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int compare(Object o1, Object o2) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 53003, new Class[]{Object.class, Object.class}, Integer.TYPE);
                if (proxyResult.isSupported) {
                    return (Integer)proxyResult.result;
                }
                final ICyVideoHolder holder1 = (ICyVideoHolder)o1;
                final ICyVideoHolder holder2 = (ICyVideoHolder)o2;
                final PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{holder1, holder2}, this, changeQuickRedirect, false, 53002, new Class[]{ICyVideoHolder.class, ICyVideoHolder.class}, Integer.TYPE);
                // Subtracting the layout positions puts the topmost holder first, so the loop
                // below tries the highest video before the lower ones.
                return proxyResult2.isSupported ? ((Integer)proxyResult2.result) : (((RecyclerView.ViewHolder)holder1).getLayoutPosition() - ((RecyclerView.ViewHolder)holder2).getLayoutPosition());
            }
        });
        for (ICyVideoHolder holder : attachedHolders) {
            // A holder without a video view is skipped rather than stopped, even if it owns the
            // player.
            if (holder.getVideoView() == null) {
                continue;
            }
            holder.getVideoView().getLocationInWindow(location);
            // centerY is the vertical centre of the video in window pixels: a 400px tall view
            // whose top is at y=600 has its centre at 800.
            int centerY = (int) (holder.getVideoView().getHeight() * 0.5f + location[1]);
            // The bottom edge of the band sits 49dp above the display bottom; with a 2340px
            // display and 147px of padding, a centre must lie below the top edge and under 2193px.
            float videoRecordPadding = UtilRegistry.getAppUtil().getDimension(ResourceIds.dp49);
            // 视频中心点在可见区域内
            if (centerY > paddingTopFromScreen && centerY < UtilRegistry.getDeviceUtil().getDisplayHeight() - videoRecordPadding) {
                ZLog.traceFormat(TAG, StringBuilderHelper.newBuilder("startPlayVideo: playVideo ").append(((RecyclerView.ViewHolder)holder).getAdapterPosition()).append(" videoUrl =").append(holder.getVideoUrl()).toString());
                // A visible holder whose URL has become empty is passed over, and the next one is
                // tried.
                if (TextUtils.isEmpty(holder.getVideoUrl())) {
                    continue;
                }
                // 相同视频不需要重新播放
                if (holder == lastVideoHolder) {
                    // If the current owner is still visible, the scan ends here; its playback
                    // keeps running and no lower video starts.
                    return;
                }
                // The previous holder is unwired before the shared player is taken over, so its
                // listeners and texture view do not stay attached.
                stopPlayVideo();

                ExoPlayerHolder.getPlayer(mContext).setPlayWhenReady(true);
                ExoPlayerHolder.getPlayer(mContext).setVideoTextureView(holder.getVideoView());
                ExoPlayerHolder.getPlayer(mContext).addListener(holder.getEventListener());
                ExoPlayerHolder.getPlayer(mContext).addVideoListener(holder.getVideoListener());
                // Autoplay starts with the volume at zero.
                ExoPlayerHolder.getPlayer(mContext).setVolume(0f);
                // 设置视屏播放地址
                Uri mUri = Uri.parse(holder.getVideoUrl());
                // 创建Factory
                DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(mContext.getApplicationContext(), mContext.getPackageName()));
                // 创建源
                MediaSource videoSource = new ExtractorMediaSource(mUri, dataSourceFactory, new DefaultExtractorsFactory(), null, null);
                MediaSource loopingSource = new LoopingMediaSource(videoSource);
                // The looping source repeats the clip; prepare is called with resetPosition true
                // and resetState false.
                ExoPlayerHolder.getPlayer(mContext).prepare(loopingSource, true, false);
                // Recording the owner here lets later scans, removeViewHolder and stopPlayVideo
                // find it; only the first qualifying holder in a scan starts playing.
                lastVideoHolder = holder;
                return;
            } else if (holder == lastVideoHolder) {
                // 需要停止播放
                stopPlayVideo();
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52992, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when no video plays. Otherwise it stops the shared player, lets the holder
        // reset its own view, and detaches the listeners and texture view that playVideo attached.
        // It then clears lastVideoHolder, so a later playVideo can start this same holder again.
        if (lastVideoHolder != null) {
            ExoPlayerHolder.getPlayer(mContext).stop();
            lastVideoHolder.stopVideo();
            ExoPlayerHolder.getPlayer(mContext).removeVideoListener(lastVideoHolder.getVideoListener());
            ExoPlayerHolder.getPlayer(mContext).clearVideoTextureView(lastVideoHolder.getVideoView());
            ExoPlayerHolder.getPlayer(mContext).removeListener(lastVideoHolder.getEventListener());
            ZLog.traceFormat(TAG, StringBuilderHelper.newBuilder("stopPlayVideo: playVideo ").append(((RecyclerView.ViewHolder)lastVideoHolder).getAdapterPosition()).append(" videoUrl =").append(lastVideoHolder.getVideoUrl()).toString());
            lastVideoHolder = null;
        }
    }

    /**
     * 释放视频
     */
    public void releaseVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52997, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stopping first unwires the current holder before the player itself is released.
        stopPlayVideo();
        ExoPlayerHolder.releasePlayer();
        ZLog.traceFormat(TAG, "videoView release");
    }

    /**
     * 仅WIFI下可播放
     */
    private boolean isNetAvailablePlayVideo() {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52998, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        }
        // Only Wi-Fi allows autoplay.
        if (UtilRegistry.getDeviceUtil().isWifi()) {
            return true;
        }
        // On any other network this throws NullPointerException if SingletonHolder has no
        // instance; otherwise the answer is false.
        Objects.requireNonNull(SingletonHolder.getInstance());
        return false;
    }
}
