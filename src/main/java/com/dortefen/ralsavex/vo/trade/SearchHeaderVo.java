/*
 * A search title together with its list of PriceRangeVo entries.
 */
package com.dortefen.ralsavex.vo.trade;

import java.util.List;

public class SearchHeaderVo {
	public String searchTitle;
	public List<PriceRangeVo> headerInfos;
}
