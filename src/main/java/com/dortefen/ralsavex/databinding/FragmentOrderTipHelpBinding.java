/*
 * Binds the order-tip-help layout to typed fields for its text view and image view. inflate builds
 * the layout from its resource, optionally attaches it to a parent, and then calls bind. bind
 * finds both children by id and throws NullPointerException naming the first one missing. As in
 * the other binding, each method except the constructor and getRootLayout first lets PatchProxy
 * take over the call through the static changeQuickRedirect field.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentOrderTipHelpBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView orderTipHelpTv;

	@NonNull
	public final ImageView orderTipHempIv;

	/**
	 * The constructor is private, so it is reached only from bind after both lookups have
	 * succeeded.
	 */
	private FragmentOrderTipHelpBinding(@NonNull RelativeLayout rootView,
			@NonNull TextView orderTipHelpTv, @NonNull ImageView orderTipHempIv) {
		this.rootView = rootView;
		this.orderTipHelpTv = orderTipHelpTv;
		this.orderTipHempIv = orderTipHempIv;
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7972, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
		return rootView;
	}

	@NonNull
	public RelativeLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static FragmentOrderTipHelpBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7969, new Class[]{LayoutInflater.class}, FragmentOrderTipHelpBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderTipHelpBinding) proxyResult.result;
        }
		// No parent and no attach, so the root stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentOrderTipHelpBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7970, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderTipHelpBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderTipHelpBinding) proxyResult.result;
        }
		// When attachToParent is true, a non-null parent is required, because addView is called on
		// it directly.
		View root = inflater.inflate(R.layout.a2v, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentOrderTipHelpBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7971, new Class[]{View.class}, FragmentOrderTipHelpBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderTipHelpBinding) proxyResult.result;
        }
		// id holds the last looked-up view id so the error can name the missing view.
		int id;
		// If the text view is missing, id still holds R.id.ctu at the break, so the message names
		// it and the image lookup never runs.
		missingId: {
			id = R.id.ctu;
			TextView orderTipHelpTv = rootView.findViewById(R.id.ctu);
			if (orderTipHelpTv == null) {
				break missingId;
			}

			id = R.id.ctv;
			ImageView orderTipHempIv = rootView.findViewById(R.id.ctv);
			if (orderTipHempIv == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout only after both children are found. A root of
			// another type throws ClassCastException here.
			return new FragmentOrderTipHelpBinding((RelativeLayout) rootView, orderTipHelpTv,
					orderTipHempIv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
