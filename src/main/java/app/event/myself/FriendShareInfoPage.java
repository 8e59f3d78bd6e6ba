/*
 * Paged event whose data is one MyFriendShareInfoVo, with no extra fields.
 */
package app.event.myself;

import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;
import app.event.message.PagedResult;

public class FriendShareInfoPage extends PagedResult<MyFriendShareInfoVo> {
}
