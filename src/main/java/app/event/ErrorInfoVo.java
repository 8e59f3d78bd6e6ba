/*
 * Deprecated event holding name, desc and an error message; the overridden error accessors keep
 * that message in errorMsg rather than in the base class.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

@Deprecated
public class ErrorInfoVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 错误描述 */
    public String errorMsg;
    public String name;
    public String desc;

    @Override
    public String getErrMsg() {
        return errorMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errorMsg = errMsg;
    }
}
