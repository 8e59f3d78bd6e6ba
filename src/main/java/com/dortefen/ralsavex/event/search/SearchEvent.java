/*
 * Carries one page of search results together with the settings that produced it. Those settings
 * are a search type from the four TYPE_ constants, recommendation and display values, the page
 * number and id filters. The results are the result list with an optional URL and zone object, hit
 * categories, the parameter map and friend goods info. checkResultValid is the only method with
 * logic: it tells whether the result list has entries. resultVoUrl and params are public, so they
 * can be set directly as well as through their setters.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.FriendGoodsInfo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.zone.SelfSupportZoneVo;

import java.util.List;
import java.util.Map;

public class SearchEvent extends BaseEvent {
	/**
	 * Values for searchType; searchType holds TYPE_COMMON (0) unless setSearchType is called.
	 */
	public static final int TYPE_COMMON = 0;
	public static final int TYPE_CATE = 1;
	public static final int TYPE_VILLAGE = 2;
	public static final int TYPE_LOCATION = 3;
	private int searchType = TYPE_COMMON;
	private int needRecommend;// 是否需要推荐
	private int showType;// 展示的类型
	/**
	 * Page number that goes with this result; 0 if never set.
	 */
	private int lastPageNumber;
	
	private String zenneNexId;
	private String searchBrandId;
	private String searchParamIds;
	
	private List<SearchResultVo> resultVoList;
	public String resultVoUrl;
    /**
     * Read and written as getResultVoZone and setResultVoZone despite the m prefix; null when no
     * zone is set.
     */
    private SelfSupportZoneVo mResultVoZone;
    
	private List<CateInfo> hitCates;
	public Map<String, String> params;
	private FriendGoodsInfo friendInfo;

	/**
	 * Returns false for a null list or an empty one, and true once it holds at least one item; for
	 * example, a list of 3 results gives true. size() is never negative, so the <= 0 test is an
	 * emptiness check.
	 */
	public boolean checkResultValid() {
		if (null == resultVoList || resultVoList.size() <= 0)
			return false;
		return true;
	}

	public FriendGoodsInfo getFriendInfo() {
		return friendInfo;
	}

	public List<CateInfo> getHitCates() {
		return hitCates;
	}

	public int getLastPageNumber() {
		return lastPageNumber;
	}

	public int getNeedRecommend() {
		return needRecommend;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public List<SearchResultVo> getResultVoList() {
		return resultVoList;
	}

	public String getResultVoUrl() {
		return resultVoUrl;
	}
	
	public SelfSupportZoneVo getResultVoZone() {
		return mResultVoZone;
	}

	public String getSearchBrandId() {
		return searchBrandId;
	}

	public String getZenneNexId() {
		return zenneNexId;
	}

	public String getSearchParamIds() {
		return searchParamIds;
	}

	public int getSearchType() {
		return searchType;
	}

	public int getShowType() {
		return showType;
	}

	public void setFriendInfo(FriendGoodsInfo friendInfo) {
		this.friendInfo = friendInfo;
	}

	public void setHitCates(List<CateInfo> hitCates) {
		this.hitCates = hitCates;
	}

	public void setLastPageNumber(int lastPageNumber) {
		this.lastPageNumber = lastPageNumber;
	}

	public void setNeedRecommend(int needRecommend) {
		this.needRecommend = needRecommend;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public void setResultVoList(List<SearchResultVo> resultVoList) {
		this.resultVoList = resultVoList;
	}

	public void setResultVoUrl(String resultVoUrl) {
		this.resultVoUrl = resultVoUrl;
	}
	
	public void setResultVoZone(SelfSupportZoneVo selfSupportZoneVo) {
		this.mResultVoZone = selfSupportZoneVo;
	}

	public void setSearchBrandId(String searchBrandId) {
		this.searchBrandId = searchBrandId;
	}

	public void setZenneNexId(String zenneNexId) {
		this.zenneNexId = zenneNexId;
	}

	public void setSearchParamIds(String searchParamIds) {
		this.searchParamIds = searchParamIds;
	}

	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}


}
