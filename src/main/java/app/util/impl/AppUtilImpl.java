/*
 * Implements the app-wide utility interface for Android: it looks up the top activity, the
 * application context, package info, the signing certificate digest, the app name and version, the
 * distribution channel, cache directories, memory and storage figures, notification state and
 * resources. Each method first asks PatchProxy whether a replacement implementation is registered
 * through the static changeQuickRedirect field; when result.isSupported is true, it returns the
 * supplied value and skips the local body. Several getters fill public fields on first success and
 * return them afterwards. Context access flows through getContext, which reads the application
 * from ApplicationHelper.
 */
package app.util.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import app.channel2.ChannelInfoReader;
import app.hume.channel.HumeChannelReader;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.DeviceIdentifiers;
import app.privacy.collect.PrivacyReporter;
import app.util.text.StringUtils2;
import app.util2.ApplicationHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.util.interf.AppUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Deprecated implementation of AppUtil whose methods share one guard pattern: a patch check with a
 * distinct integer id and the method's parameter types, followed by the local logic.
 */
@NBSInstrumented
@Deprecated
public final class AppUtilImpl implements AppUtil {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the local method bodies run
     * whenever the proxy reports the call as unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached MD5 of the hex-encoded first signing certificate, filled by getSigInfo and returned
     * on later calls while non-empty.
     */
    public String sigMd5;
    /**
     * Lazily cached fields follow; each is set only on a successful lookup, so a failed lookup is
     * retried on the next call.
     */
    public String appName;
    public String appVersion;
    /**
     * Distribution channel resolved by getChannel; any non-empty value, including "unknown", stops
     * further resolution.
     */
    public String channel;
    public String innerCacheDir;
    public String extendCacheDir;

