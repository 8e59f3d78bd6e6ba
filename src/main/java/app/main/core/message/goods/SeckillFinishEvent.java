package app.main.core.message.goods;

import app.event2.CallbackEvent;

/**
 * Posted when a goods' flash sale has ended; carries no data.
 */
public class SeckillFinishEvent extends CallbackEvent {
}
