/*
 * Binds a layout holding a ZZTextView, a LottieAnimationView and a second ZZTextView, each found
 * by id under whatever view is passed in. inflate adds the layout's views directly into the given
 * parent and then binds that parent, so the parent becomes rootView and the lookups search all of
 * its children. bind throws with the name of the first missing id. Both static methods defer to
 * the Robust redirect in changeQuickRedirect when it reports the call as supported, while getRoot
 * has no redirect check.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutInfoDetailBottomCartButtonBinding implements ViewBinding {

	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final View rootView;

	@NonNull
	public final ZZTextView infoCountInCar;

	@NonNull
	public final LottieAnimationView infoDetailBottomBuyCarLv;

	@NonNull
	public final ZZTextView text;

	private LayoutInfoDetailBottomCartButtonBinding(@NonNull View rootView,
													@NonNull ZZTextView infoCountInCar,
													@NonNull LottieAnimationView infoDetailBottomBuyCarLv,
													@NonNull ZZTextView text) {
		this.rootView = rootView;
		this.infoCountInCar = infoCountInCar;
		this.infoDetailBottomBuyCarLv = infoDetailBottomBuyCarLv;
		this.text = text;
	}

	@NonNull
	public static LayoutInfoDetailBottomCartButtonBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9927, new Class[]{View.class}, LayoutInfoDetailBottomCartButtonBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomCartButtonBinding) proxyResult.result;
		}
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// Breaking here jumps to the throw with id still set to the failed lookup; any views found
		// earlier are discarded.
		missingId:
		{
			id = R.id.bfc;
			ZZTextView infoCountInCar = (ZZTextView) rootView.findViewById(id);
			if (infoCountInCar == null) {
				break missingId;
			}

			id = R.id.bfh;
			LottieAnimationView infoDetailBottomBuyCarLv = (LottieAnimationView) rootView.findViewById(id);
			if (infoDetailBottomBuyCarLv == null) {
				break missingId;
			}

			// R.id.ecx is also looked up by the collect and icon button bindings. When one parent
			// holds several such layouts, findViewById returns the first match in traversal order.
			id = R.id.ecx;
			ZZTextView text = (ZZTextView) rootView.findViewById(id);
			if (text == null) {
				break missingId;
			}

			// rootView is stored exactly as passed, with no cast, so any View type is accepted as
			// the root.
			return new LayoutInfoDetailBottomCartButtonBinding(rootView, infoCountInCar, infoDetailBottomBuyCarLv,
					text);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LayoutInfoDetailBottomCartButtonBinding inflate(@NonNull LayoutInflater inflater,
																  @NonNull ViewGroup parent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9926, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutInfoDetailBottomCartButtonBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomCartButtonBinding) proxyResult.result;
		}
		// The explicit check makes a null parent fail here with the message parent, before the
		// inflater is called.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// With a non-null root, this overload attaches the inflated content and returns parent
		// itself, so binding parent is equivalent to binding the return value.
		inflater.inflate(R.layout.ajx, parent);
		return bind(parent);
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

}
