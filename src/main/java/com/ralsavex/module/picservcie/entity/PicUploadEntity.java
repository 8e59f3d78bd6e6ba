/*
 * Tracks one picture through upload: its local path, the URLs it gets, size, token, status code
 * and progress, digests and hashes, beautify paths, format, template and upload parameters. Most
 * accessors read or write a public field directly. Some pairs share one field, such as
 * getUploadPercent and getUploadProgress on per. writeToParcel and the Parcel constructor move
 * every instance field in one fixed order, and several methods first ask PatchProxy.proxy whether
 * a patched result replaces their own.
 */
package com.ralsavex.module.picservcie.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.vo.PictureTemplateVo;

/**
 * Description : 图片上传数据类型.
 */
public class PicUploadEntity implements Parcelable {

    /**
     * Passed to each PatchProxy.proxy call in this class; when the result reports isSupported,
     * that method returns the patched result or skips its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PictureTemplateVo template;
    public String serverUrl;
    public String localImagePath;
    public String uploadUrl;
    public int width;
    public int height;
    public String token;
    /**
     * Default 0 until setCode or a parcel sets it; isCodeSuccess and isUploadFail each compare it
     * with 1.
     */
    public int code;
    public double per;
    public String md5;
    public String md5Compress;
    public boolean isBeautified;
    public String beforeBeautifiedPath;
    public String beautifiedPath;
    /**
     * Starts as Format.DEF; isGif compares it with Format.GIF, and PNG has no check of its own
     * here.
     */
    public int format = Format.DEF;
    public String imagePHash;
    public String oriImagePHash;
    public String fromLocal;
    public long createTime;

    /**
     * Parcelled last, after uploadOrigin, and read back with its own class loader.
     */
    public PicUploadParam uploadParam;

    public String getLocalImagePath() {
        // Turns a null path into an empty string so callers can use the result without a null
        // check; the stored field is unchanged.
        return localImagePath != null ? localImagePath : "";
    }

