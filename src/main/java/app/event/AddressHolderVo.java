/*
 * Event carrying one AddressVo in its public address field; it adds no behavior.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.AddressVo;

public class AddressHolderVo extends CallbackEvent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public AddressVo address;
}
