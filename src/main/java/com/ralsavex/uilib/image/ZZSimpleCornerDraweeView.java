/*
 * Drawee view that clips its content to a rounded rectangle. Each constructor reads the corner
 * radius from XML when attributes are given. Every draw then applies a view outline built from the
 * current radius, so a later change to cornerRadius shows on the next draw.
 */
package com.ralsavex.uilib.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.dimen.DimenConverter;
import app.ui.text.RoundRectOutlineProvider;
import ui.popup.StyleableAttrs;

public class ZZSimpleCornerDraweeView extends SimpleDraweeView {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Radius in pixels handed to the outline provider; the no-attribute constructor leaves this
	 * literal 15 in place, with no dp conversion.
	 */
	public float cornerRadius = 15.0f;

	public ZZSimpleCornerDraweeView(Context context) {
		super(context);
		initAttributes(null);
	}

	public final void initAttributes(AttributeSet attributeSet) {
		if (PatchProxy.proxy(new Object[]{attributeSet}, this, changeQuickRedirect, false, 91318, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
			return;
		}
		if (attributeSet != null) {
			TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.ZZSimpleCornerDraweeView, 0, 0);
			// getDimensionPixelSize converts the attribute to whole pixels; when the attribute is
			// absent, the fallback is 15dp converted to pixels.
			this.cornerRadius = (float) obtainStyledAttributes.getDimensionPixelSize(StyleableAttrs.ZZSimpleCornerDraweeView_corner, DimenConverter.dpToPx(15.0f));
			// The TypedArray goes back to the framework pool and must not be read after this.
			obtainStyledAttributes.recycle();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 91319, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onDraw(canvas);
		// Clip the view to a rounded outline with the configured corner radius
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91320, new Class[0], Void.TYPE).isSupported) {
			setClipToOutline(true);
			setOutlineProvider(new RoundRectOutlineProvider(this.cornerRadius));
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 91321, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public ZZSimpleCornerDraweeView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initAttributes(attributeSet);
	}

	public ZZSimpleCornerDraweeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		initAttributes(attributeSet);
	}
}
