/*
 * Paged result whose items are FriendVerifiersVo; it adds only the Robust ChangeQuickRedirect
 * field.
 */
package app.event;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.FriendVerifiersVo;

public class FriendVerifiersResultVo extends PagedResult<FriendVerifiersVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
