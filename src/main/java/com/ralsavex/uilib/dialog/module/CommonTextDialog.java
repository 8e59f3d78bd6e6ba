package com.ralsavex.uilib.dialog.module;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.dialog.params.DialogParams;

import app.ui.dialog.DialogIds;
import app.ui.dialog.DialogLayouts;

/**
 * The common text dialog: a title, a content text and up to two buttons, all taken from the
 * dialog params. Subclasses may swap the layout; it needs the common dialog ids, and views it
 * lacks are skipped. Codes sent: 1001 for the first button, 1002 for the second, 1000 for close;
 * the buttons close the dialog unless the params say otherwise, close always closes.
 */
public class CommonTextDialog extends BaseDialog<Object> implements View.OnClickListener {

    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected TextView mTvOperateOne;
    protected TextView mTvOperateTwo;
    protected View mIvClose;
    protected View mMiddleDivider;

    @Override
    protected int getLayoutId() {
        return DialogLayouts.uilib_common_dialog_layout_content;
    }

    @Override
    protected void initView(BaseDialog<Object> dialog, View view) {
        mTvTitle = view.findViewById(DialogIds.common_dialog_title_text);
        mTvContent = view.findViewById(DialogIds.common_dialog_content_text);
        mTvOperateOne = view.findViewById(DialogIds.common_dialog_operate_one_btn);
        mTvOperateTwo = view.findViewById(DialogIds.common_dialog_operate_two_btn);
        mIvClose = view.findViewById(DialogIds.common_dialog_close_btn);
        mMiddleDivider = view.findViewById(DialogIds.common_dialog_btn_middle_divider);
        for (View v : new View[]{mTvOperateOne, mTvOperateTwo, mIvClose}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    @Override
    protected void initData() {
        DialogParams<Object> params = getParams();
        if (params == null) {
            return;
        }
        setTextOrHide(mTvTitle, params.getTitleSpanned() != null ? params.getTitleSpanned() : params.getTitle());
        setTextOrHide(mTvContent, params.getContentSpanned() != null ? params.getContentSpanned() : params.getContent());
        String[] buttons = params.getBtnText();
        String first = buttons != null && buttons.length > 0 ? buttons[0] : null;
        String second = buttons != null && buttons.length > 1 ? buttons[1] : null;
        setTextOrHide(mTvOperateOne, first);
        setTextOrHide(mTvOperateTwo, second);
        if (mMiddleDivider != null && (TextUtils.isEmpty(first) || TextUtils.isEmpty(second))) {
            mMiddleDivider.setVisibility(View.GONE);
        }
    }

    private static void setTextOrHide(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        boolean closeAfterButton = getParams() == null || getParams().isCloseDialogAfterClickButton();
        if (view == mTvOperateOne) {
            callBack(1001);
            if (closeAfterButton) {
                closeDialog();
            }
        } else if (view == mTvOperateTwo) {
            callBack(1002);
            if (closeAfterButton) {
                closeDialog();
            }
        } else if (view == mIvClose) {
            callBack(1000);
            closeDialog();
        }
    }
}
