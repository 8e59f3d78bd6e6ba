/*
 * Destroys the cached default Flutter engine once a shared reference count has dropped to zero or
 * below. The count, a main-looper Handler and the release Runnable are static, so every caller
 * shares one counter and one task. The task reads the count only when it runs, and it must run on
 * the main thread. isOffMainThread provides that check, and also serves as a public helper.
 */
package flutter.container.support;

import android.os.Handler;
import android.os.Looper;

import com.idlefish.flutterboost.FlutterBoost;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.log2.Logger2;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 引擎自动释放工具类
 *
 * 在引用计数不大于0时销毁缓存中的Flutter引擎
 */
public class EngineAutoRelease {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 引擎引用计数器
    public static final AtomicInteger refCount = new AtomicInteger(0);

    // 主线程Handler
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 定义引擎释放任务
    public static final Runnable releaseTask = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            // When PatchProxy reports a loaded patch as supporting this method, the patch handles
            // the call and the body below is skipped. The same guard opens every method in these
            // files.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39958, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // 必须在主线程执行
            if (isOffMainThread()) {
                RuntimeException exception = new RuntimeException("不允许在子线程调用");
                // sufRunMethod closes the bracket opened by preRunMethod before the exception
                // leaves run.
                NBSRunnableInstrumentation.sufRunMethod(this);
                throw exception;
            }

            // 引用计数大于0时不释放
            if (refCount.get() <= 0) {
                Logger2.debug("AutoRelease > destroy flutter engine");
                FlutterBoost boost = FlutterBoost.c_2.a;
                FlutterEngine engine = FlutterEngineCache.getInstance().get("flutter_boost_default_engine");
                if (engine != null) {
                    engine.destroy();
                }
                // The cache entry is removed even when no engine was found, and only after
                // destroy. As a result, the key no longer returns the destroyed engine, and the b
                // field of the FlutterBoost instance is cleared with it.
                FlutterEngineCache.getInstance().remove("flutter_boost_default_engine");
                boost.b = null;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    public static boolean isOffMainThread() {
        {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 39957, new Class[0], Boolean.TYPE);
            if (patchProxyResult.isSupported) {
                return (Boolean) patchProxyResult.result;
            } else {
                // True on any thread other than the one that owns the main looper.
                return Looper.getMainLooper().getThread() != Thread.currentThread();
            }
        }
    }


}
