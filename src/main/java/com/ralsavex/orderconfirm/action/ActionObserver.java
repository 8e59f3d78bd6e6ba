/*
 * Observer for boxed values that passes each box's value to a handler at most once, using the
 * loaded flag stored on the box itself.
 */
package com.ralsavex.orderconfirm.action;

import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.delay.value.ValueBox;

public class ActionObserver<T> implements Observer<ValueBox<T>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ActionHandler<T> mActionHandler;

    public ActionObserver(ActionHandler<T> actionHandler) {
        this.mActionHandler = actionHandler;
    }

    @Override
    public void onChanged(ValueBox<T> valueBox) {
        if (PatchProxy.proxy(new Object[]{valueBox}, this, changeQuickRedirect, false, 78303, new Class[]{ValueBox.class}, void.class).isSupported) {
            return;
        }
        // With no handler the box is left unmarked, so it can still be handled by a later
        // delivery.
        if (null != mActionHandler) {
            // each value is delivered to the handler only once
            if (!valueBox.loaded) {
                // The flag is set before the handler runs, and since it lives on the box, any
                // other observer that later receives the same box skips it.
                valueBox.loaded = true;
                mActionHandler.onActionHandle(valueBox.value);
            }
        }
    }

    public interface ActionHandler<T> {
        void onActionHandle(T t);
    }
}
