/*
 * Callback that reports the adapter position a user picked in a list.
 */
package com.ralsavex.searchfilter.view.cateview;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
