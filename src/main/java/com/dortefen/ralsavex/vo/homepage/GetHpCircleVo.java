/*
 * Holds a group count string and a list of HpGroupsInfo entries, each behind a plain getter and
 * setter.
 */
package com.dortefen.ralsavex.vo.homepage;

import java.util.List;

public class GetHpCircleVo {
	private String groupNum;
	private List<HpGroupsInfo> groups;
	public String getGroupNum() {
		return groupNum;
	}
	public List<HpGroupsInfo> getGroups() {
		return groups;
	}
	public void setGroupNum(String groupNum) {
		this.groupNum = groupNum;
	}
	public void setGroups(List<HpGroupsInfo> groups) {
		this.groups = groups;
	}

}
