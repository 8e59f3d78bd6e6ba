/*
 * Single callback that reports an item click together with its realPosition index.
 */
package com.ralsavex.uilib.autoscroll;

public interface AutoScrollListener {

    void onClickItem(int realPosition);
}
