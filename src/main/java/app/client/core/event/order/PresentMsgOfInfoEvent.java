package app.client.core.event.order;

import app.event2.CallbackEvent;

/**
 * Request event for the present message of an item, handled by
 * app.order.transfer.GetPresentMsgOfInfoRequest, which only finishes it: the event carries no
 * parameters or result of its own.
 */
public class PresentMsgOfInfoEvent extends CallbackEvent {
}
