/*
 * Holds a region's py, name and id as public fields that also have getters and setters, so direct
 * field access and the accessors read and write the same values.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CityInfoVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	public String py;
	
	public String regionalName;
	
	public String regionalId;
	
	
	public String getPy() {
		return py;
	}
	
	public String getRegionalId() {
		return regionalId;
	}
	
	public String getRegionalName() {
		return regionalName;
	}
	
	
	public void setPy(String py) {
		this.py = py;
	}
	
	public void setRegionalId(String regionalId) {
		this.regionalId = regionalId;
	}
	
	public void setRegionalName(String regionalName) {
		this.regionalName = regionalName;
	}
}
