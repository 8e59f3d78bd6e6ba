package com.ralsavex.uilib.image;

/**
 * Callback fired when an index changes; the caller decides what the index refers to.
 */
public interface IndexListener {
    /**
     * index变化时回调该方法
     *
     * @param index 新的index
     */
    void onIndexChanged(int index);
}
