package app.util;

import rx.Observer;

/**
 * Reports the outcome of saving a poster to the album to the callback's listener: the saved
 * file's path on success, the error's text on failure.
 */
public class SaveImageSubscriber implements Observer<Object> {

    public final SaveImageCallback callback;

    public SaveImageSubscriber(SaveImageCallback callback) {
        this.callback = callback;
    }

    /** The value emitted is the saved file's path. */
    @Override
    public void onNext(Object path) {
        if (callback.listener != null) {
            callback.listener.onSuccess((String) path);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback.listener != null) {
            callback.listener.onError(e.toString());
        }
    }

    /** Success is already reported by onNext. */
    @Override
    public void onCompleted() {
    }
}
