/*
 * Carries the list of history communities to show when the page opens.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：    进入页面该显示的历史小区/手动输入 成功失败
 *
 */
public class VillageHistoryEvent extends BaseEvent {

	

	private List<VillageHistoryVo> villageHistoryVos = new ArrayList<VillageHistoryVo>();

	/**
	 * The list starts empty rather than null, and the live list is returned, so edits by the
	 * caller change this event's list.
	 */
	public List<VillageHistoryVo> getVillageHistoryVos() {
		return villageHistoryVos;
	}


	public void setVillageHistoryVos(List<VillageHistoryVo> villageHistoryVos) {
		this.villageHistoryVos = villageHistoryVos;
	}

}
