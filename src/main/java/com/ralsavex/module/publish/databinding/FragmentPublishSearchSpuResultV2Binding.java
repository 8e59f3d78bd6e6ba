/*
 * Binds the second SPU search-result layout, rooted in a ZZLinearLayout, to six typed child views.
 * Unlike FragmentPublishSearchSpuResultBinding it has no recommend_list lookup, so that view is
 * neither required nor exposed. inflate builds the tree, optionally adds it to a parent, and hands
 * the root to bind, which checks each id in field order and throws a NullPointerException naming
 * the first absent one. Every public method except getRootLayout defers first to PatchProxy.proxy
 * and returns its result when marked supported.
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

public final class FragmentPublishSearchSpuResultV2Binding implements ViewBinding {
	/**
	 * Static and shared; each proxied method passes it to PatchProxy.proxy, and this class never
	 * assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Holds the root with its concrete type, so getRootLayout needs no cast.
	 */
	@NonNull
	private final com.ralsavex.uilib.common.ZZLinearLayout rootView;

	@NonNull
	public final com.ralsavex.uilib.image.ZZImageView imgPublishSearchResultSearchIcon;

	@NonNull
	public final com.ralsavex.uilib.image.ZZImageView ivBack;

	@NonNull
	public final com.ralsavex.uilib.common.ZZTextView searchInput;

	@NonNull
	public final com.ralsavex.uilib.common.ZZLinearLayout searchInputContainer;

	@NonNull
	public final com.ralsavex.uilib.recyclerview.HeaderFooterRecyclerView searchResultList;

	@NonNull
	public final com.ralsavex.uilib.common.ZZLinearLayout titleBar;

	private FragmentPublishSearchSpuResultV2Binding(@NonNull com.ralsavex.uilib.common.ZZLinearLayout rootView,
			@NonNull com.ralsavex.uilib.image.ZZImageView imgPublishSearchResultSearchIcon,
			@NonNull com.ralsavex.uilib.image.ZZImageView ivBack,
			@NonNull com.ralsavex.uilib.common.ZZTextView searchInput,
			@NonNull com.ralsavex.uilib.common.ZZLinearLayout searchInputContainer,
			@NonNull com.ralsavex.uilib.recyclerview.HeaderFooterRecyclerView searchResultList,
			@NonNull com.ralsavex.uilib.common.ZZLinearLayout titleBar) {
		this.rootView = rootView;
		this.imgPublishSearchResultSearchIcon = imgPublishSearchResultSearchIcon;
		this.ivBack = ivBack;
		this.searchInput = searchInput;
		this.searchInputContainer = searchInputContainer;
		this.searchResultList = searchResultList;
		this.titleBar = titleBar;
	}

	@NonNull
	public static FragmentPublishSearchSpuResultV2Binding inflate(@NonNull LayoutInflater inflater) {
		// Both array entries match the single LayoutInflater parameter; null and true mark a
		// static call.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true, 68223, new Class[]{LayoutInflater.class},FragmentPublishSearchSpuResultV2Binding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishSearchSpuResultV2Binding) proxyResult.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPublishSearchSpuResultV2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect,true, 68224, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentPublishSearchSpuResultV2Binding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishSearchSpuResultV2Binding) proxyResult.result;
		}
		// attachToRoot is false, so the returned view is the layout root and parent only supplies
		// layout params.
		View root = inflater.inflate(app.res5.LayoutRes2.fragment_publish_search_spu_result_v2, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPublishSearchSpuResultV2Binding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true, 68225, new Class[]{View.class},FragmentPublishSearchSpuResultV2Binding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishSearchSpuResultV2Binding) proxyResult.result;
		}
		// Leaving the block by break means the view with the current id was not found.
		int id;
		// id holds the last id tried when the block is left; for example, if
		// img_publish_search_result_search_icon and iv_back are found but search_input is not, id
		// remains ViewIds.search_input and the exception names it.
		missingId: {
			id = app.res5.ViewIds.img_publish_search_result_search_icon;
			// A view of another class under this id fails with ClassCastException rather than
			// reaching the break.
			com.ralsavex.uilib.image.ZZImageView imgPublishSearchResultSearchIcon = rootView.findViewById(id);
			if (imgPublishSearchResultSearchIcon == null) {
				break missingId;
			}

			id = app.res5.ViewIds.iv_back;
			com.ralsavex.uilib.image.ZZImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}

			id = app.res5.ViewIds.search_input;
			com.ralsavex.uilib.common.ZZTextView searchInput = rootView.findViewById(id);
			if (searchInput == null) {
				break missingId;
			}

			id = app.res5.ViewIds.search_input_container;
			com.ralsavex.uilib.common.ZZLinearLayout searchInputContainer = rootView.findViewById(id);
			if (searchInputContainer == null) {
				break missingId;
			}

			id = app.res5.ViewIds.search_result_list;
			com.ralsavex.uilib.recyclerview.HeaderFooterRecyclerView searchResultList = rootView.findViewById(id);
			if (searchResultList == null) {
				break missingId;
			}

			id = app.res5.ViewIds.title_bar;
			com.ralsavex.uilib.common.ZZLinearLayout titleBar = rootView.findViewById(id);
			if (titleBar == null) {
				break missingId;
			}

			// Casting requires the layout root to be a ZZLinearLayout; another root throws
			// ClassCastException.
			return new FragmentPublishSearchSpuResultV2Binding((com.ralsavex.uilib.common.ZZLinearLayout) rootView,
					imgPublishSearchResultSearchIcon, ivBack, searchInput, searchInputContainer, searchResultList,
					titleBar);
		}
		// Builds the message from the id's resource name, reached only after a break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	@NonNull
	public View getRoot() {
		// Instance call, so this and false are passed where the static methods pass null and true.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false, 68226, new Class[0],View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	@NonNull
	public com.ralsavex.uilib.common.ZZLinearLayout getRootLayout() {
		return rootView;
	}
}
