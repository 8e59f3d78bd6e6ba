/*
 * Holds one optional text-and-URL entry for finding similar items; it is null until setFindSim is
 * called.
 */
package com.dortefen.ralsavex.vo.myself;

public class ViewItemsInfo {
	
	private TextUrlInfo findSim;

	public TextUrlInfo getFindSim() {
		return findSim;
	}

	public void setFindSim(TextUrlInfo findSim) {
		this.findSim = findSim;
	}
	
}
