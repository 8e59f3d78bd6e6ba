package app.event.refund;

import com.dortefen.ralsavex.vo.RefundReasonResult;

import java.util.Map;

import app.event2.CallbackEvent;

/**
 * Asks for the refund reasons the buyer may pick for an order. params holds the form sent to the
 * server (orderId); result is set from a successful reply.
 */
public class RefundReasonHolder extends CallbackEvent {
    public Map<String, String> params;
    public RefundReasonResult result;
}
