/*
 * Forces RefundDealer.onDeal onto the direct refund page, since canRefundMoney is always true and
 * hasAvailableButtons always false.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;

public class FullRefundDealer extends RefundDealer{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean canRefundMoney() {
        return true;
    }

    @Override
    public boolean hasAvailableButtons() {
        return false;
    }
}
