/*
 * A BaseAuctionVo subclass that adds one public label string.
 */
package app.caltania;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.search.filter.BaseAuctionVo;

public class BaseDataHolder  extends BaseAuctionVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String label;

}
