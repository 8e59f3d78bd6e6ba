/*
 * Subclass of BaseAuctionVo that adds only the Robust ChangeQuickRedirect field.
 */
package app.event;

import app.event.search.filter.BaseAuctionVo;
import com.meituan.robust.ChangeQuickRedirect;

public class ExtendedVo extends BaseAuctionVo {
    public static ChangeQuickRedirect changeQuickRedirect;
}
