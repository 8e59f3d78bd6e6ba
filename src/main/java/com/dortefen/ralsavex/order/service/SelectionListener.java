/*
 * Callback that ServiceSelector fires after a select or deselect changes state.
 */
package com.dortefen.ralsavex.order.service;

public interface SelectionListener {

    void onSelectionChanged();
}
