/*
 * Uploads a queue of local images with up to three PublishImageUploader workers on a three-thread
 * pool and relays progress to an UploadListener. Workers report back through the uploader
 * callbacks. Each completion or error pulls the next queued image under the object lock, and the
 * last worker to find the queue empty posts COMPLETE and clears all state. Every notification is
 * posted to UploadHandler, so listener methods run on its Looper thread. The cancel flag gates all
 * messages and is set whenever state is cleared, and startUpload may first ask for confirmation
 * when off Wi-Fi.
 */
package com.dortefen.ralsavex.utils.publish;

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

public class PublishImageUploadUtil implements PublishImageUploader.UploadListener {

    static final int UPDATE = 1;
    static final int SUCCESS = 2;
    static final int COMPLETE = 3;
    static final int START = 4;
    static final int PERCENT = 5;
    static final int NO_WIFI = 6;
    static final int ERROR = 7;

    /**
     * Images not yet handed to a worker; getNext takes from the head, so order is first in, first
     * out.
     */
    private LinkedList<PublishImageUploadEntity> mPicturePath = new LinkedList<PublishImageUploadEntity>();
    private List<PublishImageUploader> mImageUploaders = new LinkedList<>();
    private FragmentManager mFragmentManager;
    private volatile boolean cancel;
    /**
     * Sum of every reported percent plus one per finished file; UPDATE sends it divided by
     * allNumbers.
     */
    private volatile double allPercent;
    private int allNumbers;
    /**
     * Count of running workers: upload sets it, and uploadNextFile decrements it when a worker
     * finds the queue empty.
     */
    private volatile int mWorkers;
    /**
     * Worker cap, reset to 3 by clearAllData and lowered by upload to the queue size.
     */
    private volatile int maxUtils = 3;
    private UploadListener mUploadListener;
    /**
     * The no-argument Handler constructor binds to the constructing thread's Looper, so this
     * object must be built on a thread that has one.
     */
    private UploadHandler handler = new UploadHandler();
    /**
     * Recreated in upload after cancelAll has shut it down.
     */
    private ExecutorService exec = Executors.newFixedThreadPool(3);

    private boolean needCheckWifi = true;
    private static final String UPLOAD_NOT_IN_WIFI_TIP = "当前网络不是wifi网络，确定继续上传吗";
    /**
     * Compared with the isInMax estimate, in bytes.
     */
    private static final int MAX_LENGTH = 2097152; // 2M

    public PublishImageUploadUtil(List<PublishImageUploadEntity> entities, UploadListener listener, FragmentManager manager) {
        mPicturePath.addAll(entities);
        mUploadListener = listener;
        mFragmentManager = manager;
        // allNumbers is the divisor for overall progress; the list form of addImage adds to it.
        allNumbers = entities.size();
    }

    private synchronized void addEntity(PublishImageUploadEntity entity) {
        mPicturePath.add(entity);
    }

    private synchronized void addEntity(List<PublishImageUploadEntity> entity) {
        mPicturePath.addAll(entity);
    }

    private void sendCompleteMsg() {
        if (!cancel) {
            Message msg = new Message();
            msg.what = COMPLETE;
            handler.sendMessage(msg);
        }
    }

