/*
 * A ScrollView that hosts one AbsListView and decides, gesture by gesture, whether a vertical drag
 * scrolls itself or is left to the list. setAbsListView registers the list and sizes it to the
 * screen height minus reduceAreaHeight, which includes the status bar height. It also installs a
 * scroll listener that updates isAbsListViewTouch, reports reaching the bottom and forwards
 * callbacks to mOnScrollListener. onScrollChanged also rewrites isAbsListViewTouch from the list's
 * screen position. onInterceptTouchEvent reads that flag, the docked position and the isIntercept
 * switch to pick who handles the drag.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

public class MyScrollView extends ScrollView {

    public interface IAbsListViewListener {
        void atBottom();
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
    /**
     * Passed to the PatchProxy.proxy calls below; whenever a call reports isSupported, its result
     * is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * When true, the final return of onInterceptTouchEvent is always false. Written by
     * onScrollChanged and by the list's onScrollStateChanged, and each call overwrites the other's
     * value.
     */
    private boolean isAbsListViewTouch;
    /**
     * Baseline of the current drag; reset on DOWN, on UP and on every move of 10 px or less.
     */
    private float lastX;
    private float lastY;
    /**
     * Caller's height plus the status bar height. The list counts as docked when its screen y
     * equals reduceAreaHeight - ignore.
     */
    private int reduceAreaHeight = 0;
    private int ignore = 0;
    /**
     * Shared buffer for getLocationOnScreen, so getLocationY does not allocate on every touch or
     * scroll event.
     */
    private int[] location = new int[2];
    private AbsListView absListView;
    /**
     * When false, onInterceptTouchEvent returns false before the docked check or super is reached.
     */
    private boolean isIntercept = true;
    private IAbsListViewListener listener;
    /**
     * 滑动的监听器
     */
    private AbsListView.OnScrollListener mOnScrollListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    private void logE(String s) {
    }

    private int getLocationY(View v) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4005, new Class[]{View.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Overwrites the shared location array; index 1 holds the view's top in screen pixels.
        v.getLocationOnScreen(location);
        return location[1];
    }


    /**
     * The special branch runs only when the list sits exactly at the docked y. Any other position
     * falls straight through to the final return.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4001, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (!isIntercept) {
            return false;
        }
        if (absListView != null &&
                getLocationY(absListView) == reduceAreaHeight - ignore) {
            final int intAction = ev.getAction();
            float x = ev.getX();
            float y = ev.getY();
            // Applies only when the list is empty or its first child's top is 0, meaning the list
            // shows its first row flush with its top.
            if ((absListView.getChildAt(0) != null &&
                    absListView.getChildAt(0).getTop() == 0) || absListView.getChildAt(0) == null) {
                //我们的listView 和父ScrollView没有偏移量
                switch (intAction) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        logE("MotionEvent.ACTION_DOWN");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float absY = Math.abs(y - lastY);
                        float x_reduce = x - lastX;
                        float y_reduce = y - lastY;
                        logE("" + x_reduce + "*****" + y_reduce);
                        // Example: lastY 100, y 85 gives absY 15 and y_reduce -15, so the finger
                        // moved up and the list keeps the gesture. y 115 returns true and the
                        // ScrollView takes the drag. Because small moves reset the baseline, a
                        // drag of 10 px or less per event never crosses the threshold.
                        if (absY > 10) {
                            if (y_reduce < 0) {
                                //这里是上滑
                                return false;
                            } else {
                                //这里是下滑
                                return true;
                            }
                        } else {
                            lastX = x;
                            lastY = y;
                        }
                        logE("MotionEvent.ACTION_UP");
                        break;
                    case MotionEvent.ACTION_UP:
                        lastX = x;
                        lastY = y;
                        logE("MotionEvent.ACTION_UP");
                        break;
                    default:
                        logE("getAction:" + ev.getAction());
                        break;
                }

            }

        }
        // super is called before the && test, so the ScrollView's own handling still sees each
        // event that reaches here, even when isAbsListViewTouch decides the result.
        boolean superIntercept = super.onInterceptTouchEvent(ev);
        logE("!isAbsListViewTouch:" + !isAbsListViewTouch + "   super:" + superIntercept);
        return !isAbsListViewTouch && superIntercept;
    }

    /**
     * The listener is told first. Example: reduceAreaHeight 200 and ignore 0: a list at screen y
     * 180 sets isAbsListViewTouch to true, and at y 250 sets it to false.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (PatchProxy.proxy(new Object[]{new Integer(l), new Integer(t), new Integer(oldl), new Integer(oldt)}, this, changeQuickRedirect, false, 4002, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
        if (absListView != null) {
            isAbsListViewTouch = getLocationY(absListView) <= reduceAreaHeight - ignore;
        }
    }

    public int getAbsListScrollY(AbsListView pAbsListView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pAbsListView}, this, changeQuickRedirect, false, 4003, new Class[]{AbsListView.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Estimates the scroll offset by assuming every row is as tall as the first visible one.
        // Example: position 3, height 100, top -40 gives 3*100 + 40 = 340. An empty list gives 0.
        View c = pAbsListView.getChildAt(0); //this is the first visible row
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = pAbsListView.getFirstVisiblePosition();
        int top = -c.getTop();
        return firstVisiblePosition * c.getHeight() + top;
    }

    /**
     * Stays off until restoreScrollViewIntercept is called.
     */
    public void stopScrollViewIntercept() {
        isIntercept = false;
    }

    public void restoreScrollViewIntercept() {
        isIntercept = true;
    }

    public AbsListView getAbsListView() {
        return absListView;
    }

    /**
     * 获取系统状态栏的高度
     */
    private int getSystemStatusBarHeight() {
        // Reads the status bar height through reflection on an internal resource class. Any
        // exception is printed and 0 is returned, so reduceAreaHeight then equals the caller's
        // value.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4007, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getContext().getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 重新设置高度
     */
    private void setLayoutHeight(AbsListView pabsListView, int height) {
        if (PatchProxy.proxy(new Object[]{pabsListView, new Integer(height)}, this, changeQuickRedirect, false, 4006, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // lp is used without a null check, so the list must already have LayoutParams, for example
        // from inflation.
        ViewGroup.LayoutParams lp = pabsListView.getLayoutParams();
        lp.height = height;
        pabsListView.setLayoutParams(lp);
    }

    /**
     * reduceAreaHeight must be set before setLayoutHeight uses it. Example: screen 1920 px, reduce
     * 125, status bar 75 gives a list height of 1920 - 200 = 1720.
     */
    public void setAbsListView(AbsListView pabsListView, int pReduceAreaHeight, int pIgnore, IAbsListViewListener pIlistener) {
        if (PatchProxy.proxy(new Object[]{pabsListView, new Integer(pReduceAreaHeight), new Integer(pIgnore), pIlistener}, this, changeQuickRedirect, false, 4004, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, IAbsListViewListener.class}, Void.TYPE).isSupported) {
            return;
        }
        listener = pIlistener;
        absListView = pabsListView;
        reduceAreaHeight = pReduceAreaHeight + getSystemStatusBarHeight();
        ignore = pIgnore;
        DisplayMetrics dm;
        dm = getContext().getResources().getDisplayMetrics();
        setLayoutHeight(pabsListView, dm.heightPixels - reduceAreaHeight);
        // Replaces any scroll listener already on the list. Other code reaches these callbacks
        // through setOnScrollListener instead.
        pabsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 4008, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only an empty list or a first child at top 0 clears the flag.
                isAbsListViewTouch = !(view.getChildAt(0) == null || view.getChildAt(0).getTop() == 0);
                // Fires on each idle state while the last item is visible, so atBottom can repeat
                // without further scrolling.
                if (scrollState == SCROLL_STATE_IDLE
                        && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (listener != null) {
                        listener.atBottom();
                    }
                }
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 4009, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /**
     * 设置滑动监听器
     */
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // May be called before or after setAbsListView, because the forwarding listener reads this
        // field at callback time.
        this.mOnScrollListener = l;
    }

}
