/*
 * Turns a local image path into a queued chat-image upload and mirrors upload events into the
 * stored chat message. uploadImage builds an ImageUploadTask, and compressAndUpload prepares the
 * file on the io scheduler by compressing it, re-encoding it or using it as is, then records its
 * MD5, perceptual hash, size and dimensions. Back on the main thread it hands the task to
 * ChatImageUploadUtil, starting that queue on first use. The singleton's internal listener writes
 * compress-completed, success and error results to the message store on the io scheduler, then
 * forwards them on the main thread to the public listener field. Nearly every method first offers
 * its call to PatchProxy and returns early when a replacement reports isSupported.
 */
package chat.image.upload;

import android.graphics.BitmapFactory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.common.utils.upload.ChatImageUploadUtil;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.util.text.StringUtils2;
import im.sdk.facade.ImFacade;
import app.activity.tracker.NetworkLogUtil;
import app.im.chat.support.FileUtil2;
import app.im.chat.support.ImageCompressor;
import app.im.chat.support.MsgNotifier;
import picservice.compress.PicCompressor;
import app.util.impl.PerceptualHash;
import app.util.core.UtilExport;
import java.io.File;
import java.util.LinkedList;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * One upload pipeline: a ChatImageUploadUtil queue, the listener given to it, and a separately
 * assignable listener that receives forwarded events.
 */
public class ChatImageUploadProxy {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built proxy to
     * other threads; the internal listener's callbacks also read it to reach the current public
     * listener.
     */
    public static volatile ChatImageUploadProxy instance;
    /**
     * Patch redirect shared by the PatchProxy.proxy calls made on behalf of this class, including
     * the static check in getInstance and the queueing checks inside compressAndUpload's
     * subscriber.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same object passed to ChatImageUploadUtil; this class also calls it directly for
     * compress completion and for every failure found before a task is queued.
     */
    public ChatImageUploadUtil.UploadListener internalListener;
    /**
     * Upload queue; uploadImage reports an error instead of compressing when this is null.
     */
    public ChatImageUploadUtil uploadUtil;
    /**
     * Target of the internal listener's forwarding; every forward checks it for null, so events
     * arriving while it is null are dropped, except that a success then sends the message
     * directly.
     */
    public ChatImageUploadUtil.UploadListener listener;
    /**
     * Records whether uploadUtil.startUploading has run, so the queue is started before the first
     * image is added and not started again for later ones.
     */
    public boolean started = false;

    /**
     * The util starts with an empty task list and a null third argument; because the same listener
     * goes to the util and to internalListener, both report to one object.
     */
    public ChatImageUploadProxy(ChatImageUploadUtil.UploadListener listener) {
        LinkedList<ImageUploadTask> list = new LinkedList<>();
        uploadUtil = new ChatImageUploadUtil(list, listener, null);
        this.internalListener = listener;
    }

