/*
 * Like button used on the post detail page, with the like or unlike icon drawn above its text. It
 * supplies AbsCyLikeTextView with 20dp-square liked and not-liked drawables and places whichever
 * it is handed in the top compound slot. setShowLike only forwards to the parent.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.platform.community.core.R;
import app.platform.util.export.UtilExport;

public class CyPostDetailLikeTextView extends AbsCyLikeTextView implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Computed once when the class loads, as 20dp in px. Both getters apply it as bounds, because
	 * setCompoundDrawables draws using the bounds already set on the drawable.
	 */
	public static final int likeIconSize = UtilExport.math().dp2px(20.0f);

	public CyPostDetailLikeTextView(Context context) {
		super(context);
	}

	public CyPostDetailLikeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CyPostDetailLikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public Drawable getLikeDrawable() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55159, new Class[]{}, Drawable.class);
		if (result.isSupported) {
			return (Drawable) result.result;
		}
		// The drawable is fetched on every call and sized to likeIconSize square before being
		// returned.
		Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.cy_icon_article_liked);
		icon.setBounds(0, 0, likeIconSize, likeIconSize);
		return icon;
	}

	@Override
	public Drawable getUnlikeDrawable() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55160, new Class[]{}, Drawable.class);
		if (result.isSupported) {
			return (Drawable) result.result;
		}
		Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.cy_icon_article_not_like);
		icon.setBounds(0, 0, likeIconSize, likeIconSize);
		return icon;
	}

	@Override
	public void setLikeDrawable(Drawable likeDrawable) {
		if (PatchProxy.proxy(new Object[]{likeDrawable}, this, changeQuickRedirect, false, 55161, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
			return;
		}
		// The top slot puts the icon above the text; the left, right and bottom slots are cleared.
		setCompoundDrawables(null, likeDrawable, null, null);
	}

	@Override
	public void setUnlikeDrawable(Drawable unlikeDrawable) {
		if (PatchProxy.proxy(new Object[]{unlikeDrawable}, this, changeQuickRedirect, false, 55162, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
			return;
		}
		// Uses the same top slot as the liked icon, so switching state replaces the icon in place.
		setCompoundDrawables(null, unlikeDrawable, null, null);
	}

	@Override
	public void setShowLike(boolean isLike) {
		if (PatchProxy.proxy(new Object[]{new Byte(isLike ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55163, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Adds no behaviour of its own: after the proxy check, the call goes straight to the
		// parent.
		super.setShowLike(isLike);
	}

}
