package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 离线消息分页拉取请求：从startID/startTime起取count条
 */
public class GetAllOfflineMessagesRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = 1L;

	private long startID;
	private long startTime;
	private int msgType;
	private int count;

	public long getStartID() {
		return startID;
	}

	public void setStartID(long startID) {
		this.startID = startID;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
