/*
 * Extends MpwBaseEvent typed with SuggestCateKeywordVo and adds an isForceShow flag.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.home.SuggestCateKeywordVo;

public class GetSuggestCateKeywordEvent extends MpwBaseEvent<SuggestCateKeywordVo>{
	
	/**
	 * Has package-private access, so classes in this package can read and write it directly,
	 * bypassing the accessors; it defaults to false.
	 */
	boolean isForceShow ;

	public boolean isForceShow() {
		return isForceShow;
	}

	public void setForceShow(boolean isForceShow) {
		this.isForceShow = isForceShow;
	}
	
	

}