    /**
     * Returning true makes startUpload defer, and the upload then begins only from the dialog
     * callback. All four conditions must hold: checking enabled, not on Wi-Fi, estimate over
     * MAX_LENGTH, and a FragmentManager present.
     */
    private boolean check() {
        if (needCheckWifi && !SystemUtil.isWifi() && isInMax() && mFragmentManager != null) {
            // 验证wifi
            DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType").setParam(new DialogParam<>()
                    .setContent(UPLOAD_NOT_IN_WIFI_TIP)
                    .setBtnText(new String[]{AppUtils.getString(R.string.dialog_default_cancel), AppUtils.getString(R.string.dialog_default_ok)})
            ).setDialogWindowStyle(new DialogWindowStyle().setPosition(0)).
                    setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity callBackEntity) {
                            // Position 1001 posts NO_WIFI without uploading; 1002 calls upload
                            // directly, so the check is not repeated.
                            switch (callBackEntity.getPosition()) {
                                case 1001:
                                    sendNoWifiCancelMsg();
                                    break;
                                case 1002:
                                    upload();
                                    break;
                            }
                        }
                    }).show(mFragmentManager);
            return true;
        }
        return false;
    }

    /**
     * Marks the entity with error code 1 before posting, where success uses 2.
     */
    private void sendErrorMsg(PublishImageUploadEntity entity) {
        if (!cancel) {
            if (entity != null) {
                entity.setErrCode(1);
            }
            Message msg = new Message();
            msg.what = ERROR;
            msg.obj = entity;
            handler.sendMessage(msg);
        }
    }

    private void sendNoWifiCancelMsg() {
        if (!cancel) {
            Message msg = new Message();
            msg.what = NO_WIFI;
            handler.sendMessage(msg);
        }
    }

    private void sendPercentMsg(PublishImageUploadEntity entity) {
        if (!cancel) {
            Message msg = new Message();
            msg.what = PERCENT;
            msg.obj = entity;
            handler.sendMessage(msg);
        }
    }

    private void sendStartMsg(PublishImageUploadEntity entity) {
        if (!cancel) {
            Message msg = new Message();
            msg.what = START;
            msg.obj = entity;
            handler.sendMessage(msg);
        }
    }

    private void sendSuccessMsg(PublishImageUploadEntity entity) {
        if (!cancel) {
            if (entity != null) {
                entity.setErrCode(2);
            }
            Message msg = new Message();
            msg.what = SUCCESS;
            msg.obj = entity;
            handler.sendMessage(msg);
        }
    }

    private void sendUpdateMsg() {
        if (!cancel) {
            Message msg = new Message();
            msg.what = UPDATE;
            msg.obj = allPercent / allNumbers;
            handler.sendMessage(msg);
        }
    }

    private void uploadNextFile(PublishImageUploader uploader) {
        if (!cancel) {
            // The lock keeps the queue poll and the worker count consistent when several workers
            // finish together.
            synchronized (this) {
                if (mPicturePath.size() > 0) {
                    uploader.setPath(getNext());
                    uploader.startAsynTaskToUpload(exec);
                } else {
                    // This worker retires. The last one posts COMPLETE only when a listener is
                    // set, then clears state, which sets cancel so a later addImage restarts
                    // uploading.
                    mWorkers--;
                    if (mWorkers == 0 && mUploadListener != null)
                        sendCompleteMsg();
                    if (mWorkers == 0) {
                        clearAllData();
                    }
                }
            }
        }
    }

    @Override
    public void OnStartUpload(PublishImageUploadEntity entity) {
        if (!cancel) {
            sendStartMsg(entity);
        }
    }

    @Override
    public void OnUploadComplete(PublishImageUploader uploader, PublishImageUploadEntity entity) {
        if (!cancel) {
            // The final percent and overall update are posted before SUCCESS, and the next file
            // starts only after them.
            if (entity != null) {
                entity.setPer(1D);
            }
            sendPercentMsg(entity);
            allPercent++;
            sendUpdateMsg();
            sendSuccessMsg(entity);
            uploadNextFile(uploader);
        }
    }

    @Override
    public void onLoadingPercent(float percent, PublishImageUploader uploader, PublishImageUploadEntity entity) {
        if (!cancel) {
            if (entity != null) {
                entity.setPer(percent);
            }
            sendPercentMsg(entity);
            allPercent = allPercent + percent;
            sendUpdateMsg();
        }
    }

    @Override
    public void OnUploadError(PublishImageUploader uploader, PublishImageUploadEntity entity) {
        if (!cancel) {
            sendErrorMsg(entity);
            uploadNextFile(uploader);
        }
    }

    public void addImage(PublishImageUploadEntity entity) {
        // Queuing alone starts nothing. Only when cancel is set, after completion, an empty upload
        // or cancelAll, does it call upload again, without the Wi-Fi check.
        addEntity(entity);
        if (cancel) {
            upload();
        }
    }

    public void addImage(List<PublishImageUploadEntity> entities) {
        if (entities == null) return;
        addEntity(entities);
        allNumbers += entities.size();
        if (cancel) {
            upload();
        }
    }

    /**
     * shutdownNow interrupts running tasks. clearAllData runs first so that callbacks still
     * arriving post nothing.
     */
    public void cancelAll() {
        clearAllData();
        if (!exec.isShutdown()) {
            exec.shutdownNow();
        }
    }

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
     * Estimates decoded memory at 4 bytes per pixel, with each side capped at 1080, reading only
     * image bounds. Example: a 4000x3000 photo counts 1080*1080*4 = 4,665,600 bytes, over the
     * 2,097,152 limit by itself, while an 800x600 one counts 1,920,000.
     */
    public boolean isInMax() {
        boolean isToMax = false;
        if (mPicturePath != null) {
            int size = 0;
            BitmapFactory.Options options = new BitmapFactory.Options();
            for (PublishImageUploadEntity entity : mPicturePath) {
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(entity.getLocalImagePath(), options);
                options.inJustDecodeBounds = false;

                if (options.outHeight > 1080 && options.outWidth > 1080) {
                    size += 1080 * 1080 * 4;
                } else if (options.outHeight > 1080 && options.outWidth < 1080) {
                    size += options.outWidth * 1080 * 4;
                } else if (options.outHeight < 1080 && options.outWidth > 1080) {
                    size += options.outHeight * 1080 * 4;
                } else {
                    size += options.outHeight * options.outWidth * 4;
                }
            }
            if (size > MAX_LENGTH)
                isToMax = true;
            else
                isToMax = false;
        }
        return isToMax;
    }

    /**
     * Returns null on an empty queue, so callers check the size first.
     */
    private PublishImageUploadEntity getNext() {
        return mPicturePath.pollFirst();
    }

    private synchronized void removeEntity(PublishImageUploadEntity entity) {
        mPicturePath.remove(entity);
    }

    /**
     * Clears cancel, notifies the listener and starts as many workers as the cap or the queue size
     * allows, whichever is smaller, posting START for each first image. An empty queue clears
     * state at once, so no COMPLETE is posted then.
     */
    private synchronized void upload() {
        cancel = false;
        if (mUploadListener != null) {
            mUploadListener.startUpload();
        }
        if (maxUtils > mPicturePath.size())
            maxUtils = mPicturePath.size();
        mWorkers = maxUtils;
        mImageUploaders.clear();
        if (maxUtils == 0) {
            clearAllData();
        } else {
            for (int i = 0; i < maxUtils; i++) {
                if (exec.isTerminated() || exec.isShutdown()) {
                    exec = Executors.newFixedThreadPool(3);
                }
                PublishImageUploadEntity entity = getNext();
                PublishImageUploader uploader = new PublishImageUploader(entity, this);
                mImageUploaders.add(uploader);
                sendStartMsg(entity);
                uploader.startAsynTaskToUpload(exec);
            }
        }
    }

    public void startUpload() {
        if (!check()) {
            cancel = false;
            upload();
        }
    }

    public void setNeedCheckWifi(boolean check) {
        needCheckWifi = check;
    }

    /**
     * Callbacks arrive on the handler's thread. update receives the UPDATE value, and
     * onUploadNotwifiCancel receives the NO_WIFI message from the dialog.
     */
    public interface UploadListener {
        void startUpload();

        void onStart(PublishImageUploadEntity entity);

        void onSuccess(PublishImageUploadEntity entity);

        void onComplete();

        void onLoadingPercent(PublishImageUploadEntity entity);

        void onError(PublishImageUploadEntity entity);

        void update(double percent);

        void onUploadNotwifiCancel();
    }

    /**
     * Drops every message while no listener is set, and casts obj according to the message code.
     */
    class UploadHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mUploadListener == null) return;
            if (msg.what != PERCENT)
                Logger.d("test", msg.obj == null ? "null" : msg.obj);
            switch (msg.what) {
                case UPDATE:
                    mUploadListener.update((Double) msg.obj);
                    break;
                case SUCCESS:
                    PublishImageUploadEntity entity = (PublishImageUploadEntity) msg.obj;
                    mUploadListener.onSuccess(entity);
                    break;
                case COMPLETE:
                    mUploadListener.onComplete();
                    break;
                case START:
                    PublishImageUploadEntity sEntity = (PublishImageUploadEntity) msg.obj;
                    mUploadListener.onStart(sEntity);
                    break;
                case PERCENT:
                    PublishImageUploadEntity pEntity = (PublishImageUploadEntity) msg.obj;
                    mUploadListener.onLoadingPercent(pEntity);
                    break;
                case NO_WIFI:
                    mUploadListener.onUploadNotwifiCancel();
                    break;
                case ERROR:
                    PublishImageUploadEntity uEntity = (PublishImageUploadEntity) msg.obj;
                    mUploadListener.onError(uEntity);
                    break;
                default:
                    break;

            }
        }
    }
}
