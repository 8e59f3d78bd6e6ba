/*
 * Holds a list of BrandInfoWrapper items and carries it across Android Parcels, writing it with
 * writeList and reading it back through CREATOR into a fresh ArrayList.
 */
package com.dortefen.ralsavex.vo.cate;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.ArrayList;
import java.util.List;

public class BrandListVo implements Parcelable{
	private List<BrandInfoWrapper> searchBrandInfoList;

	public BrandListVo() {

	}

	/**
	 * readList appends into the list made on the line above and uses the BrandInfoWrapper class
	 * loader to rebuild each element. A null list written by writeToParcel comes back as an empty
	 * list, not null.
	 */
	protected BrandListVo(Parcel in) {
		searchBrandInfoList = new ArrayList<>();
		in.readList(searchBrandInfoList, BrandInfoWrapper.class.getClassLoader());
	}

	public BrandListVo(List<BrandInfoWrapper> searchBrandInfoList) {
		this.searchBrandInfoList = searchBrandInfoList;
	}
	
	public void setSearchBrandInfoList(List<BrandInfoWrapper> searchBrandInfoList) {
		this.searchBrandInfoList = searchBrandInfoList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public List<BrandInfoWrapper> getSearchBrandInfoList() {
		return searchBrandInfoList;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(searchBrandInfoList);
	}

	public static final Creator<BrandListVo> CREATOR = new Creator<BrandListVo>() {
		@Override
		public BrandListVo createFromParcel(Parcel in) {
			return new BrandListVo(in);
		}

		@Override
		public BrandListVo[] newArray(int size) {
			return new BrandListVo[size];
		}
	};
}
