/*
 * Holds a uid and a count of new fans. Until they are set, the count reads 0 and the uid reads
 * null.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ShowNewFansNumberEvent extends BaseEvent{

	private int newFansNumbers;
	
	private String uid;
	
	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public int getNewFansNumbers() {
		return newFansNumbers;
	}

	public void setNewFansNumbers(int newFansNumbers) {
		this.newFansNumbers = newFansNumbers;
	}
	
}
