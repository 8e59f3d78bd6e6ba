/*
 * Sets a view's background from a drawable, using setBackground on API 16 and above and the older
 * setBackgroundDrawable below; ImageLoadSubscriber posts it to the main thread.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

class BackgroundSetter implements Runnable {

    final BitmapDrawable drawable;
    final ImageLoadSubscriber subscriber;

    BackgroundSetter(ImageLoadSubscriber subscriber_, BitmapDrawable bitmapDrawable) {
        subscriber = subscriber_;
        drawable = bitmapDrawable;
    }

    @Override
    public void run() {
        // Both branches set the same drawable on the subscriber's view; only the method name
        // differs by API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            subscriber.view.setBackground(drawable);
        } else {
            subscriber.view.setBackgroundDrawable(drawable);
        }
    }
}
