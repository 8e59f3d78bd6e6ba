/*
 * Auction filter subtype built from an int, adding no instance fields of its own.
 */
package app.model.misc;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.search.filter.BaseAuctionVo;

public class ScrollVo extends BaseAuctionVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ScrollVo(int index){

    }

}
