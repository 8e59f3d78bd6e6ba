/*
 * Event carrying a page of MyFootPrintsPageItemVo as a plain list, with hasMore, cursor and
 * finished fields instead of PagedResult's page numbers.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageItemVo;
import app.event2.CallbackEvent;

import java.util.List;

public class FootprintPage extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<MyFootPrintsPageItemVo> items;
    public boolean hasMore;
    public String cursor;
    public boolean finished;
}
