package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;

import app.dialog.builder.DialogCallback;

/**
 * Callback of the services dialog opened from the title holder's service row. The dialog routes and
 * tracks its own clicks, so no result code needs handling here; the holder that opened it is kept.
 */
public class ServicesDialogCallback extends DialogCallback<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final InfoDetailTitleHolder holder;

    public ServicesDialogCallback(InfoDetailTitleHolder holder) {
        this.holder = holder;
    }
}
