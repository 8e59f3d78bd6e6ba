/*
 * Read-only pair of a discount amount, stored as a long, and its description text; both getters
 * return the fields unchanged.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

public class DiscountInfo {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 折扣
	 */
    private long discount;
	/**
	 * 折扣描述文案
	 */
	private String discountDesc;

    public long getDiscount() {
        return discount;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }
}
