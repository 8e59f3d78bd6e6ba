/*
 * Carries home-page recommendation results with a page number, location and data. An action type
 * tells whether the load was the first one, a pull-to-refresh, a load-more or a refresh of the
 * current page, and a data type tells network from cache. The int constants give the values these
 * two fields expect. The two fields are separate, even though DATA_TYPE_CACHE and INIT_DATA share
 * the value 0.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.HomeListRecommendVo;
import com.dortefen.ralsavex.vo.LocationVo;

/**
 * 首页推荐信息
 */
public class RecommendInfoEvent extends BaseEvent{
	
	/**
	 * 正常json获取的数据
	 */
	public static final int DATA_TYPE_NET = 1;
	/**
	 * 缓存获取的数据
	 */
	public static final int DATA_TYPE_CACHE = 0;
	
	/**
	 * 初始化首页数据
	 */
	public static final int INIT_DATA = 0;
	/**
	 * 下拉刷新首页数据
	 */
	public static final int REFRESH_DATA = 1;
	/**
	 * 上拉获取更多数据
	 */
	public static final int LOAD_MORE_DATA = 2;
	
	/**
	 * 刷新当前页面的数据
	 */
	public static final int REFRESH_CURRENT_PAGE = 3;
	
	/**
	 * A long value that is passed through as given and is 0 when never set.
	 */
	private long requestMark;
	
	private int pageNum;
	/**
	 * An unset event holds 0, which matches INIT_DATA.
	 */
	private int actionType;
	private LocationVo locationVo;
	private HomeListRecommendVo homeListRecommendVo;
	/**
	 * Starts as DATA_TYPE_CACHE (0), so data counts as cached unless setDataType(DATA_TYPE_NET) is
	 * called.
	 */
	private int dataType = RecommendInfoEvent.DATA_TYPE_CACHE;  
	
	public long getRequestMark() {
		return requestMark;
	}
	public void setRequestMark(long requestMark) {
		this.requestMark = requestMark;
	}
	
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	
	public int getActionType() {
		return actionType;
	}
	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
	
	public LocationVo getLocationVo() {
		return locationVo;
	}
	public void setLocationVo(LocationVo locationVo) {
		this.locationVo = locationVo;
	}
	
	public HomeListRecommendVo getHomeListRecommendVo() {
		return homeListRecommendVo;
	}
	public void setHomeListRecommendVo(HomeListRecommendVo homeListRecommendVo) {
		this.homeListRecommendVo = homeListRecommendVo;
	}
	
	public int getDataType() {
		return dataType;
	}
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}
	

}
