/*
 * Binds one observer to one ChangeObservable target and filters notifications to that target.
 * setTarget registers the observer and then calls applyState(null), so subclasses must accept a
 * null state. Each update is passed through canApply before applyState. Unchecked generic casts do
 * not fail at the cast itself. Exceptions thrown by canApply or applyState are caught and logged.
 */
package com.ralsavex.publish.base;

import com.dortefen.ralsavex.l.log.core.Logger;

public abstract class BaseChangeObserver<T extends ChangeObservable, K extends ChangeState> implements ChangeListener{

    private T target;

    protected final T getTarget() {
        return target;
    }

    private void observe(T target) {
        this.target = target;
        this.target.addObserver(this);
    }

    public final void setTarget(T target) {
        observe(target);
        applyState(null);
    }

    @Override
    public final void onUpdate(ChangeObservable observable, Object o) {
        // With no target set, any observable passes, and a successful apply makes it the target.
        if (target != null && observable != target) {
            return;
        }
        try {
            K state = (K)o;
            if (canApply(state)) {
                T t = (T)observable;
                // Re-registers with the notifying observable, which is the current target if one is set.
                // addObserver ignores duplicates.
                observe(t);
                applyState(state);
            }
        } catch (Exception e) {
            Logger.debugFormat("testzds", "observable type is wrong !");
        }
    }

    protected abstract void applyState(K state);

    protected abstract boolean canApply(K state);
}
