/*
 * Reuses ImageContentDialog but inflates the
 * common_dialog_layout_image_content_bottom_high_vertical layout and replaces its click handling.
 * Each view reports its own callBack code, and whether a tap also closes the dialog depends on
 * which view was tapped.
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
 * 图片内容弹窗，按钮点击后按配置决定是否关闭
 */
@NBSInstrumented
public class AppHelper extends ImageContentDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content_bottom_high_vertical;
    }

    @Override
    public void onClick(View v) {
        // A Robust redirect can take over the whole click; when it reports isSupported, the body
        // is skipped, including the instrumentation enter call.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90933, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        /**
         * 第一个按钮
         */
        if(v.getId() == DialogIds.common_dialog_operate_one_btn) {
            callBack(1003);
            // The two operate buttons close only when the inherited closeOnButtonClick flag is
            // set, unlike the close button, which closes in every case.
            if(closeOnButtonClick) {
                closeDialog();
            }
        }
        /**
         * 第二个按钮
         */
        else if(v.getId() == DialogIds.common_dialog_operate_two_btn){
            callBack(1004);
            if(closeOnButtonClick) {
                closeDialog();
            }
        }
        /**
         * 关闭按钮
         */
        else if(v.getId() == DialogIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        } else if(v.getId() == DialogIds.common_dialog_top_image) {
            // Tapping the top image only reports 1005 and leaves the dialog open.
            callBack(1005);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
