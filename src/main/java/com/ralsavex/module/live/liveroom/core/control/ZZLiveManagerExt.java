/*
 * Keeps any number of pull streams in an ArrayMap under caller-chosen keys, plus one push stream,
 * reached through the Holder singleton. createPlayer overwrites whatever sits under the same key
 * without stopping it, so releasePlayer should come first; release methods remove, detach and stop
 * streams.
 */
package com.ralsavex.module.live.liveroom.core.control;

import androidx.collection.ArrayMap;

import app.module.live.room.sdk.stream.player.AudienceLiveStream;
import app.module.live.room.sdk.stream.pusher.BeautyEffectManager;

/**
 * 重点：管理多路拉流流程和推流流程
 */
public class ZZLiveManagerExt implements ILiveManager {
	/**
	 * 拉流集合，key标识对应拉流流程
	 */
	public ArrayMap<String, AudienceLiveStream> players = new ArrayMap<>();
	/**
	 * 推流流程对象
	 */
	public BeautyEffectManager pusher;
	
	/**
	 * Private, so the only instance is Holder.instance.
	 */
	private ZZLiveManagerExt() {
	}

	/**
	 * 懒汉
	 */
	public interface Holder {
		ZZLiveManagerExt instance = new ZZLiveManagerExt();
	}

	public AudienceLiveStream getDefaultPlayer() {
		// Get-or-create under the fixed key defaultLivePlayer.
		final AudienceLiveStream audiencePlayer = getPlayer("defaultLivePlayer");
		if (audiencePlayer == null) {
			return createPlayer("defaultLivePlayer");
		}
		return audiencePlayer;
	}
	
	public void releaseDefaultPlayer() {
		releasePlayer("defaultLivePlayer");
	}
	
	
	@Override
	public AudienceLiveStream createPlayer(String key) {
		final AudienceLiveStream player = new AudienceLiveStream(null);
		players.put(key, player);
		return player;
	}
	
	@Override
	public BeautyEffectManager createPusher() {
		// Replaces any earlier pusher without stopping it.
		pusher = new BeautyEffectManager(false, true);
		return pusher;
	}
	
	@Override
	public AudienceLiveStream getPlayer(String key) {
		return players.get(key);
	}
	
	@Override
	public BeautyEffectManager getPusher() {
		return pusher;
	}
	
	@Override
	public void releasePlayer(String key) {
		final AudienceLiveStream player = players.remove(key);
		if (player != null) {
			player.setRenderView(null);
			player.stop();
		}
	}
	
	@Override
	public void releasePusher() {
		if (pusher != null) {
			pusher.stop();
			pusher.setListener(null);
			pusher = null;
		}
	}
}
