package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.hackdex.Hack;

public class PushOrderVo{
	/**
	 * The id is kept as a string and is never parsed here.
	 */
	private String id;

	public PushOrderVo() {
		// keeps a reference to the hackdex Hack class
		Class<Hack> c = Hack.class;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	
}
