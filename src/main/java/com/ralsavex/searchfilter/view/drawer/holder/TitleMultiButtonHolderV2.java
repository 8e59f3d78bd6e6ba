/*
 * Caches a row's title and button grid; the grid is set to three columns with equal gaps, so
 * binders only add buttons.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;

import lib.base.ui.core.UiUtil;

public class TitleMultiButtonHolderV2 extends BaseHolder {
	/**
	 * Pixel value of 12dp, computed once when the class loads.
	 */
	public static final int gridMargin = UiUtil.getDimensionUtil().dp2px(12.0F);
	public TextView titleText;
	public FixColumnsFlexboxLayout buttonLayout;
	
	public TitleMultiButtonHolderV2(View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.elz);
		buttonLayout = itemView.findViewById(R.id.ae5);
		buttonLayout.setColumnsNumber(3);
		buttonLayout.setColumnsMargin(gridMargin);
		buttonLayout.setRowsMargin(gridMargin);
	}
}
