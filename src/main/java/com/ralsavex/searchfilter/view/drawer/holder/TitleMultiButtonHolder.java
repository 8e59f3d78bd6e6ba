/*
 * Caches a row's title and its button grid, which the constructor sets to three columns with equal
 * column and row gaps.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;

import lib.base.ui.core.UiUtil;

public class TitleMultiButtonHolder extends BaseHolder {
	/**
	 * Converted from dp once at class load and shared by all instances.
	 */
	public static final int gridMargin = UiUtil.getDimensionUtil().dp2px(12.0F);
	public TextView titleText;
	public FixColumnsFlexboxLayout buttonLayout;
	
	public TitleMultiButtonHolder(View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.elz);
		buttonLayout = itemView.findViewById(R.id.ae5);
		buttonLayout.setColumnsNumber(3);
		buttonLayout.setColumnsMargin(gridMargin);
		buttonLayout.setRowsMargin(gridMargin);
	}
}
