/*
 * Public fields for a recommended nearby item: juli, title, image URL, id and the isGuanzhu flag.
 */
package com.dortefen.ralsavex.vo;

public class NearbyTuiJianListItemVo {
	public String juli;
	public String title;
	public String imageUrl;
	public String id;
	public boolean isGuanzhu;
}
