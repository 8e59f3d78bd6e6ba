/*
 * A list row for an order message, built on GoodsBaseVo and implementing IUserBaseVo by forwarding
 * user calls to its own UserBaseVo. Identity depends on msgId alone: equals compares msgId between
 * two order rows, and hashCode hashes the same value. Patchable methods first ask PatchProxy
 * whether a patch redirect handles the call and only run their normal body when it does not. The
 * remaining order fields are plain accessors, and CREATOR with the Parcel constructor gives the
 * Parcelable path.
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
import com.dortefen.ralsavex.dao.LabInfo;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class OrderMessageListItemVo extends GoodsBaseVo implements IUserBaseVo {
	/**
	 * Static hook checked by every PatchProxy.proxy call in this class; with no supporting
	 * redirect, the normal method body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Parcelable factory whose createFromParcel uses the Parcel constructor and whose newArray
	 * returns a typed array of the given size, both behind their own patch check.
	 */
	public static final Parcelable.Creator<OrderMessageListItemVo> CREATOR = new Parcelable.Creator<OrderMessageListItemVo>() {

		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public OrderMessageListItemVo createFromParcel(Parcel parcel) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 62452, new Class[]{Parcel.class}, OrderMessageListItemVo.class);
			return proxy.isSupported ? (OrderMessageListItemVo) proxy.result : new OrderMessageListItemVo(parcel);
		}

		@Override
		public OrderMessageListItemVo[] newArray(int count) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 62453, new Class[]{int.class}, Object[].class);
			return proxy.isSupported ? (OrderMessageListItemVo[]) proxy.result : new OrderMessageListItemVo[count];
		}
	};
	/**
	 * Starts unread; it is read through isRead() and written through setIsRead.
	 */
	private boolean isRead = false;
	/**
	 * Private, set here and never reassigned in the code shown, so the user forwarders can call it
	 * without a null check.
	 */
	private UserBaseVo user = new UserBaseVo();
	/**
	 * The identity key used by equals and hashCode; it starts null.
	 */
	private String msgId;
	private long orderId;
	private long messageTime;
	private String dealStatus;
	private String dealEvaluate;
	private String userLabel;
	/**
	 * Null until setUserLabels is called; the list is stored and returned by reference.
	 */
	private List<LabInfo> userLabels;

	public OrderMessageListItemVo() {
	}

	/**
	 * Called by CREATOR.createFromParcel; all parcel reading happens in the GoodsBaseVo
	 * constructor.
	 */
	public OrderMessageListItemVo(Parcel in) {
		super(in);
	}

	@Override
	public boolean equals(Object o) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 62442, new Class[]{Object.class}, boolean.class);
		if (proxy.isSupported) {
			return (boolean) proxy.result;
		}
		// A null argument is never equal.
		if (o == null) {
			return false;
		} else {
			// Two order rows are equal when StringUtil.isEqual accepts their msgId values,
			// whatever their other fields; for example, rows with msgId "m1" and orderIds 1 and 2
			// compare equal. Objects of any other type are passed to super.equals.
			return o instanceof OrderMessageListItemVo ? UtilRegistry.getStringUtil().isEqual(msgId, ((OrderMessageListItemVo) o).msgId) : super.equals(o);
		}
	}

	@Override
	public int hashCode() {
		// Hashes msgId only, which matches the msgId-based equals; a null msgId gives 0. Because
		// msgId is mutable, changing it while the row is in a HashSet or is a HashMap key leaves
		// the row in the wrong bucket.
		return msgId == null ? 0 : msgId.hashCode();
	}

	public boolean isRead() {
		return isRead;
	}

	public void setIsRead(boolean read) {
		isRead = read;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	/**
	 * Unlike the user fields, messageTime is stored in this object rather than forwarded.
	 */
	public long getMessageTime() {
		return messageTime;
	}

	public void setMessageTime(long messageTime) {
		this.messageTime = messageTime;
	}

	public String getDealStatus() {
		return dealStatus;
	}

	public void setDealStatus(String dealStatus) {
		this.dealStatus = dealStatus;
	}

	public String getDealEvaluate() {
		return dealEvaluate;
	}

	public void setDealEvaluate(String dealEvaluate) {
		this.dealEvaluate = dealEvaluate;
	}

	public String getUserLabel() {
		return userLabel;
	}

	public void setUserLabel(String label) {
		userLabel = label;
	}

	public void setUserLabels(List<LabInfo> labels) {
		userLabels = labels;
	}

	/**
	 * 用户相关操作
	 **/

	@Override
	public String getPortraitJumpUrl() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62443, new Class[0], String.class);
		// Falls back to null when user is null, although user is never reassigned from its initial
		// UserBaseVo.
		return proxy.isSupported ? (String) proxy.result : (user != null ? user.getPortraitJumpUrl() : null);
	}

	@Override
	public List<LabInfo> getUserLabels() {
		return userLabels;
	}

	@Override
	public String getUserIconUrl() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62450, new Class[0], String.class);
		return proxy.isSupported ? (String) proxy.result : user.getUserIconUrl();
	}

	@Override
	public void setUserIconUrl(String userIconUrl) {
		if (PatchProxy.proxy(new Object[]{userIconUrl}, this, changeQuickRedirect, false, 62451, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Writes through to the row's own UserBaseVo instance.
		user.setUserIconUrl(userIconUrl);
	}

	@Override
	public long getUserId() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62446, new Class[0], long.class);
		// Casting the Object result to long unboxes the Long a patch returns.
		return proxy.isSupported ? (long) proxy.result : user.getUserId();
	}

	@Override
	public void setUserId(long userId) {
		if (PatchProxy.proxy(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 62447, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		user.setUserId(userId);
	}

	@Override
	public int getUserIdentity() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62445, new Class[0], int.class);
		return proxy.isSupported ? (int) proxy.result : user.getUserIdentity();
	}

	@Override
	public void setUserIdentity(int identity) {
		if (PatchProxy.proxy(new Object[]{new Integer(identity)}, this, changeQuickRedirect, false, 62444, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		user.setUserIdentity(identity);
	}

	@Override
	public String getUserName() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62448, new Class[0], String.class);
		return proxy.isSupported ? (String) proxy.result : user.getUserName();
	}

	@Override
	public void setUserName(String userName) {
		if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 62449, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		user.setUserName(userName);
	}
}
