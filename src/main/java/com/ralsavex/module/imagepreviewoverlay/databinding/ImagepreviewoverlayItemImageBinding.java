/*
 * Wraps the image item layout, a FrameLayout that holds a ProgressWheel and a ZoomableDraweeView.
 * inflate inflates the layout resource without attaching it, optionally adds it to the parent,
 * then calls bind. bind finds both children by id and throws a NullPointerException naming the
 * first one it cannot find, so a returned instance has both references set. Each public method
 * returns a PatchProxy result instead whenever the proxy reports one as supported.
 */
package com.ralsavex.module.imagepreviewoverlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.imagepreviewoverlay.ZoomableDraweeView;
import com.ralsavex.uilib.common.ProgressWheel;

import app.res.module.overlay.Id;
import app.res.module.overlay.Layout;

public final class ImagepreviewoverlayItemImageBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Root returned by getRootView; getRoot returns the same object typed as View.
	 */
	@NonNull
	private final FrameLayout rootView;
	@NonNull
	public final ProgressWheel progressWheel;
	@NonNull
	public final ZoomableDraweeView zoomImage;

	private ImagepreviewoverlayItemImageBinding(@NonNull FrameLayout rootView,
			@NonNull ProgressWheel progressWheel, @NonNull ZoomableDraweeView zoomImage) {
		this.rootView = rootView;
		this.progressWheel = progressWheel;
		this.zoomImage = zoomImage;
	}

	@Override
	@NonNull
	public View getRoot() {
		// A supported proxy result replaces the root; otherwise the typed getter is used.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63965, new Class[0], View.class);
		if ( proxyResult.isSupported ) {
			return (View) proxyResult.result;
		}
		return getRootView();
	}

	@NonNull
	public FrameLayout getRootView() {
		return rootView;
	}

	@NonNull
	public static ImagepreviewoverlayItemImageBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 63962, new Class[]{LayoutInflater.class}, ImagepreviewoverlayItemImageBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemImageBinding) proxyResult.result;
		}
		// Delegates with a null parent and no attachment.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImagepreviewoverlayItemImageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 63963, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ImagepreviewoverlayItemImageBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemImageBinding) proxyResult.result;
		}
		// False keeps the returned view the FrameLayout root, not the parent; attaching is done
		// below, so attachToParent true requires a non-null parent.
		View root = inflater.inflate(Layout.imagepreviewoverlay_item_image, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImagepreviewoverlayItemImageBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 63964, new Class[]{View.class}, ImagepreviewoverlayItemImageBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemImageBinding) proxyResult.result;
		}
		int id;
		// id holds the view being searched when a break leaves the block; progress_wheel is looked
		// up first, so if both views are missing the message names progress_wheel.
		missingId: {
			id = Id.progress_wheel;
			ProgressWheel progressWheel = rootView.findViewById(id);
			if ( progressWheel == null ) {
				break missingId;
			}

			id = Id.zoom_image;
			ZoomableDraweeView zoomImage = rootView.findViewById(id);
			if ( zoomImage == null ) {
				break missingId;
			}

			// The cast throws ClassCastException if the given root is not a FrameLayout.
			return new ImagepreviewoverlayItemImageBinding((FrameLayout) rootView, progressWheel, zoomImage);
		}
		// Reached only after a break; getResourceName turns the id into its resource name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
