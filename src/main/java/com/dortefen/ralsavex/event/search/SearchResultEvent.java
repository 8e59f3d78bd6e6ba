package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.zone.SelfSupportZoneVo;

import java.util.List;
import java.util.Map;

/**
 * Search result page event. Most fields are public and also have accessors, so both paths reach
 * the same value.
 */
public class SearchResultEvent extends RequestEvent{
	public Map<String, String> extras;
	public List<SearchResultVo> results;
	public String keyword;
	public int page;
	/**
	 * zone is the only private field and is reached only through getZone and setZone.
	 */
	private SelfSupportZoneVo zone;
	
	/**
	 * status starts at 0. page and count also default to 0.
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
	

}
