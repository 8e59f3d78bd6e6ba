/*
 * Style B image dialog for a taller top image: it supplies its own layout and maps clicks on the
 * two buttons, close icon and top image to codes 1003, 1004, 1000 and 1005. Display setup is
 * inherited from ImageContentDialog. onClick yields to PatchProxy when the redirect handles the
 * call. Otherwise it wraps the id dispatch in the instrumentation enter and exit calls.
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
 * Description : B样式 图片高度比较高
 */
@NBSInstrumented
public class ImageDialogStyleBTopHigh extends ImageContentDialog {

    /**
     * Static redirect handle checked by PatchProxy.proxy at the start of onClick.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        // The layout has to carry the DialogIds used in onClick for the button branches to fire.
        return DialogLayouts.common_dialog_layout_image_content_style_b_top_high;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90938, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // Every matched branch ends with onClickEventExit then return, keeping the instrumentation
        // pair balanced.
        if (view.getId() == DialogIds.common_dialog_operate_one_btn) {
            callBack(1003);
            // Code 1003 is reported first; closing afterwards depends on the inherited
            // closeOnButtonClick flag.
            if (closeOnButtonClick) {
                closeDialog();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        if (view.getId() == DialogIds.common_dialog_operate_two_btn) {
            callBack(1004);
            if (closeOnButtonClick) {
                closeDialog();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // The close icon always closes after reporting 1000, independent of closeOnButtonClick.
        if (view.getId() == DialogIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // Top image taps report 1005 without closing.
        if (view.getId() == DialogIds.common_dialog_top_image) {
            callBack(1005);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // Any other id gets no callback, only the exit call.
        NBSActionInstrumentation.onClickEventExit();
    }

}
