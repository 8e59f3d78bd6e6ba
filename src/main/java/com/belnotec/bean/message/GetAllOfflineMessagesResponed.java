/*
 * Response bean for fetching offline messages: a start time, a start id and a count, each starting
 * at zero, plus a list of protocol offline-message records that the caller sets and reads through
 * plain accessors.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.protocol.Msg$COfflineMsgData;

import java.util.List;

public class GetAllOfflineMessagesResponed extends BaseCallbackEntity {
	public long startTime = 0;
	public long startID = 0;
	public int count = 0;

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getStartID() {
		return startID;
	}

	public void setStartID(long startID) {
		this.startID = startID;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Null until setList is called; getList returns the stored reference as it is.
	 */
	private List<Msg$COfflineMsgData> list;

	public void setList(List<Msg$COfflineMsgData> list) {
		this.list = list;
	}

	public List<Msg$COfflineMsgData> getList() {
		return list;
	}
}
