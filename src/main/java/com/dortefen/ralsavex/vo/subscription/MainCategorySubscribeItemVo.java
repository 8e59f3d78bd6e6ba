/*
 * Holds one subscription entry (string fields, two typed lists and a nested brand object) and
 * moves it between Android components through Parcel. writeToParcel emits the seventeen fields in
 * a fixed order. The Parcel constructor and readFromParcel read them back in that same order, and
 * CREATOR calls that constructor. Several getter and setter pairs are aliases over one field, so
 * title, dingyueid, cityID and cateID each answer to two names. Every method routed through
 * PatchProxy first asks it for a replacement result and runs its own body only when none is
 * supported.
 */
package com.dortefen.ralsavex.vo.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.util.Objects;

/**
 * 订阅条目Vo
 */

public class MainCategorySubscribeItemVo implements Parcelable {

	/**
	 * Passed to every PatchProxy call in this class and in its CREATOR, together with that
	 * method's number, argument types and return type.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Android rebuilds instances through CREATOR; createFromParcel returns the PatchProxy result
	 * when supported and otherwise calls the Parcel constructor.
	 */
	public static final Parcelable.Creator<MainCategorySubscribeItemVo> CREATOR = new Parcelable.Creator<MainCategorySubscribeItemVo>() {
		@Override
		public MainCategorySubscribeItemVo createFromParcel(Parcel source) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34108, new Class[]{Parcel.class}, MainCategorySubscribeItemVo.class);
			return proxyResult.isSupported ? (MainCategorySubscribeItemVo) proxyResult.result : new MainCategorySubscribeItemVo(source);
		}

		@Override
		public MainCategorySubscribeItemVo[] newArray(int size) {
			// Without a PatchProxy result this returns an array of the requested length filled
			// with nulls, as Parcelable.Creator expects for typed array reads.
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 34109, new Class[]{int.class}, Object[].class);
			return proxyResult.isSupported ? (MainCategorySubscribeItemVo[]) proxyResult.result : new MainCategorySubscribeItemVo[size];
		}
	};
	private String title;
	/**
	 * Also read and written through getId and setId.
	 */
	private String dingyueid;
	private String key;
	private String cityID;
	private String cityName;
	private String cateName;
	private String cateID;
	private String priceMin;
	private String priceMax;
	/**
	 * Compared with "2" in isRecommendItem; any other value, null included, means the item is not
	 * a recommended one.
	 */
	private String type;
	private String image;
	private String infoNum;
	private String updateNum;
	/**
	 * Parceled with writeTypedList and rebuilt through ParamMapVo.CREATOR, so a null list comes
	 * back as null.
	 */
	private List<ParamMapVo> extra;
	private List<SubscriptionServiceVo> service;

	private String style;
	/**
	 * Written last with writeParcelable and read back using BrandSubscribeVo's class loader.
	 */
	private BrandSubscribeVo brandSubscribe;

	/**
	 * Leaves every field null; the setters fill it in afterwards.
	 */
	public MainCategorySubscribeItemVo() {}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reordering either side would
	 * shift every later value into the wrong field. readFromParcel repeats this same sequence.
	 */
	public MainCategorySubscribeItemVo(Parcel source){
		this.title = source.readString();
		this.dingyueid = source.readString();
		this.key = source.readString();
		this.cityID = source.readString();
		this.cityName = source.readString();
		this.cateName = source.readString();
		this.cateID = source.readString();
		this.priceMin = source.readString();
		this.priceMax = source.readString();
		this.type = source.readString();
		this.image = source.readString();
		this.infoNum = source.readString();
		this.updateNum = source.readString();
		this.extra = source.createTypedArrayList(ParamMapVo.CREATOR);
		this.service = source.createTypedArrayList(SubscriptionServiceVo.CREATOR);
		this.style = source.readString();
		this.brandSubscribe = source.readParcelable(BrandSubscribeVo.class.getClassLoader());
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Alias of getTitle; setShowTitle writes the same title field.
	 */
	public String getShowTitle() {
		return title;
	}

	public String getDingyueid() {
		return dingyueid;
	}

	/**
	 * Alias of getDingyueid.
	 */
	public String getId() {
		return dingyueid;
	}

	public String getKey() {
		return key;
	}

	public String getCityID() {
		return cityID;
	}

	/**
	 * Alias of getCityID; both names return the same field.
	 */
	public String getCityId() {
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

	/**
	 * Alias of getCateID.
	 */
	public String getCateId() {
		return cateID;
	}

	public String getPriceMin() {
		return priceMin;
	}

	public String getPriceMax() {
		return priceMax;
	}

	public String getType() {
		return type;
	}

	public String getImage() {
		return image;
	}

	public String getInfoNum() {
		return infoNum;
	}

	public String getUpdateNum() {
		return updateNum;
	}

	public List<ParamMapVo> getExtra() {
		return extra;
	}

	public List<SubscriptionServiceVo> getService() {
		return service;
	}

	public String getStyle() {
		return style;
	}

	public BrandSubscribeVo getBrandSubscribe() {
		return brandSubscribe;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDingyueid(String dingyueid) {
		this.dingyueid = dingyueid;
	}

	public void setId(String dingyueid) {
		this.dingyueid = dingyueid;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setCityID(String cityID) {
		this.cityID = cityID;
	}

	public void setCityId(String cityID) {
		this.cityID = cityID;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	/**
	 * setCateId and setCateID both assign cateID, so whichever is called last wins.
	 */
	public void setCateId(String cateId) {
		this.cateID = cateId;
	}

	public void setCateID(String cateID) {
		this.cateID = cateID;
	}

	public void setPriceMin(String priceMin) {
		this.priceMin = priceMin;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setShowTitle(String showTitle) {
		this.title = showTitle;
	}

	public void setPriceMax(String priceMax) {
		this.priceMax = priceMax;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setInfoNum(String infoNum) {
		this.infoNum = infoNum;
	}

	public void setUpdateNum(String updateNum) {
		this.updateNum = updateNum;
	}

	public void setExtra(List<ParamMapVo> extra) {
		this.extra = extra;
	}

	public void setService(List<SubscriptionServiceVo> service) {
		this.service = service;
	}

	public void setBrandSubscribe(BrandSubscribeVo brandSubscribe) {
		this.brandSubscribe = brandSubscribe;
	}

	/**
	 * 是否为推荐订阅项
	 *
	 * @return 推荐订阅项返回true，否则返回false
	 */
	public boolean isRecommendItem() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 34103, new Class[]{}, boolean.class);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Example: type "2" gives true, while "1" or null gives false, because equals is called on
		// the literal.
		return "2".equals(type);
	}

	@Override
	public int describeContents() {
		// 0 declares that no file descriptors are among the parceled contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// When PatchProxy handles the call, nothing is written here.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 34104, new Class[]{Parcel.class, int.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		dest.writeString(this.title);
		dest.writeString(this.dingyueid);
		dest.writeString(this.key);
		dest.writeString(this.cityID);
		dest.writeString(this.cityName);
		dest.writeString(this.cateName);
		dest.writeString(this.cateID);
		dest.writeString(this.priceMin);
		dest.writeString(this.priceMax);
		dest.writeString(this.type);
		dest.writeString(this.image);
		dest.writeString(this.infoNum);
		dest.writeString(this.updateNum);
		// writeTypedList stores a count followed by each element, so the reader must use
		// createTypedArrayList with the matching CREATOR at the same position.
		dest.writeTypedList(this.extra);
		dest.writeTypedList(this.service);
		dest.writeString(this.style);
		// flags are passed through so the nested object is written under the same flags as this
		// one.
		dest.writeParcelable(this.brandSubscribe, flags);
	}

	/**
	 * Overwrites every field of an existing instance from the parcel, in the same order as the
	 * Parcel constructor; unlike that constructor, it is routed through PatchProxy first.
	 */
	public void readFromParcel(Parcel source) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34105, new Class[]{Parcel.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		this.title = source.readString();
		this.dingyueid = source.readString();
		this.key = source.readString();
		this.cityID = source.readString();
		this.cityName = source.readString();
		this.cateName = source.readString();
		this.cateID = source.readString();
		this.priceMin = source.readString();
		this.priceMax = source.readString();
		this.type = source.readString();
		this.image = source.readString();
		this.infoNum = source.readString();
		this.updateNum = source.readString();
		this.extra = source.createTypedArrayList(ParamMapVo.CREATOR);
		this.service = source.createTypedArrayList(SubscriptionServiceVo.CREATOR);
		this.style = source.readString();
		this.brandSubscribe = source.readParcelable(BrandSubscribeVo.class.getClassLoader());
	}

	@Override
	public boolean equals(Object o) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 34106, new Class[]{Object.class}, boolean.class);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Identical references match at once. Otherwise the runtime classes must be exactly equal,
		// so a subclass instance never equals an instance of this class.
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		MainCategorySubscribeItemVo that = (MainCategorySubscribeItemVo) o;
		// All seventeen fields take part, each compared null-safely. ParamMapVo defines no equals
		// of its own, so non-empty extra lists match only when they hold the very same ParamMapVo
		// instances.
		return Objects.equals(title, that.title) && Objects.equals(dingyueid, that.dingyueid) && Objects.equals(key, that.key) && Objects.equals(cityID, that.cityID) && Objects.equals(cityName, that.cityName) && Objects.equals(cateName, that.cateName) && Objects.equals(cateID, that.cateID) && Objects.equals(priceMin, that.priceMin) && Objects.equals(priceMax, that.priceMax) && Objects.equals(type, that.type) && Objects.equals(image, that.image) && Objects.equals(infoNum, that.infoNum) && Objects.equals(updateNum, that.updateNum) && Objects.equals(extra, that.extra) && Objects.equals(service, that.service) && Objects.equals(style, that.style) && Objects.equals(brandSubscribe, that.brandSubscribe);
	}

	@Override
	public int hashCode() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 34107, new Class[]{}, int.class);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// Hashes the same seventeen fields that equals compares, so equal objects get equal hash
		// codes.
		return Objects.hash(title, dingyueid, key, cityID, cityName, cateName, cateID, priceMin, priceMax, type, image, infoNum, updateNum, extra, service, style, brandSubscribe);
	}
}
