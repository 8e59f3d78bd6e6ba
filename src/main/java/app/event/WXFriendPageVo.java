/*
 * Paged result of WXFriendVo lists that also keeps a cursor string and an int page index.
 */
package app.event;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.homepage.WXFriendVo;

import java.util.List;

public class WXFriendPageVo extends PagedResult<List<WXFriendVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String cursor;
    public int pageIndex;
}
