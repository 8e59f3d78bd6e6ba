package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.PriceRangeVo;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;

import java.util.ArrayList;

/**
 * Description:获取价格区间的数据
 */
public class PriceRangeEvent extends BaseEvent {
	/**
	 * 返回的筛选数据
	 */
	public SearchFilterVo vo;
	/**
	 * 快捷价格区间，服务端无数据时为本地默认区间
	 */
	public ArrayList<PriceRangeVo> priceRanges;
}
