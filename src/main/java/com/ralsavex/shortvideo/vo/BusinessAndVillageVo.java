/*
 * Pairs a village and a business object taken from the JSON keys "villages" and "business", and
 * lets the pair pass between Android components as a Parcelable. writeToParcel writes the village
 * first and the business second, and the Parcel constructor reads them back in that order, so the
 * two must change together. Each overridden method first offers the call to the Robust patch hook
 * and runs its own body only when no patch handles it.
 */
package com.ralsavex.shortvideo.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.VillageVo;
import com.dortefen.ralsavex.vo.publish.BusinessVo;

import app.util.text.StringUtils2;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 小区及商业信息
 */
@SuppressWarnings("unused")
@Keep
public class BusinessAndVillageVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gson maps the JSON key "villages" to this field and "business" to the next one, so renaming
     * the fields does not change the keys expected in the payload.
     */
    @SerializedName("villages")
    private VillageVo villageVo;
    @SerializedName("business")
    private BusinessVo businessVo;

    /**
     * Each nested object is read with its own class's loader so that its CREATOR can be found. A
     * null written by writeToParcel comes back as null.
     */
    public BusinessAndVillageVo(Parcel in) {
        this.villageVo = (VillageVo) in.readParcelable(VillageVo.class.getClassLoader());
        this.businessVo = (BusinessVo) in.readParcelable(BusinessVo.class.getClassLoader());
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
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89614,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each nested object appears through its own toString, and a null field shows as "null".
        return StringUtils2.newBuilderWithString("BusinessAndVillageVo{villageVo=")
                .append(villageVo)
                .append(", businessVo=")
                .append(businessVo)
                .append('}')
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 89615,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // The village must stay ahead of the business here, matching the read order in the Parcel
        // constructor.
        dest.writeParcelable(this.villageVo, flags);
        dest.writeParcelable(this.businessVo, flags);
    }

    /**
     * Creator used by Parcel readers. createFromParcel checks two patch hooks, one typed as Object
     * and one typed as BusinessAndVillageVo, before it falls back to the Parcel constructor.
     */
    public static final Parcelable.Creator<BusinessAndVillageVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 89618,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 89616,
                    new Class[]{Parcel.class}, BusinessAndVillageVo.class);
            return typedResult.isSupported ? (BusinessAndVillageVo) typedResult.result : new BusinessAndVillageVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 89617,
                    new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Returns a typed array of nulls sized for the reader to fill.
            return new BusinessAndVillageVo[size];
        }
    };
}
