/*
 * Wraps a list of per-item first-image entries; the list is returned by reference and stays null
 * if never set.
 */
package com.dortefen.ralsavex.vo.message;

import java.util.List;

public class InfoFirstImageResponseVo {
	List<InfoFirstImageVo> list;

	public List<InfoFirstImageVo> getList() {
		return list;
	}

}
