/*
 * A text view that draws its content rotated 45 degrees clockwise about its center.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RotateTextView extends AppCompatTextView {
	public static ChangeQuickRedirect changeQuickRedirect;

	public RotateTextView(Context context) {
		super(context);
	}

	public RotateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4012, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}

		// The rotation is applied before super.onDraw so the text is drawn on the rotated canvas.
		// Integer division sets the pivot: a width of 101 gives 50.
		canvas.rotate(45, getMeasuredWidth() / 2,
				getMeasuredHeight() / 2);
		super.onDraw(canvas);
	}
}
