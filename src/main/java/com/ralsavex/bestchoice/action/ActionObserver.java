package com.ralsavex.bestchoice.action;

import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.holder2.ValueHolder;

/**
 * 事件的观察者
 */
public class ActionObserver<T> implements Observer<ValueHolder<T>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ActionHandler<T> mActionHandler;

    /**
     * The handler may be null. Events then stay unhandled, so another observer can still take
     * them.
     */
    public ActionObserver(ActionHandler<T> actionHandler) {
        mActionHandler = actionHandler;
    }

    @Override
    public void onChanged(ValueHolder<T> valueHolder) {
        if (PatchProxy.proxy(new Object[]{valueHolder}, this, changeQuickRedirect, false, 39046, new Class[]{ValueHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        ActionHandler<T> actionHandler = mActionHandler;
        // The loaded flag lives on the holder, so all observers sharing one holder deliver it at
        // most once in total.
        if (actionHandler != null) {
            // Deliver the content only once, marking the event as handled
            if (!valueHolder.loaded) {
                valueHolder.loaded = true;
                actionHandler.onActionHandle(valueHolder.value);
            }
        }
    }

    public interface ActionHandler<T> {
        void onActionHandle(T value);
    }
}
