/*
 * Like button used in post lists, with its icon to the left of the text. It supplies
 * AbsCyLikeTextView with 20dp-square liked and not-liked drawables placed in the left compound
 * slot, and a request tag built from the runtime class name.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.platform.community.core.R;
import app.platform.util.export.UtilExport;

public class CyPostLikeTextView extends AbsCyLikeTextView {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 20dp in px, computed once at class load. It is applied as bounds because
	 * setCompoundDrawables relies on bounds already set on the drawable.
	 */
	public static final int likeIconSize = UtilExport.math().dp2px(20.0f);
	/**
	 * Every constructor assigns it after super returns, as the runtime simple name plus "%s-".
	 * getRequestTag returns it unchanged.
	 */
	public String requestTag;//设置RequestTag

	public CyPostLikeTextView(Context context) {
		super(context);
		requestTag = getClass().getSimpleName() + "%s-";
	}

	public CyPostLikeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		requestTag = getClass().getSimpleName() + "%s-";

	}

	public CyPostLikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		requestTag = getClass().getSimpleName() + "%s-";
	}

	@Override
	public String getRequestTag() {
		return requestTag;
	}

	@Override
	public Drawable getLikeDrawable() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55164, new Class[]{}, Drawable.class);
		if (result.isSupported) {
			return (Drawable) result.result;
		}
		// A fresh drawable is fetched on each call and sized to likeIconSize square before being
		// returned.
		Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.icon_like_home);
		icon.setBounds(0, 0, likeIconSize, likeIconSize);
		return icon;
	}

	@Override
	public Drawable getUnlikeDrawable() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55165, new Class[]{}, Drawable.class);
		if (result.isSupported) {
			return (Drawable) result.result;
		}
		Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.icon_like_home_default);
		icon.setBounds(0, 0, likeIconSize, likeIconSize);
		return icon;
	}

	@Override
	public void setLikeDrawable(Drawable likeDrawable) {
		if (PatchProxy.proxy(new Object[]{likeDrawable}, this, changeQuickRedirect, false, 55166, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
			return;
		}
		// The left slot puts the icon before the text; the top, right and bottom slots are
		// cleared.
		setCompoundDrawables(likeDrawable, null, null, null);
	}

	@Override
	public void setUnlikeDrawable(Drawable unlikeDrawable) {
		if (PatchProxy.proxy(new Object[]{unlikeDrawable}, this, changeQuickRedirect, false, 55167, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
			return;
		}
		// Uses the same left slot as the liked icon, so toggling state swaps the icon in place.
		setCompoundDrawables(unlikeDrawable, null, null, null);
	}
}
