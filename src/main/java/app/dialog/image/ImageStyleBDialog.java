/*
 * Image content dialog whose only override is the layout resource handed to ImageContentDialog;
 * behavior otherwise comes from the parent.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.DialogLayouts;

/**
 * 通用弹框b版
 *
 */
public class ImageStyleBDialog extends ImageContentDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_style_b;
    }

}
