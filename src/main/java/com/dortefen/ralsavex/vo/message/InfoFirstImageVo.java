/*
 * One entry pairing an item id with its cover picture, both kept as strings.
 */
package com.dortefen.ralsavex.vo.message;

public class InfoFirstImageVo {
	String infoId;
	String pic;
	
	/** 商品id */
	public String getInfoId() {
		return infoId;
	}
	/** 商品封面 */
	public String getPic() {
		return pic;
	}
}
