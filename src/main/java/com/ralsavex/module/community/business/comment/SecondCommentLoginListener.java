/*
 * Handles the login result after a reply is tapped. Without login it routes to login; otherwise it
 * logs a level "2" click with the presenter's page source. It then opens the reply/delete dialog
 * when the reply's commenter id equals the login uid, or asks the view to reply to that reply.
 */
package com.ralsavex.module.community.business.comment;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;

import tracking.PageLogUtils;
import app.util.impl.UtilRegistry;

public class SecondCommentLoginListener implements
        CyApiRouterUtil.ILoginResultByApiRouterListener {

    public final CyCommentBottomSheetDialogPresenter presenter;
    // 回复 任意评论
    public final CyCommentSecondItemVo secondItem;
    // 回复 一级评论
    public final CyCommentFirstItemVo firstItem;

    public SecondCommentLoginListener(CyCommentBottomSheetDialogPresenter presenter, CyCommentSecondItemVo secondItem, CyCommentFirstItemVo firstItem) {
        this.presenter = presenter;
        this.secondItem = secondItem;
        this.firstItem = firstItem;
    }

    @Override
    public void onLoginResultCompleteNotify(boolean isAlreadyLogin) {
        if (!isAlreadyLogin) {
            presenter.jumpToLogin();
            return;
        }

        PageLogUtils.logEventWithSource("pageCommunityComment", "commentClickLevel", this.presenter.pageSource, "level", "2");

        //第二级的评论
        //如果点击第二级评论回复是自己，出现删除或者回复
        if (UtilRegistry.string().isEqual(this.presenter.loginUid, secondItem.getCommenterId())) {
            // Ownership is decided by the reply's own commenter, not by the author of the
            // first-level comment.
            presenter.showReplyDialog(new ShowSecondReplyRunnable(this), new LoadSecondReplyRunnable(this));
        } else {
            presenter.view.showReplySecondComment(firstItem, secondItem);
        }
    }
}
