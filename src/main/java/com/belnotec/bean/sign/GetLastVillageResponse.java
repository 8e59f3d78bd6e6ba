package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;
import java.util.List;

/**
 * 最近签到村子查询结果
 */
public class GetLastVillageResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private List<VillageInfo> mVillageInfos;

	public List<VillageInfo> getmVillageInfos() {
		return mVillageInfos;
	}

	public void setmVillageInfos(List<VillageInfo> mVillageInfos) {
		this.mVillageInfos = mVillageInfos;
	}
}
