/*
 * Turns an image button into either a tap-to-capture control or a press-and-hold recording
 * control. setMode installs one of two prepared listeners. In mode 2 a tap calls the picture
 * listener and then the inner click listener. In mode 3 a long press asks the video listener to
 * start recording, and longPress records whether that start succeeded. onTouchEvent uses longPress
 * to pause recording when the finger lifts or the gesture is cancelled.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.media.listener.OnCapturePictureListener;
import com.dortefen.ralsavex.media.listener.OnRecordVideoListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 多媒体录制按钮
 *
 *
 */
public class MultiMediaRecordButton extends ZZImageView {
    /**
     * Robust redirect; when a PatchProxy.proxy call below reports isSupported, the redirected
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //录制模式，2代表拍照，3代表录像
    private int mode;
    private OnRecordVideoListener mRecordVideoListener;
    private OnCapturePictureListener mCapturePictureListener;
    private boolean longPress = false; //是否长按录像

    /**
     * Extra tap callback for mode 2, invoked after the capture listener.
     */
    private InnerClickListener innerClickListener;

    public interface InnerClickListener{
        void innerClick();
    }
    public MultiMediaRecordButton(Context context) {
        // Both shorter constructors chain to the three-argument one, which only calls the
        // superclass, so no gesture listener is active until setMode is called.
        this(context, null);
    }

    public MultiMediaRecordButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiMediaRecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30262, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The capture listener runs before innerClickListener; either may be null and is then
            // skipped.
            if (mCapturePictureListener != null) {
                mCapturePictureListener.onCapturePicture();
            }

            if (innerClickListener != null){
                innerClickListener.innerClick();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };
    private OnLongClickListener onLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30263, new Class[]{View.class}, Boolean.TYPE);
            if(result.isSupported) {
                return ((Boolean)result.result).booleanValue();
            }
            NBSActionInstrumentation.onLongClickEventEnter(v);
            // longPress becomes true only when a record listener exists and onStartRecord returns
            // true, so a refused start never triggers a pause on release.
            longPress = mRecordVideoListener != null && mRecordVideoListener.onStartRecord();
            NBSActionInstrumentation.onLongClickEventExit();
            // Returning true consumes the long press, so the view does not also perform a regular
            // click when the finger lifts.
            return true;
        }
    };

    public void setInnerClickListener(InnerClickListener listener){
        this.innerClickListener = listener;
    }

    /**
     * 设置模式
     *
     * @param mode
     */
    public void setMode(int mode) {
        if(PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 30260, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mode = mode;
        // Each mode clears the other gesture's listener so a tap and a hold never both act. Values
        // other than 2 and 3 store the mode but leave the current listeners in place.
        if (mode == 2) {
            setOnClickListener(onClickListener);
            setOnLongClickListener(null);
        } else if (mode == 3) {
            setOnClickListener(null);
            setOnLongClickListener(onLongClickListener);
        }
    }

    /**
     * 手指抬起或者取消，并且当前处于视频录制状压，暂停视频录制
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30261, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if(result.isSupported) {
            return ((Boolean)result.result).booleanValue();
        }
        // Checked before super.onTouchEvent, so the pause happens on the same UP or CANCEL that
        // ends the hold. longPress is then reset so a later release does not pause again.
        if ((event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP)
                && longPress && mRecordVideoListener != null) {
            mRecordVideoListener.onPauseRecord();
            longPress = false;
        }
        // Passing every event on keeps the standard click and long-click detection that the two
        // listeners depend on.
        return super.onTouchEvent(event);
    }

    /**
     * Listeners can be set before or after setMode, because the handlers read these fields at
     * event time.
     */
    public void setRecordVideoListener(OnRecordVideoListener listener) {
        mRecordVideoListener = listener;
    }

    public void setCapturePictureListener(OnCapturePictureListener listener) {
        mCapturePictureListener = listener;
    }

}
