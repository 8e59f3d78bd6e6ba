/*
 * Subclass of CallbackEvent that adds no fields or methods of its own.
 */
package app.request.goods;

import app.event2.CallbackEvent;

public class BaseGoodsEvent extends CallbackEvent {
}
