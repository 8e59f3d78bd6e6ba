package com.dortefen.ralsavex.presentation.presenter;

import java.util.Observable;

/**
 * 继承Observable的Vo的接收器
 */
public interface ObservableVoReceiver<T extends Observable> {
    /**
     * 接收后的处理
     */
    void receive(T receiver);
}
