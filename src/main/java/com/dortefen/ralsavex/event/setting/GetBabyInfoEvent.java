/*
 * Holds one BabyInfoVo on a BaseEvent subclass. The field stays null until setBabyInfoVo stores a
 * reference.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.BabyInfoVo;

public class GetBabyInfoEvent extends BaseEvent {
	private BabyInfoVo babyInfoVo;

	public BabyInfoVo getBabyInfoVo() {
		return babyInfoVo;
	}

	public void setBabyInfoVo(BabyInfoVo babyInfoVo) {
		this.babyInfoVo = babyInfoVo;
	}
}
