/*
 * Holds a search subscription as ten strings and sends it through an Android Parcel. writeToParcel
 * writes key, cityID, cityName, cateName, cateID, priceMin, priceMax, params, brands and services
 * in that order. The Parcel constructor, reached through CREATOR, reads them back in the same
 * order. Unlike MainCategorySubscribeItemVo, it has no readFromParcel, equals or hashCode, and
 * params, brands and services are single strings rather than typed lists.
 */
package com.dortefen.ralsavex.vo.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 搜索订阅Vo
 */
public class SearchSubscriptionVo implements Parcelable{
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Android calls createFromParcel to rebuild an instance and newArray to size typed arrays.
	 * Each asks PatchProxy first and otherwise falls back to the Parcel constructor or a new array
	 * filled with nulls.
	 */
	public static final Creator<SearchSubscriptionVo> CREATOR = new Creator<SearchSubscriptionVo>() {
		@Override
		public SearchSubscriptionVo createFromParcel(Parcel source) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34116, new Class[]{Parcel.class}, SearchSubscriptionVo.class);
			return proxyResult.isSupported ? (SearchSubscriptionVo) proxyResult.result : new SearchSubscriptionVo(source);
		}

		@Override
		public SearchSubscriptionVo[] newArray(int size) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 34117, new Class[]{int.class}, Object[].class);
			return proxyResult.isSupported ? (SearchSubscriptionVo[]) proxyResult.result : new SearchSubscriptionVo[size];
		}
	};
	/**
	 * All ten fields are plain strings, so a null value survives a parcel round trip as null.
	 */
	private String key;
	private String cityID;
	private String cityName;
	private String cateName;
	private String cateID;
	private String priceMin;
	private String priceMax;
	private String params;
	private String brands;
	private String services;

	/**
	 * Builds an empty object to be filled field by field through the setters.
	 */
	public SearchSubscriptionVo() {}

	public String getKey() {
		return key;
	}

	public String getCityID() {
		return cityID;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCateName() {
		return cateName;
	}

	public String getCateID() {
		return cateID;
	}

	public String getPriceMin() {
		return priceMin;
	}

	public String getPriceMax() {
		return priceMax;
	}

	public String getParams() {
		return params;
	}

	public String getBrands() {
		return brands;
	}

	public String getServices() {
		return services;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setCityID(String cityID) {
		this.cityID = cityID;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public void setCateID(String cateID) {
		this.cateID = cateID;
	}

	public void setPriceMin(String priceMin) {
		this.priceMin = priceMin;
	}

	public void setPriceMax(String priceMax) {
		this.priceMax = priceMax;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public void setBrands(String brands) {
		this.brands = brands;
	}

	public void setServices(String services) {
		this.services = services;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// When PatchProxy reports the call as supported, the method returns without writing
		// anything.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 34115, new Class[]{Parcel.class, int.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}
		dest.writeString(this.key);
		dest.writeString(this.cityID);
		dest.writeString(this.cityName);
		dest.writeString(this.cateName);
		dest.writeString(this.cateID);
		dest.writeString(this.priceMin);
		dest.writeString(this.priceMax);
		dest.writeString(this.params);
		dest.writeString(this.brands);
		dest.writeString(this.services);
	}

	/**
	 * Each readString takes the next value written. Adding a field to writeToParcel without adding
	 * it here at the same position would shift every later value, for example putting the brands
	 * string into params.
	 */
	public SearchSubscriptionVo(Parcel in) {
		this.key = in.readString();
		this.cityID = in.readString();
		this.cityName = in.readString();
		this.cateName = in.readString();
		this.cateID = in.readString();
		this.priceMin = in.readString();
		this.priceMax = in.readString();
		this.params = in.readString();
		this.brands = in.readString();
		this.services = in.readString();
	}
}
