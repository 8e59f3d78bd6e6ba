/*
 * Image content dialog that differs from ImageContentDialog only in the layout resource it
 * returns; click handling is inherited unchanged.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.DialogLayouts;

/**
 * 通用弹窗 种类B 全图款
 *
 */
public class ImageStyleBAllHighDialog extends ImageContentDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_style_b_all_high;
    }

}
