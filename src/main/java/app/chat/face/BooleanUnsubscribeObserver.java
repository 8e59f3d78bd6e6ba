/*
 * Subscriber that ignores values and completion; when an error arrives it just unsubscribes, so
 * the failure is dropped without any callback.
 */
package app.chat.face;

import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;

import reactive.RxSubscriber;

public class BooleanUnsubscribeObserver extends RxSubscriber {

	public BooleanUnsubscribeObserver(ChatFaceLocalModule module) {
	}

	@Override
	public void onError(Throwable e) {
		unsubscribe();
	}

	@Override
	public void onNext(Object o) {
	}

	@Override
	public void onCompleted() {
	}
}
