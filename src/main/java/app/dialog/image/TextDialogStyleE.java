/*
 * Style E text dialog that changes only the layout, keeping TextDialog's data filling and click
 * handling.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;

import app.ui.dialog.DialogLayouts;

/**
 * Description : E样式 文字对话框
 */
public class TextDialogStyleE extends TextDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_content_style_e;
    }


}
