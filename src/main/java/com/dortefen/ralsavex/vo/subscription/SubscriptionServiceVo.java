/*
 * Represents a subscription service as an id and name pair that Android can pass between
 * components as a Parcelable. writeToParcel writes id then name, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. equals and hashCode depend on id alone,
 * so instances act as set or map keys by id.
 */
package com.dortefen.ralsavex.vo.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SubscriptionServiceVo implements Parcelable {

    /**
     * Android reads this static field to rebuild instances; createFromParcel tries the generic
     * patch hook, then the typed one, and only then falls back to the Parcel constructor.
     */
    public static final Creator<SubscriptionServiceVo> CREATOR = new Creator<SubscriptionServiceVo>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        public SubscriptionServiceVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34123, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return (SubscriptionServiceVo) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34121, new Class[]{Parcel.class}, SubscriptionServiceVo.class);
            if (typedResult.isSupported) {
                return (SubscriptionServiceVo) typedResult.result;
            }
            return new SubscriptionServiceVo(source);
        }

        // Returns an array of size null slots for the framework to fill.
        public SubscriptionServiceVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 34122, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (SubscriptionServiceVo[]) result.result;
            }
            return new SubscriptionServiceVo[size];
        }
    };

    public String id;

    public String name;

    public static ChangeQuickRedirect changeQuickRedirect;

    public SubscriptionServiceVo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 34119, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only ids are compared, so entries with the same id but different names are equal. Any
        // obj that is not a SubscriptionServiceVo is unequal, and two null ids are equal.
        if (!(obj instanceof SubscriptionServiceVo)) {
            return false;
        } else {
            String otherId = ((SubscriptionServiceVo) obj).getId();
            return getId() == null ? otherId == null : getId().equals(otherId);
        }
    }

    /**
     * Hashes only id, with a null id giving 0, which keeps it consistent with equals: entries
     * equal by id share a hash. Calling setId on an object already held as a HashSet element or
     * HashMap key leaves it in the bucket of its old hash.
     */
    @Override
    public int hashCode() {
        String currentId = getId();
        return currentId == null ? 0 : currentId.hashCode();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves id and name null; equals then matches any other entry whose id is null.
     */
    public SubscriptionServiceVo() {
    }

    /**
     * Returns 0 because only two strings are written and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 34120, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order must match the Parcel constructor; swapping the two writes would exchange id
        // and name on the receiving side.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public SubscriptionServiceVo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }
}
