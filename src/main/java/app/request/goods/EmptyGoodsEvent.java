/*
 * Subclass of CallbackEvent declaring no fields or methods of its own.
 */
package app.request.goods;

import app.event2.CallbackEvent;

public class EmptyGoodsEvent extends CallbackEvent {
}
