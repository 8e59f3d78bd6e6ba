/*
 * Reserves a fixed-height gap below every RecyclerView item and paints a filled strip there, inset
 * by a margin at both ends. getItemOffsets adds the height as a bottom offset, and onDraw, through
 * drawVertical, fills that same space, so the strip sits in the gap rather than over items. Each
 * of the three methods first asks WormholeHook about a numeric id and forwards its arguments when
 * enabled, then continues with its normal work.
 */
package com.dortefen.ralsavex.components.devider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.wormhole.WormholeHook;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Height in pixels, used both as the bottom offset and as the strip height, so both stay in
	 * step.
	 */
	private int dividerHeight;
	private int dividerMargin;
	private int dividerColor;
	private Paint mPaint;

	public DividerItemDecoration(Context context, int dividerHeight){
		// A negative height becomes 1; zero is kept, leaving no gap and an empty strip.
		if (dividerHeight < 0) {
			this.dividerHeight = 1;
		} else {
			this.dividerHeight = dividerHeight;
		}

		// 15 dp converted to pixels and used as the left and right inset.
		dividerMargin = DensityUtils.dip2px(15);
		dividerColor = Color.parseColor("#f2f3f6");

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setColor(dividerColor);
		mPaint.setStyle(Paint.Style.FILL);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (WormholeHook.isEnabled(-1962717845)) {
			WormholeHook.call("87b83f500cf615a81f792a12f43f9869", c, parent, state);
		}
		drawVertical(c, parent);
	}

	/**
	 * 画左右留有边距的分隔线
	 * @param canvas
	 * @param parent
	 */
	private void drawVertical(Canvas canvas, RecyclerView parent) {
		if (WormholeHook.isEnabled(1785143730)) {
			WormholeHook.call("78a94d1d3968d9884bb34c5338194301", canvas, parent);
		}
		int left = dividerMargin;
		// With a width of 1080 and a margin of 45, the strip spans 45 to 1035.
		int right = parent.getMeasuredWidth() - dividerMargin;
		final int childCount = parent.getChildCount();
		//确定view之间的间隔供divider绘制不冲突
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Starting below the bottom margin lines the strip up with the offset; a bottom of 200
			// and a height of 2 fill 200 to 202.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + dividerHeight;
			canvas.drawRect(left, top, right, bottom, mPaint);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (WormholeHook.isEnabled(594787327)) {
			WormholeHook.call("b011bc59288279dadf8206e555201350", outRect, view, parent, state);
		}
		// Only the bottom is offset, so the last item also gets a gap and strip.
		outRect.set(0, 0, 0, dividerHeight);
	}

}
