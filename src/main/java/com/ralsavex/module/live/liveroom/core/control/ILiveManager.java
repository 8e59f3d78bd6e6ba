package com.ralsavex.module.live.liveroom.core.control;

import app.module.live.room.sdk.stream.player.AudienceLiveStream;
import app.module.live.room.sdk.stream.pusher.BeautyEffectManager;

/**
 * 重点：直播模块管理类
 */
public interface ILiveManager {
	/**
	 * 创建观众拉流流程，并按key缓存
	 */
	AudienceLiveStream createPlayer(String key);
	
	/**
	 * 创建推流流程
	 */
	BeautyEffectManager createPusher();
	
	/**
	 * 返回key对应的拉流流程
	 */
	AudienceLiveStream getPlayer(String key);
	
	/**
	 * 返回当前推流流程
	 */
	BeautyEffectManager getPusher();
	
	/**
	 * 释放key对应的拉流流程
	 *
	 * @param key {@link #createPlayer(String)} 时使用的key
	 */
	void releasePlayer(String key);
	
	/**
	 * 释放推流流程，之后{@link #getPusher()}返回null
	 */
	void releasePusher();
}
