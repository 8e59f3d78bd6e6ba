/*
 * Wraps a ConstraintLayout inflated from R.layout.apy and exposes its two image views, imgBanner
 * and imgIcon, as fields. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an existing root straight to bind. bind resolves both children
 * and throws if either is absent. The public static methods and getRoot first offer the call to
 * Robust's PatchProxy through the shared changeQuickRedirect field, and run their own body only
 * when no patch reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * {@link ViewBinding} class for layout {@code layout/apy.xml}.
 */
public final class LayoutViewFleaMarketIconBannerBinding implements ViewBinding {
	/**
	 * Shared hook read by every PatchProxy.proxy call in this class; while no patch handles a
	 * call, each method falls through to its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ZZSimpleDraweeView imgBanner;

	@NonNull
	public final ZZSimpleDraweeView imgIcon;

	private LayoutViewFleaMarketIconBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView imgBanner, @NonNull ZZSimpleDraweeView imgIcon) {
		this.rootView = rootView;
		this.imgBanner = imgBanner;
		this.imgIcon = imgIcon;
	}

	@NonNull
	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static LayoutViewFleaMarketIconBannerBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10323,
				new Class[]{LayoutInflater.class}, LayoutViewFleaMarketIconBannerBinding.class);
		if (result.isSupported) {
			return (LayoutViewFleaMarketIconBannerBinding) result.result;
		}
		// Delegates with a null parent and no attach, so the root's layout attributes are not
		// turned into LayoutParams by a parent here.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutViewFleaMarketIconBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean is boxed as a Byte of 1 or 0 for the argument array, matched by
		// boolean.class in the type array.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
				null, changeQuickRedirect, true, 10324,
				new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
				LayoutViewFleaMarketIconBannerBinding.class);
		if (result.isSupported) {
			return (LayoutViewFleaMarketIconBannerBinding) result.result;
		}
		// attachToRoot stays false so bind always receives the inflated root itself; attaching is
		// done by hand below, so attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.apy, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10326, new Class[0],
				View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Returns the same ConstraintLayout as getRootLayout, widened to View for the ViewBinding
		// contract.
		return getRootLayout();
	}

	@NonNull
	public static LayoutViewFleaMarketIconBannerBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10325,
				new Class[]{View.class}, LayoutViewFleaMarketIconBannerBinding.class);
		if (result.isSupported) {
			return (LayoutViewFleaMarketIconBannerBinding) result.result;
		}
		int id;
		// id is reassigned before each lookup, so the first null leaves the block with id naming
		// that view; if bc8 is absent, the message names bc8 even though bad was found.
		missingId: {
			id = R.id.bad;
			ZZSimpleDraweeView imgBanner = rootView.findViewById(R.id.bad);
			if (imgBanner == null) {
				break missingId;
			}

			id = R.id.bc8;
			ZZSimpleDraweeView imgIcon = rootView.findViewById(R.id.bc8);
			if (imgIcon == null) {
				break missingId;
			}

			// The cast requires rootView itself to be a ConstraintLayout; any other root type
			// throws ClassCastException here, after both children were found.
			return new LayoutViewFleaMarketIconBannerBinding((ConstraintLayout) rootView, imgBanner, imgIcon);
		}
		// getResourceName turns the numeric id into its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
