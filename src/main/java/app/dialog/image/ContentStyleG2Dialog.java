/*
 * TextDialog variant on the style-G2 layout. Its click handler maps the first operate button to
 * code 1003 and the second to 1004, closing only when closeDialogAfterClickButton is set. The
 * close button reports 1000 and closes.
 */
package app.dialog.image;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.ui.dialog.DialogIds;
import app.ui.dialog.DialogLayouts;

@NBSInstrumented
public class ContentStyleG2Dialog extends TextDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_content_style_g2;
    }

    @Override
    public void onClick(View v) {
        // When the patch proxy reports this call as supported, the body is skipped, and so are the
        // enter and exit hooks.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90886, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == DialogIds.common_dialog_operate_one_btn) {
            callBack(1003);
            // Keeping the dialog open after a choice depends on this flag. The close branch
            // dismisses without checking it.
            if (closeDialogAfterClickButton) {
                closeDialog();
            }
        } else if (v.getId() == DialogIds.common_dialog_operate_two_btn) {
            callBack(1004);
            if (closeDialogAfterClickButton) {
                closeDialog();
            }
        } else if (v.getId() == DialogIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }
        // Reached for every id, including ids that match no branch, so the enter and exit hooks
        // stay balanced.
        NBSActionInstrumentation.onClickEventExit();
    }
}
