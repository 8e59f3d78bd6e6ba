/*
 * Binds the good-stock publishing layout to typed view fields. inflate loads the layout,
 * optionally adds it to a parent, and hands the root to bind, which looks up eight child views by
 * id and passes them with the root to the private constructor. Each public method except
 * getRootLayout first calls PatchProxy.proxy with the shared changeQuickRedirect and returns the
 * proxy's result instead of running its body whenever that result is marked supported. A layout
 * lacking any of the eight views fails inside bind, so a built binding holds no null field.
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

public final class FragmentPublishGoodStockBinding implements ViewBinding {
	/**
	 * Static and shared by every instance; handed to PatchProxy.proxy on entry to each proxied
	 * method and never assigned in this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Kept with the concrete type it was cast to in bind, so getRootLayout returns it typed while
	 * getRoot exposes it as a plain View.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootView;

	@NonNull
	public final com.ralsavex.uilib.image.ZZImageView back;

	@NonNull
	public final com.ralsavex.uilib.common.ZZTextView bottomCommitBtn;

	@NonNull
	public final com.ralsavex.uilib.common.ZZFrameLayout bottomCommitLayout;

	@NonNull
	public final com.ralsavex.publish.pangu.view.PublishStockItemView multiStock;

	@NonNull
	public final com.ralsavex.publish.pangu.view.PublishStockItemView singleStock;

	@NonNull
	public final com.ralsavex.uilib.common.ZZTextView titleBar;

	@NonNull
	public final com.ralsavex.uilib.common.ZZTextView titleCommitBtn;

	@NonNull
	public final com.ralsavex.uilib.common.ZZFrameLayout titleLayout;

	/**
	 * Private, so an instance is built only by bind after every lookup has succeeded.
	 */
	private FragmentPublishGoodStockBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
			@NonNull com.ralsavex.uilib.image.ZZImageView back,
			@NonNull com.ralsavex.uilib.common.ZZTextView bottomCommitBtn,
			@NonNull com.ralsavex.uilib.common.ZZFrameLayout bottomCommitLayout,
			@NonNull com.ralsavex.publish.pangu.view.PublishStockItemView multiStock,
			@NonNull com.ralsavex.publish.pangu.view.PublishStockItemView singleStock,
			@NonNull com.ralsavex.uilib.common.ZZTextView titleBar,
			@NonNull com.ralsavex.uilib.common.ZZTextView titleCommitBtn,
			@NonNull com.ralsavex.uilib.common.ZZFrameLayout titleLayout) {
		this.rootView = rootView;
		this.back = back;
		this.bottomCommitBtn = bottomCommitBtn;
		this.bottomCommitLayout = bottomCommitLayout;
		this.multiStock = multiStock;
		this.singleStock = singleStock;
		this.titleBar = titleBar;
		this.titleCommitBtn = titleCommitBtn;
		this.titleLayout = titleLayout;
	}

	@NonNull
	public static FragmentPublishGoodStockBinding inflate(@NonNull LayoutInflater inflater) {
		// Arguments and their Class entries follow the parameter order; the null receiver and true
		// flag here, against this and false in getRoot, mark the call as static.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true, 68211, new Class[]{LayoutInflater.class},FragmentPublishGoodStockBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishGoodStockBinding) proxyResult.result;
		}
		// No parent is given, so the root gets no container layout params and stays unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPublishGoodStockBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean travels boxed as a Byte of 1 or 0, while its Class entry stays Boolean.TYPE.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect,true, 68212, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentPublishGoodStockBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishGoodStockBinding) proxyResult.result;
		}
		// attachToRoot is false even when attaching, so inflate returns the layout root itself and
		// parent only supplies layout params; addView below does the attaching.
		View root = inflater.inflate(app.ui.publish.res.Layouts.fragment_publish_good_stock, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPublishGoodStockBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true, 68213, new Class[]{View.class},FragmentPublishGoodStockBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishGoodStockBinding) proxyResult.result;
		}
		// Leaving the block by break means the view with the current id was not found.
		int id;
		// Lookups run in field order and id is set before each one, so after a break it holds the
		// id that failed; if back and bottom_commit_btn are found but bottom_commit_layout is not,
		// the third break leaves id at ViewIds.bottom_commit_layout and the message names it.
		missingId: {
			id = app.res5.ViewIds.back;
			// findViewById searches the root and its descendants; its result is cast to the
			// local's type, so a view of another class under this id throws ClassCastException
			// rather than breaking.
			com.ralsavex.uilib.image.ZZImageView back = rootView.findViewById(id);
			if (back == null) {
				break missingId;
			}

			id = app.res5.ViewIds.bottom_commit_btn;
			com.ralsavex.uilib.common.ZZTextView bottomCommitBtn = rootView.findViewById(id);
			if (bottomCommitBtn == null) {
				break missingId;
			}

			id = app.res5.ViewIds.bottom_commit_layout;
			com.ralsavex.uilib.common.ZZFrameLayout bottomCommitLayout = rootView.findViewById(id);
			if (bottomCommitLayout == null) {
				break missingId;
			}

			id = app.res5.ViewIds.multi_stock;
			com.ralsavex.publish.pangu.view.PublishStockItemView multiStock = rootView.findViewById(id);
			if (multiStock == null) {
				break missingId;
			}

			id = app.res5.ViewIds.single_stock;
			com.ralsavex.publish.pangu.view.PublishStockItemView singleStock = rootView.findViewById(id);
			if (singleStock == null) {
				break missingId;
			}

			id = app.res5.ViewIds.title_bar;
			com.ralsavex.uilib.common.ZZTextView titleBar = rootView.findViewById(id);
			if (titleBar == null) {
				break missingId;
			}

			id = app.res5.ViewIds.title_commit_btn;
			com.ralsavex.uilib.common.ZZTextView titleCommitBtn = rootView.findViewById(id);
			if (titleCommitBtn == null) {
				break missingId;
			}

			id = app.res5.ViewIds.title_layout;
			com.ralsavex.uilib.common.ZZFrameLayout titleLayout = rootView.findViewById(id);
			if (titleLayout == null) {
				break missingId;
			}

			// Assumes the layout root is a ConstraintLayout; any other root throws
			// ClassCastException here.
			return new FragmentPublishGoodStockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, back,
					bottomCommitBtn, bottomCommitLayout, multiStock, singleStock, titleBar, titleCommitBtn,
					titleLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false, 68214, new Class[0],View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	@NonNull
	public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
		return rootView;
	}
}
