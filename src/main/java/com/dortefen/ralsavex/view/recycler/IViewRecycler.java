/*
 * Contract for making a parent ViewGroup hold exactly targetSize children.
 */
package com.dortefen.ralsavex.view.recycler;

import android.view.ViewGroup;

public interface IViewRecycler {
    void refreshParentView(ViewGroup parentView, int targetSize);
}
