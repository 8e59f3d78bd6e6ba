/*
 * Describes one row of a short-video feed. A row can be a video, a topic, a banner, a group
 * banner, a recommended-user card, a title, an empty placeholder or a topic main row with nested
 * rows. Two fields tell the kinds apart: the string type, which the is*Type predicates and
 * getShowPicUrl read to choose the payload, and the int viewType, which the set* methods switch to
 * a VIEW_TYPE_* code as they fill the matching fields. The item moves across a Parcel, so
 * writeToParcel and the Parcel constructor must stay in step. Several methods first ask PatchProxy
 * whether a Robust patch replaces them and return that result if so.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.vo.AttachInfoTipVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.shortvideo.config.ShortVideoConfig2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

@Keep
public class ShortVideoItemVo implements Parcelable {
    /**
     * Row layout codes, in the groups 1 to 7 and 20 to 24, with 999 for an unknown row; the
     * setters below assign viewType from these.
     */
    public static int VIEW_TYPE_VIDEO = 1;//短视频
    public static int VIEW_TYPE_TOPIC = 2;//话题
    public static int VIEW_TYPE_BANNER = 3;//banner
    public static int VIEW_TYPE_RECOMMEND_USER = 4;//关注用户
    public static int VIEW_TYPE_RECOMMEND_USER_GROUP = 5;//关注用户
    public static int VIEW_TYPE_EMPTY = 6;
    public static int VIEW_TYPE_TITLE = 7;//标题
    public static int VIEW_TYPE_TOPIC_TITLE = 20;
    public static int VIEW_TYPE_TOPIC_BANNER = 21;
    public static int VIEW_TYPE_TOPIC_TAB = 22;
    public static int VIEW_TYPE_TOPIC_EMPTY = 23;
    public static int VIEW_TYPE_TOPIC_MAIN = 24;
    public static int VIEW_TYPE_UNKNOW = 999;
    
    /**
     * Robust patch hook read by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the patch result replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 短视频信息
     */
    public ShortVideoInfo shortVideoInfo;
    
    
    /**
     * 话题信息
     */
    public ShortVideoTopic topicBannerInfo;
    /**
     * 运营位信息
     */
    public ShortVideoBanner bannerInfo;
    /**
     * 拼团信息
     */
    public GroupBannerInfoVo groupBannerInfo;
    /**
     * 内容类型
     * 1-短视频
     * 2-话题
     * 3-运营位
     * 4-拼团
     */
    public String type;

    /**
     * Row layout code, kept apart from type: setters change it, but the is*Type predicates and
     * getShowPicUrl read only type.
     */
    public int viewType;

    /**
     * Recommended-user payloads, filled by setVideoFollowGroup and setVideoFollowUser, which also
     * set type and viewType.
     */
    private ShortVideoFollowVo videoFollowGroup;
    private ShortVideoFollowUser videoFollowUser;
    //topic专用
    private String topicTitle;
    private String topicSubTitle;
    private String topicBannerUrl;
    /**
     * Banner size as passed to setTopicBannerUrl, stored unchanged with no range check.
     */
    private int topicBannerWidth;
    private int topicBannerHeight;

    public AttachInfoTipVo attachInfoTip;
    public int itemType;
    public String emptyText;
    public int emptyIcon;
    public int emptyType;
    public int playStatus; //播放状态，1为pause状态
    private String offset;
    /**
     * Nested rows of a topic main item, set together with offset by setRealData; transient keeps
     * the list out of Java serialization.
     */
    private transient List<ShortVideoItemVo> realData;

    public ShortVideoItemVo() {
    }

    /**
     * Rebuilds an item from a parcel, reading each nested Parcelable with its own class's loader.
     * Fields are read in exactly the order writeToParcel writes them. Any field added or moved
     * must change both methods at the same position, or every later read gets the wrong value.
     */
    public ShortVideoItemVo(Parcel in) {
        shortVideoInfo = in.readParcelable(ShortVideoInfo.class.getClassLoader());
        topicBannerInfo = in.readParcelable(ShortVideoTopic.class.getClassLoader());
        bannerInfo = in.readParcelable(ShortVideoBanner.class.getClassLoader());
        type = in.readString();
        viewType = in.readInt();
        videoFollowGroup = in.readParcelable(ShortVideoFollowVo.class.getClassLoader());
        videoFollowUser = in.readParcelable(ShortVideoFollowUser.class.getClassLoader());
        topicTitle = in.readString();
        topicSubTitle = in.readString();
        topicBannerUrl = in.readString();
        itemType = in.readInt();
        emptyText = in.readString();
        emptyIcon = in.readInt();
        emptyType = in.readInt();
        playStatus = in.readInt();
        groupBannerInfo = in.readParcelable(GroupBannerInfoVo.class.getClassLoader());
    }

    public static final Creator<ShortVideoItemVo> CREATOR = new Creator<ShortVideoItemVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Asks PatchProxy twice, first with an Object return type and then with the concrete type,
        // and returns the first supported patch result; only when neither applies is the item
        // built from the parcel.
        @Override
        public ShortVideoItemVo createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 87869, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return (ShortVideoItemVo) proxyResult.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 87867, new Class[]{Parcel.class}, ShortVideoItemVo.class);
            if (typedResult.isSupported) {
                return (ShortVideoItemVo) typedResult.result;
            }
            return new ShortVideoItemVo(in);
        }

        // Returns a patched array when one is supported, otherwise a new array of size null slots.
        @Override
        public ShortVideoItemVo[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 87868, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (ShortVideoItemVo[]) proxyResult.result;
            }
            return new ShortVideoItemVo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A supported patch writes the parcel itself and the writes below are skipped; they must
        // mirror the Parcel constructor's reads one for one.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87856, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeParcelable(shortVideoInfo, flags);
        dest.writeParcelable(topicBannerInfo, flags);
        dest.writeParcelable(bannerInfo, flags);
        dest.writeString(type);
        dest.writeInt(viewType);
        dest.writeParcelable(videoFollowGroup, flags);
        dest.writeParcelable(videoFollowUser, flags);
        dest.writeString(topicTitle);
        dest.writeString(topicSubTitle);
        dest.writeString(topicBannerUrl);
        dest.writeInt(itemType);
        dest.writeString(emptyText);
        dest.writeInt(emptyIcon);
        dest.writeInt(emptyType);
        dest.writeInt(playStatus);
        dest.writeParcelable(groupBannerInfo, flags);
    }

    /**
     * Turns the item into a recommended-user row. viewType becomes 4 and type becomes "1001",
     * which none of the is*Type predicates accept, so getShowPicUrl returns null for this row.
     */
    public void setVideoFollowUser(ShortVideoFollowUser videoFollowUser) {
        viewType = VIEW_TYPE_RECOMMEND_USER;
        type = "1001";
        this.videoFollowUser = videoFollowUser;
    }

    /**
     * Group counterpart of setVideoFollowUser: viewType 5 and type "1002", again outside every
     * is*Type check.
     */
    public void setVideoFollowGroup(ShortVideoFollowVo group) {
        viewType = VIEW_TYPE_RECOMMEND_USER_GROUP;
        type = "1002";
        this.videoFollowGroup = group;
    }

    public void setTopicTitleAndSubTitle(String title, String subTitle) {
        this.topicTitle = title;
        this.topicSubTitle = subTitle;
        // viewType becomes VIEW_TYPE_TOPIC_TITLE, which is 20 and not the plain title code 7; type
        // is left as it was.
        viewType = VIEW_TYPE_TOPIC_TITLE;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicSubTitle() {
        return topicSubTitle;
    }

    public String getTopicBannerUrl() {
        return topicBannerUrl;
    }

    public int getTopicBannerWidth() {
        return topicBannerWidth;
    }

    public int getTopicBannerHeight() {
        return topicBannerHeight;
    }

    public void setTopicBannerUrl(String url, int width, int height) {
        if (PatchProxy.proxy(new Object[]{url, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 87857, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stores what UIImageUtils.getImageUrl returns for url and ShortVideoConfig2.largeSizePx
        // rather than the raw url; width and height are kept as passed, and viewType becomes 21.
        this.topicBannerUrl = UIImageUtils.getImageUrl(url, ShortVideoConfig2.largeSizePx);
        this.topicBannerWidth = width;
        this.topicBannerHeight = height;
        viewType = VIEW_TYPE_TOPIC_BANNER;
    }

    public ShortVideoFollowVo getVideoFollowGroup() {
        return videoFollowGroup;
    }

    public ShortVideoFollowUser getVideoFollowUser() {
        return videoFollowUser;
    }

    /**
     * 获取当前item图片地址
     *
     * @return 图片地址
     */
    public String getShowPicUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87858, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Checks banner, then topic, then video. Each predicate compares the one type string, so
        // at most one can match. Example: type "3" with bannerInfo null falls through every branch
        // and returns null, as do type "4" rows and the follow rows.
        if (isBannerType() && bannerInfo != null) {
            return bannerInfo.getPicUrl();
        }

        if (isTopicType() && topicBannerInfo != null) {
            return topicBannerInfo.getPicUrl();
        }

        if (isVideoType() && shortVideoInfo != null) {
            return shortVideoInfo.getPicUrl();
        }

        return null;
    }

    /**
     * 是否短视频item
     *
     * @return true 是短视频 否则反之
     */
    public boolean isVideoType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87859, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Calling equals on the literal keeps a null type from throwing: null, "01" or "1001" all
        // give false.
        return "1".equals(type);
    }

    /**
     * 是否话题item
     *
     * @return true 是话题 否则反之
     */
    public boolean isTopicType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87860, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return "2".equals(type);
    }

    /**
     * 是否banner item
     *
     * @return true 是banner 否则反之
     */
    public boolean isBannerType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87861, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if ("3".equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * 是否拼团item
     *
     * @return true 是拼团item 否则反之
     */
    public boolean isGroupBannerType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87862, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Group-banner rows ("4") have no branch in getShowPicUrl, so their picture URL comes back
        // null there.
        return "4".equals(type);
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87863, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        final StringBuilder sb = StringUtils2.newBuilderWithString("ShortVideoItemVo{");
        // Fields are listed in the same order as writeToParcel, and nested objects print through
        // their own toString.
        sb.append("shortVideoInfo=").append(shortVideoInfo);
        sb.append(", topicBannerInfo=").append(topicBannerInfo);
        sb.append(", bannerInfo=").append(bannerInfo);
        sb.append(", type='").append(type).append('\'');
        sb.append(", viewType=").append(viewType);
        sb.append(", videoFollowGroup=").append(videoFollowGroup);
        sb.append(", videoFollowUser=").append(videoFollowUser);
        sb.append(", topicTitle='").append(topicTitle).append('\'');
        sb.append(", topicSubTitle='").append(topicSubTitle).append('\'');
        sb.append(", topicBannerUrl='").append(topicBannerUrl).append('\'');
        sb.append(", itemType=").append(itemType);
        sb.append(", emptyText='").append(emptyText).append('\'');
        sb.append(", emptyIcon=").append(emptyIcon);
        sb.append(", emptyType=").append(emptyType);
        sb.append(", playStatus=").append(playStatus);
        sb.append(", groupBannerInfo=").append(groupBannerInfo);
        sb.append('}');
        return sb.toString();
    }

    public boolean isVideoPause() {
        // Only playStatus 1 counts as paused; the default 0 and every other value count as not
        // paused.
        return 1 == playStatus;
    }

    /**
     * 是否关注用户发的视频
     *
     * @return true 是 否则反之
     */
    public boolean isFollowVideo() {
        // Stays false, and is returned as false, when there is no video or the video has no author
        // info.
        boolean isFollowVideo = false;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87864, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (shortVideoInfo != null && shortVideoInfo.userInfo != null) {
            isFollowVideo = shortVideoInfo.userInfo.isFollewed();
        }
        return isFollowVideo;
    }

    /**
     * 是否是自己的视频
     *
     * @param uid 当前用户uid
     * @return true 自己视频 否则反之
     */
    public boolean isMyVideo(String uid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 87865, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // False when the video or its author is missing; otherwise the uid comparison is left to
        // the registered string utility, whose handling of a null uid decides that case.
        return shortVideoInfo != null && shortVideoInfo.userInfo != null && UtilRegistry.getStringUtil().isEqual(uid, shortVideoInfo.userInfo.uid);
    }

    /**
     * 是否普通短视频
     *
     * @return true是， 否则反之
     */
    public boolean isVideoNormal() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87866, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean isNormal = false;
        // Without shortVideoInfo the item is never normal; otherwise the video's own isNormalState
        // decides.
        if (shortVideoInfo != null) {
            isNormal = shortVideoInfo.isNormalState();
        }
        return isNormal;
    }


    /**
     * 是否短视频Type
     */
    public boolean isShortVideoType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87855, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Same test as isVideoType, so for every type value the two methods return the same
        // answer.
        return "1".equals(type);
    }

    /**
     * Makes this item the topic main row (viewType 24), holding nested rows and the offset for
     * paging them. The list reference is stored as given, so later changes the caller makes to
     * that list show up here.
     */
    public void setRealData(List<ShortVideoItemVo> values, String offset) {
        this.realData = values;
        this.offset = offset;
        this.viewType = VIEW_TYPE_TOPIC_MAIN;
    }

    public void setEmptyType() {
        // Marks the item as the topic empty row (23); type and the payload fields keep their
        // values.
        this.viewType = VIEW_TYPE_TOPIC_EMPTY;
    }

    public String getOffset() {
        return offset;
    }

    public List<ShortVideoItemVo> getRealData() {
        return realData;
    }
}
