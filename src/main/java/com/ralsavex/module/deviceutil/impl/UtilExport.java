package com.ralsavex.module.deviceutil.impl;

import com.ralsavex.module.deviceutil.interf.DeviceTokenUtil;

import app.device.token.DeviceTokenManager;

/**
 * Desc: device 工具接口
 */
public interface UtilExport extends com.ralsavex.module.coreutils.impl.UtilExport {
	/**
	 * device token标准模块
	 */
	DeviceTokenUtil DEVICE_TOKEN = new DeviceTokenManager();
}
