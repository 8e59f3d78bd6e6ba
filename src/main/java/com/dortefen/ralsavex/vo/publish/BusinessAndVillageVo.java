/*
 * Pairs the village data and business-line data that arrive together, and Gson's SerializedName
 * maps the JSON keys "villages" and "business" onto them. As a Parcelable, writeToParcel writes
 * villageVo then businessVo, and the Parcel constructor reads them in that order, so both sides
 * must stay aligned. toString, writeToParcel and the CREATOR methods first let a Robust patch in
 * changeQuickRedirect answer.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.VillageVo;

/**
 * 获取到的业务线相关和同小区信息{@link BusinessVo}
 */

public class BusinessAndVillageVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The JSON key is plural, while the field holds a single VillageVo.
     */
    @SerializedName("villages")
    private VillageVo villageVo;
    //子站类型
    @SerializedName("business")
    private BusinessVo businessVo;

    public BusinessAndVillageVo(Parcel in) {
        // Either field may be null, because readParcelable returns null where writeParcelable
        // wrote a null.
        villageVo = in.readParcelable(VillageVo.class.getClassLoader());
        businessVo = in.readParcelable(BusinessVo.class.getClassLoader());
    }

    public BusinessVo getBusinessVo() {
        return businessVo;
    }

    public VillageVo getVillageVo() {
        return villageVo;
    }

    public void setBusinessVo(BusinessVo businessVo) {
        this.businessVo = businessVo;
    }

    public void setVillageVo(VillageVo villageVo) {
        this.villageVo = villageVo;
    }

    @Override
    @NonNull
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33916, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Uses each nested type's toString; a null field prints as "null".
        return "BusinessAndVillageVo{" +
                "villageVo=" + villageVo +
                ", businessVo=" + businessVo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33917, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeParcelable(villageVo, flags);
        dest.writeParcelable(businessVo, flags);
    }

    public static final Creator<BusinessAndVillageVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel in) {
            // The first check covers the Object-typed signature and the second the typed one; when
            // neither is patched, a new object is read from the parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33920, new Class[]{Parcel.class}, Object.class);
            if(result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33918, new Class[]{Parcel.class}, BusinessAndVillageVo.class);
            return typedResult.isSupported ? (BusinessAndVillageVo) typedResult.result : new BusinessAndVillageVo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33919, new Class[]{Integer.TYPE}, Object[].class);
            if(result.isSupported){
                return (Object[]) result.result;
            }
            // Returns size empty slots for the framework to fill.
            return new BusinessAndVillageVo[size];
        }
    };
}
