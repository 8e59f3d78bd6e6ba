/*
 * Binds a ZZSimpleDraweeView and a ZZTextView, found by id under a given view, into one holder
 * whose rootView is that view. inflate adds the layout's content straight into the required parent
 * and binds the parent, so the holder's root is the caller's container and not a new view. A
 * missing child makes bind throw with the id's resource name. The static methods hand the call to
 * the Robust redirect when it reports support.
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

public final class LayoutInfoDetailBottomCollectButtonBinding implements ViewBinding {

	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final View rootView;

	@NonNull
	public final ZZSimpleDraweeView collect;

	@NonNull
	public final ZZTextView text;

	private LayoutInfoDetailBottomCollectButtonBinding(@NonNull View rootView,
														@NonNull ZZSimpleDraweeView collect,
														@NonNull ZZTextView text) {
		this.rootView = rootView;
		this.collect = collect;
		this.text = text;
	}

	@NonNull
	public static LayoutInfoDetailBottomCollectButtonBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9929, new Class[]{View.class}, LayoutInfoDetailBottomCollectButtonBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomCollectButtonBinding) proxyResult.result;
		}
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// On a failed lookup, break leaves this block with id naming that lookup. For example, if
		// collect is found but R.id.ecx is not, the message names R.id.ecx.
		missingId:
		{
			id = R.id.a43;
			ZZSimpleDraweeView collect = (ZZSimpleDraweeView) rootView.findViewById(id);
			if (collect == null) {
				break missingId;
			}

			id = R.id.ecx;
			ZZTextView text = (ZZTextView) rootView.findViewById(id);
			if (text == null) {
				break missingId;
			}

			// This is reached only when both lookups succeed, so neither field is ever null.
			return new LayoutInfoDetailBottomCollectButtonBinding(rootView, collect, text);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LayoutInfoDetailBottomCollectButtonBinding inflate(@NonNull LayoutInflater inflater,
																	 @NonNull ViewGroup parent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9928, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutInfoDetailBottomCollectButtonBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutInfoDetailBottomCollectButtonBinding) proxyResult.result;
		}
		// A null parent is rejected explicitly, with the message parent, before any inflation.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		inflater.inflate(R.layout.ajy, parent);
		// Binding parent means findViewById searches all of parent's children, including views
		// that were already there before this inflate.
		return bind(parent);
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

}
