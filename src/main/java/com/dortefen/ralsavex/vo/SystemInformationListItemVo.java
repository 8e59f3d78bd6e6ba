/*
 * Builds a message-list row from a stored SystemMsg. The parsed extend data supplies the title,
 * content and cover, with fallbacks to a fixed title, the message's own title and a default cover.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.utils.SystemMsgHelper;

/**
 * 消息列表实体类
 */
public class SystemInformationListItemVo extends MessageBaseVo {
	boolean isUnread = false;

	SystemMsgExtendVo mExtend;

	public SystemMsgExtendVo getExtend() {
		return mExtend;
	}

	/**
	 * Leaves mExtend null and isUnread false.
	 */
	public SystemInformationListItemVo() {
		super();

	}
	public SystemInformationListItemVo(SystemMsg msg) {
		super();
		// With a null message nothing is set, so mExtend stays null and isUnread stays false.
		if (msg != null) {
			mExtend = SystemMsgHelper.parseExtendVo(msg);
			setMessageId(msg.getMsgid());

			String title = mExtend != null && mExtend.getSubTitle() != null ? mExtend.getSubTitle() : "系统消息";
			setMessageTitle(title);

			String content = mExtend != null && mExtend.getSubContent() != null ? mExtend.getSubContent() : msg.getTitle();
			setMessageContent(content);

			setMessageTime(msg.getTime());
			// Any positive unread count marks the item unread; for example, 3 gives true and 0
			// gives false.
			isUnread = msg.getUnread() > 0;
			setCover(mExtend);
		}
	}

	private void setCover(SystemMsgExtendVo metaVo) {
		String coverUrl = SystemMsgHelper.resolveCoverUrl(metaVo);
		if (coverUrl != null) {
			this.setMessageImageUrl(coverUrl);
		} else {
			// Without a cover URL, the default cover's URL (element 1) is used.
			this.setMessageImageUrl(SystemMsgHelper.defaultCover[1]);
		}
	}

	public boolean isUnread() {
		return isUnread;
	}

	public void setIsUnread(boolean isUnread) {
		this.isUnread = isUnread;
	}
}
