package com.ralsavex.uilib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听软键盘的弹出与收起：观察页面根布局的可见区域，底部被遮住的高度超过屏幕高度的 1/4 视为键盘弹出。
 * 用完调用 {@link #removeSoftKeyboardStateListener(SoftKeyboardStateListener)}，最后一个监听移除时停止观察。
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private final List<SoftKeyboardStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Rect visibleRect = new Rect();
    private boolean keyboardOpened;
    private boolean observing;

    public SoftKeyboardStateHelper(Activity activity) {
        this(activity == null ? null : activity.getWindow().getDecorView());
    }

    public SoftKeyboardStateHelper(View rootView) {
        this.rootView = rootView;
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (!observing && rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            observing = true;
        }
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && observing && rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            observing = false;
        }
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        rootView.getWindowVisibleDisplayFrame(visibleRect);
        int screenHeight = rootView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visibleRect.bottom;
        if (!keyboardOpened && keyboardHeight > screenHeight / 4) {
            keyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (keyboardOpened && keyboardHeight <= screenHeight / 4) {
            keyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public interface SoftKeyboardStateListener {
        /**
         * @param keyBoardHeight 键盘高度（像素）
         */
        void onSoftKeyboardOpened(int keyBoardHeight);

        void onSoftKeyboardClosed();
    }
}
