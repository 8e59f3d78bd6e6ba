/*
 * Walks a graph of StepNode objects, keeping track of the current node. next, alt and back each
 * call the current node's hook first, then move along the matching link only if it is set,
 * otherwise staying on the same node.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.stack;

/**
 * 用来管理多路径导航
 */
public class StepNavigator<T> {

    private StepNode<T> current;

    public StepNavigator(StepNode<T> start) {
        this.current = start;
    }

    /**
     * 走到下一步，自动
     * 提供基础回调接口
     */
    public void next() {
        if (current != null) {
            current.onNext();
            if (current.getNext() != null) {
                current = current.getNext();
            }
        }
    }

    /**
     * 走到下一步，手动 (副链)
     * 提供基础回调接口
     */
    public void alt() {
        if (current != null) {
            current.onAlt();
            if (current.getAlt() != null) {
                current = current.getAlt();
            }
        }
    }

    /**
     * 后退，返回当前节点是否处理了后退
     */
    public boolean back() {
        if (current != null) {
            boolean handle = current.onBack();
            if (current.getPrev() != null) {
                current = current.getPrev();
            }
            // Returns the departed node's onBack result; with no current node it returns false
            // without calling any hook.
            return handle;
        }
        return false;
    }

    public StepNode<T> getCurrent() {
        return current;
    }
}
