/*
 * Models a video message whose metadata is parsed as JSON from the stored md5 field, and tracks
 * its upload percentage. The Message constructor runs the base init and then parses that metadata.
 * The metadata field is never left null: each constructor falls back to a new MsgExtVideo, and
 * setMsgExtVideo ignores null.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.utils.GsonUtils;

public class ChatVideoMsgVo extends ChatMessageVo {

	private MsgExtVideo msgExtVideo;
	private float uploadPercent = 0;
	
	public ChatVideoMsgVo() {
		super();
		msgExtVideo = new MsgExtVideo();
	}
	
	public ChatVideoMsgVo(Message message) {
		super();
		if (message != null) {
			init(message);
			msgExtVideo = GsonUtils.fromJson(message.getMd5(), MsgExtVideo.class); 
		} 
		if (null == msgExtVideo) {
			msgExtVideo = new MsgExtVideo();
		}
	}

	public MsgExtVideo getMsgExtVideo() {
		return msgExtVideo;
	}

	public void setMsgExtVideo(MsgExtVideo msgExtVideo) {
		if (null != msgExtVideo) {
			this.msgExtVideo = msgExtVideo;
		}
	}

	public float getUploadPercent() {
		return uploadPercent;
	}

	public void setUploadPercent(float uploadPercent) {
		this.uploadPercent = uploadPercent;
	}	
	
}
