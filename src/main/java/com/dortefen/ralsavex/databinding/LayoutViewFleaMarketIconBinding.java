/*
 * Binds the ConstraintLayout from R.layout.apx, made of a background image and two included
 * sub-layouts. Each include is bound with LayoutViewFleaMarketIconBannerBinding, so both expose
 * the same imgBanner and imgIcon pair. inflate builds the view tree and passes it to bind. bind
 * looks up the three children in order and nests the two banner bindings. As in the other bindings
 * here, each static method and getRoot first asks PatchProxy, through changeQuickRedirect, whether
 * a patch replaces it.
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
 * {@link ViewBinding} class for layout {@code layout/apx.xml}.
 */
public final class LayoutViewFleaMarketIconBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ZZSimpleDraweeView bgIcon;

	/**
	 * Built from the included view found under c1k; its own root is that included view, not this
	 * class's root.
	 */
	@NonNull
	public final LayoutViewFleaMarketIconBannerBinding layoutZoomIn;

	/**
	 * Same binding class as layoutZoomIn but bound to the separate view under c1l, so the two
	 * pairs of images are distinct objects.
	 */
	@NonNull
	public final LayoutViewFleaMarketIconBannerBinding layoutZoomOut;

	private LayoutViewFleaMarketIconBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView bgIcon, @NonNull LayoutViewFleaMarketIconBannerBinding layoutZoomIn, @NonNull LayoutViewFleaMarketIconBannerBinding layoutZoomOut) {
		this.rootView = rootView;
		this.bgIcon = bgIcon;
		this.layoutZoomIn = layoutZoomIn;
		this.layoutZoomOut = layoutZoomOut;
	}

	@NonNull
	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static LayoutViewFleaMarketIconBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10327,
				new Class[]{LayoutInflater.class}, LayoutViewFleaMarketIconBinding.class);
		if (result.isSupported) {
			return (LayoutViewFleaMarketIconBinding) result.result;
		}
		// Equivalent to the three-argument form with a null parent and no attach.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutViewFleaMarketIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
				null, changeQuickRedirect, true, 10328,
				new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
				LayoutViewFleaMarketIconBinding.class);
		if (result.isSupported) {
			return (LayoutViewFleaMarketIconBinding) result.result;
		}
		// Inflates without attaching so bind gets the layout's own root; the addView below
		// attaches it only when asked and then needs a non-null parent.
		View root = inflater.inflate(R.layout.apx, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10330, new Class[0],
				View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		return getRootLayout();
	}

	@NonNull
	public static LayoutViewFleaMarketIconBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10329,
				new Class[]{View.class}, LayoutViewFleaMarketIconBinding.class);
		if (result.isSupported) {
			return (LayoutViewFleaMarketIconBinding) result.result;
		}
		int id;
		// id tracks the view currently being looked up so the exception after the block names the
		// first one not found.
		missingId: {
			id = R.id.m3;
			ZZSimpleDraweeView bgIcon = rootView.findViewById(R.id.m3);
			if (bgIcon == null) {
				break missingId;
			}

			id = R.id.c1k;
			View layoutZoomIn = rootView.findViewById(R.id.c1k);
			if (layoutZoomIn == null) {
				break missingId;
			}
			// The nested bind can throw on its own, naming bad or bc8, if the included view lacks
			// an image or is not a ConstraintLayout; that exception escapes before c1l is checked.
			LayoutViewFleaMarketIconBannerBinding binding_layoutZoomIn = LayoutViewFleaMarketIconBannerBinding.bind(layoutZoomIn);

			id = R.id.c1l;
			View layoutZoomOut = rootView.findViewById(R.id.c1l);
			if (layoutZoomOut == null) {
				break missingId;
			}
			// Reached only after layoutZoomIn bound fully, so a broken zoom-in include is reported
			// before a missing zoom-out one.
			LayoutViewFleaMarketIconBannerBinding binding_layoutZoomOut = LayoutViewFleaMarketIconBannerBinding.bind(layoutZoomOut);

			// rootView must be a ConstraintLayout for this cast to succeed.
			return new LayoutViewFleaMarketIconBinding((ConstraintLayout) rootView, bgIcon, binding_layoutZoomIn, binding_layoutZoomOut);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
