/*
 * Builds and shows an app-styled toast. createToast inflates a message layout, with an icon chosen
 * by imageStyle, inside a centering LinearLayout and stores it on a CustomToast along with
 * position and duration. The show methods cancel the previous system toast held in the shared
 * lastToast and post work to the main-thread handler. On the main thread, showToast wraps the view
 * in a system Toast built by getToast when notifications are enabled and customOnly is off.
 * Otherwise it falls back to a plain text Toast, or to a WindowToast added over the top activity
 * or its dialog. Many methods first ask PatchProxy and return its result instead when it reports
 * the call as supported.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.lang.ref.WeakReference;
import java.util.List;

import app.apm.log.ApmLog;
import app.live.warning.WarningFactory;

/**
 * 自定义的Toast
 */
public class CustomToast  {
    /**
     * Patch hook read by the PatchProxy.proxy calls on this class's own methods; the nested class
     * and the anonymous runnables each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A handler shared by all instances and bound to the main looper, so the show methods can be
     * called from any thread while showToast only runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * In milliseconds. For a system Toast only its sign matters: a positive value maps to
     * LENGTH_LONG and anything else to LENGTH_SHORT. WindowToast instead waits exactly this long
     * before removing the view.
     */
    public int duration = 3500;
    public int gravity = Gravity.CENTER;
    public int xOffset = 0;
    public int yOffset = 0;
    /**
     * When true, showToast skips the system Toast even with notifications enabled and takes the
     * fallback path.
     */
    @Deprecated
    public boolean customOnly = false;
    /**
     * The centering LinearLayout built by createToast; it stays null when createToast received a
     * null context, and then neither path can show a custom view.
     */
    public View view;
    public CharSequence text = null;
    /**
     * When set and the system Toast is skipped, text is shown as a plain system text toast in
     * place of the custom view.
     */
    public boolean textToast = false;
    /** When set, show() and showDelayedAfter() post the toast even while the app is in the background. */
    public boolean forceShow = false;

    /**
     * The most recent system Toast built by getToast, shared across instances and held weakly so a
     * finished toast can be collected. Toasts shown through WindowToast or the text fallback are
     * never stored here, so they cannot be cancelled by a later show.
     */
    public static WeakReference<Toast> lastToast;

