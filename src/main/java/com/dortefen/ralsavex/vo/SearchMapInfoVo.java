/*
 * Carries map search data as a Parcelable so it can move between components. It holds the
 * farthest-distance and user-count texts, a list of SearchMapUserInfo entries, and texts for the
 * no-user and outside-map cases. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, and CREATOR builds instances and arrays from parcels.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 搜索地图数据
 */

public class SearchMapInfoVo implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 最远距离描述
	 */
	private String farDistance;
	/**
	 * 用户数量描述
	 */
	private String userCountDesc;

	/**
	 * 用户列表
	 */
	private List<SearchMapUserInfo> users;

	/**
	 * 无地址数据
	 * 描述--上
	 */
	private String noUserDescUp;

	/**
	 * 无地址数据
	 * 描述--下
	 */
	private String noUserDescDown;

	/**
	 * 地图之外的文案
	 */
	private String exceedMapDesc;

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them; noUserDescDown comes before
	 * noUserDescUp on both sides, so reordering only one side swaps or corrupts the values.
	 */
	public SearchMapInfoVo(Parcel in) {
		this.farDistance = in.readString();
		this.userCountDesc = in.readString();
		// Rebuilds the user list through SearchMapUserInfo.CREATOR, which matches the
		// writeTypedList call on the writing side.
		this.users = in.createTypedArrayList(SearchMapUserInfo.CREATOR);
		this.noUserDescDown = in.readString();
		this.noUserDescUp = in.readString();
		this.exceedMapDesc = in.readString();
	}

	public String getExceedMapDesc() {
		return exceedMapDesc;
	}

	public String getFarDistance() {
		return farDistance;
	}

	public String getNoUserDescDown() {
		return noUserDescDown;
	}

	public String getNoUserDescUp() {
		return noUserDescUp;
	}

	public String getUserCountDesc() {
		return userCountDesc;
	}

	public List<SearchMapUserInfo> getUsers() {
		return users;
	}

	public void setExceedMapDesc(String exceedMapDesc) {
		this.exceedMapDesc = exceedMapDesc;
	}

	public void setFarDistance(String farDistance) {
		this.farDistance = farDistance;
	}

	public void setNoUserDescDown(String noUserDescDown) {
		this.noUserDescDown = noUserDescDown;
	}

	public void setNoUserDescUp(String noUserDescUp) {
		this.noUserDescUp = noUserDescUp;
	}

	public void setUserCountDesc(String userCountDesc) {
		this.userCountDesc = userCountDesc;
	}

	public void setUsers(List<SearchMapUserInfo> users) {
		this.users = users;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// If a loaded patch handles writing, it does all the work and the body below is skipped.
		if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 32850, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		dest.writeString(this.farDistance);
		dest.writeString(this.userCountDesc);
		dest.writeTypedList(this.users);
		dest.writeString(this.noUserDescDown);
		dest.writeString(this.noUserDescUp);
		dest.writeString(this.exceedMapDesc);
	}

	/**
	 * The Parcelable contract requires this creator; the framework calls it to turn a parcel back
	 * into a SearchMapInfoVo, or to allocate an array of them.
	 */
	public static final Creator<SearchMapInfoVo> CREATOR = new Creator<SearchMapInfoVo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public SearchMapInfoVo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 32851, new Class[]{Parcel.class}, SearchMapInfoVo.class);
			if (result.isSupported) {
				return (SearchMapInfoVo) result.result;
			}
			return new SearchMapInfoVo(source);
		}

		@Override
		public SearchMapInfoVo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32852, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (SearchMapInfoVo[]) result.result;
			}
			// Every slot of the new array starts out null.
			return new SearchMapInfoVo[size];
		}
	};
}
