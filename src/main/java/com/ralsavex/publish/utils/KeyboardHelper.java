/*
 * Detects the soft keyboard showing and hiding by watching how the visible height of an Activity's
 * content view changes. addKeyboardListener registers a KeyboardLayoutListener on the content
 * view's ViewTreeObserver and returns it. The caller must keep that object and pass it to
 * removeKeyboardListener. On each global layout the listener compares the visible window height
 * with its last recorded value and reports changes larger than a fixed gap.
 */
package com.ralsavex.publish.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.ZLog;

/**
 * 软键盘工具类
 * 
 * @usage
 * 当需要判断软键盘出现或隐藏时，调用addKeyboardListener， 得到返回值mKeyboardLayoutListener，在onDestroy中调用removeKeyboardListener
 */
public class KeyboardHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 监听软键盘状态
     * @param activity 监听软键盘的Activity
     * @param showingListener 监听软键盘的接口
     * @param heightListener 监听软键盘高度的接口
     * @return 注册的OnGlobalLayoutListener，需通过removeKeyboardListener移除
     */
    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(
            Activity activity,
            OnKeyboardShowingListener showingListener,
            OnKeyboardHeightListener heightListener) {
        // Like the other methods here, a patch that reports isSupported replaces the whole body,
        // including registration.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, showingListener, heightListener},
                null, changeQuickRedirect, true, 83258,
                new Class[]{Activity.class,
                        OnKeyboardShowingListener.class,
                        OnKeyboardHeightListener.class},
                ViewTreeObserver.OnGlobalLayoutListener.class);
        if (result.isSupported) {
            return (ViewTreeObserver.OnGlobalLayoutListener) result.result;
        }
        // A null activity registers nothing and returns null; passing that null to
        // removeKeyboardListener later is harmless, because it returns early on a null activity.
        if (activity == null) {
            return null;
        }
        // The content view is cast to FrameLayout, so the activity's android.R.id.content must be
        // one.
        FrameLayout mRootViewLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        KeyboardLayoutListener mKeyboardLayoutListener =
                new KeyboardLayoutListener(mRootViewLayout, showingListener, heightListener);
        mRootViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardLayoutListener);
        return mKeyboardLayoutListener;
    }

    /** As above, with no height listener. */
    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(
            Activity activity, OnKeyboardShowingListener showingListener) {
        // Passing null for the height listener is allowed, because onGlobalLayout checks it before
        // use.
        return addKeyboardListener(activity, showingListener, null);
    }

    /**
     * 移除软键盘状态监听
     */
    public static void removeKeyboardListener(Activity activity,
            ViewTreeObserver.OnGlobalLayoutListener mKeyboardLayoutListener) {
        if (PatchProxy.proxy(
                new Object[]{activity, mKeyboardLayoutListener}, null, changeQuickRedirect, true,
                83259,
                new Class[]{Activity.class, ViewTreeObserver.OnGlobalLayoutListener.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        ViewGroup mRootViewLayout = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the exact listener instance returned by addKeyboardListener is removed; a different
        // instance leaves the registered one active.
        mRootViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardLayoutListener);
    }



    /**
     * 监听键盘弹起/隐藏状态的接口 （布尔值型）
     */
    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    /**
     * 监听键盘弹起/隐藏状态的接口 （高度型）
     */
    public interface OnKeyboardHeightListener {
        //键盘正在弹起
        void onKeyboardHeight(int heightDistance);
    }

    public static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final ViewGroup rootView;

        public final OnKeyboardShowingListener showingListener;
        public final OnKeyboardHeightListener heightListener;
        /**
         * Baseline visible height in pixels. 0 means no baseline has been recorded yet, and it is
         * updated only when a show or hide is reported.
         */
        public int lastVisibleHeight;

        public KeyboardLayoutListener(ViewGroup rootView,
                OnKeyboardShowingListener showingListener,
                OnKeyboardHeightListener heightListener
        ) {
            this.rootView = rootView;
            this.showingListener = showingListener;
            this.heightListener = heightListener;
        }

        @Override
        public void onGlobalLayout() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83266,
                    new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (rootView == null) {
                return;
            }
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            // 屏幕可视高度
            int visibleHeight = r.height();
            // The first layout only records the baseline and reports nothing. If the frame height
            // is 0, the baseline stays unset and the next layout tries again.
            if (lastVisibleHeight == 0) {
                // 首次记录可视高度
                lastVisibleHeight = visibleHeight;
                return;
            }
            if (lastVisibleHeight == visibleHeight) {
                return;
            }
            ZLog.traceFormat("KeyboardHelper visibleHeight = %s, rootViewVisibleHeight = %s",
                    visibleHeight, lastVisibleHeight);
            //可视高度减少
            int alter = lastVisibleHeight - visibleHeight;
            // Changes of 200 px or less are ignored, and the baseline is left unchanged, so later
            // heights are compared with the old baseline. For example, with a baseline of 2000, a
            // height of 1900 reports nothing.
            int gap = 200;
            // For example, a baseline of 2000 and a visible height of 1200 give alter = 800, so
            // the height listener gets 800, the showing listener gets true, and the baseline
            // becomes 1200.
            if (alter > gap) {
                //键盘已弹起
                if(heightListener != null){
                    heightListener.onKeyboardHeight(alter);
                }
                if (showingListener != null) {
                    showingListener.onKeyboardShowing(true);
                }
                lastVisibleHeight = visibleHeight;
            } else if (visibleHeight - lastVisibleHeight > gap) {
                // 键盘已收起
                if (showingListener != null) {
                    showingListener.onKeyboardShowing(false);
                }
                lastVisibleHeight = visibleHeight;
            }
        }
    }
}
