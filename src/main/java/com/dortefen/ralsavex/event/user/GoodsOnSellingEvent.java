/*
 * Paged-query event with a list of on-selling goods items as its type parameter, carrying one int
 * status code.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

import java.util.List;

public class GoodsOnSellingEvent extends QueryPagedEvent<List<GoodsOnSellingListItemVo>> {
	/**
	 * Defaults to 0; setStatus stores any value unchecked, so what each code means is left to the
	 * code that reads it.
	 */
	private int status;

	public GoodsOnSellingEvent(){
		// references the hackdex Hack class
		Class<Hack> hackClass = Hack.class;
	}
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	
}
