package app.event.order;

import com.dortefen.ralsavex.vo.order.ProcessStateVo;

import java.util.Map;

import app.event2.CallbackEvent;

/**
 * Asks for the progress steps of an order. params holds the form sent to the server (orderId);
 * result is set from a successful reply.
 */
public class OrderProgressRequest extends CallbackEvent {
    public Map<String, String> params;
    public ProcessStateVo[] result;
}
