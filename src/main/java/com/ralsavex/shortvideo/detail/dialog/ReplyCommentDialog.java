/*
 * Shows a three-option dialog for a comment: reply, delete and cancel. The tapped option is
 * reported through callBack as 1, 2 or 3, and the dialog then closes. The Boolean dialog parameter
 * decides whether the delete option appears. initView binds the three text views that initData
 * later configures, so initView must have run first.
 */
package com.ralsavex.shortvideo.detail.dialog;

import android.view.View;

import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;

/**
 * 说明：回复评论弹窗
 */
public class ReplyCommentDialog extends BaseDialog<Boolean> {
    private ZZTextView tvReplyComment, tvDeleteComment, tvCancel;

    @Override
    protected void initView(BaseDialog dialog, View contentView) {
        tvReplyComment = (ZZTextView) contentView.findViewById(ShortVideoResources.id.tv_reply_comment);
        tvDeleteComment = (ZZTextView) contentView.findViewById(ShortVideoResources.id.tv_delete_comment);
        tvCancel = (ZZTextView) contentView.findViewById(ShortVideoResources.id.tv_cancel);
    }

    @Override
    protected int getLayoutId() {
        return ShortVideoResources.layout.dialog_reply_comment;
    }

    @Override
    protected void initData() {
        // true shows the delete row, and false hides it with GONE, so it also takes no space in
        // the layout.
        if (getParams().getDataResource()){
            tvDeleteComment.setVisibility(View.VISIBLE);
        }else {
            tvDeleteComment.setVisibility(View.GONE);
        }
        tvReplyComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before closeDialog, so the code is delivered while the dialog
                // is still open.
                callBack(1);
                closeDialog();
            }
        });
        tvDeleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack(2);
                closeDialog();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack(3);
                closeDialog();
            }
        });
    }
}
