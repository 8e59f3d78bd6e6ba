package app.event.refund;

import com.dortefen.ralsavex.vo.order.ProcessStateVo;

import java.util.Map;

import app.event2.CallbackEvent;

/**
 * Asks for the progress of an order's refund. params holds the form sent to the server (orderId);
 * result is set from a successful reply.
 */
public class RefundProgressHolder extends CallbackEvent {
    public Map<String, String> params;
    public ProcessStateVo[] result;
}
