/*
 * Holds an array of MaskUserVo values on a BaseEvent subclass. The setter stores the caller's
 * array reference without copying it.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;

public class AccessMaskUserEvent extends BaseEvent {
	private MaskUserVo[] vo;

	public MaskUserVo[] getVo() {
		return vo;
	}

	public void setVo(MaskUserVo[] vo) {
		this.vo = vo;
	}
}
