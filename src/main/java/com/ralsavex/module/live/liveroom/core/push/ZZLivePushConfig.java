/*
 * Supplies the default push configuration for the broadcaster. The private constructor leaves
 * getDefaultConfig as the only way to obtain an instance, and each call builds a new object with
 * fixed encoder, pause, echo-cancellation and reconnect settings.
 */
package com.ralsavex.module.live.liveroom.core.push;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.ralsavex.module.live.R;

import app.util.AppHelper;

/**
 * 主播配置项
 */
@NBSInstrumented
public class ZZLivePushConfig extends TXLivePushConfig {
	public static ChangeQuickRedirect changeQuickRedirect;

	private ZZLivePushConfig() {
		super();
	}

	/**
	 * 获得默认配置
	 */
	public static ZZLivePushConfig getDefaultConfig() {
		// When a Robust patch supports this method, its configuration is returned instead of the
		// one built below.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 59512, new Class[0], ZZLivePushConfig.class);
		if (proxy.isSupported) {
			return (ZZLivePushConfig) proxy.result;
		}
		ZZLivePushConfig config = new ZZLivePushConfig();

		config.setVideoEncodeGop(2);
		config.setAudioSampleRate(48000);
		config.setVideoResolution(2);
		config.setAutoAdjustStrategy(1);
		// Automatic bitrate adjustment is off, and the starting bitrate of 1500 equals the
		// maximum, with 800 as the minimum.
		config.setAutoAdjustBitrate(false);
		config.setMinVideoBitrate(800);
		config.setMaxVideoBitrate(1500);
		config.setVideoBitrate(1500);
		config.setVideoFPS(15);
		config.enableVideoHardEncoderMainProfile(true);

		Resources mContext = AppHelper.getContext().getApplicationContext().getResources();
		// 硬件加速
		config.setHardwareAcceleration(2);
		// 切后台封面
		config.setPauseImg(Integer.MAX_VALUE, 5);
		// The pause image is decoded from the app's resources through the NBS-instrumented wrapper
		// of BitmapFactory.decodeResource; the flag on the next line pauses both video and audio
		// while this image is shown.
		config.setPauseImg(NBSBitmapFactoryInstrumentation.decodeResource(mContext, R.drawable.ic_pause_pusher));
		config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO | TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO);
		config.enableAEC(true);
		config.setEnableZoom(true);
		// 关闭就近切入
		config.enableNearestIP(false);
		// Reconnection is attempted 3 times, with a retry interval setting of 1.
		config.setConnectRetryCount(3);
		config.setConnectRetryInterval(1);
		return config;
	}
}
