/*
 * Paged list of GoodsOnSellingListItemVo with selling and off-shelf counts, a sort order, a cursor
 * and a keyword that starts as an empty string, not null.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import app.event.message.PagedResult;

import java.util.List;

public class SellingGoodsList extends PagedResult<List<GoodsOnSellingListItemVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String keyword = "";
    public int sellingCount;
    public int offShelfCount;
    public int sortOrder;
    public String cursor;
}
