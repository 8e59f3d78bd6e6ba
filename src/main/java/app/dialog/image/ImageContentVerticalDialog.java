/*
 * Image-content dialog with a vertical layout that turns clicks on its two buttons, close icon and
 * top image into callback codes. The buttons close the dialog only when the inherited
 * closeOnButtonClick flag is set, the close icon always closes it, and the image never does.
 */
package app.dialog.image;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.OcdChannelManager;
import app.ui.dialog.QrShareInfo;

/**
 * 图片带有弹窗内容的弹窗（满框，高度比较高) 并且所有的按钮、提示文字竖着从上到下排列
 */
@NBSInstrumented
public class ImageContentVerticalDialog extends ImageContentDialog  {
    @Override
    public int getLayoutId() {
        return OcdChannelManager.common_dialog_layout_image_content_all_high_vertical;
    }

    @Override
    public void onClick(View v)
    {
        // The enter and exit hooks wrap every branch, so a click on a view with no matching id is
        // still recorded as one event.
        NBSActionInstrumentation.onClickEventEnter(v);
        // 回调码：1003/1004 按钮，1000 关闭，1005 图片
        if (v.getId() == QrShareInfo.common_dialog_operate_one_btn) {
            callBack(1003);
            // With closeOnButtonClick false the dialog stays open after the callback, leaving
            // dismissal to the listener.
            if (closeOnButtonClick) {
                closeDialog();
            }
        } else if (v.getId() == QrShareInfo.common_dialog_operate_two_btn) {
            callBack(1004);
            if (closeOnButtonClick) {
                closeDialog();
            }
        } else if (v.getId() == QrShareInfo.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        } else if (v.getId() == QrShareInfo.common_dialog_top_image) {
            // The image click only reports the code, so the dialog stays on screen.
            callBack(1005);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
