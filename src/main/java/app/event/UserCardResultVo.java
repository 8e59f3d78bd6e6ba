/*
 * Paged result typed to UserCardVo items, adding only the Robust ChangeQuickRedirect field.
 */
package app.event;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.homepage.UserCardVo;

public class UserCardResultVo extends PagedResult<UserCardVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
