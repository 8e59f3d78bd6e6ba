/*
 * Holds direct references to the four required child views of one row in the folder list layout.
 * inflate creates the row and passes its root to bind, while an adapter-style caller can call bind
 * on a recycled row directly. bind checks each child in turn and throws, naming the first one
 * missing. Every public method first routes through PatchProxy with the static changeQuickRedirect
 * and falls back to its own body when the proxy reports the call as unsupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ActivitySelectPictureFolderItemBinding implements ViewBinding {
	/**
	 * Static and shared by all rows, so one redirect governs every instance and all the factory
	 * methods at once.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull private final ZZRelativeLayout rootView;

	@NonNull public final ZZSimpleDraweeView ivFolder;

	@NonNull public final ZZImageView ivFolderArrow;

	@NonNull public final ZZTextView tvFolderImagesCount;

	@NonNull public final ZZTextView tvFolderName;

	/**
	 * Called only by bind, once all four child views have been found.
	 */
	private ActivitySelectPictureFolderItemBinding(@NonNull ZZRelativeLayout rootView,
			@NonNull ZZSimpleDraweeView ivFolder, @NonNull ZZImageView ivFolderArrow,
			@NonNull ZZTextView tvFolderImagesCount, @NonNull ZZTextView tvFolderName) {
		this.rootView = rootView;
		this.ivFolder = ivFolder;
		this.ivFolderArrow = ivFolderArrow;
		this.tvFolderImagesCount = tvFolderImagesCount;
		this.tvFolderName = tvFolderName;
	}

	@NonNull
	@Override
	public ZZRelativeLayout getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5327, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (ZZRelativeLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static ActivitySelectPictureFolderItemBinding inflate(
			@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5324, new Class[]{LayoutInflater.class}, ActivitySelectPictureFolderItemBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureFolderItemBinding) proxyResult.result;
		}
		// With no parent and no attaching, the row root is returned detached and has no layout
		// params from a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySelectPictureFolderItemBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The Class array lists the parameter types in order so the redirect can match this
		// overload rather than the single-argument one.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5325, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySelectPictureFolderItemBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureFolderItemBinding) proxyResult.result;
		}
		// The parent, when given, only supplies layout params here; the row is attached only by
		// the explicit addView below.
		View root = inflater.inflate(R.layout.c1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivitySelectPictureFolderItemBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5326, new Class[]{View.class}, ActivitySelectPictureFolderItemBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureFolderItemBinding) proxyResult.result;
		}
		int id;
		// Lookups run in a fixed order, and id always names the one being checked; if
		// tvFolderImagesCount is missing, id is R.id.exm and tvFolderName is never looked up.
		missingId: {
			id = R.id.bnx;
			ZZSimpleDraweeView ivFolder = rootView.findViewById(R.id.bnx);
			if (ivFolder == null) {
				break missingId;
			}

			id = R.id.bny;
			ZZImageView ivFolderArrow = rootView.findViewById(R.id.bny);
			if (ivFolderArrow == null) {
				break missingId;
			}

			id = R.id.exm;
			ZZTextView tvFolderImagesCount = rootView.findViewById(R.id.exm);
			if (tvFolderImagesCount == null) {
				break missingId;
			}

			id = R.id.exn;
			ZZTextView tvFolderName = rootView.findViewById(R.id.exn);
			if (tvFolderName == null) {
				break missingId;
			}

			// The root must be a ZZRelativeLayout, or this cast throws ClassCastException.
			return new ActivitySelectPictureFolderItemBinding((ZZRelativeLayout) rootView, ivFolder,
					ivFolderArrow, tvFolderImagesCount, tvFolderName);
		}
		// The thrown message appends the resolved resource name of the first missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
