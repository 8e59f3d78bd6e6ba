/*
 * Wraps the view tree of layout_picture_quality_tip, a ZZLinearLayout root containing a ZZTextView
 * and a ZZImageView, both required. inflate builds the tree and hands it to bind. bind finds both
 * children by ID, fails with a NullPointerException that names the first one missing, and is the
 * only caller of the private constructor. Each method first tries PatchProxy.proxy and returns the
 * proxy's result whenever isSupported is set.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPictureQualityTipBinding implements ViewBinding {
	/**
	 * Static handle supplied to every PatchProxy.proxy call in this class; it is not set anywhere
	 * in this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ZZLinearLayout rootView;

	@NonNull
	public final ZZTextView pictureQualityTip;

	@NonNull
	public final ZZImageView pictureQualityTipClose;

	private LayoutPictureQualityTipBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView pictureQualityTip,
			@NonNull ZZImageView pictureQualityTipClose) {
		this.rootView = rootView;
		this.pictureQualityTip = pictureQualityTip;
		this.pictureQualityTipClose = pictureQualityTipClose;
	}

	@Override
	@NonNull
	public ZZLinearLayout getRoot() {
		// The proxy reports a View result, which is cast to ZZLinearLayout; without one, the root
		// captured by bind is returned.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68424, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (ZZLinearLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static LayoutPictureQualityTipBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68421, new Class[]{LayoutInflater.class}, LayoutPictureQualityTipBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutPictureQualityTipBinding) proxyResult.result;
		}
		// The shorter overload inflates without a parent, so the root has no container layout
		// params and is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutPictureQualityTipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean is boxed into a Byte, 1 or 0, because the proxy takes an Object array.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68422, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, LayoutPictureQualityTipBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutPictureQualityTipBinding) proxyResult.result;
		}
		// Inflating with attachToParent false and adding the view manually keeps the parent's
		// layout params; attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(LayoutRes2.layout_picture_quality_tip, parent, false);
		if (attachToParent) {
				parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutPictureQualityTipBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68423, new Class[]{View.class}, LayoutPictureQualityTipBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutPictureQualityTipBinding) proxyResult.result;
		}
		int id;
		// picture_quality_tip is checked before picture_quality_tip_close. A null result breaks
		// out with id still holding the ID that failed, so the exception names the first missing
		// view in this order.
		missingId: {
			id = ViewIds.picture_quality_tip;
			ZZTextView pictureQualityTip = rootView.findViewById(id);
			if (pictureQualityTip == null) {
				break missingId;
			}

			id = ViewIds.picture_quality_tip_close;
			ZZImageView pictureQualityTipClose = rootView.findViewById(id);
			if (pictureQualityTipClose == null) {
				break missingId;
			}

			// The cast requires the root passed to bind to be a ZZLinearLayout; any other root
			// type throws ClassCastException.
			return new LayoutPictureQualityTipBinding((ZZLinearLayout) rootView, pictureQualityTip,
					pictureQualityTipClose);
		}
		// getResourceName expands the numeric ID into its package:type/entry name for the
		// exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
