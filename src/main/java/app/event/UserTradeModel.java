/*
 * Paged result typed to user trade entries, adding nothing beyond its base.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.homepage.HpUserTradeVo;

import app.event.message.PagedResult;

public class UserTradeModel extends PagedResult<HpUserTradeVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
