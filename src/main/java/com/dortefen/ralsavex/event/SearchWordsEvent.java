/*
 * Event carrying lists of hot words and history words plus a position. It is built with the
 * current city, which goes straight to the RequestEvent constructor.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.SearchHistoryWordVo;
import com.dortefen.ralsavex.vo.SearchHotWordVo;

import java.util.List;

/**
 * 搜索热词和历史词事件
 *
 */
public class SearchWordsEvent extends RequestEvent {
	/**
	 * Public and also exposed through setters, so the fields and the accessors always reference
	 * the same lists.
	 */
	public List<SearchHotWordVo> hotWords;
	public List<SearchHistoryWordVo> historyWords;
	/**
	 * Stays -1 until setPosition is called, which keeps an unset position distinct from a real
	 * index 0.
	 */
	public int position = -1;

	public SearchWordsEvent(String currentCity) {
		super(currentCity);
		Class<Hack> hack = Hack.class;
	}

	public List<SearchHistoryWordVo> getHistoryWords() {
		return historyWords;
	}

	public void setHistoryWords(List<SearchHistoryWordVo> historyWords) {
		this.historyWords = historyWords;
	}

	public List<SearchHotWordVo> getHotWords() {
		return hotWords;
	}

	public void setHotWords(List<SearchHotWordVo> hotWords) {
		this.hotWords = hotWords;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
}
