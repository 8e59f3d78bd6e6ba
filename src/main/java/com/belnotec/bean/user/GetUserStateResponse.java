package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 用户会员和经纪人状态查询结果
 */
public class GetUserStateResponse extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private boolean vipState;
	private boolean brokerState;
	/** 剩余次数 */
	private int remaindCounts;
	/** 最大次数 */
	private int maxCounts;
	private int timeStep;
	private long timestamp;

	public boolean getVipState() {
		return vipState;
	}

	public void setVipState(boolean vipState) {
		this.vipState = vipState;
	}

	public boolean getBrokerState() {
		return brokerState;
	}

	public void setBrokerState(boolean brokerState) {
		this.brokerState = brokerState;
	}

	public int getRemaindCounts() {
		return remaindCounts;
	}

	public void setRemaindCounts(int remaindCounts) {
		this.remaindCounts = remaindCounts;
	}

	public int getMaxCounts() {
		return maxCounts;
	}

	public void setMaxCounts(int maxCounts) {
		this.maxCounts = maxCounts;
	}

	public int getTimeStep() {
		return timeStep;
	}

	public void setTimeStep(int timeStep) {
		this.timeStep = timeStep;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
