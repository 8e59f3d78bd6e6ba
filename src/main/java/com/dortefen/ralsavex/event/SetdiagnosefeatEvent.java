/*
 * Carries one banner value for the publish page, null until setActiveBannerVo is called.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.ActiveBannerVo;

/**
 * 发布页Banner降权Event
 */
public class SetdiagnosefeatEvent extends BaseEvent {

	private ActiveBannerVo activeBannerVo;

	public ActiveBannerVo getActiveBannerVo() {
		return activeBannerVo;
	}

	public void setActiveBannerVo(ActiveBannerVo activeBannerVo) {
		this.activeBannerVo = activeBannerVo;
	}
}
