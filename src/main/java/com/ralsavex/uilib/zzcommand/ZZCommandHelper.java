package com.ralsavex.uilib.zzcommand;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Watches the clipboard for a newly copied command while its page is shown: between
 * {@link #onResume()} and {@link #onPause()}, each change of the clipboard is reported to the
 * listener, which then has the command controller check the clipboard's content.
 */
public class ZZCommandHelper {

    private final ClipboardManager clipboardManager;
    private Listener listener;
    private boolean watching;

    private final ClipboardManager.OnPrimaryClipChangedListener clipChangedListener =
            new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    onCommandChanged();
                }
            };

    public ZZCommandHelper(Context context) {
        clipboardManager = context == null ? null
                : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Starts watching; a second call while watching does nothing. */
    public void onResume() {
        if (watching || clipboardManager == null) {
            return;
        }
        clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
        watching = true;
    }

    /** Stops watching until the next {@link #onResume()}. */
    public void onPause() {
        if (!watching) {
            return;
        }
        clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
        watching = false;
    }

    /** Called on each clipboard change while watching. */
    protected void onCommandChanged() {
        if (listener != null) {
            listener.onCommandChanged();
        }
    }

    public interface Listener {
        void onCommandChanged();
    }
}
