/*
 * Holds the shared context data for a step flow and the StepNavigator created in start.
 * getNavigator returns null until start has been called.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.stack;

/**
 * 导航宿主
 * 提供上下文数据的透传
 */
public class NavigationHost<T> {

    T data;

    protected StepNavigator<T> navigator;

    public void start(T droplet, StepNode<T> node) {
        this.data = droplet;
        this.navigator = new StepNavigator<>(node);
    }

    /**
     * 获取导航器
     */
    public StepNavigator<T> getNavigator() {
        return navigator;
    }
}
