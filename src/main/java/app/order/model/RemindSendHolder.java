/*
 * Event with a status, order id and remind count, plus two independent RemindSendVo fields.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.RemindSendVo;

import app.event2.CallbackEvent;

public class RemindSendHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
/**
 * This field is written with the fully qualified name, but it is the same type as remindSend and
 * is a separate field.
 */
public com.dortefen.ralsavex.vo.order.RemindSendVo remindResult;
public int status;
public String orderId;
public int remindCount;
public RemindSendVo remindSend;
}
