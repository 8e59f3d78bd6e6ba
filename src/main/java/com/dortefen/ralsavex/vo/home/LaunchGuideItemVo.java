/*
 * Plain holder pairing a hobbysId string with a name string, each reached through its own getter
 * and setter with no checks.
 */
package com.dortefen.ralsavex.vo.home;

import com.meituan.robust.ChangeQuickRedirect;

public class LaunchGuideItemVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String hobbysId;
	private String name;
	
	public String getHobbysId() {
		return hobbysId;
	}
	
	public String getName() {
		return name;
	}
	
	public void setHobbysId(String hobbysId) {
		this.hobbysId = hobbysId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
}
