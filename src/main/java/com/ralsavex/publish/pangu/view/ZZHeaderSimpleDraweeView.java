/*
 * A circular avatar image view. Each constructor builds a Fresco hierarchy with a default user
 * placeholder fitted to the centre and a circular mask with a thin gray border. Three setters load
 * a URL either rewritten into a small or avatar form by UIImageUtils or used unchanged.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.res5.ColorRes2;
import app.res5.DrawableIds;

/**
 * 圆形带边框的头像DraweeView，带默认占位图
 */
public class ZZHeaderSimpleDraweeView extends ZZSimpleDraweeView {

	public static ChangeQuickRedirect changeQuickRedirect;

	public ZZHeaderSimpleDraweeView(Context context) {
		super(context);
		initDefaultAttribute(context);
	}

	public ZZHeaderSimpleDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDefaultAttribute(context);
	}

	public ZZHeaderSimpleDraweeView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initDefaultAttribute(context);
	}

	/**
	 * Final, so subclasses cannot override this setup that runs from every constructor. It draws
	 * this view with a software layer and replaces any hierarchy from the superclass or XML with
	 * one whose border is 0.5dp converted to pixels.
	 */
	public final void initDefaultAttribute(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 81135, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}

		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		GenericDraweeHierarchyBuilder builder =
				new GenericDraweeHierarchyBuilder(getResources())
						.setPlaceholderImage(DrawableIds.ic_user_default)
						.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
						.setRoundingParams(
								RoundingParams.asCircle().setBorderColor(
										context.getResources().getColor(ColorRes2.dea_comment_gray_black)).setBorderWidth(
										UtilRegistry.getMathUtil().dp2px(0.5f)));
		GenericDraweeHierarchy hierarchy = builder.build();
		setHierarchy(hierarchy);
	}

	/**
	 * Loads the URL after UIImageUtils.getSmallImageUrl rewrites it.
	 */
	public void setImageUrlWithSmallSize(String uri) {
		if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 81136, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getSmallImageUrl(uri));
	}

	/**
	 * Loads the URL after UIImageUtils.getAvatarImageUrl rewrites it.
	 */
	public void setImageUrl(String uri) {
		if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 81137, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getAvatarImageUrl(uri));
	}

	/**
	 * Loads the URL exactly as given, with neither rewrite.
	 */
	public void setImageUrlDirect(String uri) {
		if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 81138, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		UIImageUtils.loadImageNoAutoPlay(this, uri);
	}

}
