package com.ralsavex.module.community.business.comment;

import androidx.annotation.Nullable;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;

import java.util.List;

/**
 * Told, when the comment sheet closes, the post id, whether its comments changed, the comment count
 * and the first-level comments it shows. Set it with
 * CyCommentBottomSheetDialogFragment#setOnCommentDialogCloseListener.
 */
public interface CommentLoadListener extends ICyCommentDialogCloseListener {

    void onCommentsLoaded(String postId, boolean hasChange, int commentCount, @Nullable List<CyCommentFirstItemVo> commentItemVos);

    @Override
    default void onCommentDialogClose(String postId, boolean hasChange, int commentCount, @Nullable List<CyCommentFirstItemVo> commentItemVos) {
        onCommentsLoaded(postId, hasChange, commentCount, commentItemVos);
    }
}
