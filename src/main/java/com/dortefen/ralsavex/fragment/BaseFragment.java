/*
 * Abstract fragment base that splits setup into two steps: onCreateView stores the host activity
 * as context and calls createViews, which must assign rootView, and onActivityCreated calls
 * loadData once the activity exists. The helpers look up views under rootView, send a back key off
 * the main thread, or finish the host, and onDestroy drops both references.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 基类
 */
public abstract class BaseFragment extends com.dortefen.ralsavex.framework.swipeback.BaseFragment {
    protected Context context;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // If createViews leaves rootView unset, onCreateView returns null and findView throws.
        createViews(inflater, container);
        return rootView;
    }

    /**
     * 要在Activity完全创建好后，再去做一些耗时操作
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData(savedInstanceState);
    }

    /**
     * 加载数据
     *
     * @param savedInstanceState
     */
    protected abstract void loadData(Bundle savedInstanceState);

    /**
     * 创建视图
     *
     * @param inflater
     * @param container
     */
    protected abstract void createViews(LayoutInflater inflater, ViewGroup container);

    protected View findView(int id) {
        return rootView.findViewById(id);
    }


    /**
     * 发送点击返回键键位
     */
    protected void sendBackKeyAsync() {
        // Runs on a new thread because Instrumentation.sendKeyDownUpSync may not be called from
        // the main thread.
        new Thread(new BackKeyRunnable(this)).start();
    }

    /**
     * Finish掉Acivity
     */
    protected void finishHost() {
        if (context != null && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * 是否可以缓存，默认可以
     *
     * @return
     */
    public boolean isCacheable() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, finishHost does nothing and findView throws.
        context = null;
        rootView = null;
    }

}
