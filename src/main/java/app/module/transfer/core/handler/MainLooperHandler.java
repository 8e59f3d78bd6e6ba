package app.module.transfer.core.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;
import com.ralsavex.module.filetransfer.upload.db.LaunchUploadModel;

import java.util.ArrayList;
import java.util.List;

import app.transfer.db.upload.UploadListener;
import app.transfer.db.upload.UploadMessage;
import lib.core.module.filetransfer.callback.DownloadCallback;

/**
 * Main-thread handler of FileTransferService: hands the state changes the transfer tasks post (what =
 * state, obj = UploadMessage) to their listeners. States: 0 pending, 1 started, 3 stopped, 5 and 6
 * progress, 7 complete, 8 complete at once (the file was already there), 9 error.
 */
public class MainLooperHandler extends Handler {

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof UploadMessage)) {
            return;
        }
        UploadMessage message = (UploadMessage) msg.obj;
        if (message.type == 1 && message.model instanceof LaunchDownloadModel) {
            dispatchDownload(msg.what, message, (LaunchDownloadModel) message.model);
        } else if (message.type == 3 && message.model instanceof LaunchUploadModel) {
            dispatchUpload(msg.what, message, (LaunchUploadModel) message.model);
        }
        // Chunk messages (type 4) only mark a chunk's state; the whole task reports its own.
    }

    private static void dispatchDownload(int state, UploadMessage message, LaunchDownloadModel model) {
        if (message.listeners == null) {
            return;
        }
        for (Object item : new ArrayList<>(message.listeners)) {
            if (!(item instanceof DownloadCallback)) {
                continue;
            }
            DownloadCallback callback = (DownloadCallback) item;
            app.transfer.db.callback.DownloadCallback full = callback instanceof app.transfer.db.callback.DownloadCallback
                    ? (app.transfer.db.callback.DownloadCallback) callback : null;
            switch (state) {
                case 0:
                    if (full != null) {
                        full.onPending(model);
                    }
                    break;
                case 1:
                    if (full != null) {
                        full.onStart(model);
                    }
                    break;
                case 3:
                    if (full != null) {
                        full.onStop(model);
                    }
                    break;
                case 5:
                    callback.onDownloading(model);
                    break;
                case 7:
                    callback.onComplete(model);
                    if (full != null) {
                        full.onFinished(model);
                    }
                    break;
                case 8:
                    if (full != null) {
                        full.onInstantComplete(model);
                        full.onCompleteInstantly(model);
                        full.onFinished(model);
                    } else {
                        callback.onComplete(model);
                    }
                    break;
                case 9:
                    callback.onError(model, message.exception, message.errorCode);
                    if (full != null) {
                        full.onFinished(model);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static void dispatchUpload(int state, UploadMessage message, LaunchUploadModel model) {
        if (message.listeners == null) {
            return;
        }
        List<Object> listeners = new ArrayList<>(message.listeners);
        for (Object item : listeners) {
            if (!(item instanceof UploadListener)) {
                continue;
            }
            UploadListener listener = (UploadListener) item;
            switch (state) {
                case 0:
                    listener.onPending(model);
                    break;
                case 1:
                    listener.onStart(model);
                    break;
                case 3:
                    listener.onStop(model);
                    break;
                case 6:
                    listener.onUploading(model);
                    break;
                case 7:
                    listener.onComplete(model);
                    break;
                case 8:
                    listener.onInstantComplete(model);
                    break;
                case 9:
                    listener.onError(model, message.exception, message.errorCode);
                    break;
                default:
                    break;
            }
        }
    }
}
