package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the extra search data (the search box hints and words) once per new query; the pages
 * that sent it refresh their search hint when it calls back.
 */
public class SearchExtraEvent extends BaseEvent {
}
