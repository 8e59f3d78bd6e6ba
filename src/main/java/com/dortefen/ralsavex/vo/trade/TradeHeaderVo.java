/*
 * Header with an average price, a category picture and a nested HeaderButton.
 */
package com.dortefen.ralsavex.vo.trade;

public class TradeHeaderVo {
	public String averagePrice;
	public String catePic;
	public HeaderButton btn;

	public static class HeaderButton {
		public String jumpUrl;
		public String cateId;
		public String text;
	}
}
