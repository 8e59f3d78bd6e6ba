package com.belnotec.bean.sign;

import com.belnotec.bean.BaseCallbackEntity;
import java.util.List;

/**
 * 附近村子查询结果
 */
public class LatestVillageResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private List<VillageInfo> mVillageInfos;

	public List<VillageInfo> getmVillageInfos() {
		return mVillageInfos;
	}

	public void setmVillageInfos(List<VillageInfo> mVillageInfos) {
		this.mVillageInfos = mVillageInfos;
	}
}
