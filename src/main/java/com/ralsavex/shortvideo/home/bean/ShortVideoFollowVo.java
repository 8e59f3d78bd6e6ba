/*
 * Holds one page of the follow feed: the users, a display setting, the page size and the offset to
 * send for the next page. handleData sets userInfo on each user's videos from that user's profile
 * fields, so those links exist only after it has run. Parceling writes the user list, the setting
 * and the two strings. Because ShortVideoFollowUser does not parcel its video list, the links are
 * not carried across a Parcel either.
 */
package com.ralsavex.shortvideo.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class ShortVideoFollowVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户list
     */
    public List<ShortVideoFollowUser> userList;
    /**
     * 视频展示配置
     */
    public ShortVideoListViewSetting viewSetting;
    /**
     * 每页数量
     */
    public String pageSize;
    /**
     * 用作加载更多参数使用:作为接口翻页入参使用
     */
    public String offset;

    public ShortVideoFollowVo() {
    }

    /**
     * Returns "" instead of null, so callers can pass the value as a paging parameter without a
     * null check.
     */
    public String getOffset() {
        if (offset != null) {
            return offset;
        } else {
            return "";
        }
    }

    public void handleData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87833, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (userList != null) {
            for (ShortVideoFollowUser user : userList) {
                // Null users and users without a video list are skipped; for each other user, one
                // ShortVideoUser is built and shared by all of that user's videos.
                if (user != null && user.shortVideoList != null) {
                    // Only the five profile fields are copied, so location, reason and the video
                    // list of the follow entry cannot be reached from a video's userInfo.
                    ShortVideoUser shortVideoUser = new ShortVideoUser();
                    shortVideoUser.headImg = user.headImg;
                    shortVideoUser.isFocus = user.isFocus;
                    shortVideoUser.uid = user.uid;
                    shortVideoUser.lastTime = user.lastTime;
                    shortVideoUser.nickName = user.nickName;
                    for (ShortVideoItemVo vo : user.shortVideoList) {
                        // Videos without shortVideoInfo are left unchanged; on the others, any
                        // existing userInfo is replaced.
                        if (vo.shortVideoInfo != null) {
                            vo.shortVideoInfo.userInfo = shortVideoUser;
                        }
                    }
                }
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 87832, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Written in the order userList, viewSetting, pageSize, offset; the Parcel constructor
        // reads them back in the same order.
        dest.writeTypedList(this.userList);
        dest.writeParcelable(this.viewSetting, flags);
        dest.writeString(this.pageSize);
        dest.writeString(this.offset);
    }

    public static final Creator<ShortVideoFollowVo> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 87836, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 87834, new Class[]{Parcel.class}, ShortVideoFollowVo.class);
            if (typedResult.isSupported) {
                return (ShortVideoFollowVo) typedResult.result;
            }
            return new ShortVideoFollowVo(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 87835, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new ShortVideoFollowVo[i];
        }
    };

    public ShortVideoFollowVo(Parcel in) {
        // Each user is rebuilt with ShortVideoFollowUser.CREATOR, and viewSetting is loaded with
        // the class loader of its own class.
        this.userList = in.createTypedArrayList(ShortVideoFollowUser.CREATOR);
        this.viewSetting = in.readParcelable(ShortVideoListViewSetting.class.getClassLoader());
        this.pageSize = in.readString();
        this.offset = in.readString();
    }
}
