/*
 * Callback for taps in a comment thread: on the post itself, on a first-level comment, or on a
 * second-level reply, which also carries its parent comment.
 */
package com.ralsavex.module.community.business.detail.interf;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;

public interface OnCommentClickListener {
    void onPostCommentClick();
    void onFirstCommentClick(CyCommentFirstItemVo firstItemVo);
    void onSecondCommentClick(CyCommentFirstItemVo firstItemVo, CyCommentSecondItemVo secondItemVo);
}
