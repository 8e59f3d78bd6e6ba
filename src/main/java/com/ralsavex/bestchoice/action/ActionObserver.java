package com.ralsavex.bestchoice.action;

import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import lib.base.bestchoice.action.ActionEvent;

/**
 * 事件的观察者
 */
public class ActionObserver<T> implements Observer {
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
    public void onChanged(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 39047, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The raw callback assumes every value is an ActionEvent; anything else throws
        // ClassCastException here.
        onChanged((ActionEvent<T>) o);
    }

    public void onChanged(ActionEvent<T> valueHolder) {
        if (PatchProxy.proxy(new Object[]{valueHolder}, this, changeQuickRedirect, false, 39046, new Class[]{ActionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        ActionHandler<T> actionHandler = mActionHandler;
        // The handled flag lives on the event, so all observers sharing one event deliver it at
        // most once in total.
        if (actionHandler != null) {
            // Deliver the content only once, marking the event as handled
            if (!valueHolder.handled) {
                valueHolder.handled = true;
                actionHandler.onActionHandle((T) valueHolder.content);
            }
        }
    }

    public interface ActionHandler<T> {
        void onActionHandle(T value);
    }
}
