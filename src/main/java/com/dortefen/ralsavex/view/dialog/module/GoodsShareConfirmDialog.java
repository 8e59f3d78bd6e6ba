/*
 * Confirmation dialog for sharing goods that reuses all of TextDialog's behavior and only supplies
 * its own layout.
 */
package com.dortefen.ralsavex.view.dialog.module;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.R;

import app.dialog.image.TextDialog;

public class GoodsShareConfirmDialog extends TextDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.st;
    }
}
