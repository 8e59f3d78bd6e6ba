/*
 * Uploads a list of image paths using up to three ImageUploader workers on a shared three-thread
 * pool, and reports progress to an UploadListener. startUpload may first show a confirmation
 * dialog when wifi is off and the estimated decoded size is over a limit. upload then gives each
 * worker one starting path. Each worker's completion or error callback hands it the next
 * unassigned path under this object's lock. Worker callbacks arrive on pool threads, so each
 * report is posted as a Message to UploadHandler, which calls the listener on the looper thread
 * that built this object; results collect by position in mSuccessUrls until cancelAll or the last
 * worker ends the run.
 */
package com.dortefen.ralsavex.utils;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentManager;
import android.util.Log;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageUploadUtil implements ImageUploader.UploadCallback {

    /**
     * Count of files that reached OnUploadComplete; it is sent as the position argument of every
     * UPDATE message, and is read before this file is counted.
     */
    public int mCompleteNumbers;
    /**
     * Sum of each file's latest progress fraction, so it runs from 0 to the file count: one file
     * at 0.5 and another at 1.0 give 1.5.
     */
    public float mPercent;
    // 开始上传
    static final int START = 4;
    // 更新进度
    static final int UPDATE = 1;
    // 上传成功
    static final int SUCCESS = 2;
    // 完成
    static final int COMPLETE = 3;
    // 没有wifi
    static final int NO_WIFI = 6;
    //每个文件实时进度
    static final int PERCENT = 5;
    /**
     * Text of the confirmation dialog that check shows.
     */
    private static final String UPLOAD_NOT_IN_WIFI_TIP = "当前网络不是wifi网络，确定继续上传吗";
    private FragmentManager mFragmentManager;
    /**
     * 超过限制后显示提醒
     */
    private static final int MAX_LENGTH = 2 * 1024 * 1024;
    /**
     * 上传失败统计时使用的tag
     */
    private String TAG;
    /**
     * Copy of the caller's paths; an index here is the position used in every message and in
     * mSuccessUrls.
     */
    private List<String> mPicturePath = new ArrayList<String>();
    /**
     * 同时上传图片的个数
     */
    private int maxUtils = 3;
    /**
     * 当前分配到的图片位置
     */
    private int mCurrentPosition;
    /**
     * Maps each worker to the position it is uploading now; the entry is overwritten when
     * uploadNextFile reuses the worker for another path.
     */
    private HashMap<ImageUploader, Integer> mImageUploaders;
    /**
     * Workers not yet retired; the one that brings it to zero shuts down the pool and sends
     * COMPLETE.
     */
    private int mWorkers;
    private UploadListener mUploadListener;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the
     * constructing thread, which must have one.
     */
    private UploadHandler handler = new UploadHandler();
    private boolean needCheckWifi = true;
    /**
     * Three threads, the highest value maxUtils can take, so every started worker can run at once.
     */
    private final ExecutorService exec = Executors.newFixedThreadPool(3);
    /**
     * Set by cancelAll and cleared by startUpload; each sender and callback returns early while it
     * is set.
     */
    private boolean cancel;
    /**
     * One slot per input path. Network paths are filled in at construction, and local ones stay
     * null until their upload completes, so a null left at the end marks a failure.
     */
    private String[] mSuccessUrls;
    /**
     * 每个文件百分比列表
     */
    private float[] mPercentList;
    private boolean isNeedCheckWifi = true;

    /**
     * Network URLs are stored already reduced to their remote path. maxUtils is lowered to the
     * list size, so two paths give two workers and an empty list gives none.
     */
    public ImageUploadUtil(List<String> imagePathList, UploadListener uploadListener,
                           FragmentManager fragmentManager) {
        mSuccessUrls = new String[imagePathList.size()];
        mPercentList = new float[imagePathList.size()];
        for (int i = 0; i < imagePathList.size(); i++) {
            mPicturePath.add(imagePathList.get(i));
            mPercentList[i] = 0f;
            if (AppUtils.isNetWorkUrl(imagePathList.get(i))) {
                mSuccessUrls[i] = getRemotePath(imagePathList.get(i));
            } else {
                mSuccessUrls[i] = null;
            }
        }
        if (maxUtils > imagePathList.size()) {
            maxUtils = imagePathList.size();
        }
        mImageUploaders = new HashMap<>();
        mUploadListener = uploadListener;
        mFragmentManager = fragmentManager;

    }

    /**
     * 开始上传前检查
     *
     * @return true：有异常，不能继续上传，false：没有异常，可以继续上传
     */
    private boolean check() {
        // Returns true only when wifi checking is on, wifi is off and isInMax reports the estimate
        // over the limit; the upload then waits for the dialog's answer. The do-while(false) lets
        // the first test break out with false.
        boolean ret = false;
        do {
            if (!isNeedCheckWifi) {
                break;
            }

            if (needCheckWifi && !SystemUtil.isWifiConnected() && isInMax()) {
                ret = true;
            }
            if (ret) {
                if (mFragmentManager != null) {
                    DialogCommand.getInstance()
                            .setDialogType("titleContentLeftAndRightTwoBtnType")
                            .setParam(new DialogParam<String>().setContent(UPLOAD_NOT_IN_WIFI_TIP)
                                    .setBtnText(new String[]{AppUtils.getString(R.string.dialog_default_cancel),
                                            AppUtils.getString(R.string.dialog_default_ok)}))
                            .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                            .setCallback(new DialogCallBack() {
                                @Override
                                public void callback(DialogCallBackEntity entity) {
                                    // Position 1002 starts the upload; 1000 and 1001 post NO_WIFI
                                    // so the listener learns the upload was dropped.
                                    switch (entity.getPosition()) {
                                        case 1000:
                                        case 1001:
                                            sendNoWifiCancelMsg();
                                            break;
                                        case 1002:
                                            upload();
                                            break;
                                    }
                                }
                            }).show(mFragmentManager);
                }
            }
        } while (false);
        return ret;
    }


    /**
     * Pre-increments, so it returns the path after the last assigned one; callers must first check
     * that mCurrentPosition is below size - 1, as uploadNextFile does.
     */
    private String getNext() {
        if (mCurrentPosition < mPicturePath.size()) {
            return mPicturePath.get(++mCurrentPosition);
        }
        return null;
    }

    /**
     * 网络地址包含域名，需要去除域名，转换为远端地址
     */
    private String getRemotePath(String originPath) {
        // Keeps the text after the first occurrence of the fixed prefix; a non-network path is
        // returned unchanged.
        return AppUtils.isNetWorkUrl(originPath) ? originPath.substring(originPath.indexOf(
                "cdn.example/images/") + "cdn.example/images/"
                .length()) : originPath;
    }

    /**
     * Counts null slots as failures and traces them only when at least one failed and a tag was
     * set; a null or empty array traces nothing.
     */
    private void logFailUpload(String[] urls) {
        int totalNum = 0;
        int failNum = 0;
        if (urls != null && urls.length > 0) {
            totalNum = urls.length;
            for (int i = 0; i < urls.length; i++) {
                if (urls[i] == null) {
                    failNum++;
                }
            }
        }
        if (failNum > 0) {
            if (!StringUtils.isNullOrEmpty(TAG)) {
                LegoUtils.trace("pageChooseImage", "uploadFail", "className",
                        TAG, "uploadNum", String.valueOf(totalNum), "failNum", String.valueOf(failNum));
            }
        }
    }

    /**
     * Logs each slot and traces failures before posting COMPLETE with the results array.
     */
    private void sendCompleteMsg() {
        if (cancel) {
            return;
        }

        for (String string : mSuccessUrls) {
            Log.d("testComplete", "sendCompleteMsg = " + string);
        }

        Message msg = new Message();
        msg.what = COMPLETE;
        msg.obj = mSuccessUrls;
        logFailUpload(mSuccessUrls);
        handler.sendMessage(msg);
    }

    private void sendNoWifiCancelMsg() {
        if (cancel) {
            return;
        }
        Message msg = new Message();
        msg.what = NO_WIFI;
        handler.sendMessage(msg);
    }

    /**
     * The float is autoboxed into obj; UploadHandler unboxes it with a float cast.
     */
    private void sendPercentMsg(int position, float percent) {
        if (cancel) {
            return;
        }
        Message msg = new Message();
        msg.what = PERCENT;
        msg.arg1 = position;
        msg.obj = percent;
        handler.sendMessage(msg);
    }

    private void sendStartMsg(int mCurrentPosition) {
        if (cancel) {
            return;
        }
        Message msg = new Message();
        msg.what = START;
        msg.arg1 = mCurrentPosition;
        handler.sendMessage(msg);
    }

    private void sendSuccessMsg(int position) {
        if (cancel) {
            return;
        }
        Message msg = new Message();
        msg.what = SUCCESS;
        msg.arg1 = position;
        handler.sendMessage(msg);
    }

    private void sendUpdateMsg(float percent, int position) {
        if (cancel) {
            return;
        }
        Message msg = new Message();
        msg.what = UPDATE;
        msg.obj = percent;
        msg.arg1 = position;
        handler.sendMessage(msg);
    }

    /**
     * Runs after each finished or failed file. Under the lock it either reuses the worker for the
     * next unassigned path or retires it. For example, with five paths and three workers,
     * positions 0 to 2 start and mCurrentPosition is 2. The first two callbacks take positions 3
     * and 4, and the next three each retire a worker until mWorkers reaches zero and COMPLETE is
     * sent if a listener is still attached.
     */
    private void uploadNextFile(ImageUploader uploadUtils) {
        if (cancel) {
            return;
        }

        synchronized (this) {
            if (mCurrentPosition < mPicturePath.size() - 1) {
                String nextFile = getNext();
                mImageUploaders.put(uploadUtils, mCurrentPosition);
                uploadUtils.setPath(nextFile);
                uploadUtils.startAsynTaskToUpload(exec);
            } else {
                mWorkers--;
                if (mWorkers == 0) {
                    exec.shutdown();
                }
                if (mWorkers == 0 && mUploadListener != null) {
                    sendCompleteMsg();
                } else {
                    return;
                }
            }
        }

    }

    @Override
    public void OnStartUpload() {
        if (cancel) {
            return;
        }
    }

    /**
     * Under the lock it reports the running totals, reports success for this worker's position,
     * stores the returned path in that slot and counts the file. The worker then moves on outside
     * the lock.
     */
    @SuppressLint("NULL_DEREFERENCE")
    @Override
    public void OnUploadComplete(String newPhototPath, ImageUploader uploadUtils) {
        if (cancel) {
            return;
        }
        synchronized (this) {
            sendUpdateMsg(mPercent, mCompleteNumbers);
            sendSuccessMsg(mImageUploaders.get(uploadUtils) != null ? mImageUploaders.get(uploadUtils) : 0);
            mSuccessUrls[mImageUploaders.get(uploadUtils)] = newPhototPath;
            mCompleteNumbers++;
        }
        uploadNextFile(uploadUtils);
    }

    /**
     * A failed file leaves its slot as it was set at construction, null for a local path, and the
     * worker moves to the next path.
     */
    @Override
    public void OnUploadError(ImageUploader uploadUtils) {
        if (cancel) {
            return;
        }
        uploadNextFile(uploadUtils);
    }

    /**
     * 放弃上传，返回已经上传好的
     */
    public String[] cancelAll() {
        // Dropping the listener and fragment manager stops UploadHandler from delivering queued
        // messages. shutdownNow interrupts running workers, which check the interrupt flag between
        // chunks. The returned array holds whichever slots were filled so far.
        cancel = true;
        Logger.d("testComplete", "cancel ==" + cancel);

        mFragmentManager = null;
        mUploadListener = null;
        if (mImageUploaders == null || mImageUploaders.size() == 0) {
            return mSuccessUrls;
        }
        if (!exec.isShutdown()) {
            exec.shutdownNow();
        }

        return mSuccessUrls;
    }

    /**
     * @return 是否超过限制
     */
    public boolean isInMax() {
        // Estimates decoded memory from image bounds alone: each side is capped at 1080 and each
        // pixel counts 4 bytes, then the sum is compared with MAX_LENGTH. A 2000 by 1500 image
        // gives 1080 * 1080 * 4 = 4,665,600, which is above 2,097,152, while a 600 by 800 image
        // gives 1,920,000 and stays under. A side of exactly 1080 falls to the last branch.
        boolean ret = false;
        if (mPicturePath != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int imageSize = 0;
            for (String path : mPicturePath) {
                // The options object is shared across the loop, so the bounds-only flag is set
                // again before each decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inJustDecodeBounds = false;

                if (options.outHeight > 1080
                        && options.outWidth > 1080) {
                    imageSize += 1080 * 1080 * 4;
                } else if (options.outHeight > 1080
                        && options.outWidth < 1080) {
                    imageSize +=
                            options.outWidth * 1080 * 4;
                } else if (options.outHeight < 1080
                        && options.outWidth > 1080) {
                    imageSize +=
                            options.outHeight * 1080 * 4;
                } else {
                    imageSize += options.outHeight * options.outWidth * 4;
                }
            }
            if (imageSize > MAX_LENGTH) {
                ret = true;
            }
        }
        return ret;
    }

    public boolean isNeedCheckWifi() {
        return isNeedCheckWifi;
    }

    /**
     * Sends this file's own fraction, then under the lock swaps its old fraction for the new one
     * in the total: a file at 0.25 that reports 0.5 raises mPercent by 0.25.
     */
    @Override
    public void onLoadingPercent(float percent, ImageUploader uploadUtils) {
        if (cancel) {
            return;
        }

        Integer currentPosition = mImageUploaders.get(uploadUtils);
        sendPercentMsg(currentPosition != null ? currentPosition : 0, percent);

        synchronized (this) {
            Float aFloat = mPercentList[mImageUploaders.get(uploadUtils)];
            mPercent = percent - aFloat + mPercent;
            mPercentList[mImageUploaders.get(uploadUtils)] = percent;
            sendUpdateMsg(mPercent, mCompleteNumbers);
        }
    }

    public void setNeedCheckWifi(boolean needCheckWifi) {
        this.needCheckWifi = needCheckWifi;
    }

    /**
     * 设置上传图片时的tag
     */
    public void setTag(String tag) {
        TAG = tag;
    }

    /**
     * Clears any earlier cancel and uploads at once, unless check showed the wifi dialog, whose
     * answer then decides.
     */
    public void startUpload() {
        cancel = false;
        if (!check()) {
            upload();
        }
    }

    /**
     * Gives positions 0 to maxUtils - 1 one worker each and sets mCurrentPosition to the last of
     * them, so getNext hands out maxUtils next. With no paths it sends COMPLETE at once and starts
     * nothing.
     */
    public void upload() {
        if (mUploadListener != null) {
            mUploadListener.startUpload();
        }
        if (0 == maxUtils) {
            sendCompleteMsg();
        }
        mWorkers = maxUtils;
        mCurrentPosition = maxUtils - 1;
        for (int i = 0; i < maxUtils; i++) {

            ImageUploader uploadUtils = new ImageUploader(mPicturePath.get(i), this);
            mImageUploaders.put(uploadUtils, i);
            sendStartMsg(i);
            uploadUtils.startAsynTaskToUpload(exec);
        }
    }

    /**
     * Apart from startUpload, which upload calls directly on its caller's thread, these methods
     * are called from UploadHandler on its looper thread.
     */
    public interface UploadListener {

        /**
         * 开始上传
         */
        void onStart(int position);

        /**
         * 每个文件百分比
         */
        void onLoadingPercent(int position, float perent);

        /**
         * 没有wifi，取消
         */
        void onUploadNotwifiCancel();

        /**
         * 上传进度改变
         */
        void update(float perent, int position);

        /**
         * 上传成功
         */
        void onSuccess(int position);

        /**
         * 开始上传
         */
        void startUpload();

        /**
         * 上传完成
         */
        void onComplete(String[] mSuccessUrls);
    }

    /**
     * Drops every message once the run is cancelled or the listener is gone; obj holds a boxed
     * Float for UPDATE and PERCENT, and the results array for COMPLETE.
     */
    class UploadHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mUploadListener == null || cancel) {
                return;
            }
            switch (msg.what) {
                case START:
                    mUploadListener.onStart(msg.arg1);
                    break;
                case UPDATE:
                    mUploadListener.update((float) msg.obj, msg.arg1);
                    break;
                case PERCENT:
                    mUploadListener.onLoadingPercent(msg.arg1, (float) msg.obj);
                    break;
                case SUCCESS:
                    mUploadListener.onSuccess(msg.arg1);
                    break;
                case COMPLETE:
                    mUploadListener.onComplete((String[]) msg.obj);
                    break;
                case NO_WIFI:
                    mUploadListener.onUploadNotwifiCancel();
                    break;
            }

        }
    }
}
