package com.ralsavex.uilib.toast;

import android.content.Context;
import android.view.View;

import com.dortefen.ralsavex.components.ZZCustomToast;

/**
 * A toast made by ZZToast or ToastBuilder: text, style and duration, turned into a
 * {@link ZZCustomToast} when first needed. It is shown at most once, so a toast that a show-named
 * factory already showed ignores a further show().
 */
public class ToastWrapper {

    /** Duration of showLong(), in ms. */
    public static final int LONG_DURATION = 3500;

    private final Context context;
    private final CharSequence text;
    private final ToastStyle style;
    private int duration;
    private ZZCustomToast toast;
    private boolean shown;

    public ToastWrapper(Context context, CharSequence text, ToastStyle style, int duration) {
        this.context = context;
        this.text = text;
        this.style = style != null ? style : ToastStyle.DEFAULT;
        this.duration = duration;
    }

    private ZZCustomToast toast() {
        if (toast == null) {
            toast = ZZCustomToast.makeText(context, text, duration, style.getType());
        }
        return toast;
    }

    public ToastWrapper show() {
        if (!shown) {
            shown = true;
            toast().show();
        }
        return this;
    }

    public ToastWrapper showDelay() {
        if (!shown) {
            shown = true;
            toast().showDelay();
        }
        return this;
    }

    public ToastWrapper showLong() {
        if (toast == null) {
            duration = LONG_DURATION;
        }
        return show();
    }

    /** Shown the same way over a web page. */
    public ToastWrapper showWebDialog() {
        return show();
    }

    public void hide() {
        if (toast != null) {
            toast.hide();
        }
    }

    public View getView() {
        return toast().getView();
    }
}
