/*
 * Draws optional single lines along any of the four edges of a text view, on top of its normal
 * content. The constructor creates one anti-aliased paint per side. initView then reads a shared
 * width and color, plus per-side overrides, from the TextView4Border styleable, and sets a flag
 * for every side that ends up with a positive width. onDraw strokes only the flagged sides.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dortefen.ralsavex.AppStyleables;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 可以分别设置四边边框的TextView。
 */
public class TextView4Border extends TextView {
	private final TextPaint mBorderLeftPaint = new TextPaint();
	private final TextPaint mBorderTopPaint;
	private final TextPaint mBorderRightPaint;
	private final TextPaint mBorderBottomPaint;
	/**
	 * A side is drawn only when its flag is set; the flags are fixed in initView, and no method
	 * shown here changes them later.
	 */
	private boolean mBorderLeft;
	private boolean mBorderTop;
	private boolean mBorderRight;
	private boolean mBorderBottom;

	public TextView4Border(Context context) {
		this(context, null);
	}

	public TextView4Border(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TextView4Border(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mBorderLeftPaint.setAntiAlias(true);

		mBorderTopPaint = new TextPaint();
		mBorderTopPaint.setAntiAlias(true);

		mBorderRightPaint = new TextPaint();
		mBorderRightPaint.setAntiAlias(true);

		mBorderBottomPaint = new TextPaint();
		mBorderBottomPaint.setAntiAlias(true);

		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		if (Wormhole.check(1817813478)) {
			Wormhole.hook("6c05a5a29dd394e2857efcb2cb5cb7b5");
		}

		final TypedArray array = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.TextView4Border);

		// The -1 default marks an absent attribute, so only a positive dimension turns the shared
		// border on. Indices 0 to 9 are width/color pairs for the shared border, then left, top,
		// right and bottom.
		float border = array.getDimension(0, -1);
		if (border > 0) {
			mBorderLeft = true;
			mBorderTop = true;
			mBorderRight = true;
			mBorderBottom = true;

			// A missing color reads as 0, which is fully transparent.
			int borderColor = array.getColor(1, 0);
			mBorderLeftPaint.setColor(borderColor);
			mBorderLeftPaint.setStrokeWidth(border);
			mBorderTopPaint.setColor(borderColor);
			mBorderTopPaint.setStrokeWidth(border);
			mBorderRightPaint.setColor(borderColor);
			mBorderRightPaint.setStrokeWidth(border);
			mBorderBottomPaint.setColor(borderColor);
			mBorderBottomPaint.setStrokeWidth(border);
		}

		// These per-side checks run after the shared one. A side's own width and color replace the
		// shared values, and a side whose own width is not positive keeps the shared border, if any.
		float borderLeft = array.getDimension(2, -1);
		if (borderLeft > 0) {
			mBorderLeft = true;
			int borderLeftColor = array.getColor(3, 0);
			mBorderLeftPaint.setColor(borderLeftColor);
			mBorderLeftPaint.setStrokeWidth(borderLeft);
		}else {
			mBorderLeft = border > 0;
		}

		float borderTop = array.getDimension(4, -1);
		if (borderTop > 0) {
			mBorderTop = true;
			int borderTopColor = array.getColor(5, 0);
			mBorderTopPaint.setColor(borderTopColor);
			mBorderTopPaint.setStrokeWidth(borderTop);
		}else {
			mBorderTop = border > 0;
		}

		float borderRight = array.getDimension(6, -1);
		if (borderRight > 0) {
			mBorderRight = true;
			int borderRightColor = array.getColor(7, 0);
			mBorderRightPaint.setColor(borderRightColor);
			mBorderRightPaint.setStrokeWidth(borderRight);
		}else {
			mBorderRight = border > 0;
		}

		float borderBottom = array.getDimension(8, -1);
		if (borderBottom > 0) {
			mBorderBottom = true;
			int borderBottomColor = array.getColor(9, 0);
			mBorderBottomPaint.setColor(borderBottomColor);
			mBorderBottomPaint.setStrokeWidth(borderBottom);
		}else {
			mBorderBottom = border > 0;
		}

		// Releases the TypedArray for reuse; it must not be read after this.
		array.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Calling super first lets the border lines paint over the text and background.
		super.onDraw(canvas);

		int height = getHeight();
		int width = getWidth();
		if (mBorderLeft) {
			// A stroke is centred on its line, so on the edges at 0 and at width or height about
			// half the stroke lies outside the view and is clipped; a 4-pixel border shows roughly
			// 2 pixels.
			canvas.drawLine(0,0,0,height, mBorderLeftPaint);
		}
		if (mBorderTop) {
			canvas.drawLine(0, 0, width, 0, mBorderTopPaint);
		}
		if (mBorderRight) {
			canvas.drawLine(width, 0, width, height, mBorderRightPaint);
		}
		if (mBorderBottom) {
			canvas.drawLine(0, height, width, height, mBorderBottomPaint);
		}
	}

	public void setBorderBottomColor(int borderBottomColor){
		if (Wormhole.check(-376626630)) {
			Wormhole.hook("f2e059b0939c8cc467485e1c9b4e4cbc");
		}

		// Only the color changes. This neither turns the bottom border on nor calls invalidate, so
		// the new color appears on the next redraw, and only if the bottom border is already
		// enabled.
		mBorderBottomPaint.setColor(borderBottomColor);
	}
	
}
