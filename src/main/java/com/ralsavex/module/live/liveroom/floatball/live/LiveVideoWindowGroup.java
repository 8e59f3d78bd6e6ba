/*
 * Lets a rounded floating video layout be dragged around by moving its window through
 * WindowManager on every move event. A down event records where the finger touched, and each move
 * places the window so the finger keeps that same offset inside the view. On up, a gesture that
 * went past the touch slop is swallowed so children do not treat it as a tap. Once a window
 * manager is set, moves write into the params from setWindowManagerParams, so those params must be
 * supplied before any drag.
 */
package com.ralsavex.module.live.liveroom.floatball.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.ralsavex.module.live.liveroom.view.RoundRelativeLayout;
import com.ralsavex.util.common.UtilGetter;
public class LiveVideoWindowGroup extends RoundRelativeLayout {
    private WindowManager mWindowManager;

    /**
     * These are static, so the last touch positions are shared by every instance of this view.
     */
    private static float downX;
    private static float downY;
    private static float rawDownX;
    private static float rawDownY;
    private static float rawMoveX;
    private static float rawMoveY;
    private int mTouchSlop;
    private int statusBarHeight;
    private WindowManager.LayoutParams windowLayoutParams;

    public LiveVideoWindowGroup(Context context) {
        this(context, null);
    }

    public LiveVideoWindowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveVideoWindowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop(); //最小滚动距离
    }

    public void setWindowManager(WindowManager windowManager) {
        mWindowManager = windowManager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consume = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                rawDownX = ev.getRawX();
                rawDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                rawMoveX = ev.getRawX();
                rawMoveY = ev.getRawY() - getStatusBarHeight();// 状态栏高度

                updateWindowPosition();
                break;
            // With a slop of 8px, a finger that ends 10px right of its down point returns true
            // here without calling super, so the up event never reaches the children.
            case MotionEvent.ACTION_UP:
                float rawUpX = ev.getRawX();
                float rawUpY = ev.getRawY();
                //移动超过最小滚动距离时视为拖动，消费该事件
                if (Math.abs(rawUpX - rawDownX) > mTouchSlop
                        || Math.abs(rawUpY - rawDownY) > mTouchSlop) {
                    consume = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return consume || super.dispatchTouchEvent(ev);
    }

    /**
     * set window mLayoutParams for location
     */
    public void setWindowManagerParams(WindowManager.LayoutParams layoutParams) {
        windowLayoutParams = layoutParams;
    }

    /**
     * update window int coordinates
     */
    private void updateWindowPosition() {
        if (mWindowManager != null) {
            // Subtracting the down position inside the view keeps the grabbed point under the
            // finger. For example, a down at local (20, 30) followed by a move to raw (300, 500)
            // with a 60px status bar gives x = 280 and y = 410.
            windowLayoutParams.x = (int) (rawMoveX - downX);
            windowLayoutParams.y = (int) (rawMoveY - downY);
            mWindowManager.updateViewLayout(this, windowLayoutParams);
        }
    }

    private int getStatusBarHeight(){
        // Zero means the height has not been fetched yet, so it is looked up once and then cached;
        // if the lookup returns zero, it is fetched again on the next move.
        if ( statusBarHeight == 0){
            statusBarHeight = UtilGetter.deviceUtil().getStatusBarHeight();
        }
        return statusBarHeight;
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
