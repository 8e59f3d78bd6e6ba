/*
 * Message list item that extends GoodsBaseVo and implements IUserBaseVo and IMessageBaseVo by
 * delegation. Every user getter and setter forwards to the user field, and every message getter
 * and setter forwards to the message field, after first letting a Robust patch take the call. Both
 * delegates start as fresh UserBaseVo and MessageBaseVo instances, and setUser and setMessage
 * ignore null. As a result, neither delegate is ever null in this code. The rest of the item state
 * (delete flag, label, read flag, unread count, replies, selection) lives directly on this object.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.IUserBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class LeftMessageListItemVo extends GoodsBaseVo implements IUserBaseVo, IMessageBaseVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Starts non-null; setUser only ever replaces it with another non-null value.
	 */
	private IUserBaseVo user = new UserBaseVo();
	/**
	 * Starts non-null so the message getters and setters below can forward without a null check.
	 */
	private IMessageBaseVo message = new MessageBaseVo();
	private String del;
	private String userLabel;
	private String readFlag;
	/**
	 * Defaults to 0 and is stored as given, without a range check.
	 */
	private int noReadNum;
	/**
	 * Public and also exposed through accessors; both reach the same list.
	 */
	public List<String> messageReplyList;
	public LeftMessageListItemVo() {
	}

	/**
	 * Selection state kept only on this object; it has no part in the parcel constructor.
	 */
	private boolean isSelected;
	
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setDel(String del) {
		this.del = del;
	}

	public String getDel() {
		return del;
	}

	/**
	 * A null argument is ignored and the previous delegate is kept, so later message calls cannot
	 * hit a null delegate.
	 */
	public void setMessage(IMessageBaseVo mes) {
		if (mes != null)
			message = mes;
	}

	@Override
	public String getMessageContent() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32730, new Class[]{}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		return message.getMessageContent();
	}

	@Override
	public long getMessageId() {
		// Primitive return types are declared to the proxy as Long.TYPE, and a patch result comes
		// back boxed, so it is unboxed here.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32728, new Class[]{}, Long.TYPE);
		if (proxy.isSupported) {
			return ((Long) proxy.result).longValue();
		}
		return message.getMessageId();
	}

	@Override
	public long getMessageTime() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32732, new Class[]{}, Long.TYPE);
		if (proxy.isSupported) {
			return ((Long) proxy.result).longValue();
		}
		return message.getMessageTime();
	}

	@Override
	public String getMessageTitle() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32724, new Class[]{}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		return message.getMessageTitle();
	}

	@Override
	public int getMessageType() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32734, new Class[]{}, Integer.TYPE);
		if (proxy.isSupported) {
			return ((Integer) proxy.result).intValue();
		}
		return message.getMessageType();
	}

	public IMessageBaseVo getMessage() {
		return message;
	}

	@Override
	public void setMessageContent(String str) {
		// If a patch handles the setter, it returns at once and the delegate is left unchanged.
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 32729, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		message.setMessageContent(str);
	}

	@Override
	public void setMessageId(long id) {
		// The primitive argument is boxed so it can go into the proxy's Object array.
		if (PatchProxy.proxy(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 32727, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		message.setMessageId(id);
	}

	@Override
	public void setMessageTime(long time) {
		if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 32731, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		message.setMessageTime(time);
	}

	@Override
	public void setMessageTitle(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 32725, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		message.setMessageTitle(str);
	}

	@Override
	public void setMessageType(int type) {
		if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 32733, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		message.setMessageType(type);
	}

	@Override
	public String getPortraitJumpUrl() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32726, new Class[]{}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		// Unlike the other user getters, this one guards against a null delegate, returning null
		// in that case.
		return user == null ? null : user.getPortraitJumpUrl();
	}

	@Override
	public String getUserIconUrl() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32739, new Class[]{}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		return user.getUserIconUrl();
	}

	@Override
	public long getUserId() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32735, new Class[]{}, Long.TYPE);
		if (proxy.isSupported) {
			return ((Long) proxy.result).longValue();
		}
		return user.getUserId();
	}

	@Override
	public int getUserIdentity() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32742, new Class[]{}, Integer.TYPE);
		if (proxy.isSupported) {
			return ((Integer) proxy.result).intValue();
		}
		return user.getUserIdentity();
	}

	@Override
	public String getUserName() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32737, new Class[]{}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		return user.getUserName();
	}

	@Override
	public void setUserIconUrl(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 32740, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		user.setUserIconUrl(str);
	}

	@Override
	public void setUserId(long uid) {
		if (PatchProxy.proxy(new Object[]{new Long(uid)}, this, changeQuickRedirect, false, 32736, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		user.setUserId(uid);
	}

	@Override
	public void setUserIdentity(int identity) {
		if (PatchProxy.proxy(new Object[]{new Integer(identity)}, this, changeQuickRedirect, false, 32741, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		user.setUserIdentity(identity);
	}

	@Override
	public void setUserName(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 32738, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		user.setUserName(str);
	}

	/**
	 * Returns the live delegate, so changes made through it show up in this item's user getters.
	 */
	public IUserBaseVo getUser() {
		return user;
	}

	/**
	 * A null argument is ignored and the previous delegate is kept.
	 */
	public void setUser(IUserBaseVo u) {
		if (u != null)
			user = u;
	}

	/**
	 * Reads only what the GoodsBaseVo parcel constructor reads. The field initializers then run,
	 * so user and message are fresh defaults and the other fields declared here keep their initial
	 * values.
	 */
	public LeftMessageListItemVo(Parcel in) {
		super(in);
	}

	public void setUserLabel(String label) {
		this.userLabel = label;
	}

	public String getUserLabel() {
		return userLabel;
	}



	/**
	 * Returns null in every case; the label string set through setUserLabel is not consulted.
	 */
	@Override
	public List<LabInfo> getUserLabels() {
		return null;
	}

	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	public String getReadFlag() {
		return readFlag;
	}

	/**
	 * Android rebuilds instances from a Parcel through this CREATOR. It is a raw Creator, so its
	 * methods are typed with Object.
	 */
	public static final Parcelable.Creator<LeftMessageListItemVo> CREATOR = new Parcelable.Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public Object createFromParcel(Parcel parcel) {
			// Two patch checks run in turn, first for the Object-returning form and then for the
			// typed form. Only if neither handles the call is a new item built from the parcel.
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 32745, new Class[]{Parcel.class}, Object.class);
			if (proxy.isSupported) {
				return proxy.result;
			}
			PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 32743, new Class[]{Parcel.class}, LeftMessageListItemVo.class);
			if (proxy2.isSupported) {
				return (LeftMessageListItemVo) proxy2.result;
			}
			return new LeftMessageListItemVo(parcel);
		}

		@Override
		public Object[] newArray(int size) {
			// Creates a LeftMessageListItemVo array, so callers can cast the result to the typed
			// array.
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32744, new Class[]{Integer.TYPE}, Object[].class);
			if (proxy.isSupported) {
				return (Object[]) proxy.result;
			}
			return new LeftMessageListItemVo[size];
		}
	};

	public void setNoReadNum(int noReadNum) {
		this.noReadNum = noReadNum;
	}

	public int getNoReadNum() {
		return noReadNum;
	}

	public void setMessageReplyList(List <String> messageReplyList) {
		this.messageReplyList = messageReplyList;
	}

	public List <String> getMessageReplyList() {
		return messageReplyList;
	}
}
