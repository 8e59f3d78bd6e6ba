/*
 * Portrait, full-image layout variant of ImageContentDialog with its own click mapping. Operate
 * buttons one and two send 1003 and 1004 and then close only if closeOnButtonClick is true. The
 * close button sends 1000 and always closes, and a tap on the top image sends 1005 while the
 * dialog stays open.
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
 * 通用弹窗 种类B 肖像 全图款
 *
 */
@NBSInstrumented
public class ImageStyleBAllHighVerticalDialog extends ImageContentDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_style_b_all_high_vertical;
    }

    @Override
    public void onClick(View v) {
        // If a patch is registered for this method, the proxy result is supported and the original
        // handling, including instrumentation, is bypassed.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90936, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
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
            // The callback is delivered before closeDialog, so it runs while the dialog is still
            // open.
            callBack(1000);
            closeDialog();
        } else if (v.getId() == DialogIds.common_dialog_top_image) {
            // Any other clicked view matches no branch and triggers no callback.
            callBack(1005);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
