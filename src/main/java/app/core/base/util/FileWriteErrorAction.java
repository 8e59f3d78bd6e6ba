package app.core.base.util;

import com.dortefen.ralsavex.utils.ZZFileStorage;

import rx.functions.Action1;

/**
 * Reports an error in an asynchronous ZZFileStorage write to its callback as a failed write.
 */
public class FileWriteErrorAction implements Action1<Throwable> {

    private final ZZFileStorage.FileStorageWriteCallback callback;

    public FileWriteErrorAction(ZZFileStorage.FileStorageWriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Throwable throwable) {
        if (callback != null) {
            callback.fileWriteCompleted(false, null);
        }
    }
}
