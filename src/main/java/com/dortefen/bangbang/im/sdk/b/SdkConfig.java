/*
 * Static SDK settings: cache, image and audio directory names, the face label map, and values
 * copied from a SessionConfig. applyConfig copies two booleans and a name, and packs three more
 * booleans into bits of flags.
 */
package com.dortefen.bangbang.im.sdk.b;

import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.ImBase$EConstSourceTypes;
import com.dortefen.bangbang.im.sdk.core.session.SessionConfig;

import java.io.File;
import java.util.HashMap;

public class SdkConfig {

	private static int flags = 0;

	public static final String CACHE_DIR = "58imsdk" + File.separator + "cache";
	public static final String IMAGE_DIR_FORMAT = "58imsdk"
			+ File.separator + "%1$s" + File.separator + "image";
	public static final String AUDIO_DIR_FORMAT = "58imsdk"
			+ File.separator + "%1$s" + File.separator + "audio";
	public static final HashMap FACE_MAP = new FaceEmojiMap();
	private static boolean enabled = false;
	private static boolean reportEnabled = true;
	public static String accountTag = "";

	public static int FLAG_THREE = 1;

	public static int FLAG_TWO = 2;

	public static int FLAG_ONE = 4;

	/**
	 * Sets the mask bits when set is true and clears them otherwise. From flags 5 with mask 4 and
	 * set false, it returns 1.
	 */
	private static int applyFlag(int flags, int mask, boolean set) {
		return set ? flags | mask : flags & ~mask;
	}

	/**
	 * 应用参数配置
	 * 
	 * @param config
	 */
	public static void applyConfig(SessionConfig config) {
		// A null config is replaced by a newly built SessionConfig, so every field still gets a
		// value.
		if (config == null) {
			config = new SessionConfig();
		}

		enabled = config.getClosed();
		reportEnabled = config.getEnabled();

		accountTag = config.getName() == null ? "" : config.getName();

		// For example, from flags 0 with visible true, notify false and autoLogin true, flags
		// becomes 1 | 4 = 5.
		flags = applyFlag(flags, FLAG_THREE, config.getVisible());
		flags = applyFlag(flags, FLAG_TWO, config.getNotify());
		flags = applyFlag(flags, FLAG_ONE, config.getAutoLogin());
		
		
		// Writes the config's type into a static field of the protocol class, so it affects every
		// later reader of that field.
		ImBase$EConstSourceTypes.CLIENT_TYPE_MOBILE_VALUE = config.getType();
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static boolean isReportEnabled() {
		return reportEnabled;
	}

	public static String getAccountTag() {
		return accountTag;
	}

	/**
	 * Tests the bit that applyConfig sets from getVisible.
	 */
	public static boolean isFlagOne() {
		return (flags & FLAG_THREE) == FLAG_THREE;
	}

	public static boolean isFlagTwo() {
		return (flags & FLAG_TWO) == FLAG_TWO;
	}

	/**
	 * Tests the bit that applyConfig sets from getAutoLogin.
	 */
	public static boolean isFlagThree() {
		return (flags & FLAG_ONE) == FLAG_ONE;
	}
}
