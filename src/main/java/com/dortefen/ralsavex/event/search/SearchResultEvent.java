/*
 * A request event that carries both a search request and its reply. On the request side are the
 * extras params, keyword, page and search type; on the reply side are the results and two groups
 * of public fields, one read by the goods list pages and one by the list page. Several accessors
 * are aliases that write the same slots. getPageNum and setPageNum use page, setParams fills
 * extras, and setSearchType fills status, so input and output share storage and later writes
 * replace earlier ones. Goods are made from results lazily by getGoodsList.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.dortefen.ralsavex.vo.search.SearchGoods;
import com.dortefen.ralsavex.vo.search.SearchResultBannerVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.dortefen.ralsavex.vo.search.SkylightDataVo;
import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;
import com.dortefen.ralsavex.vo.search.ZenneNexItem;
import com.dortefen.ralsavex.vo.search.ZyBrandInfoVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchSourceInfo;
import com.dortefen.ralsavex.vo.zone.SelfSupportZoneVo;

import java.util.List;
import java.util.Map;

public class SearchResultEvent extends RequestEvent{
	public Map<String, String> extras;
	public List<SearchResultVo> results;
	/**
	 * Keyword is public and has a setter but no getter, so readers use the field directly.
	 */
	public String keyword;
	public int page;
	private SelfSupportZoneVo zone;
	
	/**
	 * Status does double duty: setSearchType writes the search type here, and setStatus or a
	 * direct assignment overwrites it, so getStatus returns whichever value was written last; it
	 * starts at 0.
	 */
	public int status = 0;
	public int count;

	public SearchResultEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public Map<String, String> getExtras() {
		return extras;
	}

	public void setExtras(Map<String, String> extras) {
		this.extras = extras;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public List<SearchResultVo> getResults() {
		return results;
	}

	public void setResults(List<SearchResultVo> results) {
		this.results = results;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setZone(SelfSupportZoneVo zone) {
		this.zone = zone;
	}

	public SelfSupportZoneVo getZone() {
		return zone;
	}

	/**
	 * The reply as the goods list pages read it: goods, end flag (1 = no more pages), the server's
	 * redirect links, the category's search param and brand ids, the show type (0 list, other
	 * values grid, negative = not given) and the recommended categories.
	 */
	public List<SearchGoods> goodsList;
	/**
	 * Of these reply fields only the goods list has a fallback. caltaNiaUrl and routerJumpUrl have
	 * no getter, no field here has a setter, and endFlag reads 0 (not the 1 that ends paging)
	 * until something assigns it.
	 */
	public int endFlag;
	public String caltaNiaUrl;
	public String routerJumpUrl;
	public String searchParamIds;
	public String searchBrandId;
	public SearchSourceInfo sourceInfo;
	public int showType = -1;
	public String recommendCateId;
	public List<CateInfo> recommendCates;

	/** The goods set on the event, or else the reply's results as goods. */
	public List<SearchGoods> getGoodsList() {
		// Converts the results only once and caches the outcome in goodsList. For example, with
		// goodsList null and three results, the first call stores and returns
		// SearchGoods.fromList(results), and later calls return that same list even after results
		// changes. If both fields are null, the method returns null.
		if (goodsList == null && results != null) {
			goodsList = SearchGoods.fromList(results);
		}
		return goodsList;
	}

	public int getEndFlag() {
		return endFlag;
	}

	public String getSearchParamIds() {
		return searchParamIds;
	}

	public String getSearchBrandId() {
		return searchBrandId;
	}

	public SearchSourceInfo getSourceInfo() {
		return sourceInfo;
	}

	public int getShowType() {
		return showType;
	}

	public String getRecommendCateId() {
		return recommendCateId;
	}

	public List<CateInfo> getRecommendCates() {
		return recommendCates;
	}

	/** Same as getPage. */
	public int getPageNum() {
		return page;
	}

	/** Same as setPage. */
	public void setPageNum(int pageNum) {
		// Writes the same page field as setPage, so setPageNum(2) followed by getPage() gives 2.
		this.page = pageNum;
	}

	/** The request params, kept in extras. */
	public void setParams(Map<String, String> params) {
		// Replaces extras instead of merging into it, so setParams and setExtras overwrite each
		// other.
		this.extras = params;
	}

	/** The search type picks the handler's address; it is kept in status. */
	public void setSearchType(int searchType) {
		// After this call, getStatus returns the search type until setStatus changes it.
		this.status = searchType;
	}

	/** Same as getZone. */
	public SelfSupportZoneVo getZoneData() {
		return zone;
	}

	/** The reply as the list page reads it: 1 = the results are followed by recommendations. */
	public int resultType;
	/**
	 * None of the reply fields from here on has a setter, so they are filled by direct assignment.
	 * routeUrl and redirectUrl also have no getter; each of the rest is read through its own
	 * getter.
	 */
	public int resultCode;
	public String routeUrl;
	public String redirectUrl;
	public String resultCateId;
	public List<ZenneNexItem> itemWords;
	public ZyBrandInfoVo brandInfo;
	public SearchResultBannerVo bannerInfo;
	public String noticeInfo;
	public SkylightDataVo skylightDataVo;
	public List<SuggestCateDataVo> suggestCateList;
	public SearchTipVo correctWordVo;
	public SearchTipVo tipInfo;
	public String errorDesc;
	public String searchStatus;
	public SearchActivityDescVo activityDesc;

	/** Same as getResults. */
	public List<SearchResultVo> getResultList() {
		return results;
	}

	public int getResultType() {
		return resultType;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultCateId() {
		return resultCateId;
	}

	public List<ZenneNexItem> getItemWords() {
		return itemWords;
	}

	public ZyBrandInfoVo getBrandInfo() {
		return brandInfo;
	}

	public SearchResultBannerVo getBannerInfo() {
		return bannerInfo;
	}

	public String getNoticeInfo() {
		return noticeInfo;
	}

	public SkylightDataVo getSkylightDataVo() {
		return skylightDataVo;
	}

	public List<SuggestCateDataVo> getSuggestCateList() {
		return suggestCateList;
	}

	public SearchTipVo getCorrectWordVo() {
		return correctWordVo;
	}

	public SearchTipVo getTipInfo() {
		return tipInfo;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public String getSearchStatus() {
		return searchStatus;
	}

	public SearchActivityDescVo getActivityDesc() {
		return activityDesc;
	}
}
