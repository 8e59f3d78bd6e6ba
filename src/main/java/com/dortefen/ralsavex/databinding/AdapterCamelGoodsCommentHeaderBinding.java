/*
 * Wraps a comment-header layout whose root must be a RelativeLayout and exposes its seven child
 * views as public final fields, so callers reach them without their own lookups. Callers use
 * inflate to build the layout from a LayoutInflater, or bind to wrap a view that already exists.
 * Both paths end in bind, which finds each child by ID and stops at the first one that is absent.
 * Every public method first asks the Robust PatchProxy whether a patch replaces it, and runs its
 * own body only when none does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Camel商品评论头部布局
 */
public final class AdapterCamelGoodsCommentHeaderBinding implements ViewBinding {
	/**
	 * Shared by every method in the class and handed to PatchProxy.proxy; whenever the returned
	 * result reports isSupported, the method returns the patched result and skips the code that
	 * follows.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ZZTextView btnLeftMessage;
	@NonNull
	public final ZZTextView commentInputArea;
	@NonNull
	public final ZZImageView ivVerifyUserSmall;
	@NonNull
	public final ZZSimpleDraweeView sdEmpty;
	@NonNull
	public final ZZTextView tvTitle;
	@NonNull
	public final ZZHeaderSimpleDraweeView userPhoto;
	@NonNull
	public final LineView viewTitle;

	/**
	 * Private, so bind is the only way to get an instance, and it calls this only after all seven
	 * child lookups have returned non-null views.
	 */
	private AdapterCamelGoodsCommentHeaderBinding(@NonNull RelativeLayout rootView,
			@NonNull ZZTextView btnLeftMessage, @NonNull ZZTextView commentInputArea,
			@NonNull ZZImageView ivVerifyUserSmall, @NonNull ZZSimpleDraweeView sdEmpty,
			@NonNull ZZTextView tvTitle, @NonNull ZZHeaderSimpleDraweeView userPhoto,
			@NonNull LineView viewTitle) {
		this.rootView = rootView;
		this.btnLeftMessage = btnLeftMessage;
		this.commentInputArea = commentInputArea;
		this.ivVerifyUserSmall = ivVerifyUserSmall;
		this.sdEmpty = sdEmpty;
		this.tvTitle = tvTitle;
		this.userPhoto = userPhoto;
		this.viewTitle = viewTitle;
	}

	@NonNull
	@Override
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5379, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Satisfies the ViewBinding contract by returning the same root that getRootView gives,
		// typed as View instead of RelativeLayout.
		return getRootView();
	}

	@NonNull
	public RelativeLayout getRootView() {
		return rootView;
	}

	@NonNull
	public static AdapterCamelGoodsCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5376, new Class[]{LayoutInflater.class}, AdapterCamelGoodsCommentHeaderBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelGoodsCommentHeaderBinding) proxyResult.result;
		}
		// Calls the three-argument overload with no parent and attachToParent false, so the new
		// root gets no layout params from a parent and is not added to any view group.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterCamelGoodsCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 5377, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCamelGoodsCommentHeaderBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelGoodsCommentHeaderBinding) proxyResult.result;
		}
		// Inflates with attach set to false even when the caller asks to attach. LayoutInflater
		// returns the parent when attach is true, and bind needs the layout's own root.
		View root = inflater.inflate(R.layout.ck, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null, because addView is called on
			// it directly.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterCamelGoodsCommentHeaderBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5378, new Class[]{View.class}, AdapterCamelGoodsCommentHeaderBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelGoodsCommentHeaderBinding) proxyResult.result;
		}
		// Holds the ID of the lookup in progress, so after a break out of the block it names the
		// first view that was not found.
		int id;
		// Any lookup that returns null breaks out of this labeled block and skips the return.
		// Control then falls through to the exception below, and the remaining IDs are never
		// checked.
		missingId: {
			id = R.id.r6;
			ZZTextView btnLeftMessage = rootView.findViewById(R.id.r6);
			if (btnLeftMessage == null) {
				break missingId;
			}

			id = R.id.a4i;
			ZZTextView commentInputArea = rootView.findViewById(R.id.a4i);
			if (commentInputArea == null) {
				break missingId;
			}

			id = R.id.btl;
			ZZImageView ivVerifyUserSmall = rootView.findViewById(R.id.btl);
			if (ivVerifyUserSmall == null) {
				break missingId;
			}

			id = R.id.dkq;
			ZZSimpleDraweeView sdEmpty = rootView.findViewById(R.id.dkq);
			if (sdEmpty == null) {
				break missingId;
			}

			id = R.id.fjz;
			ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.fqe;
			ZZHeaderSimpleDraweeView userPhoto = rootView.findViewById(R.id.fqe);
			if (userPhoto == null) {
				break missingId;
			}

			id = R.id.fwl;
			LineView viewTitle = rootView.findViewById(R.id.fwl);
			if (viewTitle == null) {
				break missingId;
			}

			// The cast requires the root to be a RelativeLayout; any other root type makes bind
			// throw ClassCastException here, after all the lookups have succeeded.
			return new AdapterCamelGoodsCommentHeaderBinding((RelativeLayout) rootView, btnLeftMessage,
					commentInputArea, ivVerifyUserSmall, sdEmpty, tvTitle, userPhoto, viewTitle);
		}
		// Turns the saved ID into its full resource name for the message. For example, if r6 is
		// found but a4i is not, id still holds R.id.a4i, and the exception names that entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
