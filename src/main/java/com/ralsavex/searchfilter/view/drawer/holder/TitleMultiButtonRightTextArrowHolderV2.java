/*
 * Looks up only the title and button grid, with no right text or arrow, and sets the grid to three
 * columns with equal 12dp gaps.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;

import lib.base.ui.core.UiUtil;

public class TitleMultiButtonRightTextArrowHolderV2 extends BaseHolder {
	public static final int gridMargin = UiUtil.getDimensionUtil().dp2px(12.0F);
	public TextView titleText;
	public FixColumnsFlexboxLayout buttonLayout;
	
	public TitleMultiButtonRightTextArrowHolderV2(View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.elz);
		buttonLayout = itemView.findViewById(R.id.ae5);
		buttonLayout.setColumnsNumber(3);
		buttonLayout.setColumnsMargin(gridMargin);
		buttonLayout.setRowsMargin(gridMargin);
	}
}
