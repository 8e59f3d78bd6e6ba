/*
 * Carries the title and dingyueid returned by a subscription edit, as public fields with matching
 * getters.
 */
package com.dortefen.ralsavex.vo.subscription;

import com.meituan.robust.ChangeQuickRedirect;

/**     
 * 编辑订阅返回的实体类
 */
public class MainCategorySubscribeModifyResultVo{

	public static ChangeQuickRedirect changeQuickRedirect;
	public String title;
	public String dingyueid;
	public String getTitle() {
		return title;
	}
	public String getDingyueid() {
		return dingyueid;
	}

}
