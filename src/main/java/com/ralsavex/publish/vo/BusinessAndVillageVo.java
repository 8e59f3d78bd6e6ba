/*
 * Bundles a village and a business object, read from the JSON keys "villages" and "business", and
 * passes them between components as a Parcelable. Both members are written as nested Parcelables
 * and read back in the same order with their own class loaders. CREATOR hands parcels to the
 * Parcel constructor, and toString prints both members.
 */
package com.ralsavex.publish.vo;

import com.dortefen.ralsavex.vo.publish.BusinessVo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.VillageVo;

import app.util.text.StringUtils2;

@Keep
public class BusinessAndVillageVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gson maps the JSON key "villages" onto this single VillageVo field, so renaming the field
     * does not change the wire name.
     */
    @SerializedName("villages")
    private VillageVo villageVo;

    /**
     * Likewise binds the JSON key "business"; the annotation lets the Java name differ from the
     * key.
     */
    @SerializedName("business")
    private BusinessVo businessVo;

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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83435, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each member is appended through its own toString, and an absent one prints as null.
        StringBuilder sb = StringUtils2.newBuilderWithString("BusinessAndVillageVo{villageVo=");
        sb.append(villageVo);
        sb.append(", businessVo=");
        sb.append(businessVo);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 83436, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // writeParcelable records each member's class along with its contents and accepts null
        // members; the constructor must read them in this same order.
        dest.writeParcelable(this.villageVo, flags);
        dest.writeParcelable(this.businessVo, flags);
    }

    /**
     * Reads villageVo then businessVo, matching writeToParcel; each class loader lets the
     * framework find the nested class.
     */
    public BusinessAndVillageVo(Parcel in) {
        this.villageVo = in.readParcelable(VillageVo.class.getClassLoader());
        this.businessVo = in.readParcelable(BusinessVo.class.getClassLoader());
    }

    /**
     * Framework entry point for rebuilding instances and arrays from parcels.
     */
    public static final Creator<BusinessAndVillageVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83439, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // With no supported patch, construction goes through the Parcel constructor.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83437, new Class[]{Parcel.class}, BusinessAndVillageVo.class);
            return typedResult.isSupported ? (BusinessAndVillageVo) typedResult.result : new BusinessAndVillageVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83438, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new BusinessAndVillageVo[size];
        }
    };
}
