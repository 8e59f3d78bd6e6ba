/*
 * Style C image dialog that only swaps in its own layout; views and click handling come unchanged
 * from ImageContentDialog.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.DialogLayouts;

/**
 * Description : C样式 图片对话框
 */
public class ImageDialogStyleC extends ImageContentDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_style_c;
    }

}
