/*
 * Paged event for a RespDelInfo result that also holds a deletion time, the delete status and a
 * position, which defaults to -1.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.info.RespDelInfo;
import app.event.message.PagedResult;

public class DeleteInfo extends PagedResult<RespDelInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long deletedAt;
    /** The delete status sent with the request. */
    public int deleteStatus;
    public int position = -1;
}
