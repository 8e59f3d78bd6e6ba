/*
 * Holds one praise notification: the post id, pictures, type, time, who praised, read flag,
 * content, avatar, name, jump target and template text, all stored as strings. Two derived methods
 * read this state. isUnRead treats readFlag "0" as unread. getInfoFristImage turns pics into
 * resized URLs and picks the first one. Both can be replaced by a patch through PatchProxy.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class PraisesItemVo {

	/**
	 * Static hook checked by the PatchProxy calls in isUnRead and getInfoFristImage.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	//  帖子InfoId
	private String infoId;
	//  消息图片
	private String pics;
	//  消息类型
	private String msgType;
	//  消息时间戳
	private String timestamp;
	//  赞的Id
	private String praiseId;
	//  赞人的Uid
	private String praiserUid;
	//  已读标示
	private String readFlag;
	//  消息内容
	private String content;
	//  赞人的头像
	private String portrait;
	//  赞人的昵称
	private String praiserName;
	//  跳转地址
	private String jumpUrl;
	//  模板内容
	private String templetContent;

	public String getInfoId () {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public String getPics () {
		return pics;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	public String getMsgType () {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getTimestamp () {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getPraiseId () {
		return praiseId;
	}

	public void setPraiseId(String praiseId) {
		this.praiseId = praiseId;
	}

	public String getPraiserUid() {
		return praiserUid;
	}

	public void setPraiserUid(String praiserUid) {
		this.praiserUid = praiserUid;
	}

	public String getReadFlag () {
		return readFlag;
	}

	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	public String getContent () {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPortrait () {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getPraiserName () {
		return praiserName;
	}

	public void setPraiserName(String praiserName) {
		this.praiserName = praiserName;
	}

	public String getJumpUrl () {
		return jumpUrl;
	}

	public void setJumpUrl(String url) {
		this.jumpUrl = url;
	}

	public String getTempletContent() {
		return templetContent;
	}

	public void setTempletContent(String templetContent) {
		this.templetContent = templetContent;
	}

	public boolean isUnRead() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62456, new Class[0], boolean.class);
		// True only when readFlag is exactly "0": "0" gives true, "1" gives false, and null or an
		// empty string gives false through the first check.
		return proxy.isSupported ? (boolean) proxy.result : !UtilRegistry.getStringUtil().isNullOrEmpty(readFlag, false) && "0".equals(readFlag);
	}

	public String getInfoFristImage(int resize) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resize)}, this, changeQuickRedirect, false, 62457, new Class[]{int.class}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		// The default return value, so callers get an empty string rather than null when no image
		// is available.
		String result = "";
		if (!UtilRegistry.getStringUtil().isNullOrEmpty(pics, false)) {
			// pics is handed whole to UIImageUtils.getResizedUrls along with resize; only the
			// first URL of the resulting list is used.
			List<String> list = UIImageUtils.getResizedUrls(pics, resize);
			// An empty or missing result list leaves the empty-string default in place.
			if (!UtilRegistry.getCollectionUtil().isEmpty(list)) {
				result = list.get(0);
			}
		}
		return result;
	}
}
