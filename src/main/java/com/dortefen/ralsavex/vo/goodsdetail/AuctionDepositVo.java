package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * The deposit an auction asks for before a bid. It is the same deposit page data as
 * {@link PayDepositVo} (price, rules, pay way, account balance, address, protocols).
 */
public class AuctionDepositVo extends PayDepositVo {
}
