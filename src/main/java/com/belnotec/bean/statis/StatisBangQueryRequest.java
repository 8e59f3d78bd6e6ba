package com.belnotec.bean.statis;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 帮帮统计查询请求
 */
public class StatisBangQueryRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private int type;
	private int industryId;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getIndustryId() {
		return industryId;
	}

	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}
}
