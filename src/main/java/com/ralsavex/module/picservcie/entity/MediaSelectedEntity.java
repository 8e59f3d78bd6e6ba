/*
 * Holds one media item the user has ticked: either a video in videoVo, or a picture in
 * imageUploadEntity with its PicQuality result. The two kinds are told apart by mediaType, and a
 * flag marks the item as the cover. It is Parcelable so Android can flatten and rebuild it, which
 * means writeToParcel and the Parcel constructor must handle the five fields in the same order.
 * Both parcel paths first call PatchProxy.proxy and skip their own body when the result reports
 * isSupported.
 */
package com.ralsavex.module.picservcie.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.vo.VideoVo;

/**
 * Description : 勾选的媒体文件.
 */
@Keep
public class MediaSelectedEntity implements Parcelable {

    /**
     * Shared by the PatchProxy.proxy call in writeToParcel; the nested CREATOR declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private PicUploadEntity imageUploadEntity;

    private VideoVo videoVo;

    /**
     * Expected to hold TYPE_FOR_VIDEO or TYPE_FOR_PIC; the no-arg constructor leaves it 0, which
     * matches neither.
     */
    private int mediaType;

    /**
     * 是否为封面
     */
    private boolean isCover;

    private PicQuality picQuality;

    public static final int TYPE_FOR_VIDEO = 1;
    public static final int TYPE_FOR_PIC = 2;

    public PicUploadEntity getImageUploadEntity() {
        return imageUploadEntity;
    }

    public int getMediaType() {
        return mediaType;
    }

    public PicQuality getPicQuality() {
        return picQuality;
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    public void setImageUploadEntity(PicUploadEntity imageUploadEntity) {
        this.imageUploadEntity = imageUploadEntity;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPicQuality(PicQuality picQuality) {
        this.picQuality = picQuality;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 67537, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Write order is mediaType, videoVo, imageUploadEntity, picQuality, isCover; the Parcel
        // constructor reads in exactly this order, so adding or moving a field means changing
        // both.
        dest.writeInt(this.mediaType);
        dest.writeParcelable(this.videoVo, flags);
        dest.writeParcelable(this.imageUploadEntity, flags);
        dest.writeParcelable(this.picQuality, flags);
        // The boolean goes out as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.isCover ? (byte) 1 : (byte) 0);
    }

    public MediaSelectedEntity() {
    }

    public MediaSelectedEntity(Parcel in) {
        this.mediaType = in.readInt();
        // Each nested object is read with its own class's loader; a field that was null when
        // written comes back null.
        this.videoVo = in.readParcelable(VideoVo.class.getClassLoader());
        this.imageUploadEntity = in.readParcelable(PicUploadEntity.class.getClassLoader());
        this.picQuality = in.readParcelable(PicQuality.class.getClassLoader());
        this.isCover = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name when rebuilding the object; unless patched,
     * createFromParcel delegates to the Parcel constructor and newArray returns a null-filled
     * array of the requested size.
     */
    public static final Creator<MediaSelectedEntity> CREATOR = new Creator<MediaSelectedEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MediaSelectedEntity createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 67538, new Class[]{Parcel.class}, MediaSelectedEntity.class);
            return proxy.isSupported
                    ? (MediaSelectedEntity) proxy.result
                    : new MediaSelectedEntity(source);
        }

        @Override
        public MediaSelectedEntity[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 67539, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported
                    ? (MediaSelectedEntity[]) proxy.result
                    : new MediaSelectedEntity[size];
        }
    };
}
