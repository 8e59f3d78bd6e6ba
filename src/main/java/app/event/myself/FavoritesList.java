/*
 * Paged list of FavoritesGoodsVo that also holds favourite and expired counts, an expired-goods
 * flag and entry, a sort type and a keyword.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.ExpiredGoodsEntryVo;
import com.dortefen.ralsavex.vo.FavoritesGoodsVo;
import app.event.message.PagedResult;

import java.util.List;

public class FavoritesList extends PagedResult<List<FavoritesGoodsVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int favCount;
    public int expiredCount;
    public boolean showExpired;
    public ExpiredGoodsEntryVo expiredEntry;
    public int sortType;
    public String keyword;
}
