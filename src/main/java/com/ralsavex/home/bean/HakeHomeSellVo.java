/*
 * Extends HakeHomeBaseVo with a main-info object and a list of DoveHomeIcon entries.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class HakeHomeSellVo extends HakeHomeBaseVo {
	public HakeHomeSellDescVo mainInfo;
	public List<DoveHomeIcon> platformRecycle;
}
