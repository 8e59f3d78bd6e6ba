/*
 * Carries two flags: whether the wait-sold data is empty and whether goods diagnosis opened
 * successfully. Both start false.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class UpdateGoodsOnSellingEvent extends BaseEvent {

	private boolean waitSoldDataIsEmpty;
	private boolean goodsDiagnoseIsOpenSuccess;
	
	public boolean isWaitSoldDataIsEmpty() {
		return waitSoldDataIsEmpty;
	}

	public void setWaitSoldDataIsEmpty(boolean waitSoldDataIsEmpty) {
		this.waitSoldDataIsEmpty = waitSoldDataIsEmpty;
	}

	public boolean isGoodsDiagnoseIsOpenSuccess() {
		return goodsDiagnoseIsOpenSuccess;
	}

	public void setGoodsDiagnoseIsOpenSuccess(boolean goodsDiagnoseIsOpenSuccess) {
		this.goodsDiagnoseIsOpenSuccess = goodsDiagnoseIsOpenSuccess;
	}
	
}
