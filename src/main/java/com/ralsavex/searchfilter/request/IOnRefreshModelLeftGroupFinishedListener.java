package com.ralsavex.searchfilter.request;

import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;

/**
 *
 * Description: 左边大列表更新“完毕”的监听
 *
 */
public interface IOnRefreshModelLeftGroupFinishedListener {

	/**
	 * 收到左侧大结果成功的回调
	 *
	 * @param leftGroup 左侧大结果对应的数据结构
	 */
	void onRefreshModelLeftGroupSuccess(SearchFilterCoreModelLeftGroupVo leftGroup);

	/**
	 * 左侧大结果请求失败
	 */
	void onRefreshModelLeftGroupFailed();
}
