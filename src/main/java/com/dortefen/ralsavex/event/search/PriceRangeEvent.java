package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;

/**
 * Description:获取价格区间的数据
 */
public class PriceRangeEvent extends BaseEvent {
	/**
	 * 返回的筛选数据
	 */
	public SearchFilterVo vo;
}
