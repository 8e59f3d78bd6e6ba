/*
 * Gives typed access to the one text view in the header layout R.layout.f_, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up the title child and builds
 * the binding, or throws if the child is absent. Every public method except getRootView first
 * calls the Robust PatchProxy. When the proxy reports isSupported, the method returns the proxy's
 * result and its own body never runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterDeerInfoDetailRecGoodsHeaderBinding implements ViewBinding {
	/**
	 * Hot-patch redirect used by Robust.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ZZTextView title;

	private AdapterDeerInfoDetailRecGoodsHeaderBinding(@NonNull RelativeLayout rootView,
			@NonNull ZZTextView title) {
		this.rootView = rootView;
		this.title = title;
	}

	@NonNull
	public RelativeLayout getRootView() {
		return rootView;
	}

	@NonNull
	public static AdapterDeerInfoDetailRecGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		// Static methods pass null as the proxy target, while getRoot passes this.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
				changeQuickRedirect, true, 5568,
				new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailRecGoodsHeaderBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailRecGoodsHeaderBinding) proxyResult.result;
		}
		// With no parent, the layout is inflated detached and is never added to any view group.
		return inflate(inflater, null, false);
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
				changeQuickRedirect, false, 5571,
				new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootView();
	}

	@NonNull
	public static AdapterDeerInfoDetailRecGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(
				new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
				changeQuickRedirect, true, 5569,
				new Class[]{LayoutInflater.class, ViewGroup.class,
						boolean.class}, AdapterDeerInfoDetailRecGoodsHeaderBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailRecGoodsHeaderBinding) proxyResult.result;
		}
		// Inflating with attachToRoot false keeps the returned view the layout root that bind
		// casts. Attaching happens separately below, so a true attachToParent needs a non-null
		// parent for addView.
		View root = inflater.inflate(R.layout.f_, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterDeerInfoDetailRecGoodsHeaderBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
				changeQuickRedirect, true, 5570,
				new Class[]{View.class}, AdapterDeerInfoDetailRecGoodsHeaderBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterDeerInfoDetailRecGoodsHeaderBinding) proxyResult.result;
		}
		int id;
		// Labeled block: a missing child stores its id and breaks out to the throw after the
		// block, and a complete lookup returns from inside it.
		missingId: {
			ZZTextView title = rootView.findViewById(R.id.title);
			if (title == null) {
				id = R.id.title;
				break missingId;
			}

			// The cast requires rootView to be a RelativeLayout, or a ClassCastException is
			// thrown.
			return new AdapterDeerInfoDetailRecGoodsHeaderBinding((RelativeLayout) rootView, title);
		}
		// getResourceName turns the int id into its package:type/entry name for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
