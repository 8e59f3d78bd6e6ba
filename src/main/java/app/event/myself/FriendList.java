/*
 * Paged list of MyFriendVo that also carries a separate ArrayList of BillBoardsVo, null until
 * assigned.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.BillBoardsVo;
import com.dortefen.ralsavex.vo.MyFriendVo;
import app.event.message.PagedResult;

import java.util.ArrayList;
import java.util.List;

public class FriendList extends PagedResult<List<MyFriendVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ArrayList<BillBoardsVo> billboards;
}
