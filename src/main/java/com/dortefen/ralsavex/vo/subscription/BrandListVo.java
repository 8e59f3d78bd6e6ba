/*
 * Wraps a list of BrandInfoWrapper so it can pass between Android components as a Parcelable.
 * writeToParcel stores the list with writeList, and the Parcel constructor reads it back with
 * readList, so the two must stay in step. CREATOR rebuilds instances through that constructor and
 * allocates arrays. Each of these methods first lets a loaded Robust patch take over.
 */
package com.dortefen.ralsavex.vo.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.ArrayList;
import java.util.List;

public class BrandListVo implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Null after the no-argument constructor. The list constructor stores the caller's reference
	 * itself, not a copy.
	 */
	private List<BrandInfoWrapper> searchBrandInfoList;

	public BrandListVo(List<BrandInfoWrapper> searchBrandInfoList) {
		this.searchBrandInfoList = searchBrandInfoList;
	}

	public List<BrandInfoWrapper> getSearchBrandInfoList() {
		return searchBrandInfoList;
	}

	public void setSearchBrandInfoList(List<BrandInfoWrapper> searchBrandInfoList) {
		this.searchBrandInfoList = searchBrandInfoList;
	}

	public BrandListVo(Parcel in) {
		// A fresh ArrayList is filled in place, because readList appends into an existing list
		// rather than returning one.
		searchBrandInfoList = new ArrayList();
		// Elements written by writeList are resolved with the BrandInfoWrapper class loader.
		in.readList(searchBrandInfoList, BrandInfoWrapper.class.getClassLoader());
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 34084, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		dest.writeList(searchBrandInfoList);
	}

	/**
	 * Leaves searchBrandInfoList null, so writeToParcel then writes a null list.
	 */
	public BrandListVo() {

	}

	public static final Creator<BrandListVo> CREATOR = new Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public Object createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34087, new Class[]{Parcel.class}, Object.class);
			if (result.isSupported) {
				return result.result;
			}
			// A second proxy call, typed to BrandListVo. When neither call is handled, the Parcel
			// constructor rebuilds the object.
			PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34085, new Class[]{Parcel.class}, BrandListVo.class);
			return typedResult.isSupported ? (BrandListVo) typedResult.result : new BrandListVo(source);
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 34086, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (Object[]) result.result;
			}
			return new BrandListVo[size];
		}
	};
}
