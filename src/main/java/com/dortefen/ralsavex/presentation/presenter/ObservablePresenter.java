/*
 * Presenter base that observes one java.util.Observable model and lets subclasses filter and react
 * to its notifications. attachObservable registers the presenter and calls onAccepted(null) for
 * the first pass. Later notifications are cast to K, checked with isAcceptable, rebound to the
 * sender and handed to onAccepted. The lifecycle, commit and image-list hooks do nothing by
 * default.
 */
package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.presentation.data.BaseActionDescription;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public abstract class ObservablePresenter<T extends Observable,K extends BaseActionDescription>  implements Observer {
    private T observable;

    protected final T getObservable() {
        return observable;
    }

    /**
     * Switching models unregisters from the old one first. Rebinding the same model calls
     * addObserver again, which Observable ignores for an observer it already holds. The argument
     * must not be null.
     */
    private void bindObservable(T observable) {
        if (this.observable != null && this.observable != observable) {
            this.observable.deleteObserver(this);
        }
        this.observable = observable;
        this.observable.addObserver(this);
    }
    public final void attachObservable(T observable) {
        bindObservable(observable);
        onAccepted(null);
    }

    @Override
    public final void update(Observable observable, Object data) {
        K k ;
        try {
            // The cast is unchecked after erasure, so a wrong payload type usually fails later in
            // isAcceptable or onAccepted. Such failures, and any other exception from those calls,
            // are caught and only logged.
            k = (K) data;
             if (isAcceptable(k)) {
                 // If a different Observable sent the event, it becomes the current model.
                 bindObservable((T) observable);
                onAccepted(k);
            }
        }catch (Exception e){
            DebugLog.debug("testzds", "observable type is wrong !");
        }



    }

    protected  abstract boolean isAcceptable(K data);

    protected  abstract void onAccepted(K data);

    public void onStart() {

    }

    public void onPause() {

    }
    public void onDestroy() {

    }
    public void commit() {
    }
    public void onImageListChanged(ArrayList<ImageViewVo> imageViews) {
    }
}
