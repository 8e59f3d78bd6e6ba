/*
 * Pools Android views in a linked list so a parent's child count can be changed without rebuilding
 * views. addViewToParent trims extra children into the pool or tops the parent up through get(),
 * which reuses pooled views before asking the subclass's getView to create one. Layout params set
 * through setViewLayoutParam are applied only to views added this way.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

/**
 * 用于保存View实例，当需要用到时，扔到父View
 */
public abstract class LiveViewRecycler extends LinkedList<View> {
    protected Context cxt;
    protected View.OnClickListener clickListener;
    protected ViewGroup.LayoutParams param;

    /**
     * @param context 上下文对象
     */
    public LiveViewRecycler(Context context) {
        cxt = context;
    }

    /**
     * 从缓存数组中取一个View实例
     *
     * @return View实例
     */
    public View get() {
        if (size() > 0) {
            // Takes from the front, so the oldest pooled view is reused first.
            View v = getFirst();
            removeFirst();
            return v;
        }
        return getView();
    }

    /**
     * 将View添加到父层
     *
     * @param parent 父View
     * @param count  需要添加到父层的View数量
     */
    public void addViewToParent(ViewGroup parent, int count) {
        int childCount = parent.getChildCount();
        /*保留count个View，剩余的放到缓存数组*/
        if (childCount >= count) {
            // Example: 5 children and count 3 moves the first 2 into the pool; index 0 is reused
            // because each removal shifts the remaining children left.
            for (int i = 0; i < childCount - count; i++) {
                add(parent.getChildAt(0));
                parent.removeViewAt(0);
            }
        } else {
            /*取出 count-childCount 个 View添加到父层*/
            for (int i = 0; i < count - childCount; i++) {
                // Example: 2 children and count 5 adds 3 views, pooled ones first.
                View view = get();
                // Without shared params, addView keeps each view's own layout params or the
                // parent's defaults.
                if (param != null)
                    view.setLayoutParams(param);
                parent.addView(view);
            }
        }
    }

    /**
     * 子类需要实现的view创建
     *
     * @return 相应的View实例
     */
    protected abstract View getView();

    /**
     * 设置点击事件
     *
     * @param l OnClickListener实例
     */
    public void setItemClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    /**
     * 设置View的布局属性参数，使用此方法，表示子View的宽高确定
     *
     * @param lp LayoutParams实例
     */
    public void setViewLayoutParam(ViewGroup.LayoutParams lp) {
        param = lp;
    }

    /**
     * 获取子View的宽高参数
     *
     * @return 不确定返回null, 确定则返回LayoutParams实例
     */
    public ViewGroup.LayoutParams getViewLayoutParam() {
        return param;
    }
}
