/*
 * Serializable record of a gift item, holding its name and price as strings with plain getters and
 * setters.
 */
package com.dortefen.ralsavex.vo.order;

import java.io.Serializable;

/**
 * 赠送优品
 */
public class OrderYpVo implements Serializable {

	/**
	 * Java serialization checks this value when reading, so changing it makes instances serialized
	 * earlier fail to load.
	 */
	private static final long serialVersionUID = -1602862137547060736L;

	private String presentName;
	private String presentPrice;
	
	public String getPresentName() {
		return presentName;
	}
	public String getPresentPrice() {
		return presentPrice;
	}
	public void setPresentName(String presentName) {
		this.presentName = presentName;
	}
	public void setPresentPrice(String presentPrice) {
		this.presentPrice = presentPrice;
	}
	
}
