/*
 * Carries a keyword community lookup with paging: the keyword, the page number and size, the
 * business area id found, and the matching communities.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据关键词，验证是否能获得该小区对应的的地址
 * 没有关键词则进入下一页获取商圈
 *
 */
public class VillageResultEvent extends BaseEvent {
	/**
	 *	满足验证时返回的商圈ID
	 */
	private String businessID = "";

	/**
	 * 请求加载页码
	 */
	private int pageNum = 0;
	
	/**
	 * 每次加载数量
	 */
	private int pageSize = 0;
	
	/**
	 * 查询小区时所关键字
	 */
	private String villageName = "";

	/**
	 * 查询到的小区列表
	 */
	private List<VillageResultVo> villageResultVos = new ArrayList<>();

	/**
	 * Returns an empty string, not null, until set; villageName starts the same way.
	 */
	public String getBusinessID() {
		return businessID;
	}

	/**
	 * Both paging values start at 0 and are kept as given, with no range check.
	 */
	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getVillageName() {
		return villageName;
	}

	/**
	 * Starts as an empty ArrayList and is returned without copying.
	 */
	public List<VillageResultVo> getVillageResultVos() {
		return villageResultVos;
	}

	public void setBusinessID(String businessID) {
		this.businessID = businessID;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public void setVillageResultVos(List<VillageResultVo> villageResultVos) {
		this.villageResultVos = villageResultVos;
	}
}
