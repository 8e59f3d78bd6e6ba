package com.dortefen.ralsavex.vo.myself;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The mini-program share of a personal home page, as the server sends it: which mini program
 * (appId) and page (path) to open, and the title, text and pictures of the share card.
 */
public class MiniAppShareVo implements Parcelable {

    private String appId;
    private String path;
    private String title;
    private String content;
    private String pic;
    private String sharePic;

    public MiniAppShareVo() {
    }

    protected MiniAppShareVo(Parcel in) {
        appId = in.readString();
        path = in.readString();
        title = in.readString();
        content = in.readString();
        pic = in.readString();
        sharePic = in.readString();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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
        dest.writeString(appId);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(pic);
        dest.writeString(sharePic);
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
