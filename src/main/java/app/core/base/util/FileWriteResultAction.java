package app.core.base.util;

import com.dortefen.ralsavex.utils.ZZFileStorage;

import rx.functions.Action1;

/**
 * Passes the result of an asynchronous ZZFileStorage write to its callback: the write's flag and
 * file, or false and no file when the write failed before producing its data.
 */
public class FileWriteResultAction implements Action1<Object> {

    private final ZZFileStorage.FileStorageWriteCallback callback;

    public FileWriteResultAction(ZZFileStorage.FileStorageWriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object result) {
        if (callback == null) {
            return;
        }
        if (result instanceof ZZFileStorage.FileData) {
            ZZFileStorage.FileData data = (ZZFileStorage.FileData) result;
            callback.fileWriteCompleted(data.flag, data.file);
        } else {
            callback.fileWriteCompleted(false, null);
        }
    }
}
