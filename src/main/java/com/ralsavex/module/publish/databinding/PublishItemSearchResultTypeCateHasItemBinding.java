/*
 * Wraps publish_item_search_result_type_cate_has_item, a ZZLinearLayout root holding a
 * FlexboxLayout and a title text view. The inflate overloads create the view tree and can
 * optionally attach it to a parent; both end in bind. bind looks up both children by id, flex_box
 * first, and throws a NullPointerException naming the first one missing. Each public method gives
 * PatchProxy.proxy the first chance to supply the result.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

/**
 * publish_item_search_result_type_cate_has_item.xml 的布局文件绑定对象
 */
public final class PublishItemSearchResultTypeCateHasItemBinding implements ViewBinding {

	/**
	 * Static hook shared by all proxied methods in this class; each passes it to PatchProxy.proxy
	 * with the call arguments.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ZZLinearLayout rootView;

	/**
	 * Set only from a successful lookup in bind, so never null on a constructed instance.
	 */
	@NonNull
	public final FlexboxLayout flexBox;
	/**
	 * Typed ZZTextView here, although another binding in this package types its view with the
	 * title id as SimpleDraweeView; each lookup searches only its own root's subtree.
	 */
	@NonNull
	public final ZZTextView title;

	private PublishItemSearchResultTypeCateHasItemBinding(@NonNull ZZLinearLayout rootView,
			@NonNull FlexboxLayout flexBox, @NonNull ZZTextView title) {
		this.rootView = rootView;
		this.flexBox = flexBox;
		this.title = title;
	}

	@Override
	@NonNull
	public ZZLinearLayout getRoot() {
        // A patch result replaces the stored root and must be a ZZLinearLayout for the cast to
        // succeed.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68714, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
		return rootView;
	}

	@NonNull
	public static PublishItemSearchResultTypeCateHasItemBinding inflate(
			@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68711, new Class[]{LayoutInflater.class}, PublishItemSearchResultTypeCateHasItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishItemSearchResultTypeCateHasItemBinding) proxyResult.result;
        }
		// Delegates with a null parent and attach false, so the root view gets no layout params
		// from any parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PublishItemSearchResultTypeCateHasItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68712, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishItemSearchResultTypeCateHasItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishItemSearchResultTypeCateHasItemBinding) proxyResult.result;
        }
		// The parent supplies layout params only; attaching is done by addView below, and passing
		// true with a null parent throws NullPointerException there.
		View root = inflater.inflate(LayoutRes2.publish_item_search_result_type_cate_has_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PublishItemSearchResultTypeCateHasItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68713, new Class[]{View.class}, PublishItemSearchResultTypeCateHasItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishItemSearchResultTypeCateHasItemBinding) proxyResult.result;
        }
		// Looks up every required view; the first missing one ends the block with its id.
		int id;
		missingId: {
			// Checked first, so when both children are absent the exception names flex_box.
			id = ViewIds.flex_box;
			FlexboxLayout flexBox = rootView.findViewById(id);
			if (flexBox == null) {
				break missingId;
			}

			id = ViewIds.title;
			ZZTextView title = rootView.findViewById(id);
			if (title == null) {
				break missingId;
			}

			// Reached only when both lookups succeed; the root cast throws ClassCastException if
			// the bound view is not a ZZLinearLayout.
			return new PublishItemSearchResultTypeCateHasItemBinding((ZZLinearLayout) rootView, flexBox, title
			);
		}
		// Reached only through a break; id still holds the failed lookup, and getResourceName
		// turns it into the name used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
