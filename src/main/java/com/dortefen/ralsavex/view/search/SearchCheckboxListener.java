/*
 * Callback passing the toggled view, its new checked state and an associated string.
 */
package com.dortefen.ralsavex.view.search;

import android.view.View;

/**
 * 筛选属性的CheckBox点击Listener
 *
 */
public interface SearchCheckboxListener
{
	public void onCheckedChanged(View buttonView, boolean isChecked, String value);
}
