/*
 * Holds everything a link-mic request dialog shows: the link type, texts, images for the applicant
 * and the anchor, two URLs, a wait time and the dialog buttons. waitSeconds is a long counted in
 * seconds and linkType is an int. The other fields are strings, apart from the
 * LiveDialogInfo.Button list.
 */
package com.ralsavex.module.live.liveroom.vo.msg.linkmic;

import androidx.annotation.Keep;

import com.ralsavex.module.live.liveroom.vo.msg.LiveDialogInfo;

import java.util.List;

/**
 * 客户端观众主动申请主播端连麦时使用
 */
@Keep
public class LinkMicVerifyWithAudienceInfo {
    /**
     * 连麦类型
     */
    public int linkType;

    /**
     * 标题
     */
    public String title;

    /**
     * 申请者昵称
     */
    public String userNickName;

    /**
     * 申请者头像地址
     */
    public String userPic;

    /**
     * 主播头像地址
     */
    public String anchorPic;

    /**
     * 申请结果提示
     */
    public String applyContent;

    /**
     * 申请弹窗图
     */
    public String applyImg;

    public String accelUrl;

    /**
     * 等待秒数
     */
    public long waitSeconds;

    public String liveUrl;

    /**
     * 弹窗按钮
     */
    public List<LiveDialogInfo.Button> button;
}
