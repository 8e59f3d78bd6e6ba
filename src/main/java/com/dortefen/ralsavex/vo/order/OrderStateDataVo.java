/*
 * Pairs a process state id with its display text; the two fields are set independently and each
 * stays null until its own setter runs.
 */
package com.dortefen.ralsavex.vo.order;

import com.dortefen.ralsavex.hackdex.Hack;

public class OrderStateDataVo {
	/**
	 * The id is kept as a String, so no numeric range or format is checked here.
	 */
	private String processStateId;

	private String processStateText;

	public OrderStateDataVo() {
		Class<Hack> hackClass = Hack.class;
	}

	public String getProcessStateId() {
		return processStateId;
	}

	public void setProcessStateId(String processStateId) {
		this.processStateId = processStateId;
	}

	public String getProcessStateText() {
		return processStateText;
	}

	public void setProcessStateText(String processStateText) {
		this.processStateText = processStateText;
	}

}
