/*
 * Paged list of MyWantBuyListItemVo with a sort type and matched and want counts alongside.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import app.event.message.PagedResult;

import java.util.List;

public class WantBuyList extends PagedResult<List<MyWantBuyListItemVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int sortType;
    public int matchedCount;
    public int wantCount;
}
