/*
 * Shows the goods' video list as a header section and opens a combined video-and-image preview
 * when a video is tapped. attachToParent decides whether any video exists. onPrepare then builds
 * the child adapter from that same list and registers this class for its clicks.
 * createChildAdapter hands out that adapter. onPause stops any player held, and cancelRequests
 * releases it, restoring the overlay views' visibility before dropping them.
 */
package info.detail.bottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.info.InfoDetailVideoAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.GoodsDetailHelper;

import java.util.List;

public class InfoVideoSection extends InfoDetailHeaderAdapter implements InfoDetailVideoAdapter.OnVideoClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built in onPrepare, so createChildAdapter returns null before that call.
     */
    public InfoDetailVideoAdapter videoAdapter;

    public SimpleExoPlayer player;
    public ZZSimpleDraweeView thumbnail;
    public ZZSimpleDraweeView placeholder;
    public ImageView playIcon;
    public TextView durationText;
    public TextView titleText;
    public ProgressBar loadingBar;

    @Override
    public ChildAdapter createChildAdapter() {
        return videoAdapter;
    }

    @Override
    public void attachToParent(ParentFragment parentFragment, int position, Object... objects) {
        if (PatchProxy.proxy(new Object[]{parentFragment, Integer.valueOf(position), objects}, this, changeQuickRedirect, false, 16955, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.attachToParent(parentFragment, position, objects);
        // hasDetail is true only for a non-empty video list. detailVo must be non-null after the
        // super call, or this line throws.
        hasDetail = detailVo.getVideos() != null && detailVo.getVideos().size() > 0;
    }

    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16956, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter is built from the same video list checked in attachToParent, and it reports
        // clicks back to this section.
        videoAdapter = new InfoDetailVideoAdapter(this, detailVo.getVideos());
        videoAdapter.setOnVideoClickListener(this);
        notifyChildInitFinished(1);
    }

    @Override
    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16961, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Parent cleanup runs first. A patch on the release hook below can then skip the player
        // release and the view reset entirely.
        super.cancelRequests();

        // 清理 ExoPlayer 资源
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Releasing frees the player, and nulling the field keeps a later onPause from touching
        // the released instance.
        if (player != null) {
            player.release();
            player = null;
        }

        // 恢复初始状态
        if (thumbnail != null) {
            thumbnail.setVisibility(View.VISIBLE); // 显示缩略图
            thumbnail = null;
        }

        // Like the thumbnail above, each overlay view is reset to its idle visibility and then
        // dropped, so a second cancelRequests call does nothing.
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
            placeholder  = null;
        }

        if (playIcon != null) {
            playIcon.setVisibility(View.VISIBLE); // 显示播放图标
            playIcon = null;
        }

        if (durationText != null) {
            durationText.setVisibility(View.VISIBLE); // 显示时长
            durationText = null;
        }

        if (titleText != null) {
            titleText.setVisibility(View.VISIBLE); // 显示标题
            titleText = null;
        }

        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE); // 隐藏加载指示器
            loadingBar = null;
        }

    }

    @Override
    public void onVideoClick(VideoVo videoVo, int position, long positionMs) {
        if (PatchProxy.proxy(new Object[]{videoVo, Integer.valueOf(position), Long.valueOf(positionMs)}, this, changeQuickRedirect, false, 16957, new Class[]{VideoVo.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        GoodsDetailHelper.trackGoodsEvent(getGoodsDetailActivity(), "pageGoodsDetail", "videoClick");
        FragmentManager fm = getHostFragmentManager();
        // Videos and images are merged into one list, and the clicked position is passed unchanged
        // as the start index into that merged list.
        List allMediaList = MediaUtils.combineMediaVos(detailVo.getVideos(), detailVo.getImageList());
        // 以预览模式打开视频与图片的合并列表
        if (!PatchProxy.proxy(new Object[]{fm, allMediaList, Integer.valueOf(position), Long.valueOf(positionMs)}, null, MediaUtils.changeQuickRedirect, true, 38037, new Class[]{FragmentManager.class, List.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            LocalMediaView mediaView = new LocalMediaView();
            mediaView.setMode("REVIEW_MODE");
            mediaView.setMediaList(allMediaList, allMediaList, allMediaList.size());
            mediaView.setInitPosition(position);
            // The playback offset reported with the click becomes the preview's starting video
            // position.
            mediaView.setInitVideoPosition(positionMs);
            mediaView.show(fm);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player != null) {
            // Playback is stopped but the player is not released here; release happens only in
            // cancelRequests.
            player.setPlayWhenReady(false);
            player.stop();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16959, new Class[0], Void.TYPE).isSupported) {
        }
    }
}
