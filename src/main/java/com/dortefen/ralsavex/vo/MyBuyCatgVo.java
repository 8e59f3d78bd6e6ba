/*
 * Plain holder for a category entry: public title, id and image URL strings, no defaults.
 */
package com.dortefen.ralsavex.vo;

public class MyBuyCatgVo {
	public String title;
	public String id;
	public String imageUrl;
}
