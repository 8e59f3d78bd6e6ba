/*
 * Describes one row of the home short-video feed and carries it across Android parcels. One object
 * holds whichever payload its row needs: a video, topic, banner, followed group or user, topic
 * title, topic banner or nested list. It also holds two discriminators: the string type inherited
 * from FeedRecommend, which the is...Type methods test, and the int viewType, which the payload
 * setters overwrite. getShowPicUrl picks its picture according to type, writeToParcel and the
 * Parcel constructor must keep the same field order, and CREATOR routes unparceling through that
 * constructor. Most methods first ask the Robust PatchProxy hook and return its answer when it
 * reports the call as supported.
 */
package com.ralsavex.home.bean.feed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.config.ShortVideoDefaults;
import com.ralsavex.shortvideo.home.bean.ShortVideoBanner;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTopic;
import com.ralsavex.shortvideo.vo.AttachInfoTipVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoVo;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;

import java.util.List;

@Keep
public class HomeShortVideoItemVo extends FeedRecommend implements Parcelable {

    /**
     * 视频类型
     */
    public static int VIEW_TYPE_VIDEO = 1;
    /**
     * 视频专题
     */
    public static int VIEW_TYPE_TOPIC = 2;
    /**
     * Banner类型
     */
    public static int VIEW_TYPE_BANNER = 3;
    /**
     * 推荐用户
     */
    public static int VIEW_TYPE_RECOMMEND_USER = 4;
    /**
     * 推荐用户分组
     */
    public static int VIEW_TYPE_RECOMMEND_USER_GROUP = 5;
    /**
     * 列表为空的时候，会出现一个空布局
     */
    public static int VIEW_TYPE_EMPTY = 6;
    /**
     * 标题类型，标题和副标题
     */
    public static int VIEW_TYPE_TITLE = 7;
    /**
     * 视频专题，信息流顶部的状态，标题副标题
     */
    public static int VIEW_TYPE_TOPIC_TITLE = 20;

    /**
     * 视频专题，信息流顶部的状态，Banner组件
     */
    public static int VIEW_TYPE_TOPIC_BANNER = 21;

    /**
     * 视频专题，信息流顶部的状态，专题的切换组件
     */
    public static int VIEW_TYPE_TOPIC_TAB = 22;

    /**
     * 视频专题，信息流中，专题为空的时候
     */
    public static int VIEW_TYPE_TOPIC_EMPTY = 23;

    /**
     * 视频专题，信息流中正常内容，视频列表
     */
    public static int VIEW_TYPE_TOPIC_MAIN = 24;

    /**
     * 未知类型
     */
    public static int VIEW_TYPE_UNKNOW = 999;

    /**
     * Hook field read by every PatchProxy.proxy call in this class; while it is null those calls
     * fall through to the normal method bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 短视频数据
     */
    public ShortVideoInfo shortVideoInfo;

    /**
     * 短视频专题数据
     */
    public ShortVideoTopic topicBannerInfo;

    /**
     * 短视频Banner数据
     */
    public ShortVideoBanner bannerInfo;

    /**
     * 当前类型
     */
    public int viewType;

    /**
     * 视频关注的分组数据
     */
    private ShortVideoFollowVo videoFollowGroup;

    /**
     * 视频关注的用户数据
     */
    private ShortVideoFollowUser videoFollowUser;

    /**
     * 话题标题
     */
    private String topicTitle;

    /**
     * 话题副标题
     */
    private String topicSubTitle;

    /**
     * 话题Banner
     */
    private String topicBannerUrl;

    /**
     * 话题Banner的宽
     */
    private int topicBannerWidth;

    /**
     * 话题Banner的高
     */
    private int topicBannerHeight;

    /**
     * 视频Item类型
     */
    public int itemType;

    /**
     * 视频为空的时候显示文案
     */
    public String emptyText;

    /**
     * 视频为空的时候展示图标
     */
    public int emptyIcon;

    /**
     * 空布局类型（页面为空时）
     */
    public int emptyType;

