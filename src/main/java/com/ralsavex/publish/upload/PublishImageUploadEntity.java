/*
 * Holds one image's upload state: local and beautified paths, server address, returned url, size,
 * index, status code, progress and format, and carries it across Android components as a
 * Parcelable. Several accessors are aliases over the same field: per backs getProgress,
 * getUploadPercent, getUploadProgress and both progress setters. writeToParcel and the Parcel
 * constructor must read and write fields in the same order; token is not written, so it is null
 * after a parcel round trip.
 */
package com.ralsavex.publish.upload;


import com.meituan.robust.ChangeQuickRedirect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralsavex.uilib.vo.PictureTemplateVo;

/**
 * 上传的实体对象
 */

public class PublishImageUploadEntity implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Values for the format field; isGif is the only check in this class, against GIF.
     */
    public interface  Format{
        int DEF =  0;
        int GIF = 1;
        int PNG = 2;
    }

    /**
     * New entities start as DEF, so isGif is false until format is set.
     */
    public int format = PublishImageUploadEntity.Format.DEF;

    public PublishImageUploadEntity() {
    }



    /**
     * 图片服务器地址，一般不需要自己设置
     */
    public String serverUrl;

    /**
     * 图片对应的模板
     */
    public PictureTemplateVo template;

    /**
     * 此图片是否为封面图片
     */
    public boolean isCover;

    /**
     * 图片的本地地址
     */
    public String localImagePath;

    public long createTime;

    /**
     * 上传后图片的地址，返回的数据
     */
    public String uploadUrl;

    /**
     * 此图片宽度
     */
    public int width;

    /**
     * 此图片高度
     */
    public int height;

    /**
     * 本次上传中的序号
     */
    public String index;

    /**
     * 上传返回的code
     */
    public int code;

    public String fromLocal;

    /**
     * 上传进度
     */
    public double per;

    public String md5;
    /**
     * 美白后的图片信息作为标识
     **/
    public boolean isBeautified;
    public String beforeBeautifiedPath;
    public String beautifiedPath;

    public String imagePHash;

    /**
     * Returns "" instead of null so callers can use string methods directly; getImagePath returns
     * the raw value.
     */
    public String getLocalImagePath() {
        if (localImagePath == null) {
            return "";
        }
        return localImagePath;
    }

    /**
     * Falls back to a fixed default upload address when serverUrl is null or empty, so setting it
     * to "" also gives the default.
     */
    public String getServerUrl() {
        return TextUtils.isEmpty(serverUrl) ? "https://mediaproxy.example/media/picture/upload/" : serverUrl;
    }

    public boolean isGif(){
        return format==Format.GIF;
    }

    /** Caller's tag for this image (PublishImageUploader keeps the list position here); not parcelled. */
    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** The local image path as stored (may be null, unlike getLocalImagePath). */
    public String getImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    /**
     * Same field as getUploadedUrl.
     */
    public String getUploadUrl() {
        return uploadUrl;
    }

    /** Upload progress of this image, 0 to 1 (the per field). */
    public double getProgress() {
        return per;
    }

    public void setProgress(double progress) {
        this.per = progress;
    }

    /**
     * Compared against 1 by isUploadFail; any other value counts as not failed.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /** ImageUploadDispatcher sets code 1 when the upload failed and 2 when it succeeded. */
    public boolean isUploadFail() {
        return code == 1;
    }

    public double getUploadPercent() {
        return per;
    }

    /** Upload progress, 0 to 1 (the per field). */
    public double getUploadProgress() {
        return per;
    }

    public PictureTemplateVo getTemplateVo() {
        return template;
    }

    public String getUploadedUrl() {
        return uploadUrl;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setTemplateVo(PictureTemplateVo template) {
        this.template = template;
    }

    public void setUploadPercent(double percent) {
        this.per = percent;
    }

    public boolean isBeautified() {
        return isBeautified;
    }

    public void setBeautified(boolean beautified) {
        this.isBeautified = beautified;
    }

    public String getBeautifiedPath() {
        return beautifiedPath;
    }

    public void setBeautifiedPath(String beautifiedPath) {
        this.beautifiedPath = beautifiedPath;
    }

    /** The picture's path before it was beautified. */
    public String getActualPath() {
        return beforeBeautifiedPath;
    }

    public void setActualPath(String actualPath) {
        this.beforeBeautifiedPath = actualPath;
    }





    @Override
    public String toString() {
        // The value printed under the token label is the index field.
        return "PublishImageUploadEntity{" + ", isCover=" + isCover + ", serverUrl='" + serverUrl + '\'' + ", localImagePath='" + localImagePath + '\'' + ", uploadUrl='" + uploadUrl + '\'' + ", width=" + width + ", height=" + height + ", token='" + index + '\'' + ", code=" + code + ", per=" + per + ", md5='" + md5 + '\'' + ", isBeautified=" + isBeautified + ", beforeBeautifiedPath='" + beforeBeautifiedPath + '\'' + ", beautifiedPath='" + beautifiedPath + '\'' + ", format=" + format + ", imagePHash='" + imagePHash + '\'' + ", fromLocal=" + fromLocal + ", createTime=" + createTime +  '}';
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // booleans go out as one byte each, 1 for true and 0 for false.
        dest.writeParcelable(this.template, flags);
        dest.writeByte(this.isCover ? (byte) 1 : (byte) 0);
        dest.writeString(this.serverUrl);
        dest.writeString(this.localImagePath);
        dest.writeString(this.uploadUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.index);
        dest.writeInt(this.code);
        dest.writeDouble(this.per);
        dest.writeString(this.md5);
        dest.writeByte(this.isBeautified ? (byte) 1 : (byte) 0);
        dest.writeString(this.beforeBeautifiedPath);
        dest.writeString(this.beautifiedPath);
        dest.writeInt(this.format);
        dest.writeString(this.imagePHash);
        dest.writeString(this.fromLocal);
        dest.writeLong(this.createTime);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; reordering either side would shift
     * every later value into the wrong field.
     */
    public PublishImageUploadEntity(Parcel in) {
        // The PictureTemplateVo class loader is passed so the nested parcelable can be rebuilt.
        this.template = in.readParcelable(PictureTemplateVo.class.getClassLoader());
        // Any non-zero byte is read as true, matching the 1 written for true.
        this.isCover = in.readByte() != 0;
        this.serverUrl = in.readString();
        this.localImagePath = in.readString();
        this.uploadUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.index = in.readString();
        this.code = in.readInt();
        this.per = in.readDouble();
        this.md5 = in.readString();
        this.isBeautified = in.readByte() != 0;
        this.beforeBeautifiedPath = in.readString();
        this.beautifiedPath = in.readString();
        this.format = in.readInt();
        this.imagePHash = in.readString();
        this.fromLocal = in.readString();
        this.createTime = in.readLong();

    }

    /**
     * The Parcelable contract needs this static CREATOR to rebuild entities from a parcel; it uses
     * the Parcel constructor above.
     */
    public static final Parcelable.Creator<PublishImageUploadEntity> CREATOR = new Parcelable.Creator<PublishImageUploadEntity>() {
        @Override
        public PublishImageUploadEntity createFromParcel(Parcel source) {
            return new PublishImageUploadEntity(source);
        }

        @Override
        public PublishImageUploadEntity[] newArray(int size) {
            // Gives the framework a typed array of the requested size when it unparcels arrays of
            // entities.
            return new PublishImageUploadEntity[size];
        }
    };
}
