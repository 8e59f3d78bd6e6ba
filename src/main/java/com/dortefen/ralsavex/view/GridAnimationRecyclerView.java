/*
 * Restricts a RecyclerView to grid layout managers and fills in grid layout-animation parameters
 * for each child, so a GridLayoutAnimationController can stagger item animations by row and
 * column. setLayoutManager rejects any other manager. attachLayoutAnimationParameters works out
 * each child's row and column from its index, the child count and the span count, and falls back
 * to the parent behaviour when there is no adapter or no grid manager.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZRecyclerView;

public class GridAnimationRecyclerView extends ZZRecyclerView {

	public static ChangeQuickRedirect changeQuickRedirect;

	public GridAnimationRecyclerView(Context context) {
		super(context);
	}

	public GridAnimationRecyclerView(Context context, AttributeSet set) {
		super(context, set);
	}

	public GridAnimationRecyclerView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	@Override
	public void setLayoutManager(LayoutManager layout) {
		// When PatchProxy reports the call as supported, the body is skipped and no manager is
		// set.
		if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 30085, new Class[]{LayoutManager.class}, Void.TYPE).isSupported) {
			return;
		}
		if (layout instanceof GridLayoutManager) {
			super.setLayoutManager(layout);
		} else {
			// Null also lands here, because null is never an instanceof GridLayoutManager.
			throw new ClassCastException("You should only use a GridLayoutManager with GridAnimationRecyclerView.");
		}
	}

	@Override
	public void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
		if (PatchProxy.proxy(new Object[]{child, params, new Integer(index), new Integer(count)}, this, changeQuickRedirect, false, 30086, new Class[]{View.class, ViewGroup.LayoutParams.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (getAdapter() != null && getLayoutManager() instanceof GridLayoutManager) {
			GridLayoutAnimationController.AnimationParameters animationParams =
					(GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;

			// Parameters already attached to these params are reused, so a new object is created
			// only the first time a child is animated.
			if (animationParams == null) {
				animationParams = new GridLayoutAnimationController.AnimationParameters();
				params.layoutAnimationParameters = animationParams;
			}

			final int columns = ((GridLayoutManager) getLayoutManager()).getSpanCount();

			animationParams.count = count;
			animationParams.index = index;
			animationParams.columnsCount = columns;
			// Ceiling division: 10 children in 3 columns gives (10 + 2) / 3 = 4 rows.
			animationParams.rowsCount = (animationParams.count + columns - 1) / columns;

			// Positions are counted from the last child, so any short row is the top one. With 10
			// children in 3 columns, index 0 maps to row 0, column 2, and index 9 maps to row 3,
			// column 2.
			final int invertedIndex = animationParams.count - 1 - index;
			animationParams.column = columns - 1 - (invertedIndex % columns);
			animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;

		} else {
			super.attachLayoutAnimationParameters(child, params, index, count);
		}
	}
}
