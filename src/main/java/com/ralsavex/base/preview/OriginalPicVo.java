/*
 * Holds one picture's online path, thumbnail path, local original path and original file length,
 * and carries them through an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the four fields in the same order, and CREATOR rebuilds instances through that constructor.
 * isLocalPathAvailable reports whether the local path names an existing file. Like the other
 * patched methods, it first lets PatchProxy supply a replacement result.
 */
package com.ralsavex.base.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.media2.FilePaths;

public class OriginalPicVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String onlinePath;
    private String thumbnailPath;
    private String localPath;
    /**
     * Size of the original file, 0 until set.
     */
    private long originalFileLength;

    public OriginalPicVo() {
    }

    /**
     * 原始图路径
     */
    public String getLocalPath() {
        return localPath;
    }

    /**
     * 原始图路径 线上
     */
    public String getOnlinePath() {
        return onlinePath;
    }

    public long getOriginalFileLength() {
        return originalFileLength;
    }

    /**
     * 缩略图
     */
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public boolean isLocalPathAvailable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38186, new Class[0], Boolean.TYPE);
        // Asks FilePaths.isExistingFile about localPath on each call, so the answer follows the
        // file system rather than a stored flag.
        return proxyResult.isSupported ? (Boolean) proxyResult.result : FilePaths.isExistingFile(this.localPath);
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOnlinePath(String onlinePath) {
        this.onlinePath = onlinePath;
    }

    public void setOriginalFileLength(long originalFileLength) {
        this.originalFileLength = originalFileLength;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 38185, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order is string, string, string, long, and the Parcel constructor reads back
        // in exactly this order; reordering either side shifts every field.
        dest.writeString(this.onlinePath);
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.localPath);
        dest.writeLong(this.originalFileLength);
    }

    public OriginalPicVo(Parcel in) {
        this.onlinePath = in.readString();
        this.thumbnailPath = in.readString();
        this.localPath = in.readString();
        this.originalFileLength = in.readLong();
    }

    public static final Parcelable.Creator<OriginalPicVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 38189, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            // Two patch lookups run before construction, the first typed as Object and the second
            // as OriginalPicVo; the Parcel constructor is used only when neither is supported.
            PatchProxyResult typedProxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 38187, new Class[]{Parcel.class}, OriginalPicVo.class);
            return typedProxyResult.isSupported ? (OriginalPicVo) typedProxyResult.result : new OriginalPicVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 38188, new Class[]{Integer.TYPE}, Object[].class);
            // Returns an OriginalPicVo array, so the raw Creator still yields the right element
            // type.
            return proxyResult.isSupported ? (Object[]) proxyResult.result : new OriginalPicVo[size];
        }
    };
}
