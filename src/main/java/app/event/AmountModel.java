/*
 * Event payload carrying one double amount, which is set once through the constructor; there is no
 * no-argument constructor.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class AmountModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public double amount;

    public AmountModel(double amount) {
        this.amount = amount;
    }
}
