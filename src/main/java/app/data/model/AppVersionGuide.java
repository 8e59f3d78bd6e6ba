/*
 * An eagerly created singleton that, when constructed, compares a hard-coded app version with the
 * version stored in preferences and records install and upgrade flags. The constructor reads each
 * key before it writes that key, so each flag describes the state before this run, and the next
 * construction finds the key present. Three keys live in PreferenceStore and one in the UtilExport
 * store. The new-device flag is persisted through setNewDevice, while the red dot and the WebView
 * user agent are kept only in memory.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.AppHelper;
import app.util.PreferenceStore;

/**
 * 版本信息及引导相关
 *
 */
public class AppVersionGuide {

	public static ChangeQuickRedirect changeQuickRedirect;

	/** 版本变更 **/
	private boolean isVersionChange = false;

	/** 最新版本号 **/
	private String appVersion = "-1";

	/**
	 * 新设备
	 */
	private boolean isNewDevice = false;

	/**
	 * The default true survives only when the patch check skips the constructor body; otherwise it
	 * is set from whether spKey already exists.
	 */
	private boolean isFirstInstall = true;

	private String spKey = "start_guide_version";

	/**
	 * 是否首次安装或升级到版本9
	 */
	private boolean isFirstInstallOrUpdateV9 = true;

	/**
	 * 是否首次安装或升级到版本9.7.0
	 */
	private boolean isFirstInstallOrUpdateV9_7_0 = false;
	private static final String NEW_VERSION_9_GUIDE = "new_version_9_guide";

	/**
	 * 版本9.7.0SP的key值
	 */
	private static final String NEW_VERSION_9_7_0 = "new_version_9_7_0";

	/**
	 * 是否显示注册后tips的引导
	 */
	private boolean isShowNewUserGuide = false;

	/**
	 * Built when the class loads, so the preference reads and writes in the constructor happen at
	 * that moment. The constructor is public, and any further instance would repeat those writes.
	 */
	private static final AppVersionGuide instance = new AppVersionGuide();

	/**
	 * 是否显示红点
	 */
	private boolean abReddot;

	private String appName;

	/**
	 * WebView的UserAgent
	 */
	private String webviewUserAgent;

	/**
	 * 构造函数
	 */
	public AppVersionGuide() {
		// When PatchProxy reports the call as supported, the whole body is skipped, and every
		// field keeps its declared default, for example appVersion "-1" and isFirstInstall true.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32960, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// sp里是没取到值，则是首次安装
		isFirstInstall = !PreferenceStore.instance.containsKey(spKey);
		// sp取出来的值 是否存入过版本名 ''
		String version = PreferenceStore.instance.getString(spKey, "");
		// This hard-coded version replaces the "-1" default. It is both the comparison target and
		// the value written under all three keys below.
		appVersion = "12.10.5";
		// 参数 旧版本 - 最新版本
		isVersionChange = AppHelper.compareVersion(version, appVersion) != 0;
		// Storing the current version makes the next construction compare equal, so
		// isVersionChange is true only once for each version.
		if (isVersionChange) {
			// 存入 最新版本号
			PreferenceStore.instance.setString(spKey, appVersion);
		}

		// 取出是否为新的设备
		isNewDevice = PreferenceStore.instance.getBoolean("new_devices", false);

		// True only while the key is absent. The key is written right after, so every later
		// construction reports false, whatever value is stored.
		isFirstInstallOrUpdateV9 = !PreferenceStore.instance.containsKey(NEW_VERSION_9_GUIDE);
		if (isFirstInstallOrUpdateV9) {
			// 存入 最新版本号
			PreferenceStore.instance.setString(NEW_VERSION_9_GUIDE, appVersion);
		}

		// 是否首次安装或升级到9.7.0
		isFirstInstallOrUpdateV9_7_0 = !UtilExport.SHARE_PREFERENCE_NOT_DEL.containKey(NEW_VERSION_9_7_0);
		// Same first-time pattern as above, but kept in the UtilExport store instead of
		// PreferenceStore.
		if (isFirstInstallOrUpdateV9_7_0) {
			// 存入 最新版本号
			UtilExport.SHARE_PREFERENCE_NOT_DEL.setString(NEW_VERSION_9_7_0, appVersion);
		}
	}

	/**
	 * 获取实例
	 *
	 * @return 唯一实例
	 */
	public static AppVersionGuide getInstance() {
		return instance;
	}

	/**
	 * 设置红点显示情况
	 *
	 */
	public void setAbReddot(boolean isShow) {
		// Kept in memory only; the value resets to false on the next process start.
		this.abReddot = isShow;
	}

	/**
	 * 设置是否为新设备
	 *
	 */
	public void setNewDevice(boolean newDevice) {
		if (PatchProxy.proxy(new Object[]{new Byte(newDevice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32959, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Written through to the "new_devices" key, which the constructor reads back on a later
		// construction.
		isNewDevice = newDevice;
		// 存入
		PreferenceStore.instance.setBoolean("new_devices", isNewDevice);
	}

	/**
	 * 设置WebView的UserAgent
	 */
	public void setWebviewUserAgent(String userAgent) {
		// Not persisted; callers must set it again after each start.
		this.webviewUserAgent = userAgent;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getWebviewUserAgent() {
		return webviewUserAgent;
	}

	public boolean isAbReddot() {
		return abReddot;
	}

	public boolean isFirstInstall() {
		return isFirstInstall;
	}

	public boolean isFirstInstallOrUpdateV9() {
		return isFirstInstallOrUpdateV9;
	}

	public boolean isFirstInstallOrUpdateV9_7_0() {
		return isFirstInstallOrUpdateV9_7_0;
	}

	public boolean isNewDevice() {
		return isNewDevice;
	}

	public boolean isShowNewUserGuide() {
		return isShowNewUserGuide;
	}

	public boolean isVersionChange() {
		return isVersionChange;
	}

}
