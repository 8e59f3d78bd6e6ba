/*
 * Click callback that carries the clicked View, a position, a sub-position and an arbitrary
 * object.
 */
package com.dortefen.ralsavex.view;

import android.view.View;

public interface IListItemListener {
	public void onItemClick(View view, int position, int subPosition, Object obj);
}
