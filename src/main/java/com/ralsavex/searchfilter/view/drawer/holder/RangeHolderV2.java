/*
 * Caches the same views as RangeHolder: a title, a value layout, min and max edit fields and a
 * flexbox grid. The grid is set to three columns with equal column and row gaps at construction,
 * so bound rows never need to set up the grid.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;
import com.dortefen.ralsavex.view.edittext.TextChangedListenerHolderEditText;

import lib.base.ui.core.UiUtil;

public class RangeHolderV2 extends BaseHolder {
	/**
	 * Pixel value of 12dp, computed once at class load and used for both gap directions.
	 */
	public static final int gridMargin = UiUtil.getDimensionUtil().dp2px(12.0F);
	public TextView titleText;
	public LinearLayout valueLayout;
	public TextChangedListenerHolderEditText minEdit;
	public TextChangedListenerHolderEditText maxEdit;
	public FixColumnsFlexboxLayout flexLayout;
	
	public RangeHolderV2(View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.elz);
		valueLayout = itemView.findViewById(R.id.bvj);
		minEdit = itemView.findViewById(R.id.aar);
		maxEdit = itemView.findViewById(R.id.aaq);
		flexLayout = itemView.findViewById(R.id.ae5);
		flexLayout.setColumnsNumber(3);
		flexLayout.setColumnsMargin(gridMargin);
		flexLayout.setRowsMargin(gridMargin);
	}
}
