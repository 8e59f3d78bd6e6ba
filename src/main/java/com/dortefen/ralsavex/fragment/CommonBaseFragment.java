/*
 * Provides an abstract fragment base whose lifecycle drives two subclass hooks: onCreateView calls
 * initView, which must assign mView because that field is what gets returned, and
 * onActivityCreated later calls initData. onAttach stores the host as a FragmentActivity and
 * onDestroy clears both the host and mView. Helpers let subclasses look up child views, finish the
 * host activity, simulate a back key press, and forward touch events to a CommonActivity.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;

@NBSInstrumented
/**
 * CommonBaseFragment Fragment基类
 */
public abstract class CommonBaseFragment extends BaseFragment {
    /**
     * Set in onAttach and nulled in onDestroy; the cast there means the fragment must be attached
     * to a FragmentActivity or onAttach throws ClassCastException.
     */
    public FragmentActivity mContext;
    /**
     * 对应fragment的根View
     */
    public View mView;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 初始化view
     *
     * @param inflater
     * @param container
     */
    public abstract void initView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 获取子视图
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T findViewById(int viewId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewId}, this, changeQuickRedirect, false, 12894, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Valid only between initView and onDestroy; before or after that mView is null and this
        // call throws NullPointerException.
        return (T) mView.findViewById(viewId);
    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mContext != null && mContext instanceof Activity) {
            mContext.finish();
        }
    }

    /**
     * 执行返回键
     */
    public void keyBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12895, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs on a new thread because Instrumentation's synchronous key injection cannot be
        // called from the main thread; it sends a back key down and up pair, and a
        // SecurityException from the injection is caught and printed instead of crashing.
        new Thread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12899, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12891, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        mContext = (FragmentActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12893, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Data initialisation runs after the view exists, so initData can use views found through
        // findViewById.
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12892, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        initView(inflater, container);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }


    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12889, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12898, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        mContext = null;
        mView = null;
    }

    /**
     * Empty hook left for subclasses to override.
     */
    public void onRestart() {

    }


    /**
     * 是否允许返回
     *
     * @return
     */
    public boolean canBack() {
        // Default allows back navigation; subclasses override it to block it.
        return true;
    }

    /**
     * 处理触摸事件
     *
     * @param event
     * @param activity
     */
    public boolean onTouchEvent(MotionEvent event, CommonActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event, activity}, this, changeQuickRedirect, false, 12896, new Class[]{MotionEvent.class, CommonActivity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (activity != null) {
            // Hands the event to the activity's own touch handling; with no activity the event is
            // reported as not consumed.
            return activity.onSuperTouchEvent(event);
        }
        return false;
    }

}
