/*
 * Models one short-video comment with its raw strings for like count, like flag and avatar.
 * Getters turn these into display values, and setLike updates the flag and the count together.
 * Each non-trivial method first consults PatchProxy through changeQuickRedirect and returns its
 * result when it handles the call. The avatar URL is derived lazily from headImg, and every field
 * goes through a Parcel in one fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.shortvideo.detail.data.NumberFormatter;

/**
 * 短视频评论
 */
@Keep
public class ShortVideoComment implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 点赞数
     */
    public String likeCount;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 评论的id
     */
    public String commentId;
    /**
     * Raw avatar value; the displayed form is read through getHeadUrl.
     */
    private String headImg;
    /**
     * Cached avatar URL; while null, the next getHeadUrl call derives it from headImg, and a value
     * restored from a Parcel is used as it is.
     */
    private String headUrl = null;
    /**
     * 评论者的昵称
     */
    public String nickName;
    /**
     * 发布评论的时间
     */
    public String publishTime;
    /**
     * 是否点赞过
     */
    private String isLike;
    /**
     * 评论者的uid
     */
    public String uid;

    public ShortVideoComment(Parcel in) {
        this.likeCount = in.readString();
        this.content = in.readString();
        this.commentId = in.readString();
        this.headImg = in.readString();
        this.nickName = in.readString();
        this.publishTime = in.readString();
        this.isLike = in.readString();
        this.uid = in.readString();
        this.headUrl = in.readString();
    }

    public String getHeadUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87821, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (headUrl == null) {
            headUrl = UIImageUtils.getSmallImageUrl(headImg);
        }
        return headUrl;
    }

    public String getLikeCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87823, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null, empty or "0" count shows as an empty string rather than a zero; any other value
        // goes to NumberFormatter.formatCountWan unchanged.
        if (TextUtils.isEmpty(likeCount) || "0".equals(likeCount)) {
            return "";
        }
        return NumberFormatter.formatCountWan(likeCount);
    }

    public boolean isLike() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87820, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only the exact string "1" counts as liked; null, "0" or any other value reads as not
        // liked.
        return "1".equals(isLike);
    }

    public void setLike(boolean like) {
        if (PatchProxy.proxy(new Object[]{new Byte(like ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87822, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isLike = like ? "1" : "0";
        // -1 marks a count that could not be parsed, so a null or non-numeric likeCount keeps the
        // stored count while the flag still changes; a stored "-1" is handled the same way.
        int like_int = -1;
        try {
            like_int = Integer.valueOf(likeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (like_int != -1) {
            // Example: "5" becomes "6" on like, while "1" and "0" on unlike become 0 and -1, and
            // both of those are stored as "0".
            if (like) {
                like_int++;
            } else {
                like_int--;
            }
            if (like_int <= 0) {
                likeCount = "0";
            } else {
                likeCount = String.valueOf(like_int);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87824, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nine strings in this order, with headUrl last; the Parcel constructor reads them in the
        // same order, so a new field must go at the same position in both.
        dest.writeString(this.likeCount);
        dest.writeString(this.content);
        dest.writeString(this.commentId);
        dest.writeString(this.headImg);
        dest.writeString(this.nickName);
        dest.writeString(this.publishTime);
        dest.writeString(this.isLike);
        dest.writeString(this.uid);
        dest.writeString(this.headUrl);
    }

    public static final Creator<ShortVideoComment> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87826, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new ShortVideoComment[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87827, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Second check with the concrete return type before falling back to the Parcel
            // constructor.
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 87825, new Class[]{Parcel.class}, ShortVideoComment.class);
            if (typedResult.isSupported) {
                return (ShortVideoComment) typedResult.result;
            }
            return new ShortVideoComment(source);
        }
    };
}
