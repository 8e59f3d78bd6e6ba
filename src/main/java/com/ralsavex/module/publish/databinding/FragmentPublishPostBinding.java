/*
 * Binds the post-publishing layout, rooted in a ZZRelativeLayout, to four typed child views.
 * inflate builds the view tree, attaches it to a parent only when asked, and passes the root to
 * bind, which finds each child by id and throws a NullPointerException naming the first absent
 * one. Each public method except getRootLayout lets PatchProxy.proxy answer first, returning the
 * proxy's result when it is marked supported.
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

public final class FragmentPublishPostBinding implements ViewBinding {
	/**
	 * Shared static field passed to every PatchProxy.proxy call below; nothing here assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	@NonNull
	private final com.ralsavex.uilib.common.ZZRelativeLayout rootView;

	@NonNull
	public final com.ralsavex.uilib.common.BannedTipView bannedWordTipLayout;

	@NonNull
	public final cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout keyBoardTool;

	/**
	 * Typed as a plain View, so any view class under part_line satisfies the lookup.
	 */
	@NonNull
	public final View partLine;

	@NonNull
	public final com.ralsavex.uilib.common.BaseRecyclerView richEditor;

	private FragmentPublishPostBinding(@NonNull com.ralsavex.uilib.common.ZZRelativeLayout rootView,
			@NonNull com.ralsavex.uilib.common.BannedTipView bannedWordTipLayout,
			@NonNull cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout keyBoardTool, @NonNull View partLine,
			@NonNull com.ralsavex.uilib.common.BaseRecyclerView richEditor) {
		this.rootView = rootView;
		this.bannedWordTipLayout = bannedWordTipLayout;
		this.keyBoardTool = keyBoardTool;
		this.partLine = partLine;
		this.richEditor = richEditor;
	}

	@NonNull
	public static FragmentPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true, 68215, new Class[]{LayoutInflater.class},FragmentPublishPostBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishPostBinding) proxyResult.result;
		}
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPublishPostBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect,true, 68216, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentPublishPostBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishPostBinding) proxyResult.result;
		}
		// Inflated with attachToRoot false, so the returned view is the layout root, not parent;
		// parent, when given, only provides layout params.
		View root = inflater.inflate(app.res5.LayoutRes2.fragment_publish_post, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent true fails here, so callers must pair the flag
			// with a real parent.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPublishPostBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true, 68217, new Class[]{View.class},FragmentPublishPostBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentPublishPostBinding) proxyResult.result;
		}
		// Leaving the block by break means the view with the current id was not found.
		int id;
		// id is reassigned before each lookup and survives the break; for example, if
		// banned_word_tip_layout is found but key_board_tool is not, id stays at
		// ViewIds.key_board_tool and the exception names that resource.
		missingId: {
			id = app.res5.ViewIds.banned_word_tip_layout;
			com.ralsavex.uilib.common.BannedTipView bannedWordTipLayout = rootView.findViewById(id);
			if (bannedWordTipLayout == null) {
				break missingId;
			}

			id = app.res5.ViewIds.key_board_tool;
			cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout keyBoardTool = rootView.findViewById(id);
			if (keyBoardTool == null) {
				break missingId;
			}

			id = app.res5.ViewIds.part_line;
			View partLine = rootView.findViewById(id);
			if (partLine == null) {
				break missingId;
			}

			id = app.res5.ViewIds.rich_editor;
			com.ralsavex.uilib.common.BaseRecyclerView richEditor = rootView.findViewById(id);
			if (richEditor == null) {
				break missingId;
			}

			// The cast requires the layout root to be a ZZRelativeLayout; otherwise
			// ClassCastException is thrown.
			return new FragmentPublishPostBinding((com.ralsavex.uilib.common.ZZRelativeLayout) rootView,
					bannedWordTipLayout, keyBoardTool, partLine, richEditor);
		}
		// getResourceName turns the numeric id into its package:type/entry form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false, 68218, new Class[0],View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	/**
	 * Skips the proxy and returns the stored root with its concrete type.
	 */
	@NonNull
	public com.ralsavex.uilib.common.ZZRelativeLayout getRootLayout() {
		return rootView;
	}
}
