/*
 * Lays a splash view over a Flutter view until Flutter draws its first frame, then lets the splash
 * screen animate away and drops it from the layout. Method a swaps in the XFlutterView and, when a
 * SplashScreen is given, adds its view on top and registers firstFrameListener. That listener
 * calls transitionToFlutter, which records the engine's isolate id and hands onTransitionComplete
 * to the splash screen; the runnable removes the splash view and stores the id. onAttach and
 * onDetach bind the view to the engine taken from FlutterBoost in the constructor, and both
 * dereference flutterView, so a must run before them.
 */
package com.ralsavex.flutter.wrapper.container;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idlefish.flutterboost.Debuger;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.XFlutterView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.flutter.Log;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.SplashScreen;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

public class FlutterSplashView extends com.idlefish.flutterboost.containers.FlutterSplashView {

    /**
     * Tag for the verbose log written in transitionToFlutter.
     */
    private static String TAG = "FlutterSplashView";
    /**
     * Any callbacks or messages queued on this handler are cleared in onDetachedFromWindow.
     */
    private Handler handler = new Handler();

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Removes itself from flutterView on the first engine attachment, so it reacts at most once
     * per registration.
     */
    @NonNull
    private final FlutterView.FlutterEngineAttachmentListener flutterEngineAttachmentListener =
        new FlutterView.FlutterEngineAttachmentListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFlutterEngineAttachedToFlutterView(@NonNull FlutterEngine engine) {
                if (PatchProxy.proxy(new Object[]{engine}, this, changeQuickRedirect, false, 27591, new Class[]{FlutterEngine.class}, void.class).isSupported) {
                    return;
                }
                flutterView.removeFlutterEngineAttachmentListener(this);
            }

            @Override
            public void onFlutterEngineDetachedFromFlutterView() {
                // no-op
            }
        };

    /**
     * Registered in a only when a splash screen is supplied; the first displayed frame starts the
     * splash transition.
     */
    @NonNull
    private final FlutterUiDisplayListener firstFrameListener =
        new FlutterUiDisplayListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFlutterUiDisplayed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27592, new Class[0], void.class).isSupported) {
                    return;
                }
                // Transition to rendered Flutter UI if a splash screen was provided.
                if (splashScreen != null) {
                    transitionToFlutter();
                }
            }

            @Override
            public void onFlutterUiNoLongerDisplayed() {
                // no-op
            }
        };

    /**
     * Given to splashScreen.transitionToFlutter and run once the splash screen reports its
     * transition finished.
     */
    @NonNull
    private final Runnable onTransitionComplete =
        new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27593, new Class[0], void.class).isSupported) {
                    return;
                }
                removeView(splashScreenView);
                // Marks the isolate whose splash already finished, copying the id that
                // transitionToFlutter captured.
                previousCompletedSplashIsolate = transitioningIsolateId;
            }
        };

    /**
     * Passed to createSplashView as the splash screen's saved state; nothing in this class assigns
     * it, so it stays null here.
     */
    @Nullable
    private Bundle splashScreenState;
    @Nullable
    private SplashScreen splashScreen;
    /**
     * The view created by the current splash screen; a removes it before adding a new one.
     */
    @Nullable
    private View splashScreenView;
    @Nullable
    private XFlutterView flutterView;
    /**
     * Isolate id captured when the transition starts, or an empty string when there is no engine.
     */
    @Nullable
    private String transitioningIsolateId;
    @Nullable
    private String previousCompletedSplashIsolate;

    /**
     * Engine used for the isolate id in transitionToFlutter and for attaching the view in
     * onAttach.
     */
    private FlutterEngine flutterEngine;

    public FlutterSplashView(@NonNull Context context) {
        this(context, null, 0);
    }

    public FlutterSplashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FlutterSplashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets Android call this view's state save and restore hooks.
        setSaveEnabled(true);
        if (flutterEngine == null) {

            // Takes the engine from FlutterBoost's shared instance at construction, so the view
            // binds to whatever engine FlutterBoost provides at that moment.
            flutterEngine = FlutterBoost.instance().engineProvider();
        }
    }

    /**
     * Shows the given Flutter view, covered by the splash screen until its first frame is rendered.
     */
    @Override
    public void a(@NonNull XFlutterView flutterView, @Nullable SplashScreen splashScreen) {
        // If the guard reports the call handled, the view swap below is skipped entirely.
        if (PatchProxy.proxy(new Object[]{flutterView, splashScreen}, this, changeQuickRedirect, false, 27584, new Class[]{XFlutterView.class, SplashScreen.class}, void.class).isSupported) {
            return;
        }
    // Clean up listener from any FlutterView that's being replaced.
    if (this.flutterView != null) {
      // Unhooking the old view first keeps its first frame from starting a transition for the new
      // splash screen.
      this.flutterView.removeOnFirstFrameRenderedListener(firstFrameListener);
      removeView(this.flutterView);
    }
    if (splashScreenView != null) {
      // Removes the previous splash view, so at most one splash view sits in the layout.
      removeView(splashScreenView);
    }

    this.flutterView = flutterView;
    // The Flutter view is added before the splash view, and later children draw above earlier
    // ones, so the splash covers it.
    addView(flutterView);

    this.splashScreen = splashScreen;

    // Without a splash screen no listener is registered, and the Flutter view shows as soon as it
    // draws.
    if (splashScreen != null) {
      splashScreenView = splashScreen.createSplashView(getContext(), splashScreenState);
      // An opaque white background keeps the Flutter view underneath hidden until the transition.
      splashScreenView.setBackgroundColor(Color.WHITE);
      addView(splashScreenView);
      flutterView.addOnFirstFrameRenderedListener(firstFrameListener);
    }
    }

    /**
     * Reached only from firstFrameListener after it checked splashScreen for null, so the call on
     * splashScreen below has a non-null target.
     */
    private void transitionToFlutter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27586, new Class[0], void.class).isSupported) {
            return;
        }
    if (flutterEngine != null) {
      // Reads the service id of the isolate running in the engine's Dart executor, for the log and
      // for onTransitionComplete.
      transitioningIsolateId = flutterEngine.getDartExecutor().getIsolateServiceId();
    } else {
      transitioningIsolateId = "";
    }
    Log.v(TAG, "Transitioning splash screen to a Flutter UI. Isolate: " + transitioningIsolateId);
    // The splash screen runs onTransitionComplete when done, which removes the splash view from
    // this layout.
    splashScreen.transitionToFlutter(onTransitionComplete);
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27587, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Drops pending work on the handler so none of it runs against a detached view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27588, new Class[0], void.class).isSupported) {
            return;
        }
        Debuger.log("BoostFlutterView onAttach");
        // Binds the Flutter view to the engine captured in the constructor, so frames start
        // rendering into it.
        flutterView.attachToFlutterEngine(flutterEngine);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27589, new Class[0], void.class).isSupported) {
            return;
        }
        Debuger.log("BoostFlutterView onDetach");
        // Unbinds the view from the engine; onAttach can bind it again later.
        flutterView.detachFromFlutterEngine();
    }
}
