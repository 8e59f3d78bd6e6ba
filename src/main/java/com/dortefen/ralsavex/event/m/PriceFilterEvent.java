package com.dortefen.ralsavex.event.m;

import com.dortefen.ralsavex.vo.search.SearchFilterVo;

/**
 * Asks for the price filter of the search page (its extra labels and quick price choices); the
 * reply is the filter searchFilter, which stays null when none came back.
 */
public class PriceFilterEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    public SearchFilterVo searchFilter;
}
