package com.ralsavex.uilib.crouton;

import android.content.Context;

import com.ralsavex.uilib.toast.ToastBuilder;

/**
 * A short notice in one of the {@link Style}s (info, success, danger, alert, ...), shown as the
 * UI library's toast of that style.
 */
public final class Crouton {

    private final CharSequence text;
    private final Style style;
    private final Context context;

    private Crouton(Context context, CharSequence text, Style style) {
        this.context = context;
        this.text = text;
        this.style = style == null ? Style.INFO : style;
    }

    public static Crouton make(CharSequence text, Style style) {
        return new Crouton(null, text, style);
    }

    /** Shown on the given context; null means the top activity. */
    public static Crouton make(Context context, CharSequence text, Style style) {
        return new Crouton(context, text, style);
    }

    public void show() {
        if (context != null) {
            ToastBuilder.make(context, text, style.getToastStyle()).show();
        } else {
            ToastBuilder.make(text, style.getToastStyle()).show();
        }
    }

    /** Shows the notice for the given time in milliseconds instead of the default. */
    public void showWithDuration(long durationMillis) {
        ToastBuilder.make(text, style.getToastStyle(), (int) durationMillis).show();
    }
}
