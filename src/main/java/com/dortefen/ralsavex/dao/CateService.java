/*
 * Holds one category-to-service link (category id, service id, service name) as a mutable bean.
 * CateServiceDao fills it from database rows, and it can be passed between Android components as a
 * Parcel. writeToParcel and the Parcel constructor must handle the three strings in the same
 * order, and CREATOR calls that constructor when Android unparcels the object.
 */
package com.dortefen.ralsavex.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Entity mapped to table CATE_SERVICE.
 */
public class CateService implements Parcelable {

    private String cateId;
    private String serviceId;
    private String serviceName;

    public CateService() {
        Class<Hack> c = Hack.class;
    }

    /**
     * CateServiceDao.readEntity uses this constructor to build a bean from one cursor row.
     */
    public CateService(String cateId, String serviceId, String serviceName) {
        this.cateId = cateId;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        Class<Hack> c = Hack.class;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }


    /**
     * Any of the three strings may come back null, since writeString accepts null. Reordering
     * these reads without changing writeToParcel would put each string into the wrong field.
     */
    protected CateService(Parcel in) {
        cateId = in.readString();
        serviceId = in.readString();
        serviceName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(cateId);
        dest.writeString(serviceId);
        dest.writeString(serviceName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<CateService> CREATOR = new Creator<CateService>() {
        @Override
        public CateService createFromParcel(Parcel in) {
            return new CateService(in);
        }

        @Override
        public CateService[] newArray(int size) {
            return new CateService[size];
        }
    };
}
