/*
 * Lets an EditText with overflowing text scroll itself inside a scrolling parent. On each touch it
 * stops the parent from intercepting. It hands interception back when the finger drags toward an
 * edge the text cannot scroll past, or when the gesture ends. Movement is measured against the
 * previous event's Y, and a change smaller than the system touch slop counts as none.
 */
package com.ralsavex.module.community.business.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralsavex.uilib.common.ZZEditText;

import app.util.impl.UtilRegistry;

public class InterceptEditText extends ZZEditText implements View.OnTouchListener{
    public float lastTouchY;
    /**
     * Read once at class load from the application context, so every instance shares one slop
     * value.
     */
    public static final int touchSlop = ViewConfiguration.get(UtilRegistry.getAppUtil().getApplicationContext()).getScaledTouchSlop();

    public InterceptEditText(Context context) {
        super(context);
        init();
    }

    public InterceptEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InterceptEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init(){
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean canTopScroll = canScrollVertically(-1);
        boolean canBottomScroll = canScrollVertically(1);
        // Text that fits needs no inner scrolling, so the parent keeps full control.
        if(!canTopScroll && !canBottomScroll){
            return false;
        }

        //请求父view，不要拦截touch事件
        getParent().requestDisallowInterceptTouchEvent(true);

        float deltaY = calcDeltaY(event);
        if(deltaY>0){
            //手指由上向下移动
            if(!canTopScroll){
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }else if(deltaY<0){
            //手指由下向上移动
            if(!canBottomScroll){
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Updated on every move, even below the slop, so a drag of less than touchSlop per
                // event never counts as movement.
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                //touch事件结束，将lastTouchY，设置为0，之后不再拦截事件
                lastTouchY = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                //touch事件结束，将lastTouchY，设置为0，之后不再拦截事件
                lastTouchY = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Always false, so the EditText's own touch handling still runs.
        return false;
    }

    private float calcDeltaY(MotionEvent event){
        // Zero means there is no previous point, as after UP or CANCEL; a real previous Y of
        // exactly 0 is treated the same way. With a slop of 8 and a last Y of 100, a Y of 105
        // gives 0 and a Y of 120 gives 20.
        if(lastTouchY!=0){
            float deltaY = event.getY()- lastTouchY;
            if(Math.abs(deltaY)<touchSlop){
                //认为滑动距离比当前View的scrollSlop还小，忽略掉
                return 0;
            }
            return deltaY;
        }
        return 0;
    }
}
