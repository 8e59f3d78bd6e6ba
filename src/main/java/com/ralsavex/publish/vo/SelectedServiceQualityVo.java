/*
 * Parcelable and Serializable holder for the id of one selected service. Its single string field
 * is written by writeToParcel and read back by the Parcel constructor, which CREATOR calls.
 * toString builds a debug form through StringUtils2. Each patchable method first asks PatchProxy
 * and returns its result when isSupported is set.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.io.Serializable;

/**
 * 选中的服务
 */
@Keep
public class SelectedServiceQualityVo implements Parcelable, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pinned so that serialized instances stay readable while the class keeps its single serviceId
     * field.
     */
    private static final long serialVersionUID = 7845315528644398306L;
    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83606, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        final StringBuilder sb = StringUtils2.newBuilderWithString("SelectedServiceQualityVo{");
        // The builder already holds the class-name prefix, so "serviceId='" is appended before the
        // helper adds the value, the quote and the closing brace.
        return StringUtils2.appendStringTwoChars(sb.append("serviceId='"), serviceId, '\'', '}');

    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only allocates a typed array
     * of the requested size.
     */
    public static final Creator<SelectedServiceQualityVo> CREATOR = new Creator<SelectedServiceQualityVo>() {
        @Override
        public SelectedServiceQualityVo createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83607, new Class[]{Parcel.class}, SelectedServiceQualityVo.class);
            if (result.isSupported) {
                return (SelectedServiceQualityVo) result.result;
            }
            return new SelectedServiceQualityVo(in);
        }

        @Override
        public SelectedServiceQualityVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83608, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (SelectedServiceQualityVo[]) result.result;
            }
            return new SelectedServiceQualityVo[size];
        }
    };

    /**
     * There is no no-argument constructor, so a Parcel is the only way to build an instance in
     * this code.
     */
    public SelectedServiceQualityVo(Parcel in) {
        serviceId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83605, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The single value written here is what the Parcel constructor reads back; a null
        // serviceId round-trips as null.
        dest.writeString(serviceId);
    }
}
