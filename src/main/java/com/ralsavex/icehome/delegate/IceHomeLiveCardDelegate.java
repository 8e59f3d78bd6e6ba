/*
 * Renders the live-stream card in the home feed's RecyclerView. isForViewType accepts an item
 * whose type is "2" and that carries live info, onCreateViewHolder inflates the card layout into a
 * LiveCardViewHolder, and onBindViewHolder fills its images and texts from the item's
 * IceHomeLiveModuleVo. Binding also registers the card for exposure tracking and installs a click
 * handler that notifies the host, routes to the live's jump URL and logs a click event. It then
 * stores the video URL on the holder, which through VideoCardHolder hands a player its texture
 * view, that URL and listeners so frames can be sized to the view. Most methods here first offer
 * their arguments to PatchProxy under a fixed id, and when the result reports isSupported, that
 * result replaces the method body.
 */
package com.ralsavex.icehome.delegate;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.icehome.vo.IceHomeLiveModuleVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class IceHomeLiveCardDelegate extends BaseIceHomeDelegate {
    /**
     * Handle passed to PatchProxy.proxy in the guarded methods below; when the returned result is
     * not isSupported, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel size read once per delegate from a dimension resource and truncated to int. It is
     * passed to getSizedUrl for the status icon and the user photo, while the cover is requested
     * with 0.
     */
    private final int dp16 = (int)AppUtils.resUtil().getDimension(R.dimen.jy);

    public IceHomeLiveCardDelegate(HomeDelegateHost host) {
        super(host);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        // The casts below throw ClassCastException unless the adapter only routes IceHomeItemVo
        // items and holders made by createLiveCardViewHolder to this delegate.
        if(PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 29778, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        bindLiveCard((IceHomeItemVo) item, (LiveCardViewHolder) holder, items, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 29780, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        // The cast assumes every feed item is an IceHomeItemVo; the real acceptance test is in
        // shouldShowLiveCard.
        return shouldShowLiveCard((IceHomeItemVo) item, items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29779, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if(result.isSupported){
            return (RecyclerView.ViewHolder) result.result;
        }
        return createLiveCardViewHolder(parent);
    }

    public boolean shouldShowLiveCard(@NonNull IceHomeItemVo item, @NonNull List<IceHomeItemVo> items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 29774, new Class[]{IceHomeItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        // Accepts only type "2" items that carry live info. For example, a type "2" item whose
        // getLiveInf() is null is rejected here, so bindLiveCard never receives it.
        return isItemType(item, "2") && !isLiveInfoMissing(item);
    }

    @NonNull
    public LiveCardViewHolder createLiveCardViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29775, new Class[]{ViewGroup.class}, LiveCardViewHolder.class);
        if(result.isSupported){
            return (LiveCardViewHolder) result.result;
        }
        // Inflates with attachToRoot false so RecyclerView attaches the card itself, while layout
        // params are still generated from parent.
        return new LiveCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a2n, parent, false));
    }

    /**
     * Precondition: item passed shouldShowLiveCard, because getLiveInf() is dereferenced without a
     * null check. Holders are recycled, so each optional view is explicitly set VISIBLE or GONE on
     * every bind, which keeps a previous card's visibility from carrying over.
     */
    public void bindLiveCard(@NonNull IceHomeItemVo item, @NonNull LiveCardViewHolder holder, @NonNull List<Object> items, int position) {
        if(PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 29776, new Class[]{IceHomeItemVo.class, LiveCardViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        // Associates the card view with its adapter position and info id for exposure reporting.
        ExposureTracker.instance.bindItemInfo(holder.itemView, Integer.valueOf(position), item.getInfoId());
        final IceHomeLiveModuleVo liveInfo = item.getLiveInf();
        // The cover is loaded unconditionally, unlike the status icon and user photo, which hide
        // their views when their URL is empty.
        ImageUtils.setImageUrl(holder.coverView, ImageUtils.getSizedUrl(liveInfo.getCoversUrl(), 0));
        if (!AppUtils.stringUtil().isEmpty(liveInfo.getLiveStatusPic())) {
            holder.liveStatusPicView.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrl(holder.liveStatusPicView, ImageUtils.getSizedUrl(liveInfo.getLiveStatusPic(), dp16));
        } else {
            holder.liveStatusPicView.setVisibility(View.GONE);
        }
        if (!AppUtils.stringUtil().isEmpty(liveInfo.getUserPhoto())) {
            ImageUtils.setImageUrl(holder.userPhotoView, ImageUtils.getSizedUrl(liveInfo.getUserPhoto(), dp16));
            holder.userPhotoView.setVisibility(View.VISIBLE);
        } else {
            holder.userPhotoView.setVisibility(View.GONE);
        }
        // Status, title and user description are set even when null or empty; only the description
        // view is hidden for empty text.
        holder.liveStatusText.setText(liveInfo.getLiveStatus());
        holder.liveTitleText.setText(liveInfo.getLiveTitle());
        if (!AppUtils.stringUtil().isEmpty(liveInfo.getLiveDesc())) {
            holder.liveDescText.setVisibility(View.VISIBLE);
            holder.liveDescText.setText(liveInfo.getLiveDesc());
        } else {
            holder.liveDescText.setVisibility(View.GONE);
        }
        holder.userDescText.setText(liveInfo.getUserDesc());
        // Keeps the bound item on the view so code holding only the view can read it.
        holder.itemView.setTag(item);
        // A new listener is created on each bind and replaces the previous one. It captures this
        // bind's liveInfo and holder, so a click always uses the data most recently bound to the
        // card.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29781, new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                // The instrumentation enter and exit calls bracket the handler, and exit comes
                // last so the routing and tracing work falls between them.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The host is notified before navigation starts.
                host.onPageStart();
                RouterBuilder.fromUrl(liveInfo.getJumpUrl()).navigate(holder.itemView.getContext());
                // Arguments after the page and event names are key-value pairs in order.
                // liveStatus is the same text shown in liveStatusText.
                HomeTrackUtils.trace("homeTab", "bottomLiveClick",
                        "liveId", liveInfo.getLiveId(),
                        "liveStatus", liveInfo.getLiveStatus(),
                        "metric", liveInfo.getMetric()
                );
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Stored last, whatever the module returns, including null. It is read back through
        // getVideoUrl by whatever drives playback.
        holder.setVideoUrl(liveInfo.getVideoUrl());
    }

    private boolean isLiveInfoMissing(@NonNull IceHomeItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 29777, new Class[]{IceHomeItemVo.class}, Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        // Also treats a null item as missing, even though the parameter is annotated non-null.
        return item == null || item.getLiveInf() == null;
    }

    /**
     * Looks up the card's child views once per inflation so binding avoids repeated lookups. It
     * implements VideoCardHolder to expose the texture view, the current video URL and its
     * listener instances.
     */
    public static class LiveCardViewHolder extends RecyclerView.ViewHolder implements VideoCardHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZSimpleDraweeView coverView;
        private final ZZSimpleDraweeView liveStatusPicView;
        private final ZZTextView liveStatusText;
        private final ZZTextView liveTitleText;
        private final ZZTextView liveDescText;
        private final ZZSimpleDraweeView userPhotoView;
        private final ZZTextView userDescText;
        private final VideoTextureView videoView;
        /**
         * The only mutable field, overwritten on each bind of a recycled holder.
         */
        private String videoUrl;

        public LiveCardViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cir);
            liveStatusPicView = itemView.findViewById(R.id.ck9);
            liveStatusText = itemView.findViewById(R.id.di5);
            liveTitleText = itemView.findViewById(R.id.di6);
            liveDescText = itemView.findViewById(R.id.dhz);
            userPhotoView = itemView.findViewById(R.id.cko);
            userDescText = itemView.findViewById(R.id.dtl);
            videoView = itemView.findViewById(R.id.dyg);
        }

        private void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public TextureView getVideoView() {
            return videoView;
        }

        /**
         * Created once per holder, so the same listener instance is returned on every call and
         * always targets this holder's videoView.
         */
        private com.google.android.exoplayer2.video.VideoListener videoListener = new com.google.android.exoplayer2.video.VideoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if(PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(unappliedRotationDegrees), new Float(pixelWidthHeightRatio)}, this, changeQuickRedirect, false, 29783, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported){
                    return;
                }
                // Only the decoded width and height are forwarded. The rotation and pixel ratio
                // are ignored, so a source with non-square pixels is sized by its raw dimensions.
                videoView.transformVideo(width, height);
            }

            @Override
            public void onRenderedFirstFrame() {

            }
        };

        @Override
        public com.google.android.exoplayer2.video.VideoListener getVideoListener() {
            return videoListener;
        }

        /**
         * Also one instance per holder; none of its callbacks react to player events.
         */
        private Player.EventListener playerEventListener = new Player.EventListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        };

        @Override
        public Player.EventListener getPlayerEventListener() {
            return playerEventListener;
        }
    }
}
