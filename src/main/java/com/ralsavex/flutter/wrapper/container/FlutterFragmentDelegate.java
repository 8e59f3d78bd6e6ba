package com.ralsavex.flutter.wrapper.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.Map;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Shows the shared Flutter engine in a container (an activity or a fragment) and follows the
 * container's lifecycle: the engine is the cached FlutterBoost one (created and cached when none
 * is there yet), the view is a FlutterView attached to it while the container's view exists.
 * The engine is shared by every container, so releasing a container never destroys it.
 */
public class FlutterFragmentDelegate {

    /** What the delegate needs from the page that hosts it. */
    public interface ContainerHost {

        /** The activity of the container, or null while it has none. */
        @Nullable
        Activity getContainerActivity();

        /** The Flutter page url the container shows. */
        String getUrl();

        /** The url's parameters; never null. */
        Map getUrlParams();
    }

    private final ContainerHost host;
    @Nullable
    private FlutterEngine engine;
    @Nullable
    private FlutterView flutterView;
    private boolean resumed;

    public FlutterFragmentDelegate(@NonNull ContainerHost host) {
        this.host = host;
    }

    /** Picks up the shared engine. */
    public void onAttach(@NonNull Context context) {
        FlutterEngine cached = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID);
        if (cached == null) {
            cached = new FlutterEngine(context.getApplicationContext());
            FlutterEngineCache.getInstance().put(FlutterBoost.ENGINE_ID, cached);
        }
        engine = cached;
    }

    /**
     * Builds the container's view: a FlutterView on the shared engine. The arguments may all be
     * null (an activity hosting the delegate directly); the host's activity is the view's context.
     */
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater != null ? inflater.getContext() : host.getContainerActivity();
        if (engine == null && context != null) {
            onAttach(context);
        }
        FlutterView view = new FlutterView(context);
        if (engine != null) {
            view.attachToFlutterEngine(engine);
        }
        flutterView = view;
        return view;
    }

    public void onStart() {
        // The view is re-attached when another container took the engine meanwhile.
        if (flutterView != null && engine != null && flutterView.getAttachedFlutterEngine() != engine) {
            flutterView.attachToFlutterEngine(engine);
        }
    }

    public void onResume() {
        resumed = true;
    }

    public void onPostResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    /** Whether the container is between onResume and onPause. */
    public boolean isResumed() {
        return resumed;
    }

    public void onDestroyView() {
        if (flutterView != null) {
            flutterView.detachFromFlutterEngine();
            flutterView = null;
        }
    }

    public void onDetach() {
        engine = null;
    }

    /** Drops the view and the engine reference; the shared engine itself stays alive. */
    public void release() {
        onDestroyView();
        onDetach();
    }

    /** Without a Flutter route stack to pop, back closes the container's activity. */
    public void onBackPressed() {
        Activity activity = host.getContainerActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    // The engine stand-in has no plugin, navigation or system channels, so these callbacks have
    // nothing to forward to.

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
    }

    public void onNewIntent(@NonNull Intent intent) {
    }

    public void onUserLeaveHint() {
    }

    public void onTrimMemory(int level) {
    }

    public void onLowMemory() {
    }
}
