package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 签到历史查询请求（分页）
 */
public class GetHistoryRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	/** 页码 */
	private int mPageNum;
	/** 每页条数 */
	private int mPageSize;
	private int unique;

	public int getmPageNum() {
		return mPageNum;
	}

	public void setmPageNum(int mPageNum) {
		this.mPageNum = mPageNum;
	}

	public int getmPageSize() {
		return mPageSize;
	}

	public void setmPageSize(int mPageSize) {
		this.mPageSize = mPageSize;
	}

	public int getUnique() {
		return unique;
	}

	public void setUnique(int unique) {
		this.unique = unique;
	}
}
