package com.ralsavex.module.community.business.comment;

import androidx.annotation.Nullable;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;

import java.util.List;

/**
 * 评论弹窗关闭的监听接口
 */
public interface ICyCommentDialogCloseListener {
    /**
     * 关闭弹框的回调
     *
     * @param commentCount   评论数量
     * @param isLikeComment  是否点赞评论过
     * @param targetPosition 点赞的子评论所在一级评论的位置
     * @param commentInfos   最新的第一条评论信息(顶置)
     */
    void onCommentDialogClose(String commentCount, boolean isLikeComment, int targetPosition, @Nullable List<CyCommentFirstItemVo> commentInfos);
}
