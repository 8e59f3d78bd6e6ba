/*
 * Request event, not a paged query, that carries a voucher operation value object along with a
 * remark and an operator id.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.VoucherOperationVo;

public class VoucherOperationEvent extends RequestEvent {
	/**
	 * Stored and returned by reference, and null until setOperation is called.
	 */
	private VoucherOperationVo operation;
	private String remark;
	/**
	 * Held as a String, unlike the long ids used by the other events in this package.
	 */
	private String operatorId;
	
	public VoucherOperationEvent(){
		// references the hackdex Hack class
		Class<Hack> hackClass = Hack.class;
	}	
	
	public VoucherOperationVo getOperation() {
		return operation;
	}
	public void setOperation(VoucherOperationVo operation) {
		this.operation = operation;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getOperatorId() {
		return operatorId;
	}
	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

}
