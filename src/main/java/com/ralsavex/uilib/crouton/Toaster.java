package com.ralsavex.uilib.crouton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * A plain system toast made from a context, a text and a duration. The duration is
 * Toast.LENGTH_SHORT (0) or any larger value, which shows the toast long. show() must run on the
 * main thread; showAsync() posts to it from any thread.
 */
public class Toaster {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final CharSequence text;
    private final int duration;

    private Toaster(Context context, CharSequence text, int duration) {
        this.context = context == null ? null : context.getApplicationContext();
        this.text = text;
        this.duration = duration > Toast.LENGTH_SHORT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    public static Toaster make(Context context, CharSequence text, int duration) {
        return new Toaster(context, text, duration);
    }

    public void show() {
        if (context != null && text != null) {
            Toast.makeText(context, text, duration).show();
        }
    }

    public void showAsync() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        }
    }
}
