/*
 * Wraps a lazily created TXVodPlayer, setting its rotation, fill mode, disk cache and autoplay
 * once, and forwards its playback events to a VideoPlayListener. Each control method goes through
 * getVodPlayer, so the player exists from the first call onward. The attached TXCloudVideoView is
 * kept so that pause, resume and stop can drive its lifecycle together with the player.
 */
package com.ralsavex.shortvideo.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.util.impl.ServiceRegistry;
import app.util.impl.UtilRegistry;

import java.io.File;

public class TencentVideoPlayer implements ITXVodPlayListener {
	private final String TAG = "ZZTencentPlayer";
	private Context mContext;
	private TXVodPlayer vodPlayer;
	private TXCloudVideoView playerView;
	private VideoPlayListener listener;

	public TencentVideoPlayer(Context mContext, VideoPlayListener listener) {
		this.mContext = mContext;
		this.listener = listener;
	}

	public TXVodPlayer getVodPlayer() {
		// The player is built and configured on the first call only, and later calls return the
		// same instance and just log it.
		if (vodPlayer == null) {
			vodPlayer = new TXVodPlayer(mContext);
			vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
			vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
			// Registering this object routes the player's events to onPlayEvent.
			vodPlayer.setVodListener(this);
			TXVodPlayConfig config = new TXVodPlayConfig();
			String cachePath = UtilRegistry.getAppUtil().getAppExtendCache();
			int cacheNum = 9;
			// fall back to the other cache path, keeping fewer items there
			if (ServiceRegistry.getTextHelper().isEmpty(cachePath, false)
					|| "unknown".equals(cachePath)) {
				cachePath = UtilRegistry.getAppUtil().getAppInnerCache();
				cacheNum = 3;
			}
			config.setMaxCacheItems(cacheNum);
			// Videos are cached in a short_video_cache subfolder under whichever base path was
			// chosen above.
			config.setCacheFolderPath(cachePath + File.separator + "short_video_cache");
			vodPlayer.setConfig(config);
			// Autoplay is on by default, so startPlay begins playback right away unless
			// setAutoPlay2(false) is called.
			vodPlayer.setAutoPlay(true);
		}
		Logger.warnFormat("ZZTencentPlayer#getTxVodPlayer--> mVodPlayer:%s ", vodPlayer);
		return vodPlayer;
	}

	public void setRenderMode(int mode) {
		getVodPlayer().setRenderMode(mode);
	}

	/**
	 * Returns this so the setter can be chained.
	 */
	public TencentVideoPlayer setPlayerView2(TXCloudVideoView playerView) {
		this.playerView = playerView;
		getVodPlayer().setPlayerView(playerView);
		return this;
	}

	public TencentVideoPlayer setAutoPlay2(boolean isAutoPlay) {
		getVodPlayer().setAutoPlay(isAutoPlay);
		return this;
	}

	public int startPlay(String url) {
		// Returns the player's own result code from startPlay.
		return getVodPlayer().startPlay(url);
	}

	@Override public void onPlayEvent(TXVodPlayer tx, int event, Bundle bundle) {
		Logger.warnFormat("ZZTencentPlayer#onPlayEvent--> event:%s ", event);
		// Four events reach the listener: resolution change, play begin, play end and progress,
		// while loading, reconnect, prepared, loading-end and first-frame events are only logged.
		switch (event) {
		case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
		case TXLiveConstants.PLAY_WARNING_RECONNECT:
		case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
		case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
			break;
		case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION:
			if (listener != null) {
				listener.onResolutionChanged(tx, bundle);
			}
			break;
		case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
			break;
		case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
			if (listener != null) {
				listener.onPlayBegin(tx, bundle);
			}
			break;
		case TXLiveConstants.PLAY_EVT_PLAY_END:
			if (listener != null) {
				listener.onPlayEnd(tx, bundle);
			}
			break;
		case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
			if (listener != null) {
				listener.onPlayProgress(tx, bundle);
			}
			break;
		default:
			// Any other negative event code is reported as a playback error, and other positive
			// codes are ignored.
			if (event < 0) {
				if (listener != null) {
					listener.onPlayError(tx, bundle);
				}
				Logger.warnFormat("ZZTencentPlayer#onPlayEvent--> loadFailEvent:%s ", event);
			}
		}
	}

	/**
	 * Network status updates are ignored.
	 */
	@Override public void onNetStatus(TXVodPlayer tx, Bundle bundle) {

	}

	public void stop(boolean isNeedClearLastImg) {
		getVodPlayer().stopPlay(isNeedClearLastImg);
		// If a view was set, onDestroy is also called on it, and the view stays referenced.
		if (playerView != null) {
			playerView.onDestroy();
		}
	}

	public void resume() {
		getVodPlayer().resume();
		// The view is resumed along with the player.
		if (playerView != null) {
			playerView.onResume();
		}
	}

	public void pause() {
		getVodPlayer().pause();
		// The view is paused along with the player.
		if (playerView != null) {
			playerView.onPause();
		}
	}

	public void setLoop(boolean loop) {
		getVodPlayer().setLoop(loop);
	}
}
