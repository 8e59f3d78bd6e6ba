/*
 * Holds one short-video item from a list interface as raw string fields for counts, flags, image
 * size and price, and derives display values from them on demand. Several getters compute a value
 * once and keep it in a field (the two price texts, aspect ratio, resized cover URL, resized GIF
 * URL), so later edits to the source field do not reach those getters. Most methods first pass the
 * call to PatchProxy and return its result when it reports support, running their own body
 * otherwise. Instances are flattened through Parcelable, and writeToParcel and the Parcel
 * constructor must keep one field order.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.detail.vo.ShortVideoAppendageVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.shortvideo.config.ShortVideoConfig2;
import app.shortvideo.detail.data.NumberFormatter;
import app.util.AppHelper;
import java.util.List;

@Keep
public class ShortVideoInfo implements Parcelable {
    /**
     * 列表接口中的视频异常状态
     */
    public static final String ABNORMAL_VIDEO_STATE = "1";
    /**
     * Handed to every PatchProxy.proxy call in this class, including those inside CREATOR; nothing
     * in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String vid;
    public List<ShortVideoTopic> topicInfos;
    public ShortVideoUser userInfo;
    public ShortVideoComment commentInfo;
    /**
     * Kept as text; setLike rewrites it only when it parses as a plain integer.
     */
    public String likeCount;
    public String title;
    public String commentCount;
    public String videoUrl;
    public String location;
    public String titleDisplay;
    /**
     * Read as true only when it equals "1"; setLike stores "1" or "0".
     */
    public String isLike;
    public String isComment;
    public String picUrl;
    /**
     * 只记录上传视频第一帧的宽度
     */
    private String picWidth;
    /**
     * 只记录上传视频第一帧的高度
     */
    private String picHeight;

    /**
     * 宽高比，未知时按正方形计算
     */
    public float aspectRatio = 0;
    public String viewCount;
    public String distance;
    /**
     * Cache for getPicUrl; it is parceled, so an unparceled copy returns the same URL without
     * rebuilding it.
     */
    private String cPicUrl;
    public String gifUrl;
    /**
     * Cache for getGifUrl; setGifUrl does not clear it, so once built it stays even if gifUrl
     * changes.
     */
    private String cGifUrl;
    public ShortVideoShare shareInfo;
    public String remDesc;
    /**
     * Not written to the parcel, so a copy made through CREATOR starts with false.
     */
    public boolean isOptLike = false;


    /**
     * 字段可选值：0-正常状态, 1-异常状态
     */
    public String isPlay = "0";

    public String metric;
    /**
     * Read only by the two getPriceDesc methods and not parceled, so an unparceled copy has no
     * price.
     */
    public String price_f;
    public String infoId;
    public ShortVideoAppendageVo adInfo;

    /**
     * cache字段，勿赋值
     */
    public Spanned priceSpanned;
    public Spanned priceSpannedWithSize;

    public ShortVideoInfo() {
    }

    public Spanned getPriceDesc(int textSize, int bigTextSize) {
        // If PatchProxy reports the call as supported, its result is returned and the body below
        // is skipped; the same pattern opens most methods here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(textSize), new Integer(bigTextSize)}, this, changeQuickRedirect, false, 87838, new Class[]{Integer.TYPE, Integer.TYPE}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        // The cache is filled on the first call only, so later calls with other sizes still get
        // text built with the first textSize and bigTextSize.
        if (priceSpannedWithSize == null) {
            priceSpannedWithSize = AppHelper.getPriceUtil().getPriceByFenIgnoreInt(price_f, textSize, bigTextSize);
        }
        return priceSpannedWithSize;
    }

    public Spanned getPriceDesc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87837, new Class[0], Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        // Uses its own cache, separate from the sized variant, so the two overloads never return
        // each other's result.
        if (priceSpanned == null) {
            priceSpanned = AppHelper.getPriceUtil().getPriceByFenIgnoreInt(price_f);
        }
        return priceSpanned;
    }

    public float getAspectRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87849, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        // Zero means not computed yet; a value read from a parcel, or any ratio cached below, is
        // returned here without parsing again.
        if (aspectRatio != 0) {
            return aspectRatio;
        }
        if (TextUtils.isEmpty(picHeight) || TextUtils.isEmpty(picWidth)) {
            aspectRatio = 1;
            return aspectRatio;
        }

        // A size that fails to parse is caught and leaves its value at 0, which the check below
        // turns into ratio 1.
        float w = 0, h = 0;
        try {
            w = Float.valueOf(picWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            h = Float.valueOf(picHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (h == 0 || w == 0) {
            aspectRatio = 1;
            return aspectRatio;
        }

        // Example: picWidth "720" and picHeight "1280" give 720 / 1280 = 0.5625, which is cached
        // in aspectRatio.
        aspectRatio = w / h;
        return aspectRatio;
    }

    public String getCommentCountDesc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87847, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An empty result, which covers a missing or "0" count, shows the label "评论" in place of a
        // number.
        String commentDesc = getCommentCount();
        return TextUtils.isEmpty(commentDesc) ? "评论" : commentDesc;
    }

    public String getCommentCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87848, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A missing count and a count of exactly "0" both yield "", which getCommentCountDesc
        // relies on to show its label.
        if (TextUtils.isEmpty(commentCount) || "0".equals(commentCount)) {
            return "";
        }
        String formatCount = NumberFormatter.formatCountWan(commentCount);
        return formatCount;
    }

    public String getLikeCountDesc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87845, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same fallback rule as getCommentCountDesc, with the label "点赞".
        String countDesc = getLikeCount();
        return TextUtils.isEmpty(countDesc) ? "点赞" : countDesc;
    }

    public String getLikeCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87846, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(likeCount) || "0".equals(likeCount)) {
            return "";
        }
        String formatCount = NumberFormatter.formatCountWan(likeCount);
        return formatCount;
    }

    public String getPicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87840, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Resized for ShortVideoConfig2.mediumSizePx on first call; the result is cached even if
        // picUrl changes later.
        if (cPicUrl == null) {
            cPicUrl = UIImageUtils.getImageUrl(picUrl, ShortVideoConfig2.mediumSizePx);
        }
        return cPicUrl;
    }

    public String getGifUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87841, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Nothing is built for an empty gifUrl, so the method returns null until a non-empty
        // gifUrl is set and read here.
        if (cGifUrl == null && !TextUtils.isEmpty(gifUrl)) {
            cGifUrl = UIImageUtils.buildImageUrl(gifUrl, ShortVideoConfig2.smallSizePx, 75);
        }
        return cGifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public boolean isComment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87842, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "1".equals(isComment);
    }

    public boolean isLike() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87843, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "1".equals(isLike);
    }

    public void setLike(boolean isLike) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLike ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87844, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is updated before the count, so it changes even when the count cannot be
        // parsed.
        this.isLike = isLike ? "1" : "0";
        int likeCountValue = -1;
        try {
            // Text that is not a plain integer, or null, throws and is caught, leaving -1 so the
            // count stays unchanged.
            likeCountValue = Integer.valueOf(likeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (likeCountValue != -1) {
            // Example: likeCount "5" with isLike true becomes "6"; likeCount "0" with isLike false
            // gives -1, which the check below stores as "0".
            likeCountValue = isLike ? likeCountValue + 1 : likeCountValue - 1;
            if (likeCountValue <= 0) {
                likeCount = "0";
            } else {
                likeCount = String.valueOf(likeCountValue);
            }
        }
    }

    public boolean isNormalState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87851, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only the exact value ABNORMAL_VIDEO_STATE counts as abnormal; null or any other value
        // reads as normal.
        return !ABNORMAL_VIDEO_STATE.equals(isPlay);
    }

    public boolean isRenderModeFullFillScreen() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87850, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // If either size is missing or blank, the video is drawn to fill the screen.
        if (AppHelper.getStringUtil().isNullOrEmpty(picHeight, true) || AppHelper.getStringUtil().isNullOrEmpty(picWidth, true)) {
            return true;
        }

        int height = AppHelper.getParseUtil().parseInt(picHeight);
        int width = AppHelper.getParseUtil().parseInt(picWidth);
        // Guards the division below; a zero height is not guarded here and gives scale 0, so it
        // returns false.
        if (width == 0) {
            return true;
        }

        // 高宽比不低于 5:3 时铺满
        double scale = 1.0 * height / width * 1.0;
        return scale >= 1.6666666666666667;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87839, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order must match the reads in ShortVideoInfo(Parcel) one for one, or every
        // later field is read from the wrong position.
        dest.writeTypedList(topicInfos);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(commentInfo, flags);
        dest.writeString(vid);
        dest.writeString(likeCount);
        dest.writeString(title);
        dest.writeString(commentCount);
        dest.writeString(videoUrl);
        dest.writeString(location);
        dest.writeString(titleDisplay);
        dest.writeString(isLike);
        dest.writeString(isComment);
        dest.writeString(picUrl);
        dest.writeString(picWidth);
        dest.writeString(picHeight);
        dest.writeFloat(aspectRatio);
        dest.writeString(viewCount);
        dest.writeString(distance);
        dest.writeString(cPicUrl);
        dest.writeString(gifUrl);
        dest.writeString(cGifUrl);
        dest.writeParcelable(shareInfo, flags);
        dest.writeString(remDesc);
        dest.writeString(isPlay);
        dest.writeParcelable(adInfo, flags);
    }

    /**
     * Android calls createFromParcel to rebuild an instance, which hands the Parcel to the
     * constructor below, and calls newArray to make typed arrays.
     */
    public static final Creator<ShortVideoInfo> CREATOR = new Creator<ShortVideoInfo>() {
        @Override
        public ShortVideoInfo createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 87852, new Class[]{Parcel.class}, ShortVideoInfo.class);
            if (result.isSupported)
                return (ShortVideoInfo) result.result;
            return new ShortVideoInfo(in);
        }

        @Override
        public ShortVideoInfo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87853, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported)
                return (ShortVideoInfo[]) result.result;
            return new ShortVideoInfo[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel wrote them; fields not read here keep their
     * declared defaults, for example isOptLike false and the price fields null.
     */
    public ShortVideoInfo(Parcel in) {
        topicInfos = in.createTypedArrayList(ShortVideoTopic.CREATOR);
        userInfo = in.readParcelable(ShortVideoUser.class.getClassLoader());
        commentInfo = in.readParcelable(ShortVideoComment.class.getClassLoader());
        vid = in.readString();
        likeCount = in.readString();
        title = in.readString();
        commentCount = in.readString();
        videoUrl = in.readString();
        location = in.readString();
        titleDisplay = in.readString();
        isLike = in.readString();
        isComment = in.readString();
        picUrl = in.readString();
        picWidth = in.readString();
        picHeight = in.readString();
        aspectRatio = in.readFloat();
        viewCount = in.readString();
        distance = in.readString();
        cPicUrl = in.readString();
        gifUrl = in.readString();
        cGifUrl = in.readString();
        shareInfo = in.readParcelable(ShortVideoShare.class.getClassLoader());
        remDesc = in.readString();
        isPlay = in.readString();
        adInfo = in.readParcelable(ShortVideoAppendageVo.class.getClassLoader());
    }
}
