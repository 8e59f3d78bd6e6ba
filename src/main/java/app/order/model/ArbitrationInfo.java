/*
 * Plain event holding an arbitration id and a CanArbitionVo payload. It adds no behavior to
 * CallbackEvent.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;

import app.event2.CallbackEvent;

public class ArbitrationInfo extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String arbitrationId;
public CanArbitionVo arbitrationInfo;
}
