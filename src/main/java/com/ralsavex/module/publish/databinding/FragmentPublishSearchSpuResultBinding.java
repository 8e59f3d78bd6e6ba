/*
 * Binds the SPU search-result layout, rooted in a ZZLinearLayout, to seven typed child views,
 * among them two lists and the search input row. inflate creates the view tree, adds it to a
 * parent only when attachToParent is true, and passes the root to bind, which checks each child id
 * in field order. A missing child stops bind with a NullPointerException naming that id, so a
 * returned binding has every field set. Each public method except getRootLayout first offers the
 * call to PatchProxy.proxy and returns its result whenever that result is marked supported.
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

public final class FragmentPublishSearchSpuResultBinding implements ViewBinding {
	/**
	 * Static hook shared by all instances and passed to each proxied method; never set in this
	 * class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	@NonNull
	private final com.ralsavex.uilib.common.ZZLinearLayout rootView;

	@NonNull
	public final com.ralsavex.uilib.image.ZZImageView imgPublishSearchResultSearchIcon;

	@NonNull
	public final com.ralsavex.uilib.image.ZZImageView ivBack;

	/**
	 * Bound as a plain RecyclerView, while searchResultList below needs the
	 * HeaderFooterRecyclerView type.
	 */
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recommendList;

	@NonNull
	public final com.ralsavex.uilib.common.ZZTextView searchInput;

	@NonNull
	public final com.ralsavex.uilib.common.ZZLinearLayout searchInputContainer;

	@NonNull
	public final com.ralsavex.uilib.recyclerview.HeaderFooterRecyclerView searchResultList;

	/**
	 * The same ViewIds.title_bar id is bound as a ZZTextView in FragmentPublishGoodStockBinding;
	 * the field type follows each layout, not the id.
	 */
	@NonNull
	public final com.ralsavex.uilib.common.ZZLinearLayout titleBar;

	private FragmentPublishSearchSpuResultBinding(@NonNull com.ralsavex.uilib.common.ZZLinearLayout rootView,
			@NonNull com.ralsavex.uilib.image.ZZImageView imgPublishSearchResultSearchIcon,
			@NonNull com.ralsavex.uilib.image.ZZImageView ivBack,
			@NonNull androidx.recyclerview.widget.RecyclerView recommendList,
			@NonNull com.ralsavex.uilib.common.ZZTextView searchInput,
			@NonNull com.ralsavex.uilib.common.ZZLinearLayout searchInputContainer,
			@NonNull com.ralsavex.uilib.recyclerview.HeaderFooterRecyclerView searchResultList,
			@NonNull com.ralsavex.uilib.common.ZZLinearLayout titleBar) {
		this.rootView = rootView;
		this.imgPublishSearchResultSearchIcon = imgPublishSearchResultSearchIcon;
		this.ivBack = ivBack;
		this.recommendList = recommendList;
		this.searchInput = searchInput;
		this.searchInputContainer = searchInputContainer;
		this.searchResultList = searchResultList;
		this.titleBar = titleBar;
	}

	@NonNull
	public static FragmentPublishSearchSpuResultBinding inflate(@NonNull LayoutInflater inflater) {
		// Null receiver with the static flag true, as in every static method here; getRoot passes
		// this and false instead.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true, 68219, new Class[]{LayoutInflater.class},FragmentPublishSearchSpuResultBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishSearchSpuResultBinding) proxyResult.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPublishSearchSpuResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect,true, 68220, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentPublishSearchSpuResultBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishSearchSpuResultBinding) proxyResult.result;
		}
		// attachToRoot is false here even when attaching, so the returned view is the layout root
		// rather than parent.
		View root = inflater.inflate(app.res5.LayoutRes2.fragment_publish_search_spu_result, parent, false);
		if (attachToParent) {
			// parent must be non-null when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPublishSearchSpuResultBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true, 68221, new Class[]{View.class},FragmentPublishSearchSpuResultBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishSearchSpuResultBinding) proxyResult.result;
		}
		// Leaving the block by break means the view with the current id was not found.
		int id;
		// id is set before each lookup and left as is on break; if the first three views exist but
		// search_input does not, id stays at ViewIds.search_input and the message names it.
		missingId: {
			id = app.res5.ViewIds.img_publish_search_result_search_icon;
			com.ralsavex.uilib.image.ZZImageView imgPublishSearchResultSearchIcon = rootView.findViewById(id);
			if (imgPublishSearchResultSearchIcon == null) {
				break missingId;
			}

			id = app.res5.ViewIds.iv_back;
			com.ralsavex.uilib.image.ZZImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}

			id = app.res5.ViewIds.recommend_list;
			// The generic findViewById result is cast to the local's type, so a view of another
			// class under this id throws ClassCastException instead of breaking.
			androidx.recyclerview.widget.RecyclerView recommendList = rootView.findViewById(id);
			if (recommendList == null) {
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

			// Requires the layout root to be a ZZLinearLayout; another root type throws
			// ClassCastException.
			return new FragmentPublishSearchSpuResultBinding((com.ralsavex.uilib.common.ZZLinearLayout) rootView,
					imgPublishSearchResultSearchIcon, ivBack, recommendList, searchInput, searchInputContainer,
					searchResultList, titleBar);
		}
		// Resolves the numeric id to its package:type/entry name; this runs only after a break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false, 68222, new Class[0],View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	/**
	 * Not routed through the proxy, so it returns the stored root directly.
	 */
	@NonNull
	public com.ralsavex.uilib.common.ZZLinearLayout getRootLayout() {
		return rootView;
	}
}
