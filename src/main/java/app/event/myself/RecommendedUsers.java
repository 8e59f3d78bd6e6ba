/*
 * Paged event for a RecommendByUserVo with source id and name strings alongside.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;
import app.event.message.PagedResult;

public class RecommendedUsers extends PagedResult<RecommendByUserVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String sourceId;
    public String sourceName;
}
