/*
 * Event object for a user search, carrying a user count, a string-to-string parameter map and the
 * list of SearchUserVo results.
 */
package app.search.model2;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.search.SearchUserVo;

import app.event2.CallbackEvent;

import java.util.List;
import java.util.Map;

/**
 * 文件描述：用户搜索回调
 */
public class SearchUserHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 用户数量
     */
    public int userCount;
    /**
     * 用户参数
     */
    public Map<String, String> userParams;
    /**
     * 搜索用户集合
     */
    public List<SearchUserVo> searchUsers;
    //endregion
}
