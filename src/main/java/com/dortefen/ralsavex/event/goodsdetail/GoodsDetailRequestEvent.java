/*
 * Request event for loading an item's detail page. It carries the item id and page source as
 * strings, an int from code, a recommend-list entry, metric data, a page reference, a category id,
 * a page tab, an info uid and an extra-parameter JSON string. Every field has a plain accessor
 * pair, none is validated or derived, and the String fields stay null until set.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.RecommendListVo;

/**
 * 商品详情请求事件
 */
public class GoodsDetailRequestEvent extends BaseEvent {

	/**
	 * Held as a string here, whereas GoodsInfoQueryEvent and FavoriteStatusEvent use a long item
	 * id.
	 */
	private String infoId;//ID
	private String pageSource;//数据获取来源
	/**
	 * The explicit 0 equals the int default, so a request that never calls setFrom sends 0.
	 */
	private int from = 0;
	

	
	private RecommendListVo infoMeta;
	//公共数据metric
	private String metric;

	private String pageRef;

	private String cateId;

	private String pageTab;

	private String infoUid;

	//获取额外数据的param json字符串
	private String extraParam;

	public int getFrom() {
		return from;
	}

	public void setFrom(int from) {
		this.from = from;
	}
	
	public String getPageSource() {
		return pageSource;
	}

	public void setPageSource(String pageSource) {
		this.pageSource = pageSource;
	}
	
	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public RecommendListVo getInfoMeta() {
		return infoMeta;
	}

	public void setInfoMeta(RecommendListVo infoMeta) {
		this.infoMeta = infoMeta;
	}

	public String getMetric() {
		return metric;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}

	public String getPageRef() {
		return pageRef;
	}

	public void setPageRef(String pageRef) {
		this.pageRef = pageRef;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public String getPageTab() {
		return pageTab;
	}

	public void setPageTab(String pageTab) {
		this.pageTab = pageTab;
	}

	public String getInfoUid() {
		return infoUid;
	}

	public void setInfoUid(String infoUid) {
		this.infoUid = infoUid;
	}

	public String getExtraParam() {
		return extraParam;
	}

	public void setExtraParam(String extraParam) {
		this.extraParam = extraParam;
	}
}
