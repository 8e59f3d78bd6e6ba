/*
 * Shows an in-call floating ball over other apps during a voice call and keeps its label showing
 * the elapsed call time. onStartCommand inflates the call view, builds a FloatBallWindow, places
 * the view from saved coordinates and registers with ImTimeTicker, whose onTimeChanged callbacks
 * rewrite statusText as mm:ss. Tapping the ball opens the activity in the start intent's target
 * extra and stops the service, as does the FloatingView finish callback. onDestroy removes the
 * window views and unregisters from the ticker, undoing what onStartCommand set up. Several blocks
 * carry out FloatBallWindow steps directly on its fields, each behind a PatchProxy check that lets
 * a Robust patch replace it.
 */
package com.ralsavex.module.im.rtc.view.floatcall;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.rtc.ITimeListener;
import com.ralsavex.module.im.rtc.view.floatball.FloatingView;
import com.ralsavex.module.im.rtc.view.floatball.FloatingViewListener;

import app.util.text.StringUtils2;
import app.activity.tracker.DimenRes2;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.im.timer.VoiceCallManager;
import app.platform.im.chat.rtc.view.floatball.FloatBallWindow;
import app.im.timer.ImTimeTicker;
import app.util.impl.UtilRegistry;
import app.util.impl.SharePreferenceStore;

public class FloatBallService extends Service implements FloatingViewListener, ITimeListener {

