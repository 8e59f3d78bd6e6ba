/*
 * Subscriber that ignores every value, error and completion; it only gives a stream something to
 * subscribe with.
 */
package app.chat.face;

import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;

import reactive.RxSubscriber;

public class NoopBooleanObserver extends RxSubscriber {

	public NoopBooleanObserver(ChatFaceLocalModule module) {
	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onNext(Object o) {
	}

	@Override
	public void onCompleted() {
	}
}
