/*
 * Carries a community history entry to save and the result code of the save.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;

/**
 * <pre>
 * 功    能：保存到小区历史
 * </pre>
 */
public class SaveVillageHistoryEvent extends BaseEvent {
	/**
	 * 结果（0：失败；1：成功）
	 */
	private int result;
	
	/**
	 * REQ 历史小区
	 */
	private VillageHistoryVo villageHistoryVo;
	
	public SaveVillageHistoryEvent() {
		super();
	}

	public int getResult() {
		return result;
	}

	/**
	 * Accepts any int; the field starts at 0, which the field note reads as failure, until it is
	 * set.
	 */
	public void setResult(int result) {
		this.result = result;
	}

	/**
	 * Null until setVillageHistoryVo is called.
	 */
	public VillageHistoryVo getVillageHistoryVo() {
		return villageHistoryVo;
	}

	public void setVillageHistoryVo(VillageHistoryVo villageHistoryVo) {
		this.villageHistoryVo = villageHistoryVo;
	}
	
}
