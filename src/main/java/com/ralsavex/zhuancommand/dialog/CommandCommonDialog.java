/*
 * Shows a title, a content text and one action button, all filled from the CommandCommonDialogVo
 * in the dialog params. The close view dismisses without reporting any code, and the action button
 * reports code 1002 without closing.
 */
package com.ralsavex.zhuancommand.dialog;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.zhuancommand.vo.CommandCommonDialogVo;

public class CommandCommonDialog extends BaseDialog<CommandCommonDialogVo> implements View.OnClickListener {

    private ZZTextView mTvTitle;
    private ZZTextView mTvContent;
    private ZZTextView actionButton;

    @Override
    protected void initView(BaseDialog dialog, View v) {
        if (v == null) {
            return;
        }
        v.findViewById(R.id.jg).setOnClickListener(this);
        mTvTitle = (ZZTextView) v.findViewById(R.id.d4h);
        mTvContent = (ZZTextView) v.findViewById(R.id.csg);
        actionButton = (ZZTextView) v.findViewById(R.id.cx5);
        actionButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.t3;
    }

    @Override
    protected void initData() {
        // Without params or data the views keep their layout text and commonVo stays null.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }
        commonVo = getParams().getDataResource();
        mTvTitle.setText(commonVo.getTitle());
        mTvContent.setText(commonVo.getContent());
        actionButton.setText(commonVo.getBtnDesc());
    }

    private CommandCommonDialogVo commonVo;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jg:
                // Closes without calling callBack, so the caller gets no code for this path.
                closeDialog();
                break;
            case R.id.cx5:
                // Unlike the close view, this path does not call closeDialog.
                callBack(1002);
                break;
        }
    }
}
