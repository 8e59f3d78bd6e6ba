/*
 * Event carrying one VoucherOperationVo, null until the sender sets it.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.VoucherOperationVo;
import app.event2.CallbackEvent;

public class VoucherAction extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public VoucherOperationVo voucher;
}
