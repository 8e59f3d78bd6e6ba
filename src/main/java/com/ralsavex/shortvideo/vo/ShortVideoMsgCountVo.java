package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

/**
 * 短视频中的消息UI数字提示
 */
@Keep
public class ShortVideoMsgCountVo {
	//评论消息数量
	public int unreadCommentCount;
	//点赞消息数量
	public int unreadPraiseCount;
	//新增关注数量
	public int unreadNewFansCount;
}
