/*
 * A DialogCallback subclass that adds nothing but the static patch hook field.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;

import app.dialog.builder.DialogCallback;

public class DetailDialogHost extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

}
