/*
 * Shows a staggered-grid list of InfoDataVo items and autoplays at most one muted, looping video
 * among the visible rows. Video-capable holders with a non-empty URL join attachedVideoViewHolder
 * when attached and leave it when detached or recycled. playVideo runs only on Wi-Fi, sorts that
 * list by layout position and plays the first holder whose computed top lies between the two
 * screen paddings, using one lazily built SimpleExoPlayer for all holders. stopPlayVideo unbinds
 * the player from lastVideoHolder, and onDestroy releases the player, after which playVideo builds
 * a new one. The padding setters must run before playVideo, because both bounds start at zero and
 * then nothing can qualify.
 */
package com.ralsavex.bestchoice.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.bestchoice.delegate.BestChoiceCommonGoodsDelegate;
import com.ralsavex.bestchoice.delegate.IBestChoiceVideoHolder;
import com.ralsavex.bestchoice.vo.InfoDataVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.text.StringUtils2;
import deer.detail.video.VideoCache;
import app.util.NetworkUtils;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 *
 * 最TM智能 分页
 **/
public class BestChoiceCommonAdapter extends BestChoiceBaseAdapter<List<InfoDataVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    /**
     * Created on demand in playVideo and set back to null in onDestroy; all holders share it, so
     * it must be unbound from one holder before it is bound to the next.
     */
    private SimpleExoPlayer player;
    /**
     * Holders on screen that have a video URL; playVideo reorders this list in place when it sorts
     * it.
     */
    private List<IBestChoiceVideoHolder> attachedVideoViewHolder;
    /**
     * The holder the player is bound to, or null when nothing plays; stopPlayVideo and the early
     * returns in playVideo depend on it.
     */
    private IBestChoiceVideoHolder lastVideoHolder;
    /**
     * Reused buffer that getLocationInWindow fills with x at index 0 and y at index 1, so no array
     * is allocated per holder.
     */
    private int[] visibleLocation = new int[2];
    /**
     * Window y bounds for the autoplay check, exclusive at both ends; with both left at 0 no value
     * is greater than 0 and less than 0 at once, so nothing plays.
     */
    public int paddingTopFromScreen;
    public int paddingBottomFromScreen;
    private String TAG = "IceHomeAdapter -%s";

    public BestChoiceCommonAdapter(Context context) {
        this.context = context;
        // The constructor registers only BestChoiceCommonGoodsDelegate with the delegates manager.
        getDelegatesManager().addDelegate(new BestChoiceCommonGoodsDelegate(context));
        attachedVideoViewHolder = new ArrayList<>();
    }

    private SimpleExoPlayer getPlayer(Context context) {
        // Each method body first checks PatchProxy; a redirect that reports isSupported supplies
        // the result and the method's own code does not run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 39062, new Class[]{Context.class}, SimpleExoPlayer.class);
        if (result.isSupported) {
            return (SimpleExoPlayer) result.result;
        }
        // Builds a fresh player on every call; playVideo calls this only while the field is null,
        // so one player exists at a time.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        return player;
    }

    private boolean isNetAvailablePlayVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39059, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Autoplay is limited to Wi-Fi; on any other connection playVideo does nothing.
        return NetworkUtils.isWifiConnected();
    }

    private void removeVideoViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 39060, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof IBestChoiceVideoHolder) {
            ZLog.traceFormat(TAG, StringUtils2.newStringBuilder("onViewDetachedFromWindow: ").append(holder.getLayoutPosition()).toString());
            IBestChoiceVideoHolder videoHolder = (IBestChoiceVideoHolder) holder;
            // Holders without a URL were never added on attach, so they are skipped here too;
            // ArrayList.remove does nothing for a holder that is not in the list.
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(videoHolder.getVideoUrl(), true)) {
                attachedVideoViewHolder.remove(videoHolder);
                if (player != null) {
                    // Stops playback only when this holder is the one bound to the player.
                    stopDetachVideo(videoHolder);
                }
            }
        }
    }

    private void stopDetachVideo(IBestChoiceVideoHolder videoHolder) {
        if (PatchProxy.proxy(new Object[]{videoHolder}, this, changeQuickRedirect, false, 39061, new Class[]{IBestChoiceVideoHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Compares references, so detaching any other holder leaves the current video playing.
        if (lastVideoHolder == videoHolder) {
            stopPlayVideo();
        }
    }

    @Override
    public long getItemId(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 39055, new Class[]{int.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The id comes from the item's hashCode, so it follows the item rather than its row; when
        // getItem yields null the position is used instead, e.g. position 7 gives id 7.
        InfoDataVo data = UtilExport.ARRAY.getItem(getItems(), position);
        if (data != null) {
            return data.hashCode();
        }
        return position;
    }

    public void notifyItem(InfoDataVo data, boolean isRemove) {
        if (PatchProxy.proxy(new Object[]{data, isRemove ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 39050, new Class[]{InfoDataVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // indexOf relies on InfoDataVo equality; an item that is not found (index -1) leaves the
        // adapter untouched. Passing true drops the item and signals a removal, while false only
        // rebinds that row.
        int index = items.indexOf(data);
        if (index != -1) {
            if (isRemove) {
                items.remove(index);
                notifyItemRemoved(index);
            } else {
                notifyItemChanged(index);
            }
        }
    }

    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stopping first unbinds the listeners and the texture view from the playing holder before
        // release; setting the field to null lets a later playVideo build a new player.
        if (player != null) {
            stopPlayVideo();
            player.release();
            player = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 39056, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(holder);
        // Only staggered-grid rows are adjusted: an itemView with no tag spans all columns, and a
        // tagged one takes a single column.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (holder.itemView.getTag() == null) {
                layoutParams.setFullSpan(true);
            } else {
                layoutParams.setFullSpan(false);
            }
        }
        if (holder instanceof IBestChoiceVideoHolder) {
            IBestChoiceVideoHolder videoHolder = (IBestChoiceVideoHolder) holder;
            // Holders that fail the string util's null-or-empty URL check stay out of the list, so
            // playVideo never considers them.
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(videoHolder.getVideoUrl(), true)) {
                attachedVideoViewHolder.add(videoHolder);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 39057, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow(holder);
        removeVideoViewHolder(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 39058, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewRecycled(holder);
        // Detach and recycle both remove the holder; a second pass finds nothing to remove, and
        // lastVideoHolder no longer matches it.
        removeVideoViewHolder(holder);
    }

    public void playVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39054, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no attached video holders there is nothing to pick, and any current playback is
        // left as it is.
        if (UtilExport.ARRAY.isEmpty(attachedVideoViewHolder)) {
            return;
        }
        if (isNetAvailablePlayVideo()) {
            // Sorting by layout position, e.g. turning 5, 2, 9 into 2, 5, 9, makes the topmost
            // qualifying holder win.
            Collections.sort(attachedVideoViewHolder, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 39065, new Class[]{Object.class, Object.class}, Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                    return cacompareulateScrollDir2((IBestChoiceVideoHolder) o1, (IBestChoiceVideoHolder) o2);
                }

                private int cacompareulateScrollDir2(IBestChoiceVideoHolder o1, IBestChoiceVideoHolder o2) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 39064, new Class[]{IBestChoiceVideoHolder.class, IBestChoiceVideoHolder.class}, Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                    // Orders by ascending layout position; a holder with no position (-1) sorts
                    // first.
                    return ((RecyclerView.ViewHolder) o1).getLayoutPosition() - ((RecyclerView.ViewHolder) o2).getLayoutPosition();
                }
            });
            for (IBestChoiceVideoHolder holder :
                    attachedVideoViewHolder) {
                if (holder.getVideoView() != null) {
                    if (!TextUtils.isEmpty(holder.getVideoUrl())) {
                        // Fills visibleLocation with the video view's window coordinates; only the
                        // y value feeds the check below.
                        holder.getVideoView().getLocationInWindow(visibleLocation);
                        /** 当前项居中时看的Top */
                        int visibleTop = (int) StringUtils2.scaleAndOffsetFloat(holder.getVideoView().getHeight(), 1, 3, visibleLocation[1]);
                        // Both bounds are exclusive: with paddings of 200 and 1600, a value of 200
                        // or 1600 fails and the loop moves on to the next holder.
                        if (visibleTop > paddingTopFromScreen && visibleTop < paddingBottomFromScreen) {
                            // This holder is already playing, so returning keeps playback running
                            // without restarting it.
                            if (lastVideoHolder == holder) {
                                return;
                            }
                            if (player == null) {
                                player = getPlayer(context);
                            }
                            // Unbinds the previous holder so its listeners and texture view stop
                            // receiving output from the shared player.
                            stopPlayVideo();
                            player.seekTo(0);
                            player.setPlayWhenReady(true);
                            // The video is muted and the single item loops; playWhenReady starts
                            // playback as soon as preparation finishes.
                            player.setVolume(0);
                            player.setRepeatMode(Player.REPEAT_MODE_ONE);
                            Uri videoUri = Uri.parse(holder.getVideoUrl());
                            // HTTP requests carry a user agent built from the application context
                            // and the package name, and CacheDataSourceFactory routes reads
                            // through VideoCache's cache.
                            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.
                                            getUserAgent(context.getApplicationContext(),
                                                    context.getPackageName()));
                            CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(VideoCache.getCache(), dataSourceFactory);
                            MediaSource mediaSource = new ProgressiveMediaSource.Factory
                                    (cacheDataSourceFactory).
                                    createMediaSource(videoUri);
                            // prepare with resetPosition true and resetState false starts the new
                            // source from its beginning.
                            player.prepare(mediaSource, true, false);

                            // The view and listeners are bound after prepare, and lastVideoHolder
                            // is set last, so stopPlayVideo can undo exactly these bindings.
                            player.setVideoTextureView(holder.getVideoView());
                            player.addListener(holder.getEventListener());
                            player.addVideoListener(holder.getVideoListener());
                            lastVideoHolder = holder;
                            // Only the first qualifying holder plays; holders after it are not
                            // examined.
                            return;
                        } else if (holder == lastVideoHolder) {
                            // 移动到所要播放的视频范围之外其位置应与新视频所在位置不同，停掉旧视频
                            stopPlayVideo();
                        }
                    }
                }
            }
        }
    }

    public void removeItem(InfoDataVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 39051, new Class[]{InfoDataVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike notifyItem, this method checks for an empty list or a null item before searching.
        if (UtilExport.ARRAY.isEmpty(getItems()) || item == null) {
            return;
        }
        int index = getItems().indexOf(item);
        if (index != -1) {
            getItems().remove(index);
            notifyItemRemoved(index);
        }
    }

    public void setPaddingBottomFromScreen(int paddingBottomFromScreen) {
        this.paddingBottomFromScreen = paddingBottomFromScreen;
    }

    public void setPaddingTopFromScreen(int paddingTopFromScreen) {
        this.paddingTopFromScreen = paddingTopFromScreen;
    }

    public void startPlayVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only forwards to playVideo, with the same Wi-Fi and position rules.
        playVideo();
    }

    public void stopPlayVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing unless a holder is bound; clearing lastVideoHolder lets playVideo bind even
        // the same holder again later.
        if (player != null && lastVideoHolder != null) {
            player.stop();
            player.removeVideoListener(lastVideoHolder.getVideoListener());
            player.clearVideoTextureView(lastVideoHolder.getVideoView());
            player.removeListener(lastVideoHolder.getEventListener());
            lastVideoHolder = null;
        }
    }
}
