/*
 * A horizontal scroll view that reports single taps to a listener and keeps normal scrolling.
 * setOnClickListener stores the listener in a field instead of the standard one. A GestureDetector
 * fed from onTouchEvent calls it from onSingleTapUp, so drags past the touch slop do not count as
 * clicks.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 可点击的横向滚动视图，单击时回调点击监听
 */
public class ClickableHorizontalScrollView extends HorizontalScrollView {

    /**
     * Held here rather than by View, so View's own click dispatch never calls it.
     */
    public View.OnClickListener clickListener;
    public GestureDetector gestureDetector;

    public ClickableHorizontalScrollView(Context context){
        super(context);
        initGestureDetector(context);
    }

    public ClickableHorizontalScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
        initGestureDetector(context);
    }

    public ClickableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initGestureDetector(context);
    }

    public final void initGestureDetector(Context context){
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){

            @Override
            public boolean onSingleTapUp(MotionEvent e){
                if(clickListener != null){
                    clickListener.onClick(ClickableHorizontalScrollView.this);
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // The detector's result is ignored, so every event still reaches the scrolling logic in
        // super.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener){
        clickListener = listener;
    }
}
