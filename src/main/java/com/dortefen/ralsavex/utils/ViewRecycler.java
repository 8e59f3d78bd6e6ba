/*
 * Keeps detached Views in the list itself as a pool and uses it to make a parent ViewGroup hold
 * exactly a requested number of children. addViewToParent moves surplus children from the front of
 * the parent into the pool, or fills a shortfall with views from get(). get() reuses pooled views
 * before asking the subclass's getView for a new one. Layout params stored through
 * setViewLayoutParam are applied to every view that addViewToParent adds.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;

/**
 * 可复用View基类，用来进行 View复用管理
 */
public abstract class ViewRecycler extends LinkedList<View> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * item点击listener
     */
    public View.OnClickListener clickListener;
    /**
     * Null until setViewLayoutParam is called; while null, added views keep whatever layout params
     * they already carry.
     */
    public ViewGroup.LayoutParams param;
    public Context cxt;

    /**
     * 构造方法
     *
     * @param context 页面上下文content
     */
    public ViewRecycler(Context context) {
        this.cxt = context;
    }


    /**
     * 添加view到指定的parent
     *
     * @param parent parentView
     * @param count  显示的数量
     */
    public void addViewToParent(ViewGroup parent, int count) {

        // When the redirect reports the call as supported, the parent and the pool are left
        // untouched.
        if (PatchProxy.proxy(new Object[]{parent, new Integer(count)}, this, changeQuickRedirect, false, 28928, new Class[]{ViewGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int childCount = parent.getChildCount();
        if (childCount >= count) {
            // Example: 5 children and count 3 gives 2 passes, each pooling and then removing index
            // 0, so the last 3 children stay; equal counts give no passes.
            for (int i = 0; i < childCount - count; i++) {
                View view = parent.getChildAt(0);
                add(view);
                parent.removeViewAt(0);
            }
            return;
        }

        // Example: 1 child and count 4 adds 3 views, each taken from the pool or newly created.
        for (int i = 0; i < count - childCount; i++) {
            View view = get();
            if (this.param != null) {
                view.setLayoutParams(this.param);
            }
            parent.addView(view);
        }
    }

    /**
     * 对view的布局方式进行设置
     */
    public void setViewLayoutParam(ViewGroup.LayoutParams param) {
        this.param = param;
    }

    /**
     * view的布局方式获取
     */
    public ViewGroup.LayoutParams getViewLayoutParam() {
        return this.param;
    }

    /**
     * 实例化一个新View
     */
    public abstract View getView();

    /**
     * 获取view，优先复用缓存中的view
     */
    public View get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28927, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Pooled views are handed out oldest first, and removing the view from the pool means it
        // cannot be handed out twice.
        if (size() > 0) {
            View first = getFirst();
            removeFirst();
            return first;
        } else {
            return getView();
        }
    }

    /**
     * 页面item的点击事件传入
     */
    public void setItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

}
