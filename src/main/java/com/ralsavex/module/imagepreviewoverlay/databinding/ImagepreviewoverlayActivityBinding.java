/*
 * Wraps the overlay activity layout, whose root is a ConstraintLayout, and holds direct references
 * to its four RecyclerViews and two text views. Callers either call inflate, which inflates the
 * layout resource and hands its root to bind, or call bind on a view they already have. bind looks
 * up each child by id and throws if one is absent, so a returned instance always has all six
 * references set. Every public method first asks PatchProxy for a replacement result and returns
 * that instead when it is reported as supported.
 */
package com.ralsavex.module.imagepreviewoverlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.res.module.overlay.Id;
import app.res.module.overlay.Layout;

public final class ImagepreviewoverlayActivityBinding implements ViewBinding {
	/**
	 * Passed to every PatchProxy.proxy call in this class, from static and instance methods alike,
	 * and shared by all instances.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Typed root of the inflated layout; getRoot exposes it as a plain View for the ViewBinding
	 * interface, getRootView as a ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final RecyclerView rvButtons;
	@NonNull
	public final RecyclerView rvImages;
	@NonNull
	public final RecyclerView rvTabs;
	@NonNull
	public final RecyclerView rvThumbs;
	@NonNull
	public final ExcludeFontPaddingTextView tvDesc;
	@NonNull
	public final ExcludeFontPaddingTextView tvTitle;

	/**
	 * Private, so instances come only from bind, after it has found every view.
	 */
	private ImagepreviewoverlayActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvButtons,
			@NonNull RecyclerView rvImages, @NonNull RecyclerView rvTabs, @NonNull RecyclerView rvThumbs,
			@NonNull ExcludeFontPaddingTextView tvDesc, @NonNull ExcludeFontPaddingTextView tvTitle) {
		this.rootView = rootView;
		this.rvButtons = rvButtons;
		this.rvImages = rvImages;
		this.rvTabs = rvTabs;
		this.rvThumbs = rvThumbs;
		this.tvDesc = tvDesc;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public View getRoot() {
		// When the proxy reports isSupported, its result replaces the normal return; otherwise
		// this falls through to the typed getter.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63957, new Class[0], View.class);
		if ( proxyResult.isSupported ) {
			return (View) proxyResult.result;
		}
		return getRootView();
	}

	@NonNull
	public ConstraintLayout getRootView() {
		return rootView;
	}

	@NonNull
	public static ImagepreviewoverlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 63954, new Class[]{LayoutInflater.class}, ImagepreviewoverlayActivityBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayActivityBinding) proxyResult.result;
		}
		// Shortcut with no parent and no attachment, so the root gets no layout params from a
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImagepreviewoverlayActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 63955, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ImagepreviewoverlayActivityBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayActivityBinding) proxyResult.result;
		}
		// Passes false to the inflater even when attaching, so inflate returns the layout's own
		// root rather than the parent, which is what bind needs; a non-null parent still supplies
		// layout params. Attachment is done by hand below, so attachToParent true requires a
		// non-null parent.
		View root = inflater.inflate(Layout.imagepreviewoverlay_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImagepreviewoverlayActivityBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 63956, new Class[]{View.class}, ImagepreviewoverlayActivityBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayActivityBinding) proxyResult.result;
		}
		int id;
		// Each step stores its id in id before searching, so a break leaves id holding the first
		// missing view; for example, if rv_buttons and rv_images are found but rv_tabs is not, the
		// exception names rv_tabs and the later ids are never searched.
		missingId: {
			id = Id.rv_buttons;
			RecyclerView rvButtons = rootView.findViewById(id);
			if ( rvButtons == null ) {
				break missingId;
			}

			id = Id.rv_images;
			RecyclerView rvImages = rootView.findViewById(id);
			if ( rvImages == null ) {
				break missingId;
			}

			id = Id.rv_tabs;
			RecyclerView rvTabs = rootView.findViewById(id);
			if ( rvTabs == null ) {
				break missingId;
			}

			id = Id.rv_thumbs;
			RecyclerView rvThumbs = rootView.findViewById(id);
			if ( rvThumbs == null ) {
				break missingId;
			}

			id = Id.tv_desc;
			ExcludeFontPaddingTextView tvDesc = rootView.findViewById(id);
			if ( tvDesc == null ) {
				break missingId;
			}

			id = Id.tv_title;
			ExcludeFontPaddingTextView tvTitle = rootView.findViewById(id);
			if ( tvTitle == null ) {
				break missingId;
			}

			// The cast throws ClassCastException if the given root is not a ConstraintLayout.
			return new ImagepreviewoverlayActivityBinding((ConstraintLayout) rootView, rvButtons, rvImages, rvTabs,
					rvThumbs, tvDesc, tvTitle);
		}
		// Reached only through a break; getResourceName turns the numeric id into its resource
		// name for a readable message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
