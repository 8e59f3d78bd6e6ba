/*
 * Runs the same message dialog on its own layout, but its buttons report different callback codes.
 */
package com.ralsavex.moudlecheckdialog.modulelib.dialog;

import android.view.View;

import com.ralsavex.moudlecheckdialog.modulelib.R;

/**
 * 通用弹框，样式B，按钮回调码与默认样式不同
 */
public class CommonMessageDialogStyleB extends CommonMessageDialog{

    @Override
    protected int getLayoutId() {
        return R.layout.check_dialog_layout_content_style_b;
    }

    /**
     * Replaces the parent handler wholly: buttons report 1003 and 1004 instead of 1001 and 1002,
     * still closing only while closeDialogAfterClickButton is true.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.common_dialog_operate_one_btn) {
            callBack(1003);
            if(closeDialogAfterClickButton) {
                closeDialog();
            }
        } else if (view.getId() == R.id.common_dialog_operate_two_btn) {
            callBack(1004);
            if(closeDialogAfterClickButton) {
                closeDialog();
            }
        } else if (view.getId() == R.id.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }
    }
}
