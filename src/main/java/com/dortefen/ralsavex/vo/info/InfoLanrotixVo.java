/*
 * Holds a group id, name and section id as strings; id and name have getters only, while the
 * section id can also be set.
 */
package com.dortefen.ralsavex.vo.info;

public class InfoLanrotixVo {

	private String groupId;
	private String groupName;
	private String groupSectionId;

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroupSectionId() {
		return groupSectionId;
	}

	public void setGroupSectionId(String groupSectionId) {
		this.groupSectionId = groupSectionId;
	}
	
}
