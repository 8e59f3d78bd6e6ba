package app.tracking;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import quanotor.PayThreads;

/**
 * The tracker of one SDK: the device and app information of its events, and a builder per scene.
 */
public abstract class SdkTracker {

    private static final AtomicInteger lastSceneId = new AtomicInteger(0);

    @NonNull
    public final DeviceInfo deviceInfo;

    @Nullable
    public final String pageId;

    /**
     * @param pageId     default page of the events, may be null
     * @param sdkName    name of the SDK sending the events
     * @param sdkVersion version of that SDK
     */
    public SdkTracker(@NonNull Context context, @Nullable String pageId, @NonNull String sdkName, @NonNull String sdkVersion) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (PayThreads.contextRef == null || PayThreads.contextRef.get() == null) {
            PayThreads.contextRef = new WeakReference<>(appContext);
        }
        this.pageId = pageId;
        DeviceInfo info = new DeviceInfo();
        info.sdkName = sdkName;
        info.sdkVersion = sdkVersion;
        try {
            PackageManager pm = appContext.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(appContext.getPackageName(), 0);
            info.appVersion = packageInfo.versionName;
            info.appBuild = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
            ApplicationInfo applicationInfo = appContext.getApplicationInfo();
            info.appName = String.valueOf(pm.getApplicationLabel(applicationInfo));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        this.deviceInfo = info;
    }

    /** A builder for the given scene; its {@link EventBuilder#count} is that scene id. */
    public EventBuilder newEventBuilder(int sceneId) {
        return newEvent(sceneId, pageId);
    }

    /** A builder for the given scene and page; scene -1 opens a new scene. */
    public EventBuilder newEvent(int sceneId, @Nullable String pageId) {
        EventBuilder builder = new EventBuilder(deviceInfo, pageId);
        builder.count = sceneId == -1 ? lastSceneId.incrementAndGet() : sceneId;
        return builder;
    }
}
