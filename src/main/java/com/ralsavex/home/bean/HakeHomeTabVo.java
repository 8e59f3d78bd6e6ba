/*
 * Extends HakeHomeBaseVo with a recommend-tab object and a list of HomeTabCate entries.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class HakeHomeTabVo extends HakeHomeBaseVo {
	public HomeRecommendTabVo recommendtab;
	public List<HomeTabCate> topRecCateList;
}
