/*
 * Holds a coordinate pair tagged with its coordinate system, plus optional address fields, and
 * converts it to BD09LL. A pair counts as set only when both values differ from 0. A BD09LL
 * location is returned as is. GCJ02 is converted locally with CoordinateConverter, and any other
 * type is sent to ServerCoordinateConverter by type id.
 */
package com.ixlelor.lbs;

import com.ixlelor.base.Logger;

public class FqlLocation {

    /**
     * 0 marks an unset coordinate, so a point whose longitude or latitude is exactly 0 fails
     * isValid.
     */
    public static final double NO_LNG_LAT = 0d;
    private MyCoordinateType mCoordinateType;
    private double mLongitude = NO_LNG_LAT;
    private double mLatitude = NO_LNG_LAT;
    private String mCountry;            //国家。
    private String mProvince;           //省份
    private String mCity;               //城市
    private String mDistrict;           //区县
    private String mStreet;             //街道
    private String mStreetNumber;       //街道号码

    public FqlLocation(MyCoordinateType coordinateType) {
        mCoordinateType = coordinateType;
    }

    /**
     * Leaves the coordinate type null, so an instance built this way never passes isValid.
     */
    private FqlLocation() {
    }

    public MyCoordinateType getCoordinateType() {
        return mCoordinateType;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    /**
     * Valid when a coordinate type is set and neither longitude nor latitude is NO_LNG_LAT.
     */
    public boolean isValid() {
        return mCoordinateType != null && mLongitude != NO_LNG_LAT && mLatitude != NO_LNG_LAT;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getStreetNumber() {
        return mStreetNumber;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    public void setProvince(String province) {
        this.mProvince = province;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public void setDistrict(String district) {
        this.mDistrict = district;
    }

    public void setStreet(String street) {
        this.mStreet = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.mStreetNumber = streetNumber;
    }

    /**
     * Returns null for an invalid location or a failed server conversion, so callers must check
     * the result before use.
     */
    public FqlLocation convertToBd09llFromServerOrLocal() {
        if (!isValid()) {
            Logger.error("FqlPaySDK-LBS", "invalid location: " + toString());
            return null;
        }

        if (mCoordinateType == MyCoordinateType.BD09LL) {
            // The same instance comes back, not a copy, so later setter calls on the result also
            // change the source.
            return this;
        } else {
            // Address fields are copied unchanged; only the coordinates are converted.
            FqlLocation local = new FqlLocation(MyCoordinateType.BD09LL);
            local.setCountry(mCountry);
            local.setProvince(mProvince);
            local.setCity(mCity);
            local.setDistrict(mDistrict);
            local.setStreet(mStreet);
            local.setStreetNumber(mStreetNumber);

            if (mCoordinateType == MyCoordinateType.GCJ02) {
                Logger.debug("FqlPaySDK-LBS", "local convert gcj02ToBd09");
                // The returned array holds longitude at index 0 and latitude at index 1.
                double[] localLngLat = CoordinateConverter.gcj02ToBd09(mLongitude, mLatitude);
                local.setLongitude(localLngLat[0]);
                local.setLatitude(localLngLat[1]);
                return local;
            }

            Logger.debug("FqlPaySDK-LBS", "server convert from " + mCoordinateType);
            // Source and target systems are passed as their type ids.
            double[] lbsWgs84 = ServerCoordinateConverter.convert(mCoordinateType.getId(), MyCoordinateType.BD09LL.getId(), mLongitude
                    , mLatitude);

            // Anything but a two-element array counts as failure and yields null; for example, a
            // null from the server path gives null here.
            if (lbsWgs84 == null || lbsWgs84.length != 2) {
                return null;
            } else {
                local.setLongitude(lbsWgs84[0]);
                local.setLatitude(lbsWgs84[1]);
                return local;
            }
        }
    }

    @Override
    public String toString() {
        return "FqlLocation{" +
                "mCoordinateType=" + mCoordinateType +
                ", mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                ", mCountry='" + mCountry + '\'' +
                ", mProvince='" + mProvince + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mDistrict='" + mDistrict + '\'' +
                ", mStreet='" + mStreet + '\'' +
                ", mStreetNumber='" + mStreetNumber + '\'' +
                '}';
    }
}
