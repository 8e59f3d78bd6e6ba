package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.Map;

/**
 * 经纪人过滤条件查询结果，按用户类型（1或2）存放各自的条件
 */
public class GetBrokerResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private Map<Integer, BrokerParam> mMap;

	public Map<Integer, BrokerParam> getMap() {
		return mMap;
	}

	public void setMap(Map<Integer, BrokerParam> map) {
		this.mMap = map;
	}
}
