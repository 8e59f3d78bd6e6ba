/*
 * Result of a trade goods query: the goods list, tips, search IDs, a header and a string map of
 * extra values.
 */
package com.dortefen.ralsavex.vo.trade;

import java.util.List;
import java.util.Map;

public class QueryTradeGoodsListVo {
	public List<TradeGoodsVo> infoList;
	public String tips;
	public String searchParamIds;
	public String zenneNexId;
	public SearchHeaderVo headerReference;
	public Map<String, String> translateExtra;
	/**
	 * Prints only tips, searchParamIds and zenneNexId, leaving out the list, the header and the
	 * map.
	 */
	@Override
	public String toString() {
		return "QueryTradeGoodsListVo{" +
				"tips='" + tips + '\'' +
				", searchParamIds='" + searchParamIds + '\'' +
				", zenneNexId='" + zenneNexId + '\'' +
				'}';
	}
}
