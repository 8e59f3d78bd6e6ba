package app.legacy.main.module;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;

import java.util.List;

/**
 * Asks for the user's search history. The token names the asker ("history" for the search page);
 * the answer fills words and count, the number of rows the page may show.
 */
public class HistoryWordsRequest extends BaseEvent {

    public List<SearchHistoryWordVo> words;

    public int count;

    public HistoryWordsRequest(String token) {
        super(token);
    }
}
