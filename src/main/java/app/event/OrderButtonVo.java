package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

public class OrderButtonVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderDetailBtnVo button;
    public boolean enabled;
    public String label;

    /** The ext data of the pay request this result belongs to (tells which page started it). */
    public String payExt;

    /**
     * Backing field for getErrMsg and setErrMsg below, so the error text is read from here.
     */
    public String errorMsg;

    @Override
    public String getErrMsg() {
        return errorMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errorMsg = errMsg;
    }
}
