/*
 * Subscriber that hands the loaded group list to an ILoadGroupListener on success, or calls its
 * onFailure and unsubscribes on error.
 */
package app.chat.face;

import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;

import java.util.List;

import reactive.RxSubscriber;

public class FaceGroupLoadObserver extends RxSubscriber {
	public final ChatFaceLocalModule faceModule;
	public final ChatFaceLocalModule.ILoadGroupListener groupListener;

	public FaceGroupLoadObserver(ChatFaceLocalModule faceModule, ChatFaceLocalModule.ILoadGroupListener groupListener) {
		this.faceModule = faceModule;
		this.groupListener = groupListener;
	}

	@Override
	public void onError(Throwable e) {
		// With no listener, errors and results are simply dropped.
		if (groupListener != null) {
			groupListener.onFailure();
		}
		unsubscribe();
	}

	@Override
	public void onNext(Object o) {
		// The value is cast to a raw List with no element check and passed on as is.
		List groupVos = (List) o;
		if (groupListener != null) {
			groupListener.onSuccess(groupVos);
		}
	}

	@Override
	public void onCompleted() {
	}
}
