/*
 * Public-field holder for a price tip's title, price bounds with _f variants, help text, link and
 * button.
 */
package app.popup.model;

public class PriceTipInfo {

	public String title;
	public String lowPrice;
	public String highPrice;
	public String lowPrice_f;
	public String highPrice_f;
	public String bubbleTip;
	public String helpDesc;
	public String instructionsUrl;
	public int type;
	public String buttonTitle;
	public String buttonJumpUrl;

}