    /**
     * The box that getToast returns and that showToast stores in the instance's holder field.
     */
    public static class ToastHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Toast toast;
    }

    /**
     * Uses the 3500 ms default, centered with no offset; for example makeText(ctx, "Saved", 1)
     * yields a centered toast using the toast_success_white icon.
     */
    public static CustomToast makeText(Context context, CharSequence msg, int imageStyle) {
        // When PatchProxy reports the call as supported, its result is returned and the body below
        // is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg, new Integer(imageStyle)}, null,
                changeQuickRedirect, true, 90656, new Class[]{Context.class, CharSequence.class, int.class}, CustomToast.class);
        if (result.isSupported) {
            return (CustomToast) result.result;
        }
        return makeTextWithDuration(context, msg,3500, imageStyle);
    }

    /**
     * The same as makeTextWithDuration: ms is the duration, imageStyle as in makeText.
     */
    public static CustomToast makeText(Context context, CharSequence msg, int ms, int imageStyle) {
        return makeTextWithDuration(context, msg, ms, imageStyle);
    }

    /**
     * Always centered at zero offset with customOnly off; other gravity or offsets need
     * createToast.
     */
    public static CustomToast makeTextWithDuration(Context context, CharSequence msg, int ms, int imageStyle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg, new Integer(ms), new Integer(imageStyle)}, null,
                changeQuickRedirect, true, 90657, new Class[]{Context.class, CharSequence.class, int.class, int.class}, CustomToast.class);
        if (result.isSupported) {
            return (CustomToast) result.result;
        }
        return createToast(context, false, msg, Gravity.CENTER, 0, 0, ms, imageStyle);
    }

    public static CustomToast createToast(Context context, boolean isCustomViewOnly, CharSequence msg, int gravity, int x, int y, int ms, int imageStyle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Byte(isCustomViewOnly ? (byte) 1 : (byte) 0), msg,
                        new Integer(gravity), new Integer(x), new Integer(y), new Integer(ms), new Integer(imageStyle)}, null,
                changeQuickRedirect, true, 90659, new Class[]{Context.class, boolean.class, CharSequence.class,
                        int.class, int.class, int.class, int.class, int.class}, CustomToast.class);
        if (result.isSupported) {
            return (CustomToast) result.result;
        }

        CustomToast customToast = new CustomToast();
        // A null context yields an empty instance with a null view, so showing it displays nothing
        // unless textToast and text are set later.
        if (context == null) {
            return customToast;
        }
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER);
        View layout = null;
        // Style 4 inflates uilib_toast_layout_none and style 6 the honey bee layout; every other
        // value, unknown ones included, uses uilib_toast_layout.
        if (imageStyle == 4) {
            layout = LayoutInflater.from(context).inflate(LayoutIds.uilib_toast_layout_none, root, false);
        } else if (imageStyle == 6) {
            layout = LayoutInflater.from(context).inflate(LayoutIds.uilib_toast_honey_bee_layout, root, false);
        } else {
            layout = LayoutInflater.from(context).inflate(LayoutIds.uilib_toast_layout, root, false);
        }
        // Only styles 1, 2, 3, 5 and 6 set the icon, and 2 and 3 share the same alert drawable;
        // any other style keeps whatever icon the inflated layout defines.
        if (imageStyle == 1) {
            ((ImageView) layout.findViewById(ViewIds.iv_icon)).setImageResource(DrawableIds.toast_success_white);
        } else if (imageStyle == 2) {
            ((ImageView) layout.findViewById(ViewIds.iv_icon)).setImageResource(DrawableIds.toast_alert_white);
        } else if (imageStyle == 3) {
            ((ImageView) layout.findViewById(ViewIds.iv_icon)).setImageResource(DrawableIds.toast_alert_white);
        } else if (imageStyle == 5) {
            ((ImageView) layout.findViewById(ViewIds.iv_icon)).setImageResource(DrawableIds.toast_net_failture_white);
        } else if (imageStyle == 6) {
            ((ImageView) layout.findViewById(ViewIds.iv_icon)).setImageResource(DrawableIds.toast_honey_bee_badge);
        }
        ((TextView) layout.findViewById(ViewIds.tv_message)).setText(msg);
        // Because the layout is nested in root, root's CENTER gravity positions it, and root
        // rather than layout becomes the toast view.
        root.addView(layout);

        customToast.text = msg;
        customToast.view = root; //对View套一层LinearLayout再作为Toast的View
        customToast.duration = ms;
        customToast.gravity = gravity;
        customToast.xOffset = x;
        customToast.yOffset = y;
        customToast.customOnly = isCustomViewOnly;
        return customToast;
    }

    /**
     * Does nothing while the app is in the background, unless forceShow is set. Any earlier
     * system toast is cancelled before this one is posted.
     */
    public synchronized void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90660, new Class[0], void.class).isSupported) {
            return;
        }
        if (!forceShow && !UtilExport.LIFECYCLE.isAppForeground()) {
            return;
        }
        // Cancelling before posting makes rapid calls replace the previous system toast instead of
        // queueing behind it.
        if (lastToast != null && lastToast.get() != null) {
            lastToast.get().cancel();
        }
        // Posting rather than calling showToast directly lets this run off the main thread; the
        // Toast or window is only built when showRunnable runs.
        mainHandler.post(showRunnable);
    }

    public synchronized void showDelayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90661, new Class[0], void.class).isSupported) {
            return;
        }
        // Uses the same 300 ms that showDelayedAfter falls back to for negative delays.
        showDelayedAfter(300);
    }

    public synchronized void showDelayedAfter(long ms) {
        if (PatchProxy.proxy(new Object[]{new Long(ms)}, this, changeQuickRedirect, false, 90662,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        // Foreground state is checked when this is called, not when the delayed runnable fires.
        if (!forceShow && !UtilExport.LIFECYCLE.isAppForeground()) {
            return;
        }
        if (lastToast != null && lastToast.get() != null) {
            lastToast.get().cancel();
        }
        // A negative delay becomes 300 ms, so showDelayedAfter(-5) waits 300 ms, while 0 runs on
        // the next pass of the main loop.
        mainHandler.postDelayed(showRunnable, ms < 0 ? 300 : ms);
    }

    @Deprecated
    public synchronized void showPosted() {
        // Unlike show(), this ignores forceShow, and each call posts a fresh anonymous runnable
        // instead of the shared showRunnable.
        if (!UtilExport.LIFECYCLE.isAppForeground()) {
            return;
        }
        if (lastToast != null && lastToast.get() != null) {
            lastToast.get().cancel();
        }
        mainHandler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90668, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                showToast(CustomToast.this);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public synchronized void showNow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90663, new Class[0], void.class).isSupported) {
            return;
        }
        // Despite its name, this posts to the main handler like show(); nothing is shown
        // synchronously.
        show();
    }

    /**
     * Shows the toast as show() does. Returns whether the app is in the foreground, that is,
     * whether the toast was posted.
     */
    public boolean isShowing() {
        show();
        return UtilExport.LIFECYCLE.isAppForeground();
    }

    /**
     * The names below all show the toast as show() does.
     */
    public void show3() {
        show();
    }

    public void display() {
        show();
    }

    public void disPlayToast() {
        show();
    }

    public void showCustom() {
        show();
    }

    public void showToast() {
        show();
    }

    /**
     * Shows the toast for the long default of 3500 ms.
     */
    public void showLong() {
        duration = 3500;
        show();
    }

    /**
     * Shows the toast for ms milliseconds.
     */
    public void showWithDuration(long ms) {
        // The long is narrowed to int; a system Toast then uses only its sign, while WindowToast
        // waits exactly this many milliseconds.
        duration = (int) ms;
        show();
    }

    /**
     * Sets the duration to ms milliseconds and shows the toast.
     */
    public void setDuration(long ms) {
        showWithDuration(ms);
    }

    /**
     * Created once per instance, so show() and showDelayedAfter() post the same object; it hands
     * this instance to the static showToast.
     */
    public final Runnable showRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90669, new Class[0], void.class).isSupported) {
                return;
            }
            // preRunMethod and sufRunMethod bracket the call for runnable instrumentation.
            NBSRunnableInstrumentation.preRunMethod(this);
            showToast(CustomToast.this);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Overwritten on every showToast that reaches the system path, with getToast's result, which
     * may be null.
     */
    public ToastHolder holder;

    private static void showToast(final CustomToast toast) {
        if (PatchProxy.proxy(new Object[]{toast}, null, changeQuickRedirect, true, 90667,
                new Class[]{CustomToast.class}, void.class).isSupported) {
            return;
        }
        // A second PatchProxy check, made against the instance, can also cancel the show.
        if (PatchProxy.proxy(new Object[0], toast, changeQuickRedirect, false, 90665, new Class[0], void.class).isSupported) {
            return;
        }

        // Without notification permission, or with customOnly set, the system Toast is skipped and
        // one of the fallbacks below runs instead.
        if (!toast.toastEnabled() || toast.customOnly) {

            // The text fallback goes through the application context, so it needs no activity;
            // with empty text it only raises a warning and shows nothing.
            if (toast.textToast) {
                if (UtilExport.STRING.isEmpty(toast.text)) {
                    WarningFactory.create().msg("ZZCustomToastV2中调用方使用自定义View并且设置textForSystemToastForDowngrade=true，此时又遇到APP通知权限关闭，导致自定义View无法展示出来").notice();
                } else {
                    Toast.makeText(UtilExport.APP.getApplicationContext(), toast.text, toast.duration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                }
            } else if (toast.view != null){
                // The custom view is instead added as a window over the top activity, and nothing
                // is shown when no top activity exists or it is finishing.
                Activity activity = UtilExport.APP.getTopActivity();
                if (activity != null && !activity.isFinishing()) { //通知权限已关闭 判断当前App是否在前台然后才展示
                    try {
                        DialogFragment dialogFragment = null;
                        if (activity instanceof FragmentActivity) {
                            List<Fragment> list = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
                            // The last DialogFragment in the list wins, and the view is then added
                            // through that dialog's window manager instead of the activity's.
                            for (Fragment fragment : list) {
                                if (fragment instanceof DialogFragment) {
                                    dialogFragment = (DialogFragment) fragment;
                                }
                            }
                            if (dialogFragment != null) {
                                WindowToast windowToast = new WindowToast(activity);
                                windowToast.windowManager = dialogFragment.getDialog().getWindow().getWindowManager();
                                WindowManager.LayoutParams params = windowToast.layoutParams;
                                params.gravity = toast.gravity;
                                params.x = toast.xOffset;
                                params.y = toast.yOffset;
                                windowToast.duration = toast.duration;
                                windowToast.view = toast.view;
                                windowToast.show();
                                return;
                            }
                        }
                        // With no dialog fragment, the WindowToast keeps the activity window
                        // manager set by its constructor.
                        WindowToast windowToast = new WindowToast(activity);
                        WindowManager.LayoutParams params = windowToast.layoutParams;
                        params.gravity = toast.gravity;
                        params.x = toast.xOffset;
                        params.y = toast.yOffset;
                        windowToast.duration = toast.duration;
                        windowToast.view = toast.view;
                        windowToast.show();
                    } catch (Exception e) {
                        ApmLog.info("zzCrouton", "showToastErr", "error", e.toString());
                    }
                }
            }

            // Returning here keeps the fallback from also showing a system Toast.
            return;
        }

        // A new system Toast is built for every show; getToast also records it in lastToast.
        ToastHolder holder = toast.getToast();
        toast.holder = holder;
        Toast t = holder == null ? null : holder.toast;
        // Nothing is shown when the instance has no view.
        if (t == null || t.getView() == null) {
            return;
        }
        t.show();
    }

    @Nullable
    private ToastHolder getToast() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90664,
                new Class[0], ToastHolder.class);
        if (result.isSupported) {
            return (ToastHolder) result.result;
        }
        ToastHolder toastHolder = null;
        if (view == null) {
            return toastHolder;
        }
        Context appContext = UtilExport.APP.getApplicationContext();
        Toast toast;
        // ToastCompat's patch hook may supply the Toast; otherwise it is constructed here.
        PatchProxyResult makeResult = PatchProxy.proxy(new Object[]{appContext}, null,
                ToastCompat.changeQuickRedirect, true, 90647, new Class[]{Context.class}, Toast.class);
        if (makeResult.isSupported) {
            toast = (Toast) makeResult.result;
        } else {
            toast = new Toast(appContext);
            // Android 7.1 上用包装后的Handler替换Toast内部的Handler
            if (Build.VERSION.SDK_INT == 25 && !PatchProxy.proxy(new Object[]{toast}, null,
                    ToastCompat.changeQuickRedirect, true, 90646, new Class[]{Toast.class}, void.class).isSupported) {
                try {
                    Object inner = ToastCompat.toastInnerField.get(toast);
                    Handler handler = (Handler) ToastCompat.handlerField.get(inner);
                    ToastCompat.handlerField.set(inner, new ToastCompat.HandlerWrapper(handler));
                } catch (Exception e) {
                    // 反射失败时沿用原Handler
                }
            }
        }
        toast.setGravity(gravity, xOffset, yOffset);
        // For example, 3500 becomes LENGTH_LONG and 0 or a negative value becomes LENGTH_SHORT;
        // the exact millisecond count is dropped.
        toast.setDuration(duration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(view);
        toastHolder = new ToastHolder();
        toastHolder.toast = toast;
        // Recorded before it is shown, so a show call on any instance can cancel it.
        lastToast = new WeakReference<>(toast);
        return toastHolder;
    }

    private boolean toastEnabled() { //检查APP通知权限是否开启，检查出错时视为开启
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90666,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean flag = true;
        try {
            NotificationManagerCompat notification = NotificationManagerCompat.from(UtilExport.APP.getApplicationContext());
            flag = notification.areNotificationsEnabled();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return flag;
    }


}
