/*
 * Empty IListItemListener: onItemClick does nothing for any view, row, column or object.
 */
package com.dortefen.ralsavex.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

public class ListItemListener implements IListItemListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onItemClick(View view, int row, int col, Object obj) {
    }
}
