package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 村子排名查询请求
 */
public class GetVillageRankRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	/** 村子编号 */
	private int mVillageId;

	public int getmVillageId() {
		return mVillageId;
	}

	public void setmVillageId(int mVillageId) {
		this.mVillageId = mVillageId;
	}
}
