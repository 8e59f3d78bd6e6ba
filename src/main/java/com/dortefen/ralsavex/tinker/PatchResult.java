/*
 * Carries the outcome of one patch attempt in immutable fields and implements Parcelable, so it
 * can travel in an Intent or Bundle.
 */
package com.dortefen.ralsavex.tinker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * an Java bean to describe the patch result
 *
 */
public class PatchResult implements Parcelable {

    public final boolean isSuccess;
    public final long costTime;
    public final String rawPatchFilePath;
    public final boolean isUpgradePatch;

    public final Throwable throwable;

    /**
     * Arguments take isUpgradePatch before rawPatchFilePath, unlike the field order.
     */
    public PatchResult(boolean isSuccess, long costTime, boolean isUpgradePatch, String rawPatchFilePath, Throwable throwable) {
        this.isSuccess = isSuccess;
        this.costTime = costTime;
        this.isUpgradePatch = isUpgradePatch;
        this.rawPatchFilePath = rawPatchFilePath;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PatchResult{");
        sb.append("isSuccess=").append(isSuccess);
        sb.append(", costTime=").append(costTime);
        sb.append(", isUpgradePatch=").append(isUpgradePatch);
        sb.append(", rawPatchFilePath='").append(rawPatchFilePath).append('\'');
        sb.append(", throwable=").append(throwable);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeLong(this.costTime);
        dest.writeByte(this.isUpgradePatch ? (byte) 1 : (byte) 0);
        dest.writeString(this.rawPatchFilePath);
        // The throwable goes through Java serialization; null is allowed and reads back as null.
        dest.writeSerializable(this.throwable);
    }

    public static final Parcelable.Creator<PatchResult> CREATOR = new Parcelable.Creator<PatchResult>() {
        @Override
        public PatchResult createFromParcel(Parcel source) {
            return new PatchResult(source);
        }

        @Override
        public PatchResult[] newArray(int size) {
            return new PatchResult[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: byte, long, byte, string, serializable;
     * changing one side without the other misreads every later field.
     */
    protected PatchResult(Parcel in) {
        this.isSuccess = in.readByte() != 0;
        this.costTime = in.readLong();
        this.isUpgradePatch = in.readByte() != 0;
        this.rawPatchFilePath = in.readString();
        this.throwable = (Throwable) in.readSerializable();
    }
}
