/*
 * Extends MpwBaseEvent typed with HomeCategoryResp and adds one string, rekey, with plain
 * accessors; it is null until set.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.home.HomeCategoryResp;

public class GetHomeCategoryEvent extends MpwBaseEvent<HomeCategoryResp> {

	private String rekey;
	public String getRekey() {
		return rekey;
	}
	public void setRekey(String rekey) {
		this.rekey = rekey;
	}
	
	
}
