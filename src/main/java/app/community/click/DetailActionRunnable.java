/*
 * Runs a deferred click decision on a throttled listener: it reads the listener's pending click
 * count and sends a single or double click for the stored view, passing null as the second
 * argument.
 */
package app.community.click;

import android.view.View;

public final class DetailActionRunnable implements Runnable {

    public final ThrottledItemClickListener target;
    public final View view;

    @Override
    public final void run() {
        ThrottledItemClickListener target = this.target;
        int clickCount = target.clickCount;
        // state 1 and state 2 go to different handlers; the state is cleared either way
        if (clickCount == 1) {
            target.onItemClick(this.view, null);
        } else if (clickCount == 2) {
            target.onItemDoubleClick(this.view, null);
        }
        // The reset happens for every count, so any value other than 1 or 2 is dropped without a
        // callback and the next click counts from zero.
        target.clickCount = 0;
    }

    public DetailActionRunnable(ThrottledItemClickListener throttledItemClickListener, View view) {
        this.target = throttledItemClickListener;
        this.view = view;
    }
}
