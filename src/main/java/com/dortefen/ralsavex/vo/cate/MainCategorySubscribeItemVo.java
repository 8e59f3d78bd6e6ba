/*
 * Describes one category subscription item: its dingyueid, title, key, city, category, price
 * range, type, image, infoNum and updateNum strings. It also holds parameter filters as ParamMapVo
 * entries and attached services as SubscriptionServiceVo entries. The parcel constructor and
 * writeToParcel move the same thirteen strings and then the two typed lists in one fixed order,
 * and that order is the format they share. Some getters and setters use names that differ from the
 * fields they touch.
 */
package com.dortefen.ralsavex.vo.cate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MainCategorySubscribeItemVo implements Parcelable{
    
    private String title;
    private String dingyueid;
    private String key;
    private String cityID;
    private String cityName;
    private String cateName;
    private String cateID;
    private String priceMin;
    private String priceMax;
    private String type;
    private String image;
    private String infoNum;
    private String updateNum;
    private List<ParamMapVo> extra;
    private List<SubscriptionServiceVo> service;

    /**
     * Reads fields in exactly the order writeToParcel writes them. If a field is added, removed or
     * reordered on one side only, every later read lands on the wrong value. A list written as
     * null comes back as null from createTypedArrayList.
     */
    protected MainCategorySubscribeItemVo(Parcel in) {
        title = in.readString();
        dingyueid = in.readString();
        key = in.readString();
        cityID = in.readString();
        cityName = in.readString();
        cateName = in.readString();
        cateID = in.readString();
        priceMin = in.readString();
        priceMax = in.readString();
        type = in.readString();
        image = in.readString();
        infoNum = in.readString();
        updateNum = in.readString();
        extra = in.createTypedArrayList(ParamMapVo.CREATOR);
        service = in.createTypedArrayList(SubscriptionServiceVo.CREATOR);
    }

    /**
     * Leaves every field null, including both lists, until setters fill them.
     */
    public MainCategorySubscribeItemVo() {
    }

    public void setExtra(List<ParamMapVo> extra) {
        this.extra = extra;
    }

    public void setService(List<SubscriptionServiceVo> service) {
        this.service = service;
    }

    /**
     * Zero because no field holds a file descriptor.
     */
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

    public String getCateId() {
        return cateID;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCityId() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public List<ParamMapVo> getExtra() {
        return extra;
    }

    /**
     * Returns the dingyueid field, which setId also writes.
     */
    public String getId() {
        return dingyueid;
    }

    public String getImage() {
        return image;
    }

    public String getInfoNum() {
        return infoNum;
    }

    public String getKey() {
        return key;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public List<SubscriptionServiceVo> getService() {
        return service;
    }

    /**
     * Returns the title field, which setTitle sets.
     */
    public String getShowTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdateNum() {
        return updateNum;
    }

    /**
     * True only when type is exactly the string "2". Calling equals on the literal makes a null
     * type give false instead of throwing.
     */
    public boolean isRecommendItem() {
        return "2".equals(type);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCateId(String cateId) {
        this.cateID = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCityId(String cityId) {
        this.cityID = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(String id) {
        this.dingyueid = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static final Creator<MainCategorySubscribeItemVo> CREATOR = new Creator<MainCategorySubscribeItemVo>() {
        @Override
        public MainCategorySubscribeItemVo createFromParcel(Parcel in) {
            return new MainCategorySubscribeItemVo(in);
        }

        @Override
        public MainCategorySubscribeItemVo[] newArray(int size) {
            return new MainCategorySubscribeItemVo[size];
        }
    };

    /**
     * Must mirror the parcel constructor field for field. writeTypedList writes each ParamMapVo
     * and SubscriptionServiceVo through its own writeToParcel without class names, which is why
     * the reader passes their CREATORs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(dingyueid);
        dest.writeString(key);
        dest.writeString(cityID);
        dest.writeString(cityName);
        dest.writeString(cateName);
        dest.writeString(cateID);
        dest.writeString(priceMin);
        dest.writeString(priceMax);
        dest.writeString(type);
        dest.writeString(image);
        dest.writeString(infoNum);
        dest.writeString(updateNum);
        dest.writeTypedList(extra);
        dest.writeTypedList(service);
    }
}
