/*
 * Nearby feed entry that maps its own field names onto the AbsFeed accessors. Shared code reads
 * title, description, prices, city, seller picture and name the same way as for other feed types.
 */
package com.ralsavex.home.bean.feed;

/**
 * 附近feed
 *
 */
public class FeedNearBy extends AbsFeed {

	private String businessName;
	private String sellerPortrait;

	private String title;
	private String desc;
	private String originalPrice_f;
	private String price_f;
	private String cityName;

	/**
	 * The price strings are returned exactly as held, with no parsing here.
	 */
	@Override
	public String getInfoPrice_f() {
		return price_f;
	}

	@Override
	public String getInfoOriginalPrice_f() {
		return originalPrice_f;
	}

	@Override
	public String getInfoCityName() {
		return cityName;
	}

	@Override
	public String getSellerPic() {
		return sellerPortrait;
	}

	@Override
	public String getInfoTitle() {
		return title;
	}

	@Override
	public String getInfoDesc() {
		return desc;
	}

	@Override
	public String getName() {
		return businessName;
	}

}
