/*
 * Holds one selected picture or video for publishing as a Parcelable, so a selection can cross
 * Android component boundaries. mediaType tells which of the two objects applies: TYPE_FOR_VIDEO
 * uses videoVo, and TYP_FOR_PIC uses imageUploadEntity. The no-arg constructor leaves mediaType at
 * 0, which matches neither constant until setMediaType is called. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order. The static CREATOR lets a
 * Parcel rebuild instances and arrays.
 */
package com.dortefen.ralsavex.utils.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.VideoVo;

/**
 * 选择的图片/视频列表vo
 */
public class PublishSelectedMediaVo implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;
    // 视频
    public static final int TYPE_FOR_VIDEO = 1;
    // 图片
    public static final int TYP_FOR_PIC = 2;

    /**
     * Before building an instance, createFromParcel checks two PatchProxy ids in turn, first for
     * an untyped result and then for a typed one. It builds a new instance only when neither is
     * supported.
     */
    public static final Creator<PublishSelectedMediaVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 29654, new Class[]{Parcel.class}, Object.class);

            if(proxy.isSupported){
                return proxy.result;
            }

            PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 29652, new Class[]{Parcel.class}, PublishSelectedMediaVo.class);
            if (typedProxy.isSupported) {
                return (PublishSelectedMediaVo) typedProxy.result;
            }
            return new PublishSelectedMediaVo(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 29653, new Class[]{int.class}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            // Returns an array of nulls of the requested length, as Parcelable array creation
            // expects.
            return new PublishSelectedMediaVo[size];
        }
    };
    // 图片、视频
    private int mediaType;
    // 当前是否是封面图
    private boolean isCover;
    // 视频对象
    private VideoVo videoVo;
    // 图片对象
    private PublishImageUploadEntity imageUploadEntity;

    /**
     * Used by callers that fill the fields through setters. mediaType stays 0 until set.
     */
    public PublishSelectedMediaVo() {
    }

    public PublishImageUploadEntity getImageUploadEntity() {
        return imageUploadEntity;
    }

    /** The upload state of a picture: the same entity as getImageUploadEntity (null for a video). */
    public PublishImageUploadEntity getUploadVo() {
        return imageUploadEntity;
    }

    public int getMediaType() {
        return mediaType;
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        // Only the flag is stored. Nothing here clears isCover on other selected items, so the
        // caller keeps at most one cover.
        isCover = cover;
    }

    public void setImageUploadEntity(PublishImageUploadEntity imageUploadEntity) {
        this.imageUploadEntity = imageUploadEntity;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29650, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return "PublishSelectedMediaVo{" +
                "mediaType=" + mediaType +
                ", isCover=" + isCover +
                ", videoVo=" + videoVo +
                ", imageUploadEntity=" + imageUploadEntity +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 29651, new Class[]{Parcel.class, int.class}, void.class);
        if (proxy.isSupported) {
            return;
        }
        // Field order here is int, byte, parcelable, parcelable. The Parcel constructor reads in
        // exactly this order, so adding or reordering a field needs the same change in both
        // places.
        dest.writeInt(this.mediaType);
        // The boolean is written as a byte 1 or 0, since the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isCover ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.videoVo, flags);
        dest.writeParcelable(this.imageUploadEntity, flags);
    }

    public PublishSelectedMediaVo(Parcel in) {
        this.mediaType = in.readInt();
        this.isCover = in.readByte() != 0;
        // Each read passes the class loader of the expected type, so the parcelable can be rebuilt
        // outside the default loader. Either field may come back null when it was null on write.
        this.videoVo = in.readParcelable(VideoVo.class.getClassLoader());
        this.imageUploadEntity = in.readParcelable(PublishImageUploadEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }
}
