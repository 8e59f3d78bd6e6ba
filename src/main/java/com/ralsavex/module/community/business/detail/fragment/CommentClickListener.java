/*
 * Opens the comment bottom sheet for the post shown by CyPostDetailFragment when a view is
 * clicked. After the sheet closes with changes, it asks that fragment to reload its comments.
 */
package com.ralsavex.module.community.business.detail.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.ralsavex.module.community.CommunityResIds;
import com.ralsavex.module.community.business.comment.CommentLoadListener;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogFragment;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.common.d.ClientLog;

import java.util.List;

public class CommentClickListener implements View.OnClickListener {
    private final CyPostDetailFragment postFragment;

    CommentClickListener(CyPostDetailFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = postFragment.getActivity();
        // Does nothing when the fragment has no activity or its activity is finishing, because the
        // dialog needs that activity's live FragmentManager.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // The tag check keeps repeated clicks from stacking a second sheet, and the same tag
        // string is passed to show below, so the two must stay equal.
        if (fm.findFragmentByTag("CyCommentBottomSheetDialogFragment") == null) {
            // Only the add-comment text view opens the sheet with the keyboard flag set to 1; any
            // other clicked view passes 0.
            boolean needKeyboard = v.getId() == CommunityResIds.IdRes.tv_add_comment;
            CyCommentBottomSheetDialogFragment.newInstance(postFragment.getPostId(),
                    "postDetail", needKeyboard ? 1 : 0).
                    setOnCommentDialogCloseListener(new CommentLoadListener() {
                        @Override
                        public void onCommentsLoaded(String postId, boolean hasChange, int commentCount, List<CyCommentFirstItemVo> commentItemVos) {
                            // Comments are reloaded only when the sheet reports a change, so
                            // closing it unchanged makes no request.
                            if (hasChange) {
                                postFragment.mPostDetailNetRequestManager.refreshComments();
                            }
                        }
                    }).show(fm,
                    "CyCommentBottomSheetDialogFragment");
            // The click is logged only when a new sheet is actually shown.
            ClientLog.logEvent("pageCommunityPostDetail", "postDetailCommentClick");
        }
    }
}