    /**
     * 0 默认状态
     * 1 暂停
     */
    public int playStatus;

    /**
     * 分组数据
     */
    public GroupBannerInfoVo groupBannerInfo;

    /**
     * 附加提示信息
     */
    public AttachInfoTipVo attachInfoTip;

    /**
     * 真实数据
     */
    private transient List<HomeShortVideoItemVo> realData;

    /**
     * 翻页参数
     */
    private String offset;


    public GroupBannerInfoVo getGroupBannerInfo() {
        return groupBannerInfo;
    }


    /**
     * True only when the inherited type string is exactly "1"; a null type gives false because the
     * literal is the receiver of equals.
     */
    public boolean isShortVideoType() {
        // When the redirect hook reports the call as supported, its boxed result is returned in
        // place of the body below; every proxied method in this class follows the same pattern.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28295, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "1".equals(this.type);
    }

    /**
     * Empty constructor for building rows in code; every field starts null or zero, so viewType is
     * 0, which matches no VIEW_TYPE constant, until a setter or caller assigns one.
     */
    public HomeShortVideoItemVo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving or inserting a read
     * without the matching write shifts every later value. Each nested parcelable is loaded with
     * its own class's loader so the parcel can find that class.
     */
    public HomeShortVideoItemVo(Parcel parcel) {
        this.shortVideoInfo = (ShortVideoInfo) parcel.readParcelable(ShortVideoInfo.class.getClassLoader());
        this.topicBannerInfo = (ShortVideoTopic) parcel.readParcelable(ShortVideoTopic.class.getClassLoader());
        this.bannerInfo = (ShortVideoBanner) parcel.readParcelable(ShortVideoBanner.class.getClassLoader());
        // type is declared in FeedRecommend but is parceled as part of this object, between
        // bannerInfo and viewType.
        this.type = parcel.readString();
        this.viewType = parcel.readInt();
        this.videoFollowGroup = (ShortVideoFollowVo) parcel.readParcelable(ShortVideoFollowVo.class.getClassLoader());
        this.videoFollowUser = (ShortVideoFollowUser) parcel.readParcelable(ShortVideoFollowUser.class.getClassLoader());
        this.topicTitle = parcel.readString();
        this.topicSubTitle = parcel.readString();
        this.topicBannerUrl = parcel.readString();
        this.topicBannerWidth = parcel.readInt();
        this.topicBannerHeight = parcel.readInt();
        this.itemType = parcel.readInt();
        this.emptyText = parcel.readString();
        this.emptyIcon = parcel.readInt();
        this.emptyType = parcel.readInt();
        this.playStatus = parcel.readInt();
        this.groupBannerInfo = (GroupBannerInfoVo) parcel.readParcelable(GroupBannerInfoVo.class.getClassLoader());
    }

    /**
     * Only the fields written here survive parceling; realData (transient) and offset are not
     * written, so the copy built by the Parcel constructor has them null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 28296, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        parcel.writeParcelable(this.shortVideoInfo, i);
        parcel.writeParcelable(this.topicBannerInfo, i);
        parcel.writeParcelable(this.bannerInfo, i);
        parcel.writeString(this.type);
        parcel.writeInt(this.viewType);
        parcel.writeParcelable(this.videoFollowGroup, i);
        parcel.writeParcelable(this.videoFollowUser, i);
        parcel.writeString(this.topicTitle);
        parcel.writeString(this.topicSubTitle);
        parcel.writeString(this.topicBannerUrl);
        parcel.writeInt(this.topicBannerWidth);
        parcel.writeInt(this.topicBannerHeight);
        parcel.writeInt(this.itemType);
        parcel.writeString(this.emptyText);
        parcel.writeInt(this.emptyIcon);
        parcel.writeInt(this.emptyType);
        parcel.writeInt(this.playStatus);
        parcel.writeParcelable(this.groupBannerInfo, i);
    }

    /**
     * Nothing written here is a file descriptor, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public ShortVideoFollowVo getVideoFollowGroup() {
        return this.videoFollowGroup;
    }

    /**
     * Also turns the row into a recommend-user-group row: viewType becomes
     * VIEW_TYPE_RECOMMEND_USER_GROUP (5) and type becomes "1002", replacing whatever the row held
     * before.
     */
    public void setVideoFollowGroup(ShortVideoFollowVo shortVideoFollowVo) {
        this.videoFollowGroup = shortVideoFollowVo;
        this.viewType = VIEW_TYPE_RECOMMEND_USER_GROUP;
        this.type = "1002";
    }

