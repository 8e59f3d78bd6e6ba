/*
 * RecyclerView decoration for the message center list that spaces its rows. getItemOffsets gives
 * the first row a 15dp top gap and each later row within the adapter's count a 0.5dp gap. onDraw
 * fills each later row's 0.5dp gap with a white rectangle 15dp wide, starting at the left edge.
 * Both methods read the fragment's adapter and add no spacing or drawing while it is null.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;

class SeparatorItemDecoration extends RecyclerView.ItemDecoration {
	final MessageCenterFragment fragment;
	SeparatorItemDecoration(MessageCenterFragment fragment) {
		this.fragment = fragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onDraw(Canvas paramCanvas, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
		if (fragment.adapter == null){
			super.onDraw(paramCanvas, paramRecyclerView, paramState);
		} else {
			// Each child is matched by its layout position, the same one getItemOffsets uses.
			int childCount = paramRecyclerView.getChildCount();
			for (int i=0; i<childCount; i++) {
				View child = paramRecyclerView.getChildAt(i);
				int position = paramRecyclerView.getChildLayoutPosition(child);
				// Position 0 is skipped, so its 15dp gap stays unpainted; a view without a
				// position (-1) also fails position > 0.
				if (position > 0 && position < fragment.adapter.getItemCount()){
					Paint paint = new Paint();
					paint.setColor(0xffffffff);
					int top = child.getTop();
					// The rectangle spans exactly the 0.5dp offset that getItemOffsets reserved
					// above the child's top.
					Rect r = new Rect(0, top - DensityUtils.dp2px(0.5f), DensityUtils.dp2px(15.0f), top);
					paramCanvas.drawRect(r, paint);
				}
			}
		}
	}

	@Override
	public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
		if (fragment.adapter == null){
			paramRect.set(0,0,0,0);
		} else {
			int position = paramRecyclerView.getChildLayoutPosition(paramView);
			// For example, position 0 gets a 15dp top, positions 1 up to itemCount-1 get 0.5dp,
			// and -1 or any position past the count gets 0.
			paramRect.set(
					0, position > 0 && position < fragment.adapter.getItemCount() ? DensityUtils.dp2px(0.5f) :
					position == 0 ? DensityUtils.dp2px(15.0f) : 0,
					0, 0
			);
		}
	}
}
