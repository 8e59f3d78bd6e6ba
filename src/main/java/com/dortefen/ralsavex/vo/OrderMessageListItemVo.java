/*
 * Represents one entry in an order message list. It pairs goods data inherited from GoodsBaseVo
 * with message fields (time, id, order id, deal status and evaluation, read flag and labels) and a
 * nested UserBaseVo. Every IUserBaseVo user getter and setter forwards to that nested object, so
 * user details live there rather than in fields of this class. Most non-trivial methods first ask
 * the Robust PatchProxy whether a loaded patch replaces them. They return the patched result when
 * isSupported is true and otherwise run their own body. Items compare equal by message id, and the
 * class is Parcelable through CREATOR.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.IUserBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class OrderMessageListItemVo extends GoodsBaseVo implements IUserBaseVo {
	/**
	 * The Robust runtime sets this when a patch for this class is loaded. Each PatchProxy.proxy
	 * call passes it so the proxy can route to the patched method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private long messageTime;
	private String msgId;
	/**
	 * Created eagerly so the forwarding setters can write to it without a null check. No setter in
	 * this class replaces it.
	 */
	private UserBaseVo user = new UserBaseVo();
	private long orderId;
	private String dealStatus;
	private String dealEvaluate;
	private boolean isRead = false;//标记是否已读
	/**
	 * userLabels and userLabel are stored separately, and no code here derives one from the other.
	 */
	private List<LabInfo> userLabels;
	private String userLabel;

	public String getDealEvaluate() {
		return dealEvaluate;
	}

	public String getDealStatus() {
		return dealStatus;
	}

	public long getMessageTime() {
		return messageTime;
	}

	public String getMsgId() {
		return msgId;
	}

	public long getOrderId() {
		return orderId;
	}

	@Override
	@Nullable
	public String getPortraitJumpUrl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32796, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Unlike the other user getters, this one tolerates a null user and returns null instead
		// of forwarding.
		return user == null ? null : user.getPortraitJumpUrl();
	}

	@Override
	public String getUserIconUrl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32803, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		return user.getUserIconUrl();
	}

	@Override
	public long getUserId() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32799, new Class[0], Long.TYPE);
		if(result.isSupported){
		    return ((Long) result.result).longValue();
		}
		return user.getUserId();
	}

	@Override
	public int getUserIdentity() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32798, new Class[0], Integer.TYPE);
		if(result.isSupported){
		    return ((Integer) result.result).intValue();
		}
		return user.getUserIdentity();
	}

	public String getUserLabel() {
		return userLabel;
	}

	@Override
	public List<LabInfo> getUserLabels() {
		return userLabels;
	}

	@Override
	public String getUserName() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32801, new Class[0], String.class);
		if(result.isSupported){
		    return (String) result.result;
		}
		return user.getUserName();
	}

	public boolean isRead() {
		return isRead;
	}

	public void setDealEvaluate(String dealEvaluate) {
		this.dealEvaluate = dealEvaluate;
	}

	public void setDealStatus(String dealStatus) {
		this.dealStatus = dealStatus;
	}

	public void setIsRead(boolean isRead) {
		this.isRead = isRead;
	}

	public void setMessageTime(long messageTime) {
		this.messageTime = messageTime;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	@Override
	public void setUserIconUrl(String iconPic) {
		if(PatchProxy.proxy(new Object[]{iconPic}, this, changeQuickRedirect, false, 32804, new Class[]{String.class}, Void.TYPE).isSupported){
			return;
		}
		user.setUserIconUrl(iconPic);
	}

	@Override
	public void setUserId(long userId) {
		if(PatchProxy.proxy(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 32800, new Class[]{Long.TYPE}, Void.TYPE).isSupported){
			return;
		}
		user.setUserId(userId);
	}

	@Override
	public void setUserIdentity(int userIdentity) {
		if(PatchProxy.proxy(new Object[]{new Integer(userIdentity)}, this, changeQuickRedirect, false, 32797, new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
			return;
		}
		user.setUserIdentity(userIdentity);
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}

	public void setUserLabels(List<LabInfo> userLabels) {
		this.userLabels = userLabels;
	}

	@Override
	public void setUserName(String userName) {
		if(PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 32802, new Class[]{String.class}, Void.TYPE).isSupported){
			return;
		}
		user.setUserName(userName);
	}

	public OrderMessageListItemVo() {
	}

	/**
	 * Reading from the parcel is left entirely to the GoodsBaseVo constructor.
	 */
	public OrderMessageListItemVo(Parcel in) {
		super(in);
	}

	@SuppressWarnings("WeakerAccess")
	public static final Parcelable.Creator<OrderMessageListItemVo> CREATOR = new Parcelable.Creator() {
		@Override
		public OrderMessageListItemVo createFromParcel(Parcel in) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 32805, new Class[]{Parcel.class}, OrderMessageListItemVo.class);
			if(result.isSupported){
			    return (OrderMessageListItemVo) result.result;
			}
			return new OrderMessageListItemVo(in);
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32806, new Class[]{Integer.TYPE}, Object[].class);
			if(result.isSupported){
			    return (Object[]) result.result;
			}
			// Builds a typed array, so callers can cast the returned Object[] to
			// OrderMessageListItemVo[].
			return new OrderMessageListItemVo[size];
		}
	};

	@Override
	public boolean equals(Object other) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 32795, new Class[]{Object.class}, Boolean.TYPE);
		if(result.isSupported){
		    return ((Boolean) result.result).booleanValue();
		}
		if (other == null) {
			return false;
		}
		// Two items are equal when their msgId values match. TextUtils.equals is used, so two null
		// ids also count as equal, and items with msgId "7" but different order ids compare equal.
		// Any other type falls back to GoodsBaseVo's equals.
		if (other instanceof OrderMessageListItemVo) {
			OrderMessageListItemVo o = (OrderMessageListItemVo) other;
			if (!TextUtils.equals(msgId, o.msgId)) {
				return false;
			}
			return true;
		}
		return super.equals(other);
	}

}
