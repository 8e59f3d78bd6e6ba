/*
 * Holds a nearby category's title and id as public strings, no defaults.
 */
package com.dortefen.ralsavex.vo;

public class NearbyCatagoryItemVo {
	public String title;
	public String id;
}
