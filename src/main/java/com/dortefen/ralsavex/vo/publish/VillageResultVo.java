/*
 * Holds one village result: its id, name, address, owning business, and lat/lng coordinates kept
 * as strings. It is Parcelable so it can be passed between Android components, and its no-arg
 * constructor and setters also let code build it directly. The Parcel constructor and
 * writeToParcel must list the seven strings in the same order.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

public class VillageResultVo implements Parcelable {

    private String villageId;
    private String villageName;
    private String address;
    private String businessName;
    private String businessId;
    /**
     * The coordinates stay strings in this class; nothing here parses or validates them.
     */
    private String lat;
    private String lng;

    public VillageResultVo() {
    }

    /**
     * Reads seven strings in the order writeToParcel writes them, with businessName before
     * businessId. A mismatch puts values into the wrong fields.
     */
    protected VillageResultVo(Parcel in) {
        villageId = in.readString();
        villageName = in.readString();
        address = in.readString();
        businessName = in.readString();
        businessId = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    /**
     * Within this class only the Parcel constructor sets lat and lng. An instance made with the
     * no-arg constructor returns null from both getters.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getAddress() {
        return address;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    @Override
    public String toString() {
        // lat and lng are not included in this text.
        return "VillageResultVo{" +
                "villageId='" + villageId + '\'' +
                ", villageName='" + villageName + '\'' +
                ", address='" + address + '\'' +
                ", businessName='" + businessName + '\'' +
                ", businessId='" + businessId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the Parcel constructor, including businessName before businessId
        // and lat before lng.
        dest.writeString(villageId);
        dest.writeString(villageName);
        dest.writeString(address);
        dest.writeString(businessName);
        dest.writeString(businessId);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    /**
     * The Creator is raw, so the overrides return Object and Object[]; buildFromParcel and
     * buildArray give the typed results.
     */
    public static final Creator<VillageResultVo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return buildFromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }

        public VillageResultVo buildFromParcel(Parcel source) {
            return new VillageResultVo(source);
        }

        public VillageResultVo[] buildArray(int size) {
            return new VillageResultVo[size];
        }
    };
}
