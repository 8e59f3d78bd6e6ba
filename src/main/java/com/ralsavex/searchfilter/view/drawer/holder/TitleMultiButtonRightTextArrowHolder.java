/*
 * Caches a row's title, right-side text, arrow image and button grid. The constructor forces the
 * right text and arrow visible, whatever the inflated layout sets, and fixes the grid at three
 * columns with equal gaps.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;

import lib.base.ui.core.UiUtil;

public class TitleMultiButtonRightTextArrowHolder extends BaseHolder {
	public static final int gridMargin = UiUtil.getDimensionUtil().dp2px(12.0F);
	public TextView titleText;
	public TextView rightText;
	public ImageView arrowImage;
	public FixColumnsFlexboxLayout buttonLayout;
	
	public TitleMultiButtonRightTextArrowHolder(View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.elz);
		rightText = itemView.findViewById(R.id.eh1);
		arrowImage = itemView.findViewById(R.id.b8h);
		buttonLayout = itemView.findViewById(R.id.ae5);

		// Both must be found before this point, since visibility is set on them directly.
		rightText.setVisibility(View.VISIBLE);
		arrowImage.setVisibility(View.VISIBLE);

		buttonLayout.setColumnsNumber(3);
		buttonLayout.setColumnsMargin(gridMargin);
		buttonLayout.setRowsMargin(gridMargin);
	}
}
