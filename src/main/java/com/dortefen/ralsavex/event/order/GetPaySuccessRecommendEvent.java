/*
 * Requests recommendations for after a successful payment and carries back a list of
 * PaySuccessRecommendVo. Requests are built with newInstance, which packs its arguments into the
 * string parameter map that getParams hands out. The map and list are stored and returned by
 * reference.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.PaySuccessRecommendVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetPaySuccessRecommendEvent extends BaseEvent{
	public static final int ERROR = 3;
	public static final int FAIL = 2;
	public static final int SUCCESS = 1;
	private Map<String, String> params;
	private ArrayList<PaySuccessRecommendVo> paySuccessRecommendVos;


	/**
	 * Paging numbers become strings, so start 0 and pageSize 20 are stored as "0" and "20". A null
	 * infoId or recType is stored as a null map value, since HashMap accepts null values.
	 */
	public static GetPaySuccessRecommendEvent newInstance(String infoId, String recType, int start, int pageSize) {
		GetPaySuccessRecommendEvent getPaySuccessRecommendEvent = new GetPaySuccessRecommendEvent();
		Map<String, String> params = new HashMap<String, String>();
		params.put("infoId", infoId);
		params.put("recType", recType);
		params.put("start", String.valueOf(start));
		params.put("pageSize", String.valueOf(pageSize));
		getPaySuccessRecommendEvent.setParams(params);
		return getPaySuccessRecommendEvent;
	}


	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setPaySuccessRecommendVos(ArrayList<PaySuccessRecommendVo> paySuccessRecommendVos) {
		this.paySuccessRecommendVos = paySuccessRecommendVos;
	}

	public ArrayList<PaySuccessRecommendVo> getPaySuccessRecommendVos() {
		return paySuccessRecommendVos;
	}

}
