/*
 * UI item that binds data of type T and returns its View, given a convertView that may be reused;
 * Creator builds new items.
 */
package com.dortefen.ralsavex.components.uicontainer.interf;

import android.view.View;

public interface IUIItem<T> {
    interface Creator{
        IUIItem create();
    }
    void bindData(T data);
    View getView(View convertView);
}
