package com.ralsavex.uilib.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The video of a post or goods item (cover picture and video, local and uploaded) as the ui library
 * names it; fields, upload state and parcel layout are those of com.dortefen.ralsavex.vo.publish.VideoVo.
 */
public class VideoVo extends com.dortefen.ralsavex.vo.publish.VideoVo {

    /** Width and height of the video in pixels, 0 when unknown; not parcelled. */
    private int width;
    private int height;
    /** The item this video was made from (e.g. a preview's media data); not parcelled. */
    private transient Object attachment;

    public VideoVo() {
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    protected VideoVo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<VideoVo> CREATOR = new Parcelable.Creator<VideoVo>() {
        @Override
        public VideoVo createFromParcel(Parcel in) {
            return new VideoVo(in);
        }

        @Override
        public VideoVo[] newArray(int size) {
            return new VideoVo[size];
        }
    };
}