    public ShortVideoFollowUser getVideoFollowUser() {
        return this.videoFollowUser;
    }

    /**
     * Also turns the row into a recommend-user row: viewType becomes VIEW_TYPE_RECOMMEND_USER (4)
     * and type becomes "1001".
     */
    public void setVideoFollowUser(ShortVideoFollowUser shortVideoFollowUser) {
        this.videoFollowUser = shortVideoFollowUser;
        this.viewType = VIEW_TYPE_RECOMMEND_USER;
        this.type = "1001";
    }

    /**
     * Makes the row a topic title header (viewType 20) without touching type. Each setter here
     * overwrites viewType, so the last one called wins: setVideoFollowUser followed by this call
     * leaves viewType 20 while type is still "1001".
     */
    public void setTopicTitleAndSubTitle(String str, String str2) {
        this.topicTitle = str;
        this.topicSubTitle = str2;
        this.viewType = VIEW_TYPE_TOPIC_TITLE;
    }

    /**
     * Makes the row a topic main-list row (viewType 24) holding a nested list of rows and its
     * paging offset; neither value is parceled, so both exist only in this in-memory object.
     */
    public void setRealData(List<HomeShortVideoItemVo> list, String str) {
        this.realData = list;
        this.offset = str;
        this.viewType = VIEW_TYPE_TOPIC_MAIN;
    }

    public String getOffset() {
        return this.offset;
    }

    public List<HomeShortVideoItemVo> getRealData() {
        return this.realData;
    }

    public String getTopicTitle() {
        return this.topicTitle;
    }

    public String getTopicSubTitle() {
        return this.topicSubTitle;
    }

    /**
     * Stores the result of ImageUtils.convertImageUrl with ShortVideoDefaults.DEFAULT_PIC rather
     * than the raw argument, so getTopicBannerUrl returns the converted value. Width and height
     * are kept exactly as given, and viewType becomes 21.
     */
    public void setTopicBannerUrl(String str, int i, int i2) {
        if (PatchProxy.proxy(new Object[]{str, new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 28297, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.topicBannerUrl = ImageUtils.convertImageUrl(str, ShortVideoDefaults.DEFAULT_PIC);
        this.topicBannerWidth = i;
        this.topicBannerHeight = i2;
        this.viewType = VIEW_TYPE_TOPIC_BANNER;
    }

    public int getTopicBannerHeight() {
        return this.topicBannerHeight;
    }

    public int getTopicBannerWidth() {
        return this.topicBannerWidth;
    }

    public String getTopicBannerUrl() {
        return this.topicBannerUrl;
    }

    /**
     * Only playStatus 1 counts as paused; 0 and any other value read as not paused.
     */
    public boolean isVideoPause() {
        return 1 == this.playStatus;
    }

    /**
     * Checks banner, then topic, then video, and returns the picture of the first type that
     * matches. A matching type whose payload is null does not fall back to another payload.
     * Example: type "2" with topicBannerInfo null skips the banner branch, fails the topic null
     * check, fails isVideoType, and returns null.
     */
    public String getShowPicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28298, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (isBannerType() && this.bannerInfo != null) {
            return this.bannerInfo.getPicUrl();
        }
        if (isTopicType() && this.topicBannerInfo != null) {
            return this.topicBannerInfo.getPicUrl();
        }
        if (!isVideoType() || this.shortVideoInfo == null) {
            return null;
        }
        return this.shortVideoInfo.getPicUrl();
    }

    /**
     * Same test as isShortVideoType: type must equal "1".
     */
    public boolean isVideoType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28299, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "1".equals(this.type);
    }

    /**
     * Types "2", "3" and "4" mark topic, banner and group banner rows. As with the "1" check, a
     * null type matches none of them.
     */
    public boolean isTopicType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28300, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "2".equals(this.type);
    }

