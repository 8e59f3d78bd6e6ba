package com.ralsavex.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Cycles through a list of items in a ViewSwitcher with in and out animations. setmData shows the
 * first item and, when there is more than one, posts a delayed message to SwitchHandler. That
 * handler advances currentIndex, shows the next item and posts again every switchInterval
 * milliseconds. currentIndex only grows, and each read takes it modulo the list size. The
 * viewShowListener fills the hidden child before each showNext, so nothing appears without one.
 */
public class CommonViewSwitcher<T> extends ViewSwitcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 切换View的间隔时间
     */
    public int switchInterval = 3000;

    /**
     * 数据
     */
    public List<T> data;
    /**
     * 点击事件监听器
     */
    public OnItemClickListener<T> itemClickListener;
    /**
     * view显示时的回调
     */
    public OnViewShow<T> viewShowListener;

    /**
     * 当前显示的第几个，（值绝对递增，没有数据结尾位置）/没有数据为-1
     */
    public int currentIndex = -1;

    /**
     * Created in a field initializer, so the handler exists before the constructor body runs. It
     * binds to the Looper of the thread that constructs the view.
     */
    @SuppressLint("HandlerLeak")
    public Handler switchHandler = new SwitchHandler(this);

    public CommonViewSwitcher(Context context) {
        this(context, null);
    }

    public CommonViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor delegates here, so both paths load the animations.
        initAnimation();
    }

    private void initAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The in and out animations play on every showNext, both the first show and each timed
        // switch.
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.ax);//进入动画
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.ay);//退出动画
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 判断数据是否有一个以上，以便决定是否滚动
     *
     * @return true：数据>1
     */
    public final boolean hasMultipleItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45732, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null list or a single item gives false, so no timer is posted for it.
        if (data != null && data.size() > 1) {
            return true;
        }
        return false;
    }

    public final T getItemAt(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 45735, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Index -1 or a null list gives null; otherwise the index wraps, for example 7 with 3
        // items reads item 1.
        return (this.data == null || index == -1) ? null : UtilRegistry.getCollectionUtil().getItem(data, index % data.size());
    }

    public void stopAutoSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (switchHandler != null) {
            // The null token clears every pending message and callback, so a later post starts a
            // fresh interval.
            switchHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置Item点击事件监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * 设置viewshow的监听器
     *
     * @param onViewShowListener
     */
    public void setOnViewShow(OnViewShow<T> onViewShowListener) {
        this.viewShowListener = onViewShowListener;
    }

    /**
     * A null or empty list is stored, but the shown view and currentIndex stay as they were. The
     * next pending switch message then finds no usable data and stops the cycle.
     */
    public void setmData(List<T> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 45729, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.data = data;

        if (!UtilRegistry.getCollectionUtil().isEmpty(data)) {
            // Resetting to 0 restarts the cycle from the first item each time new data arrives.
            currentIndex = 0;
            T item = getItemAt(currentIndex);
            setView(item);
            updateAutoSwitch();
        }
    }

    private void setView(T item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 45731, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a listener the next child cannot be filled, so showNext is skipped as well.
        if (viewShowListener == null || data.size() <= 0) {
            return;
        }
        // getNextView is the hidden child; it is bound before showNext animates it in, and the
        // position is the wrapped index.
        viewShowListener.onViewShow(item, currentIndex % data.size(), getNextView());
        showNext();
    }

    private void updateAutoSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45730, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The timer is always stopped first, so repeated calls never leave two switch messages
        // queued.
        boolean hasMulti = hasMultipleItems();
        //停止切换
        stopAutoSwitch();
        //重新切换
        if (hasMulti && data.size() > 1) {
            // What 0 is the only message SwitchHandler acts on.
            switchHandler.sendEmptyMessageDelayed(0, switchInterval);
        }
    }

    /**
     * The position is already wrapped into the list's range, and the view is the child about to be
     * shown.
     */
    public interface OnViewShow<E> {
        void onViewShow(E data, int position, View view);
    }

    public interface OnItemClickListener<K> {
        void onItemClick(K data, int position);
    }
}
