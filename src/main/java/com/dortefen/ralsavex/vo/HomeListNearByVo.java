/*
 * Wraps the nearby feed's item array and exposes it through getSuggestData. That method returns
 * null while nearData is null; otherwise it returns a fixed-size list view, built on the first
 * call and reused.
 */
package com.dortefen.ralsavex.vo;

import java.util.Arrays;
import java.util.List;

/**
 * 按用户附近的框架
 */
@SuppressWarnings("UnusedDeclaration")
public class HomeListNearByVo extends HomeListVo {

	// 信息列表项
	protected HomeListNearByItemVo[] nearData;
	private List<HomeListNearByItemVo> datas;
	
	@Override
	public List getSuggestData() {
		if (nearData == null) {
			return null;
		}
		if (datas == null) {
			datas = Arrays.asList(nearData);
		}
		return datas;
	}

}
