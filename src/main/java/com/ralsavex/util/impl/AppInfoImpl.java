/*
 * Answers app and device queries through the Application held by ZzUtils: package signature
 * digest, label, version name, cache directories, channel, resources and notification state.
 * Several of the lookups cache their first non-empty answer in a field, and they return UNKNOWN or
 * null when the lookup fails. The notification methods build on one another: isInstalled judges a
 * single channel, getActivityStack lists the channels that fail that test, and
 * areNotificationsEnabled reports false when that list is non-empty.
 */
package com.ralsavex.util.impl;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.ralsavex.util.ZzUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class AppInfoImpl implements com.ralsavex.util.interf.AppInfo2 {

    private final String UNKNOWN = "unknown";

    private String signature;
    private String appName;
    private String appVersion;
    private String mChannel;
    private String cacheDirPath;
    private String externalCacheDirPath;

    @Override
    public String getOsVersion() {
        // Once the field holds a non-empty digest, it is returned directly. A failed lookup
        // returns UNKNOWN without storing it, so the next call tries again.
        if (!ServiceRegistry.getTextHelper().isEmpty(signature, false)) {
            return signature;
        }
        try {
            PackageInfo info = getApplicationContext().getPackageManager()
                    .getPackageInfo(
                            getApplicationContext().getPackageName(),
                            PackageManager.GET_SIGNATURES);
            Signature[] signs = info.signatures;
            // Only the first signature is used; a missing or empty array throws into the catch and
            // yields UNKNOWN.
            Signature sign = signs[0];
            String hex = ServiceRegistry.getCollectionUtils().byteArrayToHexString(sign.toByteArray());
            // The signature bytes are turned into a hex string, that string is passed to the text
            // helper's digest, and the result is cached.
            return signature = ServiceRegistry.getTextHelper().digest(hex);
        } catch (Exception e) {
            e.printStackTrace();
            return UNKNOWN;
        }
    }

    @Override
    public Context getApplicationContext() {
        return getContext();
    }

    @Override
    public Context getContext() {
        return ZzUtils.getInstance().getApplication();
    }

    @Override
    public String getAppName() {
        if (!ServiceRegistry.getTextHelper().isEmpty(appName, false)) {
            return appName;
        }
        try {
            return appName = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(),
                            0).applicationInfo
                    .loadLabel(getApplicationContext().getPackageManager())
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
            return UNKNOWN;
        }
    }

    @Override
    public String getAppVersion() {
        if (!ServiceRegistry.getTextHelper().isEmpty(appVersion, false)) {
            return appVersion;
        }
        try {
            PackageManager manager = getApplicationContext().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            return appVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return UNKNOWN;
        }
    }

    @Override
    public String getOsName() {
        // Returns the internal cache directory path; on failure it returns null rather than
        // UNKNOWN.
        if (!ServiceRegistry.getTextHelper().isEmpty(cacheDirPath, false)) {
            return cacheDirPath;
        }
        String cachePath = null;
        try {
            cachePath = cacheDirPath = getApplicationContext().getCacheDir().getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachePath;
    }

    @Override
    public String getDeviceName() {
        if (!ServiceRegistry.getTextHelper().isEmpty(externalCacheDirPath, false)) {
            return externalCacheDirPath;
        }

        boolean isExternalStorageAvaliable = false;
        boolean isExternalStorageRemovable = false;
        // Both state flags default to false, so if these checks throw, the method still tries
        // getExternalCacheDir.
        try {
            isExternalStorageAvaliable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

            isExternalStorageRemovable = Environment.isExternalStorageRemovable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String cachePath = null;
        // Gives up with null only when external storage is both unmounted and removable; storage
        // that is unmounted but built in still gets the getExternalCacheDir attempt.
        if (!isExternalStorageAvaliable) {
            if (isExternalStorageRemovable) {
                return null;
            }
        }
        try {
            File file = getApplicationContext().getExternalCacheDir();
            if (file != null) {
                cachePath = file.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return externalCacheDirPath = cachePath;

    }

    @Override
    public String getStringById(int res) {
        // Each resource getter goes through the application context's Resources; getColorById and
        // getDrawable use the deprecated overloads that take no theme.
        return getApplicationContext().getResources().getString(res);
    }

    @Override
    public String getFormattedString(int resId, Object... formatArgs) {
        return getApplicationContext().getResources().getString(resId,formatArgs);
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getColorById(int res) {
        return getApplicationContext().getResources().getColor(res);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Drawable getDrawable(int res) {
        return getApplicationContext().getResources().getDrawable(res);
    }

    @Override
    public float getDimension(int res) {
        return getApplicationContext().getResources().getDimension(res);
    }

    @Override
    public String getChannel() {
        if (!ServiceRegistry.getTextHelper().isEmpty(mChannel, false)) {
            return mChannel;
        }
        // sourceDir is the installed APK path; the APK is opened as a zip and scanned for a marker
        // entry.
        String apkPath = getApplicationContext()
                .getApplicationInfo()
                .sourceDir;// 该语句得到package的路径
        ZipFile apkFile = null;
        Enumeration<?> entries;
        String tmpString = "";
        try {
            apkFile = new ZipFile(apkPath);// 读入jar文件
            entries = apkFile.entries(); // 得到jar文件内所有文件名的遍历

            // 遍历zip的文件目录表的所有条目
            while (entries.hasMoreElements()) {
                String entryName = ((ZipEntry) entries.nextElement()).getName();
                // Only the first entry whose name starts with this prefix counts, and the channel
                // is taken from the entry name itself, not from its contents.
                if (entryName.startsWith("META-INF/zzchannel")) {
                    tmpString = entryName;
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The channel is everything after the first underscore, so META-INF/zzchannel_abc_x gives
        // abc_x. With no marker entry the string is empty, its split has one element, and the
        // result is UNKNOWN. META-INF/zzchannel_ alone also gives UNKNOWN, because split drops
        // trailing empty parts.
        String[] split = tmpString.split("_");
        if (split == null || split.length < 2) {
            return mChannel = UNKNOWN;
        } else {
            return mChannel = tmpString.substring(split[0].length() + 1);
        }

    }

    @Override
    public boolean isActivityAlive(Activity context) {
        // An activity counts as alive when it is non-null and not finishing, and on API 17 and up
        // also not destroyed, since isDestroyed exists only from that level.
        return !((context == null) || (context.isFinishing())
                || (Build.VERSION.SDK_INT >= 17 && context.isDestroyed()));
    }

    @Override
    public Activity getTopActivity() {
        // Returns the activity tracked by the ZzUtils lifecycle callbacks, which is null before
        // any activity starts or after the tracked one stops.
        return ZzUtils.getInstance().currentActivity;
    }

    @Override
    public String getAppId() {
        // Uses the internal cache path, and falls back to the external cache path when that is
        // empty or equal to UNKNOWN.
        String appId = getOsName();
        if (ServiceRegistry.getTextHelper().isEmpty(appId, false) || UNKNOWN.equals(appId)) {
            appId = getDeviceName();
        }
        return appId;
    }

    @Override
    public boolean areNotificationsEnabled() {
        // Starts true, so if the first query throws, the method returns true.
        boolean areNotificationsEnabled = true;
        try {
            areNotificationsEnabled = NotificationManagerCompat.from(ServiceRegistry.getAppInfo().getApplicationContext()).areNotificationsEnabled();
            // Even when app notifications are on, any channel listed by getActivityStack, meaning
            // one that fails isInstalled, makes the answer false.
            if (areNotificationsEnabled && !ServiceRegistry.getCollectionUtils().isEmpty(getActivityStack())) {
                areNotificationsEnabled = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return areNotificationsEnabled;
    }

    @Override
    public boolean isInstalled(String channelId) {
        // Returns false at once when notifications are off for the whole app; otherwise the
        // app-level true stands unless a channel gets checked.
        boolean areNotificationsEnabled = true;
        try {
            areNotificationsEnabled = NotificationManagerCompat.from(ServiceRegistry.getAppInfo().getApplicationContext()).areNotificationsEnabled();
            if (!areNotificationsEnabled) {
                return areNotificationsEnabled;
            }
            // Channels exist only from Android O. For an id that names an existing channel, the
            // result is true only if the channel's importance is at least IMPORTANCE_DEFAULT and
            // it has a sound, so a silent or low-importance channel gives false. An unknown id
            // keeps true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(channelId)) {
                NotificationManager manager = (NotificationManager) ServiceRegistry.getAppInfo().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    NotificationChannel channel = manager.getNotificationChannel(channelId);
                    if (channel != null) {
                        areNotificationsEnabled = channel.getImportance() >= NotificationManager.IMPORTANCE_DEFAULT && channel.getSound() != null;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return areNotificationsEnabled;
    }

    @Override
    public List<String> getActivityStack() {
        // Below Android O, or when no NotificationManager is available, the list stays empty.
        List<String> channelStatus = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) ServiceRegistry.getAppInfo().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                List<NotificationChannel> channels = manager.getNotificationChannels();
                for (int i = 0; i < ServiceRegistry.getCollectionUtils().size(channels); i++) {
                    NotificationChannel channel = ServiceRegistry.getCollectionUtils().getAt(channels, i);
                    if (channel != null && !isInstalled(channel.getId())) {
                        // Each failing channel is recorded as id|name; for example, a channel with
                        // id chat and name Chat gives chat|Chat.
                        channelStatus.add(String.format("%s|%s", channel.getId(), channel.getName()));
                    }
                }
            }
        }
        return channelStatus;
    }
}
