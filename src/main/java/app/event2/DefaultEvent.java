/*
 * CallbackEvent subclass that adds nothing and starts with no token, type or listener.
 */
package app.event2;

/**
 * 默认的Event返回体
 */
public class DefaultEvent extends CallbackEvent {
	public DefaultEvent(){
		super();
	}
}
