package com.ralsavex.searchfilter.request;

import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

/**
 *
 * Description: 右侧详细列表更新完毕的监听
 *
 */
public interface IOnRefreshModelRightGroupFinishedListener {

	/**
	 * 右侧详细列表请求完成
	 * @param legendVo 图例
	 * @param filterItemDetailVo 右侧列表
	 */
	void onRefreshModelRightGroupSuccess(SearchFilterCoreModelItemVo legendVo, SearchFilterCoreModelItemVo filterItemDetailVo);

	/**
	 * 请求右侧详细列表失败
	 */
	void onRefreshModelRightGroupFailed();

}
