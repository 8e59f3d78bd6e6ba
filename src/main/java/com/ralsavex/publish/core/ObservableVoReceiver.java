/*
 * Accepts one value of a PublishObservable subtype through receive.
 */
package com.ralsavex.publish.core;

import app.publish.core.PublishObservable;

/**
 * 可观察者的vo接收器
 *
 */
public interface ObservableVoReceiver<T extends PublishObservable> {
    void receive(T receiAble);
}
