/*
 * Binds a ZZSimpleDraweeView image and a ZZTextView, found by id, into a holder rooted at the view
 * that was searched. inflate requires a parent, adds the layout's content into it and binds that
 * parent, so getRoot returns the caller's container. bind fails with a NullPointerException naming
 * the first id it cannot find. Both static methods return the Robust redirect's result instead of
 * running their body whenever the redirect reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutInfoDetailBottomIconButtonBinding implements ViewBinding {

	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final View rootView;

	@NonNull
	public final ZZSimpleDraweeView img;

	@NonNull
	public final ZZTextView text;

	private LayoutInfoDetailBottomIconButtonBinding(@NonNull View rootView,
													 @NonNull ZZSimpleDraweeView img,
													 @NonNull ZZTextView text) {
		this.rootView = rootView;
		this.img = img;
		this.text = text;
	}

	@NonNull
	public static LayoutInfoDetailBottomIconButtonBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9931, new Class[]{View.class}, LayoutInfoDetailBottomIconButtonBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomIconButtonBinding) proxyResult.result;
		}
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// The break carries control to the throw with id left at the lookup that failed; the img
		// view is found first, so a missing R.id.ecx is reported only after img succeeds.
		missingId:
		{
			id = R.id.ba4;
			ZZSimpleDraweeView img = (ZZSimpleDraweeView) rootView.findViewById(id);
			if (img == null) {
				break missingId;
			}

			// This id is shared with the cart and collect button bindings, so a parent containing
			// more than one of these layouts resolves text to whichever match findViewById reaches
			// first.
			id = R.id.ecx;
			ZZTextView text = (ZZTextView) rootView.findViewById(id);
			if (text == null) {
				break missingId;
			}

			return new LayoutInfoDetailBottomIconButtonBinding(rootView, img, text);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LayoutInfoDetailBottomIconButtonBinding inflate(@NonNull LayoutInflater inflater,
																  @NonNull ViewGroup parent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9930, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutInfoDetailBottomIconButtonBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomIconButtonBinding) proxyResult.result;
		}
		// The null check stops a null parent before inflation, so the failure carries the message
		// parent.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		inflater.inflate(R.layout.ajz, parent);
		// parent, not a separate inflated view, is searched and kept as rootView, because the
		// two-argument inflate places the content directly inside it.
		return bind(parent);
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

}
