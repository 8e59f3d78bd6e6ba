/*
 * Keeps all message dialog behaviour and only inflates the check_dialog_layout_content_style_d2
 * layout instead.
 */
package com.ralsavex.moudlecheckdialog.modulelib.dialog;

import com.ralsavex.moudlecheckdialog.modulelib.R;

/**
 * 通用弹框，样式D2
 */
public class CommonMessageDialogStyleD2 extends CommonMessageDialog{

    @Override
    protected int getLayoutId() {
        return R.layout.check_dialog_layout_content_style_d2;
    }
}
