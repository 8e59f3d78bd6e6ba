/*
 * Callback that receives the position of a clicked item.
 */
package com.ralsavex.shortvideo;

public interface ItemClickListener {
    void onClickItemEvent(int position);
}
