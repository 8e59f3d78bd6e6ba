package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.vo.LeftMessageListItemVo;

import java.util.List;

/**
 * Request event for the modules of EventModuleRegistry: one page of left messages. The page, size,
 * status (total: 1 = data, 0 = empty) and the page's rows (data2) are QueryPagedEvent's.
 */
public class QueryLeftMessageListEvent extends QueryPagedEvent<List<LeftMessageListItemVo>> {
}
