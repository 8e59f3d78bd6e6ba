package com.dortefen.ralsavex.vo.myself;

public class ViewItemsInfo {
	
	/**
	 * May be null, because no default object is created.
	 */
	private FindSimInfo findSim;

	public FindSimInfo getFindSim() {
		return findSim;
	}

	public void setFindSim(FindSimInfo findSim) {
		this.findSim = findSim;
	}
	
}
