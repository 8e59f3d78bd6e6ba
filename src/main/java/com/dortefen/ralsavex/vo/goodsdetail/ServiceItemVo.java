/*
 * Holds a titled service entry with a list of ServiceSubItemVo sub-items and is Parcelable, so it
 * can be passed between Android components. The Parcel constructor and writeToParcel must handle
 * the fields in the same order, title first and then the typed list, and CREATOR builds instances
 * through that constructor. equals and hashCode both use title and content, so equal items hash
 * alike. Every overridden method except describeContents offers the call to PatchProxy first.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Objects;

public class ServiceItemVo implements Parcelable {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String title;
	private ArrayList<ServiceSubItemVo> content;

	/**
	 * There is no no-argument constructor. The read order here must match writeToParcel, or the
	 * list would be read from the title's bytes.
	 */
	public ServiceItemVo(Parcel in) {
		this.title = in.readString();
		// A null list written by writeToParcel comes back as null, not as an empty list.
		this.content = in.createTypedArrayList(ServiceSubItemVo.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 33068, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		dest.writeString(this.title);
		dest.writeTypedList(this.content);
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are written into the parcel.
		return 0;
	}

	public static final Creator<ServiceItemVo> CREATOR = new Creator<ServiceItemVo>() {
		@Override
		public ServiceItemVo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33072, new Class[]{Parcel.class}, ServiceItemVo.class);
			if (result.isSupported) {
				return (ServiceItemVo) result.result;
			}
			return new ServiceItemVo(source);
		}

		@Override
		public ServiceItemVo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 33073, new Class[]{int.class}, ServiceItemVo[].class);
			if (result.isSupported) {
				return (ServiceItemVo[]) result.result;
			}
			return new ServiceItemVo[size];
		}
	};

	public String getTitle() {
		return title;
	}

	public ArrayList<ServiceSubItemVo> getContent() {
		return content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(ArrayList<ServiceSubItemVo> content) {
		this.content = content;
	}

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33069, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return "ServiceItemVo{"
				+ "title='" + title + '\''
				+ ", content=" + content
				+ '}';
	}

	@Override
	public boolean equals(Object o) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33070, new Class[]{Object.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (this == o) {
			return true;
		}
		// Because getClass is compared instead of using instanceof, an instance of a subclass is
		// never equal to a ServiceItemVo.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ServiceItemVo that = (ServiceItemVo) o;
		// Objects.equals accepts nulls, so two items with a null title and a null list are equal;
		// non-null lists are compared element by element through ServiceSubItemVo.equals.
		return Objects.equals(title, that.title) && Objects.equals(content, that.content);
	}

	@Override
	public int hashCode() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33071, new Class[0], int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Uses the same two fields as equals, so equal items give the same hash.
		return Objects.hash(title, content);
	}
}
