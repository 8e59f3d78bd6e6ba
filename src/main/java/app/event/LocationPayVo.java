/*
 * Event carrying a LocationVo, a PaySuccessInfoVo and a plain address string; it only holds data
 * and has no logic.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;

public class LocationPayVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 具体位置 */
    public LocationVo location;
    /** 支付成功后信息 */
    public PaySuccessInfoVo paySuccessInfo;
    public String addressText;
}
