/*
 * Event that holds a response code and two result lists, one of SearchHotWordVo and one of
 * SearchHistoryWordVo. The fields are public and are also reachable through getters and setters,
 * so the two routes read and write the same values. The constructor passes requestSource straight
 * to BaseEvent.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.dortefen.ralsavex.vo.search.SearchHotWordVo;

import java.util.List;

/**
 * 获取热搜或者历史搜索词event
 *
 */
public class HotOrHistoryWordEvent extends BaseEvent {

	/**
	 * Public name constants for callers; nothing in this class reads them.
	 */
	public static final String CLEAR_HISTORY_NAME = "clear_history";
	
	public static final String HISTORY_NAME = "history";
	
	public static final String HOT_NAME = "hot";
	
	
	/**
	 * -1 stays until setRespCode or a direct write replaces it, so a caller can tell a code was
	 * never set.
	 */
	public int respCode = -1;
	
	public List<SearchHotWordVo> listResult;
	
	public List<SearchHistoryWordVo> listHistoryResult;
	
	public HotOrHistoryWordEvent(String requestSource) {
		super(requestSource);
	}
	
	public List<SearchHistoryWordVo> getListHistoryResult() {
		return listHistoryResult;
	}

	public void setListHistoryResult(List<SearchHistoryWordVo> listHistoryResult) {
		this.listHistoryResult = listHistoryResult;
	}

	public List<SearchHotWordVo> getListResult() {
		return listResult;
	}

	public void setListResult(List<SearchHotWordVo> listResult) {
		this.listResult = listResult;
	}

	public int getRespCode() {
		return respCode;
	}

	public void setRespCode(int respCode) {
		this.respCode = respCode;
	}

	

}
