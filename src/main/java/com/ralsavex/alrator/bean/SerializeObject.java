/*
 * Carries one call argument across binder calls as an id, a class name and a byte array, with the
 * bytes produced and read by code outside this class. Fields are written and read back in the same
 * order: id, className, then data.
 */
package com.ralsavex.alrator.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SerializeObject implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private long id = -1;
    private String className;
    private byte[] data;

    public SerializeObject(long id, String className, byte[] bytes) {
        this.id = id;
        this.className = className;
        this.data = bytes;
    }

    public SerializeObject(Parcel dest) {
        this.id = dest.readLong();
        this.className = dest.readString();
        // createByteArray returns null when a null array was written, matching the -1 length that
        // writeByteArray records for it.
        this.data = dest.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 48569, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeLong(this.id);
        dest.writeString(this.className);
        dest.writeByteArray(this.data);
    }

    public long getId() {
        return this.id;
    }

    public String getClassName() {
        return this.className;
    }

    /**
     * Returns the array this object holds, so changes made by the caller show up in later writes
     * to a parcel.
     */
    public byte[] getData() {
        return this.data;
    }

    /**
     * Used by Parcel to rebuild instances, such as the SerializeObject[] arguments passed to
     * callByClass and callCallback.
     */
    public static final Parcelable.Creator<SerializeObject> CREATOR = new Parcelable.Creator<SerializeObject>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SerializeObject createFromParcel(Parcel source) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 48570, new Class[]{Parcel.class}, SerializeObject.class);
            return patchProxyResult.isSupported ? (SerializeObject) patchProxyResult.result : new SerializeObject(source);
        }

        @Override
        public SerializeObject[] newArray(int size) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 48571, new Class[]{Integer.TYPE}, SerializeObject[].class);
            return patchProxyResult.isSupported ? (SerializeObject[]) patchProxyResult.result : new SerializeObject[size];
        }
    };
}
