/*
 * Handles the login result after a first-level comment is tapped. Without login it routes to
 * login; otherwise it logs a level "1" click with the presenter's page source, then opens the
 * reply/delete dialog for the user's own comment or the view's first-level reply for anyone
 * else's.
 */
package com.ralsavex.module.community.business.comment;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;

import tracking.PageLogUtils;
import app.util.impl.UtilRegistry;

public class FirstCommentLoginListener implements CyApiRouterUtil.ILoginResultByApiRouterListener {

    // 点击了一级评论后，此对象不为空
    public final CyCommentFirstItemVo firstItem;
    public final CyCommentBottomSheetDialogPresenter presenter;

    public FirstCommentLoginListener(CyCommentBottomSheetDialogPresenter presenter, CyCommentFirstItemVo firstItem) {
        this.presenter = presenter;
        this.firstItem = firstItem;
    }

    @Override
    public void onLoginResultCompleteNotify(boolean isAlreadyLogin) {
        if (!isAlreadyLogin) {
            presenter.jumpToLogin();
            return;
        }

        PageLogUtils.logEventWithSource("pageCommunityComment", "commentClickLevel", this.presenter.pageSource, "level", "1");

        //如果点击第1级评论是自己出现删除或者回复（仅限第1级评论，属于自己）
        if (UtilRegistry.string().isEqual(this.presenter.loginUid, firstItem.getCommenterId())) {
            // ShowFirstReplyRunnable serves the reply choice and LoadFirstReplyRunnable the delete
            // choice; both keep this listener to reach the presenter and the item.
            presenter.showReplyDialog(new ShowFirstReplyRunnable(this), new LoadFirstReplyRunnable(this));
        } else {
            presenter.view.showFirstLevelReplyComment(firstItem);
        }
    }
}
