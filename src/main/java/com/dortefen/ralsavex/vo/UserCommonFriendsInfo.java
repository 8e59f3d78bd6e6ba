/*
 * Read-only holder for a common-friends display: a type, a description and a list of portrait
 * strings, exposed through getters only. It is Serializable, so serialVersionUID must stay
 * unchanged for earlier serialized copies to still load.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class UserCommonFriendsInfo implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = -7712432639188020647L;
    private int friendType;//展示样式
    private String friendsDesc;//评论主文案或 属性描述
    private List<String> friendsPortrait; //共同好友或朋友的赞 用户头像列表

    public int getFriendType() {
        return friendType;
    }

    public String getFriendsDesc() {
        return friendsDesc;
    }

    public List<String> getFriendsPortrait() {
        return friendsPortrait;
    }

}
