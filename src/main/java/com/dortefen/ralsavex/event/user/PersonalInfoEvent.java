/*
 * Paged-query event with a Long type parameter that carries a user id, the id of the user being
 * reported, a nickname, an avatar URL, a remark and a long page size. Each value is set and read
 * through plain accessors that store it as given, with no checks.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class PersonalInfoEvent extends QueryPagedEvent<Long> {
    public PersonalInfoEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Boxed so a failed request can clear it to null.
     */
    private Long userId = 0l;
    /**
     * The user being reported; the reporter is userId.
     */
    private long beReportUid;
    /**
     * Reached through getPageSizeLong and setPageSizeLong, so it is a separate long field from the
     * inherited int page-size accessors; it starts at 0.
     */
    private long pageSize = 0l;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or write
     * nickname and avatarUrl directly without going through the accessors.
     */
    String nickname;
    String avatarUrl;
    private String remark;
    public Long getUserId() {
        return userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public long getBeReportUid() {
        return beReportUid;
    }
    public void setBeReportUid(long beReportUid) {
        this.beReportUid = beReportUid;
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
