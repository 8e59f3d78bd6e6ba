/*
 * Seller deal count and praise rate as strings, plus marquee entries.
 */
package com.dortefen.ralsavex.vo.trade;

import java.util.List;

public class SellerStatsVo {
	public String dealCount;
	public String praiseRate;
	public List<MarqueeItemVo> marquee;
}
