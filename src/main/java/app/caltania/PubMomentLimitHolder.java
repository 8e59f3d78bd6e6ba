/*
 * Binds PagedResult to MuyingPubMomentLimitVo items, giving paged results of those values a
 * concrete named type.
 */
package app.caltania;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.MuyingPubMomentLimitVo;

import app.event.message.PagedResult;

public class PubMomentLimitHolder extends PagedResult<MuyingPubMomentLimitVo> {

    public static ChangeQuickRedirect changeQuickRedirect;
}
