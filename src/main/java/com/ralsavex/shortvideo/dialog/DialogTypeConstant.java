/*
 * Declares the string keys that name dialog types. As interface fields they are implicitly public
 * static final, so callers use them as DialogTypeConstant constants. Each value is a plain
 * identifier string.
 */
package com.ralsavex.shortvideo.dialog;

/**
 * 存储Dialog类型常量
 */
public interface DialogTypeConstant {

    String ATTACH_GOOD_INFO_WITH_DETAIL_DIALOG = "SVAttachGoodInfoWithDetailDialog";


    String PACK_SALE_INFO_DIALOG = "packSaleInfoDialog";

    /**
     * 回复评论弹出框
     */
    String REPLY_COMMENT_DIALOG = "ReplyCommentDialog";


    String PUBLISH_GUIDE_MODULE = "publishGuideModule";

    /**
     * 存放一些通用的单选Dialog
     */
    String SINGLE_SELECT_BOTTOM_DIALOG_WITH_SHORT_VIDEO="SingleSelectBottomDialogWithShortVideo";

    /**
     * 弹出录制视频弹窗{@link ShortVideoPopWithRecordDialog}
     */
    String RECORD_VIDEO_POP_WITH_RECORD_DIALOG="RecordVideoPopWithPublishDialog";

    String SV_ACTIVITY_WITH_RED_PACKET_DIALOG="SVActivityWithRedPacketDialog";

    /**
     * 弹出气泡编辑弹窗
     */
    String SV_BUBBLE_EDITOR_DIALOG="SVBubbleEditorDialog";
}
