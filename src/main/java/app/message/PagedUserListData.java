/*
 * Paged result for a user list that carries the list items, paging and loading flags, a search
 * keyword, a sort order and display titles.
 */
package app.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.LoadAndRefreshVo;

import java.util.List;

import app.event.message.PagedResult;

public class PagedUserListData<FansAndFollowUserInfoVo> extends PagedResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * totalCount2 starts at -1, not 0, so an unset count differs from a real zero.
     */
    public int totalCount2 = -1;
    public int pageIndex;
    public boolean empty;
    public boolean loading;
    public boolean refreshing;
    public boolean hasMore;
    public String keyword;
    public String sortOrder;
    public String userId;
    public List<FansAndFollowUserInfoVo> items;
    public LoadAndRefreshVo<FansAndFollowUserInfoVo> loadState;
    public String title;
    public String subtitle;

    /**
     * getPageSize returns the pageSize field inherited from the base result.
     */
    @Override
    public int getPageSize() {
        return pageSize;
    }
}
