/*
 * Carries a community suggestion search: the keyword typed, the business area id found, and the
 * list of matching communities.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 无请求
 * 进入输入页面搜索 联想搜索小区
 *
 */
public class AutoVillageResultEvent extends BaseEvent {

	/**
	 * 查询到的商圈的ID
	 */
	private String businessID = "";

	/**
	 * 查询小区时所关键字
	 */
	private String villageName = "";

	/**
	 * 查询到的小区列表
	 */
	private List<VillageResultVo> villageResultVos = new ArrayList<VillageResultVo>();

	/**
	 * Returns an empty string, not null, until set; villageName starts the same way.
	 */
	public String getBusinessID() {
		return businessID;
	}

	public String getVillageName() {
		return villageName;
	}

	/**
	 * Not null unless setVillageResultVos is given null, since the field starts as an empty
	 * ArrayList; the live list is returned, not a copy.
	 */
	public List<VillageResultVo> getVillageResultVos() {
		return villageResultVos;
	}

	public void setBusinessID(String businessID) {
		this.businessID = businessID;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public void setVillageResultVos(List<VillageResultVo> villageResultVos) {
		this.villageResultVos = villageResultVos;
	}
}
