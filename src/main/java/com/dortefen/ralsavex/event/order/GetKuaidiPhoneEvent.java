/*
 * Carries an array of SendCompanyVo entries as its only data. The getter returns the stored array
 * itself, not a copy, so every holder sees changes to its elements.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.SendCompanyVo;

public class GetKuaidiPhoneEvent extends BaseEvent {
	
	private SendCompanyVo[] sendCompanyVos;

	public SendCompanyVo[] getSendCompanyVos() {
		return sendCompanyVos;
	}

	public void setSendCompanyVos(SendCompanyVo[] sendCompanyVos) {
		this.sendCompanyVos = sendCompanyVos;
	}
	
}
