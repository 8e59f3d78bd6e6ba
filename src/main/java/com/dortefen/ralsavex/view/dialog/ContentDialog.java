/*
 * Builds a text dialog from one layout with a title, a body, two buttons and a close image. Each
 * control's click is routed to the base class's cancel, ok and close handlers. It makes no change
 * per dialog type.
 */
package com.dortefen.ralsavex.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;

/**
 * 文字弹出框,继承自BaseDialog基类，可通过传入dialogType  来生成 不同提示类型的弹出框
 */
public class ContentDialog extends BaseDialog {

    public ContentDialog(Context context, int dialogType) {
        super(context, dialogType);
    }

    /**
     * 得到该类弹出框的类型的view
     *
     * @return 相应类型的view
     */
    @Override
    public View initDialogView() {
        // Inflated without a parent; the five lookups fill the shared widget fields used by the
        // base setters, and the image view is left null.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.ez, null);

        mTvTitle = (ZZTextView) dialogView.findViewById(R.id.a2j);
        mTvContent = (ZZTextView) dialogView.findViewById(R.id.a2k);
        mTvOperateOne = (ZZTextView) dialogView.findViewById(R.id.a2l);
        mTvOperateTwo = (ZZTextView) dialogView.findViewById(R.id.a2n);
        mIvClose = (ZZImageView) dialogView.findViewById(R.id.a2o);

        return dialogView;
    }

    /**
     * 根据类型不同 初始化dialog的ui视图以及赋值
     *
     * @param DialogType dialog类型
     */
    @Override
    public void initViewByDialogType(int DialogType) {

    }

    /**
     * 对dialog的ui控件进行事件绑定
     */
    @Override
    public void bindAllListeners() {
        // These three calls dereference the fields set in initDialogView, so each id must exist in
        // the layout or construction throws.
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
