/*
 * Handles taps on the secure-trade video's play button by driving a shared VideoController through
 * three states. With no player it starts playback. While started it pauses. Otherwise it resumes:
 * an ended video restarts through play(), and a paused one gets a fresh cached HTTP media source
 * on the existing player, with its saved progress restored. Each handled click is wrapped by
 * instrumentation enter and exit calls and reported to click tracking, and a patch redirect can
 * take over the whole handler first.
 */
package trade.video.playback;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.order.detail.TradeSecurityVideoFragment;

import app.util.AppHelper;
import app.util.NetworkUtils;
import deer.detail.video.VideoCache;

/**
 * 安全交易视频页面点击播放按钮事件
 *
 */
@NBSInstrumented
public class PlayClickListener implements View.OnClickListener {
    /**
     * Patch hook checked by PatchProxy at the top of onClick; when its result is supported, the
     * method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TradeSecurityVideoFragment.VideoController playback;

    public PlayClickListener(TradeSecurityVideoFragment.VideoController controller) {
        this.playback = controller;
    }

    @Override
    public void onClick(View v) {
        // This early return comes before the instrumentation enter call, so no matching exit call
        // runs in that case.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78280, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        TradeSecurityVideoFragment.VideoController playback = this.playback;
        // No player yet means first start; the data-usage toast appears only for a video not
        // played before while off Wi-Fi, for example a first tap on mobile data.
        if (playback.player == null) {
            playback.play();
            if (!this.playback.videoVo.isHasPlayed() && !NetworkUtils.isWifiConnected()) {
                Toast.makeText(AppHelper.appContext, "当前为非wifi环境，请注意流量消耗", Toast.LENGTH_SHORT).show();
            }
        } else if (playback.started) {
            // The started flag marks active playback, so a tap while started pauses.
            playback.pause();
        } else {
            // Second patch check, keyed to the controller's own redirect; when supported the
            // resume steps are skipped, but the exit call below still runs.
            if (!PatchProxy.proxy(new Object[0], playback, TradeSecurityVideoFragment.VideoController.changeQuickRedirect, false, 78268, new Class[0], Void.TYPE).isSupported) {
                VideoVo videoVo = playback.videoVo;
                // With a null video or an empty URL the tap does nothing beyond tracking.
                if (videoVo != null && !UtilExport.STRING.isEmpty(videoVo.getVideoUrl())) {
                    if (playback.player == null) {
                        playback.play();
                    } else if (playback.ended) {
                        playback.play();
                    } else {
                        // 使用带缓存的数据源重新准备并继续播放
                        Uri uri = playback.videoVo.getVideoUrl() != null ? Uri.parse(playback.videoVo.getVideoUrl()) : null;
                        DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory("ua");
                        // Reads go through the shared video cache first and fall back to HTTP.
                        CacheDataSourceFactory cacheFactory = new CacheDataSourceFactory(VideoCache.getCache(), httpFactory);
                        ExtractorMediaSource source = new ExtractorMediaSource(uri, cacheFactory,
                                new DefaultExtractorsFactory(), null, null);
                        // Passing false for resetPosition and resetState keeps the player's
                        // current position and state, and saved progress is then restored
                        // explicitly.
                        playback.player.prepare(source, false, false);
                        playback.restoreProgress(playback.progress);
                        // Setting started here sends the next tap into the pause branch.
                        playback.started = true;
                        playback.player.setPlayWhenReady(true);
                        playback.attachPlayerView();
                    }
                }
            }
        }
        // Pairs with the enter call on every path that got past the first patch check.
        NBSActionInstrumentation.onClickEventExit();
    }
}
