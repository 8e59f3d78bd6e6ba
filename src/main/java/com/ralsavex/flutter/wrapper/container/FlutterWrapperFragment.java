/*
 * Extends FlutterBoostFragment with reference counting for the shared Flutter engine: attaching
 * increments a count and cancels any pending release, and detaching decrements it and, at zero or
 * below, posts EngineAutoRelease.releaseTask on the main handler after 5000 ms. If the cached
 * engine this fragment names is missing from FlutterEngineCache, onAttach rebuilds and starts an
 * engine from the application, delegate and callback kept in FlutterWrapper before super.onAttach
 * runs. Both count updates throw when called off the main thread.
 */
package com.ralsavex.flutter.wrapper.container;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.FlutterWrapper;

import flutter.container.support.EngineAutoRelease;
import app.log2.Logger2;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.view.FlutterMain;

/**
 * Description： WrapperFlutter Fragment
 */
public class FlutterWrapperFragment extends FlutterBoostFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 39975, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        // hold a reference to the engine and cancel any pending release
        if (!PatchProxy.proxy(new Object[0], null, EngineAutoRelease.changeQuickRedirect, true, 39955, new Class[0], Void.TYPE).isSupported) {
            // The thread check throws before the count changes, so the count and handler are
            // touched only from the main thread.
            if (EngineAutoRelease.isOffMainThread()) {
                throw new RuntimeException("\u4e0d\u5141\u8bb8\u5728\u5b50\u7ebf\u7a0b\u8c03\u7528");
            }
            Logger2.debug("AutoRelease > flutter engine reference count increased");
            EngineAutoRelease.refCount.incrementAndGet();
            Logger2.debug("AutoRelease > remove release runnable");
            // Removing the task stops a release posted by an earlier detach from running.
            EngineAutoRelease.mainHandler.removeCallbacks(EngineAutoRelease.releaseTask);
        }

        // the cached engine was released: create and start it again
        if (getCachedEngineId() != null && FlutterEngineCache.getInstance().get(getCachedEngineId()) == null) {
            FlutterWrapper wrapper = FlutterWrapper.SingletonHolder.instance;
            if (!PatchProxy.proxy(new Object[0], wrapper, FlutterWrapper.changeQuickRedirect, false, 39939, new Class[0], Void.TYPE).isSupported) {
                FlutterBoost boost = FlutterBoost.c_2.a;
                Application application = wrapper.application;
                FlutterBoostDelegate boostDelegate = wrapper.boostDelegate;
                FlutterBoost.Callback boostCallback = wrapper.boostCallback;
                FlutterEngine engine = boost.b();
                // When that lookup returns null, a new engine is built for the application stored
                // by FlutterWrapper.setup and cached under flutter_boost_default_engine.
                if (engine == null) {
                    engine = new FlutterEngine(application, null);
                    FlutterEngineCache.getInstance().put("flutter_boost_default_engine", engine);
                }
                // Dart is started once per engine: a running engine keeps its state, and a fresh
                // one runs main from the app bundle at route "/".
                if (!engine.getDartExecutor().isExecutingDart()) {
                    engine.getNavigationChannel().setInitialRoute("/");
                    engine.getDartExecutor().executeDartEntrypoint(new DartExecutor.DartEntrypoint(FlutterMain.findAppBundlePath(), "main"));
                }
                // The callback receives the engine only after Dart has been started.
                if (boostCallback != null) {
                    boostCallback.onStart(engine);
                }
                boost.c().d = boostDelegate;
                if (boost.c == null) {
                    application.registerActivityLifecycleCallbacks(boost.c = boost.new b_2(false));
                }
            }
        }
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39976, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDetach();

        // drop the reference; release the engine later once nothing holds it
        if (!PatchProxy.proxy(new Object[0], null, EngineAutoRelease.changeQuickRedirect, true, 39956, new Class[0], Void.TYPE).isSupported) {
            if (EngineAutoRelease.isOffMainThread()) {
                throw new RuntimeException("\u4e0d\u5141\u8bb8\u5728\u5b50\u7ebf\u7a0b\u8c03\u7528");
            }
            Logger2.debug("AutoRelease > flutter engine reference count decreased");
            Handler handler = EngineAutoRelease.mainHandler;
            Runnable releaseRunnable = EngineAutoRelease.releaseTask;
            // Removing the earlier task first leaves at most one pending release, timed from the
            // last detach.
            handler.removeCallbacks(releaseRunnable);
            // One attach then one detach (1 → 0) schedules the release; with two fragments
            // attached, the first detach (2 → 1) schedules nothing.
            if (EngineAutoRelease.refCount.decrementAndGet() <= 0) {
                Logger2.debug("AutoRelease > post delayed release runnable, delayMillis=%d", 5000L);
                handler.postDelayed(releaseRunnable, 5000L);
            }
        }
    }


}
