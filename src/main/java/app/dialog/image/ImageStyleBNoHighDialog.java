/*
 * Image content dialog that overrides nothing but getLayoutId, so ImageContentDialog builds this
 * layout and handles its clicks.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.DialogLayouts;

/**
 * 通用弹窗 种类B 无图款
 *
 */
public class ImageStyleBNoHighDialog extends ImageContentDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_style_b_no_high;
    }

}
