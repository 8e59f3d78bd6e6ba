/*
 * Wraps a default zoomable controller, passing transform, bounds, enable and listener calls
 * straight through, and adds long-press detection on top of the touch stream. On ACTION_DOWN, if
 * long-press saving is supported and the image has loaded, it posts a LongPressThread runnable
 * delayed by the system long-press timeout. Lifting the finger, a second pointer, a cancel, or
 * moving past the slop sets flags that stop that runnable from firing. If the runnable finds the
 * gesture still held and still, it sends message 0 to the handler, which calls the long-click
 * listener with the stored image position.
 */
package com.dortefen.ralsavex.components.facebookzoomable.zoomable;

import com.ralsavex.uilib.image.IImageLongClickListener;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.facebook.drawee.gestures.GestureDetector;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimensUtil;

public class ZZZoomableController implements ZoomableController {

    /**
     * Pixel distance from the down point that counts as a move, worked out from 60 dp. Each axis
     * is checked on its own, so a diagonal drag must pass the slop on at least one axis.
     */
    private static final int TOUCH_SLOP = DimensUtil.dip2px(60);
    private ZoomableController mZoomableController;
    private IImageLongClickListener mImageLongClickListener;
    /**
     * Created on the first down and reused after that. The same instance is posted on each armed
     * down and is never removed, so posts from earlier gestures still run later.
     */
    private LongPressThread mLongPressThread;
    private boolean isReleased;
    private boolean isMoved;
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * Number of posted long-press runnables that have not run yet. Example with a 500 ms timeout:
     * down at 0 ms, up, down again at 200 ms gives 2. The run at 500 ms drops it to 1 and does not
     * fire. The run at 700 ms drops it to 0 and fires if the finger is still down.
     */
    private int mCounter;
    /**
     * Starts false, so no long press is armed until checkImageIsLoadComplete(true) is called.
     */
    private boolean mIsLoadComplete;
    private int mCurrentTouchImagePosition;
    private boolean mIsSupportLongPressSave;

    /**
     * Built without a looper argument, so it uses the looper of the thread that creates the
     * controller. Both the delayed runnable and message 0 run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (Wormhole.check(-1000031948)) {
                Wormhole.hook("878f7df15ad103f0d2b6381de4c14fee");
            }
            // 长按事件回调
            if (msg.what == 0 && mImageLongClickListener != null) {
                // The position is fixed at construction, so every callback reports the same image.
                mImageLongClickListener.onImageLongClick(mCurrentTouchImagePosition);
            }
        }
    };

    public ZZZoomableController(IImageLongClickListener imageLongClickListener, int touchImagePosition, boolean isSupportLongPressSave, GestureDetector.ClickListener clickListener) {
        // The cast below relies on newInstance returning a DefaultZoomableController.
        mZoomableController = DefaultZoomableController.newInstance();
        mImageLongClickListener = imageLongClickListener;
        mCurrentTouchImagePosition = touchImagePosition;
        mIsSupportLongPressSave = isSupportLongPressSave;
        ((DefaultZoomableController) mZoomableController).setClickListener(clickListener);
    }

    /**
     * 检查图片是否加载完成
     */
    public void checkImageIsLoadComplete(boolean isLoadComplete) {
        if (Wormhole.check(-1359052910)) {
            Wormhole.hook("fcf662fcad65f48e8db2d5e9746de9a0");
        }
        // Read only on ACTION_DOWN, so a change affects the next press and not one already in
        // progress.
        this.mIsLoadComplete = isLoadComplete;
    }

    @Override
    public float getScaleFactor() {
        if (Wormhole.check(-208578862)) {
            Wormhole.hook("0bdafd74bf88254f203c7ce89609cc40");
        }
        return mZoomableController.getScaleFactor();
    }

    @Override
    public Matrix getTransform() {
        if (Wormhole.check(1106078106)) {
            Wormhole.hook("62021f5a89f26a0ea94e10a1c7320a1c");
        }
        return mZoomableController.getTransform();
    }

    @Override
    public boolean isEnabled() {
        if (Wormhole.check(1442512778)) {
            Wormhole.hook("7e17f57828e723bf5c037326944b852d");
        }
        return mZoomableController.isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Wormhole.check(1173460516)) {
            Wormhole.hook("35ca32dc75ce043c9ad96f603e6b41e5");
        }
        // These are the coordinates of the first pointer only.
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                mLastMotionY = y;
                // Reset for the new gesture. A runnable left over from an earlier gesture may
                // still see these values.
                isReleased = false;
                isMoved = false;
                if (mLongPressThread == null) {
                    mLongPressThread = new LongPressThread();
                }
                Logger.d("ffj", "mCurrentTouchImagePosition: " + (mCurrentTouchImagePosition + 1)
                        + "------" + "mIsSupportLongPressSave :" + mIsSupportLongPressSave + "-------- " + "mIsLoadComplete :" + mIsLoadComplete);
                // 支持长按保存并且资源加载完成
                if (mIsSupportLongPressSave && mIsLoadComplete) {
                    // 每个已投递的长按任务对应一次计数，只有最后一个任务会触发长按
                    ++mCounter;
                    mHandler.postDelayed(mLongPressThread, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing alone makes the pending runnable do nothing. isMoved stays as it was.
                isReleased = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A second finger (such as a pinch) or a cancel blocks the long press for the rest
                // of this gesture.
                isMoved = true;
                isReleased = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMoved) {
                    if (Math.abs(mLastMotionX - x) > TOUCH_SLOP || Math.abs(mLastMotionY - y) > TOUCH_SLOP) {
                        // Once set, this stays true until the next ACTION_DOWN.
                        isMoved = true;
                    }
                }
                break;
        }
        // Every event is still passed on, so zoom and pan work whether or not a long press is
        // pending.
        return mZoomableController.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (Wormhole.check(1659980366)) {
            Wormhole.hook("1dd054089f6c1b01554203deb679a34f");
        }
        mZoomableController.setEnabled(enabled);
    }

    @Override
    public void setImageBounds(RectF imageBounds) {
        if (Wormhole.check(-827283667)) {
            Wormhole.hook("a5212f968836e7939282e45c9dec77ef");
        }
        mZoomableController.setImageBounds(imageBounds);
    }

    @Override
    public void setListener(Listener listener) {
        if (Wormhole.check(995648895)) {
            Wormhole.hook("602181f27e95b1741bd277ef239dd0e8");
        }
        mZoomableController.setListener(listener);
    }

    @Override
    public void setViewBounds(RectF viewBounds) {
        if (Wormhole.check(-1309837981)) {
            Wormhole.hook("ab33b0837fde8ac66a7aaacb4d287d0f");
        }
        mZoomableController.setViewBounds(viewBounds);
    }

    private class LongPressThread implements Runnable {
        @Override
        public void run() {
            if (Wormhole.check(-439260711)) {
                Wormhole.hook("4d30d365fc40933a9d59b803e6f212a8");
            }
            --mCounter;
            Message message = new Message();
            // Fires only for the newest pending post, and only while the finger is down and has
            // not moved.
            if (mCounter <= 0 && !isReleased && !isMoved) {
                // Setting both flags stops a second firing within the same gesture.
                isReleased = true;
                isMoved = true;
                message.what = 0;
                mHandler.sendMessage(message);
            }
        }
    }
}
