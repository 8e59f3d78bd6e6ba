/*
 * Lets a subclass follow one java.util.Observable value object and redraw when it reports a
 * change. update() asks needRefresh whether the notification's payload matters and, if so, rebinds
 * to the notifying object and calls onVoUpdated. refresh() binds to a given object and always
 * calls onVoUpdated with a null description, so subclasses must accept null there.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.BaseActionDescription;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseObserver<T extends Observable, K extends BaseActionDescription>
        implements Observer {

    private T observableVo;

    protected abstract boolean needRefresh(K paramDescription);

    protected abstract void onVoUpdated(K paramDescription);

    private void setObservableVo(T observableVo) {
        // Detach from the previous object only when it is a different instance; re-adding the same
        // one is harmless because Observable.addObserver skips observers already registered.
        if (this.observableVo != null && this.observableVo != observableVo) {
            this.observableVo.deleteObserver(this);
        }
        this.observableVo = observableVo;
        this.observableVo.addObserver(this);
    }

    protected final T getObservableVo() {
        return observableVo;
    }

    public final void refresh(T observableVo) {
        setObservableVo(observableVo);
        // Null means a full refresh not triggered by any specific action.
        onVoUpdated(null);
    }

    @Override
    public final void update(Observable observable, Object data) {
        try {
            // A payload of the wrong type ends in the ClassCastException branch, which only logs
            // and skips the refresh.
            if (needRefresh((K) data)) {
                setObservableVo((T) observable);
                onVoUpdated((K) data);
            }
        } catch (ClassCastException e) {
            Logger.d("testzds", "observable type is wrong !");
        } catch (Exception e) {
            Logger.e("testzds", "observer update failed", e);
        }
    }
}