    public boolean isBannerType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28301, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "3".equals(this.type);
    }

    /**
     * Only the type string decides; groupBannerInfo is not consulted, so it may be null even when
     * this returns true.
     */
    public boolean isGroupBannerType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28302, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "4".equals(this.type);
    }

    /**
     * Nested objects print through their own toString, and string fields are wrapped in single
     * quotes, so a null topicTitle shows as 'null'.
     */
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28303, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "HomeShortVideoItemVo{shortVideoInfo=" + this.shortVideoInfo + ", topicBannerInfo=" + this.topicBannerInfo + ", bannerInfo=" + this.bannerInfo + ", type='" + this.type + '\'' + ", viewType=" + this.viewType + ", videoFollowGroup=" + this.videoFollowGroup + ", videoFollowUser=" + this.videoFollowUser + ", topicTitle='" + this.topicTitle + '\'' + ", topicSubTitle='" + this.topicSubTitle + '\'' + ", topicBannerUrl='" + this.topicBannerUrl + '\'' + ", itemType=" + this.itemType + ", emptyText='" + this.emptyText + '\'' + ", emptyIcon=" + this.emptyIcon + ", emptyType=" + this.emptyType + ", playStatus=" + this.playStatus + ", groupBannerInfo=" + this.groupBannerInfo + '}';
    }

    /**
     * False when the video or its uploader is null; otherwise the uploader's isFollewed flag
     * decides.
     */
    public boolean isFollowVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28304, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return this.shortVideoInfo != null && this.shortVideoInfo.userInfo != null && this.shortVideoInfo.userInfo.isFollewed();
    }

    /**
     * False whenever the video or its uploader is missing; otherwise the given id is compared with
     * the uploader uid through the app's StringUtil.isEqual.
     */
    public boolean isMyVideo(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 28305, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return this.shortVideoInfo != null && this.shortVideoInfo.userInfo != null && AppUtils.getStringUtil().isEqual(str, this.shortVideoInfo.userInfo.uid);
    }

    /**
     * A row without shortVideoInfo is never normal; otherwise ShortVideoInfo.isNormalState
     * decides.
     */
    public boolean isVideoNormal() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28306, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return this.shortVideoInfo != null && this.shortVideoInfo.isNormalState();
    }

    /**
     * Takes no argument and sets viewType to VIEW_TYPE_TOPIC_EMPTY (23), not VIEW_TYPE_EMPTY (6);
     * emptyType, emptyText and emptyIcon are left as they were.
     */
    public void setEmptyType() {
        this.viewType = VIEW_TYPE_TOPIC_EMPTY;
    }

    /**
     * Factory required by Parcelable. The untyped createFromParcel and newArray each make their
     * own hook check and then delegate to the typed _2 methods, so unless a hook answers first,
     * unparceling ends in the Parcel constructor above.
     */
    public static final Creator<HomeShortVideoItemVo> CREATOR = new Creator() {

        // The anonymous creator has its own hook field, separate from the outer class's.
        public static ChangeQuickRedirect changeQuickRedirect;

        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 28309, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return createFromParcel_2(in);
        }

        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 28308, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return newArray_2(size);
        }

        public HomeShortVideoItemVo createFromParcel_2(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 28307, new Class[]{Parcel.class}, HomeShortVideoItemVo.class);
            if (result.isSupported) {
                return (HomeShortVideoItemVo) result.result;
            }
            return new HomeShortVideoItemVo(in);
        }

        // Returns an array of the requested size filled with nulls; this method makes no hook
        // check.
        public HomeShortVideoItemVo[] newArray_2(int size) {
            return new HomeShortVideoItemVo[size];
        }
    };
}
