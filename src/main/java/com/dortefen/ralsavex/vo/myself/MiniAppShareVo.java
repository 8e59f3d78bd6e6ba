package com.dortefen.ralsavex.vo.myself;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The mini-program share of a personal home page or a goods page, as the server sends it: which
 * mini program (appId) and page (path) to open, and the title, text and pictures of the share
 * card. The same server object as the share framework's
 * {@link com.ralsavex.base.share.framework.vo.MiniAppShareVo}, which it extends, so it can be
 * handed to the share framework as it is; it adds the card picture (sharePic) and parcelling.
 */
public class MiniAppShareVo extends com.ralsavex.base.share.framework.vo.MiniAppShareVo implements Parcelable {

    private String sharePic;

    public MiniAppShareVo() {
    }

    protected MiniAppShareVo(Parcel in) {
        setAppId(in.readString());
        setPath(in.readString());
        setTitle(in.readString());
        setContent(in.readString());
        setPic(in.readString());
        sharePic = in.readString();
        setMiniprogramType(in.readInt());
    }

    /**
     * The picture of the share card.
     */
    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getAppId());
        dest.writeString(getPath());
        dest.writeString(getTitle());
        dest.writeString(getContent());
        dest.writeString(getPic());
        dest.writeString(sharePic);
        dest.writeInt(getMiniprogramType());
    }

    public static final Creator<MiniAppShareVo> CREATOR = new Creator<MiniAppShareVo>() {
        @Override
        public MiniAppShareVo createFromParcel(Parcel source) {
            return new MiniAppShareVo(source);
        }

        @Override
        public MiniAppShareVo[] newArray(int size) {
            return new MiniAppShareVo[size];
        }
    };
}
