/*
 * Holds one business record (id, name, area and city, each with its id) that Gson fills from JSON,
 * where the keys "id" and "name" map to businessId and businessName. It is Parcelable so it can be
 * passed between Android components: writeToParcel writes the six strings, and the Parcel
 * constructor reads them back through CREATOR.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BusinessVo implements Parcelable {
    @SerializedName("id")
    private String businessId;
    @SerializedName("name")
    private String businessName;
    private String areaId;
    private String area;

    private String cityId;
    private String city;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one place without the other shifts every later value into the wrong
     * field.
     */
    protected BusinessVo(Parcel in) {
        businessId = in.readString();
        businessName = in.readString();
        areaId = in.readString();
        area = in.readString();
        cityId = in.readString();
        city = in.readString();
    }

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    /**
     * The Creator is raw, so the overrides return Object and Object[]; buildFromParcel and
     * buildArray supply the typed instance and array.
     */
    public static final Creator<BusinessVo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return buildFromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }

        public BusinessVo buildFromParcel(Parcel source) {
            return new BusinessVo(source);
        }

        public BusinessVo[] buildArray(int size) {
            return new BusinessVo[size];
        }
    };

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getArea() {
        return area;
    }

    @Override
    public String toString() {
        // cityId and city are not included in this text.
        return "BusinessVo{" +
                "businessId='" + businessId + '\'' +
                ", businessName='" + businessName + '\'' +
                ", areaId='" + areaId + '\'' +
                ", area='" + area + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the Parcel constructor: businessId, businessName, areaId, area,
        // cityId, city.
        dest.writeString(businessId);
        dest.writeString(businessName);
        dest.writeString(areaId);
        dest.writeString(area);
        dest.writeString(cityId);
        dest.writeString(city);
    }
}
