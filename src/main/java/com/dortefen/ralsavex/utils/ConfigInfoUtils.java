/*
 * Keeps the launch configuration in app-private storage and picks from it what the launch screen
 * shows. The file holds one Java-serialized String whose content is Gson JSON of a ConfigInfoVo.
 * saveConfigInfo writes that file, and getCacheConfigInfoFromFile parses it and keeps the first
 * non-null result in a static field. getRandomAd and getAvailableVideoAd both read that cached
 * object, so once it is loaded they no longer look at the file. The video pick also stores a CRC32
 * of the video URLs in SharedPreferences, so a path is returned again only after the URLs change.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.LaunchAdVo;
import com.dortefen.ralsavex.vo.zone.LaunchVideoInfoVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;

public class ConfigInfoUtils {

	/**
	 * Set by the first read that parses a non-null object. saveConfigInfo never clears or replaces
	 * it, so it lasts for the rest of the process.
	 */
	private static ConfigInfoVo cacheConfigInfoVo = null;

	public static final String CONFIG_INFOS_FILE_NAME = "configInfos.vo";
	public static final String AD_VIDEO_UNIQUE_ID = "AD_VIDEO_UNIQUE_ID";

	/**
	 * 按权重随机一个广告项
	 *
	 * @return 选中的广告项
	 */
	public static LaunchAdVo getRandomAd() {
		LaunchAdVo retVo = null;
		ConfigInfoVo configInfoVo = getCacheConfigInfoFromFile();
		if (configInfoVo != null) {
			List<LaunchAdVo> launchAdVoList = configInfoVo.getAvailableAds();
			if (launchAdVoList != null && launchAdVoList.size() > 0) {
				int totalWeight = 0;
				for (LaunchAdVo launchAdVo : launchAdVoList) {
					if (launchAdVo.getAdWeight() > 0) {
						totalWeight += launchAdVo.getAdWeight();
					}
				}
				Random random = new Random();
				// Weights at or below zero count as zero, so the draw covers only the sum of the
				// positive weights. Example: weights 2, 0, 3 give a total of 5; a draw of 0 or 1
				// picks the first ad, a draw of 2 to 4 picks the third, and the zero-weight ad is
				// never chosen.
				int randomWeight = totalWeight > 0 ? random.nextInt(totalWeight) : 0;
				int currentWeight = 0;
				int selectIndex = -1;
				for (int i = 0; i < launchAdVoList.size(); i++) {
					currentWeight += Math.max(launchAdVoList.get(i).getAdWeight(), 0);
					if (randomWeight < currentWeight) {
						selectIndex = i;
						break;
					}
				}
				// When no weight is positive the draw is 0 and the running sum never rises above
				// it, so the first ad in the list is the fallback.
				if (selectIndex != -1) {
					retVo = launchAdVoList.get(selectIndex);
				} else {
					retVo = launchAdVoList.get(0);
				}
			}
		}
		return retVo;
	}

	/**
	 *  获取到一个有效的视频广告
	 * @return 有效的视频广告路径
	 */
	public static String getAvailableVideoAd(){
		File videoAd = null;
		ConfigInfoVo configInfoVo = getCacheConfigInfoFromFile();
		if (configInfoVo != null){
			LaunchVideoInfoVo launchVideoInfoVo = configInfoVo.getAvailableLaunchVideoInfo();
			if (launchVideoInfoVo != null){
				// The local file for the Wi-Fi URL is tried first. A file counts only if it exists
				// and is at least 512 bytes; otherwise the file for the 4G URL is checked the same
				// way.
				String videoPath = FileUtil.getImagePathByRemotePath(launchVideoInfoVo.videoUrlWifi,null);
				if (!TextUtils.isEmpty(videoPath)){
					videoAd = new File(videoPath);
					if (!(videoAd.exists() && videoAd.length() >= 512)){
						videoPath = FileUtil.getImagePathByRemotePath(launchVideoInfoVo.videoUrl4g,null);
						videoAd = new File(videoPath);
						if (!(videoAd.exists() && videoAd.length() >= 512)){
							videoAd = null;
						}
					}
				}else {
					videoPath = FileUtil.getImagePathByRemotePath(launchVideoInfoVo.videoUrl4g,null);
					videoAd = new File(videoPath);
					if (!(videoAd.exists() && videoAd.length() >= 512)){
						videoAd = null;
					}
				}

				// 根据广告中视频url得到crc值，如果本地没有则说明是新的广告视频，保存在本地，并在启动页播放
				if (videoAd != null){
					CRC32 crc32 = new CRC32();
					// The checksum covers both URLs joined together, so a change to either one
					// gives a new value. A path is returned only the first time a given pair is
					// seen, and later calls return null.
					crc32.update((launchVideoInfoVo.videoUrlWifi + launchVideoInfoVo.videoUrl4g).getBytes());
					long urlCrcValue = crc32.getValue();
					long localValue = SharedPreferenceUtils.getInstance().getLong(AD_VIDEO_UNIQUE_ID, -1L);
					// 本地有记录，说明广告视频没有更新
					if (urlCrcValue == localValue) {
						videoAd = null;
					} else {
						// 本地没记录，将该值写入本地sp
						SharedPreferenceUtils.getInstance().setLong(AD_VIDEO_UNIQUE_ID,urlCrcValue);
					}
				}
			}
		}
		return (videoAd != null) ? videoAd.getAbsolutePath(): null;
	}

	/**
	 * 获取本地缓存的配置信息
	 *
	 * @return 配置信息VO
	 */
	public static ConfigInfoVo getCacheConfigInfoFromFile() {
		if (cacheConfigInfoVo != null) {
			return cacheConfigInfoVo;
		}
		FileInputStream fileInputStream = null;
		ObjectInputStream objectInputStream = null;
		try {
			File configInfoFile = AppUtils.context.getFileStreamPath(CONFIG_INFOS_FILE_NAME);
			// A missing, non-regular or empty file leaves the cache null, and read or class errors
			// are only printed. In all these cases the caller gets null, and the next call tries
			// the file again.
			if (configInfoFile.exists() && configInfoFile.isFile() && configInfoFile.length() > 0) {
				fileInputStream = new FileInputStream(configInfoFile);
				objectInputStream = new ObjectInputStream(fileInputStream);
				String json = (String) objectInputStream.readObject();
				cacheConfigInfoVo = new Gson().fromJson(json, ConfigInfoVo.class);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (objectInputStream != null) {
				try {
					objectInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return cacheConfigInfoVo;
	}

	/**
	 * 缓存配置信息到本地
	 *
	 * @param configInfoVo 配置信息VO
	 * @return 是否缓存成功
	 */
	public static boolean saveConfigInfo(ConfigInfoVo configInfoVo) {
		Gson gson = new Gson();
		String json = "";
		if (configInfoVo != null) {
			// 检查广告时间的合理性
			configInfoVo.checkAdTimeErrorScope();
			// checkAdTimeErrorScope runs before serialization, so whatever it changes is part of
			// what gets stored. A null argument writes an empty string instead of JSON.
			json = gson.toJson(configInfoVo);
		}
		boolean cacheResult = true;
		FileOutputStream fileOutputStream = null;
		try {
			// MODE_PRIVATE replaces any earlier contents of the file; only an IOException makes
			// the result false.
			fileOutputStream = AppUtils.context.openFileOutput(CONFIG_INFOS_FILE_NAME,
					Context.MODE_PRIVATE);
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
			objectOutputStream.writeObject(json);
		} catch (IOException e) {
			cacheResult = false;
			e.printStackTrace();
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return cacheResult;
	}
}
