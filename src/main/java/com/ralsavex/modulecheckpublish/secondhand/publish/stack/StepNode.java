/*
 * Base step in a flow, with a main successor, an alternate successor and one back link; subclasses
 * supply the onNext, onAlt and onBack hooks. Linking a node as next or alt sets that node's prev
 * to the linker, so a node reached from two parents keeps only the prev from the last link made.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.stack;

/**
 * 链路节点
 */
public abstract class StepNode<T> {

    private StepNode<T> prev;
    private StepNode<T> next;
    private StepNode<T> alt;

    /**
     * 默认节点流转（主链）
     */
    public void linkNext(StepNode<T> next) {
        this.next = next;
        if (this.next != null) {
            this.next.prev = this;
        }
    }

    /**
     * 手动跳转节点（副链）
     */
    public void linkAlt(StepNode<T> alt) {
        this.alt = alt;
        if (this.alt != null) {
            this.alt.prev = this;
        }
    }

    /**
     * 自动流程
     */
    public abstract void onNext();

    /**
     * 手动流程
     */
    public abstract void onAlt();

    /**
     * 后退
     */
    public abstract boolean onBack();

    public StepNode<T> getPrev() {
        return prev;
    }

    public StepNode<T> getNext() {
        return next;
    }

    public StepNode<T> getAlt() {
        return alt;
    }
}
