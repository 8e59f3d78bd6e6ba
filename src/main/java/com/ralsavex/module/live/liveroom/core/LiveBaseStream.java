package com.ralsavex.module.live.liveroom.core;

import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 重点：直播基础流连接，涵盖拉流和推流，主播和观众共用
 */
public interface LiveBaseStream {
	/**
	 * 开始推流或者拉流
	 * @param roomId 直播roomId
	 */
	boolean startLive(String roomId);

	/**
	 * 停止推流 或者拉流
	 */
	void stop();

	/**
	 * 暂停推流或者拉流
	 */
	void pause();

	/**
	 * 恢复推流或者拉流
	 */
	void resume();
	
	/**
	 * 设置静音
	 * @param mute 是否静音
	 */
	void setMute(boolean mute);
	
	
	/**
	 * releasePreview passes null here before stop() to detach the preview view.
	 */
	boolean startPreview(TXCloudVideoView videoView);

	/**
	 * The listener receives the captured frame as a Bitmap.
	 */
	void snapshot(ILiveSnapshotListener impl);



	interface ILiveSnapshotListener{
		void onSnapshot(Bitmap bitmap);
	}
}
