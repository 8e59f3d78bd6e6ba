package app.legacy.main.module.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for one page of recommended hot words; the answer's data is a SearchWordVo.
 */
public class SearchWordRequest extends BaseEvent {

    /** The entry the search page was opened from. */
    public String fromValue;

    /** The page asked for, counted from 1. */
    public String pageNum;

    public String channel;

    /** Words handed in by the opening page, joined with "|"; null when there are none. */
    public String extraWords;
}
