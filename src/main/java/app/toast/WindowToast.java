package app.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.apm.log.ApmLog;
import app.log.ZLog;

public class WindowToast {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts as the window manager of the constructor's context; CustomToast may replace it with a
     * dialog's window manager.
     */
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View view;
    public Handler handler;
    /**
     * Milliseconds the view stays added before hide() runs; CustomToast overwrites it with its own
     * duration.
     */
    public int duration = 2000;
    public String tag = WindowToast.class.getSimpleName();

    public WindowToast(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_TOUCHABLE_WHEN_WAKING | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        // Bound to the constructing thread's looper, which must exist; hide() later runs on that
        // thread.
        handler = new Handler();
    }

    public final void removeToastView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WindowManager manager = this.windowManager;
        if (manager == null) {
            return;
        }
        try {
            // Errors here, such as removing a view that is not attached, are logged rather than
            // thrown.
            manager.removeView(this.view);
        } catch (Exception e) {
            ZLog.infoError(this.tag, e);
        }
    }

    public void show() {
        // After hide() has nulled view, windowManager and handler, this returns at once, so an
        // instance shows at most once.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90649, new Class[0], Void.TYPE).isSupported || this.view == null || this.windowManager == null || this.handler == null) {
            return;
        }
        // A view that already has a parent is removed through this window manager before being
        // added again.
        if (this.view.getParent() != null) {
            removeToastView();
            ZLog.debugFormat(this.tag, "toast removeView");
        }
        try {
            this.windowManager.addView(this.view, this.layoutParams);
        } catch (Exception e) {
            ApmLog.info("zzCrouton", "addViewErr", "error", e.toString());
        }
        // Removal is scheduled even when addView failed; in that case the removeView inside hide()
        // fails and is only logged.
        this.handler.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90652, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                WindowToast.this.hide();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, (long) this.duration);
    }

    private void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        removeToastView();
        // Clearing the fields releases the view and window manager, and makes later show() calls
        // return early.
        this.layoutParams = null;
        this.windowManager = null;
        this.view = null;
        this.handler = null;
    }
}
