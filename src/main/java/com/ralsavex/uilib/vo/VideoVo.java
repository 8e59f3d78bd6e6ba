package com.ralsavex.uilib.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The video of a post or goods item (cover picture and video, local and uploaded) as the ui library
 * names it; fields, upload state and parcel layout are those of com.dortefen.ralsavex.vo.publish.VideoVo.
 */
public class VideoVo extends com.dortefen.ralsavex.vo.publish.VideoVo {

    public VideoVo() {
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
