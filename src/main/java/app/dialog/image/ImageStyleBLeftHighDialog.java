/*
 * Image content dialog that only swaps in its own layout resource; all other behavior, including
 * clicks, is inherited from ImageContentDialog.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.DialogLayouts;

/**
 * 通用弹窗 种类B 左图款
 *
 */
public class ImageStyleBLeftHighDialog extends ImageContentDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_style_b_left_high;
    }

}
