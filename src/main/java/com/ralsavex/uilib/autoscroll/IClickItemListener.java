/*
 * Receives the adapter position of a clicked item.
 */
package com.ralsavex.uilib.autoscroll;

public interface IClickItemListener {
    void onClickItem(int position);
}