    /**
     * 是否是gif
     */
    public boolean isGif() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 67549, new Class[]{}, Boolean.TYPE);
        // Unless patched, true only when format is Format.GIF; the file's path or extension plays
        // no part.
        return proxy.isSupported ? (boolean) proxy.result : format == Format.GIF;
    }

    public boolean isCodeSuccess() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 67548, new Class[]{}, Boolean.TYPE);
        // Unless patched, true exactly when code is 1.
        return proxy.isSupported ? (boolean) proxy.result : code == 1;
    }

    /**
     * Whether the upload failed: PicUploadManager sets code 1 on failure and 2 on success.
     */
    public boolean isUploadFail() {
        return code == 1;
    }

    /** The local image path as stored (may be null, unlike getLocalImagePath). */
    public String getImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Sets only imagePHash; oriImagePHash has no setter and is assigned through the public field
     * or a parcel.
     */
    public void setPHash(String pHash) {
        this.imagePHash = pHash;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFromLocal() {
        return fromLocal;
    }

    public void setFromLocal(String fromLocal) {
        this.fromLocal = fromLocal;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public PictureTemplateVo getTemplateVo() {
        return template;
    }

    /**
     * Takes any int without checks; the status helpers above only look for 1.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /** Upload progress, 0 to 1 (the per field). */
    public double getUploadPercent() {
        return per;
    }

    /**
     * Stores the value as given, with no clamping, in per, the field that both getUploadPercent
     * and getUploadProgress return.
     */
    public void setUploadPercent(double percent) {
        this.per = percent;
    }

    public boolean isBeautified() {
        return isBeautified;
    }

    /**
     * Changes only the flag; the beautified and original paths are set through their own setters.
     */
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
    public String getOriginalPath() {
        return beforeBeautifiedPath;
    }

    /**
     * Writes beforeBeautifiedPath, the field getOriginalPath returns.
     */
    public void setOriginalPath(String originalPath) {
        this.beforeBeautifiedPath = originalPath;
    }

    /** Callers' other name for isUploadFail. */
    public boolean isUploadFailed() {
        return isUploadFail();
    }

    /** Upload progress, 0 to 1 (the per field). */
    public double getUploadProgress() {
        return per;
    }

    /**
     * Default 0, and isUploadOriginLocal is true only for 1; it is declared late but parcelled
     * after createTime and before uploadParam.
     */
    public int uploadOrigin = 0;

    /**
     * 是否上传的是原图.
     *
     * @return 结果.
     */
    public boolean isUploadOriginLocal() {
        return this.uploadOrigin == 1;
    }

    @Override
    public String toString() {
        // Unless patched, lists every field except template and uploadParam as name=value after a
        // comma, with string values in single quotes except fromLocal.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 67551, new Class[]{}, String.class);
        if (proxy.isSupported) return (String) proxy.result;
        return "PublishImageUploadEntity{" +
                ", serverUrl='" + serverUrl + '\'' +
                ", localImagePath='" + localImagePath + '\'' +
                ", uploadUrl='" + uploadUrl + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", token='" + token + '\'' +
                ", code=" + code +
                ", per=" + per +
                ", md5='" + md5 + '\'' +
                ", md5Compress='" + md5Compress + '\'' +
                ", isBeautified=" + isBeautified +
                ", beforeBeautifiedPath='" + beforeBeautifiedPath + '\'' +
                ", beautifiedPath='" + beautifiedPath + '\'' +
                ", format=" + format +
                ", imagePHash='" + imagePHash + '\'' +
                ", oriImagePHash='" + oriImagePHash + '\'' +
                ", fromLocal=" + fromLocal +
                ", createTime=" + createTime +
                ", uploadOrigin=" + uploadOrigin +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 67547, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Write order is template, serverUrl, localImagePath, uploadUrl, width, height, token,
        // code, per, the two digests, isBeautified, both beautify paths, format, both hashes,
        // fromLocal, createTime, uploadOrigin, uploadParam; the Parcel constructor must read in
        // this exact order.
        dest.writeParcelable(this.template, flags);
        dest.writeString(this.serverUrl);
        dest.writeString(this.localImagePath);
        dest.writeString(this.uploadUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.token);
        dest.writeInt(this.code);
        dest.writeDouble(this.per);
        dest.writeString(this.md5);
        dest.writeString(this.md5Compress);
        // The boolean goes out as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.isBeautified ? (byte) 1 : (byte) 0);
        dest.writeString(this.beforeBeautifiedPath);
        dest.writeString(this.beautifiedPath);
        dest.writeInt(this.format);
        dest.writeString(this.imagePHash);
        dest.writeString(this.oriImagePHash);
        dest.writeString(this.fromLocal);
        dest.writeLong(this.createTime);
        dest.writeInt(this.uploadOrigin);
        dest.writeParcelable(this.uploadParam, flags);
    }

    /**
     * Mirrors writeToParcel field for field; inserting or moving a field in only one of the two
     * shifts every later value, so an int could be read where a string was written.
     */
    public PicUploadEntity(Parcel in) {
        this.template = in.readParcelable(PictureTemplateVo.class.getClassLoader());
        this.serverUrl = in.readString();
        this.localImagePath = in.readString();
        this.uploadUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.token = in.readString();
        this.code = in.readInt();
        this.per = in.readDouble();
        this.md5 = in.readString();
        this.md5Compress = in.readString();
        this.isBeautified = in.readByte() != 0;
        this.beforeBeautifiedPath = in.readString();
        this.beautifiedPath = in.readString();
        this.format = in.readInt();
        this.imagePHash = in.readString();
        this.oriImagePHash = in.readString();
        this.fromLocal = in.readString();
        this.createTime = in.readLong();
        this.uploadOrigin = in.readInt();
        // Nested Parcelables are read with their own class loaders; a null written by
        // writeParcelable reads back as null.
        this.uploadParam = in.readParcelable(PicUploadParam.class.getClassLoader());
    }

    /**
     * Leaves fields at their initial values (null, 0, false), with format at Format.DEF.
     */
    public PicUploadEntity() {
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances; unless patched,
     * createFromParcel calls the Parcel constructor and newArray returns a null-filled array.
     */
    public static final Creator<PicUploadEntity> CREATOR = new Creator<PicUploadEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PicUploadEntity createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 67552, new Class[]{Parcel.class}, PicUploadEntity.class);
            return proxy.isSupported
                    ? (PicUploadEntity) proxy.result
                    : new PicUploadEntity(source);
        }

        @Override
        public PicUploadEntity[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 67553, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported
                    ? (PicUploadEntity[]) proxy.result
                    : new PicUploadEntity[size];
        }
    };

    /**
     * 图片格式
     */
    public interface Format {
        /**
         * default
         */
        int DEF = 0;

        /**
         * gif
         */
        int GIF = 1;

        /**
         * png
         */
        int PNG = 2;
    }
}
