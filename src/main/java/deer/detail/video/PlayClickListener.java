/*
 * Toggles video playback on click for one VideoPlayer2 holder, choosing by its state: no player
 * means a first start, a playing player is paused, and otherwise playback resumes. Pausing stores
 * the current position in savedState and stops the player. Resuming builds a cache-backed media
 * source for the video URL, prepares the existing player without resetting it, restores savedState
 * and attaches the player to the dialog's view. The holder's player, playing, ended and savedState
 * fields are the state it shares with PlayerEventListener.
 */
package deer.detail.video;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;
import app.util.NetworkUtils;

@NBSInstrumented
public class PlayClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DeerInfoDetailTopVideoDialog.VideoPlayer2 holder;

    public PlayClickListener(DeerInfoDetailTopVideoDialog.VideoPlayer2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18240, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (holder.player == null) {
            // 播放
            this.holder.startPlayback();

            // The mobile-data warning appears only while the video has not been played before and
            // Wi-Fi is off, so later starts stay silent.
            if (!holder.videoVo.isHasPlayed() && !NetworkUtils.isWifiConnected()) {
                Toast.makeText(AppHelper.appContext, "当前为非wifi环境，请注意流量消耗", Toast.LENGTH_SHORT).show();
            }
        } else if (holder.playing) {
            // 停止播放
            if (!PatchProxy.proxy(new Object[0], holder, DeerInfoDetailTopVideoDialog.VideoPlayer2.changeQuickRedirect, false, 18227, new Class[0], Void.TYPE).isSupported
                    && !PatchProxy.proxy(new Object[0], holder, DeerInfoDetailTopVideoDialog.VideoPlayer2.changeQuickRedirect, false, 18230, new Class[0], Void.TYPE).isSupported) {
                SimpleExoPlayer player = holder.player;
                if (player != null) {
                    // Kept before stopping so the resume branch can hand it to restoreState.
                    holder.savedState = player.getCurrentPosition();
                    player.setPlayWhenReady(false);
                    holder.player.stop();
                }
            }
        } else {
            // 继续播放
            if (!PatchProxy.proxy(new Object[0], holder, DeerInfoDetailTopVideoDialog.VideoPlayer2.changeQuickRedirect, false, 18228, new Class[0], Void.TYPE).isSupported) {
                // With no player, or after playback ended, a fresh start is needed; only an
                // existing, reusable player is prepared again below.
                if (holder.player == null) {
                    holder.startPlayback();
                } else if (holder.ended) {
                    holder.startPlayback();
                } else {
                    // A null video URL gives a null Uri, which is passed on to the media source as
                    // is.
                    Uri uri = holder.videoVo.getVideoUrl() != null ? Uri.parse(holder.videoVo.getVideoUrl()) : null;
                    DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory("ua");
                    // Reads go through the shared VideoCache first; the HTTP factory, with "ua" as
                    // its user agent, fetches what the cache lacks.
                    CacheDataSourceFactory cacheFactory = new CacheDataSourceFactory(VideoCache.getCache(), httpFactory);
                    ExtractorMediaSource source = new ExtractorMediaSource(uri, cacheFactory,
                            new DefaultExtractorsFactory(), null, null);
                    // Both false flags keep the player's position and state instead of resetting
                    // them; savedState is then passed to restoreState.
                    holder.player.prepare(source, false, false);
                    holder.restoreState(holder.savedState);
                    holder.player.setPlayWhenReady(true);
                    holder.dialog.playerView.setPlayer(holder.player);
                    // Set here so the next click takes the pause branch.
                    holder.playing = true;
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
