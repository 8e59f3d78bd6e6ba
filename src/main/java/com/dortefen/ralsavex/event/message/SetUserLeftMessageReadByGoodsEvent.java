/*
 * Holds a string infoid and an int setReadCount, which is 0 until set, on a MpwBaseEvent bound to
 * Boolean.
 */
package com.dortefen.ralsavex.event.message;

public class SetUserLeftMessageReadByGoodsEvent extends MpwBaseEvent<Boolean> {
	private String infoid;
	private int setReadCount;
	
	public String getInfoid() {
		return infoid;
	}

	public int getSetReadCount() {
		return setReadCount;
	}

	public void setInfoid(String infoid) {
		this.infoid = infoid;
	}

	public void setSetReadCount(int setReadCount) {
		this.setReadCount = setReadCount;
	}
	
}
