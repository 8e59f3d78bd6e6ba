package com.ralsavex.uilib.vo;

import java.io.Serializable;

/**
 * One entry of the "more" pop window (ZZMorePopWindow): its title, the operation it stands for,
 * where it jumps, whether login is needed first, and its badge: count (a number as text; above 0
 * shows it) or a plain red point.
 */
public class MorePopWindowItemVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String operateId;
    private String jumpUrl;
    private boolean needLogin = true;
    private String count;
    private boolean hasRedPoint;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isHasRedPoint() {
        return hasRedPoint;
    }

    public void setHasRedPoint(boolean hasRedPoint) {
        this.hasRedPoint = hasRedPoint;
    }
}
