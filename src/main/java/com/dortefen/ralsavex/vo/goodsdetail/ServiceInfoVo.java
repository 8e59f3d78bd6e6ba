/*
 * Carries a title, a service id and a list of ServiceItemVo entries, and moves them through an
 * Android Parcel. writeToParcel writes the two strings and then the typed list, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Each overridden method
 * except describeContents first calls PatchProxy.proxy with the static changeQuickRedirect hook.
 * When the result reports isSupported, that result is returned instead of the method's own body
 * running. equals and hashCode both cover all three fields, so the list takes part in comparison
 * and hashing.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Objects;

public class ServiceInfoVo implements Parcelable {
    /**
     * Static hook handed to every PatchProxy.proxy call in the outer class; the returned result's
     * isSupported flag decides whether the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String serviceId;
    private ArrayList<ServiceItemVo> content;

    /**
     * Reads the fields in the exact order writeToParcel writes them, and both sides must change
     * together, or title and serviceId would swap; createTypedArrayList rebuilds each element
     * through ServiceItemVo.CREATOR.
     */
    public ServiceInfoVo(Parcel in) {
        this.title = in.readString();
        this.serviceId = in.readString();
        ArrayList<ServiceItemVo> tmp = in.createTypedArrayList(ServiceItemVo.CREATOR);
        content = tmp;
    }

    /**
     * The Creator is declared raw, so its methods return Object and Object[]; it also has its own
     * changeQuickRedirect, separate from the outer class's field.
     */
    public static final Creator<ServiceInfoVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33067, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // A second patch check, typed to ServiceInfoVo, is reached only when the first is not
            // supported; if neither is, a new instance is read from the parcel.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33065, new Class[]{Parcel.class}, ServiceInfoVo.class);
            return typedResult.isSupported ? (ServiceInfoVo) typedResult.result : new ServiceInfoVo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33066, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new ServiceInfoVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A supported patch result skips all three writes below.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33061, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.title);
        dest.writeString(this.serviceId);
        dest.writeTypedList(content);
    }

    public String getTitle() {
        return title;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object and
     * its equals and hashCode results.
     */
    public ArrayList<ServiceItemVo> getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setContent(ArrayList<ServiceItemVo> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33062, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "ServiceInfoVo{" +
                "title='" + title + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", content=" + content +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33063, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        ServiceInfoVo that = (ServiceInfoVo)o;
        // Objects.equals counts two null fields as equal; for the lists it compares elements
        // pairwise in order using ServiceItemVo.equals.
        return Objects.equals(title,that.title) && Objects.equals(serviceId,that.serviceId) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33064, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // Uses the same three fields as equals, so a list changed after the object is put in a
        // HashSet or HashMap key changes its hash.
        return Objects.hash(title,serviceId,content);
    }
}
