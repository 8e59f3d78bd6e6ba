/*
 * Carries the video section data for a user's own page: post-button text, link and icon, a video
 * count, GIF and cover image, cover dimensions and post-publish tips. It moves between Android
 * components as a Parcelable and can also be Java-serialized. writeToParcel and the Parcel
 * constructor must handle the nine fields in the same order, from postIconUrl to postTips, because
 * a Parcel is read by position. isRenderModeFullFillScreen derives a display decision from width
 * and height alone.
 */
package com.dortefen.ralsavex.vo.myself;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class UserVideoVo implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 481934019793458901L;

    /**
     * 发视频按钮文案
     */
    private String postIconTag;

    /**
     * 发视频按钮跳转路径
     */
    private String postIconJumpUrl;

    /**
     * Icon image URL for the post-video button, and the first value written to and read from the
     * Parcel.
     */
    private String postIconUrl;

    /**
     * 视频数目
     */
    private int videoCount;

    /**
     * 视频播放的gif
     */
    private String videoGif;

    /**
     * 视频播放的封面
     */
    private String videoPic;

    /**
     * 视频封面横向大小
     */
    private int width;

    /**
     * 视频封面纵向大小
     */
    private int height;

    /**
     * 发布视频后用户看到的提示
     */
    private PostTipsVo postTips;

    /**
     * The Parcelable factory Android uses to rebuild instances. Each method first asks PatchProxy
     * whether it handles the call and runs the default body only when it does not.
     */
    public static final Creator<UserVideoVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Object createFromParcel(Parcel source) {
            // A supported first check returns its result as is. Otherwise a second check typed to
            // UserVideoVo is tried before falling back to the Parcel constructor.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33389, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            } else {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33387, new Class[]{Parcel.class}, UserVideoVo.class);
                return proxy2.isSupported ? (UserVideoVo) proxy2.result : new UserVideoVo(source);
            }
        }

        // Returns a UserVideoVo array of the requested length unless PatchProxy supplies one.
        public Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 33388, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (Object[]) proxy.result : new UserVideoVo[size];
        }
    };
    /**
     * Static hook field passed to the PatchProxy calls of the outer class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getPostIconTag() {
        return postIconTag;
    }

    public void setPostIconTag(String postIconTag) {
        this.postIconTag = postIconTag;
    }

    public String getPostIconJumpUrl() {
        return postIconJumpUrl;
    }

    public void setPostIconJumpUrl(String postIconJumpUrl) {
        this.postIconJumpUrl = postIconJumpUrl;
    }

    public String getPostIconUrl() {
        return postIconUrl;
    }

    public void setPostIconUrl(String postIconUrl) {
        this.postIconUrl = postIconUrl;
    }

    public String getVideoGif() {
        return videoGif;
    }

    public void setVideoGif(String videoGif) {
        this.videoGif = videoGif;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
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

    public PostTipsVo getPostTips() {
        return postTips;
    }

    public void setPostTips(PostTipsVo postTips) {
        this.postTips = postTips;
    }

    /**
     * 是否强制全屏
     * 高宽比不小于5:3 或者宽获取不到的情况下全屏
     */
    public boolean isRenderModeFullFillScreen() {
        // A width of 0 is decided before the division runs. Otherwise height/width is compared
        // with 5/3 in doubles. Examples: 1080 wide by 1920 high gives 1.78, so true. 1920 by 1080
        // gives 0.56, so false. 300 by 500 gives exactly the same double as 5.0/3.0, so true.
        return width == 0 || (height * 1.0 / width * 1.0) >= (5.0 / 3.0);
    }

    public UserVideoVo() {
    }

    /**
     * None of the fields are file descriptors, so no special content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy handles the call, nothing is written here. Otherwise the fields are
        // written in the exact order the Parcel constructor reads them back.
        if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 33386, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.postIconUrl);
        dest.writeString(this.postIconJumpUrl);
        dest.writeString(this.postIconTag);
        dest.writeInt(this.videoCount);
        dest.writeString(this.videoGif);
        dest.writeString(this.videoPic);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // postTips is nested with writeParcelable, so PostTipsVo must itself be Parcelable; a null
        // value is written as null.
        dest.writeParcelable(this.postTips, flags);
    }

    public UserVideoVo(Parcel in) {
        this.postIconUrl = in.readString();
        this.postIconJumpUrl = in.readString();
        this.postIconTag = in.readString();
        this.videoCount = in.readInt();
        this.videoGif = in.readString();
        this.videoPic = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        // Uses PostTipsVo's class loader so the nested Parcelable can be resolved while
        // unparcelling.
        this.postTips = in.readParcelable(PostTipsVo.class.getClassLoader());
    }
}
