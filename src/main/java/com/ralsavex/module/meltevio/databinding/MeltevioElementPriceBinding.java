/*
 * Binds a layout whose root is a ConstraintLayout holding six ZZTextView children, and exposes
 * that root both as getRoot and as clPrice. Unlike the other bindings in this package, its inflate
 * leaves attaching optional. It inflates without attaching, adds the root to the parent only when
 * asked, and binds the inflated root itself. getRoot is also routed through PatchProxy, alongside
 * the two inflate overloads and bind.
 */
package com.ralsavex.module.meltevio.databinding;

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
import com.ralsavex.uilib.common.ZZTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

public final class MeltevioElementPriceBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Same object as clPrice, because bind passes the one cast root view for both parameters.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Not a child lookup: this is the root view itself, so changes to it apply to the whole
	 * element.
	 */
	@NonNull
	public final ConstraintLayout clPrice;
	@NonNull
	public final ZZTextView tvPrice;
	@NonNull
	public final ZZTextView tvPriceRight1;
	@NonNull
	public final ZZTextView tvPriceRight2;
	@NonNull
	public final ZZTextView tvPriceRight3;
	@NonNull
	public final ZZTextView tvPriceSymbol;
	@NonNull
	public final ZZTextView tvRightBtn;

	private MeltevioElementPriceBinding(@NonNull ConstraintLayout rootView,
																			 @NonNull ConstraintLayout clPrice,
																			 @NonNull ZZTextView tvPrice,
																			 @NonNull ZZTextView tvPriceRight1,
																			 @NonNull ZZTextView tvPriceRight2,
																			 @NonNull ZZTextView tvPriceRight3,
																			 @NonNull ZZTextView tvPriceSymbol,
																			 @NonNull ZZTextView tvRightBtn) {
		this.rootView = rootView;
		this.clPrice = clPrice;
		this.tvPrice = tvPrice;
		this.tvPriceRight1 = tvPriceRight1;
		this.tvPriceRight2 = tvPriceRight2;
		this.tvPriceRight3 = tvPriceRight3;
		this.tvPriceSymbol = tvPriceSymbol;
		this.tvRightBtn = tvRightBtn;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Unlike the static methods, this passes this as the receiver and false where they pass
		// null and true. A supported result is cast to ConstraintLayout.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56159, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (ConstraintLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static MeltevioElementPriceBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 56156, new Class[]{LayoutInflater.class}, MeltevioElementPriceBinding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementPriceBinding) proxyResult.result;
		}
		// A null parent means the root's layout attributes are not turned into LayoutParams by
		// inflate. The caller must supply params when adding the view somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MeltevioElementPriceBinding inflate(@NonNull LayoutInflater inflater,
																										 @Nullable ViewGroup parent,
																										 boolean attachToParent) {
		// attachToParent is boxed as a Byte of 1 or 0 for the argument array, while the type array
		// declares Boolean.TYPE.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 56157, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MeltevioElementPriceBinding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementPriceBinding) proxyResult.result;
		}
		// attachToRoot is always false here. A given parent only supplies LayoutParams, and any
		// attaching is done separately below.
		View root = inflater.inflate(GoodsActLayouts.meltevio_element_price, parent, false);
		if (attachToParent) {
			// Calls addView on parent directly, so attachToParent set to true needs a non-null
			// parent.
			parent.addView(root);
		}
		// Binds the inflated root, not the parent, so lookups stay inside this layout whether or
		// not it was attached.
		return bind(root);
	}

	@NonNull
	public static MeltevioElementPriceBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56158, new Class[]{View.class}, MeltevioElementPriceBinding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementPriceBinding) proxyResult.result;
		}
		int id;
		missingId:
		{
			// Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException
			// before any id is looked up.
			ConstraintLayout clPrice = (ConstraintLayout) rootView;

			// Each id is set before its lookup, so after a break id names the failing view. For
			// example, with tv_price present and tv_price_right_1 absent, the message names
			// tv_price_right_1.
			id = GoodsActIds.tv_price;
			ZZTextView tvPrice = rootView.findViewById(id);
			if (tvPrice == null) {
				break missingId;
			}

			id = GoodsActIds.tv_price_right_1;
			ZZTextView tvPriceRight1 = rootView.findViewById(id);
			if (tvPriceRight1 == null) {
				break missingId;
			}

			id = GoodsActIds.tv_price_right_2;
			ZZTextView tvPriceRight2 = rootView.findViewById(id);
			if (tvPriceRight2 == null) {
				break missingId;
			}

			id = GoodsActIds.tv_price_right_3;
			ZZTextView tvPriceRight3 = rootView.findViewById(id);
			if (tvPriceRight3 == null) {
				break missingId;
			}

			id = GoodsActIds.tv_price_symbol;
			ZZTextView tvPriceSymbol = rootView.findViewById(id);
			if (tvPriceSymbol == null) {
				break missingId;
			}

			id = GoodsActIds.tv_right_btn;
			ZZTextView tvRightBtn = rootView.findViewById(id);
			if (tvRightBtn == null) {
				break missingId;
			}

			// rootView is cast again here for the root parameter. It and clPrice end up as the
			// same instance.
			return new MeltevioElementPriceBinding((ConstraintLayout) rootView, clPrice, tvPrice,
					tvPriceRight1, tvPriceRight2, tvPriceRight3, tvPriceSymbol, tvRightBtn);
		}
		// Only the first absent id in lookup order appears in the message, even if later ones are
		// missing too.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
