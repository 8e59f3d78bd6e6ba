/*
 * Carries the query for a home-page request: source type, category id, user id and a refresh flag.
 * querySelf fills the user id from the logged-in uid; other callers set it themselves, and
 * otherwise it stays 0.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.vo.HomePageVo;

public class GetHomePageInfoEvent extends MpwBaseEvent<HomePageVo> {

	private String fromType;
	private String infoCateId;// 分类id
	private long userId = 0;

	public static GetHomePageInfoEvent querySelf() {
        GetHomePageInfoEvent event = new GetHomePageInfoEvent();
        // Passes 0 as the parse fallback, the same value as the field's default, so a failed parse
        // leaves the event looking as if no user id were set.
        event.setUserId(ParseUtils.parseLong(LoginInfo.getInstance().getUid(), 0));
        return event;
    }

	public String getFromType() {
		return fromType;
	}

	public String getInfoCateId() {
		return infoCateId;
	}
	
    public long getUserId() {
		return userId;
	}

    public boolean isZhimaRefresh() {
        return isZhimaRefresh;
    }

    private boolean isZhimaRefresh=false;//是否为刷新芝麻信用等级

	public void setFromType(String fromType) {
		this.fromType = fromType;
	}

	public void setInfoCateId(String infoCateId) {
		this.infoCateId = infoCateId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

    public void setIsZhimaRefresh(boolean isZhimaRefresh) {
        this.isZhimaRefresh = isZhimaRefresh;
    }
}
