/*
 * TextDialog variant that only supplies the style-F content layout id and overrides nothing else.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;

import app.ui.dialog.DialogLayouts;

public class ContentStyleFDialog extends TextDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_content_style_f;
    }
}
