package com.dortefen.ralsavex.framework.wormhole.constant;

/**
 * 常量
 */
public class Constant {

	/**
	 * 配置文件目录名
	 **/
	public static final String CONFIG_DIR_NAME = "wormhole";
	/**
	 * 配置文件名
	 **/
	public static final String CONFIG_FILE_NAME = "whconfig.json";

	/**
	 * 数据库
	 **/
	public static final String DB_NAME = CONFIG_DIR_NAME + ".db";
	/**
	 * 数据库表
	 **/
	public static final String DB_TABLE = CONFIG_DIR_NAME;
	/**
	 * 数据库版本
	 **/
	public static final int DB_VERSION = 2;

	/**
	 * preferences名称
	 **/
	public static final String SHARED_PREFERENCES_NAME = CONFIG_DIR_NAME;
	/**
	 * preferences——key，保存虫洞开关
	 **/
	public static final String SP_KEY_WORM_HOLES_ENABLE = "enable";
	/**
	 * 默认值，是否开启虫洞
	 **/
	public static final boolean WORM_HOLES_DEFAULT_ENABLE = true;

	/**
	 * preferences——key，保存虫洞版本信息
	 **/
	public static final String SP_KEY_APP_VERSION = "appVersion";
	/**
	 * preferences——key，保存虫洞埋点文件版本信息
	 **/
	public static final String SP_KEY_CONFIG_VERSION = "configVersion";

	/**
	 * sdk版本name
	 **/
	public static final String SDK_VERSION_NAME = "1.0.0";
	/**
	 * sdk版本code
	 **/
	public static final int SDK_VERSION_CODE = 1;
}
