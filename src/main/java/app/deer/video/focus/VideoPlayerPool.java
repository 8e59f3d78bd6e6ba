/*
 * Hands out ExoPlayer instances for player views and keeps one player per video url in a map, so a
 * url seen again reuses its player and buffered state. obtainPlayer takes the view's attached
 * player first, then the pooled one, and otherwise builds a new player and sends it through
 * prepareSource, which streams the url over HTTP through the shared VideoCache.
 */
package app.deer.video.focus;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import deer.detail.video.VideoCache;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerPool {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keyed by url, and HashMap accepts a null url as a key; obtainPlayer adds entries and this
     * class never removes them.
     */
    public final Map<String, SimpleExoPlayer> players = new HashMap<>();

    public VideoPlayerPool() {
    }

    /**
     * Returns the view's player, a cached one for the url,
     * or a newly built and prepared one.
     */
    public SimpleExoPlayer obtainPlayer(PlayerView playerView, String url, boolean autoPlay) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{playerView, url, new Byte(autoPlay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19729, new Class[]{PlayerView.class, String.class, Boolean.TYPE}, SimpleExoPlayer.class);
        if (patchResult.isSupported) {
            return (SimpleExoPlayer) patchResult.result;
        }
        SimpleExoPlayer player = null;

        // A player already attached to the view wins even if it was built for another url, so url
        // is ignored in that case.
        if (playerView.getPlayer() instanceof SimpleExoPlayer) {
            player = (SimpleExoPlayer) playerView.getPlayer();
        }
        if (player == null) {
            player = players.get(url);
            if (player == null) {
                player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
                players.put(url, player);
                // autoPlay is applied only to newly built players; reused players keep their
                // current play-when-ready state.
                player.setPlayWhenReady(autoPlay);
                prepareSource(player, url);
            }
        }
        playerView.setPlayer(player);
        return player;
    }

    public static void prepareSource(SimpleExoPlayer player, String url) {
        if (PatchProxy.proxy(new Object[]{player, url}, null, changeQuickRedirect, true, 19730, new Class[]{SimpleExoPlayer.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Uri uri = Uri.parse(url);
        MediaSource mediaSource;
        // A second redirect can supply the media source by itself, which skips the default
        // HTTP-plus-cache chain below.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 19731, new Class[]{Uri.class}, MediaSource.class);
        if (patchResult.isSupported) {
            mediaSource = (MediaSource) patchResult.result;
        } else {
            com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory("ua");
            // Wrapping the HTTP factory lets reads come from VideoCache, with an HTTP fetch using
            // user agent "ua" only on a cache miss.
            com.google.android.exoplayer2.upstream.DataSource.Factory cacheDataSourceFactory = new CacheDataSourceFactory(VideoCache.getCache(), dataSourceFactory);
            mediaSource = new ExtractorMediaSource(uri, cacheDataSourceFactory, new DefaultExtractorsFactory(), null, null);
        }
        // resetPosition is true and resetState false, so playback starts at the default position
        // without clearing other player state.
        player.prepare(mediaSource, true, false);
    }
}
