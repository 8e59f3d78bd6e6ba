/*
 * Event carrying history words, a selected index and a keyword.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;

import java.util.List;

public class SearchHistoryVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 搜索历史记录 */
    public List<SearchHistoryWordVo> historyWords;
    /** 选中 */
    public int selectedIndex = -1;
    public String keyword;

    public SearchHistoryVo(String keyword) {
        // The keyword goes to the base constructor; the keyword field declared here is left null.
        super(keyword);
    }
}
