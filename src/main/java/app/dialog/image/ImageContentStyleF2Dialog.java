/*
 * ImageContentDialog variant on the image style F2 layout. The two operate buttons report 1003 and
 * 1004 and close only when closeOnButtonClick is set. The close button reports 1000 and closes,
 * and a tap on the top image reports 1005.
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

@NBSInstrumented
public class ImageContentStyleF2Dialog extends ImageContentDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_style_f2;
    }
    @Override
    public void onClick(View v) {
        // A supported patch redirect handles the click instead, skipping every callback.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90942, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == DialogIds.common_dialog_operate_one_btn) {
            callBack(1003);
            // This flag comes from ImageContentDialog and decides whether a choice also dismisses
            // the dialog.
            if (closeOnButtonClick) {
                closeDialog();
            }
        } else if (v.getId() == DialogIds.common_dialog_operate_two_btn) {
            callBack(1004);
            if (closeOnButtonClick) {
                closeDialog();
            }
        } else if (v.getId() == DialogIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }else if(v.getId() == DialogIds.common_dialog_top_image){
            callBack(1005);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
