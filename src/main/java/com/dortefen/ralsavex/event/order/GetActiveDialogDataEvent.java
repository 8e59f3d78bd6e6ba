/*
 * Holds a request for active dialog data: a list of activity ids, extra string parameters and an
 * entry-page tag, plus the returned ActiveDialogDataVo. The id list is stored as given and is
 * turned into one string only when read.
 */
package com.dortefen.ralsavex.event.order;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.ActiveDialogDataVo;

import java.util.ArrayList;
import java.util.HashMap;

public class GetActiveDialogDataEvent extends BaseEvent{
	private ArrayList<String> activityIds;
	private ActiveDialogDataVo vo;
    private HashMap<String, String> params;

	/**
	 * 在内部已经处理了序列问题，activityIds是由|隔开的序列！
	 */

	public String getActivityIds() {

		// A list that was never set yields null rather than an empty string.
		if (null == this.activityIds) {

			return null;

		}

		// Joins with a pipe and no trailing separator. For example, ["12", "34"] gives "12|34",
		// and an empty list gives "".
		return TextUtils.join("|", this.activityIds);

	}

	public void setActivityIds(ArrayList<String> activityIds) {
		this.activityIds = activityIds;
	}

    /** 入口页的场景标识 */
    private String pageFrom;

    public String getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(String pageFrom) {
        this.pageFrom = pageFrom;
    }

	public HashMap<String, String> getParams() {
		return params;
	}

	public void setParams(HashMap<String, String> params) {
		this.params = params;
	}

	public ActiveDialogDataVo getVo() {
		return vo;
	}

	public void setVo(ActiveDialogDataVo vo) {
		this.vo = vo;
	}
}
