/*
 * Holds shared push settings: a log tag, a debug flag and endpoint URLs, which are non-final and
 * so can be replaced at runtime. It also holds fixed names for the preference file and its keys,
 * broadcast extras, message type codes, the SDK version, channel flags and a buffer size.
 */
package com.dortefen.ralsavex.push.core;

public final class PushConstants {

	public static String TAG = "ZZPushLog";
	
	public static boolean DEBUG = false;

	public static String PUSH_URL_UPLOAD = "http://push.example/settokens";
	
	public static String PUSH_URL_CHANNEL = "http://push.example/getchannel";
	
	public static String PUSH_URL_CALLBACK = "http://web.example/push/zzcallback";

	public static final String PUSH_PERMISSION = ".permission.ZZPUSH_RECEIVE";

	//广播key
	public static final String ACTION_VALUE 		= "com.dortefen.ralsavex.push.common";

	/**
	 * Name of the single preferences file that every CommonsUtil storage helper opens.
	 */
	public static final String PUSH_SP_NAME 		= "zz_push_config";
	
	public static final String PUSH_SP_PUSHID 		= "push_id";
	
	public static final String PUSH_SP_CHANNEL 		= "push_channel_v1";
	
	/**
	 * Read as an int by CommonsUtil.getLastChannel and sent as last_channel.
	 */
	public static final String PUSH_SP_CHANNEL_LAST = "push_channel_last_v1";
	
	/**
	 * Key whose stored value CommonsUtil.getCommonAlias caches in memory.
	 */
	public static final String PUSH_SP_ALIAS 		= "alias";
	
	public static final String PUSH_SP_DEVICES 		= "devices_id";
	
	public static final String PUSH_SP_GT_TOKEN 	= "gt_token";

	public static final String PUSH_SP_GT_TOKEN_LAST = "gt_token_last_v1";
	
	public static final String PUSH_SP_XM_TOKEN 	= "xm_token";

	public static final String PUSH_SP_XM_TOKEN_LAST = "xm_token_last_v1";
	
	public static final String PUSH_SP_FLYME_TOKEN 	= "flyme_token";
	
	public static final String PUSH_SP_FLYME_TOKEN_LAST = "flyme_token_last_v1";

	public static final String PUSH_SP_HW_TOKEN 	= "hw_token";
	
	public static final String PUSH_SP_HW_TOKEN_LAST = "hw_token_last_v1";
	
	public static final String PUSH_SP_CHANNEL_UPLOAD_TIME = "channel_upload_time";
	
	public static final String DEFAULT_ENCODING = "UTF-8";

	//消息状态
	public static final int PUSH_MESSAGE_VALUE = 0;
	/**
	 * Together with PUSH_MESSAGE_VALUE, the kind codes run from 0 to 6 without repeats.
	 */
	public static final int PUSH_EVENT_VALUE = 1;
	public static final int MESSAGE_TYPE_TOKEN = 2;
	public static final int MESSAGE_TYPE_THROUGH = 3;
	public static final int MESSAGE_TYPE_CLICK = 4;
	public static final int MESSAGE_TYPE_ARRIVED = 5;
	public static final int MESSAGE_TYPE_COMMAND = 6;

	public static final String PUSH_TYPE_ACTION = "push_action";
	public static final String PUSH_TYPE_NAME = "push_type";
	public static final String PUSH_TYPE_VALUE = "push_value";
	public static final String PUSH_TYPE_CHANNEL = "push_ext_channel";
	//sdk版本
	public static final int PUSH_SDK_VERSION = 3;
	/**
	 * Each channel flag sets a single distinct bit (bits 0, 4, 8, 12 and 16), so flags can be
	 * OR-ed into one mask and tested without overlap. CommonsUtil.CHANNEL_TYPE defaults to
	 * PUSH_MI.
	 */
	public static final int PUSH_MI = 0x0001;				//小米
    public static final int PUSH_GT = 0x1000;				//个推
    public static final int PUSH_GCM = 0x0010;				//谷歌
    public static final int PUSH_FLYME = 0x10000;			//魅族
    public static final int PUSH_HW = 0x0100;			    //华为

	/**
	 * 16 * 1024 = 16384 bytes.
	 */
	public static final int BUFFER = 16 * 1024;
}
