/*
 * Callback for a category item click, passing its position, typed data and selection state.
 */
package com.dortefen.ralsavex.view;

public interface ICategorySelectListener<T> {
    public void onClick(int index, int childIndex, T data, boolean isSelect);
}
