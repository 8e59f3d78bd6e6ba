/*
 * Finds an offline skeleton image that matches a page url and shows it on a SkeletonView. run
 * works out a height limit and calls loadOfflineSkeleton, which checks the loader's state, matches
 * the url against the configured groups, and then either answers with a cached bitmap or hands
 * decoding to SkeletonDecodeTask. The anonymous callback either shows the bitmap, or hides the
 * view when none came back, and in both cases reports a Boolean success to the caller's callback.
 * The view calls inside that callback run on the calling thread for cache hits and early failures,
 * and on the decode task's answering thread otherwise.
 */
package app.skeleton.load;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.zzwebresource.ability.skeleton.widget.SkeletonView;
import com.ralsavex.module.zzwebresource.common.interfaces.OnResultCallback;
import com.ralsavex.module.zzwebresource.common.monitor.WebResMonitor;
import com.ralsavex.module.zzwebresource.entity.SkeletonGroup;
import com.ralsavex.module.zzwebresource.entity.SkeletonModel;

import app.module.web.resource.DebugSwitch;
import app.module.web.resource.ability.skeleton.OfflineResLoader;
import app.module.web.resource.ability.skeleton.SkeletonDecodeTask;
import app.preload.hit.HitStatsHolder;
import app.track.CollectionUtils;
import app.track.DisplayUtils;
import app.track.SkeletonLog;
import app.track.SwitchConfig;
import app.track.TaskExecutor;
import app.platform.module.webresource.config.OfflinePaths;

import java.io.File;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 查找并展示与url匹配的离线骨架屏
 */
