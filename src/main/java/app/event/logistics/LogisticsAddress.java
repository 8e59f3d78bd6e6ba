/*
 * Event carrying a contact name, phone number and address as plain public strings.
 */
package app.event.logistics;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class LogisticsAddress extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
    public String phone;
    public String address;
}