    /**
     * Returns the process-wide proxy, creating it under the class lock on first use. The check
     * outside the lock keeps later calls lock-free, and the second check inside stops two threads
     * that both saw null from building two proxies. A PatchProxy result, when supported, is
     * returned instead and nothing is created.
     */
    public static ChatImageUploadProxy getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 61068, new Class[0], ChatImageUploadProxy.class);
        if (result.isSupported) {
            return (ChatImageUploadProxy) result.result;
        }
        if (instance == null) {
            synchronized (ChatImageUploadProxy.class) {
                if (instance == null) {
                    // This listener holds no target of its own: each callback reads
                    // instance.listener at call time, so assigning that field redirects later
                    // events without rebuilding the proxy.
                    instance = new ChatImageUploadProxy(new ChatImageUploadUtil.UploadListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void startUpload() {
                            // Plain forwarding callbacks follow this shape: a PatchProxy early
                            // return, then a null-checked call on the current public listener.
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61077, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                            if (current != null) {
                                current.startUpload();
                            }
                        }

                        @Override
                        public void update(double progress) {
                            if (PatchProxy.proxy(new Object[]{new Double(progress)}, this, changeQuickRedirect, false, 61078, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                            if (current != null) {
                                current.update(progress);
                            }
                        }

                        @Override
                        public void onSuccess(final ImageUploadTask task) {
                            if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 61079, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Logs whether a task arrived and whether a public listener is set; a
                            // null task ends here, with nothing stored, sent or forwarded.
                            StringUtils2.appendBoolAndLog(StringUtils2.newBuilderWithString("ChatImageUploadProxy listener listener entity:").append(task != null).append(" listener:"), ChatImageUploadProxy.instance.listener == null ? false : true);
                            if (task != null) {
                                // Stores the remote URL on the io scheduler and only then notifies
                                // on the main thread, so the message is saved before any listener
                                // or sender acts on the success.
                                Observable.create(new Observable.OnSubscribe() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void call(Object obj) {
                                        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61092, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        // A second PatchProxy check repeats with the typed
                                        // Subscriber parameter; if it is supported, nothing is
                                        // emitted and the main-thread step below never runs.
                                        Observer rxSubscriber = (rx.Subscriber) obj;
                                        if (!PatchProxy.proxy(new Object[]{rxSubscriber}, this, changeQuickRedirect, false, 61091, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
                                            NBSRunnableInstrumentation.preRunMethod(this);
                                            // The message is looked up by task.clientId, which
                                            // uploadImage() sets from fromUid. If no message is
                                            // found, the store is left untouched but the task is
                                            // still emitted.
                                            MessageVo msg = ImFacade.getSessionManager().getMessage(task.clientId);
                                            if (msg != null) {
                                                // The message gets the uploaded URL and send status
                                                // 1, then is saved with the flags true and false,
                                                // the same flags the compress path uses.
                                                msg.setImgUrl(task.url);
                                                msg.setSendStatus(1);
                                                ImFacade.getSessionManager().saveMessage(msg, true, false);
                                            }
                                            // The task is emitted once and the stream completes
                                            // right away, so the main-thread handler runs at most
                                            // once per success.
                                            rxSubscriber.onNext(task);
                                            rxSubscriber.onCompleted();
                                            NBSRunnableInstrumentation.sufRunMethod(this);
                                        }
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void call(Object imageUpLoadEntity) {
                                        if (PatchProxy.proxy(new Object[]{imageUpLoadEntity}, this, changeQuickRedirect, false, 61088, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        // Runs on the main thread. With a public listener, that
                                        // listener gets onSuccess; with none, the message sender
                                        // is asked to send the message identified by task.clientId
                                        // with an unknown user type, so the send still happens
                                        // when nothing is listening.
                                        if (!PatchProxy.proxy(new Object[]{imageUpLoadEntity}, this, changeQuickRedirect, false, 61087, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                            NBSRunnableInstrumentation.preRunMethod(this);
                                            ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                                            if (current == null) {
                                                ImFacade.getMessageSender().sendMessage(task.clientId, EZZUserType.ZZ_USER_UNKNOWN);
                                            } else {
                                                current.onSuccess(task);
                                            }
                                            NBSRunnableInstrumentation.sufRunMethod(this);
                                        }
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                }, new Action1() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void call(Object obj) {
                                        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61090, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        // Errors raised while reading or saving the message, or in
                                        // the handler above, end here and are only logged; no
                                        // listener is told and no send is attempted.
                                        Throwable throwable = (Throwable) obj;
                                        if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 61089, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                            NBSRunnableInstrumentation.preRunMethod(this);
                                            ZLog.infoError("ChatImage.onSuccess", throwable);
                                            NBSRunnableInstrumentation.sufRunMethod(this);
                                        }
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(final ImageUploadTask task) {
                            if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 61084, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Failure path: the message status is set on the io scheduler, the
                            // public listener is told on the main thread, and the event log and
                            // notifier below fire on the calling thread.
                            ZLog.traceMessage("ChatImageUploadProxy -> listener onError");
                            Observable.create(new Observable.OnSubscribe() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(Object obj) {
                                    if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61098, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    Observer rxSubscriber = (rx.Subscriber) obj;
                                    if (!PatchProxy.proxy(new Object[]{rxSubscriber}, this, changeQuickRedirect, false, 61097, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        // Status 2 is written by clientId alone, without first
                                        // loading the message as the success and compress paths
                                        // do.
                                        ImFacade.getSessionManager().setMessageStatus(task.clientId, 2);
                                        rxSubscriber.onNext(task);
                                        rxSubscriber.onCompleted();
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(Object imageUpLoadEntity) {
                                    if (PatchProxy.proxy(new Object[]{imageUpLoadEntity}, this, changeQuickRedirect, false, 61094, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    if (!PatchProxy.proxy(new Object[]{imageUpLoadEntity}, this, changeQuickRedirect, false, 61093, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        // Forwards the failure only after the status write has
                                        // finished, so a listener reading the message sees the
                                        // updated status.
                                        ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                                        if (current != null) {
                                            current.onError(task);
                                        }
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }, new Action1() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(Object obj) {
                                    if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61096, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    Throwable throwable = (Throwable) obj;
                                    if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 61095, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        ZLog.infoError("ChatImage.onCompressCompleted", throwable);
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            });
                            // These two calls do not wait for the asynchronous status update
                            // above; each call logs one upload attempt with one failure and raises
                            // one failed-send notification.
                            NetworkLogUtil.logEventWithState("pageChooseImage", "uploadFail", "className", "ChatImageUploadProxy", "uploadNum", "1", "failNum", "1");
                            MsgNotifier.notifySendMsgFailed();
                        }

                        @Override
                        public void onComplete() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61080, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                            if (current != null) {
                                current.onComplete();
                            }
                        }

                        @Override
                        public void onLoadingPercent(final ImageUploadTask task) {
                            if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 61082, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Progress is logged only for a non-null task, yet the forward below
                            // still passes a null task through to the public listener.
                            if (task != null) {
                                ZLog.traceMessage(StringUtils2.newBuilderWithString("ChatImageUploadProxy -> listener onLoadingPercent ").append(task.progress).toString());
                            }
                            ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                            if (current != null) {
                                current.onLoadingPercent(task);
                            }
                        }

                        @Override
                        public void onStart(ImageUploadTask task) {
                            if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 61081, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Start is logged even when no public listener is set to receive it.
                            ZLog.traceMessage("ChatImageUploadProxy -> listener onStart");
                            ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                            if (current != null) {
                                current.onStart(task);
                            }
                        }

                        @Override
                        public void onUploadNotwifiCancel() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61083, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                            if (current != null) {
                                current.onUploadNotwifiCancel();
                            }
                        }

                        @Override
                        public void onCompressStart(ImageUploadTask task) {
                            if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 61085, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                            if (current != null) {
                                current.onCompressStart(task);
                            }
                        }

                        @Override
                        public void onCompressCompleted(final ImageUploadTask task) {
                            if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 61086, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ZLog.traceMessage("ChatImageUploadProxy -> listener onCompressCompleted");
                            // Called from compressAndUpload once the task holds its prepared file
                            // details; copies them into the stored message on io, then forwards on
                            // the main thread.
                            Observable.create(new Observable.OnSubscribe() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(Object obj) {
                                    if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61104, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    Observer rxSubscriber = (rx.Subscriber) obj;
                                    if (!PatchProxy.proxy(new Object[]{rxSubscriber}, this, changeQuickRedirect, false, 61103, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        // A missing message leaves the store untouched, but the
                                        // task is still emitted and the listener is still told.
                                        MessageVo msg = ImFacade.getSessionManager().getMessage(task.clientId);
                                        if (msg != null) {
                                            msg.setImgLocalPath(task.localPath);
                                            msg.setImgMd5(task.imgMd5);
                                            msg.setPhash(task.phash);
                                            msg.setImgWidth(task.width);
                                            msg.setImgHeight(task.height);
                                            // imgSize is the file's byte length stored as text;
                                            // for example a 245760-byte file is saved as "245760".
                                            msg.setImgSize(String.valueOf(task.imgSize));
                                            ImFacade.getSessionManager().saveMessage(msg, true, false);
                                        }
                                        rxSubscriber.onNext(task);
                                        rxSubscriber.onCompleted();
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(Object imageUpLoadEntity) {
                                    if (PatchProxy.proxy(new Object[]{imageUpLoadEntity}, this, changeQuickRedirect, false, 61100, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    if (!PatchProxy.proxy(new Object[]{imageUpLoadEntity}, this, changeQuickRedirect, false, 61099, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        ChatImageUploadUtil.UploadListener current = ChatImageUploadProxy.instance.listener;
                                        if (current != null) {
                                            current.onCompressCompleted(task);
                                        }
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }, new Action1() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void call(Object obj) {
                                    if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61102, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    Throwable throwable = (Throwable) obj;
                                    if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 61101, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        // Failures while saving the file details are only logged;
                                        // the upload itself has already been queued by then.
                                        ZLog.infoError("ChatImage.onCompressCompleted", throwable);
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            });
                        }
                    });
                }
            }
        }
        return instance;
    }

    /**
     * Shorthand for uploadImage with compression on, so every image sent this way goes through
     * PicCompressor.
     */
    public void upload(long fromUid, long targetUid, String localPath, boolean needMessage) {
        if (PatchProxy.proxy(new Object[]{new Long(fromUid), new Long(targetUid), localPath, new Byte(needMessage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61069, new Class[]{Long.TYPE, Long.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        uploadImage(fromUid, targetUid, localPath, needMessage, true);
    }

    /**
     * Builds a task keyed by fromUid, then either fails at once through internalListener when no
     * upload util exists, or continues asynchronously in compressAndUpload.
     */
    public void uploadImage(long fromUid, long targetUid, String localPath, boolean needMessage, boolean compress) {
        if (PatchProxy.proxy(new Object[]{new Long(fromUid), new Long(targetUid), localPath, new Byte(needMessage ? (byte) 1 : (byte) 0), new Byte(compress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61070, new Class[]{Long.TYPE, Long.TYPE, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ImageUploadTask task = new ImageUploadTask();
        task.clientId = fromUid;
        // imagePath keeps the source; compressedPath and localPath are filled only after
        // preparation produces a file.
        task.imagePath = localPath;
        if (this.uploadUtil == null) {
            this.internalListener.onError(task);
        } else {
            compressAndUpload(task, needMessage, compress);
        }
    }

    /**
     * Prepares the file off the main thread and finishes on it. A missing prepared file or any
     * thrown error ends in internalListener.onError; otherwise onCompressCompleted is called and
     * the task is queued. Both outcomes pass the captured task to the listener, not the value
     * emitted by the stream.
     */
    public final void compressAndUpload(final ImageUploadTask task, final boolean needMessage, final boolean compress) {
        if (PatchProxy.proxy(new Object[]{task, new Byte(needMessage ? (byte) 1 : (byte) 0), new Byte(compress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61072, new Class[]{ImageUploadTask.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // subscribeOn moves the task's emission, and with it the file work in the Func1 below,
        // onto the io scheduler; observeOn brings the result back to the main thread.
        ScalarSynchronousObservable.create(task).subscribeOn(rx.schedulers.Schedulers.io()).lift(new r.f.a.x<>(new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object obj) {
                // Two PatchProxy checks: a supported bridge check returns its result unchanged,
                // and a supported typed check replaces the task and skips all file work.
                PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61108, new Class[]{Object.class}, Object.class);
                if (bridgeResult.isSupported) {
                    return bridgeResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ImageUploadTask result = (ImageUploadTask) obj;
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 61107, new Class[]{ImageUploadTask.class}, ImageUploadTask.class);
                if (patchResult.isSupported) {
                    result = (ImageUploadTask) patchResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // compressFile stays null when compression returns nothing, or when
                    // compression is off and the path is null or empty; localPath then keeps its
                    // earlier value.
                    String path = result.imagePath;
                    File compressFile = null;
                    if (compress) {
                        // Compression uses the chat scene and the source path; its result file
                        // becomes the upload file.
                        PicCompressor.CompressParams.Builder builder = new PicCompressor.CompressParams.Builder();
                        builder.scene = "chat";
                        builder.srcPath = path;
                        compressFile = PicCompressor.compressToFile(builder.build());
                        // Before and after sizes are logged only once logging is initialised and
                        // compression produced a file.
                        if (ZLog.isInitialized() && compressFile != null) {
                            ZLog.traceFormat("chatImageCompress compress sizeBefore %s", FileUtil2.formatFileSize(path));
                            ZLog.traceFormat("chatImageCompress compress sizeAfter  %s", FileUtil2.formatFileSize(compressFile.getPath()));
                        }
                    } else if (!UtilExport.getStringUtil().isNullOrEmpty(path, false)) {
                        // With inJustDecodeBounds set, decodeFile reads only the header, filling
                        // outMimeType without allocating pixels; the returned bitmap is not used.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        NBSBitmapFactoryInstrumentation.decodeFile(path, options);
                        ZLog.verboseFormat("chatImageCompress MimeType %s", options.outMimeType);
                        // Non-JPEG or rotated images are re-encoded before upload
                        boolean needFormat = !UtilExport.getStringUtil().isEqual(options.outMimeType, "image/jpeg");
                        if (!needFormat) {
                            // Only JPEGs reach this check. A rotation of 90 or 270 forces
                            // re-encoding, while 0 and 180 do not; for example a JPEG at 90 is
                            // re-encoded, a JPEG at 180 is uploaded unchanged, and a PNG is
                            // re-encoded without reading rotation.
                            int rotation = UIImageUtils.readImageRotation(path);
                            if (rotation == 90 || rotation == 270) {
                                needFormat = true;
                            }
                        }
                        if (needFormat) {
                            compressFile = ImageCompressor.compressImageToFile(path);
                            if (ZLog.isInitialized() && compressFile != null) {
                                ZLog.traceFormat("chatImageCompress format sizeBefore %s", FileUtil2.formatFileSize(path));
                                ZLog.traceFormat("chatImageCompress format sizeAfter  %s", FileUtil2.formatFileSize(compressFile.getPath()));
                            }
                        } else {
                            // No copy is made; the source file itself becomes the upload file.
                            compressFile = new File(path);
                        }
                    }
                    // Both paths are set to the same absolute path; onCompressCompleted later
                    // stores localPath in the message.
                    if (compressFile != null) {
                        result.compressedPath = compressFile.getAbsolutePath();
                        result.localPath = compressFile.getAbsolutePath();
                    }
                    // This existence check is the one gate for success: if the chosen file does
                    // not exist, the task becomes null and is reported as failed.
                    String path2 = result.localPath;
                    if (FileUtil2.isFileExists(path2)) {
                        if (ZLog.isInitialized()) {
                            ZLog.traceFormat("chatImageCompress sizeUpload  %s", FileUtil2.formatFileSize(path2));
                        }
                        File compressedFile = new File(path2);
                        // uploadUrl is set to a fixed upload endpoint for every chat image.
                        result.uploadUrl = "https://mediaproxy.example/media/picture/upload/";
                        // Metadata describes the file that will be uploaded, not the source: the
                        // MD5 of its bytes, a hex perceptual hash, width and height from the first
                        // two entries of the size array, and its length in bytes.
                        result.imgMd5 = UtilExport.getMd5Util().getMD5(compressedFile);
                        result.phash = new PerceptualHash().hashFileHex(path2);
                        int[] imgSize = UIImageUtils.getImageSize(path2);
                        result.width = imgSize[0];
                        result.height = imgSize[1];
                        result.imgSize = compressedFile.length();
                        // Each branch closes the inner preRunMethod before leaving; keep
                        // preRunMethod and sufRunMethod paired on every path when adding returns.
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    } else {
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        // A null result tells onNext that preparation produced no file.
                        result = null;
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return result;
            }
        })).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Nothing to do on completion; the outcome is handled in onNext and onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(Object obj) {
                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 61106, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs on the main thread because of observeOn.
                ImageUploadTask compressPath = (ImageUploadTask) obj;
                if (PatchProxy.proxy(new Object[]{compressPath}, this, changeQuickRedirect, false, 61105, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null result means no upload file exists, so the task is reported as failed and
                // never queued.
                if (compressPath == null) {
                    ChatImageUploadProxy.this.internalListener.onError(task);
                    return;
                }
                // This schedules the message update and the listener forward asynchronously; the
                // queueing below does not wait for them.
                ChatImageUploadProxy.this.internalListener.onCompressCompleted(task);
                ChatImageUploadProxy proxy = ChatImageUploadProxy.this;
                // Nested PatchProxy checks guard the queueing step; if either is supported, the
                // task is not queued here.
                if (!PatchProxy.proxy(new Object[]{proxy, task}, null, ChatImageUploadProxy.changeQuickRedirect, true, 61076, new Class[]{ChatImageUploadProxy.class, ImageUploadTask.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[]{task}, proxy, ChatImageUploadProxy.changeQuickRedirect, false, 61075, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                        // The upload queue is started on first use
                        if (!proxy.started) {
                            proxy.uploadUtil.startUploading();
                            proxy.started = true;
                        }
                        // The task is added after the start call, so even the first image joins a
                        // queue that is already running.
                        proxy.uploadUtil.addPendingImage(task);
                    }
                }
            }

            // Any exception thrown while preparing the file, for example during compression or
            // hashing, arrives here; it is logged and the task is reported as failed, which for
            // the singleton's listener sets message status 2.
            @Override
            public void onError(Throwable e2) {
                ZLog.infoError("ChatImage.compressAndUpload", e2);
                ChatImageUploadProxy.this.internalListener.onError(task);
            }
        });
    }
}
