/*
 * Turns on horizontal fading edges and reports zero left strength, so only the right edge of this
 * list fades.
 */
package com.ralsavex.publish.spider.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZRecyclerView;

/**
 * 只显示右侧 Fading 边缘的 ZZRecyclerView
 *
 */
public class RightFadingRecyclerView extends ZZRecyclerView {
	public static ChangeQuickRedirect changeQuickRedirect;

	public RightFadingRecyclerView(Context context) {
		super(context);
	}

	public RightFadingRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only the constructors that take attributes apply the fade setup in init().
		init();
	}

	public RightFadingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * When the patch redirect reports the call as supported, it returns early and the fade setup
	 * is skipped.
	 */
	private void init() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82821, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		setHorizontalFadingEdgeEnabled(true);
		// Converts 12 dp to pixels, so the fade keeps the same physical width across screen
		// densities.
		setFadingEdgeLength(UtilExport.MATH.dp2px(12));
	}

	/**
	 * Zero strength stops the left edge from drawing a fade, while the right edge keeps the
	 * default behaviour that setHorizontalFadingEdgeEnabled turned on.
	 */
	@Override
	public float getLeftFadingEdgeStrength() {
		return 0.0f;
	}
}
