/*
 * Public string fields for one nearby listing: prices, city, title, location, image URL, id.
 */
package com.dortefen.ralsavex.vo;

public class NearbyClassifyInfoItemVo {
	public String originalPrice;
	public String price;
	public String city;
	public String title;
	public String location;
	public String imageUrl;
	public String id;
}
