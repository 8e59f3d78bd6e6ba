package com.ralsavex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A residential area (village) picked as a location: its id, name and address, the latitude and
 * longitude as the server's strings, the business district it lies in, its distance text from the
 * user, and isLast (1 on the last item of a result page). Passed between screens as the
 * "locationInfo" extra.
 */
public class VillageVo implements Parcelable {
    private String villageId;
    private String villageName;
    private String address;
    private String lat;
    private String lng;
    private String businessId;
    private String businessName;
    private String distance;
    private int isLast;

    public VillageVo() {
    }

    protected VillageVo(Parcel in) {
        villageId = in.readString();
        villageName = in.readString();
        address = in.readString();
        lat = in.readString();
        lng = in.readString();
        businessId = in.readString();
        businessName = in.readString();
        distance = in.readString();
        isLast = in.readInt();
    }

    public static final Creator<VillageVo> CREATOR = new Creator<VillageVo>() {
        @Override
        public VillageVo createFromParcel(Parcel in) {
            return new VillageVo(in);
        }

        @Override
        public VillageVo[] newArray(int size) {
            return new VillageVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order the Parcel constructor reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(villageId);
        dest.writeString(villageName);
        dest.writeString(address);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(businessId);
        dest.writeString(businessName);
        dest.writeString(distance);
        dest.writeInt(isLast);
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIsLast() {
        return isLast;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }
}
