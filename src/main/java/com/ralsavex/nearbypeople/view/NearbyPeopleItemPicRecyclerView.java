/*
 * A RecyclerView subclass that reports taps landing on no child item. Every touch event reaching
 * onTouchEvent is first fed to a gesture detector and then handled normally. When the detector
 * sees a single tap up, findChildViewUnder tests the tap point. If it hits nothing and
 * setBlankListener has supplied a listener, that listener receives this view.
 */
package com.ralsavex.nearbypeople.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRecyclerView;

/**
 * 
 * 图片recyclerview，点击空白区域时回调
 *
 */
public class NearbyPeopleItemPicRecyclerView extends ZZRecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 空白区域点击回调
     */
    public interface BlankClickListener{
        void onBlankClick(View blankView);
    }

    /**
     * 空白区域点击回调
     */
    private BlankClickListener blankListener;
    /**
     * This field initializer runs after the superclass constructor, so getContext() already
     * returns the context the constructors were given.
     */
    private GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener(){
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 47409, new Class[]{MotionEvent.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // The coordinates are relative to this view; null means the tap fell outside every
            // item view, such as in the space after the last item.
            if (findChildViewUnder(e.getX(), e.getY()) == null) {
                if (blankListener != null) {
                    blankListener.onBlankClick(NearbyPeopleItemPicRecyclerView.this);
                }
            }
            return true;
        }
    });

    public NearbyPeopleItemPicRecyclerView(Context context) {
        this(context, null);
    }

    public NearbyPeopleItemPicRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearbyPeopleItemPicRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置空白区域点击回调
     */
    public void setBlankListener(BlankClickListener blankListener) {
        this.blankListener = blankListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 47408, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The detector only observes the event. Its return value is discarded, and the event still
        // goes to super.onTouchEvent so scrolling and item handling continue.
        gestureDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }
}
