/*
 * Receives playback callbacks from TencentVideoPlayer, and each method is an empty default, so
 * subclasses override only the events they need.
 */
package com.ralsavex.shortvideo.player;

import android.os.Bundle;

import com.tencent.rtmp.TXVodPlayer;

public abstract class VideoPlayListener {
	public void onResolutionChanged(TXVodPlayer p, Bundle b) {
	}

	public void onPlayBegin(TXVodPlayer p, Bundle b) {
	}

	public void onPlayEnd(TXVodPlayer p, Bundle b) {
	}
	
	public void onPlayProgress(TXVodPlayer p, Bundle b){
		
	}

	public void onPlayError(TXVodPlayer p, Bundle b) {
	}
}
