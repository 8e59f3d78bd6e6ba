/*
 * Base view holder that keeps the row view in mView and the current item in data, and routes taps
 * on the row to onViewClick. The constructor calls getViews before it installs the click listener,
 * so subclasses find their child views while the holder is being built, before the subclass's own
 * field initializers have run. The adapter calls setData just before bind, so a tap passes along
 * the item most recently bound to this holder.
 */
package com.ralsavex.melnefen.entry.widget.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 子view class
 *
 */

public abstract class AbsViewBinder<T> extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mView;
    /**
     * This is null until the first setData, so a tap before any binding passes null to
     * onViewClick.
     */
    private T data;

    public AbsViewBinder(View itemView) {
        super(itemView);
        mView = itemView;
        getViews();
        // A single listener is created per holder and reused whenever the holder is bound again.
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 96781,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the tracking and the onViewClick call. If
                // onViewClick throws, the exit call is skipped.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // itemView and mView are the same view, and data is read when the tap happens, not
                // when the listener is created.
                onViewClick(itemView, data);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 封装实现了父类click的容器view
     */
    public final View getView() {
        return mView;
    }

    /**
     * 获取view上下文
     */
    public final Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96780, new Class[0],
                Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        // The context comes from the row view, so it is the one that inflated the layout.
        return mView.getContext();
    }

    /**
     * 在这里findViewById,及相关的View的事件绑定等
     */
    public abstract void getViews();

    /**
     * 赋值数据并显示
     */
    public abstract void bind(T t);


    /**
     * 绑定数据，带数据索引
     *
     * @param t        具体数据
     * @param position 数据索引
     */
    public void bind(T t, int position) {
        if (PatchProxy.proxy(new Object[]{t, new Integer(position)}, this, changeQuickRedirect, false, 96779,
                new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        // The default implementation ignores position; subclasses that need the index override
        // this two-argument form.
        bind(t);
    }

    /**
     * 提供点击的接口
     *
     * @param view 视图
     * @param t    实体
     */
    public void onViewClick(View view, T t) {
    }

    /**
     * 保存当前条目的数据
     *
     * @param t view相关实体
     */
    public final void setData(T t) {
        data = t;
    }

    /**
     * 获取渲染的view
     *
     * @param resId id
     * @param <V>   view
     * @return View
     */
    public final <V extends View> V getView(@IdRes int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false,
                96778, new Class[]{int.class}, View.class);
        if (result.isSupported) {
            return (V) result.result;
        }
        // The search covers only the views under this row, and returns null if the id is absent. A
        // wrong V type only fails with a ClassCastException at the caller's assignment.
        return (V) mView.findViewById(resId);
    }
}
