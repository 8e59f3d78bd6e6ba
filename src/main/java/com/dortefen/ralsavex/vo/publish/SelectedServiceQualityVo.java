/*
 * Pairs a service id with the list of quality problems chosen for it. It can travel through a
 * Parcel or through Java serialization. The list is parcelled as typed entries, each written and
 * read by PublishServiceQualityProblemVo's own parcel methods. The only constructor takes a Parcel
 * and is protected, so code outside this package gets instances from CREATOR.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectedServiceQualityVo implements Parcelable, Serializable {
    private static final long serialVersionUID = 7845315528644398306L;

    private String serviceId;
    /**
     * Can be null: writeTypedList writes a null list as a marker, and createTypedArrayList then
     * gives back null rather than an empty list.
     */
    private ArrayList<PublishServiceQualityProblemVo> qualitys;

    protected SelectedServiceQualityVo(Parcel source) {
        this.serviceId = source.readString();
        // The service id is read before the list, matching the order used in writeToParcel.
        this.qualitys = source.createTypedArrayList(PublishServiceQualityProblemVo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so changes made through it by the caller also change this
     * object.
     */
    public ArrayList<PublishServiceQualityProblemVo> getQualitys() {
        return qualitys;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setQualitys(ArrayList<PublishServiceQualityProblemVo> qualitys) {
        this.qualitys = qualitys;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // The list part uses ArrayList's own toString, which calls toString on each
        // PublishServiceQualityProblemVo.
        return "SelectedServiceQualityVo{" +
                "serviceId='" + serviceId + '\'' +
                ", qualitys=" + qualitys +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceId);
        // Each entry is written through its own writeToParcel after the list length.
        dest.writeTypedList(qualitys);
    }

    public static final Creator<SelectedServiceQualityVo> CREATOR = new Creator<SelectedServiceQualityVo>() {
        @Override
        public SelectedServiceQualityVo createFromParcel(Parcel source) {
            return new SelectedServiceQualityVo(source);
        }

        @Override
        public SelectedServiceQualityVo[] newArray(int size) {
            return new SelectedServiceQualityVo[size];
        }
    };
}
