/*
 * Carries a list of CateInfo entries in one public field, which is null until assigned.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.List;

public class ZenneNexVillageEvent extends BaseEvent {
	public List<CateInfo> cateList;//返回的数据
}
