/*
 * Binds the header layout R.layout.b8v: two ZZImageView icons, a cart ZZImageView and a count
 * TextView, held next to the root ZZRelativeLayout. inflate builds the tree and hands its root to
 * bind. bind resolves each child by id and throws a NullPointerException naming the first one
 * missing, or returns a new instance. All public methods first give PatchProxy, via
 * changeQuickRedirect, the chance to supply their result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class V4LayoutMySelfHeadBarDefaultBinding implements ViewBinding {
	/**
	 * Checked by each PatchProxy.proxy call in this class; when a patch is found there, the
	 * written body is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ZZRelativeLayout rootView;

	@NonNull
	public final ZZImageView ivHeadBarSettingsDefault;

	@NonNull
	public final ZZImageView ivHeadBarUpdateDefaultV4;

	@NonNull
	public final ZZRelativeLayout rlHeadBarDefault;

	@NonNull
	public final ZZImageView svdShoppingCart;

	@NonNull
	public final TextView tvShoppingCount;

	/**
	 * Only bind calls this, with every view already found, so the fields are all non-null.
	 * rootView and rlHeadBarDefault refer to the same view.
	 */
	private V4LayoutMySelfHeadBarDefaultBinding(@NonNull final ZZRelativeLayout rootView, @NonNull final ZZImageView ivHeadBarSettingsDefault, @NonNull final ZZImageView ivHeadBarUpdateDefaultV4, @NonNull final ZZRelativeLayout rlHeadBarDefault, @NonNull final ZZImageView svdShoppingCart, @NonNull final TextView tvShoppingCount) {
		this.rootView = rootView;
		this.ivHeadBarSettingsDefault = ivHeadBarSettingsDefault;
		this.ivHeadBarUpdateDefaultV4 = ivHeadBarUpdateDefaultV4;
		this.rlHeadBarDefault = rlHeadBarDefault;
		this.svdShoppingCart = svdShoppingCart;
		this.tvShoppingCount = tvShoppingCount;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns the patched result if one applies, else the root from getRootLayout widened to
		// View.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11382, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	@NonNull
	public ZZRelativeLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static V4LayoutMySelfHeadBarDefaultBinding inflate(@NonNull final LayoutInflater inflater) {
		// Same as inflating with no parent and attachToParent false; attaching the root is left to
		// the caller.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11379, new Class[]{LayoutInflater.class}, V4LayoutMySelfHeadBarDefaultBinding.class);
		if (proxyResult.isSupported) {
			return (V4LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static V4LayoutMySelfHeadBarDefaultBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// The boolean is sent as a Byte of 1 or 0 to fit the Object[] form the patch check
		// expects.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11380, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, V4LayoutMySelfHeadBarDefaultBinding.class);
		if (proxyResult.isSupported) {
			return (V4LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
		}
		// attachToRoot is false so that inflate returns the layout root and not parent; bind needs
		// that root. The optional attach is done just below.
		final View root = inflater.inflate(R.layout.b8v, parent, false);
		if (attachToParent) {
			// A true attachToParent requires a non-null parent, because addView is invoked on it.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static V4LayoutMySelfHeadBarDefaultBinding bind(@NonNull final View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11381, new Class[]{View.class}, V4LayoutMySelfHeadBarDefaultBinding.class);
		if (proxyResult.isSupported) {
			return (V4LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
		}
		int id;
		// Leaves the block with the id of the first required view that is missing.
		missingId: {
			// Resolved in the order bl6, bl9, e_w, fi8. For instance, a layout lacking only e_w
			// produces an exception naming e_w.
			final ZZImageView ivHeadBarSettingsDefault = rootView.findViewById(R.id.bl6);
			if (ivHeadBarSettingsDefault == null) {
				id = R.id.bl6;
				break missingId;
			}
			final ZZImageView ivHeadBarUpdateDefaultV4 = rootView.findViewById(R.id.bl9);
			if (ivHeadBarUpdateDefaultV4 == null) {
				id = R.id.bl9;
				break missingId;
			}
			// No lookup is needed because the root is this view. A root that is not a
			// ZZRelativeLayout makes the cast throw ClassCastException.
			final ZZRelativeLayout rlHeadBarDefault = (ZZRelativeLayout) rootView;
			final ZZImageView svdShoppingCart = rootView.findViewById(R.id.e_w);
			if (svdShoppingCart == null) {
				id = R.id.e_w;
				break missingId;
			}
			final TextView tvShoppingCount = rootView.findViewById(R.id.fi8);
			if (tvShoppingCount == null) {
				id = R.id.fi8;
				break missingId;
			}
			return new V4LayoutMySelfHeadBarDefaultBinding((ZZRelativeLayout) rootView, ivHeadBarSettingsDefault, ivHeadBarUpdateDefaultV4, rlHeadBarDefault, svdShoppingCart, tvShoppingCount);
		}
		// Only reachable by break. getResourceName gives the package:type/entry form of the id so
		// the message names the absent view.
		final String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
