/*
 * Subclass of BaseAuctionVo that adds no fields or methods.
 */
package app.event.search.filter;

public class NoneFilter extends BaseAuctionVo {
}
