/*
 * Holds the state of a long-press style preview over chat list items and forwards each state
 * change to an IPreviewStateListener. The fields active, shown, currentPosition, lastActionTime
 * and the last touch coordinates are read and written by the caller. reset clears all of them and
 * signals onDetach, hidePreview only clears shown, and updatePreview just passes the view and
 * position through. isNearLastTouch compares a touch with the previous one and then records it.
 */
package com.ralsavex.module.im.common.utils.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 聊天列表条目预览的状态处理
 */
public class ChatPreviewHandler {

    public static ChangeQuickRedirect changeQuickRedirect;

    /* 依赖控件 */
    public RecyclerView recyclerView;

    public IPreviewStateListener stateListener = null;

    /**
     * Callbacks for the preview lifecycle; in the methods shown, reset calls onDetach, hidePreview
     * calls onHide, and updatePreview calls onUpdate.
     */
    public interface IPreviewStateListener {

        void onAttach();

        /**
         * 更新预览内容
         *
         * @param menuView 预览的View
         * @param position 预览对象的position
         */
        void onUpdate(View menuView, int position);

        void onShow();

        void onHide();

        void onDetach();
    }

    /* 动态变量 */
    /**
     * 是否启用预览功能
     */
    public boolean active = false;

    /**
     * Set to -1 by reset, meaning no item is being previewed.
     */
    public int currentPosition;

    public float lastX;
    public float lastY;

    public long lastActionTime;

    public boolean shown = false;

    public ChatPreviewHandler(RecyclerView recyclerView, IPreviewStateListener stateListener) {
        this.recyclerView = recyclerView;
        this.stateListener = stateListener;
    }

    /**
     * Static accessor for the active flag; a null handler is not handled unless the proxied path
     * returns first.
     */
    public static boolean isActive(ChatPreviewHandler handler) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{handler}, null, changeQuickRedirect, true, 60782, new Class[]{ChatPreviewHandler.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            return handler.active;
        }
    }

    /**
     * 是否是靠近上一次的press的位置
     */
    public final boolean isNearLastTouch(float x, float y) {
        // Near means within 20px on both axes. The current point always replaces the stored one,
        // so each call compares against the previous call. Example: last (100, 100), then (115,
        // 90) gives true, and (130, 100) after that gives false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 60781, new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean isNear = Math.abs(x - lastX) < 20.0F && Math.abs(y - lastY) < 20.0F;
        lastX = x;
        lastY = y;
        return isNear;
    }

    /**
     * 重设预览对象
     */
    public void reset() {
        // Returns every state field to its idle value before notifying onDetach, so the listener
        // already sees the cleared state.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        active = false;
        shown = false;
        currentPosition = -1;
        lastActionTime = 0;
        if (stateListener != null) {
            stateListener.onDetach();
        }
    }

    //隐藏预览界面
    public void hidePreview() {
        // Leaves active and currentPosition untouched, so the preview can be shown again without a
        // reset.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shown = false;
        if (stateListener != null) {
            stateListener.onHide();
        }
    }

    /**
     * 刷新需要预览的View位置与显示内容
     *
     * @param previewView 需要预览的View对象
     * @param position    预览对象的position
     */
    public void updatePreview(View previewView, int position) {
        // Only forwards to the listener; it does not change currentPosition or shown.
        if (PatchProxy.proxy(new Object[]{previewView, new Integer(position)}, this, changeQuickRedirect, false, 60774, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (stateListener != null) {
            stateListener.onUpdate(previewView, position);
        }
    }
}
