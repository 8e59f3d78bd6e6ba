package com.ralsavex.baselib.module.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A position as latitude and longitude in degrees; 0 and 0 stand for "no position". Subclasses
 * that add fields write them to a Parcel after these two (see writeToParcel).
 */
public class LocationVo implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private double latitude;
    private double longitude;

    public LocationVo() {
    }

    protected LocationVo(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationVo> CREATOR = new Creator<LocationVo>() {
        @Override
        public LocationVo createFromParcel(Parcel parcel) {
            return new LocationVo(parcel);
        }

        @Override
        public LocationVo[] newArray(int size) {
            return new LocationVo[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LocationVo{latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
