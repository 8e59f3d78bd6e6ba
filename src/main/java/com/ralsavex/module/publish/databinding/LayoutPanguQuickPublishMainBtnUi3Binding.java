/*
 * Wraps the view tree of layout_pangu_quick_publish_main_btn_ui_3, a ConstraintLayout root holding
 * a ZZTextView title and a ZZSimpleDraweeView image. inflate builds the tree and hands it to bind.
 * bind looks up the two children by ID in a fixed order, throws if either is absent, and is the
 * only place the private constructor is called. Each method first passes its arguments to
 * PatchProxy.proxy and returns the proxy's result whenever isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanguQuickPublishMainBtnUi3Binding implements ViewBinding {
	/**
	 * Static handle handed to every PatchProxy.proxy call here; this class never assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout publishMainContainer;

	@NonNull
	public final ZZTextView publishMainTitle;

	@NonNull
	public final ZZSimpleDraweeView sdvPublishImg;

	private LayoutPanguQuickPublishMainBtnUi3Binding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout publishMainContainer, @NonNull ZZTextView publishMainTitle,
			@NonNull ZZSimpleDraweeView sdvPublishImg) {
		this.rootView = rootView;
		this.publishMainContainer = publishMainContainer;
		this.publishMainTitle = publishMainTitle;
		this.sdvPublishImg = sdvPublishImg;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68412, new Class[0], View.class);
		if (proxyResult.isSupported) {
			// A proxy result is declared as a View and cast down to ConstraintLayout; otherwise
			// the stored root is returned.
			return (ConstraintLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi3Binding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68409, new Class[]{LayoutInflater.class}, LayoutPanguQuickPublishMainBtnUi3Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi3Binding) proxyResult.result;
		}
		// Delegates with no parent and no attaching, so the root receives no container layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi3Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean attachToParent travels in the proxy's Object array as a Byte holding 1 or 0.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68410, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, LayoutPanguQuickPublishMainBtnUi3Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi3Binding) proxyResult.result;
		}
		// The tree is always inflated unattached, which still applies the parent's layout params,
		// and is added by hand only when requested; a null parent with attachToParent true fails
		// at addView.
		View root = inflater.inflate(LayoutRes2.layout_pangu_quick_publish_main_btn_ui_3, parent, false);
		if (attachToParent) {
				parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi3Binding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68411, new Class[]{View.class}, LayoutPanguQuickPublishMainBtnUi3Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi3Binding) proxyResult.result;
		}
		int id;
		// id holds the ID most recently tried. The first failed lookup breaks to the throw below,
		// so if both children are missing the title is checked first and the message names
		// publish_main_title.
		missingId: {
			// The root view itself is the container
			ConstraintLayout publishMainContainer = (ConstraintLayout) rootView;

			id = ViewIds.publish_main_title;
			ZZTextView publishMainTitle = rootView.findViewById(id);
			if (publishMainTitle == null) {
				break missingId;
			}

			id = ViewIds.sdv_publish_img;
			ZZSimpleDraweeView sdvPublishImg = rootView.findViewById(id);
			if (sdvPublishImg == null) {
				break missingId;
			}

			// The cast requires the root passed to bind to be a ConstraintLayout, or a
			// ClassCastException is thrown.
			return new LayoutPanguQuickPublishMainBtnUi3Binding((ConstraintLayout) rootView, publishMainContainer,
					publishMainTitle, sdvPublishImg);
		}
		// getResourceName turns the numeric ID into its full package:type/entry name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