    /**
     * Robust patch hook; when PatchProxy reports a method as supported, the patch result is used
     * and the body after the check is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Label inside the inflated call view; it stays null until the first start, and onTimeChanged
     * checks for that before posting.
     */
    public TextView statusText;
    /**
     * Non-null while the floating views are attached; it stops onStartCommand from building a
     * second window, and onDestroy clears it.
     */
    public FloatBallWindow floatWindow;

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62200, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The teardown sits behind its own patch hook, so a patch can replace the cleanup while
        // super.onDestroy still runs.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62203, new Class[0], Void.TYPE).isSupported) {
            if (floatWindow != null) {
                // remove every view the floating window added
                if (!PatchProxy.proxy(new Object[0], floatWindow, FloatBallWindow.changeQuickRedirect, false, 62163, new Class[0], Void.TYPE).isSupported) {
                    floatWindow.windowManager.removeViewImmediate(floatWindow.fullscreenObserverView);
                    floatWindow.windowManager.removeViewImmediate(floatWindow.trashView);
                    // The size is read once and the list is cleared only afterwards, so the list
                    // never changes during the loop.
                    int size = floatWindow.floatingViewList.size();
                    for (int i = 0; i < size; i++) {
                        FloatingView floatingView = floatWindow.floatingViewList.get(i);
                        floatWindow.windowManager.removeViewImmediate(floatingView);
                    }
                    floatWindow.floatingViewList.clear();
                }
                floatWindow = null;
            }
            ImTimeTicker ticker = ImTimeTicker.getInstance();
            if (!PatchProxy.proxy(new Object[]{this}, ticker, ImTimeTicker.changeQuickRedirect, false, 61938, new Class[]{ITimeListener.class}, Void.TYPE).isSupported) {
                // The removal locks the ticker's listener list, so it does not change the list
                // while another thread holding the same lock is using it.
                synchronized (ticker.listeners) {
                    ticker.listeners.remove(this);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onFinishFloatingView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62201, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stopping the service runs onDestroy, which removes the ball and unregisters the timer
        // listener.
        stopSelf();
    }

    @Override
    public void onTouchFinished(boolean isFinishing, int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFinishing ? (byte) 1 : (byte) 0), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 62202, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{intent, new Integer(flags), new Integer(startId)}, this, changeQuickRedirect, false, 62198, new Class[]{Intent.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A repeated start while the ball is showing leaves the existing window and its click
        // target as they are.
        if (floatWindow != null) {
            return START_STICKY;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            // Without a WindowManager no overlay can be added, so this start adds nothing and the
            // service keeps running.
            return START_STICKY;
        }
        View rootView = LayoutInflater.from(this).inflate(LayoutRes2.view_float_call, null);
        // The listener captures this start's intent, which is why intent is final; later starts
        // return early and never replace it.
        rootView.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62205, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Intent targetIntent = intent.getParcelableExtra("target");
                if (targetIntent != null) {
                    // A service has no activity task of its own, so NEW_TASK is needed to start an
                    // activity from it; setFlags also replaces any flags the target already had.
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(targetIntent);
                }
                // The service stops after a tap even when no target is present, so the ball is
                // removed on every click.
                stopSelf();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        statusText = rootView.findViewById(ViewIds.status_text);
        // Before the call connects, the label shows a waiting message; once connected, it keeps
        // the layout text until the first tick arrives.
        if (!VoiceCallManager.getInstance().isConnected) {
            statusText.setText("等待接听");
        }
        ImTimeTicker.getInstance().addListener(this);

        floatWindow = new FloatBallWindow(this, this);
        // Turns the trash target off for this window before any view is added.
        if (!PatchProxy.proxy(new Object[]{new Byte((byte) 0)}, floatWindow, FloatBallWindow.changeQuickRedirect, false, 62159, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            floatWindow.trashView.setTrashEnabled(false);
        }
        // Display mode 1 makes any existing floating views visible; the new view below is hidden
        // only when the mode is 2.
        if (!PatchProxy.proxy(new Object[]{new Integer(1)}, floatWindow, FloatBallWindow.changeQuickRedirect, false, 62158, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            floatWindow.displayMode = 1;
            for (FloatingView floatingView : floatWindow.floatingViewList) {
                floatingView.setVisibility(View.VISIBLE);
            }
        }

        final FloatBallWindow.PositionParams params = new FloatBallWindow.PositionParams();
        params.width = getResources().getDimensionPixelOffset(DimenRes2.chat_voice_pop_width);
        params.height = getResources().getDimensionPixelOffset(DimenRes2.chat_voice_pop_height);
        SharePreferenceStore prefs = (SharePreferenceStore) UtilRegistry.preferences;
        // Both coordinates default to a float that casts to Integer.MIN_VALUE, a negative value
        // that sends x and y to the fallback positions below.
        params.y = (int) prefs.getFloat("floatBallServiceY", -2.1474836E09F);
        params.x = (int) prefs.getFloat("floatBallServiceX", -2.1474836E09F);

        if (!PatchProxy.proxy(new Object[]{rootView, params}, floatWindow, FloatBallWindow.changeQuickRedirect, false, 62161, new Class[]{View.class, FloatBallWindow.PositionParams.class}, Void.TYPE).isSupported) {
            boolean isFirstView = floatWindow.floatingViewList.isEmpty();
            FloatingView floatingView = new FloatingView(floatWindow.context);
            floatingView.setOnTouchListener(floatWindow);
            floatingView.setShape(1.0F);
            floatingView.setOverMargin(0);
            floatingView.setMoveDirection(0);
            floatingView.setAnimateInitialMove(true);
            // With no saved values on a 1080 by 1920 screen, x becomes 1080 (screenWidth) and y
            // becomes 640 (one third of screenHeight).
            if (params.x < 0) {
                params.x = floatWindow.screenWidth;
            }
            // a stored y is a distance from the bottom edge
            int savedY = params.y;
            if (savedY < 0) {
                params.y = floatWindow.screenHeight / 3;
            } else {
                // Example: a screenHeight of 1920 and a saved value of 400 give y 1520.
                params.y = floatWindow.screenHeight - savedY;
            }
            floatingView.initX = params.x;
            floatingView.initY = params.y;
            // The call view gets the fixed popup size from the dimension resources before
            // FloatingView wraps it.
            rootView.setLayoutParams(new FrameLayout.LayoutParams(params.width, params.height));
            floatingView.addView(rootView);
            if (floatWindow.displayMode == 2) {
                floatingView.setVisibility(View.GONE);
            }
            floatWindow.floatingViewList.add(floatingView);
            floatWindow.trashView.setTrashViewListener(floatWindow);
            floatWindow.windowManager.addView(floatingView, floatingView.getWindowLayoutParams());
            // Only the first view attaches the fullscreen observer and becomes the target view;
            // later views detach the trash view first, so the add below does not attach it twice.
            if (isFirstView) {
                floatWindow.windowManager.addView(floatWindow.fullscreenObserverView, floatWindow.fullscreenObserverView.getWindowLayoutParams());
                floatWindow.targetFloatingView = floatingView;
            } else {
                floatWindow.windowManager.removeViewImmediate(floatWindow.trashView);
            }
            // the trash view is re-added so it stays above the floating views
            floatWindow.windowManager.addView(floatWindow.trashView, floatWindow.trashView.getWindowLayoutParams());
        }
        // REDELIVER_INTENT has the system restart the service with this same intent, so the target
        // extra is there again if the process is killed.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTimeChanged(long timeMillis) {
        if (PatchProxy.proxy(new Object[]{new Long(timeMillis)}, this, changeQuickRedirect, false, 62204, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (statusText != null) {
            // Milliseconds become whole seconds, then minutes and seconds are each padded to two
            // digits: 125000 gives 125 s, minutes "2" and seconds "5", shown as "02:05". Minutes
            // past 99 keep all their digits.
            long time = timeMillis / 1000;
            String minutes = String.valueOf(time / 60);
            String seconds = String.valueOf(time % 60);
            String paddedSeconds = seconds.length() == 1 ? StringUtils2.concatTwoStrings("0", seconds) : seconds;
            final String timeText = StringUtils2.concatThreeStrings(minutes.length() == 1 ? StringUtils2.concatTwoStrings("0", minutes) : minutes, ":",
                    paddedSeconds);
            // post queues the update on the view's UI thread, so the label is set there whichever
            // thread the ticker calls from.
            statusText.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62206, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    statusText.setText(timeText);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });

        }
    }
}
