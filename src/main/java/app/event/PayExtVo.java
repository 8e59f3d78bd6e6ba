/*
 * Event carrying pay ext data plus needConfirm and fromCart flags, both false unless the sender
 * sets them.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.PayExtDataVo;

public class PayExtVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean needConfirm = false;
    public PayExtDataVo extData;
    public boolean fromCart = false;

}
