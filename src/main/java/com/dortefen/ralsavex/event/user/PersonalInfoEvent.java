package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Paged query event whose result type is Long. It carries a user id, a long page size and profile
 * strings.
 */
public class PersonalInfoEvent extends QueryPagedEvent<Long> {
    public PersonalInfoEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private long userId = 0l;
    /**
     * Kept apart from the base class's int page size. Changing this value leaves that one
     * unchanged.
     */
    private long pageSize = 0l;
    /**
     * Unlike remark, nickname and avatarUrl have package access, so classes in this package can
     * read them without the getters.
     */
    String nickname;
    String avatarUrl;
    private String remark;
    public long getUserId() {
        return userId;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }


    public long getPageSizeLong() {
        return pageSize;
    }
    public void setPageSizeLong(long pageSize) {
        this.pageSize = pageSize;
    }


    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
