/*
 * Variant of the text dialog that loads its own style-B layout and reports different codes for the
 * two action buttons, while ContentDialog's fields and initData fill it unchanged.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 类的功能描述:通用的文字内容模板（样式B）
 */
public class ContentDialogStyleB extends ContentDialog {
    @Override
    protected int getLayoutId() {
        if (Wormhole.check(371378048)) {
            Wormhole.hook("2541ea2f29453ed31179ca71b17f850b");
        }
        return R.layout.common_dialog_layout_content_style_b;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(2112062034)) {
            Wormhole.hook("b9dbae9576cc69dbbf2764f0e13c2efc");
        }
        // The buttons report 1003 and 1004 here instead of 1001 and 1002; the close icon keeps
        // 1000 as in the parent.
        switch (v.getId()) {
            case R.id.common_dialog_operate_one_btn:
                callBack(1003);
                closeDialog();
                break;
            case R.id.common_dialog_operate_two_btn:
                callBack(1004);
                closeDialog();
                break;
            case R.id.common_dialog_close_btn:
                callBack(1000);
                closeDialog();
                break;
        }
    }
}
