/*
 * Extends BaseAuctionVo rather than CallbackEvent and adds an auction id and its AuctionDepositVo
 * deposit, with no methods of its own.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionDepositVo;

import app.event.search.filter.BaseAuctionVo;

public class AuctionDepositHolder extends BaseAuctionVo {

public static ChangeQuickRedirect changeQuickRedirect;
public String auctionId;
public AuctionDepositVo deposit;
}
