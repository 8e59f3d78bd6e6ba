/*
 * Holds the resend-by-sendId and RequestNode accessor that IChatPresenter inherits.
 */
package com.ralsavex.module.im.business.chat.presenter;

import app.net.callback2.RequestNode;

public interface IChatPresenterBase {
	void resendMessage(long sendId);

	RequestNode getCancellable();
}
