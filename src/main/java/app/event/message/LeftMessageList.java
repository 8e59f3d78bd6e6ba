/*
 * Paged list of LeftMessageListItemVo that adds cursor, hasMore and lastId fields to PagedResult's
 * page number and size.
 */
package app.event.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;

import java.util.List;

public class LeftMessageList extends PagedResult<List<LeftMessageListItemVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String cursor;
    public boolean hasMore;
    public String lastId;
}
