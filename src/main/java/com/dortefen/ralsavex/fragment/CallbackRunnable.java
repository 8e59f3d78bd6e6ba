/*
 * Delayed task that passes a refresh call on to the stored Refreshable and does nothing when that
 * is null.
 */
package com.dortefen.ralsavex.fragment;

class CallbackRunnable implements Runnable {
	
	final NearbyCateFragment fragment;
	final Refreshable callback;

	CallbackRunnable(final NearbyCateFragment fragment, final Refreshable callback) {
		super();
		
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public void run() {
		if (callback != null) {
			callback.refresh();
		}
	}

}
