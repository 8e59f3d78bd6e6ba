/*
 * Presenter base that watches a java.util.Observable value object and forwards its changes to
 * subclasses. update asks needRefresh whether the posted action matters, then rebinds to the
 * notifying object and calls onVoUpdated. refresh does the same binding by hand with a null
 * action, and the lifecycle callbacks are empty hooks.
 */
package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.BaseActionDescription;

import java.util.Observable;
import java.util.Observer;

/**
 * @Description: 一个带有观察者作用的Presenter基类
 */
public abstract class BaseObserverPresenter<T extends Observable, K extends BaseActionDescription> implements BasePresenter, Observer {

    private T observableVo;//被观察的对象

    /**
     * Detaches from a replaced object so only one object drives this presenter;
     * Observable.addObserver skips an observer already registered, so rebinding the same object
     * adds no duplicate.
     */
    private void setObservableVo(T vo) {
        if (this.observableVo != null && this.observableVo != vo) {
            this.observableVo.deleteObserver(this);
        }
        this.observableVo = vo;
        this.observableVo.addObserver(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * @Description 当被观察的vo更新时或被重新指定观察对象后回调
     * @param actionDescription 对观察对象的动作描述，用于判断本次是否需要刷新
     */
    protected abstract void onVoUpdated(K actionDescription);

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    protected final T getObservableVo() {
        return observableVo;
    }

    /**
     * @Description 判断被观察的对象是否需要刷新
     * @param actionDescription 对观察对象的动作描述
     * @return true：需要刷新，否则不需要刷新
     */
    protected abstract boolean needRefresh(K actionDescription);

    @Override
    public final void update(Observable o, Object arg) {
        try {
        // An argument that is not an action description, or any exception from the subclass hooks,
        // is caught and only logged.
        if(needRefresh((K)arg)) {
                setObservableVo((T) o);
                onVoUpdated((K)arg);
            }

        } catch (Exception e) {
            Logger.d("testzds", "observable type is wrong !");
        }
    }

    /**
     * @Description 手动更新被观察的对象
     * @param observableVo 需要观察的对象
     */
    public final void refresh(T observableVo) {
        setObservableVo(observableVo);
        // A null action marks a manual refresh, so onVoUpdated implementations must accept null.
        onVoUpdated(null);
    }

    public void commit() {

    }
}
