/*
 * Fades the status label out over 600 ms and removes it from layout; DownloadListener2 posts it
 * two seconds after a successful download.
 */
package app.media.preview;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;

public final class HideViewRunnable implements Runnable {
    public final TextView view;

    public HideViewRunnable(TextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        TextView view = this.view;
        if (!PatchProxy.proxy(new Object[]{view}, null, DownloadListener2.changeQuickRedirect, true, 38238, new Class[]{TextView.class}, void.class).isSupported) {
            Animation animation = new AlphaAnimation(1.0F, 0.0F);
            animation.setDuration(600L);
            view.startAnimation(animation);
            // Visibility is set to GONE right after the animation starts, so the label stops
            // taking layout space.
            view.setVisibility(View.GONE);
        }
    }
}
