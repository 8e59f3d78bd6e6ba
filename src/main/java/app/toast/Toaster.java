/*
 * Static factories that turn text plus a ToastStyle into a CustomToast by mapping the style to an
 * int code and a duration, 2000 ms unless one is given. The Context and Activity paths use their
 * caller's context with a four-code mapping, while makeWithStyle and its aliases use the
 * application context from UtilExport.APP with a six-code mapping. Only show and its showToast
 * overload also display the toast; the others hand it back for the caller to show. Instance
 * getters return values only when a patch supplies them, otherwise null, false or a
 * NullPointerException.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.Objects;

@NBSInstrumented
public final class Toaster {
    /**
     * Shared by every method of the class; each patched method checks it first and returns the
     * patch's result when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static CustomToast makeFromResource(Activity activity, int res_id, ToastStyle style) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, new Integer(res_id), style}, null, changeQuickRedirect, true, 90578, new Class[]{Activity.class, Integer.TYPE, ToastStyle.class}, CustomToast.class);
        // Resolves res_id through Activity.getString and then uses the Context mapping, so PIC_UP
        // and VIDEO_UP get code 3 here, not 5 or 6.
        return result.isSupported ? (CustomToast) result.result : makeText(activity, activity.getString(res_id), style);
    }

    @Deprecated
    public static CustomToast makeText(Context context, CharSequence text, ToastStyle style) {
        // Mapping: WARNING→1, CONFIRM→2, INFORMATION→4, and anything else, null included, →3. This
        // method has no patch check.
        if (style == ToastStyle.WARNING) {
            return CustomToast.makeText(context, text, 2000, 1);
        }
        if (style == ToastStyle.CONFIRM) {
            return CustomToast.makeText(context, text, 2000, 2);
        }
        if (style == ToastStyle.INFORMATION) {
            return CustomToast.makeText(context, text, 2000, 4);
        }
        return CustomToast.makeText(context, text, 2000, 3);
    }

    public static CustomToast makeWithStyle(CharSequence text, ToastStyle style) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, style}, null, changeQuickRedirect, true, 90574, new Class[]{CharSequence.class, ToastStyle.class}, CustomToast.class);
        // WARNING→1, CONFIRM→2, INFORMATION→4, PIC_UP→5, VIDEO_UP→6, otherwise 3, always for 2000
        // ms. The application context means no Activity is needed.
        return result.isSupported ? (CustomToast) result.result : style == ToastStyle.WARNING ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, 2000, 1) : style == ToastStyle.CONFIRM ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, 2000, 2) : style == ToastStyle.INFORMATION ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, 2000, 4) : style == ToastStyle.PIC_UP ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, 2000, 5) : style == ToastStyle.VIDEO_UP ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, 2000, 6) : CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, 2000, 3);
    }

    public static CustomToast makeWithStyleAndDuration(CharSequence text, ToastStyle style, int duration) {

        int dur;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, style, new Integer(duration)}, null, changeQuickRedirect, true, 90575, new Class[]{CharSequence.class, ToastStyle.class, Integer.TYPE}, CustomToast.class);
        if (result.isSupported) {
            return (CustomToast) result.result;
        }
        // Only 0 means "use the default": for example (text, CONFIRM, 0) gives
        // makeText(appContext, text, 2000, 2), while 3500 or a negative value is passed on
        // unchanged.
        if (duration == 0) {
            dur = 2000;
        } else {
            dur = duration;
        }
        return style == ToastStyle.WARNING ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, dur, 1) : style == ToastStyle.CONFIRM ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, dur, 2) : style == ToastStyle.INFORMATION ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, dur, 4) : style == ToastStyle.PIC_UP ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, dur, 5) : style == ToastStyle.VIDEO_UP ? CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, dur, 6) : CustomToast.makeText(UtilExport.APP.getApplicationContext(), text, dur, 3);
    }

    /**
     * The same as makeWithStyle.
     */
    public static CustomToast make(CharSequence text, ToastStyle style) {
        return makeWithStyle(text, style);
    }

    /**
     * Unlike the Context overload of makeText, this one uses makeWithStyle's six-code mapping and
     * the application context.
     */
    public static CustomToast makeText(CharSequence text, ToastStyle style) {
        return makeWithStyle(text, style);
    }

    public static CustomToast makeToast(CharSequence text, ToastStyle style) {
        return makeWithStyle(text, style);
    }

    public static CustomToast makeGlobalText(CharSequence text, ToastStyle style) {
        return makeWithStyle(text, style);
    }

    public static CustomToast showErrorRichText(CharSequence text, ToastStyle style) {
        return makeWithStyle(text, style);
    }

    /**
     * Makes the toast with the application context; the caller shows it.
     */
    public static CustomToast showToast(CharSequence text, ToastStyle style) {
        return makeWithStyle(text, style);
    }

    /**
     * The same as show.
     */
    public static void showToast(Activity activity, CharSequence text, ToastStyle style) {
        // Unlike the CharSequence-only showToast, this overload displays the toast immediately.
        show(activity, text, style);
    }

    public static void show(Activity activity, CharSequence text, ToastStyle style) {

        if (PatchProxy.proxy(new Object[]{activity, text, style}, null, changeQuickRedirect, true, 90585, new Class[]{Activity.class, CharSequence.class, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Goes through the Context mapping, so PIC_UP and VIDEO_UP show with code 3.
        makeText(activity, text, style).show();
    }

    public ToastConfig getConfiguration() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90607, new Class[0], ToastConfig.class);
        if (!result.isSupported) {
            // Without a patch there is no configuration: fails with a NullPointerException
            Objects.requireNonNull(null);
            throw null;
        }
        return (ToastConfig) result.result;
    }

    public View getCustomView() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90608, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A second, separate patch slot: if only that one is patched, the method returns null
        // instead of throwing.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90610, new Class[0], Void.TYPE).isSupported) {
            // Without a patch there is no style to inflate from: fails with a NullPointerException
            throw null;
        }
        return null;
    }

    public Animation getInAnimation() {

        // Unpatched, there is no animation; callers must handle null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90600, new Class[0], Animation.class);
        if (result.isSupported) {
            return (Animation) result.result;
        }
        return null;
    }

    public Animation getOutAnimation() {

        // Unpatched, this returns null, just like getInAnimation.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90601, new Class[0], Animation.class);
        if (result.isSupported) {
            return (Animation) result.result;
        }
        return null;
    }

    public boolean isShowing() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90604, new Class[0], Boolean.TYPE);
        // Unpatched, this reports false.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : false;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90603, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A fixed string in which every field is null; it does not reflect any state of this
        // object.
        return "Crouton{text=null, style=null, configuration=null, customView=null, onClickListener=null, activity=null, viewGroup=null, croutonView=null, inAnimation=null, outAnimation=null, lifecycleCallback=null}";
    }
}
