/*
 * ImageContentDialog variant that only supplies the image style F layout id, leaving data binding
 * and clicks to the base class.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.DialogLayouts;

public class ImageContentStyleFDialog extends ImageContentDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_style_f;
    }
}