    @Override
    public Activity getTopActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93427,
                new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        // Returns whatever activity ApplicationHelper currently holds, which may be null if none
        // has been recorded.
        return ApplicationHelper.getInstance().activity;
    }

    @Override
    public boolean isFinishOrDestroyed(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 93426,
                new Class[]{Activity.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null activity counts as finished, so callers can use a single check before touching
        // the activity.
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public String getAppCacheDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93428,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String innerCacheDir = getAppInnerCache();
        // Prefers internal cache; an empty result or the literal "unknown" falls back to external
        // cache, which itself may be null.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(innerCacheDir, false) || "unknown".equals(innerCacheDir)) {
            return getAppExtendCache();
        }
        return innerCacheDir;
    }

    @Override
    public boolean isInstallApp(String packageName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{packageName}, this, changeQuickRedirect, false,
                93432, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PackageInfo packageInfo = null;
        try {
            // Goes through the registered AppUtil's context rather than this instance;
            // NameNotFoundException leaves packageInfo null so the method returns false.
            packageInfo = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager()
                                      .getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    @Override
    public boolean launchApp(String packageName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{packageName}, this, changeQuickRedirect, false,
                93433, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            // getLaunchIntentForPackage returns null for packages without a launcher entry; the
            // resulting exception is caught and reported as false.
            Intent intent = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager()
                                        .getLaunchIntentForPackage(packageName);
            // NEW_TASK is needed because the activity is started from an application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            UtilRegistry.getAppUtil().getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public long getRomStorage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93434,
                new Class[0], long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        PrivacyReporter reporter = PrivacyReporter.INSTANCE;
        // Total storage comes from DeviceIdentifiers; the two locals above are not read.
        return DeviceIdentifiers.INSTANCE.getTotalStorage();
    }

    @Override
    public ActivityManager.MemoryInfo getMemory() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93435,
                new Class[0], ActivityManager.MemoryInfo.class);
        if (result.isSupported) {
            return (ActivityManager.MemoryInfo) result.result;
        }
        ActivityManager.MemoryInfo memoryInfo = null;
        try {
            // MemoryInfo is created before the manager check, so a missing ActivityManager yields
            // an unfilled object; null is returned only if getContext or getSystemService throws.
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            memoryInfo = new ActivityManager.MemoryInfo();
            if (am != null) {
                am.getMemoryInfo(memoryInfo);
            }
        } catch (Exception e) {
        }
        return memoryInfo;
    }

    @Override
    public String getSigInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93411,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Cache hit skips the PackageManager query entirely.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(sigMd5, false)) {
            return sigMd5;
        }
        try {
            PackageInfo pi = getApplicationContext().getPackageManager()
                                                    .getPackageInfo(getApplicationContext().getPackageName(),
                                                                    PackageManager.GET_SIGNATURES);
            Signature[] sigs = pi.signatures;
            // Only the first signature is used: its bytes become a hex string, and the MD5 of that
            // string is cached as the result.
            String sigInfo = UtilRegistry.getCollectionUtil().byteArrayToHexString(sigs[0].toByteArray());
            sigMd5 = UtilRegistry.getStringUtil().getMd5(sigInfo);
        } catch (Exception e) {
            e.printStackTrace();
            // Failure returns "unknown" without caching it, so the next call retries the lookup.
            return "unknown";
        }
        return sigMd5;
    }

    @Override
    public String getAppName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93414,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(appName, false)) {
            return appName;
        }
        try {
            PackageInfo pi = getApplicationContext().getPackageManager()
                                                    .getPackageInfo(getApplicationContext().getPackageName(), 0);
            // The label is loaded from applicationInfo through PackageManager, so localized names
            // follow the current configuration.
            appName = pi.applicationInfo.loadLabel(getApplicationContext().getPackageManager()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown";
        }
        return appName;
    }

    @Override
    public String getAppVersion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93415,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(appVersion, false)) {
            return appVersion;
        }
        try {
            PackageInfo pi = getApplicationContext().getPackageManager()
                                                    .getPackageInfo(getApplicationContext().getPackageName(), 0);
            // versionName may be null, which is cached as-is and makes the next call query again
            // because null counts as empty.
            appVersion = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown";
        }
        return appVersion;
    }

    @Override
    public void call(@NonNull String phoneNumber) {
        if (PatchProxy.proxy(new Object[]{phoneNumber}, this, changeQuickRedirect, false, 93425,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Instrumentation hooks bracket the body; because the catch swallows every Throwable,
        // sufRunMethod still runs after a failure, though a patched early return skips both.
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Any string containing "tel" is parsed as-is; otherwise the scheme is prefixed, e.g.
            // "10086" becomes "tel:10086". ACTION_DIAL opens the dialer without placing the call.
            Uri data = Uri.parse(phoneNumber.contains("tel") ? phoneNumber : "tel:" + phoneNumber);
            intent.setData(data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    @Override
    @NonNull
    public String getChannel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93423,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Resolution runs only while the cached channel is null or empty; after that the cached
        // value is returned unchanged.
        if (TextUtils.isEmpty(channel)) {
            channel = HumeChannelReader.getChannelId(getApplicationContext());
            // The second reader is tried when the first gives nothing or "unknown".
            if (TextUtils.isEmpty(channel) || TextUtils.equals(channel, "unknown")) {
                channel = ChannelInfoReader.getChannel(getApplicationContext());
            }
            // The APK entry scan runs only when the value is exactly "unknown"; an empty result
            // from the second reader skips it.
            if (TextUtils.equals(channel, "unknown")) {
                channel = getChannelFromManifestFile();
            }
        }
        return channel;
    }

    /**
     * Reads the channel from the suffix of the first "META-INF/zzchannel" entry in the APK.
     */
    private String getChannelFromManifestFile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93424,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String channel;
        String channelFileName = "";
        // sourceDir is the path of the installed base APK, opened here as an ordinary zip archive.
        String path = getApplicationContext().getApplicationInfo().sourceDir;
        ZipFile apkInputStream = null;
        try {
            apkInputStream = new ZipFile(path);
            Enumeration entryEnum = apkInputStream.entries();
            while (entryEnum.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) entryEnum.nextElement();
                String entryName = zipEntry.getName();
                // Stops at the first matching entry in the zip's central directory order; later
                // matches are ignored.
                if (entryName.startsWith("META-INF/zzchannel")) {
                    channelFileName = entryName;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the APK file handle on both the found and the exception
            // paths.
            if (apkInputStream != null) {
                try {
                    apkInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // With no match the name stays "", which splits into one element and yields "unknown".
        String[] split = channelFileName.split("_");
        if (split == null || split.length < 2) {
            channel = "unknown";
        } else {
            // Everything after the first underscore is kept, so "META-INF/zzchannel_abc_1" gives
            // "abc_1", not just "abc".
            channel = channelFileName.substring(split[0].length() + 1);
        }
        return channel;
    }

    @Override
    public String getAppExtendCache() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93417,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(extendCacheDir, false)) {
            return extendCacheDir;
        }
        boolean sdExist = false;
        boolean sdCardWritable = false;
        try {
            // MEDIA_MOUNTED means external storage is present and writable; removable reports
            // whether it is a physical card.
            sdCardWritable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            sdExist = Environment.isExternalStorageRemovable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // External cache is tried when storage is mounted or built in (non-removable); only a
        // removable, unmounted card skips it.
        if (sdCardWritable || !sdExist) {
            try {
                File file = getApplicationContext().getExternalCacheDir();
                if (file != null) {
                    extendCacheDir = file.getPath();
                    return extendCacheDir;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null is returned without caching, so a later call can succeed once storage becomes
        // available.
        return null;
    }

    @Override
    public String getAppInnerCache() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93416,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(innerCacheDir, false)) {
            return innerCacheDir;
        }
        try {
            // getCacheDir is app-private internal storage; any exception returns null and leaves
            // the field empty for a retry.
            innerCacheDir = getApplicationContext().getCacheDir().getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return innerCacheDir;
    }

    @Override
    @SuppressLint({"ServiceCast", "MissingPermission"})
    public boolean isNotificationChannelEnabled(String notificationChannelId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{notificationChannelId}, this, changeQuickRedirect,
                false, 93430, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean check = true;
        try {
            // An app-wide notification block makes every channel count as disabled, regardless of
            // the channel id.
            final boolean enabled = NotificationManagerCompat.from(UtilRegistry.getAppUtil().getApplicationContext())
                                                             .areNotificationsEnabled();
            if (!enabled) {
                check = false;
                return false;
            }

            // Channels exist only from Android O; earlier versions return true once the app-wide
            // check passes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (TextUtils.isEmpty(notificationChannelId)) {
                    return true;
                }
                final NotificationManager notificationManager;
                notificationManager = (NotificationManager) UtilRegistry.getAppUtil().getApplicationContext()
                                                                        .getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel;
                if (notificationManager != null) {
                    notificationChannel = notificationManager.getNotificationChannel(notificationChannelId);
                    // An unknown channel id counts as enabled. An existing channel counts only at
                    // default importance or higher and with a sound set, so a silent channel is
                    // reported as disabled.
                    return notificationChannel == null ||
                            (notificationChannel.getImportance() >= NotificationManager.IMPORTANCE_DEFAULT
                                    && notificationChannel.getSound() != null);
                }
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            // The only assignment of false is immediately followed by a return, so any caught
            // Throwable yields true.
            return check;
        }
    }

    @Override
    public boolean areNotificationsEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93429,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean check = true;
        try {
            final boolean enabled = NotificationManagerCompat.from(UtilRegistry.getAppUtil().getApplicationContext())
                                                             .areNotificationsEnabled();
            // Records the app-wide value so a failure while listing channels still returns it.
            check = enabled;
            final List<String> disabledNotificationChannelIdAndNames =
                    getDisabledNotificationChannelIdAndNames();
            if (enabled && !UtilRegistry.getCollectionUtil().isEmpty(disabledNotificationChannelIdAndNames)) {
                check = false;
                return false;
            }
            return enabled;
        } catch (Throwable e) {
            e.printStackTrace();
            return check;
        }
    }

    @Override
    @NonNull
    public List<String> getDisabledNotificationChannelIdAndNames() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93431,
                new Class[0], List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        // Always returns a non-null list; it is empty before Android O or when the service is
        // unavailable.
        List<String> channelAndNames = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager systemService =
                    (NotificationManager) StringUtils2.getSystemServiceByName(Context.NOTIFICATION_SERVICE);
            if (systemService != null) {
                List<NotificationChannel> notificationChannels = systemService.getNotificationChannels();
                // The size and item helpers from the collection utility are used instead of direct
                // list access; each channel passes through the same enabled check, including its
                // sound requirement.
                for (int i = 0; i < UtilRegistry.getCollectionUtil().getSize(notificationChannels); i++) {
                    NotificationChannel notificationChannel = UtilRegistry.getCollectionUtil().getItem(notificationChannels, i);
                    if (notificationChannel != null &&
                            !isNotificationChannelEnabled(notificationChannel.getId())) {
                        // Each disabled channel is recorded as "id|name", e.g. "chat|Messages".
                        channelAndNames.add(String.format("%s|%s",
                                                          notificationChannel.getId(),
                                                          notificationChannel.getName()));
                    }
                }
            }
        }
        return channelAndNames;
    }

    @Override
    public String getStringById(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 93418,
                new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Resources.getString throws Resources.NotFoundException for an id that is not a string
        // resource.
        return getApplicationContext().getResources().getString(id);
    }

    @Override
    public String getStringById(int id, Object... formatArgs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id, formatArgs}, this, changeQuickRedirect, false,
                93419, new Class[]{int.class, Object[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // formatArgs are applied with String.format semantics against the resolved format string.
        return getApplicationContext().getResources().getString(id, formatArgs);
    }

    @Override
    public int getColorById(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 93420,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The single-argument getColor resolves the color without applying any theme.
        return getApplicationContext().getResources().getColor(id);
    }

    @Override
    public Drawable getDrawable(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 93421,
                new Class[]{int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        // The single-argument getDrawable also loads the drawable without applying a theme.
        return getApplicationContext().getResources().getDrawable(id);
    }

    @Override
    public float getDimension(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 93422,
                new Class[]{int.class}, float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // Returns the dimension in pixels, scaled for the current display metrics.
        return getApplicationContext().getResources().getDimension(id);
    }

    @Override
    @NonNull
    public Context getApplicationContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93412,
                new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        // Delegates to getContext, so both methods return the same application object.
        return getContext();
    }

    @Override
    @NonNull
    public Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93413,
                new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        // Every context-based method depends on ApplicationHelper having its application set
        // before the first call.
        return ApplicationHelper.getInstance().getApplication();
    }
}
