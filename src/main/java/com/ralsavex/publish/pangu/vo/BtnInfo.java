/*
 * Holds a button's title and jump URL and carries them across a Parcel. writeToParcel and the
 * Parcel constructor handle the two strings in the same order, and CREATOR uses that constructor
 * to rebuild the object.
 */
package com.ralsavex.publish.pangu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 按钮跳转信息
 */
public @Keep class BtnInfo implements Parcelable {

	private String title;

	public String getJumpUrl() {
		return jumpUrl;
	}

	private String jumpUrl;

	public static ChangeQuickRedirect changeQuickRedirect;

	public String getTitle() {
		return title;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 81152, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The write order is title then jumpUrl, and the Parcel constructor must read in this
		// exact order or the two values swap.
		dest.writeString(this.title);
		dest.writeString(this.jumpUrl);
	}

	/**
	 * This reads the fields back in the order writeToParcel wrote them.
	 */
	public BtnInfo(Parcel in) {
		this.title = in.readString();
		this.jumpUrl = in.readString();
	}

	/**
	 * Android uses CREATOR to rebuild instances from a Parcel, and newArray allocates a typed
	 * array of the requested size.
	 */
	public static final Parcelable.Creator<BtnInfo> CREATOR = new Parcelable.Creator<BtnInfo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public BtnInfo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 81153, new Class[]{Parcel.class}, BtnInfo.class);
			if (result.isSupported) {
				return (BtnInfo) result.result;
			}
			return new BtnInfo(source);
		}

		@Override
		public BtnInfo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 81154, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (BtnInfo[]) result.result;
			}
			return new BtnInfo[size];
		}
	};
}
