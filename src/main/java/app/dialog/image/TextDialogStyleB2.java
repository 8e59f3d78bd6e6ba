/*
 * Style B2 text dialog: TextDialog's binding and data filling with a different layout, plus its
 * own click handler. The handler reports 1003 and 1004 for the buttons and 1000 for the close
 * icon. Button closes depend on closeDialogAfterClickButton from params, and AutoTrackClick is
 * skipped.
 */
package app.dialog.image;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.ui.dialog.DialogIds;
import app.ui.dialog.DialogLayouts;

/**
 * Description : B2样式 文字对话框
 */
@NBSInstrumented
public class TextDialogStyleB2 extends TextDialog {

    /**
     * Own static redirect handle, hiding the one declared in TextDialog.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        // The layout has to provide every id initView dereferences.
        return DialogLayouts.common_dialog_layout_content_style_b2;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90884, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // Each matched branch pairs its callback with the exit call and returns.
        if (view.getId() == DialogIds.common_dialog_operate_one_btn) {
            callBack(1003);
            // The close flag was copied from params in the inherited initData.
            if (closeDialogAfterClickButton) {
                closeDialog();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        if (view.getId() == DialogIds.common_dialog_operate_two_btn) {
            callBack(1004);
            if (closeDialogAfterClickButton) {
                closeDialog();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // The close icon reports 1000 and always closes.
        if (view.getId() == DialogIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // Any other id only closes the instrumentation pair.
        NBSActionInstrumentation.onClickEventExit();
    }
}
