package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

import java.util.Map;

/**
 * 商品举报事件
 */
public class ReportGoodInfoEvent extends BaseEvent {
	/**
	 * 提交的参数
	 */
	private Map<String, String> params;
	
	/**
	 * 结果
	 */
	private int result = -1;

	/**
	 * @return the params
	 */
	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * @param params the params to set
	 */
	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(int result) {
		// result starts at -1, so toString shows -1 until a result is set.
		this.result = result;
	}

	@Override
	public String toString() {
		return "ReportGoodInfoEvent{" +
				"params=" + params +
				", result=" + result +
				'}';
	}
}
