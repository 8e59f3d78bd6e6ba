/*
 * Subscriber that passes the gid-keyed face map to an ILoadFaceListener on success, or calls its
 * onFailure and unsubscribes on error.
 */
package app.chat.face;

import androidx.collection.LongSparseArray;

import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;

import reactive.RxSubscriber;

public class FaceListObserver extends RxSubscriber {
	public final ChatFaceLocalModule faceModule;
	public final ChatFaceLocalModule.ILoadFaceListener faceListener;

	public FaceListObserver(ChatFaceLocalModule faceModule, ChatFaceLocalModule.ILoadFaceListener listener) {
		this.faceModule = faceModule;
		this.faceListener = listener;
	}

	@Override
	public void onError(Throwable e) {
		if (faceListener != null) {
			faceListener.onFailure();
		}
		unsubscribe();
	}

	@Override
	public void onNext(Object o) {
		// The value is cast to a raw LongSparseArray; with no listener, results and errors are
		// dropped.
		LongSparseArray faceList = (LongSparseArray) o;
		if (faceListener != null) {
			faceListener.onSuccess(faceList);
		}
	}

	@Override
	public void onCompleted() {
	}
}
