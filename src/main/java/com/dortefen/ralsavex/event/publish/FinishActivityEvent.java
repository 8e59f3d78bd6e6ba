/*
 * Carries the community chosen on the selection page when that page is to be closed.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

/**
 * <pre>
 * 功    能：结束小区选择页面
 * </pre>
 */
public class FinishActivityEvent extends BaseEvent {
	public FinishActivityEvent() {
		super();
	}
	
	/**
	 * REQ 返回的所选小区的信息
	 */
	private com.dortefen.ralsavex.vo.publish.VillageResultVo villageResultVo = new com.dortefen.ralsavex.vo.publish.VillageResultVo();

	/**
	 * Returns the empty VillageResultVo built with the event until one is set; it is null only if
	 * null was passed in.
	 */
	public VillageResultVo getVillageResultVo() {
		return villageResultVo;
	}

	public void setVillageResultVo(VillageResultVo villageResultVo) {
		this.villageResultVo = villageResultVo;
	}
}
