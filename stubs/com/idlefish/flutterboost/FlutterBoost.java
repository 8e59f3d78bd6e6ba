// Stand-in for the FlutterBoost library (com.idlefish.flutterboost, not served by any registry).
// Shrunk names as the app's code uses them: c_2.a is the singleton, a the top activity, b() the
// cached engine (held in field b), c the activity tracker (inner class b_2), c() the plugin whose
// d is the delegate.
// No Dart runs: the engine is whatever the app put in FlutterEngineCache under
// "flutter_boost_default_engine".
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";

    /** The top activity, kept by the tracker c. */
    public Activity a;

    /** The activity tracker; null until the app registers one. */
    public b_2 c;

    /** The plugin side (shrunk name c()); d is the delegate that opens native and Flutter pages. */
    public static class Plugin {
        public FlutterBoostDelegate d;
    }

    private final Plugin plugin = new Plugin();

    public Plugin c() {
        return plugin;
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    /** Singleton holder. */
    public static class c_2 {
        public static final FlutterBoost a = new FlutterBoost();
    }

    public static FlutterBoost instance() {
        return c_2.a;
    }

    /** The engine the boost holds, taken from the cache on first use; set to null once destroyed. */
    public FlutterEngine b;

    /** The cached engine, or null. */
    public FlutterEngine b() {
        if (b == null) {
            b = FlutterEngineCache.getInstance().get(ENGINE_ID);
        }
        return b;
    }

    public FlutterEngine engineProvider() {
        return b();
    }

    public Activity currentActivity() {
        return a;
    }

    /** Tracks the top activity into a. */
    public class b_2 implements Application.ActivityLifecycleCallbacks {
        private final boolean isBackground;

        public b_2(boolean isBackground) {
            this.isBackground = isBackground;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            a = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            a = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            a = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (a == activity) {
                a = null;
            }
        }
    }
}
