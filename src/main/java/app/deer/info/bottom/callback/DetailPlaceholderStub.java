/*
 * Extends DialogCallback without overriding anything and adds only the PatchProxy hook field.
 */
package app.deer.info.bottom.callback;

import com.meituan.robust.ChangeQuickRedirect;

import app.dialog.builder.DialogCallback;

public class DetailPlaceholderStub extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
}
