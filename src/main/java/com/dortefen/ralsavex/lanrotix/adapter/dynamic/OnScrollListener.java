/*
 * Callback given a list position while the list scrolls.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

public interface OnScrollListener {


    /**
     * 列表滚动时回调方法
     */
    void onScroll(int position);
}
