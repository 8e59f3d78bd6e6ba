package app.request.goods;

import app.event2.CallbackEvent;

/**
 * type is fixed by the constructor; there is no no-argument constructor.
 */
public class TypedEvent extends CallbackEvent {
	public int type;
	
	// The name argument is not stored.
	public TypedEvent(int requestQueueType, String extraName) {
		type = requestQueueType;
	}
}
