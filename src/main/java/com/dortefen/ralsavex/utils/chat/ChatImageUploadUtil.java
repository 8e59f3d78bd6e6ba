/*
 * Runs a queue of chat image uploads on a fixed pool of at most three workers and relays each
 * worker's progress to an UploadListener on the thread that built this object. startUpload may
 * first ask, through a dialog, whether to go on when Wi-Fi is off and the queued images look
 * large. upload then takes up to three entries from the queue and gives each to its own
 * ChatImageUploader. Worker callbacks arrive on pool threads and are turned into Message objects
 * that UploadHandler replays. When a worker finishes an entry it pulls the next one; when the last
 * worker finds the queue empty, COMPLETE is sent and all state is reset with cancel set, so a
 * later addImage starts a new run.
 */
package com.dortefen.ralsavex.utils.chat;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatImageUploadUtil implements ChatImageUploader.UploadStateListener{
    /**
     * Pending entries in FIFO order: workers take from the head and addImage appends to the tail.
     * Accessed under this object's lock except in the constructor and isInMax.
     */
    private LinkedList<ChatImageUploadEntity> mPicturePath = new LinkedList<ChatImageUploadEntity>();

    private UploadHandler handler;
    private UploadListener mUploadListener;
    private FragmentManager mFragmentManager;
    /**
     * Uploaders of the current run, one per worker slot; rebuilt by each upload() and emptied by
     * clearAllData.
     */
    private List<ChatImageUploader> mImageUploaders = new LinkedList<ChatImageUploader>();
    /**
     * Workers still active in this run: set to the slot count in upload() and decremented in
     * uploadNextFile when a worker finds the queue empty. Reaching 0 marks the end of the run.
     */
    private volatile int mWorkers;
    /**
     * Worker slot count: 3 by default, lowered in upload() to the queue size when fewer entries
     * wait, and put back to 3 by clearAllData. Also the pool size whenever the executor is
     * created.
     */
    private volatile int maxUtils = 3;
    /**
     * True once a run has ended or been cancelled. Every send* method and every worker callback
     * returns early while it is set, so late callbacks after cancelAll reach no listener; addImage
     * uses it to tell that no run is active.
     */
    private volatile boolean cancel;
    /**
     * Running total sent with UPDATE: each progress report adds its fraction and each finished
     * file adds a further 1, so it is a sum across files and reports, not a 0..1 value.
     */
    private volatile double allPercent;
    private boolean needCheckWifi = true;
    /**
     * Count of entries queued through the constructor and the list form of addImage; reset to 0 by
     * clearAllData.
     */
    private int allNumbers;
    /**
     * Pool that runs the uploaders; shut down by cancelAll and recreated by upload() when found
     * shut down.
     */
    private ExecutorService exec;
    private static final String UPLOAD_NOT_IN_WIFI_TIP = "当前网络不是wifi网络，确定继续上传吗";

    /**
     * Message codes for UploadHandler: each send* method posts one of them, and handleMessage maps
     * it to the matching UploadListener call.
     */
    static final int UPDATE = 1;
    static final int SUCCESS = 2;
    static final int COMPLETE = 3;
    static final int START = 4;
    static final int PERCENT = 5;
    static final int NO_WIFI = 6;
    static final int ERROR = 7;

    public ChatImageUploadUtil(List<ChatImageUploadEntity> list, UploadListener listener, FragmentManager fragmentManager) {
        // The pool is sized while maxUtils is still 3, so it starts with 3 threads. The Handler
        // binds to the calling thread's Looper, so this constructor needs a thread with a Looper,
        // and listener calls are delivered there.
        exec = Executors.newFixedThreadPool(maxUtils);
        handler = new UploadHandler();
        mPicturePath.addAll(list);
        mUploadListener = listener;
        mFragmentManager = fragmentManager;
        allNumbers = list.size();
    }

    /**
     * 添加单个文件路径
     *
     * @param entity 本地图片上传路径
     */
    private synchronized void addEntity(ChatImageUploadEntity entity) {
        mPicturePath.add(entity);
    }

    /**
     * 添加文件路径列表
     *
     * @param list
     */
    private synchronized void addEntity(List<ChatImageUploadEntity> list) {
        mPicturePath.addAll(list);
    }

    private void sendStartMsg(ChatImageUploadEntity entity) {
        if (cancel) return;
        Message msg = new Message();
        msg.what = START;
        msg.obj = entity;
        handler.sendMessage(msg);
    }

    private void sendUpdateMsg() {
        if (cancel) return;
        Message msg = new Message();
        msg.what = UPDATE;
        msg.obj = allPercent;
        handler.sendMessage(msg);
    }

    private void sendPercentMsg(ChatImageUploadEntity entity) {
        if (cancel) return;
        Message msg = new Message();
        msg.what = PERCENT;
        msg.obj = entity;
        handler.sendMessage(msg);
    }

    private void sendSuccessMsg(ChatImageUploadEntity entity) {
        if (cancel) return;
        // Marks the entry as succeeded with code 2; sendErrorMsg uses code 1 for a failure.
        entity.setErrCode(2);
        Message msg = new Message();
        msg.what = SUCCESS;
        msg.obj = entity;
        handler.sendMessage(msg);
    }

    private void sendCompleteMsg() {
        if (cancel) return;
        Message msg = new Message();
        msg.what = COMPLETE;
        handler.sendMessage(msg);
    }

    private void sendErrorMsg(ChatImageUploadEntity entity) {
        if (cancel) return;
        // The entry can be null when an uploader ran without one; the ERROR message is still sent,
        // with a null obj.
        if (entity != null) {
            entity.setErrCode(1);
        }
        Message msg = new Message();
        msg.what = ERROR;
        msg.obj = entity;
        handler.sendMessage(msg);
    }

    private void sendNoWifiCancelMsg() {
        if (cancel) return;
        Message msg = new Message();
        msg.what = NO_WIFI;
        handler.sendMessage(msg);
    }

    /**
     * Calls from handleMessage arrive on the Handler's thread; startUpload is instead called
     * directly from upload(), on whichever thread runs it.
     */
    public interface UploadListener {
        void startUpload();

        void update(double percent);

        void onSuccess(ChatImageUploadEntity entity);

        void onUploadNotwifiCancel();

        void onComplete();

        void onStart(ChatImageUploadEntity entity);

        void onLoadingPercent(ChatImageUploadEntity entity);

        void onError(ChatImageUploadEntity entity);

        void onCompressStart(ChatImageUploadEntity path);

        void onCompressCompleted(ChatImageUploadEntity path);
    }

    /**
     * 获取下一个要上传的任务
     *
     * @return
     */
    private ChatImageUploadEntity getNext() {
        // Returns the queue head, or null when the queue is empty; callers hold the object lock.
        return mPicturePath.pollFirst();
    }

    /**
     * Ends the run: sets cancel so further messages are dropped, empties the queue and uploader
     * list, and restores the slot count to 3. The executor keeps running; only cancelAll shuts it
     * down.
     */
    private synchronized void clearAllData() {
        cancel = true;
        mImageUploaders.clear();
        mPicturePath.clear();
        mWorkers = 0;
        maxUtils = 3;
        allNumbers = 0;
        allPercent = 0;
    }

    /**
     * Called on a worker thread after its entry succeeded or failed. With entries left, the same
     * uploader object is reset by setPath and resubmitted to the pool; otherwise this worker
     * retires.
     */
    private void uploadNextFile(ChatImageUploader uploader) {
        if (cancel) return;
        synchronized (ChatImageUploadUtil.this) {
            if (mPicturePath.size() > 0) {
                ChatImageUploadEntity p = getNext();
                uploader.setPath(p);
                uploader.startAsynTaskToUpload(exec);
            } else {
                mWorkers--;
                // COMPLETE has to be posted before clearAllData runs, because clearAllData sets
                // cancel and sendCompleteMsg would then drop it.
                if (mWorkers == 0 && null != mUploadListener) {
                    sendCompleteMsg();
                }
                if (mWorkers == 0) {
                    clearAllData();
                }
            }
        }
    }

    @Override
    public void OnStartUpload(ChatImageUploadEntity path) {
        if (cancel) return;
        sendStartMsg(path);
    }

    /**
     * A finished file gets a final 100% PERCENT message and adds 1 to allPercent, then SUCCESS is
     * posted before the worker moves on to the next entry.
     */
    @Override
    public void OnUploadComplete(ChatImageUploader uploader, ChatImageUploadEntity path) {
        if (cancel) return;
        path.setPer(1.0);
        sendPercentMsg(path);
        allPercent += 1;
        sendUpdateMsg();
        sendSuccessMsg(path);
        uploadNextFile(uploader);
    }

    /**
     * A failed entry does not stop the run: the error is posted and the worker takes the next
     * entry.
     */
    @Override
    public void OnUploadError(ChatImageUploader uploader, ChatImageUploadEntity path) {
        if (cancel) return;
        sendErrorMsg(path);
        uploadNextFile(uploader);
    }

    /**
     * Fractions from 0 to 1 are stored on the entry and also added to allPercent.
     */
    @Override
    public void onLoadingPercent(float percent, ChatImageUploader changeProgressHandler, ChatImageUploadEntity path) {
        if (cancel) return;
        path.setPer(percent);
        sendPercentMsg(path);
        allPercent += percent;
        sendUpdateMsg();
    }

    /**
     * 开始上传
     */
    public void startUpload() {
        // cancel is cleared first so the NO_WIFI message from the dialog is not dropped. When
        // check() returns true nothing starts here, and upload() runs later only from the dialog's
        // continue choice; with no FragmentManager, no dialog appears and no upload starts.
        cancel = false;
        if (!check()) {
            upload();
        }
    }

    /**
     * 开始上传
     */
    private synchronized void upload() {
        cancel = false;
        // A pool shut down by cancelAll is replaced, sized by the current slot count.
        if (exec.isShutdown()) {
            exec = Executors.newFixedThreadPool(maxUtils);
        }
        if (mUploadListener != null) {
            mUploadListener.startUpload();
        }
        // Example: with 2 queued entries the slots drop from 3 to 2, so two uploaders start and
        // mWorkers is 2. With an empty queue the run is reset at once and no COMPLETE is sent.
        if (maxUtils > mPicturePath.size()) {
            maxUtils = mPicturePath.size();
        }
        mWorkers = maxUtils;
        mImageUploaders.clear();
        if (maxUtils == 0) {
            clearAllData();
        } else {
            for (int i = 0; i < maxUtils; i++) {
                ChatImageUploadEntity p = getNext();
                ChatImageUploader imageUploader = new ChatImageUploader(p, this);
                mImageUploaders.add(imageUploader);
                // START for these first entries is posted here and again when each uploader's run
                // calls OnStartUpload.
                sendStartMsg(p);
                imageUploader.startAsynTaskToUpload(exec);
            }
        }
    }

    /**
     * 上传前检查网络情况，以免偷流量
     */

    private boolean check() {
        // The prompt is wanted only when checking is on, Wi-Fi is not connected and isInMax judges
        // the queued images over its limit; this result is returned even when no dialog could be
        // shown.
        boolean flag = needCheckWifi && !SystemUtil.isWifiConnected() && isInMax();
        if (flag && mFragmentManager != null) {
            DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParam(new DialogParam<>()
                            .setContent(UPLOAD_NOT_IN_WIFI_TIP)
                            .setBtnText(new String[]{AppUtils.getString(R.string.dialog_default_cancel), AppUtils.getString(R.string.dialog_default_ok)}))
                    .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity entity) {
                            // Positions 1000 and 1001 both end in the NO_WIFI message and 1002
                            // starts the upload; any other position does nothing.
                            switch (entity.getPosition()) {
                                case 1000:
                                case 1001:
                                    //取消
                                    sendNoWifiCancelMsg();
                                    break;
                                case 1002:
                                    //继续
                                    upload();
                                    break;
                            }
                        }
                    })
                    .show(mFragmentManager);
        }
        return flag;
    }

    /**
     * 2 MiB, i.e. 2,097,152 bytes, compared with the estimated decoded size of all queued images.
     */
    private static final int MAX_LENGTH = 2 * 1024 * 1024;

    /**
     * 检查大小是不是超过长度
     *
     * @return
     */
    public boolean isInMax() {
        // Estimates memory for each image at 4 bytes per pixel with each side capped at 1080,
        // decoding bounds only, and returns true when the total exceeds MAX_LENGTH. Example: one
        // 4000x3000 photo counts 1080*1080*4 = 4,665,600 bytes, above 2,097,152, so true; one
        // 500x500 image counts 1,000,000, so false.
        if (mPicturePath != null) {
            int allLength = 0;
            BitmapFactory.Options options = new BitmapFactory.Options();
            for (ChatImageUploadEntity imageUploadPath : mPicturePath) {
                // 不加载图片到内存，仅获得图片宽高
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageUploadPath.getLocalImagePath(), options);
                options.inJustDecodeBounds = false;
                if (options.outHeight > 1080 && options.outWidth > 1080) {
                    allLength += 1080 * 1080 * 4;
                } else if (options.outHeight > 1080 && options.outWidth < 1080) {
                    allLength += options.outWidth * 1080 * 4;
                } else if (options.outHeight < 1080 && options.outWidth > 1080) {
                    allLength += options.outHeight * 1080 * 4;
                } else {
                    allLength += options.outHeight * options.outWidth * 4;
                }
            }
            return allLength > MAX_LENGTH;
        }
        return false;
    }

    /**
     * 添加上传任务
     *
     * @param imagePath 文件路径，可以是本地或网络路径
     */
    public void addImage(ChatImageUploadEntity imagePath) {
        addEntity(imagePath);
        // During a run the entry just waits in the queue until a worker reaches it in
        // uploadNextFile; when cancel is set (run ended or cancelled) a new run starts. Before the
        // first startUpload cancel is false, so entries are only queued.
        if (cancel) {
            upload();
        }
    }

    /**
     * 添加上传任务
     *
     * @param imagePath 文件路径，可以是本地或网络路径
     */
    public void addImage(List<ChatImageUploadEntity> imagePath) {
        if (imagePath == null) return;
        addEntity(imagePath);
        // Unlike the single-entry form, this one also adds to allNumbers.
        allNumbers += imagePath.size();
        if (cancel) {
            upload();
        }
    }

    /**
     * 设置是否需要检查网络
     *
     * @param needCheckWifi (default true)
     */
    public void setNeedCheckWifi(boolean needCheckWifi) {
        this.needCheckWifi = needCheckWifi;
    }

    /**
     * 取消上传
     */
    public void cancelAll() {
        // cancel is set first so callbacks from workers still running are dropped; shutdownNow
        // then interrupts the pool threads, which the uploaders check before starting and between
        // chunks.
        clearAllData();
        if (!exec.isShutdown()) {
            exec.shutdownNow();
        }
    }

    class UploadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no listener every message is dropped. PERCENT messages are kept out of the
            // debug log because they come often.
            if (mUploadListener != null) {
                if (msg.what != PERCENT) {
                    Logger.d("test", msg.obj == null ? "null" : msg.obj);
                }
                switch (msg.what) {
                    case UPDATE:
                        mUploadListener.update((Double) msg.obj);
                        break;
                    case COMPLETE:
                        mUploadListener.onComplete();
                        break;
                    case SUCCESS:
                        mUploadListener.onSuccess((ChatImageUploadEntity) msg.obj);
                        break;
                    case START:
                        mUploadListener.onStart((ChatImageUploadEntity) msg.obj);
                        break;
                    case PERCENT:
                        mUploadListener.onLoadingPercent((ChatImageUploadEntity) msg.obj);
                        break;
                    case NO_WIFI:
                        mUploadListener.onUploadNotwifiCancel();
                        break;
                    case ERROR:
                        mUploadListener.onError((ChatImageUploadEntity) msg.obj);
                        break;
                }
            }
        }
    }

}
