/*
 * Makes a floating window view draggable: each touch that reaches the group is recorded, and each
 * move is turned into new WindowManager coordinates for the window itself, while the children
 * still get their normal events. The window manager and layout params must be handed in through
 * the two setters before any drag. The params object is changed in place and passed back on each
 * updateViewLayout. Touch coordinates are kept in static fields, so all instances share them.
 */
package com.ralsavex.module.live.liveroom.floatball;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.view.RoundRelativeLayout;

import app.util.AppHelper;
import app.core.live.room.presenter.LiveRoomState;
import h.g0.k0.c0.j0.l0.LiveTracker;

/**
 * 直播小窗ViewGroup
 */
public class LiveVideoWindowGroup extends RoundRelativeLayout {

    /**
     * Read by each PatchProxy.proxy call; when the proxy reports isSupported, the method returns
     * the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public WindowManager windowManager;
    public WindowManager.LayoutParams windowParams;

    public int statusBarHeight;//状态栏的高度
    public int touchSlop;//系统所能识别的最小滑动距离

    /**
     * Last move position in screen coordinates; rawY has the status bar height already subtracted.
     */
    public static float rawX;
    public static float rawY;
    public static float downX;
    public static float downY;//按下前相对控件的坐标
    public static float downRawX;
    public static float downRawY;//按下前相对于整个屏幕的坐标


    public LiveVideoWindowGroup(Context context) {
        this(context, null);
    }

    public LiveVideoWindowGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveVideoWindowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // touchSlop is the device-scaled distance the UP branch uses to tell a tap from a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Caches the height on first use; a stored 0 counts as unknown, so a device reporting 0 is
     * queried again on each move.
     */
    private int getStatusBarHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59697, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (statusBarHeight == 0) {
            statusBarHeight = AppHelper.getDeviceUtil().getStatusBarHeight();
        }
        return statusBarHeight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 59695, new Class[]{MotionEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // result stays true, so the group claims the gesture unless the super dispatch returns
        // false; returning false on DOWN means Android delivers no later MOVE or UP to this view,
        // so no drag follows.
        boolean result = true, isMove = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                //获取相对屏幕的坐标，即以屏幕左上角为原点
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Children also receive this MOVE through the dispatch after the switch.
                rawX = ev.getRawX();
                rawY = ev.getRawY() - getStatusBarHeight();
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                //如果手指离开屏幕时，按下和松开的位置没有变化，则视为点击事件
                if (Math.abs(ev.getRawX() - downRawX) > touchSlop
                        || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                    // A drag past touchSlop on either axis sends the children a CANCEL instead of the
                    // UP, so the release fires no child click but still counts as handled.
                    isMove = true;
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                break;
        }
        // Only a drag skips dispatching the original event; DOWN, MOVE and taps all reach the
        // children.
        if (!isMove && !super.dispatchTouchEvent(ev)) {
            return false;
        }
        return result;
    }

    /**
     * 更新悬浮view在屏幕中的位置
     */
    private void updateViewPosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59696, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // windowParams is not null-checked, so both setters must have run before the first MOVE.
        if (windowManager != null) {
            //获取相对屏幕的坐标，即以屏幕左上角为原点
            windowParams.x = (int) (rawX - downX);
            windowParams.y = (int) (rawY - downY);
            windowManager.updateViewLayout(this, windowParams);
            // A tracking event is sent for every MOVE step, not once per drag.
            LiveTracker.track("floatWindowDrag", "roomId", LiveRoomState.getInstance().getRoomId());
        }
    }

    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public void setWindowManagerParams(WindowManager.LayoutParams windowParams) {
        this.windowParams = windowParams;
    }

}
