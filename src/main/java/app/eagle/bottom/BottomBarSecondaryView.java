/*
 * Subclasses DialogCallback without adding behaviour, declaring only a static Robust patch
 * redirect field.
 */
package app.eagle.bottom;

import com.meituan.robust.ChangeQuickRedirect;

import app.dialog.builder.DialogCallback;

public class BottomBarSecondaryView extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

}
