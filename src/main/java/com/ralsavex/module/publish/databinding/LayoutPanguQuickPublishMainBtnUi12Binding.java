/*
 * Wraps the view tree of layout_pangu_quick_publish_main_btn_ui_1_2, a RoundConstraintLayout root
 * with one required image child. inflate builds the tree and passes it to bind. bind can also be
 * called directly on an existing tree; it looks up the child by ID and is the only caller of the
 * private constructor. Every method first offers its arguments to PatchProxy.proxy and returns the
 * proxy's result instead whenever isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanguQuickPublishMainBtnUi12Binding implements ViewBinding {
	/**
	 * Static handle passed to every PatchProxy.proxy call in this class; nothing in this class
	 * assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final RoundConstraintLayout rootView;

	@NonNull
	public final ZZSimpleDraweeView sdvPublishImg;

	private LayoutPanguQuickPublishMainBtnUi12Binding(@NonNull RoundConstraintLayout rootView,
			@NonNull ZZSimpleDraweeView sdvPublishImg) {
		this.rootView = rootView;
		this.sdvPublishImg = sdvPublishImg;
	}

	@Override
	@NonNull
	public RoundConstraintLayout getRoot() {
		// The proxy is declared to return a View, so a supplied result is cast to
		// RoundConstraintLayout; otherwise the root captured by bind is returned.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68408, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (RoundConstraintLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi12Binding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68405, new Class[]{LayoutInflater.class}, LayoutPanguQuickPublishMainBtnUi12Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi12Binding) proxyResult.result;
		}
		// With a null parent the root gets no layout params from a container and is not attached
		// to anything.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi12Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The proxy takes its arguments as an Object array, so the boolean is passed as a Byte of
		// 1 or 0.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68406, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, LayoutPanguQuickPublishMainBtnUi12Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi12Binding) proxyResult.result;
		}
		// The tree is inflated unattached even when attachToParent is true, so the parent's layout
		// params still apply, and it is added afterwards; attachToParent true with a null parent
		// fails at addView.
		View root = inflater.inflate(LayoutRes2.layout_pangu_quick_publish_main_btn_ui_1_2, parent, false);
		if (attachToParent) {
				parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi12Binding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68407, new Class[]{View.class}, LayoutPanguQuickPublishMainBtnUi12Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi12Binding) proxyResult.result;
		}
		int id;
		// A missing sdv_publish_img breaks out of the block with id still set, so the exception
		// message carries that ID's full resource name from getResourceName.
		missingId: {
			id = ViewIds.sdv_publish_img;
			ZZSimpleDraweeView sdvPublishImg = rootView.findViewById(id);
			if (sdvPublishImg == null) {
				break missingId;
			}

			// The cast requires the root passed to bind to be a RoundConstraintLayout; any other
			// root type throws ClassCastException here.
			return new LayoutPanguQuickPublishMainBtnUi12Binding((RoundConstraintLayout) rootView, sdvPublishImg);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
