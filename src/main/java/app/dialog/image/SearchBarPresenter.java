/*
 * Only getLayoutId is overridden, returning common_dialog_layout_image_content_left_high, so
 * binding and clicks come from ImageContentDialog.
 */
package app.dialog.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.DialogLayouts;

public class SearchBarPresenter extends ImageContentDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_left_high;
    }


}
