package com.ralsavex.melnefen.entry.widget.bottomview;

/**
 * 联动状态变化
 */
public interface AssociationView$OnStateChangeListener {
    /** 状态发生变化 */
    void onStateChanged();
}
