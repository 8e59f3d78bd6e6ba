package com.dortefen.ralsavex.components.crouton;

import android.app.Activity;
import android.content.Context;

import com.dortefen.ralsavex.components.ZZCustomToast;
import com.dortefen.ralsavex.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A short notice over the current page: a text with a {@link Style} icon, shown for a few seconds
 * through {@link ZZCustomToast}.
 */
public final class Crouton {

    /** Notices shown and not yet cancelled, so that {@link #cancelAllCroutons()} can hide them. */
    private static final List<WeakReference<ZZCustomToast>> SHOWN = new ArrayList<>();

    private final ZZCustomToast toast;

    private Crouton(ZZCustomToast toast) {
        this.toast = toast;
    }

    /**
     * Builds a notice on the application context (the toast places it over the top page). A null
     * style shows the text on the plain card.
     */
    public static Crouton makeText(CharSequence text, Style style) {
        return makeText(AppUtils.appContext, text, style);
    }

    public static Crouton makeText(Context context, CharSequence text, Style style) {
        int type = style == null ? Style.INFO.toastType : style.toastType;
        return new Crouton(ZZCustomToast.makeText(context, text, type));
    }

    /** The same with the text of a string resource. */
    public static Crouton makeText(Context context, int textResId, Style style) {
        return makeText(context, context.getText(textResId), style);
    }

    /**
     * Builds and shows a notice on the given page.
     */
    public static void showText(Activity activity, CharSequence text, Style style) {
        makeText(activity, text, style).show();
    }

    /**
     * Hides every notice shown so far.
     */
    public static void cancelAllCroutons() {
        List<WeakReference<ZZCustomToast>> shown;
        synchronized (SHOWN) {
            shown = new ArrayList<>(SHOWN);
            SHOWN.clear();
        }
        for (WeakReference<ZZCustomToast> ref : shown) {
            ZZCustomToast toast = ref.get();
            if (toast != null) {
                toast.hide();
            }
        }
    }

    public void show() {
        remember();
        toast.show();
    }

    /**
     * Shows the notice a moment later, for pages that are just closing or opening.
     */
    public void showDelay() {
        remember();
        toast.showDelay();
    }

    public void cancel() {
        toast.hide();
    }

    private void remember() {
        synchronized (SHOWN) {
            for (int i = SHOWN.size() - 1; i >= 0; i--) {
                if (SHOWN.get(i).get() == null) {
                    SHOWN.remove(i);
                }
            }
            SHOWN.add(new WeakReference<>(toast));
        }
    }
}
