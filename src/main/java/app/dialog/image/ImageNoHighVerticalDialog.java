/*
 * Portrait image dialog that supplies its own layout to ImageContentDialog and turns clicks into
 * callback codes. Clicks on the two operate buttons close the dialog only when closeOnButtonClick
 * is set. The close button always closes it, and the top image never does.
 */
package app.dialog.image;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.DialogIds;
import app.ui.dialog.DialogLayouts;

/**
 * 肖像类型弹窗
 *
 */
@NBSInstrumented
public class ImageNoHighVerticalDialog extends ImageContentDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_no_high_vertical;
    }

    @Override
    public void onClick(View v) {
        // When a Robust patch targets this method, PatchProxy reports isSupported and the patch
        // has run instead, so the body is skipped, including both instrumentation hooks.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90934, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // The ids are compared in order and at most one branch runs; a view with any other id only
        // passes through the enter and exit hooks.
        if (v.getId() == DialogIds.common_dialog_operate_one_btn) {
            callBack(1003);
            if(closeOnButtonClick){
                closeDialog();
            }
        } else if (v.getId() == DialogIds.common_dialog_operate_two_btn) {
            callBack(1004);
            if(closeOnButtonClick){
                closeDialog();
            }
        } else if (v.getId() == DialogIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        } else if (v.getId() == DialogIds.common_dialog_top_image) {
            // The top image reports 1005 but leaves the dialog open.
            callBack(1005);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
