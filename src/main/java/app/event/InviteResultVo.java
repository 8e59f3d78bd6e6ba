/*
 * Paged result typed to InviteMessageVo items, adding only the Robust ChangeQuickRedirect field.
 */
package app.event;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.InviteMessageVo;

public class InviteResultVo extends PagedResult<InviteMessageVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
