/*
 * Base for handlers of dispatched RequestEvents. EventManager marks a module waiting when it hands
 * it an event; startExecute marks it busy and adds its simple class name to the event's tokens,
 * and finish calls back on the main thread, then endExecute frees it and removes it from the pool
 * and the bus.
 */
package com.dortefen.ralsavex.framework.bus;

/**
 * 事件处理模块
 *
 */
public class EventModule {
	private boolean waitEvent = false;
	protected boolean isFree = true;
	public String tokenName;

	public String mUrl;

	public EventModule() {
		tokenName = this.getClass().getSimpleName();
	}

	boolean isWaitEvent() {
		return waitEvent;
	}

	void setWaitEvent(boolean waitEvent) {
		this.waitEvent = waitEvent;
	}

	public boolean getIsFree() {
		return this.isFree;
	}

	public String getTokenName() {
		return tokenName;
	}

	protected void startExecute(RequestEvent event) {
		isFree = false;
		event.addToken(tokenName);
	}

	public void endExecute() {
		isFree = true;
		EventManager.unregisterModule(this);
	}

	/**
	 * 取消时释放该模块
	 */
	protected void cancel() {
		this.endExecute();
	}

	public void finish(RequestEvent event) {
		event.callBackToMainThread();
		this.endExecute();
	}
}
