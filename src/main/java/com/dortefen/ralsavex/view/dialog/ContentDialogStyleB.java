/*
 * Builds a second text dialog style from its own layout, which adds a divider between the two
 * buttons, and shows only the second button for type 101. Clicks are routed to the base class's
 * cancel, ok and close handlers, as in ContentDialog.
 */
package com.dortefen.ralsavex.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;

/**
 * 样式B的文字弹出框,继承自BaseDialog基类，可通过传入dialogType  来生成 不同提示类型的弹出框
 */
public class ContentDialogStyleB extends BaseDialog {
    /**
     * Assigned inside initDialogView during the base constructor; it has no initializer, so that
     * value survives after the constructor returns.
     */
    private View mMiddleDivider;

    public ContentDialogStyleB(Context context, int dialogType) {
        super(context, dialogType);
    }

    /**
     * 得到该类弹出框的类型的view
     *
     * @return 相应类型的view
     */
    @Override
    public View initDialogView() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.f0, null);

        mTvTitle = (ZZTextView) dialogView.findViewById(R.id.a2j);
        mTvContent = (ZZTextView) dialogView.findViewById(R.id.a2k);
        mTvOperateOne = (ZZTextView) dialogView.findViewById(R.id.a2l);
        mTvOperateTwo = (ZZTextView) dialogView.findViewById(R.id.a2n);
        mIvClose = (ZZImageView) dialogView.findViewById(R.id.a2o);
        mMiddleDivider = dialogView.findViewById(R.id.a2m);

        return dialogView;
    }

    /**
     * 根据类型不同 初始化dialog的ui视图以及赋值
     *
     * @param DialogType dialog类型
     */
    @Override
    public void initViewByDialogType(int DialogType) {
        // Reads the field rather than the parameter; both hold the same value because the base
        // constructor stores the type first. Any type other than 101, such as 102, keeps both
        // buttons and the divider visible.
        switch (mDialogType) {
            case DialogFactory.DIALOG_TYPE_101:
                // With GONE the first button takes no space and cannot be tapped, so its listener
                // is never reached for this type.
                mTvOperateOne.setVisibility(View.GONE);
                mMiddleDivider.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 对dialog的ui控件进行事件绑定
     */
    @Override
    public void bindAllListeners() {
        mTvOperateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(v);
            }
        });
        mTvOperateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClick(v);
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseBtnClick(v);
            }
        });
    }
}
