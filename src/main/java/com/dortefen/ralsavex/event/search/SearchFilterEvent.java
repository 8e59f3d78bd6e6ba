package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;

/**
 * Asks for the quick filters of the search filter panel: the price ranges and the filter
 * switches. The handling module fills {@link #searchFilterVo} and calls the event's callback.
 */
public class SearchFilterEvent extends BaseEvent {
    /** The filter data that came back; null until answered or when the request failed. */
    public SearchFilterVo searchFilterVo;
}
