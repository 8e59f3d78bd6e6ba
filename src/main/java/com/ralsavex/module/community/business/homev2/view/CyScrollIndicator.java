/*
 * Shows a horizontal strip of page dots. The banner builds the dot row and stores it in
 * dotContainer. After that, setSelectedIndex recolours the dots and scrolls the strip when there
 * are more than five.
 */
package com.ralsavex.module.community.business.homev2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.util.impl.UtilRegistry;
import app.ui.ids2.DrawableIds;

/**
 * Description 圈子滚动指示器.
 */
public class CyScrollIndicator extends HorizontalScrollView {
	/**
	 * 指示点大小
	 */
	public static final int dotSize = UtilRegistry.getMathUtil().dp2px(5.0F);
	/**
	 * 指示点边距
	 */
	public static final int dotMargin = UtilRegistry.getMathUtil().dp2px(4.0F);
	/**
	 * 指示点容器
	 */
	public LinearLayout dotContainer;

	static {
		// 计算结果未被使用
		UtilRegistry.getMathUtil().dp2px(3.0F);
	}

	public CyScrollIndicator(Context context) {
		this(context, null);
	}

	public CyScrollIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CyScrollIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 页面滚动处理
	 * @param selectedIndex 选中的位置
	 */
	public void setSelectedIndex(int selectedIndex) {
		if (dotContainer == null) {
			return;
		}
		int size = dotContainer.getChildCount();
		// An unbuilt row or an index outside the dot count is ignored.
		if (selectedIndex >= size || selectedIndex < 0) {
			return;
		}
		if (selectedIndex == 0) {
			if (size > 5) {
				// Going back to the first dot scrolls left by (size - 4) dot steps, e.g. 8 dots
				// scroll back 4 steps of dotSize + dotMargin.
				scrollBy(-((size - 5) + 1) * (dotSize + dotMargin), 0);
			}
		}
		for (int index = 0; index < size; index++) {
			View dotView = dotContainer.getChildAt(index);
			if (index == selectedIndex) {
				dotView.setBackgroundResource(DrawableIds.cy_bg_indicator_selected);
			} else {
				dotView.setBackgroundResource(DrawableIds.cy_bg_indicator_unselected);
			}
		}
		// From the fifth dot on, each selection slides the strip one dot step to the right.
		if (selectedIndex >= 4) {
			smoothScrollBy(dotSize + dotMargin, 0);
		}
	}
}
