/*
 * Describes a method to invoke in another process by its name, a signature string and its
 * parameter type names, and carries it across binder calls as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order, because the Creator rebuilds each instance by
 * reading the fields back in sequence. isValid checks that the name and the signature are present
 * before a call is made.
 */
package com.ralsavex.alrator.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SerializeMethod implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String methodName;
    private String signature;
    private String[] paramTypes;

    public SerializeMethod(String methodName, String signature, String[] paramTypes) {
        this.methodName = methodName;
        this.signature = signature;
        this.paramTypes = paramTypes;
    }

    /**
     * Reads in the order writeToParcel writes; a paramTypes array written as null comes back as
     * null.
     */
    public SerializeMethod(Parcel dest) {
        this.methodName = dest.readString();
        this.signature = dest.readString();
        this.paramTypes = dest.createStringArray();
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 48564, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.methodName);
        dest.writeString(this.signature);
        // Parcel records a null array with a length of -1, so a null paramTypes survives the round
        // trip.
        dest.writeStringArray(this.paramTypes);
    }

    public String getMethodName() {
        return this.methodName;
    }

    public String getSignature() {
        return this.signature;
    }

    public String[] getParamTypes() {
        return this.paramTypes;
    }

    /**
     * Required by Parcelable; the receiving side uses it to rebuild single instances and arrays of
     * them.
     */
    public static final Parcelable.Creator<SerializeMethod> CREATOR = new Parcelable.Creator<SerializeMethod>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public SerializeMethod createFromParcel(Parcel source) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 48566, new Class[]{Parcel.class}, SerializeMethod.class);
            return patchProxyResult.isSupported ? (SerializeMethod) patchProxyResult.result : new SerializeMethod(source);
        }

        @Override
        public SerializeMethod[] newArray(int size) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 48567, new Class[]{Integer.TYPE}, SerializeMethod[].class);
            return patchProxyResult.isSupported ? (SerializeMethod[]) patchProxyResult.result : new SerializeMethod[size];
        }
    };

    /**
     * True only when the object is non-null and both methodName and signature are non-empty;
     * paramTypes is not checked. For example, ("run", "", null) gives false, while ("run", "s",
     * null) gives true.
     */
    public static boolean isValid(SerializeMethod serializeMethod) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{serializeMethod}, null, changeQuickRedirect, true, 48565, new Class[]{SerializeMethod.class}, Boolean.TYPE);
        return patchProxyResult.isSupported ? ((Boolean) patchProxyResult.result).booleanValue() : (serializeMethod == null || TextUtils.isEmpty(serializeMethod.methodName) || TextUtils.isEmpty(serializeMethod.signature)) ? false : true;
    }
}
