/*
 * Callback pair for the category grid: either a picked cell with its position, or a dismissal.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

public interface OnCateSelectListener {
    void onItemSelected(View v, int position);

    void onCancel();
}
