/*
 * Describes one group entry of the list in GetHpCircleVo with four string fields: name, logo,
 * renqi and yesterday's message count. The counts are kept as strings too, and no setter checks or
 * converts any value.
 */
package com.dortefen.ralsavex.vo.homepage;

public class HpGroupsInfo {
	/**
	 * 圈子名称
	 */
	private String groupName;
	/**
	 * 圈子logo
	 */
	private String groupPic;
	/**
	 * 圈子昨日人气值
	 */
	private String renqi;
	/**
	 * 圈子昨日信息数量
	 */
	private String yestodayInfoNum;
	public String getGroupName() {
		return groupName;
	}
	public String getGroupPic() {
		return groupPic;
	}
	public String getRenqi() {
		return renqi;
	}
	public String getYestodayInfoNum() {
		return yestodayInfoNum;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setGroupPic(String groupPic) {
		this.groupPic = groupPic;
	}
	public void setRenqi(String renqi) {
		this.renqi = renqi;
	}
	public void setYestodayInfoNum(String yestodayInfoNum) {
		this.yestodayInfoNum = yestodayInfoNum;
	}
}
