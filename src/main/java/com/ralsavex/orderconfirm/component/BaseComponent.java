/*
 * Defines the shared lifecycle of an order-confirmation component. createViewHolder first
 * subscribes the component to its view model when the context is a LifecycleOwner, then wraps the
 * view returned by initView in a BaseViewHolder. The component is itself the Observer, so each
 * LiveData emission lands in onChanged, which stores the value in data for a later bindView to
 * read. getViewType returns one of the TYPE_ constants so callers can tell holders apart.
 */
package com.ralsavex.orderconfirm.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.orderconfirm.base.BaseViewHolder;

/**
 * description: 组件基类
 */
public abstract class BaseComponent<T extends ViewModel, R> implements Observer<R> {
    /**
     * Type codes returned by getViewType; each subclass returns one so views of different
     * components are told apart.
     */
    public static final int TYPE_ADDRESS = 0;

    public static final int TYPE_SELLER = 1;

    public static final int TYPE_PAY_INFO = 2;

    public static final int TYPE_ORDER_NOTE = 3;

    /**
     * Static hook passed to PatchProxy.proxy at the top of patchable methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public T viewModel;

    /**
     * Latest value from onChanged or refreshData; null until the first one arrives.
     */
    public R data;

    public BaseComponent(T viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 绑定数据，UI执行的UI的refresh或者notifyItemChenged
     */
    public abstract void bindView(BaseViewHolder holder, int position);

    /**
     * 获取当前组件类型，用于子视图区分
     */
    public abstract int getViewType();

    /**
     * 创建view和viewHolder
     */
    public BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, parent}, this, changeQuickRedirect, false, 78566, new Class[]{Context.class, ViewGroup.class}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        // Subscribing happens before the view is built, so data may already be set when bindView
        // first runs. A Context that is not a LifecycleOwner skips observing, which leaves data
        // null until refreshData is called.
        if (context instanceof LifecycleOwner && viewModel != null) {
            addObsever((LifecycleOwner) context, viewModel);
        }
        return new BaseViewHolder(initView(context, parent));
    }

    /**
     * viewModel中observa对应的数据源并且监听更新
     *
     * @param owner     监听者
     * @param viewModel viewmodel实例
     */
    public abstract void addObsever(LifecycleOwner owner, T viewModel);

    /**
     * 实例化view，页面已经创建创建布局
     */
    public abstract View initView(Context context, ViewGroup parent);


    /**
     * 观察者鉴定回调，保存最新的数据
     */
    @Override
    public void onChanged(R data) {
        // This only stores the value; the views change only when bindView runs again.
        this.data = data;
    }

    public void refreshData(R data) {
        this.data = data;
    }
}
