/*
 * Writes a download progress fraction to the status label as a whole percentage, truncating rather
 * than rounding: 0.456 becomes 45%.
 */
package app.media.preview;

import android.widget.TextView;

import com.meituan.robust.PatchProxy;

public final class ProgressTextRunnable implements Runnable {
    public final TextView view;
    public final Float progress;

    public ProgressTextRunnable(TextView view, Float progress) {
        this.view = view;
        this.progress = progress;
    }

    @Override
    public final void run() {
        TextView view = this.view;
        Float progress = this.progress;
        if (!PatchProxy.proxy(new Object[]{view, progress}, null, DownloadListener2.changeQuickRedirect, true, 38240, new Class[]{TextView.class, Float.class}, void.class).isSupported) {
            // The fraction is expected in the range 0 to 1; DownloadListener2 does not post a
            // value of exactly 1.
            view.setText((int) (progress.floatValue() * 100.0F) + "%");
        }
    }
}
