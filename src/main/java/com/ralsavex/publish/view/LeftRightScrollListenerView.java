/*
 * Wraps its children in a FrameLayout that watches every touch for a quick, mostly horizontal
 * swipe. It reports such a swipe as a left or right fling to a DirectionListener.
 * dispatchTouchEvent feeds each event to a GestureDetector that initDetector builds from
 * gestureListener. onFling applies the direction, speed and distance tests and passes this view to
 * the listener. Events the detector reports as consumed are not passed on to the children.
 */
package com.ralsavex.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LeftRightScrollListenerView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Optional; when it is null, a qualifying fling is still consumed but no one is notified.
     */
    public DirectionListener directionListener;

    public GestureDetector gestureDetector;
    public LeftRightScrollListenerView(@NonNull Context context) {
        super(context);
        initDetector();
    }

    public LeftRightScrollListenerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDetector();
    }

    public LeftRightScrollListenerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDetector();
    }

    /**
     * All three constructors call this. It relies on gestureListener already being set, which
     * holds because field initializers run before any constructor body.
     */
    public final void initDetector(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        gestureDetector = new GestureDetector(getContext(),gestureListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev},this,changeQuickRedirect,false,83397,new Class[]{MotionEvent.class},Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        // The detector sees the event first. When it returns true, for example for the up event
        // that completes a recognised fling, super.dispatchTouchEvent is skipped and the children
        // never get that event.
        return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * Declared after the constructors but still created before their bodies run, as all field
     * initializers are.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onContextClick(MotionEvent e) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{e},this,changeQuickRedirect,false,83398,new Class[]{MotionEvent.class},Boolean.TYPE);
            if(result.isSupported){
                return (Boolean) result.result;
            }
            // Defers to the default listener behaviour.
            return super.onContextClick(e);
        }

        /**
         * @param e1 先按下的touch event
         * @param e2 后按下的touch event
         * @param velocityX X方向滑动速度 正数：左->右  负数：右->左;
         * @param velocityY Y方向滑动速度
         * @return true：手势已被处理，不会向下传递事件 false：手势未被处理
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{e1, e2,new Float(velocityX), new Float(velocityY)},
                    this, changeQuickRedirect, false, 83399, new Class[]{MotionEvent.class, MotionEvent.class, float.class, float.class},
                    boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // A positive currentXDiff means the finger moved right.
            float currentXDiff = e2.getX() - e1.getX();
            float currentYDiff = e2.getY() - e1.getY();
            /**
             * 判断手势
             * 1.X轴差值 需要大于 Y轴上的差值
             * 2.X轴速度大于800
             * 3.X轴差值越过界限
             */
            if(Math.abs(currentXDiff) > Math.abs(currentYDiff)
                        && Math.abs(velocityX) > 800){
                // Example: e1.x 200, e2.x 350, a vertical move of 20 and velocityX 1200 pass the
                // dominance and speed tests, and dx 150 exceeds 100, so rightFling is called and
                // true returned. The same swipe ending at x 120 (dx -80) fails both distance tests
                // and returns false.
                if(currentXDiff > 100 ){
                    // 右划
                    if(directionListener!=null){
                        directionListener.rightFling(LeftRightScrollListenerView.this);
                    }
                    // The fling is consumed even when no listener is set.
                    return true;
                }else if(currentXDiff < 0 && - currentXDiff > 100){
                    // 左划
                    if(directionListener!=null){
                        directionListener.leftFling(LeftRightScrollListenerView.this);
                    }
                    return true;
                }
            }

            return false;

        }
    };

    public void setDirectionListener(DirectionListener listener){
        directionListener = listener;
    }
    /**
     * Each callback receives the view that detected the fling. leftFling is for a right-to-left
     * swipe and rightFling for a left-to-right one.
     */
    public interface DirectionListener{
        void leftFling(View view);
        void rightFling(View view);
    }
}
