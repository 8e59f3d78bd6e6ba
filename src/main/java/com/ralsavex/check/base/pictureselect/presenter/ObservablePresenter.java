/*
 * Keeps a presenter subscribed to one java.util.Observable at a time and turns its notifications
 * into actions. setObservable switches the subscription and then calls applyAction with null.
 * update casts the argument, lets checkAction decide whether to accept it, re-attaches to the
 * sender and then applies it. Subclasses supply checkAction and applyAction; the three hooks at
 * the end do nothing here.
 */
package com.ralsavex.check.base.pictureselect.presenter;

import com.dortefen.ralsavex.lib.log.core.Logger;
import com.dortefen.ralsavex.presentation.data.BaseActionDescription;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 处理响应事件通知
 */
public abstract class ObservablePresenter<T extends Observable, K extends BaseActionDescription> implements Observer {

    private T observable;

    protected final T getObservable() {
        return observable;
    }

    /**
     * Leaves the old observable only when a different one arrives, and java.util.Observable does
     * not register the same observer twice. A null argument throws at addObserver.
     */
    private void attachObservable(T observable) {
        if (this.observable != null && this.observable != observable) {
            this.observable.deleteObserver(this);
        }
        this.observable = observable;
        this.observable.addObserver(this);
    }

    public final void setObservable(T observable) {
        attachObservable(observable);
        applyAction(null);
    }

    @Override
    public final void update(Observable o, Object arg) {
        // The cast to K is unchecked, so an argument of another type fails only where a subclass
        // uses it. That exception is logged here along with every other one.
        try {
            K act = (K) arg;
            if (checkAction(act)) {
                attachObservable((T) o);
                applyAction(act);
            }
        } catch (Exception e) {
            Logger.logError("ObservablePresenter update error", e);
        }
    }

    protected abstract boolean checkAction(K action);

    protected abstract void applyAction(K action);

    public void onDestroy() {

    }

    public void commit() {

    }

    public void onImagesUpdated(ArrayList<ImageViewVo> images) {
    }
}
