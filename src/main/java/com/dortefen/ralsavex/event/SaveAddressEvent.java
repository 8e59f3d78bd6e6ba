/*
 * Holds an address and an action mode string; the code does not restrict the mode's values and
 * both start null.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.AddressVo;

public class SaveAddressEvent extends BaseEvent {
	private AddressVo addressVo;
	private String actionMode;

	public AddressVo getAddressVo() {
		return addressVo;
	}

	public void setAddressVo(AddressVo addressVo) {
		this.addressVo = addressVo;
	}

	public String getActionMode() {
		return actionMode;
	}

	public void setActionMode(String actionMode) {
		this.actionMode = actionMode;
	}

	
}
