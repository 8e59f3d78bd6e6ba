/*
 * Play list entry whose four string fields start as empty strings, not null.
 */
package com.dortefen.ralsavex.vo;

public class MyPlayListVo {

	public String id = "";

	public String postion = "";

	public String channel_id = "";
	public String title = "";
}
