/*
 * Paged result whose item type is a list of WXFriendVo, with no ChangeQuickRedirect field.
 */
package app.event;

import app.event.message.PagedResult;
import com.dortefen.ralsavex.vo.homepage.WXFriendVo;

import java.util.List;

public class WXFriendListVo extends PagedResult<List<WXFriendVo>> {
}
