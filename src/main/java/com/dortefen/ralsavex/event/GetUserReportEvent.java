/*
 * Event holding a list of UserReportReasonVo that is null until setReasonList runs. The static
 * newInstance builds a new event on each call.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.UserReportReasonVo;

import java.util.ArrayList;

/**
 * 获取举报原因列表
 *
 */
public class GetUserReportEvent extends BaseEvent {

	private ArrayList<UserReportReasonVo> reasonList;

	public static GetUserReportEvent newInstance() {
		return new GetUserReportEvent();
	}

	public ArrayList<UserReportReasonVo> getReasonList() {
		return reasonList;
	}

	/**
	 * The given list reference is stored directly, so later changes the caller makes to it show
	 * through getReasonList.
	 */
	public void setReasonList(ArrayList<UserReportReasonVo> reasonList) {
		this.reasonList = reasonList;
	}
}
