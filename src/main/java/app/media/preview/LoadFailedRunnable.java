/*
 * Restores the status label after a failed download: it resets the text, makes the label tappable
 * again so DownloadClickListener can retry, and shows a toast with a fixed message.
 */
package app.media.preview;

import android.widget.TextView;

import app.toast.CustomToast;

import com.meituan.robust.PatchProxy;

public final class LoadFailedRunnable implements Runnable {
    public final TextView view;

    public LoadFailedRunnable(TextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        TextView view = this.view;
        if (!PatchProxy.proxy(new Object[]{view}, null, DownloadListener2.changeQuickRedirect, true, 38237, new Class[]{TextView.class}, void.class).isSupported) {
            view.setText("\u67e5\u770b\u539f\u56fe");
            view.setClickable(true);
            // The toast uses the label's own context.
            CustomToast.makeText(view.getContext(), "\u52a0\u8f7d\u5931\u8d25", 5).show();
        }
    }
}
