package app.legacy.main.module.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the hot words ranking; the answer's data is a HotWordsRankingVo.
 */
public class HotWordsRankingRequest extends BaseEvent {
}
