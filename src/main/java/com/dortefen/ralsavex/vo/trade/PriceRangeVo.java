/*
 * A price range with title and button data. Each bound has a plain string form and an _f string
 * form, and type is the only int.
 */
package com.dortefen.ralsavex.vo.trade;

public class PriceRangeVo {
	public String title;
	public String lowPrice;
	public String lowPrice_f;
	public String highPrice;
	public String highPrice_f;
	public int type;
	public String instructionsUrl;
	public String buttonTitle;
	public String buttonJumpUrl;
	public String bubbleTip;
    public String helpDesc;
}
