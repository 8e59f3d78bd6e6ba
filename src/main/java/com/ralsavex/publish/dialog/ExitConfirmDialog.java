/*
 * Shows a title, a message and three action buttons filled from the dialog params, and reports the
 * tapped control to callBack as a number before closing. initView finds the views and keeps them
 * in fields; initData reads those fields, so it relies on initView having run first, and only it
 * attaches the click listeners.
 */
package com.ralsavex.publish.dialog;

import android.view.View;

import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.uilib.UiLibResources;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;

public class ExitConfirmDialog extends BaseDialog implements View.OnClickListener {

    private ZZTextView titleText, tvContent;
    private ZZTextView operateOneBtn;
    private ZZTextView operateTwoBtn;
    private ZZTextView operateThreeBtn;


    @Override
    protected void initView(BaseDialog dialog, View rootView) {
        titleText = (ZZTextView) rootView.findViewById(ModuleResources.id.common_dialog_title_text);
        tvContent = (ZZTextView) rootView.findViewById(ModuleResources.id.common_dialog_content_text);
        operateOneBtn = (ZZTextView) rootView.findViewById(ModuleResources.id.common_dialog_operate_one_btn);
        operateTwoBtn = (ZZTextView) rootView.findViewById(ModuleResources.id.common_dialog_operate_two_btn);
        operateThreeBtn = (ZZTextView) rootView.findViewById(ModuleResources.id.common_dialog_operate_three_btn);
    }

    @Override
    protected int getLayoutId() {
        return ModuleResources.layout.dialog_layout_pangu_publish_good_describe_exit;
    }

    @Override
    protected void initData() {
        // With no params, nothing is filled and no listener is set, so the three buttons never
        // reach onClick.
        if (getParams() == null) {
            return;
        }
        titleText.setText(getParams().getTitle());
        tvContent.setText(getParams().getContent());
        // Labels are taken by position from btnText: entry 0 goes to the first button, entry 1 to
        // the second and entry 2 to the third.
        operateOneBtn.setText(ServiceRegistry.getCollectionUtils().getItem(getParams().getBtnText(), 0));
        operateTwoBtn.setText(ServiceRegistry.getCollectionUtils().getItem(getParams().getBtnText(), 1));
        operateThreeBtn.setText(ServiceRegistry.getCollectionUtils().getItem(getParams().getBtnText(), 2));

        operateOneBtn.setOnClickListener(this);
        operateTwoBtn.setOnClickListener(this);
        operateThreeBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Button one reports 11, two reports 12 and three reports 13, while the close control
        // reports 1000. Each branch sends its code first and then closes the dialog.
        if (v.getId() == ModuleResources.id.common_dialog_operate_one_btn) {
            callBack(11);
            closeDialog();
        }
        if (v.getId() == ModuleResources.id.common_dialog_operate_two_btn) {
            callBack(12);
            closeDialog();
        }
        if (v.getId() == ModuleResources.id.common_dialog_operate_three_btn) {
            callBack(13);
            closeDialog();
        }
        if (v.getId() == UiLibResources.Id.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }

    }

}
