/*
 * Implements AppUtil as a set of Android helpers: app name, version, signature digest, cache
 * paths, resource lookups, notification checks, dialing, launching other apps, and memory and
 * storage figures. Every method first calls PatchProxy.proxy with the static changeQuickRedirect
 * and returns the proxy's result when isSupported is true, so the body below only runs otherwise.
 * Context comes from getContext, which reads the application held by Utils.Holder.util, while the
 * notification, install and launch methods use APP.getApplicationContext. Name, version, signature
 * and both cache paths are kept in public fields after the first successful lookup and reused
 * while non-empty; failed lookups are not stored.
 */
package app.file.impl;

import static com.ralsavex.module.coreutils.impl.UtilExport.APP;
import static com.ralsavex.module.coreutils.impl.UtilExport.ARRAY;
import static com.ralsavex.module.coreutils.impl.UtilExport.STRING;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import app.privacy.PrivacyInitializer;
import app.privacy.collect.DeviceIdentifiers;
import app.privacy.collect.PrivacyReporter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.coreutils.interf.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public final class AppUtilImpl implements AppUtil {
	/**
	 * Static and shared by all instances; handed to every PatchProxy.proxy call in this class
	 * together with that method's own number.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 被第一次访问后，会被赋值，并一直不变。
	 */
	public String signatureInfo;

	@Override
	public boolean areNotificationsEnabled() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55278, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		// Starts as true, so a Throwable thrown before the first assignment, for example by
		// NotificationManagerCompat.from, still reports notifications as enabled.
		boolean areNotificationsEnabled1 = true;
		try {
			areNotificationsEnabled1 = NotificationManagerCompat.from(APP.getApplicationContext()).areNotificationsEnabled();
			// Even with app-level notifications on, one disabled channel makes the result false: a
			// returned list holding "news|News" gives false.
			if (areNotificationsEnabled1 && !ARRAY.isEmpty(getDisabledNotificationChannelIdAndNames())) {
				areNotificationsEnabled1 = false;
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}

		return areNotificationsEnabled1;
	}

	@Override
	public void call(@NonNull String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 55274, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		try {
			Intent intent = new Intent("android.intent.action.DIAL");
			// Adds the scheme only when the text has no "tel" in it: "12345" becomes "tel:12345",
			// while "tel:12345" is left as is.
			if (!str.contains("tel")) {
				str = "tel:" + str;
			}
			intent.setData(Uri.parse(str));
			// The activity is started from the application context rather than an Activity, which
			// Android only allows with FLAG_ACTIVITY_NEW_TASK set.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(intent);
		} catch (Throwable th) {
			th.printStackTrace();
		}
		// Runs even when dialing failed, because every Throwable is caught above, so it always
		// pairs with preRunMethod.
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

	@Override
	public String getAppCacheDir() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55277, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		String appInnerCache = getAppInnerCache();
		// Prefers the internal cache path and falls back to the external one when the internal
		// path is null, empty or "unknown"; the fallback can itself return null.
		return (STRING.isNullOrEmpty(appInnerCache, false) || "unknown".equals(appInnerCache)) ? getAppExtendCache() : appInnerCache;
	}

	/**
	 * Cached directory paths, set on the first successful lookup by getAppExtendCache and
	 * getAppInnerCache; a null or empty value makes the next call look again.
	 */
	public String extendCacheDir;
	public String innerCacheDir;

	@Override
	public String getAppExtendCache() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55268, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (!STRING.isNullOrEmpty(this.extendCacheDir, false)) {
			return this.extendCacheDir;
		}
		// Both flags stay false if the Environment queries throw, and the external directory is
		// then still tried because storage counts as not removable.
		boolean isMounted = false;
		boolean isRev = false;
		try {
			isMounted = "mounted".equals(Environment.getExternalStorageState()); // 检查外部存储介质
			isRev = Environment.isExternalStorageRemovable(); // 外部存储是可移除的吗？
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Tries the external cache when storage is mounted or built in; only unmounted removable
		// storage goes straight to null.
		if (isMounted || !isRev) {
			try {
				File externalCacheDir = getApplicationContext().getExternalCacheDir();
				// getExternalCacheDir can return null when no external storage is usable; nothing
				// is cached then, so the next call asks again.
				if (externalCacheDir != null) {
					String path = externalCacheDir.getPath();
					this.extendCacheDir = path;
					return path;
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public String getAppInnerCache() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55267, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (!STRING.isNullOrEmpty(this.innerCacheDir, false)) {
			return this.innerCacheDir;
		}
		try {
			// Any exception from this lookup yields null and leaves the field empty, so the next
			// call retries.
			String path = getApplicationContext().getCacheDir().getPath();
			this.innerCacheDir = path;
			return path;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getAppName() { //获取应用名
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55265, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (!STRING.isNullOrEmpty(this.appName, false)) {
			return this.appName;
		}
		try {
			// Loads the label from the app's own ApplicationInfo; on failure "unknown" is returned
			// but not cached, so later calls try again.
			String charSequence = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).applicationInfo.loadLabel(getApplicationContext().getPackageManager()).toString();
			this.appName = charSequence;
			return charSequence;
		} catch (Exception e) {
			e.printStackTrace();
			return "unknown";
		}
	}

	/**
	 * Cached label and version name, returned directly only while non-empty.
	 */
	public String appName;
	public String appVersion;

	@Override
	public String getAppVersion() { //获取应用版本
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55266, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (!STRING.isNullOrEmpty(this.appVersion, false)) {
			return this.appVersion;
		}
		try {
			// versionName can be null; then null is returned, the field stays unusable as a cache
			// and the next call looks it up again.
			String str = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
			this.appVersion = str;
			return str;
		} catch (Exception e) {
			e.printStackTrace();
			return "unknown";
		}
	}

	@Override
	@NonNull
	public Context getApplicationContext() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55263, new Class[0], Context.class);
		if (proxyResult.isSupported) {
			return (Context) proxyResult.result;
		}
		// Delegates, so both methods give the application held by Utils.Holder.util.
		return getContext();
	}

	@Override
	public int getColorById(int id) { //RID-->Color
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, this, changeQuickRedirect, false, 55271, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		}
		// Looks up through the application's Resources; an unknown id throws
		// Resources.NotFoundException to the caller, since nothing here catches it.
		return getApplicationContext().getResources().getColor(id);
	}

	@Override
	@NonNull
	public Context getContext() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55264, new Class[0], Context.class);
		if (proxyResult.isSupported) {
			return (Context) proxyResult.result;
		}
		// Reads the holder on every call; nothing is cached in this class.
		return Utils.Holder.util.getApplication();
	}

	@Override
	public float getDimension(int id) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, this, changeQuickRedirect, false, 55273, new Class[]{Integer.TYPE}, Float.TYPE);
		if (proxyResult.isSupported) {
			return ((Float) proxyResult.result).floatValue();
		}
		return getApplicationContext().getResources().getDimension(id);
	}

	@Override
	@NonNull
	public List<String> getDisabledNotificationChannelIdAndNames() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55280, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List) proxyResult.result;
		}
		// Stays empty below API 26, where notification channels do not exist, or when the
		// notification service is unavailable.
		ArrayList arrayList = new ArrayList();
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationManager notificationManager = (NotificationManager) APP.getApplicationContext().getSystemService("notification");
			if (notificationManager != null) {
				List notificationChannels = notificationManager.getNotificationChannels();
				int i = 0;
				while (i < ARRAY.getSize(notificationChannels)) {
					NotificationChannel notificationChannel = (NotificationChannel) ARRAY.getItem(notificationChannels, i);
					// Reuses isNotificationChannelEnabled, which also checks the app-level switch,
					// so with app notifications off every channel is listed.
					if (notificationChannel != null && !isNotificationChannelEnabled(notificationChannel.getId())) {
						// Joins id and name with a bar: a channel with id "alerts" named "Alerts"
						// becomes "alerts|Alerts".
						arrayList.add(String.format("%s|%s", notificationChannel.getId(), notificationChannel.getName()));
					}
					i++;
				}
			}
		}
		return arrayList;
	}

	@Override
	public Drawable getDrawable(int id) {  //根据Rid返回Drawable
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, this, changeQuickRedirect, false, 55272, new Class[]{Integer.TYPE}, Drawable.class);
		if (proxyResult.isSupported) {
			return (Drawable) proxyResult.result;
		}
		return getApplicationContext().getResources().getDrawable(id);
	}

	@Override
	public ActivityManager.MemoryInfo getMemory() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55284, new Class[0], ActivityManager.MemoryInfo.class);
		if (proxyResult.isSupported) {
			return (ActivityManager.MemoryInfo) proxyResult.result;
		}
		// Stays null only if getSystemService throws before the MemoryInfo is made; if the service
		// is merely null, an unfilled MemoryInfo is returned.
		ActivityManager.MemoryInfo memoryInfo = null;
		try {
			ActivityManager activityManager = (ActivityManager) getContext().getSystemService("activity");
			memoryInfo = new ActivityManager.MemoryInfo();
			if (activityManager != null) {
				activityManager.getMemoryInfo(memoryInfo);
			}
		} catch (Exception e) {
			// ignored, whatever was filled in so far is returned
		}
		return memoryInfo;
	}

	@Override
	public long getRomStorage() { //获取内置存储容量
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55283, new Class[0], Long.TYPE);
		if (proxyResult.isSupported) {
			return ((Long) proxyResult.result).longValue();
		}
		// touches the privacy classes before the storage is read
		ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
		PrivacyReporter privacyReporter = PrivacyReporter.INSTANCE;
		// The total is passed on unchanged from DeviceIdentifiers.INSTANCE.getTotalStorage.
		return DeviceIdentifiers.INSTANCE.getTotalStorage();
	}

	@Override
	public String getSigInfo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55262, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (!STRING.isNullOrEmpty(this.signatureInfo, false)) {
			return this.signatureInfo;
		}
		try {
			// Only the first signature is used: its bytes are hex-encoded by ARRAY, and the MD5 of
			// that hex text, not of the raw bytes, is what gets cached.
			String hexString = ARRAY.byteArrayToHexString(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 64).signatures[0].toByteArray());
			this.signatureInfo = STRING.getMd5(hexString);
			return this.signatureInfo;
		} catch (Exception e) {
			e.printStackTrace();
			// Failures return "unknown" without setting the field, so the next call tries again.
			return "unknown";
		}
	}

	@Override
	public String getStringById(int id) { // Rid--> String
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, this, changeQuickRedirect, false, 55269, new Class[]{Integer.TYPE}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		return getApplicationContext().getResources().getString(id);
	}

	@Override
	public Activity getTopActivity() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55276, new Class[0], Activity.class);
		if (proxyResult.isSupported) {
			return (Activity) proxyResult.result;
		}
		// Returns whatever activity the Utils holder keeps at that moment; this class does not
		// track activities itself.
		return Utils.Holder.util.activity;
	}

	@Override
	public boolean is64BitApk() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55285, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		// Answers for the running process rather than for the installed package's files.
		return android.os.Process.is64Bit();
	}

	@Override
	public boolean isFinishOrDestroyed(Activity activity) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 55275, new Class[]{Activity.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		// A null activity counts as finished, so callers need no separate null check before
		// skipping UI work.
		return activity == null || activity.isFinishing() || activity.isDestroyed();
	}

	@Override
	public boolean isInstallApp(String str) { //判断 包名是否以安装
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 55281, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		try {
			// The returned info is discarded; getting past this call is what proves the package is
			// known.
			APP.getApplicationContext().getPackageManager().getPackageInfo(str, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean isNotificationChannelEnabled(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 55279, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		boolean areNotificationsEnabled;
		// Starts true, so a missing channel, a null manager, or a Throwable thrown after the
		// app-level check passed all report the channel as enabled.
		areNotificationsEnabled = true;
		try {
			if (!NotificationManagerCompat.from(APP.getApplicationContext()).areNotificationsEnabled()) {
				areNotificationsEnabled = false;
			} else if (Build.VERSION.SDK_INT < 26 || TextUtils.isEmpty(str)) {
				areNotificationsEnabled = true;
			} else {
				NotificationManager notificationManager = (NotificationManager) APP.getApplicationContext().getSystemService("notification");
				if (notificationManager != null) {
					NotificationChannel notificationChannel = notificationManager.getNotificationChannel(str);
					if (notificationChannel != null) {
						// Needs importance 3 or higher and a sound: importance 4 without a sound
						// gives false, importance 3 with a sound gives true, importance 2 gives
						// false.
						if (notificationChannel.getImportance() >= 3) {
							areNotificationsEnabled = notificationChannel.getSound() != null;
						} else {
							areNotificationsEnabled = false;
						}
					}
				}
			}

		} catch (Throwable th) {
			th.printStackTrace();
		}
		return areNotificationsEnabled;
	}

	@Override
	public boolean launchApp(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 55282, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		try {
			// getLaunchIntentForPackage returns null for a package without a launcher entry;
			// setFlags then throws, and the catch turns that into false.
			Intent launchIntentForPackage = APP.getApplicationContext().getPackageManager().getLaunchIntentForPackage(str);
			launchIntentForPackage.setFlags(268435456);
			APP.getApplicationContext().startActivity(launchIntentForPackage);
			// true only means startActivity did not throw.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public String getStringById(int id, Object... objArr) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(id), objArr}, this, changeQuickRedirect, false, 55270, new Class[]{Integer.TYPE, Object[].class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Fills objArr into the resource's placeholders: a string "%1$d items" with 3 gives "3
		// items".
		return getApplicationContext().getResources().getString(id, objArr);
	}
}