@NBSInstrumented
public class SkeletonLoadTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the handle for the NBS runnable instrumentation used by preRunMethod and
     * sufRunMethod. It is transient, so it is left out of Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final SkeletonView skeletonView;
    public final String url;
    public final OnResultCallback callback;

    /**
     * The constructor only stores its arguments; no lookup or view change happens until run is
     * called.
     */
    public SkeletonLoadTask(SkeletonView skeletonView, String url, OnResultCallback callback) {
        this.skeletonView = skeletonView;
        this.url = url;
        this.callback = callback;
    }


    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cost reported to monitor listeners is measured from this moment, so it includes
        // matching, any decoding and the callback delay.
        final long startTime = System.currentTimeMillis();
        // A view that has not been laid out yet measures 0, so the fallback below is taken.
        int heightLimit = skeletonView.getMeasuredHeight();
        if (heightLimit <= 0) {
            // 未测量到高度时，使用屏幕高度减去状态栏高度
            int heightPixels = DisplayUtils.getDisplayMetrics().heightPixels;
            // The status bar height is computed with DisplayUtils' own patch hook, so a patch for
            // that method can supply the value instead of the resource lookup.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, DisplayUtils.changeQuickRedirect, true, 76784, new Class[0], int.class);
            int statusBarHeight;
            if (result.isSupported) {
                statusBarHeight = (Integer) result.result;
            } else {
                try {
                    int identifier = DisplayUtils.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    // An identifier of 0 means the dimen was not found. Both that case and any
                    // thrown error leave the status bar height at 0, so the limit falls back to
                    // the full screen height.
                    if (identifier > 0) {
                        statusBarHeight = DisplayUtils.context.getResources().getDimensionPixelSize(identifier);
                    } else {
                        statusBarHeight = 0;
                    }
                } catch (Throwable e) {
                    statusBarHeight = 0;
                }
            }
            // For example, a screen 2400 px tall with a 96 px status bar gives a limit of 2304.
            heightLimit = heightPixels - statusBarHeight;
        }
        // The loader from DebugSwitch supplies the groups, the bitmap cache and the updating flag
        // that loadOfflineSkeleton reads and changes.
        loadOfflineSkeleton(DebugSwitch.getOfflineResLoader(), url, heightLimit, new OnResultCallback() {
            @Override
            public void onResult(Object t) {
                if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 76730, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result is cast to Bitmap. A null result passes through the cast, while any
                // other type would throw ClassCastException.
                onResult((Bitmap) t);
            }

            private void onResult(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 76729, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (bitmap != null) {
                    // 设置背景颜色
                    skeletonView.setBackgroundColor(0xffffffff);
                    // 显示骨架图
                    skeletonView.setImageBitmap(bitmap);
                    // Any running animation is cleared first, so the show animation starts from
                    // its beginning.
                    skeletonView.clearAnimation();
                    skeletonView.startAnimation(skeletonView.showAnimation);

                    SkeletonLog.log("mOfflineSkeleton", "showOfflineSkeleton", "url", url);
                    long costTime = System.currentTimeMillis() - startTime;
                    // 通知监听者命中了骨架屏资源
                    // WebResMonitor (a Kotlin object) declares no hook field, so this class's own guards the call.
                    if (!PatchProxy.proxy(new Object[]{skeletonView, costTime}, null, changeQuickRedirect, true, 76753, new Class[]{SkeletonView.class, long.class}, Void.TYPE).isSupported
                            && DebugSwitch.isDebug()) {
                        // Listeners are notified only in debug mode, and only if no patch handles
                        // the call above.
                        WebResMonitor monitor = WebResMonitor.INSTANCE;
                        if (!monitor.getListeners().isEmpty()) {
                            // A single HitStatsHolder, holding the cost and the current time, is
                            // shared by all listeners and is built only when at least one listener
                            // exists.
                            HitStatsHolder hitStats = new HitStatsHolder(costTime, System.currentTimeMillis());
                            for (WebResMonitor.Listener listener : monitor.getListeners()) {
                                try {
                                    listener.onHitSkeletonRes(skeletonView, hitStats);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    // With no bitmap the skeleton view is hidden instead of being left blank.
                    skeletonView.setVisibility(View.GONE);
                }
                // The caller learns only whether a skeleton was shown, not which bitmap it was.
                callback.onResult(bitmap != null);
            }
        });
        // This pairs with preRunMethod. A patched run returns before either call is made.
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    /**
     * 按配置的正则匹配url，命中缓存则直接回调，否则异步解码对应的骨架屏资源；未找到时回调null
     */
    private static void loadOfflineSkeleton(OfflineResLoader loader, String pageUrl, int heightLimit, OnResultCallback resultCallback) {
        // The proxy uses the loader as receiver and the loader's own hook, so a patch for the
        // loader's matching method can replace this whole body.
        if (PatchProxy.proxy(new Object[]{pageUrl, heightLimit, resultCallback}, loader, OfflineResLoader.changeQuickRedirect, false, 76708, new Class[]{String.class, int.class, OnResultCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The guards run in a fixed order: initialised, the "skeletonSwitch" config flag (false
        // when absent), then no update in progress. A failed guard answers null immediately.
        if (!DebugSwitch.isInitialized()) {
            resultCallback.onResult(null);
            loader.log("\u9aa8\u67b6\u5c4f\uff1a\u6ca1\u521d\u59cb\u5316");
            return;
        }
        if (!SwitchConfig.getInstance().getBoolean("skeletonSwitch", false)) {
            resultCallback.onResult(null);
            loader.log("\u9aa8\u67b6\u5c4f\uff1a\u5f00\u5173\u5173\u95ed");
            return;
        }
        if (loader.isUpdating) {
            resultCallback.onResult(null);
            loader.log("\u9aa8\u67b6\u5c4f\uff1a\u6b63\u5728\u66f4\u65b0\u8d44\u6e90\uff0c\u4e3a\u907f\u514d\u8d44\u6e90\u51b2\u7a81\uff0c\u6682\u65f6\u4e0d\u53ef\u7528");
            return;
        }
        // prepare is called only after the first three guards pass, and before the url and group
        // checks.
        DebugSwitch.prepare();
        if (TextUtils.isEmpty(pageUrl)) {
            resultCallback.onResult(null);
            loader.log("\u9aa8\u67b6\u5c4f\uff1aurl\u4e3a\u7a7a");
            return;
        }
        if (CollectionUtils.isEmpty(loader.skeletonGroups)) {
            loader.log("\u9aa8\u67b6\u5c4f\uff1a\u914d\u7f6e\u4fe1\u606f\u4e3a\u7a7a");
            resultCallback.onResult(null);
            return;
        }
        loader.log("\u9aa8\u67b6\u5c4f\uff1a\u5f00\u59cb\u5339\u914d");
        for (Map.Entry<String, SkeletonGroup> entry : loader.skeletonGroups.entrySet()) {
            if (entry == null) {
                continue;
            }
            if (loader.bitmapCache == null) {
                // The cache is created lazily, on the first non-null group entry. A plain LruCache
                // counts each entry as size 1, so it holds up to 16 bitmaps.
                loader.bitmapCache = new LruCache<>(16);
            }
            String key = entry.getKey();
            // A group key is matched as a plain substring. For example, the key "detail" matches
            // "/detail/42?from=list". An empty key is skipped.
            if (TextUtils.isEmpty(key) || !pageUrl.contains(key)) {
                continue;
            }
            loader.log("\u9aa8\u67b6\u5c4f\uff1a\u5339\u914d\u5230\u5bf9\u5e94\u914d\u7f6e");
            SkeletonGroup group = entry.getValue();
            // Once a key matches, a null group, an empty regex or empty routes end the whole
            // search with null. Only a regex that finds nothing moves on to the next group. With
            // several matching keys, the map's iteration order decides which group is tried first.
            if (group == null) {
                resultCallback.onResult(null);
                return;
            }
            String rege = group.getRege();
            if (TextUtils.isEmpty(rege)) {
                resultCallback.onResult(null);
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u6b63\u5219\u4e3a\u7a7a");
                return;
            }
            if (CollectionUtils.isEmpty(group.getRoutes())) {
                resultCallback.onResult(null);
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u5f85\u5339\u914d\u5185\u5bb9\u4e3a\u7a7a");
                return;
            }
            // The regex is compiled on every call. An invalid pattern throws
            // PatternSyntaxException out of this method and out of run.
            Matcher matcher = Pattern.compile(rege).matcher(pageUrl);
            loader.log("\u9aa8\u67b6\u5c4f\uff1arege" + rege);
            if (!matcher.find()) {
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u6b63\u5219\u672a\u5339\u914d\u5230\u5185\u5bb9");
                continue;
            }
            // group() is the whole first match, and it must equal a routes key exactly. For
            // example, the regex "detail/\d+" on "/detail/42?x" yields "detail/42".
            String matched = matcher.group();
            if (TextUtils.isEmpty(matched)) {
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u6b63\u5219\u5339\u914d\u5185\u5bb9\u4e3a\u7a7a");
                resultCallback.onResult(null);
                return;
            }
            if (!group.getRoutes().containsKey(matched)) {
                resultCallback.onResult(null);
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u672a\u5305\u542b\u6b63\u5219\u5185\u5bb9");
                return;
            }
            SkeletonModel model = group.getRoutes().get(matched);
            if (model == null) {
                resultCallback.onResult(null);
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u5bf9\u5e94\u914d\u7f6e\u5185\u5bb9\u4e3a\u7a7a");
                return;
            }
            if (TextUtils.isEmpty(model.getId())) {
                resultCallback.onResult(null);
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u76ee\u6807id\u4e3a\u7a7a");
                return;
            }
            // The cache is keyed by the matched route's skeleton id, so each route gets its own
            // cached bitmap.
            Bitmap cachedBitmap = loader.bitmapCache.get(model.getId());
            if (cachedBitmap != null) {
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u6210\u529f\u83b7\u53d6\u7f13\u5b58\u9aa8\u67b6\u5c4f");
                resultCallback.onResult(cachedBitmap);
                return;
            }
            // Skeleton files live in a directory named by the model id under the offline skeleton
            // root.
            File skeletonDir = new File(OfflinePaths.skeletonDir, model.getId());
            if (!skeletonDir.exists()) {
                resultCallback.onResult(null);
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u76ee\u6807id\u4e3a\u7a7a");
                return;
            }
            // listFiles returns null when the path is not a readable directory. The files come in
            // no guaranteed order, so with several files, whichever is listed first is used.
            File[] files = skeletonDir.listFiles();
            if (files == null || files.length == 0) {
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u76ee\u6807\u8d44\u6e90\u4e0d\u5b58\u5728");
                resultCallback.onResult(null);
                return;
            }
            File skeletonFile = files[0];
            if (!skeletonFile.isFile()) {
                loader.log("\u9aa8\u67b6\u5c4f\uff1a\u76ee\u6807\u8d44\u6e90\u4e0d\u5b58\u5728");
                resultCallback.onResult(null);
                return;
            }
            // This is the loader's patch hook for its decode step. If a patch handles it, the
            // patch takes over decoding and answering the callback.
            if (PatchProxy.proxy(new Object[]{skeletonFile, heightLimit, model.getId(), resultCallback}, loader, OfflineResLoader.changeQuickRedirect, false, 76709,
                    new Class[]{File.class, int.class, String.class, OnResultCallback.class}, Void.TYPE).isSupported) {
                return;
            }
            // Decoding runs off this thread, with the height limit and the skeleton id passed along.
            // The callback is answered from there, not below.
            TaskExecutor.execute(new SkeletonDecodeTask(loader, skeletonFile, heightLimit, model.getId(), resultCallback));
            return;
        }
        // This point is reached when no key matched the url, or when every matching group's regex
        // found nothing.
        resultCallback.onResult(null);
        loader.log("\u9aa8\u67b6\u5c4f\uff1a\u672a\u627e\u5230\u5bf9\u5e94\u9aa8\u67b6\u5c4f");
    }
}
