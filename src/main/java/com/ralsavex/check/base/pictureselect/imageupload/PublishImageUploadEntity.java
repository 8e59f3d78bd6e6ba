/*
 * Holds one image's upload state and carries it between Android components as a Parcelable. That
 * state covers the local path, the upload and server addresses, token, result code, progress,
 * size, hash values and beautify paths. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so adding, removing or reordering a field means changing both
 * methods together. The getters add small defaults: an empty string for a missing local path and a
 * fixed address for a missing server URL.
 */
package com.ralsavex.check.base.pictureselect.imageupload;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 图片上传类
 */
public class PublishImageUploadEntity implements Parcelable {

    /**
     * Reads must match writeToParcel field for field; the boolean comes back from a single byte,
     * where any nonzero value means true.
     */
    protected PublishImageUploadEntity(Parcel in) {
        serverUrl = in.readString();
        localImagePath = in.readString();
        uploadUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
        token = in.readString();
        code = in.readInt();
        percent = in.readDouble();
        md5 = in.readString();
        isBeautified = in.readByte() != 0;
        beforeBeautifiedPath = in.readString();
        beautifiedPath = in.readString();
        format = in.readInt();
        imagePHash = in.readString();
    }

    public static final Creator<PublishImageUploadEntity> CREATOR = new Creator<PublishImageUploadEntity>() {
        @Override
        public PublishImageUploadEntity createFromParcel(Parcel in) {
            return new PublishImageUploadEntity(in);
        }

        @Override
        public PublishImageUploadEntity[] newArray(int size) {
            return new PublishImageUploadEntity[size];
        }
    };

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Never returns null: a null path yields an empty string.
     */
    public String getLocalImagePath() {
        return localImagePath == null ? "" : localImagePath;
    }

    public int getFormat() {
        return format;
    }

    /**
     * True only when format is 1; format starts at 0 and has no setter, so it changes only through
     * unparcelling.
     */
    public boolean isFormatOne() {
        return getFormat() == 1;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * Falls back to a fixed default address when serverUrl is null or empty; serverUrl has no
     * setter, so outside unparcelling the default is returned.
     */
    public String getServerUrlOrDefault() {
        return TextUtils.isEmpty(serverUrl) ? "https://upload.images.example/" : serverUrl;
    }

    public String getImagePHash() {
        return imagePHash;
    }

    public void setImagePHash(String imagePHash) {
        this.imagePHash = imagePHash;
    }

    @Override
    public String toString() {
        // Includes all fourteen fields, with the progress shown under the key per.
        return "PublishImageUploadEntity{" +
                "serverUrl='" + serverUrl + '\'' +
                ", localImagePath='" + localImagePath + '\'' +
                ", uploadUrl='" + uploadUrl + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", token='" + token + '\'' +
                ", code=" + code +
                ", per=" + percent +
                ", md5='" + md5 + '\'' +
                ", isBeautified='" + isBeautified + '\'' +
                ", beforeBeautifiedPath='" + beforeBeautifiedPath + '\'' +
                ", beautifiedPath='" + beautifiedPath + '\'' +
                ", format='" + format + '\'' +
                ", imagePHash='" + imagePHash + '\'' +
                '}';
    }

    private String serverUrl;
    private String localImagePath;
    private String uploadUrl;
    private int width;
    private int height;
    private String token;
    private int code;
    private double percent;
    private String md5;

    private boolean isBeautified;
    private String beforeBeautifiedPath;
    private String beautifiedPath;
    private String imagePHash;

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(serverUrl);
        parcel.writeString(localImagePath);
        parcel.writeString(uploadUrl);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(token);
        parcel.writeInt(code);
        parcel.writeDouble(percent);
        parcel.writeString(md5);
        parcel.writeByte((byte) (isBeautified ? 1 : 0));
        parcel.writeString(beforeBeautifiedPath);
        parcel.writeString(beautifiedPath);
        parcel.writeInt(format);
        parcel.writeString(imagePHash);
    }

    /**
     * Declared after the methods but still part of the parcel, written and read between
     * beautifiedPath and imagePHash.
     */
    private int format = 0;

    /**
     * Leaves every field at its default, so getLocalImagePath returns an empty string and
     * getServerUrlOrDefault returns the fixed address.
     */
    public PublishImageUploadEntity() {
    }

}
