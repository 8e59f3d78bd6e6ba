/*
 * Names four dialog types as string constants, one per dialog: text input, like guide, comment
 * reply and game-zone player guide.
 */
package com.ralsavex.module.community.common.dialog;

public interface CyDialogTypeConstant {

    /**
     * 输入框弹窗
     */
    String INPUT_DIALOG = "CyInputDialog";

    /**
     * 点赞引导弹窗
     */
    String LIKE_GUIDE = "CyLikeGuide";

    /**
     * 回复评论弹窗
     */
    String REPLY_COMMENT_DIALOG = "CyReplyCommentDialog";

    /**
     * 游戏专区身份引导弹窗
     */
    String GAME_PLAYER_GUIDE_DIALOG = "CyGamePlayerGuideDialog";
}
