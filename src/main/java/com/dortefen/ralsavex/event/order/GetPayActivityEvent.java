/*
 * Carries the outcome of a payment request as a result string and a WeixinPayVo, next to four
 * string constants naming outcomes. It also keeps its own reference to the callback, alongside the
 * one passed to the base class.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.WeixinPayVo;

public class GetPayActivityEvent extends BaseEvent {

	public static final String OK = "ok";
	public static final String UNLOGIN = "unlogin";
	public static final String ERR_PARAMS = "err_params";
	public static final String PAIED = "paied";
	private String result;

	private WeixinPayVo vo;

	private IEventCallBack mCallBack;

	@Override
	public void setCallBack(IEventCallBack eventCallBack) {
        super.setCallBack(eventCallBack);
        // The local reference is replaced only by a non-null callback. Passing null still reaches
        // the base class but leaves any earlier callback held here until clearCallBack runs.
        if (eventCallBack != null) {
            mCallBack = eventCallBack;
        }
	}

	public void clearCallBack() {
		mCallBack = null;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getResult() {
		return result;
	}

	public void setVo(WeixinPayVo vo) {
		this.vo = vo;
	}

	public WeixinPayVo getVo() {
		return vo;
	}
}
