/*
 * Callback that receives the notifying observable and its argument.
 */
package com.ralsavex.publish.base;

/**
 * 变化监听器
 */
public interface ChangeListener {

    void onUpdate(ChangeObservable changeable, Object arg);
}
