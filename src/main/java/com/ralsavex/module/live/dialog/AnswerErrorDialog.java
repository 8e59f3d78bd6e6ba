/*
 * Shows a common text dialog with the live-room exit alert layout, replacing its top icon with the
 * answer-error drawable after the base class has bound the shared text views in initView.
 */
package com.ralsavex.module.live.dialog;

import android.view.View;
import android.widget.ImageView;

import com.ralsavex.module.live.LiveResources;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.dialog.module.CommonTextDialog;

public class AnswerErrorDialog extends CommonTextDialog {

    @Override
    protected int getLayoutId() {
        return LiveResources.Layout2.dialog_live_room_exit_alert;
    }

    @Override
    protected void initView(BaseDialog baseDialog, View view) {
        super.initView(baseDialog, view);
        ImageView topIco = view.findViewById(LiveResources.Id.common_dialog_top_ico);
        topIco.setImageResource(LiveResources.drawable.live_ico_answer_error);
    }
}
