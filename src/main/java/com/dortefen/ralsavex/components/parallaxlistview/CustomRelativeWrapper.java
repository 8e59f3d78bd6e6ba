package com.dortefen.ralsavex.components.parallaxlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

/**
 * Holds the parallax header's view and draws only what lies below clipY, so the part that the
 * slower-moving view leaves behind is not drawn over the list.
 */
public class CustomRelativeWrapper extends RelativeLayout {

	private int clipY;

	public CustomRelativeWrapper(Context context) {
		super(context);
	}

	public void setClipY(int clipY) {
		if (this.clipY != clipY) {
			this.clipY = clipY;
			invalidate();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		canvas.save();
		canvas.clipRect(0, clipY, getWidth(), getHeight());
		super.dispatchDraw(canvas);
		canvas.restore();
	}
}
