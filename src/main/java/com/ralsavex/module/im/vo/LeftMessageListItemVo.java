/*
 * A conversation-list row that combines a GoodsBaseVo base with one user and one message object.
 * The row implements both IUserBaseVo and IMessageBaseVo by passing each user call on to user and
 * each message call on to message, so callers can treat the row as either type. Its own state is
 * the unread count, label text, selection, reply list and read flag. Every forwarding method first
 * asks PatchProxy whether a patch redirect handles the call, and only runs its normal body when it
 * does not. CREATOR and the Parcel constructor provide the Parcelable path.
 */
package com.ralsavex.module.im.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.IUserBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.message.IMessageBaseVo;
import com.ralsavex.module.im.vo.message.MessageBaseVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

@Keep
public class LeftMessageListItemVo extends GoodsBaseVo implements IUserBaseVo, IMessageBaseVo {

	/**
	 * Static hook read by every PatchProxy.proxy call in this class; while it holds no redirect
	 * that supports a call, proxy.isSupported is false and the normal body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Factory Android uses to rebuild rows from a Parcel: createFromParcel goes through the Parcel
	 * constructor and newArray builds a typed array of the requested size, each behind its own
	 * patch check.
	 */
	public static final Parcelable.Creator<LeftMessageListItemVo> CREATOR = new Parcelable.Creator<LeftMessageListItemVo>() {
		// Separate hook for the anonymous factory class, so patching the factory does not depend
		// on the outer class's hook.
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public LeftMessageListItemVo createFromParcel(Parcel parcel) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 62439, new Class[]{Parcel.class}, LeftMessageListItemVo.class);
			return proxy.isSupported ? (LeftMessageListItemVo)proxy.result:new LeftMessageListItemVo(parcel);
		}

		@Override
		public LeftMessageListItemVo[] newArray(int count) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 62440, new Class[]{int.class}, Object[].class);
			return proxy.isSupported ? (LeftMessageListItemVo[])proxy.result:new LeftMessageListItemVo[count];
		}
	};
	// 未读消息数
	private int noReadNum = 0;

	/**
	 * Starts as a fresh UserBaseVo and setUser ignores null, so in the code shown user never
	 * becomes null and the user forwarders can call it without checks.
	 */
	private IUserBaseVo user = new UserBaseVo();
	private String userLabel;
	/**
	 * Follows the same rule as user: it starts as a MessageBaseVo and is only ever replaced by a
	 * non-null value, so the message forwarders need no null test.
	 */
	private IMessageBaseVo message = new MessageBaseVo();
	// 是否单独选中自己
	private boolean isSelected;
	/**
	 * Public and also reachable through its accessors; it starts null and is stored by reference,
	 * so the caller's list object is the one kept.
	 */
	public List<String> messageReplyList;
	//消息是否已读
	private String readFlag;

	public List<String> getMessageReplyList() {
		return this.messageReplyList;
	}

	public void setMessageReplyList(List<String> messageReplyList) {
		this.messageReplyList = messageReplyList;
	}

	public String getUserLabel() {
		return this.userLabel;
	}

	public void setUserLabel(String label) {
		this.userLabel = label;
	}

	public LeftMessageListItemVo() {
	}

	/**
	 * Called by CREATOR.createFromParcel; all reading of the parcel happens in the GoodsBaseVo
	 * constructor.
	 */
	public LeftMessageListItemVo(Parcel in) {
		super(in);
	}

	public int getNoReadNum() {
		return this.noReadNum;
	}

	public void setNoReadNum(int noReadNum) {
		this.noReadNum = noReadNum;
	}

	public IUserBaseVo getUser() {
		return this.user;
	}

	/**
	 * A null argument keeps the current user instead of clearing it; for example, setUser(a)
	 * followed by setUser(null) still leaves getUser() returning a.
	 */
	public void setUser(IUserBaseVo user) {
		if (null != user) {
			this.user = user;
		}
	}

	public IMessageBaseVo getMessage() {
		return this.message;
	}

	/**
	 * A null argument is ignored, as in setUser, so an earlier message survives setMessage(null).
	 */
	public void setMessage(IMessageBaseVo message) {
		if (null != message) {
			this.message = message;
		}
	}

	/**
	 * 判断是否单独选中自己
	 */
	public boolean isSelected() {
		return this.isSelected;
	}

	/**
	 * 设置是否选中
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public String getReadFlag() {
		return this.readFlag;
	}

	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	/****************用户相关操作******************************************/
	@Override
	public String getPortraitJumpUrl() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62438, new Class[0], String.class);
		// The null test falls back to null, although user is kept non-null by the field's
		// initialiser and by setUser.
		return proxy.isSupported ? (String)proxy.result:this.user != null ? this.user.getPortraitJumpUrl():null;
	}

	@Override
	public List<LabInfo> getUserLabels() {
		return null;
	}

	@Override
	public String getUserIconUrl() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62434, new Class[0], String.class);
		return proxy.isSupported ? (String)proxy.result:this.user.getUserIconUrl();
	}

	@Override
	public void setUserIconUrl(String userIconUrl) {
		// When a patch handles the call the setter returns early, so the delegate is not written
		// in that case.
		if (PatchProxy.proxy(new Object[]{userIconUrl}, this, changeQuickRedirect, false, 62435, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Writes through to the delegate object; if setUser was given an object that is also held
		// elsewhere, that holder sees the new value too.
		this.user.setUserIconUrl(userIconUrl);
	}

	@Override
	public long getUserId() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62430, new Class[0], Long.TYPE);
		// A patched result comes back boxed as a Long and is unboxed; otherwise the delegate's id
		// is returned.
		return proxy.isSupported ? ((Long)proxy.result).longValue():this.user.getUserId();
	}

	@Override
	public void setUserId(long userId) {
		if (PatchProxy.proxy(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 62431, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.user.setUserId(userId);
	}

	@Override
	public int getUserIdentity() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62437, new Class[0], Integer.TYPE);
		return proxy.isSupported ? ((Integer)proxy.result).intValue():this.user.getUserIdentity();
	}

	@Override
	public void setUserIdentity(int identity) {
		if (PatchProxy.proxy(new Object[]{new Integer(identity)}, this, changeQuickRedirect, false, 62436, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.user.setUserIdentity(identity);
	}

	@Override
	public String getUserName() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62432, new Class[0], String.class);
		return proxy.isSupported ? (String)proxy.result:this.user.getUserName();
	}

	@Override
	public void setUserName(String userName) {
		if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 62433, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.user.setUserName(userName);
	}

	/****************消息相关操作******************************************/
	@Override
	public String getMessageTitle() {
		// Each message getter reads from the delegate, so a single setMessage call replaces the
		// title, id, content, time and type all at once.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62420, new Class[0], String.class);
		return proxy.isSupported ? (String)proxy.result:this.message.getMessageTitle();
	}

	@Override
	public void setMessageTitle(String messageTitle) {
		if (PatchProxy.proxy(new Object[]{messageTitle}, this, changeQuickRedirect, false, 62421, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Writes into the current message object, which may be shared with whoever passed it to
		// setMessage.
		this.message.setMessageTitle(messageTitle);
	}

	@Override
	public long getMessageId() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62423, new Class[0], Long.TYPE);
		return proxy.isSupported ? ((Long)proxy.result).longValue():this.message.getMessageId();
	}

	@Override
	public void setMessageId(long messageId) {
		if (PatchProxy.proxy(new Object[]{new Long(messageId)}, this, changeQuickRedirect, false, 62422, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.message.setMessageId(messageId);
	}

	@Override
	public String getMessageContent() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62425, new Class[0], String.class);
		return proxy.isSupported ? (String)proxy.result:this.message.getMessageContent();
	}

	@Override
	public void setMessageContent(String messageContent) {
		if (PatchProxy.proxy(new Object[]{messageContent}, this, changeQuickRedirect, false, 62424, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.message.setMessageContent(messageContent);
	}

	@Override
	public long getMessageTime() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62427, new Class[0], Long.TYPE);
		// The time value is passed through from the delegate unchanged; no unit or conversion is
		// applied here.
		return proxy.isSupported ? ((Long)proxy.result).longValue():this.message.getMessageTime();
	}

	@Override
	public void setMessageTime(long messageTime) {
		if (PatchProxy.proxy(new Object[]{new Long(messageTime)}, this, changeQuickRedirect, false, 62426, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.message.setMessageTime(messageTime);
	}

	@Override
	public int getMessageType() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62429, new Class[0], Integer.TYPE);
		return proxy.isSupported ? ((Integer)proxy.result).intValue():this.message.getMessageType();
	}

	@Override
	public void setMessageType(int messageType) {
		if (PatchProxy.proxy(new Object[]{new Integer(messageType)}, this, changeQuickRedirect, false, 62428, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.message.setMessageType(messageType);
	}
}
