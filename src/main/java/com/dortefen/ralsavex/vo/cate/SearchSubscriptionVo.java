/*
 * Carries the criteria of a search subscription as ten strings: key, city id and name, category
 * name and id, price bounds, and params, brands and services. Params, brands and services are each
 * held as one string, not as lists as in MainCategorySubscribeItemVo. The object travels as a
 * Parcel, and the parcel constructor and writeToParcel agree on one field order.
 */
package com.dortefen.ralsavex.vo.cate;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchSubscriptionVo implements Parcelable {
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
     * The read order key, cityID, cityName, cateName, cateID, priceMin, priceMax, params, brands,
     * services must match writeToParcel exactly. A mismatch silently swaps values instead of
     * failing.
     */
    protected SearchSubscriptionVo(Parcel in) {
        key = in.readString();
        cityID = in.readString();
        cityName = in.readString();
        cateName = in.readString();
        cateID = in.readString();
        priceMin = in.readString();
        priceMax = in.readString();
        params = in.readString();
        brands = in.readString();
        services = in.readString();
    }

    /**
     * All fields start null. cityName and cateName have no setter in this class, so an object
     * built this way keeps them null unless it was read from a Parcel.
     */
    public SearchSubscriptionVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getBrands() {
        return brands;
    }

    /**
     * Getters here spell ID in capitals, unlike getCateId and getCityId on
     * MainCategorySubscribeItemVo.
     */
    public String getCateID() {
        return cateID;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getKey() {
        return key;
    }

    public String getParams() {
        return params;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public String getServices() {
        return services;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * writeString accepts null, so unset fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(cityID);
        dest.writeString(cityName);
        dest.writeString(cateName);
        dest.writeString(cateID);
        dest.writeString(priceMin);
        dest.writeString(priceMax);
        dest.writeString(params);
        dest.writeString(brands);
        dest.writeString(services);
    }

    public static final Creator<SearchSubscriptionVo> CREATOR = new Creator<SearchSubscriptionVo>() {
        @Override
        public SearchSubscriptionVo createFromParcel(Parcel in) {
            return new SearchSubscriptionVo(in);
        }

        @Override
        public SearchSubscriptionVo[] newArray(int size) {
            return new SearchSubscriptionVo[size];
        }
    };
}
