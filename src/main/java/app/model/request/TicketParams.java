/*
 * Callback event pairing a string parameter map with a ticket value object, both null until
 * assigned.
 */
package app.model.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.info.TicketVo;

import java.util.Map;

import app.event2.CallbackEvent;

public class TicketParams extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Map<String,String> params;
    public TicketVo ticket;
}
